package ne

/**
 * The base that [c] and [e_2] extend; neither calls a member of it.
 */
interface b
