/*
 * Subclass of BaseResponseCallback with no members of its own.
 */
package app.attribution;

public final class FetchResult extends BaseResponseCallback {
}
