/*
 * Stores a grid of byte cells for a width by height area and prints it as text. Rows are the outer
 * array, so each accessor takes column before row but indexes grid[row][column].
 */
package app.bitmatrix;

public final class BitMatrix {
    public final byte[][] grid;
    public final int width, height;

    public BitMatrix(int width, int height) {
        this.grid = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    public final byte get(int column, int row) {
        return grid[row][column];
    }

    public final void set(int column, int row, int value) {
        // The int is narrowed to a byte, so values outside -128 to 127 wrap.
        grid[row][column] = (byte) value;
    }

    public final void setBoolean(int column, int row, boolean value) {
        grid[row][column] = value ? (byte) 1 : (byte) 0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(2 * this.width * this.height + 2);

        for (int y = 0; y < this.height; y++) {
            byte[] row = this.grid[y];
            for (int x = 0; x < this.width; x++) {
                switch (row[x]) {
                    case 0:
                        builder.append(" 0");
                        break;
                    case 1:
                        builder.append(" 1");
                        break;
                    // Any cell other than 0 or 1, such as -1, prints as two spaces. For example, a
                    // 2 by 1 matrix holding 1 and -1 prints as " 1  " followed by a newline.
                    default:
                        builder.append("  ");
                        break;
                }
            }

            builder.append('\n');
        }

        return builder.toString();
    }
}
