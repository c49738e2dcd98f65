/*
 * Immutable wrapper around a non-null encoding name. It is compared, hashed and printed by that
 * name only.
 */
package transport;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.StringBuilders;

public final class Encoding {

    public final String name;

    public Encoding(@NonNull String str) {
        if (str != null) {
            this.name = str;
            return;
        }
        // Rejecting null here keeps equals and hashCode from failing later.
        throw new NullPointerException("name is null");
    }

    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) obj).name);
    }

    public final int hashCode() {
        return this.name.hashCode() ^ 1000003;
    }

    @NonNull
    public final String toString() {
        // For the name json, this gives Encoding{name="json"}.
        return StringBuilders.of("Encoding{name=\"").append(this.name).append("\"}").toString();
    }
}
