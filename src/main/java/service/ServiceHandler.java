package service;

/**
 * The offerwall SDK copy's base of a request's handler: it receives the request's errors.
 */
public interface ServiceHandler {
    void handle(ServiceEvent event);
}
