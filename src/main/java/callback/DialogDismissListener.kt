package callback

/** What BaseDialog holds for its dismissal: no caller calls a member of it yet. */
interface DialogDismissListener
