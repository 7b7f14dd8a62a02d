/*
 * Implements picture loading on top of Glide. View-bound loads are built with
 * Glide.with(imageView), passed through execRequest to set priority and placeholder, and then
 * started with into(). The Single-returning loads build a request with the stored context, block
 * on submit().get() inside the callable and run on the IO scheduler, so errors from Glide reach
 * subscribers as Single errors.
 */
package corp.emojam.pancake.framework.providers.pictures

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File

class PicturesLoaderGlideImpl(private val context: Context) : PicturesLoader {


    override fun load(imageView: ImageView, id: Int) {
        Glide.with(context).load(id).into(imageView)
    }

    override fun load(url: String?): Single<Drawable> {
        return Single
                .fromCallable {
                    Glide.with(context)
                            .load(url)
                            .submit()
                            .get()

                }.subscribeOn(Schedulers.io())
    }

    override fun load(imageView: ImageView, uri: Uri, placeholder: PicturePlaceholder?, priority: PicturesLoader.Priority) {
        val request = Glide
                .with(imageView)
                .load(uri)

        execRequest(request, imageView, placeholder, priority)
    }

    override fun load(imageView: ImageView, url: String?, placeholder: PicturePlaceholder?, priority: PicturesLoader.Priority) {
        val request = Glide
                .with(imageView)
                .load(url)

        execRequest(request, imageView, placeholder, priority)
    }

    /**
     * Maps the interface priority one-to-one onto Glide's priority, applies the placeholder if
     * there is one, then starts the load into the view; the placeholder has to be set before
     * into() for it to take effect.
     */
    private fun execRequest(request: RequestBuilder<Drawable>, imageView: ImageView, placeholder: PicturePlaceholder?, priority: PicturesLoader.Priority) {
        when (priority) {
            PicturesLoader.Priority.LOW -> request.priority(com.bumptech.glide.Priority.LOW)
            PicturesLoader.Priority.NORMAL -> request.priority(com.bumptech.glide.Priority.NORMAL)
            PicturesLoader.Priority.HIGH -> request.priority(com.bumptech.glide.Priority.HIGH)
            PicturesLoader.Priority.IMMEDIATE -> request.priority(com.bumptech.glide.Priority.IMMEDIATE)
        }
        when (placeholder) {
            is PicturePlaceholder.GifPicturePlaceholder -> {
                // The GIF resource serves both as the placeholder and as a thumbnail request
                // loaded through Glide, which is shown until the main image is ready.
                request
                        .placeholder(placeholder.id)
                        .thumbnail(Glide.with(imageView).load(placeholder.id))
            }
            is PicturePlaceholder.DrawablePicturePlaceholder -> {
                request.placeholder(placeholder.id)
            }
            is PicturePlaceholder.ColorPicturePlaceholder -> {
                request.placeholder(placeholder.getColorDrawable(context))
            }
            // A null placeholder leaves the request without one.
            null -> Unit
        }
        request.into(imageView)
    }

    override fun load(uri: Uri, width: Int, height: Int): Single<Bitmap> {
        return Single
                .fromCallable {
                    // Decodes to a bitmap resized to width by height at low priority; get() blocks
                    // the IO thread until decoding finishes.
                    Glide.with(context)
                            .asBitmap()
                            .load(uri)
                            .priority(com.bumptech.glide.Priority.LOW)
                            .override(width, height)
                            .submit()
                            .get()

                }.subscribeOn(Schedulers.io())
    }

    override fun clear(image: ImageView) {
        // Cancels any pending load for the view and frees its resources.
        Glide.with(image.context).clear(image)
    }

    override fun getFile(url: String): Single<File> = Single
            .fromCallable {
                // downloadOnly fetches the source into Glide's disk cache and yields that cached
                // file instead of a decoded image.
                Glide.with(context)
                        .downloadOnly()
                        .load(url)
                        .submit()
                        .get()
            }
            .subscribeOn(Schedulers.io())
}
