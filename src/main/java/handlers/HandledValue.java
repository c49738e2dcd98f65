package handlers;

/**
 * The value a ValueHandler is given; no caller uses a member of it.
 */
public class HandledValue {
}
