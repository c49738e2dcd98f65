package app.footer;

/**
 * How the footer looks: its text (or only its images), the images above and below the text, its
 * minimum height and its background colour (hex, without the '#').
 */
public final class FooterUIModel {
    public final String text;
    public final boolean imageOnly;
    public final ImageDescriptor topImage;
    public final ImageDescriptor bottomImage;
    public final int minHeight;
    public final String backgroundColor;

    public FooterUIModel(String text, boolean imageOnly, ImageDescriptor topImage, ImageDescriptor bottomImage,
                         int minHeight, String backgroundColor) {
        this.text = text;
        this.imageOnly = imageOnly;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
        this.minHeight = minHeight;
        this.backgroundColor = backgroundColor;
    }
}
