/*
 * Holds five fixed-size integer lists built with Arrays.asList. ROTATION_DEGREES gives the four
 * quarter-turn angles in order, followed by -1.
 */
package app.image2;

import java.util.Arrays;
import java.util.List;

public final class ExifRotations {

    public final static List<Integer> EXIF_ORIENTATIONS_MAIN = Arrays.asList(1, 2, 3);
    public final static List<Integer> EXIF_FLIP_ORIENTATIONS = Arrays.asList(2, 1);
    public final static List<Integer> EXIF_ORIENTATIONS_ALT = Arrays.asList(1, 2, 3);
    public final static List<Integer> EXIF_ORIENTATIONS_EXTENDED = Arrays.asList(2, 1, 3, 4);
    public static final List<Integer> ROTATION_DEGREES = Arrays.asList(0, 90, 180, 270, -1);
}
