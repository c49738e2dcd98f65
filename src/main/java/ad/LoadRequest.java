package ad;

/**
 * What AdLoader.load is asked with; the loaders read nothing from it.
 */
public interface LoadRequest {
}
