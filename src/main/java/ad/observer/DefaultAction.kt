/*
 * No-op zero-argument action; ShowDialogLambda passes it as the second action of SlideToActDialog.
 */
package ad.observer

object DefaultAction : () -> Unit {
    override fun invoke() {
    }
}
