/*
 * A navigation destination with no layout of its own: reaching it opens the app's Play Store page,
 * then it removes itself.
 */
package corp.emojam.pancake.ui.home.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import corp.emojam.pancake.core.extensions.openExternalUrl

class StoreReviewsFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireContext().openExternalUrl(
            "https://play.google.com/store/apps/details?id=corp.emojam.pancake"
        )
        // Popping during onCreate takes this destination off the back stack, so coming back from
        // the store shows the previous screen.
        findNavController().popBackStack()
    }

}
