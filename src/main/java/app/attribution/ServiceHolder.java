package app.attribution;

import service.ServiceHandler;

/**
 * Holds a service handler and the handler classes it was created with.
 *
 */
public abstract class ServiceHolder<U, V> {
    public final Class<? extends ServiceHandler>[] serviceClasses;
    /**
     * Not set by the constructor. The dispatch tasks read it and fail if it is still null.
     */
    public ServiceHandler handler;

    public ServiceHolder(Class<? extends ServiceHandler>... clsArr) {
        serviceClasses = clsArr;
    }
}
