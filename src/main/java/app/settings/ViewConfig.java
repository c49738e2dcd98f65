/*
 * Immutable bundle of a view's display settings and its survey-related listeners, all passed to
 * the constructor; nothing here checks the listeners or the text for null.
 */
package app.settings;

import survey.Callback2;

import survey.CloseListener;

import survey.ErrorListener;

import survey.SurveyInfoListener;

import survey.SurveyDismissListener;

import survey.SurveyOpenListener;

public final class ViewConfig {
    public final String title;

    public final String subtitle;

    /**
     * Boxed, unlike enabled and visible, so it can also hold null besides true and false.
     */
    public final Boolean checked;

    public final boolean enabled;
    public final boolean visible;
    public final SurveyOpenListener openListener;

    public final CloseListener closeListener;

    public final Callback2 callback;
    public final ErrorListener errorListener;

    public final SurveyInfoListener infoListener;
    public final SurveyDismissListener dismissListener;

    /**
     * Arguments are stored as given, with no checks; title and subtitle share a type, as do
     * enabled and visible, so swapped arguments still compile.
     */
    public ViewConfig(String title, String subtitle, Boolean checked, boolean enabled, boolean visible, SurveyOpenListener openListener, CloseListener closeListener, Callback2 callback, ErrorListener errorListener, SurveyInfoListener infoListener, SurveyDismissListener dismissListener) {
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.enabled = enabled;
        this.visible = visible;
        this.openListener = openListener;
        this.closeListener = closeListener;
        this.callback = callback;
        this.errorListener = errorListener;
        this.infoListener = infoListener;
        this.dismissListener = dismissListener;
    }
}
