/*
 * Implements the survey data-access interface on Room: writes go through a shared insert adapter
 * and a shared delete statement, each run as a suspending call inside an explicit transaction so a
 * failure leaves the table untouched. Reads return Flows that re-run their query whenever the
 * survey table changes, mapping rows column by column into Survey objects with SQL NULL turned
 * into Java null. Each read builds its RoomSQLiteQuery once per Flow and returns it to Room's pool
 * only when the owning Callable is finalized.
 */
package app.surveys;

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

public final class SurveyDao2 implements SurveyDao {
    /**
     * Room database shared by both adapters and by every query in this class.
     */
    public final RoomDatabase database;
    /**
     * Its SQL column order and bind order must match the columns read back in loadPage.
     */
    public final SurveyInsertionAdapter insertAdapter;
    /**
     * Shared delete statement; each use must acquire it and later release it so Room can reuse the
     * compiled statement.
     */
    public final SurveyDeleteStatement deleteAdapter;

    public SurveyDao2(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new SurveyInsertionAdapter(database);
        this.deleteAdapter = new SurveyDeleteStatement(database);
    }

    /**
     * Inserts every survey in one transaction and resumes the continuation with Unit when done;
     * because the adapter uses INSERT OR IGNORE, rows that violate a constraint are skipped
     * instead of failing the batch.
     */
    @Override
    public Object insertAll(final List<Survey> surveys, Continuation<? super Unit> continuation) {
        // Passing true makes Room run the Callable on its transaction executor rather than on the
        // caller's thread.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    insertAdapter.insert(surveys);
                    // Reached only when every insert succeeded; without it, endTransaction rolls
                    // the whole batch back.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Runs on success and on exception, so the transaction is always closed; an
                    // exception from insert still propagates to the caller.
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Empties the survey table in one transaction using the shared DELETE statement.
     */
    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquired before the transaction starts and released last, after endTransaction,
                // so the statement goes back to the adapter even if the delete throws.
                final SupportSQLiteStatement stmt = deleteAdapter.acquire();
                database.beginTransaction();
                try {
                    // The affected-row count is discarded; callers learn only success or failure.
                    stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteAdapter.release(stmt);
                }
            }
        }, continuation);
    }

    /**
     * Returns a Flow of at most 12 surveys starting at row offset pageNumber, emitting again each
     * time the survey table changes.
     */
    @Override
    public Flow<List<Survey>> loadPage(int pageNumber) {
        final String sql = "SELECT * FROM survey limit 12 offset ?";
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        // pageNumber is bound as the row offset unchanged, so a value of 24 skips 24 rows and
        // yields rows 25 through 36 when that many exist.
        query.bindLong(1, pageNumber);
        // false runs the query outside a transaction; the table array tells Room which
        // invalidations should re-run call().
        return CoroutinesRoom.createFlow(database, false, new String[]{"survey"}, new Callable<List<Survey>>() {
            @Override
            public List<Survey> call() throws Exception {
                final Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Column indices are looked up by name on each run, so the SELECT * column
                    // order does not matter; a missing column throws before any row is read.
                    final int surveyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int payoutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "payout");
                    final int currencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
                    final int linkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "link");
                    final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    final int logoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
                    final int providerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "provider");
                    final int minPayoutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "minPayout");
                    final int maxPayoutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxPayout");
                    final int minDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "minDuration");
                    final int maxDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxDuration");
                    final int rankIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rank");
                    // Presized to the row count, which the LIMIT caps at 12.
                    final List<Survey> result = new ArrayList<Survey>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final String _tmpSurveyId;
                        // Every column is checked with isNull first, so a NULL payout or rank
                        // becomes null instead of the 0.0 that getDouble would return.
                        if (cursor.isNull(surveyIdIndex)) {
                            _tmpSurveyId = null;
                        } else {
                            _tmpSurveyId = cursor.getString(surveyIdIndex);
                        }
                        final String _tmpPayout;
                        if (cursor.isNull(payoutIndex)) {
                            _tmpPayout = null;
                        } else {
                            _tmpPayout = cursor.getString(payoutIndex);
                        }
                        final String _tmpCurrency;
                        if (cursor.isNull(currencyIndex)) {
                            _tmpCurrency = null;
                        } else {
                            _tmpCurrency = cursor.getString(currencyIndex);
                        }
                        final String _tmpLink;
                        if (cursor.isNull(linkIndex)) {
                            _tmpLink = null;
                        } else {
                            _tmpLink = cursor.getString(linkIndex);
                        }
                        final String _tmpName;
                        if (cursor.isNull(nameIndex)) {
                            _tmpName = null;
                        } else {
                            _tmpName = cursor.getString(nameIndex);
                        }
                        final String _tmpDescription;
                        if (cursor.isNull(descriptionIndex)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = cursor.getString(descriptionIndex);
                        }
                        final String _tmpLogo;
                        if (cursor.isNull(logoIndex)) {
                            _tmpLogo = null;
                        } else {
                            _tmpLogo = cursor.getString(logoIndex);
                        }
                        final String _tmpProvider;
                        if (cursor.isNull(providerIndex)) {
                            _tmpProvider = null;
                        } else {
                            _tmpProvider = cursor.getString(providerIndex);
                        }
                        final Double _tmpMinPayout;
                        if (cursor.isNull(minPayoutIndex)) {
                            _tmpMinPayout = null;
                        } else {
                            _tmpMinPayout = cursor.getDouble(minPayoutIndex);
                        }
                        final Double _tmpMaxPayout;
                        if (cursor.isNull(maxPayoutIndex)) {
                            _tmpMaxPayout = null;
                        } else {
                            _tmpMaxPayout = cursor.getDouble(maxPayoutIndex);
                        }
                        final String _tmpMinDuration;
                        if (cursor.isNull(minDurationIndex)) {
                            _tmpMinDuration = null;
                        } else {
                            _tmpMinDuration = cursor.getString(minDurationIndex);
                        }
                        final String _tmpMaxDuration;
                        if (cursor.isNull(maxDurationIndex)) {
                            _tmpMaxDuration = null;
                        } else {
                            _tmpMaxDuration = cursor.getString(maxDurationIndex);
                        }
                        final Double _tmpRank;
                        if (cursor.isNull(rankIndex)) {
                            _tmpRank = null;
                        } else {
                            _tmpRank = cursor.getDouble(rankIndex);
                        }
                        // Argument order must match the Survey constructor; swapping two of the
                        // many String values would still compile but misplace data.
                        Survey _item = new Survey(_tmpSurveyId, _tmpPayout, _tmpCurrency, _tmpLink, _tmpName, _tmpDescription, _tmpLogo, _tmpProvider, _tmpMinPayout, _tmpMaxPayout, _tmpMinDuration, _tmpMaxDuration, _tmpRank);
                        result.add(_item);
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }

            // Returns the query to Room's pool once this Callable, and with it the Flow that holds
            // it, is garbage collected.
            @Override
            public final void finalize() {
                query.release();
            }
        });
    }

    /**
     * Returns a Flow of the number of surveys with a non-null id, re-emitted on every change to
     * the survey table.
     */
    @Override
    public Flow<Integer> countSurveys() {
        final String sql = "SELECT count(id) FROM survey";
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        return CoroutinesRoom.createFlow(database, false, new String[]{"survey"}, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    final Integer _result;
                    // Reads the single aggregate row; if no row comes back, or its value is NULL,
                    // the Flow emits null.
                    if (cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = (Integer) null;
                    }
                    return _result;
                } finally {
                    cursor.close();
                }
            }

            // Same pooling rule as in loadPage: the query is released only when this Callable is
            // finalized.
            @Override
            public final void finalize() {
                query.release();
            }
        });
    }
}
