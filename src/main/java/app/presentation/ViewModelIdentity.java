package app.presentation;

/**
 * BoundViewModel returns the id produced by its bind script.
 */
public interface ViewModelIdentity {

    /**
     * Gets the unique ID for the ViewModel
     */
    String getViewModelId();
}
