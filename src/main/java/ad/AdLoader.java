package ad;

/**
 * An Ad that is loaded on request (ads/BaseAdLoader).
 */
public interface AdLoader extends Ad {
    void load(LoadRequest loadRequest);
}
