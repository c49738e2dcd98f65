/*
 * Process-wide singleton exposing one mutable, untyped list as a static field.
 */
package cyrario.survey

object SharedStore {

    @JvmField
    var items = ArrayList<Any>()
}
