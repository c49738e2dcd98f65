/*
 * Room DAO over the offer table. Its one shown operation, deleteAll, is a suspend call run through
 * CoroutinesRoom inside a transaction, using the shared delete statement.
 */
package app.offer;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class OfferDaoImpl implements OfferDao {
    public final RoomDatabase database;
    public final DeleteAllOffersStatement deleteStatement;

    public OfferDaoImpl(RoomDatabase database) {
        this.database = database;
        new OfferInsertionAdapter(database);
        this.deleteStatement = new DeleteAllOffersStatement(database);
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        // true marks the work as transactional, so Room runs it on its transaction dispatcher
        // rather than the caller's thread.
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override  // java.util.concurrent.Callable
            public final Object call() throws Exception {
                SupportSQLiteStatement statement = OfferDaoImpl.this.deleteStatement.acquire();
                OfferDaoImpl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    // Without this mark, endTransaction rolls the delete back.
                    OfferDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    OfferDaoImpl.this.database.endTransaction();
                    // Releasing in finally returns the statement for reuse even when the delete
                    // throws.
                    OfferDaoImpl.this.deleteStatement.release(statement);
                }
            }
        }, continuation);
    }
}
