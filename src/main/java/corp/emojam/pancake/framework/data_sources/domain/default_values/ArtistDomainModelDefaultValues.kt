/*
 * Defines the fallback artist picture as an android.resource URI string that names the
 * ic_source_default drawable under this app's authority.
 */
package corp.emojam.pancake.framework.data_sources.domain.default_values

import android.content.ContentResolver
import android.net.Uri

object ArtistDomainModelDefaultValues {
    val PICTURE = Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
        .authority("corp.emojam.pancake")
        .appendPath("drawable")
        .appendPath("ic_source_default")
        .build()
        .toString()
}
