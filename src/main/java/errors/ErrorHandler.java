package errors;

/**
 * Receives the errors of the GMA loaders (ads/, app/ads/).
 */
public interface ErrorHandler {
    void handleError(AdErrors error);
}
