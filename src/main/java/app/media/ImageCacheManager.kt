package app.media

/** The SDK's image cache as its modules hand it on; BitmapCache is the one that holds the images. */
interface ImageCacheManager
