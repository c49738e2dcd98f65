package listener

/** A button click that carries one string (the share platform, a type or a tag). */
interface ButtonClickListener {
    fun onButtonClick(data: String)
}
