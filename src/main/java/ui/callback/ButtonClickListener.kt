/*
 * Lambda-compatible callback passing a selection flag on each button click.
 */
package ui.callback

fun interface ButtonClickListener {

    fun onButtonClick(select: Boolean)

}
