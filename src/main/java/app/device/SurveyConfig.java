package app.device;

/** How the survey panel looks: its background colour and its size in percent of the screen. */
public final class SurveyConfig {
    public final String backgroundColor;
    public final int widthPercentage;
    public final int heightPercentage;

    public SurveyConfig(String backgroundColor, int widthPercentage, int heightPercentage) {
        this.backgroundColor = backgroundColor;
        this.widthPercentage = widthPercentage;
        this.heightPercentage = heightPercentage;
    }
}
