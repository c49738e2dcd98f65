/*
 * Shared Room statement that deletes every survey row; callers acquire and release it so the
 * compiled statement is reused.
 */
package app.surveys;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SurveyDeleteStatement extends SharedSQLiteStatement {
    public SurveyDeleteStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String query = "DELETE FROM survey";
        return query;
    }
}
