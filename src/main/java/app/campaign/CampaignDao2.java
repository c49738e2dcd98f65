/*
 * Stores and reads Campaign rows in the campaign table of a RoomDatabase, mapping each Campaign to
 * 17 columns and back. insertAll and deleteAll are suspending writes that CoroutinesRoom.execute
 * runs inside an explicit transaction. Every read method returns a Flow from
 * CoroutinesRoom.createFlow that runs its query again whenever the campaign table changes. List
 * fields are written as Gson JSON text and read back through converters.stringToList and
 * goalsConverter.toGoalList; booleans are written as 1 or 0 and read back as nonzero tests. Five
 * list queries keep only rows whose platform is at or below a given value, and six return 12 rows
 * starting at an offset.
 */
package app.campaign;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import app.surveys.Converters;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

public final class CampaignDao2 implements CampaignDao {
    /**
     * The database that every statement and query here runs against. The insert adapter, the
     * delete statement and each Flow use this same instance, and the Flows re-query when it
     * invalidates the campaign table.
     */
    public final RoomDatabase database;

    /**
     * Prepared INSERT, built once in the constructor and reused by insertAll for every row. Its
     * bind method must number its placeholders in the same column order that createQuery lists.
     */
    public final EntityInsertionAdapter<Campaign> insertAdapter;

    /**
     * Shared converter used only when rows are read, to turn the oss and categories text columns
     * back into ArrayList<String>. What it returns for a null column is decided inside Converters,
     * not here.
     */
    public final Converters converters = Converters.INSTANCE;

    /**
     * Converter owned by this DAO that rebuilds the goals text column into a List<CampaignGoal>
     * when rows are read. The write side never calls it and serializes goals with Gson directly.
     */
    public final GoalsConverter goalsConverter = new GoalsConverter();

    /**
     * Shared DELETE statement. deleteAll acquires it and releases it on every run, so the one
     * compiled statement can be used again by the next call.
     */
    public final CampaignDeleteStatement deleteStatement;

