/*
 * Builds a YoutubeDomainModel from a token's claims by reading the "youtube" claim as a map and
 * its "isLinked" entry as a Boolean.
 */
package corp.emojam.pancake.framework.firebase.auth.extensions

import com.google.firebase.auth.GetTokenResult

import corp.emojam.pancake.domain.models.YoutubeDomainModel

private const val IS_LINKED_CLAIM_KEY = "isLinked"
private const val YOUTUBE_CLAIM_KEY = "youtube"

fun GetTokenResult.toYoutubeDomainModel(): YoutubeDomainModel {
    // A missing claim, a claim that is not a map, or an entry that is not a Boolean all give
    // DEFAULT_VALUE rather than an error.
    val stringMap = claims[YOUTUBE_CLAIM_KEY] as? Map<String, Any>
        ?: return YoutubeDomainModel.DEFAULT_VALUE

    val isLinked = stringMap[IS_LINKED_CLAIM_KEY] as? Boolean
        ?: return YoutubeDomainModel.DEFAULT_VALUE

    return YoutubeDomainModel(isLinked = isLinked)
}
