/*
 * Mutable holder for four public string slots, with no behaviour.
 */
package app.delegate;

public final class ConfigStrings {
    public String first;
    public String second;
    public String third;
    public String fourth;
}
