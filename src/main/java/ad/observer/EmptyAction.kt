package ad.observer

object EmptyAction : () -> Unit {

    override fun invoke() {
        // intentionally left empty
    }

}
