package service;

import app.attribution.ServiceHolder;

/**
 * A request's handler slot, with the handler classes that the request accepts.
 */
public class ServiceOwner<U, V> extends ServiceHolder<U, V> {
    public ServiceOwner(Class<? extends ServiceHandler>... clsArr) {
        super(clsArr);
    }
}