    /**
     * Only wires the insert adapter and the delete statement to the given database, so
     * construction does no I/O. Queries run only when a suspend method is called or a returned
     * Flow is collected.
     */
    public CampaignDao2(final RoomDatabase database) {
        this.database = database;
        // Room calls createQuery once to compile the INSERT, then calls bind for every Campaign
        // handed to insert. bind must therefore fill all 17 placeholders before each execution.
        this.insertAdapter = new EntityInsertionAdapter<Campaign>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Campaign campaign) {
                // Indexes 1 to 17 follow the column list in createQuery. Adding, removing or
                // moving a column means renumbering every bind call below and updating the SQL
                // text to match.
                statement.bindLong(1, campaign.getId());
                // A nullable text column is written with bindNull when the getter returns null, so
                // it is stored as SQL NULL. The readers turn SQL NULL back into null. The same
                // check is repeated for name, description, image, url, createdAt and currency.
                if (campaign.getCampaignId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, campaign.getCampaignId());
                }
                if (campaign.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, campaign.getName());
                }
                if (campaign.getDescription() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, campaign.getDescription());
                }
                // List columns are stored as JSON strings
                ArrayList<String> oss = campaign.getOss();
                // Gson's toJson writes the text null for a null list and [] for an empty one, so
                // column 5 always receives a string and never SQL NULL. A list of two strings, for
                // example, is stored as JSON array text with two quoted entries.
                String ossJson = new Gson().toJson(oss);
                statement.bindString(5, ossJson);
                // payout is bound as a REAL through bindDouble. It is the sort key for both payout
                // orderings below.
                statement.bindDouble(6, campaign.getPayout());
                if (campaign.getImage() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, campaign.getImage());
                }
                // Goals are serialized with a new Gson instance, as oss and categories are. The
                // JSON text produced here is exactly what goalsConverter.toGoalList receives when
                // the row is read back.
                List<CampaignGoal> goals = campaign.getGoals();
                String goalsJson = new Gson().toJson(goals);
                statement.bindString(8, goalsJson);
                // categories takes the same path as oss: Gson JSON text when written,
                // converters.stringToList when read.
                ArrayList<String> categories = campaign.getCategories();
                String categoriesJson = new Gson().toJson(categories);
                statement.bindString(9, categoriesJson);
                // true is stored as 1 and false as 0. The readers treat any nonzero integer as
                // true.
                statement.bindLong(10, (long) (campaign.getMultipleTimes() ? 1 : 0));
                // featured uses the same 1/0 encoding, which is what lets observeFeatured match
                // rows with featured = 1.
                statement.bindLong(11, (long) (campaign.getFeatured() ? 1 : 0));
                if (campaign.getUrl() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, campaign.getUrl());
                }
                // hasGoals is stored as its own flag. Nothing here derives it from whether the
                // goals list is empty.
                statement.bindLong(13, (long) (campaign.getHasGoals() ? 1 : 0));
                // createdAt is stored as plain text. observeByCreatedAtDesc sorts it through
                // SQLite's date(), so only text that date() can parse gives a meaningful order.
                if (campaign.getCreatedAt() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, campaign.getCreatedAt());
                }
                if (campaign.getCurrency() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, campaign.getCurrency());
                }
                // cr is a REAL column and is the sort key of observeByConversionRateAsc.
                statement.bindDouble(16, campaign.getCr());
                // platform is read from the field directly rather than through a getter. It is the
                // value the filtered queries compare against with platform <= ?.
                statement.bindLong(17, campaign.platform);
            }

            @Override
            public String createQuery() {
                // INSERT OR IGNORE makes SQLite skip, without raising an error, any row that would
                // break a uniqueness constraint such as a repeated key. The row already stored
                // keeps its old values, so inserting a campaign again with changed fields does not
                // update it.
                return "INSERT OR IGNORE INTO `campaign` (`id`,`campaignId`,`name`,`description`,`oss`,`payout`,`image`,`goals`,`categories`,`multipleTimes`,`featured`,`url`,`hasGoals`,`createdAt`,`currency`,`cr`,`platform`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // The delete runs through a separate SharedSQLiteStatement, which compiles the DELETE the
        // first time it is acquired and then shares it across calls to deleteAll.
        this.deleteStatement = new CampaignDeleteStatement(database);
    }

    /**
     * Suspending bulk insert. From Java the Continuation parameter marks it as a Kotlin suspend
     * function, and CoroutinesRoom.execute returns either Unit or the coroutine-suspended marker,
     * which is why the return type is Object.
     */
    @Override
    public Object insertAll(List<Campaign> campaigns, Continuation<? super Unit> continuation) {
        // The true argument marks the work as transactional, so Room runs it on its transaction
        // executor. The begin and end calls inside still define where the transaction starts and
        // ends.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // One transaction covers the whole list, so if insert throws partway through, none
                // of the rows are kept. For 100 campaigns this is one commit instead of 100.
                database.beginTransaction();
                try {
                    // Each campaign goes through bind and one INSERT OR IGNORE. Ignored duplicates
                    // do not throw, so they never cause a rollback. An empty list executes no
                    // INSERT and commits an empty transaction.
                    insertAdapter.insert(campaigns);
                    // Marking the transaction successful before returning is what makes
                    // endTransaction commit. If an exception skips this line, endTransaction rolls
                    // back every row inserted so far.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Runs on success and on failure, so a failed insert never leaves the
                    // transaction open on this connection.
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Suspending delete of every campaign row in a single statement. Because the campaign table
     * changes, every collected Flow below re-queries, and the list Flows then emit empty lists.
     */
    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction begins and released only in the
                // finally block after endTransaction, so it goes back to the shared slot even when
                // the delete throws.
                final SupportSQLiteStatement _stmt = deleteStatement.acquire();
                database.beginTransaction();
                try {
                    // executeUpdateDelete returns the number of rows removed, but that count is
                    // dropped and the method yields Unit. On an empty table it removes nothing and
                    // still commits.
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    // Releasing after every use lets the next deleteAll reuse the same compiled
                    // statement instead of compiling a new one.
                    deleteStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Emits every campaign whose featured column is 1, with no platform filter, no ORDER BY and no
     * row limit. The whole matching set is read and emitted again each time the campaign table
     * changes.
     */
    @Override
    public Flow<List<Campaign>> observeFeatured() {
        final String _sql = "SELECT * FROM campaign where featured = 1";
        // The SQL has no placeholders, so the query is acquired with an argument count of 0. The
        // one acquired object is reused by every run of the callable below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // false means the read is not wrapped in a transaction. The table array names the only
        // table whose changes trigger a re-run, so changes to other tables never refresh this
        // Flow.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"campaign"}, new Callable<List<Campaign>>() {
            @Override
            public List<Campaign> call() throws Exception {
                // The two trailing arguments ask for no copied cursor and no cancellation signal.
                // The cursor reads straight from the database and must be closed in the finally
                // block below.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are looked up by name once per run, not once per row.
                    // getColumnIndexOrThrow throws if a column such as id is missing, which fails
                    // that run and the Flow with it.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfOss = CursorUtil.getColumnIndexOrThrow(_cursor, "oss");
                    final int _cursorIndexOfPayout = CursorUtil.getColumnIndexOrThrow(_cursor, "payout");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "goals");
                    final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
                    final int _cursorIndexOfMultipleTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleTimes");
                    final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfHasGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "hasGoals");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
                    final int _cursorIndexOfConversionRate = CursorUtil.getColumnIndexOrThrow(_cursor, "cr");
                    final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
                    // The list is sized to the cursor's row count so it does not have to grow
                    // while rows are added.
                    final List<Campaign> _result = new ArrayList<Campaign>(_cursor.getCount());
                    // One Campaign is built per row, in cursor order. A query that matches no rows
                    // yields an empty list, never null.
                    while (_cursor.moveToNext()) {
                        final Campaign _item;
                        final int _tmpId;
                        // id is read with getInt, so the long written by bindLong is narrowed back
                        // to an int here.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpCampaignId;
                        // isNull is checked before getString so that SQL NULL comes back as Java
                        // null, the reverse of the bindNull calls in the insert adapter.
                        if (_cursor.isNull(_cursorIndexOfCampaignId)) {
                            _tmpCampaignId = null;
                        } else {
                            _tmpCampaignId = _cursor.getString(_cursorIndexOfCampaignId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmpOss;
                        if (_cursor.isNull(_cursorIndexOfOss)) {
                            _tmpOss = null;
                        } else {
                            _tmpOss = _cursor.getString(_cursorIndexOfOss);
                        }
                        // The raw oss text, possibly null, goes to converters.stringToList. For a
                        // row written by the insert adapter this text is Gson JSON.
                        final ArrayList<String> _tmpOss_1 = converters.stringToList(_tmpOss);
                        final double _tmpPayout;
                        _tmpPayout = _cursor.getDouble(_cursorIndexOfPayout);
                        final String _tmpImage;
                        if (_cursor.isNull(_cursorIndexOfImage)) {
                            _tmpImage = null;
                        } else {
                            _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        }
                        final String _tmpGoals;
                        if (_cursor.isNull(_cursorIndexOfGoals)) {
                            _tmpGoals = null;
                        } else {
                            _tmpGoals = _cursor.getString(_cursorIndexOfGoals);
                        }
                        // The goals text is parsed by goalsConverter rather than converters. The
                        // Gson output of the insert adapter is what arrives here.
                        final List<CampaignGoal> _tmpGoals_1 = goalsConverter.toGoalList(_tmpGoals);
                        final String _tmpCategories;
                        if (_cursor.isNull(_cursorIndexOfCategories)) {
                            _tmpCategories = null;
                        } else {
                            _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
                        }
                        // categories is parsed by the same converter as oss.
                        final ArrayList<String> _tmpCategories_1 = converters.stringToList(_tmpCategories);
                        final boolean _tmpMultipleTimes;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfMultipleTimes);
                        // Any nonzero stored value reads as true. Rows written by the insert
                        // adapter contain only 1 or 0.
                        _tmpMultipleTimes = _tmp != 0;
                        final boolean _tmpFeatured;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfFeatured);
                        _tmpFeatured = _tmp_1 != 0;
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final boolean _tmpHasGoals;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfHasGoals);
                        _tmpHasGoals = _tmp_2 != 0;
                        final String _tmpCreatedAt;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreatedAt = null;
                        } else {
                            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                        }
                        final String _tmpCurrency;
                        if (_cursor.isNull(_cursorIndexOfCurrency)) {
                            _tmpCurrency = null;
                        } else {
                            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                        }
                        final double _tmpConversionRate;
                        // The cr column is read with getDouble and passed as the sixteenth
                        // constructor argument.
                        _tmpConversionRate = _cursor.getDouble(_cursorIndexOfConversionRate);
                        final int _tmpPlatform;
                        _tmpPlatform = _cursor.getInt(_cursorIndexOfPlatform);
                        // The arguments follow the table's column order and the insert adapter's
                        // order. Swapping two arguments of the same type, such as name and
                        // description, would still compile but would put values in the wrong
                        // fields.
                        _item = new Campaign(_tmpId, _tmpCampaignId, _tmpName, _tmpDescription, _tmpOss_1, _tmpPayout, _tmpImage, _tmpGoals_1, _tmpCategories_1, _tmpMultipleTimes, _tmpFeatured, _tmpUrl, _tmpHasGoals, _tmpCreatedAt, _tmpCurrency, _tmpConversionRate, _tmpPlatform);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when a column lookup or a converter
                    // throws.
                    _cursor.close();
                }
            }

            // Runs when the callable is garbage collected and hands the RoomSQLiteQuery back to
            // Room's shared pool. Until then the same bound query serves every re-run of this
            // Flow.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Emits one page of up to 12 campaigns with platform at or below the argument, highest payout
     * first. For example, platform 2 and offset 12 skip the top 12 such rows and return ranks 13
     * to 24.
     */
    @Override
    public Flow<List<Campaign>> observeByPayoutDesc(int platform, int offset) {
        // Rows with equal payout have no defined order between them, so tied campaigns can fall on
        // either side of a page boundary.
        final String _sql = "SELECT * FROM campaign where platform <= ? order by payout DESC limit 12 offset ?";
        // The SQL has two placeholders: the first receives platform and the second receives
        // offset, in the order they appear.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Both arguments are bound once, before the Flow exists, so every re-run uses the same
        // platform and offset. Showing another page means calling the method again and collecting
        // a new Flow.
        _statement.bindLong(_argIndex, platform);
        _argIndex = 2;
        // The offset is passed to SQLite unchanged. A negative OFFSET acts like zero in SQLite, so
        // -5 returns the first page.
        _statement.bindLong(_argIndex, offset);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"campaign"}, new Callable<List<Campaign>>() {
            @Override
            public List<Campaign> call() throws Exception {
                // Each run executes the already-bound query against the current table contents, so
                // the page reflects the rows present at the time of the change that triggered it.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // The same name-based column lookup as in observeFeatured; a schema without
                    // one of these 17 columns fails the run.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfOss = CursorUtil.getColumnIndexOrThrow(_cursor, "oss");
                    final int _cursorIndexOfPayout = CursorUtil.getColumnIndexOrThrow(_cursor, "payout");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "goals");
                    final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
                    final int _cursorIndexOfMultipleTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleTimes");
                    final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfHasGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "hasGoals");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
                    final int _cursorIndexOfConversionRate = CursorUtil.getColumnIndexOrThrow(_cursor, "cr");
                    final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
                    // The list is preallocated to the page size that SQLite returned, which is at
                    // most 12 here because of LIMIT 12.
                    final List<Campaign> _result = new ArrayList<Campaign>(_cursor.getCount());
                    // Rows arrive already sorted by payout, highest first, and are appended in
                    // that order, so index 0 of the emitted list holds the highest payout on the
                    // page.
                    while (_cursor.moveToNext()) {
                        final Campaign _item;
                        final int _tmpId;
                        // As in the other readers, the id is narrowed to int with getInt.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpCampaignId;
                        // Each nullable text column maps SQL NULL to Java null and anything else
                        // to its string value.
                        if (_cursor.isNull(_cursorIndexOfCampaignId)) {
                            _tmpCampaignId = null;
                        } else {
                            _tmpCampaignId = _cursor.getString(_cursorIndexOfCampaignId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmpOss;
                        if (_cursor.isNull(_cursorIndexOfOss)) {
                            _tmpOss = null;
                        } else {
                            _tmpOss = _cursor.getString(_cursorIndexOfOss);
                        }
                        // oss text is turned back into a list by converters.stringToList, the same
                        // conversion every reader in this DAO uses.
                        final ArrayList<String> _tmpOss_1 = converters.stringToList(_tmpOss);
                        final double _tmpPayout;
                        _tmpPayout = _cursor.getDouble(_cursorIndexOfPayout);
                        final String _tmpImage;
                        if (_cursor.isNull(_cursorIndexOfImage)) {
                            _tmpImage = null;
                        } else {
                            _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        }
                        final String _tmpGoals;
                        if (_cursor.isNull(_cursorIndexOfGoals)) {
                            _tmpGoals = null;
                        } else {
                            _tmpGoals = _cursor.getString(_cursorIndexOfGoals);
                        }
                        // goals text goes through goalsConverter.toGoalList, as it does in every
                        // other reader.
                        final List<CampaignGoal> _tmpGoals_1 = goalsConverter.toGoalList(_tmpGoals);
                        final String _tmpCategories;
                        if (_cursor.isNull(_cursorIndexOfCategories)) {
                            _tmpCategories = null;
                        } else {
                            _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
                        }
                        final ArrayList<String> _tmpCategories_1 = converters.stringToList(_tmpCategories);
                        final boolean _tmpMultipleTimes;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfMultipleTimes);
                        // Stored 1 becomes true and stored 0 becomes false; the same test is
                        // applied to featured and hasGoals.
                        _tmpMultipleTimes = _tmp != 0;
                        final boolean _tmpFeatured;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfFeatured);
                        _tmpFeatured = _tmp_1 != 0;
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final boolean _tmpHasGoals;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfHasGoals);
                        _tmpHasGoals = _tmp_2 != 0;
                        final String _tmpCreatedAt;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreatedAt = null;
                        } else {
                            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                        }
                        final String _tmpCurrency;
                        if (_cursor.isNull(_cursorIndexOfCurrency)) {
                            _tmpCurrency = null;
                        } else {
                            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                        }
                        final double _tmpConversionRate;
                        _tmpConversionRate = _cursor.getDouble(_cursorIndexOfConversionRate);
                        final int _tmpPlatform;
                        _tmpPlatform = _cursor.getInt(_cursorIndexOfPlatform);
                        // One Campaign per row, built from all 17 columns in table order.
                        _item = new Campaign(_tmpId, _tmpCampaignId, _tmpName, _tmpDescription, _tmpOss_1, _tmpPayout, _tmpImage, _tmpGoals_1, _tmpCategories_1, _tmpMultipleTimes, _tmpFeatured, _tmpUrl, _tmpHasGoals, _tmpCreatedAt, _tmpCurrency, _tmpConversionRate, _tmpPlatform);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed in every case, including when a converter throws
                    // partway through the page.
                    _cursor.close();
                }
            }

            // Hands the bound query back to Room's pool once the callable is collected. Its
            // platform and offset bindings are discarded at that point.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Same platform filter and page size as observeByPayoutDesc, but with the lowest payout first.
     * For payouts 5, 1 and 3 at offset 0, the list comes back ordered 1, 3, 5.
     */
    @Override
    public Flow<List<Campaign>> observeByPayoutAsc(int platform, int offset) {
        // ASC puts the smallest payout first. Equal payouts keep no fixed order, as in the
        // descending query.
        final String _sql = "SELECT * FROM campaign where platform <= ? order by payout ASC limit 12 offset ?";
        // Two placeholders, bound below in SQL order: platform, then offset.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // platform is bound as a long and compared with <=, so platform 0 keeps only rows whose
        // platform is 0 or negative.
        _statement.bindLong(_argIndex, platform);
        _argIndex = 2;
        // The offset counts skipped rows, not pages. The third page of 12 therefore needs offset
        // 24.
        _statement.bindLong(_argIndex, offset);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"campaign"}, new Callable<List<Campaign>>() {
            @Override
            public List<Campaign> call() throws Exception {
                // Runs the query afresh on every change to the campaign table, for as long as the
                // Flow is collected.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are resolved once for this run and then reused for every
                    // row of the page.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfOss = CursorUtil.getColumnIndexOrThrow(_cursor, "oss");
                    final int _cursorIndexOfPayout = CursorUtil.getColumnIndexOrThrow(_cursor, "payout");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "goals");
                    final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
                    final int _cursorIndexOfMultipleTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleTimes");
                    final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfHasGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "hasGoals");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
                    final int _cursorIndexOfConversionRate = CursorUtil.getColumnIndexOrThrow(_cursor, "cr");
                    final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
                    // Capacity matches the number of returned rows, at most 12.
                    final List<Campaign> _result = new ArrayList<Campaign>(_cursor.getCount());
                    // Rows are read lowest payout first and appended in that order.
                    while (_cursor.moveToNext()) {
                        final Campaign _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpCampaignId;
                        if (_cursor.isNull(_cursorIndexOfCampaignId)) {
                            _tmpCampaignId = null;
                        } else {
                            _tmpCampaignId = _cursor.getString(_cursorIndexOfCampaignId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmpOss;
                        if (_cursor.isNull(_cursorIndexOfOss)) {
                            _tmpOss = null;
                        } else {
                            _tmpOss = _cursor.getString(_cursorIndexOfOss);
                        }
                        // oss list text is restored by converters.stringToList.
                        final ArrayList<String> _tmpOss_1 = converters.stringToList(_tmpOss);
                        final double _tmpPayout;
                        _tmpPayout = _cursor.getDouble(_cursorIndexOfPayout);
                        final String _tmpImage;
                        if (_cursor.isNull(_cursorIndexOfImage)) {
                            _tmpImage = null;
                        } else {
                            _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        }
                        final String _tmpGoals;
                        if (_cursor.isNull(_cursorIndexOfGoals)) {
                            _tmpGoals = null;
                        } else {
                            _tmpGoals = _cursor.getString(_cursorIndexOfGoals);
                        }
                        // goals text is restored by goalsConverter.toGoalList.
                        final List<CampaignGoal> _tmpGoals_1 = goalsConverter.toGoalList(_tmpGoals);
                        final String _tmpCategories;
                        if (_cursor.isNull(_cursorIndexOfCategories)) {
                            _tmpCategories = null;
                        } else {
                            _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
                        }
                        final ArrayList<String> _tmpCategories_1 = converters.stringToList(_tmpCategories);
                        final boolean _tmpMultipleTimes;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfMultipleTimes);
                        // A nonzero value means true, the same encoding the insert adapter writes.
                        _tmpMultipleTimes = _tmp != 0;
                        final boolean _tmpFeatured;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfFeatured);
                        _tmpFeatured = _tmp_1 != 0;
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final boolean _tmpHasGoals;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfHasGoals);
                        _tmpHasGoals = _tmp_2 != 0;
                        final String _tmpCreatedAt;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreatedAt = null;
                        } else {
                            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                        }
                        final String _tmpCurrency;
                        if (_cursor.isNull(_cursorIndexOfCurrency)) {
                            _tmpCurrency = null;
                        } else {
                            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                        }
                        final double _tmpConversionRate;
                        _tmpConversionRate = _cursor.getDouble(_cursorIndexOfConversionRate);
                        final int _tmpPlatform;
                        _tmpPlatform = _cursor.getInt(_cursorIndexOfPlatform);
                        // All 17 values go into the constructor in table column order.
                        _item = new Campaign(_tmpId, _tmpCampaignId, _tmpName, _tmpDescription, _tmpOss_1, _tmpPayout, _tmpImage, _tmpGoals_1, _tmpCategories_1, _tmpMultipleTimes, _tmpFeatured, _tmpUrl, _tmpHasGoals, _tmpCreatedAt, _tmpCurrency, _tmpConversionRate, _tmpPlatform);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even if building a row throws.
                    _cursor.close();
                }
            }

            // Returns the pooled query object to Room when the callable is collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Same platform filter and page size, ordered by the calendar day of createdAt, newest first.
     * Two campaigns created on the same day tie, so their order within that day is not fixed.
     */
    @Override
    public Flow<List<Campaign>> observeByCreatedAtDesc(int platform, int offset) {
        // date() turns createdAt text that it cannot parse into NULL. SQLite sorts NULL lowest, so
        // such rows appear after all parsable dates in this descending order.
        final String _sql = "SELECT * FROM campaign where platform <= ? order by date(createdAt) DESC limit 12 offset ?";
        // Two placeholders, bound in SQL order: platform, then offset.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Bound once, so every emission of this Flow uses the same platform limit.
        _statement.bindLong(_argIndex, platform);
        _argIndex = 2;
        // With offset 0 the first emission holds the 12 rows with the most recent dates.
        _statement.bindLong(_argIndex, offset);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"campaign"}, new Callable<List<Campaign>>() {
            @Override
            public List<Campaign> call() throws Exception {
                // Runs on every invalidation of the campaign table; inserting a campaign with a
                // newer date can push the oldest row off this page.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are looked up by name once per run.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfOss = CursorUtil.getColumnIndexOrThrow(_cursor, "oss");
                    final int _cursorIndexOfPayout = CursorUtil.getColumnIndexOrThrow(_cursor, "payout");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "goals");
                    final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
                    final int _cursorIndexOfMultipleTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleTimes");
                    final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfHasGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "hasGoals");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
                    final int _cursorIndexOfConversionRate = CursorUtil.getColumnIndexOrThrow(_cursor, "cr");
                    final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
                    // Capacity matches the returned row count, at most 12.
                    final List<Campaign> _result = new ArrayList<Campaign>(_cursor.getCount());
                    // Rows are appended in date order, newest first.
                    while (_cursor.moveToNext()) {
                        final Campaign _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpCampaignId;
                        if (_cursor.isNull(_cursorIndexOfCampaignId)) {
                            _tmpCampaignId = null;
                        } else {
                            _tmpCampaignId = _cursor.getString(_cursorIndexOfCampaignId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmpOss;
                        if (_cursor.isNull(_cursorIndexOfOss)) {
                            _tmpOss = null;
                        } else {
                            _tmpOss = _cursor.getString(_cursorIndexOfOss);
                        }
                        // oss is restored through converters.stringToList.
                        final ArrayList<String> _tmpOss_1 = converters.stringToList(_tmpOss);
                        final double _tmpPayout;
                        _tmpPayout = _cursor.getDouble(_cursorIndexOfPayout);
                        final String _tmpImage;
                        if (_cursor.isNull(_cursorIndexOfImage)) {
                            _tmpImage = null;
                        } else {
                            _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        }
                        final String _tmpGoals;
                        if (_cursor.isNull(_cursorIndexOfGoals)) {
                            _tmpGoals = null;
                        } else {
                            _tmpGoals = _cursor.getString(_cursorIndexOfGoals);
                        }
                        // goals is restored through goalsConverter.toGoalList.
                        final List<CampaignGoal> _tmpGoals_1 = goalsConverter.toGoalList(_tmpGoals);
                        final String _tmpCategories;
                        if (_cursor.isNull(_cursorIndexOfCategories)) {
                            _tmpCategories = null;
                        } else {
                            _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
                        }
                        final ArrayList<String> _tmpCategories_1 = converters.stringToList(_tmpCategories);
                        final boolean _tmpMultipleTimes;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfMultipleTimes);
                        // Nonzero means true.
                        _tmpMultipleTimes = _tmp != 0;
                        final boolean _tmpFeatured;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfFeatured);
                        _tmpFeatured = _tmp_1 != 0;
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final boolean _tmpHasGoals;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfHasGoals);
                        _tmpHasGoals = _tmp_2 != 0;
                        final String _tmpCreatedAt;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreatedAt = null;
                        } else {
                            // createdAt is handed to Campaign exactly as stored, not in the form
                            // that date() produced for sorting.
                            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                        }
                        final String _tmpCurrency;
                        if (_cursor.isNull(_cursorIndexOfCurrency)) {
                            _tmpCurrency = null;
                        } else {
                            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                        }
                        final double _tmpConversionRate;
                        _tmpConversionRate = _cursor.getDouble(_cursorIndexOfConversionRate);
                        final int _tmpPlatform;
                        _tmpPlatform = _cursor.getInt(_cursorIndexOfPlatform);
                        // Builds the Campaign in table column order.
                        _item = new Campaign(_tmpId, _tmpCampaignId, _tmpName, _tmpDescription, _tmpOss_1, _tmpPayout, _tmpImage, _tmpGoals_1, _tmpCategories_1, _tmpMultipleTimes, _tmpFeatured, _tmpUrl, _tmpHasGoals, _tmpCreatedAt, _tmpCurrency, _tmpConversionRate, _tmpPlatform);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is always closed, including on failure.
                    _cursor.close();
                }
            }

            // Releases the pooled query once the callable is collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Same platform filter and page size, ordered by the cr column, lowest value first. For cr
     * values 0.4, 0.1 and 0.2, offset 0 yields them ordered 0.1, 0.2, 0.4.
     */
    @Override
    public Flow<List<Campaign>> observeByConversionRateAsc(int platform, int offset) {
        // Rows with equal cr have no defined order between them.
        final String _sql = "SELECT * FROM campaign where platform <= ? order by cr ASC limit 12 offset ?";
        // Two placeholders, bound in SQL order: platform, then offset.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // platform is bound once for the life of the Flow.
        _statement.bindLong(_argIndex, platform);
        _argIndex = 2;
        // offset is bound once as well; a new page needs a new call.
        _statement.bindLong(_argIndex, offset);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"campaign"}, new Callable<List<Campaign>>() {
            @Override
            public List<Campaign> call() throws Exception {
                // Runs the same bound query every time the campaign table changes.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are resolved by name once per run.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfOss = CursorUtil.getColumnIndexOrThrow(_cursor, "oss");
                    final int _cursorIndexOfPayout = CursorUtil.getColumnIndexOrThrow(_cursor, "payout");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "goals");
                    final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
                    final int _cursorIndexOfMultipleTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleTimes");
                    final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfHasGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "hasGoals");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
                    final int _cursorIndexOfConversionRate = CursorUtil.getColumnIndexOrThrow(_cursor, "cr");
                    final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
                    // Capacity matches the returned row count, at most 12.
                    final List<Campaign> _result = new ArrayList<Campaign>(_cursor.getCount());
                    // Rows are appended in ascending cr order.
                    while (_cursor.moveToNext()) {
                        final Campaign _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpCampaignId;
                        if (_cursor.isNull(_cursorIndexOfCampaignId)) {
                            _tmpCampaignId = null;
                        } else {
                            _tmpCampaignId = _cursor.getString(_cursorIndexOfCampaignId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmpOss;
                        if (_cursor.isNull(_cursorIndexOfOss)) {
                            _tmpOss = null;
                        } else {
                            _tmpOss = _cursor.getString(_cursorIndexOfOss);
                        }
                        // oss is restored through converters.stringToList.
                        final ArrayList<String> _tmpOss_1 = converters.stringToList(_tmpOss);
                        final double _tmpPayout;
                        _tmpPayout = _cursor.getDouble(_cursorIndexOfPayout);
                        final String _tmpImage;
                        if (_cursor.isNull(_cursorIndexOfImage)) {
                            _tmpImage = null;
                        } else {
                            _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        }
                        final String _tmpGoals;
                        if (_cursor.isNull(_cursorIndexOfGoals)) {
                            _tmpGoals = null;
                        } else {
                            _tmpGoals = _cursor.getString(_cursorIndexOfGoals);
                        }
                        // goals is restored through goalsConverter.toGoalList.
                        final List<CampaignGoal> _tmpGoals_1 = goalsConverter.toGoalList(_tmpGoals);
                        final String _tmpCategories;
                        if (_cursor.isNull(_cursorIndexOfCategories)) {
                            _tmpCategories = null;
                        } else {
                            _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
                        }
                        final ArrayList<String> _tmpCategories_1 = converters.stringToList(_tmpCategories);
                        final boolean _tmpMultipleTimes;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfMultipleTimes);
                        // Nonzero means true.
                        _tmpMultipleTimes = _tmp != 0;
                        final boolean _tmpFeatured;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfFeatured);
                        _tmpFeatured = _tmp_1 != 0;
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final boolean _tmpHasGoals;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfHasGoals);
                        _tmpHasGoals = _tmp_2 != 0;
                        final String _tmpCreatedAt;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreatedAt = null;
                        } else {
                            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                        }
                        final String _tmpCurrency;
                        if (_cursor.isNull(_cursorIndexOfCurrency)) {
                            _tmpCurrency = null;
                        } else {
                            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                        }
                        final double _tmpConversionRate;
                        // The sort key cr is read back with getDouble, so the order of the emitted
                        // list matches these values.
                        _tmpConversionRate = _cursor.getDouble(_cursorIndexOfConversionRate);
                        final int _tmpPlatform;
                        _tmpPlatform = _cursor.getInt(_cursorIndexOfPlatform);
                        // Builds the Campaign in table column order.
                        _item = new Campaign(_tmpId, _tmpCampaignId, _tmpName, _tmpDescription, _tmpOss_1, _tmpPayout, _tmpImage, _tmpGoals_1, _tmpCategories_1, _tmpMultipleTimes, _tmpFeatured, _tmpUrl, _tmpHasGoals, _tmpCreatedAt, _tmpCurrency, _tmpConversionRate, _tmpPlatform);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is always closed, including on failure.
                    _cursor.close();
                }
            }

            // Releases the pooled query once the callable is collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Emits up to 12 campaigns with platform at or below the argument, starting at the given
     * offset, with no ORDER BY.
     */
    @Override
    public Flow<List<Campaign>> observeByPlatform(int platform, int offset) {
        // Without ORDER BY, SQLite does not fix the row order, so which rows fall on a given page
        // depends on how SQLite scans the table.
        final String _sql = "SELECT * FROM campaign where platform <= ? limit 12 offset ?";
        // Two placeholders, bound in SQL order: platform, then offset.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // platform 3 keeps every row whose platform is 3 or lower.
        _statement.bindLong(_argIndex, platform);
        _argIndex = 2;
        // offset 12 skips the first 12 rows SQLite produces for the filter.
        _statement.bindLong(_argIndex, offset);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"campaign"}, new Callable<List<Campaign>>() {
            @Override
            public List<Campaign> call() throws Exception {
                // Runs the same bound query every time the campaign table changes.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are resolved by name once per run.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfOss = CursorUtil.getColumnIndexOrThrow(_cursor, "oss");
                    final int _cursorIndexOfPayout = CursorUtil.getColumnIndexOrThrow(_cursor, "payout");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "goals");
                    final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
                    final int _cursorIndexOfMultipleTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleTimes");
                    final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfHasGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "hasGoals");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
                    final int _cursorIndexOfConversionRate = CursorUtil.getColumnIndexOrThrow(_cursor, "cr");
                    final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
                    // Capacity matches the returned row count, at most 12.
                    final List<Campaign> _result = new ArrayList<Campaign>(_cursor.getCount());
                    // Rows are appended in the order the cursor yields them.
                    while (_cursor.moveToNext()) {
                        final Campaign _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpCampaignId;
                        if (_cursor.isNull(_cursorIndexOfCampaignId)) {
                            _tmpCampaignId = null;
                        } else {
                            _tmpCampaignId = _cursor.getString(_cursorIndexOfCampaignId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmpOss;
                        if (_cursor.isNull(_cursorIndexOfOss)) {
                            _tmpOss = null;
                        } else {
                            _tmpOss = _cursor.getString(_cursorIndexOfOss);
                        }
                        // oss is restored through converters.stringToList.
                        final ArrayList<String> _tmpOss_1 = converters.stringToList(_tmpOss);
                        final double _tmpPayout;
                        _tmpPayout = _cursor.getDouble(_cursorIndexOfPayout);
                        final String _tmpImage;
                        if (_cursor.isNull(_cursorIndexOfImage)) {
                            _tmpImage = null;
                        } else {
                            _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        }
                        final String _tmpGoals;
                        if (_cursor.isNull(_cursorIndexOfGoals)) {
                            _tmpGoals = null;
                        } else {
                            _tmpGoals = _cursor.getString(_cursorIndexOfGoals);
                        }
                        // goals is restored through goalsConverter.toGoalList.
                        final List<CampaignGoal> _tmpGoals_1 = goalsConverter.toGoalList(_tmpGoals);
                        final String _tmpCategories;
                        if (_cursor.isNull(_cursorIndexOfCategories)) {
                            _tmpCategories = null;
                        } else {
                            _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
                        }
                        final ArrayList<String> _tmpCategories_1 = converters.stringToList(_tmpCategories);
                        final boolean _tmpMultipleTimes;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfMultipleTimes);
                        // Nonzero means true.
                        _tmpMultipleTimes = _tmp != 0;
                        final boolean _tmpFeatured;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfFeatured);
                        _tmpFeatured = _tmp_1 != 0;
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final boolean _tmpHasGoals;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfHasGoals);
                        _tmpHasGoals = _tmp_2 != 0;
                        final String _tmpCreatedAt;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreatedAt = null;
                        } else {
                            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                        }
                        final String _tmpCurrency;
                        if (_cursor.isNull(_cursorIndexOfCurrency)) {
                            _tmpCurrency = null;
                        } else {
                            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                        }
                        final double _tmpConversionRate;
                        _tmpConversionRate = _cursor.getDouble(_cursorIndexOfConversionRate);
                        final int _tmpPlatform;
                        _tmpPlatform = _cursor.getInt(_cursorIndexOfPlatform);
                        // Builds the Campaign in table column order.
                        _item = new Campaign(_tmpId, _tmpCampaignId, _tmpName, _tmpDescription, _tmpOss_1, _tmpPayout, _tmpImage, _tmpGoals_1, _tmpCategories_1, _tmpMultipleTimes, _tmpFeatured, _tmpUrl, _tmpHasGoals, _tmpCreatedAt, _tmpCurrency, _tmpConversionRate, _tmpPlatform);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is always closed, including on failure.
                    _cursor.close();
                }
            }

            // Releases the pooled query once the callable is collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Emits up to 12 campaigns, from the given offset, whose lowercased name contains the input
     * anywhere, with no platform filter and no ORDER BY. A row with a NULL name never matches.
     */
    @Override
    public Flow<List<Campaign>> searchByName(int offset, String input) {
        // The input is joined between % wildcards, so % or _ inside the input also act as LIKE
        // wildcards rather than literal characters.
        final String _sql = "SELECT * FROM campaign where lower(name) LIKE '%' || ? || '%' limit 12 offset ?";
        // Two placeholders: the first is the search text and the second is the offset.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null input is bound as SQL NULL. Joining NULL with || gives NULL, LIKE NULL matches no
        // row, and the Flow emits an empty list.
        if (input == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, input);
        }
        // The offset is the method's first parameter but fills the second placeholder, because the
        // SQL mentions the search text first.
        _argIndex = 2;
        _statement.bindLong(_argIndex, offset);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"campaign"}, new Callable<List<Campaign>>() {
            @Override
            public List<Campaign> call() throws Exception {
                // Runs on every change to the campaign table, so a newly inserted match appears
                // without searching again.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are resolved by name once per run.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfOss = CursorUtil.getColumnIndexOrThrow(_cursor, "oss");
                    final int _cursorIndexOfPayout = CursorUtil.getColumnIndexOrThrow(_cursor, "payout");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "goals");
                    final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
                    final int _cursorIndexOfMultipleTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleTimes");
                    final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfHasGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "hasGoals");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
                    final int _cursorIndexOfConversionRate = CursorUtil.getColumnIndexOrThrow(_cursor, "cr");
                    final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
                    // Capacity matches the returned row count, at most 12.
                    final List<Campaign> _result = new ArrayList<Campaign>(_cursor.getCount());
                    // Matches are appended in the order the cursor yields them.
                    while (_cursor.moveToNext()) {
                        final Campaign _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpCampaignId;
                        if (_cursor.isNull(_cursorIndexOfCampaignId)) {
                            _tmpCampaignId = null;
                        } else {
                            _tmpCampaignId = _cursor.getString(_cursorIndexOfCampaignId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmpOss;
                        if (_cursor.isNull(_cursorIndexOfOss)) {
                            _tmpOss = null;
                        } else {
                            _tmpOss = _cursor.getString(_cursorIndexOfOss);
                        }
                        // oss is restored through converters.stringToList.
                        final ArrayList<String> _tmpOss_1 = converters.stringToList(_tmpOss);
                        final double _tmpPayout;
                        _tmpPayout = _cursor.getDouble(_cursorIndexOfPayout);
                        final String _tmpImage;
                        if (_cursor.isNull(_cursorIndexOfImage)) {
                            _tmpImage = null;
                        } else {
                            _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        }
                        final String _tmpGoals;
                        if (_cursor.isNull(_cursorIndexOfGoals)) {
                            _tmpGoals = null;
                        } else {
                            _tmpGoals = _cursor.getString(_cursorIndexOfGoals);
                        }
                        // goals is restored through goalsConverter.toGoalList.
                        final List<CampaignGoal> _tmpGoals_1 = goalsConverter.toGoalList(_tmpGoals);
                        final String _tmpCategories;
                        if (_cursor.isNull(_cursorIndexOfCategories)) {
                            _tmpCategories = null;
                        } else {
                            _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
                        }
                        final ArrayList<String> _tmpCategories_1 = converters.stringToList(_tmpCategories);
                        final boolean _tmpMultipleTimes;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfMultipleTimes);
                        // Nonzero means true.
                        _tmpMultipleTimes = _tmp != 0;
                        final boolean _tmpFeatured;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfFeatured);
                        _tmpFeatured = _tmp_1 != 0;
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final boolean _tmpHasGoals;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfHasGoals);
                        _tmpHasGoals = _tmp_2 != 0;
                        final String _tmpCreatedAt;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreatedAt = null;
                        } else {
                            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                        }
                        final String _tmpCurrency;
                        if (_cursor.isNull(_cursorIndexOfCurrency)) {
                            _tmpCurrency = null;
                        } else {
                            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                        }
                        final double _tmpConversionRate;
                        _tmpConversionRate = _cursor.getDouble(_cursorIndexOfConversionRate);
                        final int _tmpPlatform;
                        _tmpPlatform = _cursor.getInt(_cursorIndexOfPlatform);
                        // Builds the Campaign in table column order.
                        _item = new Campaign(_tmpId, _tmpCampaignId, _tmpName, _tmpDescription, _tmpOss_1, _tmpPayout, _tmpImage, _tmpGoals_1, _tmpCategories_1, _tmpMultipleTimes, _tmpFeatured, _tmpUrl, _tmpHasGoals, _tmpCreatedAt, _tmpCurrency, _tmpConversionRate, _tmpPlatform);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is always closed, including on failure.
                    _cursor.close();
                }
            }

            // Releases the pooled query once the callable is collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Emits the number of campaign rows whose id is not NULL, and emits again after every insert
     * or delete on the table.
     */
    @Override
    public Flow<Integer> countCampaigns() {
        final String _sql = "SELECT count(id) FROM campaign";
        // The SQL has no placeholders, so the query is acquired with an argument count of 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"campaign"}, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Reads the single aggregate row.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Integer _result;
                    // An aggregate without GROUP BY returns exactly one row, so moveToFirst
                    // succeeds and an empty table yields 0. The null branches exist only because
                    // the result type is a nullable Integer.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed after the single value is read.
                    _cursor.close();
                }
            }

            // Releases the pooled query once the callable is collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
