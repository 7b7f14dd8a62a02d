package corp.emojam.pancake.core.extensions

import android.os.Build
import android.text.Html
import android.text.Spanned
import corp.emojam.pancake.core.utils.Compatibility

/**
 * Returns HTML representation for a string based on `api`.
 */
fun String.toHtml(): Spanned {
    // Below API 24 (N) the flagless overload is used; FROM_HTML_MODE_LEGACY keeps that older
    // parsing.
    return if (Compatibility.isCompatible(Build.VERSION_CODES.N)) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(this)
    }
}
