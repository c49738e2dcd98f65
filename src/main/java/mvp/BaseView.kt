package mvp

/** A view that is handed its presenter. */
interface BaseView {
    fun setPresenter(abstractPresenter: Any)
}
