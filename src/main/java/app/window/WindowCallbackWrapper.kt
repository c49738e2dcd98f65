/*
 * Sits between a Window and the callback it already had. Every override hands its arguments to
 * wrapped unchanged and returns wrapped's result, so menu, key, focus, panel and accessibility
 * handling behave as before. Only dispatchTouchEvent does extra work before delegating. Because
 * nothing else is intercepted, the wrapper can be removed by setting wrapped back on the window.
 */
package app.window

import android.annotation.TargetApi
import android.app.Activity
import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.SearchEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import androidx.fragment.app.FragmentActivity

/**
 * Wraps a WindowCallback to pass through the method calls to an original callback.
 * Touch-down events are additionally reported to the activity as user interaction.
 */
class WindowCallbackWrapper(
    val wrapped: Window.Callback,
    activity: FragmentActivity
) : Window.Callback {
    /**
     * Always non-null, since it is assigned from a non-null parameter; the nullable type only
     * forces the safe call below.
     */
    val activity: Activity? = activity

    override fun dispatchGenericMotionEvent(event: MotionEvent): Boolean {
        return wrapped.dispatchGenericMotionEvent(event)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return wrapped.dispatchKeyEvent(event)
    }

    override fun dispatchKeyShortcutEvent(event: KeyEvent): Boolean {
        return wrapped.dispatchKeyShortcutEvent(event)
    }

    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent): Boolean {
        return wrapped.dispatchPopulateAccessibilityEvent(event)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Compares the raw action, so only the first finger counts: a second finger reports
        // ACTION_POINTER_DOWN (5) combined with its pointer index bits, which never equals
        // ACTION_DOWN (0). Moves and ups are not reported either.
        if (event.action == MotionEvent.ACTION_DOWN) {
            // Called before delegating, whether or not wrapped later consumes the event.
            activity?.onUserInteraction()
        }
        // Whether the touch is consumed is decided entirely by the wrapped callback.
        return wrapped.dispatchTouchEvent(event)
    }

    override fun dispatchTrackballEvent(event: MotionEvent): Boolean {
        return wrapped.dispatchTrackballEvent(event)
    }

    override fun onActionModeFinished(mode: ActionMode) {
        wrapped.onActionModeFinished(mode)
    }

    override fun onActionModeStarted(mode: ActionMode) {
        wrapped.onActionModeStarted(mode)
    }

    override fun onAttachedToWindow() {
        wrapped.onAttachedToWindow()
    }

    override fun onContentChanged() {
        wrapped.onContentChanged()
    }

    override fun onCreatePanelMenu(featureId: Int, menu: Menu): Boolean {
        return wrapped.onCreatePanelMenu(featureId, menu)
    }

    /**
     * Passes through a null from wrapped unchanged.
     */
    override fun onCreatePanelView(featureId: Int): View? {
        return wrapped.onCreatePanelView(featureId)
    }

    override fun onDetachedFromWindow() {
        wrapped.onDetachedFromWindow()
    }

    override fun onMenuItemSelected(featureId: Int, item: MenuItem): Boolean {
        return wrapped.onMenuItemSelected(featureId, item)
    }

    override fun onMenuOpened(featureId: Int, menu: Menu): Boolean {
        return wrapped.onMenuOpened(featureId, menu)
    }

    override fun onPanelClosed(featureId: Int, menu: Menu) {
        wrapped.onPanelClosed(featureId, menu)
    }

    override fun onPreparePanel(featureId: Int, view: View?, menu: Menu): Boolean {
        return wrapped.onPreparePanel(featureId, view, menu)
    }

    override fun onSearchRequested(): Boolean {
        return wrapped.onSearchRequested()
    }

    override fun onWindowAttributesChanged(attrs: WindowManager.LayoutParams) {
        wrapped.onWindowAttributesChanged(attrs)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        wrapped.onWindowFocusChanged(hasFocus)
    }

    override fun onWindowStartingActionMode(callback: ActionMode.Callback): ActionMode? {
        return wrapped.onWindowStartingActionMode(callback)
    }

    /**
     * These two overloads exist only on API 23 and later; the annotation marks them as such for
     * lint, and they forward to the matching overloads of wrapped.
     */
    @TargetApi(23)
    override fun onSearchRequested(searchEvent: SearchEvent): Boolean {
        return wrapped.onSearchRequested(searchEvent)
    }

    @TargetApi(23)
    override fun onWindowStartingActionMode(callback: ActionMode.Callback, type: Int): ActionMode? {
        return wrapped.onWindowStartingActionMode(callback, type)
    }
}
