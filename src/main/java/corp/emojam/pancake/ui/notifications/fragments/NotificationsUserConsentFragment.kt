/*
 * Shows a prompt asking whether to allow notifications. Each of its two buttons passes the user's
 * choice to the view model and then leaves the screen through onBackPressed. The view model is
 * scoped to this fragment by viewModels(). The screen keeps no state of its own, so the
 * saved-state hook always returns a fresh EmptySavedState.
 */
package corp.emojam.pancake.ui.notifications.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import corp.emojam.pancake.core.fragments.BaseFragment
import corp.emojam.pancake.core.fragments.saved_state.EmptySavedState
import corp.emojam.pancake.databinding.NotificationsUserConsentFragmentBinding
import corp.emojam.pancake.ui.notifications.view_models.NotificationsUserConsentViewModel

class NotificationsUserConsentFragment : BaseFragment<NotificationsUserConsentFragmentBinding, EmptySavedState>() {

    private val viewModel: NotificationsUserConsentViewModel by viewModels()

    override fun onViewCreated(view: View) {
        // The base class setup runs first, and only then are the click listeners attached through
        // viewBinding.
        super.onViewCreated(view)

        viewBinding.doNotAllowButton.setOnClickListener { onDoNotAllowButtonClicked() }
        viewBinding.allowButton.setOnClickListener { onAllowButtonClicked() }
    }

    override fun getSavedStateFromActivityBundle(savedInstanceState: Bundle): EmptySavedState {
        return EmptySavedState()
    }

    /**
     * The base fragment uses this to build the layout binding, and attachToRoot is passed through
     * unchanged.
     */
    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): NotificationsUserConsentFragmentBinding {
        return NotificationsUserConsentFragmentBinding.inflate(inflater, container, attachToRoot)
    }

    private fun onDoNotAllowButtonClicked() {
        val accepted = false
        viewModel.acknowledgeNotificationsUserConsent(accepted)
        // The acknowledgement is requested before the fragment leaves, while the view model is
        // still reachable.
        onBackPressed()
    }

    private fun onAllowButtonClicked() {
        val accepted = true
        viewModel.acknowledgeNotificationsUserConsent(accepted)
        onBackPressed()
    }

}
