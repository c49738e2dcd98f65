package app.device;

/** An asset of a survey: its path under the survey's cache and its type. */
public final class SurveyItem {
    public final String path;
    public final AssetType type;

    public SurveyItem(String path, AssetType type) {
        this.path = path;
        this.type = type;
    }
}
