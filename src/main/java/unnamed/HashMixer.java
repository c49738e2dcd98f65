package unnamed;

/** One step of a field-by-field hash: adds the field's hash to the running one, then multiplies. */
public final class HashMixer {
    public static int mix(Object field, int hash, int multiplier) {
        return (hash + (field == null ? 0 : field.hashCode())) * multiplier;
    }
}
