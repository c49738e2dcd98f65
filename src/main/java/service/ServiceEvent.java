package service;

/**
 * An outcome that the offerwall SDK copy hands to a request's handler (an error of the request).
 */
public interface ServiceEvent {
}
