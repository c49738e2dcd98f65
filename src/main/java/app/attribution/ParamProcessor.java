package app.attribution;

/**
 * Interface that defines a basic param processor in a secuential data chain
 */
public interface ParamProcessor {

    /**
     * process params for the current state.
     *
     * @param request context/values
     * @param data  container for the result
     */
    void apply(AdRequest request, RequestState data);
}
