/*
 * Item click callback; second defaults to null, extra arguments are optional varargs.
 */
package ui.callback

import android.view.View

interface ItemClickListener {

    fun onItemClick(view: View?, first: Int?, second: Int? = null, vararg arg: Any?)

}
