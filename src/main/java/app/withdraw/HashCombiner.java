package app.withdraw;

/**
 * A data class's hash step for a non-null String field: adds the field's hash to the running one,
 * then multiplies by 31 for the next field.
 */
public final class HashCombiner {
    public static int combineString(String value, int hash) {
        return (hash + value.hashCode()) * 31;
    }
}
