package app.settings;

import survey.Callback2;

import survey.CloseListener;

import survey.ErrorListener;

import survey.SurveyInfoListener;

import survey.ViewStyle;

import survey.ViewOptions;

/**
 * Holds view settings and listeners; every field is final and set only in the constructor.
 */
public final class ViewConfig {
    public final String title;

    public final String subtitle;

    /**
     * Boxed, so it may be null as well as true or false, unlike enabled and visible.
     */
    public final Boolean checked;

    public final boolean enabled;
    public final boolean visible;
    public final ViewStyle style;

    public final CloseListener closeListener;

    public final Callback2 callback;
    public final ErrorListener errorListener;

    public final SurveyInfoListener infoListener;
    public final ViewOptions options;

    public ViewConfig(String title, String subtitle, Boolean checked, boolean enabled, boolean visible, ViewStyle style, CloseListener closeListener, Callback2 callback, ErrorListener errorListener, SurveyInfoListener infoListener, ViewOptions options) {
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.enabled = enabled;
        this.visible = visible;
        this.style = style;
        this.closeListener = closeListener;
        this.callback = callback;
        this.errorListener = errorListener;
        this.infoListener = infoListener;
        this.options = options;
    }
}
