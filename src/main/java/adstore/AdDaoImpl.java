/*
 * Implements data access for the ad table on Room. Bulk insert and full delete are suspend calls,
 * each wrapped in a transaction. The paged list and the row count are exposed as Flows that Room
 * re-queries whenever the ad table is written. Writes go through the insertion adapter and delete
 * statement built once in the constructor, so their compiled statements are reused across calls.
 * Read paths build their query once per call and read cursor columns by name into Ad objects or a
 * count.
 */
package adstore;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class AdDaoImpl implements AdDao {
    public final RoomDatabase __db;
    public final AdDeleteStatement __deleteStatement;
    public final AdInsertionAdapter __insertAdapter;

    public AdDaoImpl(final RoomDatabase database) {
        this.__db = database;
        // Both helpers are built on the same database as the DAO, so their statements run on its
        // connection and inside its transactions.
        this.__insertAdapter = new AdInsertionAdapter(database);
        this.__deleteStatement = new AdDeleteStatement(database);
    }

    @Override
    public Object insertAll(final List<Ad> list, final Continuation<? super Unit> obj) {
        // The true flag makes Room run the callable on its transaction dispatcher. The method
        // returns either the suspension marker or Unit through the continuation.
        return CoroutinesRoom.execute(this.__db, true, new Callable() { // from class: adstore.AdDaoImpl.1
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // Begin, mark successful, end: if insert throws, setTransactionSuccessful is
                // skipped and endTransaction rolls back, so no part of the list is kept. An empty
                // list commits with no rows written.
                AdDaoImpl.this.__db.beginTransaction();
                try {
                    // The adapter's statement is INSERT OR IGNORE, so a row that conflicts with an
                    // existing one is skipped rather than failing the batch.
                    AdDaoImpl.this.__insertAdapter.insert(list);
                    AdDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AdDaoImpl.this.__db.endTransaction();
                }
            }
        }, obj);
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> obj) {
        return CoroutinesRoom.execute(this.__db, true, new Callable() { // from class: adstore.AdDaoImpl.2
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // The shared statement is acquired before the transaction and released in the
                // finally after it ends. This returns it for reuse even when the delete throws.
                SupportSQLiteStatement acquire = AdDaoImpl.this.__deleteStatement.acquire();
                AdDaoImpl.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    AdDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AdDaoImpl.this.__db.endTransaction();
                    AdDaoImpl.this.__deleteStatement.release(acquire);
                }
            }
        }, obj);
    }

    @Override
    public Flow<List<Ad>> getAds(int offset) {
        // Returns pages of at most 12 rows. Offset 0 gives the first 12 rows; offset 24 skips 24
        // rows and gives up to the next 12. This one bound query object is reused on every re-run
        // of the Flow.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM ad limit 12 offset ?", 1);
        acquire.bindLong(1, offset);
        // Naming the ad table makes Room re-run call() and emit a fresh list after each change to
        // that table. The false flag means no transaction wraps the read.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"ad"}, new Callable<List<Ad>>() { // from class: adstore.AdDaoImpl.3
            @Override // java.util.concurrent.Callable
            public List<Ad> call() throws Exception {
                Cursor query = DBUtil.query(AdDaoImpl.this.__db, acquire, false, null);
                try {
                    // Indexes are looked up by column name, so a missing column throws before any
                    // row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "payout");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "currency");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "link");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "description");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "logo");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "visited");
                    // The list is sized from the row count. An empty result yields an empty list,
                    // never null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        int id = query.getInt(columnIndexOrThrow);
                        // Nullable text columns map to null rather than to an empty string.
                        String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String string2 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String string3 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        String string4 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        String string5 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                        String string6 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                        // visited is stored as an integer, and any non-zero value reads as true.
                        arrayList.add(new Ad(id, string, string2, string3, string4, string5, string6, query.getInt(columnIndexOrThrow8) != 0));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            // The query is released only when this callable is finalized, because the Flow may run
            // it again at any time until then.
            protected void finalize() {
                acquire.release();
            }
        });
    }

    @Override
    public Flow<Integer> countAds() {
        // Uses the same invalidation scheme as getAds, with no bound arguments.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT count(id) FROM ad", 0);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"ad"}, new Callable<Integer>() { // from class: adstore.AdDaoImpl.4
            @Override // java.util.concurrent.Callable
            public Integer call() throws Exception {
                Cursor query = DBUtil.query(AdDaoImpl.this.__db, acquire, false, null);
                try {
                    // Yields null if the cursor has no first row or the count is SQL NULL.
                    // Otherwise it returns the first column as an Integer.
                    return (!query.moveToFirst() || query.isNull(0)) ? null : Integer.valueOf(query.getInt(0));
                } finally {
                    query.close();
                }
            }

            protected void finalize() {
                acquire.release();
            }
        });
    }
}
