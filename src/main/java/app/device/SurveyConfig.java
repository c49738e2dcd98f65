package app.device;

/**
 * How the survey panel looks: its background colour, its size in percent of the screen and the
 * indicator position (1 is the first).
 */
public final class SurveyConfig {
    public final String backgroundColor;
    public final int widthPercentage;
    public final int heightPercentage;
    public final int position;

    public SurveyConfig(String backgroundColor, int widthPercentage, int heightPercentage, int position) {
        this.backgroundColor = backgroundColor;
        this.widthPercentage = widthPercentage;
        this.heightPercentage = heightPercentage;
        this.position = position;
    }
}
