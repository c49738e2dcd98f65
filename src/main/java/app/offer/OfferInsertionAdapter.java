/*
 * Binds one Offer to Room's insert statement. Parameter indexes 1 to 7 follow the column list in
 * createQuery, so the two must change together.
 */
package app.offer;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class OfferInsertionAdapter extends EntityInsertionAdapter {
    public OfferInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        // Any entity that is not an Offer throws ClassCastException here.
        Offer offer = (Offer) o;
        statement.bindLong(1, offer.getId());
        // Each nullable string column gets an explicit bindNull, because bindString does not
        // accept null.
        if (offer.getPayout() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, offer.getPayout());
        }
        if (offer.getCurrency() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, offer.getCurrency());
        }
        if (offer.getLink() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, offer.getLink());
        }
        if (offer.getName() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, offer.getName());
        }
        if (offer.getDescription() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, offer.getDescription());
        }
        if (offer.getLogo() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, offer.getLogo());
        }
    }

    @Override
    public final String createQuery() {
        // OR IGNORE skips a row whose insert would break a constraint, such as a repeated id if id
        // is the key, instead of replacing the row or failing.
        return "INSERT OR IGNORE INTO `offer` (`id`,`payout`,`currency`,`link`,`name`,`description`,`logo`) VALUES (?,?,?,?,?,?,?)";
    }
}
