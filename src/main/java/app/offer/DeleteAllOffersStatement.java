/*
 * Room shared statement that deletes every offer row; OfferDaoImpl.deleteAll acquires and releases
 * it around each use.
 */
package app.offer;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllOffersStatement extends SharedSQLiteStatement {
    public DeleteAllOffersStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM OFFER";
    }
}
