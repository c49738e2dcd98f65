/*
 * Supplies the SQL that removes every ad row; the base class compiles it once and hands it out
 * through acquire and release.
 */
package adstore;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AdDeleteStatement extends SharedSQLiteStatement {
    public AdDeleteStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM ad";
    }
}
