package app.presentation

/** Which kind of view model a published event goes to: the codes the bridges pass are 1, 2, 3. */
enum class ViewModelReceiver {
    WEB_VIEW, BANNER, BROWSER;

    companion object {
        /** The receiver of [code] as the script's argument, a quoted name. */
        @JvmStatic
        fun jsName(code: Int): String = "'" + values()[code - 1].name + "'"
    }
}
