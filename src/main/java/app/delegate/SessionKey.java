/*
 * Empty marker type for the value AppModule.getSessionKey returns.
 */
package app.delegate;

public interface SessionKey {
}
