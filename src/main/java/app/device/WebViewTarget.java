package app.device;

/** The survey web view as WebInputConnection sees it. */
public interface WebViewTarget {
}
