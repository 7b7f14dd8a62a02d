/*
 * Abstracts image loading into views or into Single-wrapped results, with an optional placeholder
 * and a request priority. View loads return nothing and fill the view themselves, while the Single
 * variants deliver a drawable, a bitmap or a downloaded file.
 */
package corp.emojam.pancake.framework.providers.pictures

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import io.reactivex.Single
import java.io.File

interface PicturesLoader {

    fun load(imageView: ImageView, @DrawableRes id: Int)
    fun load(url: String?): Single<Drawable>
    fun load(imageView: ImageView, uri: Uri, placeholder: PicturePlaceholder? = null, priority : Priority = Priority.NORMAL)
    fun load(imageView: ImageView, url: String?, placeholder: PicturePlaceholder? = null, priority : Priority = Priority.NORMAL)
    fun load(uri: Uri, width: Int, height: Int): Single<Bitmap>
    fun clear(image: ImageView)
    fun getFile(url: String) : Single<File>

    enum class Priority {
        LOW, NORMAL, HIGH, IMMEDIATE
    }
}
