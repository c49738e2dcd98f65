package mvp;

/** A view of the ad SDK's views and presenters: it is handed its presenter. */
public interface BaseView {

    void setPresenter(Object presenter);
}
