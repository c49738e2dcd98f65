package app.media

/** Saves the pictures an ad asks to store (storePicture); [storage] tells the user of a failure. */
class PictureStore(val storage: ToastHandler = DefaultToastHandler())
