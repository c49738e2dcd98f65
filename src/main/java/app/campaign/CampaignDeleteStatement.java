/*
 * Supplies the statement that deletes every row of the campaign table, compiled once and shared
 * through SharedSQLiteStatement's acquire and release.
 */
package app.campaign;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CampaignDeleteStatement extends SharedSQLiteStatement {
    public CampaignDeleteStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String _query = "DELETE FROM campaign";
        return _query;
    }
}
