/*
 * Holds Callback2, which receives one Result of type T.
 */
package callbacks;

public interface Observable<T> {
    public static interface Callback2<T> {
        void onResult(Result<T> result);
    }
}
