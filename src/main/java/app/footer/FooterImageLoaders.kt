package app.footer

import android.graphics.Bitmap
import app.media.BitmapCache
import app.media.Result
import app.media.RetrieveBitmap
import com.draratix.android.sdk.footer.FooterContract
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads one of the footer's images through the image cache and shows it with [show]. */
open class FooterImageLoader(
    private val presenter: FooterPresenter,
    private val image: ImageDescriptor,
    private val show: FooterContract.View.(Bitmap, Int, Int) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bitmap = (RetrieveBitmap(image.url, presenter.imageCacheManager as BitmapCache).retrieve() as? Result.Success)?.value
        if (bitmap != null) presenter.view.show(bitmap, image.width, image.height)
    }
}

/** The image above the footer's text. */
class TopImageLoader(presenter: FooterPresenter, image: ImageDescriptor, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    FooterImageLoader(presenter, image, FooterContract.View::setTopImage)

/** The image below the footer's text. */
class BottomImageLoader(presenter: FooterPresenter, image: ImageDescriptor, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    FooterImageLoader(presenter, image, FooterContract.View::setBottomImage)
