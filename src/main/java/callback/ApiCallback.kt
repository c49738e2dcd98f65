package callback

import app.withdraw.ResponseCallback

/**
 * The outcome of one withdraw-server request: the parsed envelope (a LibListBaseModel or
 * LibObjectBaseModel whose code says whether the server accepted it), or a transport message.
 */
interface ApiCallback<T> : ResponseCallback<Any?>
