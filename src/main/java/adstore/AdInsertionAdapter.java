/*
 * Maps an Ad onto the eight placeholders of the insert-or-ignore statement used by the DAO's bulk
 * insert. Room's base adapter calls bind once per entity, using the statement compiled from
 * createQuery.
 */
package adstore;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AdInsertionAdapter extends EntityInsertionAdapter<adstore.Ad> {
    public AdInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, adstore.Ad adEntity) {
        // Indices are 1-based and follow the column order in createQuery; reordering either side
        // shifts every value.
        statement.bindLong(1, (long) adEntity.getId());
        // Each nullable text field is explicitly bound as SQL NULL when absent, instead of passing
        // null to bindString.
        if (adEntity.getPayout() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, adEntity.getPayout());
        }
        if (adEntity.getCurrency() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, adEntity.getCurrency());
        }
        if (adEntity.getLink() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, adEntity.getLink());
        }
        if (adEntity.getName() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, adEntity.getName());
        }
        if (adEntity.getDescription() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, adEntity.getDescription());
        }
        if (adEntity.getLogo() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, adEntity.getLogo());
        }
        // Stored as 1 for true and 0 for false, which the DAO's reader turns back into a boolean.
        statement.bindLong(8, adEntity.getVisited() ? 1L : 0L);
    }

    @Override
    public String createQuery() {
        return "INSERT OR IGNORE INTO `ad` (`id`,`payout`,`currency`,`link`,`name`,`description`,`logo`,`visited`) VALUES (?,?,?,?,?,?,?,?)";
    }
}
