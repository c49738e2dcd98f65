package request;

/**
 * Where an app/ads loader's requests come from; the loaders only keep it.
 */
public interface RequestSource {
}
