/*
 * Tells Room how to insert Survey objects: createQuery supplies a single-row INSERT with thirteen
 * placeholders, and bind fills them from one Survey. Room compiles the statement once and calls
 * bind for each entity in a batch, as SurveyDao2.insertAll does inside its transaction.
 */
package app.surveys;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SurveyInsertionAdapter extends EntityInsertionAdapter<Survey> {
    public SurveyInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // OR IGNORE makes SQLite skip a row that would violate a constraint, such as a duplicate
        // key, instead of aborting; the column list order fixes placeholder indices 1 to 13.
        return "INSERT OR IGNORE INTO `survey` (`id`,`payout`,`currency`,`link`,`name`,`description`,`logo`,`provider`,`minPayout`,`maxPayout`,`minDuration`,`maxDuration`,`rank`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Survey value) {
        // Indices are 1-based and follow the column list above; each null field is bound as SQL
        // NULL explicitly, because bindString does not accept a null value.
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getId());
        }
        if (value.getPayout() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getPayout());
        }
        if (value.getCurrency() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getCurrency());
        }
        if (value.getLink() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getLink());
        }
        if (value.getName() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getName());
        }
        if (value.getDescription() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getDescription());
        }
        if (value.getLogo() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getLogo());
        }
        if (value.getProvider() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getProvider());
        }
        // minPayout, maxPayout and rank are bound as REAL through bindDouble, matching the
        // getDouble reads in SurveyDao2.loadPage.
        if (value.getMinPayout() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindDouble(9, value.getMinPayout());
        }
        if (value.getMaxPayout() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindDouble(10, value.getMaxPayout());
        }
        if (value.getMinDuration() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, value.getMinDuration());
        }
        if (value.getMaxDuration() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, value.getMaxDuration());
        }
        if (value.getRank() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindDouble(13, value.getRank());
        }
    }
}
