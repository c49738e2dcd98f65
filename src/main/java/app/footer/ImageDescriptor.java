/*
 * Holds one image's URL, width, height and alt text; FooterPresenter loads it only when both sizes
 * are positive.
 */
package app.footer;

import java.io.Serializable;

public final class ImageDescriptor implements Serializable {
    public final String url;
    public final int width;
    public final int height;
    public final String altText;

    public ImageDescriptor(String url, int width, int height, String altText) {
        this.url = url;
        this.width = width;
        this.height = height;
        this.altText = altText;
    }
}
