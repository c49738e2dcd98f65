/*
 * Platform random whose java.util.Random comes from implStorage on every access.
 */
package app.random

class ThreadLocalRandomImpl : PlatformRandom() {

    val implStorage = ImplStorage()
    public override val random: java.util.Random
        get() = implStorage.get()

}
