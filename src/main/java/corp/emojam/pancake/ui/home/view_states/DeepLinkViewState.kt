/*
 * Deep-link destinations: a store review, or a channel or source with id and title.
 */
package corp.emojam.pancake.ui.home.view_states

sealed class DeepLinkViewState {
    object StoreReview : DeepLinkViewState()
    class Channels(val id: String, val title: String) : DeepLinkViewState()
    class Source(val id: String, val title: String) : DeepLinkViewState()
}
