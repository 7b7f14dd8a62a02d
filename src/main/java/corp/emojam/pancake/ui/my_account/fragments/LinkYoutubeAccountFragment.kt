/*
 * Screen with a Google sign-in button that asks the settings view model for a sign-in intent on
 * each click. The view model is scoped to the activity, so this fragment works on the same
 * instance as the activity's other screens. It keeps no saved state of its own.
 */
package corp.emojam.pancake.ui.my_account.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.jakewharton.rxbinding3.view.clicks
import corp.emojam.pancake.core.fragments.BaseFragment
import corp.emojam.pancake.core.fragments.saved_state.EmptySavedState
import corp.emojam.pancake.databinding.LinkYoutubeAccountFragmentBinding
import corp.emojam.pancake.ui.settings.view_models.SettingsViewModel
import io.reactivex.rxkotlin.subscribeBy

class LinkYoutubeAccountFragment :
        BaseFragment<LinkYoutubeAccountFragmentBinding, EmptySavedState>() {

    private val settingsViewModel: SettingsViewModel by activityViewModels()

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): LinkYoutubeAccountFragmentBinding {
        // container and attachToRoot are ignored, so the binding is inflated without a parent.
        return LinkYoutubeAccountFragmentBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        // Every click emission reaches onGoogleSignInButtonClicked.
        viewBinding.googleSignInButton
                .clicks()
                .subscribeBy(onNext = ::onGoogleSignInButtonClicked)
    }

    /**
     * The Unit parameter only matches the onNext signature of the clicks stream.
     */
    private fun onGoogleSignInButtonClicked(unit: Unit) {
        settingsViewModel.fetchGoogleSignInIntent()
    }

    /**
     * No state is read back: any bundle yields a new EmptySavedState.
     */
    override fun getSavedStateFromActivityBundle(savedInstanceState: Bundle): EmptySavedState {
        return EmptySavedState()
    }

}
