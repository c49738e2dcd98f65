package callbacks;

/**
 * The result that Observable.Callback2.onResult receives; no caller uses a member of it.
 */
public interface Result<T> {
}
