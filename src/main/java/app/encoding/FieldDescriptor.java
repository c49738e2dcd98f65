/*
 * Gives field descriptors value identity: two are equal when their names and property maps are
 * equal. The hash combines both, so descriptors work as map keys. The factory method builds one
 * with an empty property map.
 */
package app.encoding;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Map;

/**
 * Identifies a field by its name and a map of properties keyed by class.
 */
public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        // The map is kept as passed, so changing it later changes equality and the hash code; name
        // must be non-null because equals and hashCode call methods on it.
        this.properties = properties;
    }

    public static @NonNull FieldDescriptor of(@NonNull String name) {
        return new FieldDescriptor(name, Collections.<Class<?>, Object>emptyMap());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof FieldDescriptor))
            return false;

        FieldDescriptor that = (FieldDescriptor) obj;
        return this.name.equals(that.name) && this.properties.equals(that.properties);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + properties.hashCode();
    }

    @Override
    public @NonNull String toString() {
        // Only the property values are printed, not their class keys.
        return "FieldDescriptor{" + "name=" + name + ", properties=" + properties.values() + "}";
    }
}
