package app.bitmatrix;

/**
 * Penalty for long runs of equal cells, scanned along rows or along columns.
 */
public final class MaskPenaltyCalculator {
    /**
     * Adds 3 for every run of five equal cells in a row (or column) and 1 for each further cell
     * of that run.
     */
    public static int calculatePenalty(BitMatrix matrix, boolean horizontal) {
        int outerLimit = horizontal ? matrix.height : matrix.width;
        int innerLimit = horizontal ? matrix.width : matrix.height;
        byte[][] grid = matrix.grid;
        int penalty = 0;
        for (int i = 0; i < outerLimit; i++) {
            // -1 is not 0 or 1, so the first cell of a line always starts a new run.
            byte lastBit = -1;
            int count = 0;

            for (int j = 0; j < innerLimit; j++) {
                byte bit = horizontal ? grid[i][j] : grid[j][i];

                if (bit == lastBit) {
                    count++;
                } else {
                    if (count >= 5)
                        penalty += count - 5 + 3;
                    count = 1;
                    lastBit = bit;
                }
            }

            // A run that reaches the end of the line is scored here, because no later change of
            // value closes it.
            if (count >= 5)
                penalty += count - 5 + 3;
        }
        return penalty;
    }
}
