/*
 * Shows the account screen as either a nested navigation graph or a progress bar, depending on
 * auth state held in the activity-scoped settings view model. Observers registered in
 * onViewCreated react to auth status and Google sign-in states. A received sign-in intent is
 * launched for a result, and onActivityResults routes the response back to the view model. A
 * not-connected status or a completed sign-in leaves the screen through onBackPressed, which first
 * lets the nested graph navigate up.
 */
package corp.emojam.pancake.ui.my_account.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import corp.emojam.pancake.R
import corp.emojam.pancake.core.extensions.gone
import corp.emojam.pancake.core.extensions.startActivityForResultSafe
import corp.emojam.pancake.core.extensions.visible
import corp.emojam.pancake.core.fragments.BaseFragment
import corp.emojam.pancake.core.fragments.saved_state.EmptySavedState
import corp.emojam.pancake.databinding.MyAccountFragmentBinding
import corp.emojam.pancake.domain.auth.models.AuthStatusDomainModel
import corp.emojam.pancake.domain.google_sign_in.exceptions.GoogleSignInCancelledException
import corp.emojam.pancake.domain.google_sign_in.models.GoogleSignInRequestDomainModel
import corp.emojam.pancake.ui.settings.view_models.SettingsViewModel
import corp.emojam.pancake.ui.settings.view_states.GoogleSignInViewState

class MyAccountFragment : BaseFragment<MyAccountFragmentBinding, EmptySavedState>() {

    /**
     * Scoped to the activity, so every fragment of that activity gets the same instance and sees
     * the same auth and sign-in state.
     */
    private val settingsViewModel: SettingsViewModel by activityViewModels()

    /**
     * The getter builds a new Observer on each access; onViewCreated reads it once per view, so
     * each view registers its own instance.
     */
    private val onAuthStatusChanged: Observer<AuthStatusDomainModel> get() = Observer {
        when (it) {
            is AuthStatusDomainModel.Unknown -> {
                viewBinding.navigationGraph.gone()
                viewBinding.progressBar.visible()
            }

            is AuthStatusDomainModel.Connected -> {
                viewBinding.navigationGraph.visible()
                viewBinding.progressBar.gone()
            }

            is AuthStatusDomainModel.Connecting -> {
                viewBinding.navigationGraph.gone()
                viewBinding.progressBar.visible()
            }

            is AuthStatusDomainModel.NotConnected -> {
                // onBackPressed tries the nested graph first, so this pops one nested destination
                // if there is one and only otherwise uses the base handling.
                onBackPressed()
            }
        }
    }

    private fun onBackArrowClicked(view: View) {
        onBackPressed()
    }

    private val onGoogleSignInChanged: Observer<GoogleSignInViewState> get() = Observer{
        when(it){
            is GoogleSignInViewState.GoogleSignInIntentReceived -> {
                // The request code comes from the request model so that isGoogleSignResponse can
                // recognise the reply in onActivityResults.
                startActivityForResultSafe(
                    it.request.intent,
                    it.request.toRequestCode()
                )
            }
            is GoogleSignInViewState.Error -> {
                // Brings back the content hidden while connecting, then shows a different message
                // for a cancelled sign-in than for any other failure.
                viewBinding.navigationGraph.visible()
                viewBinding.progressBar.gone()
                if(it.exception is GoogleSignInCancelledException){
                    Snackbar.make(
                        viewBinding.root,
                        R.string.registration_google_sign_in_cancelled,
                        Snackbar.LENGTH_LONG
                    )
                        .show()
                } else {
                    Snackbar.make(
                        viewBinding.root,
                        R.string.registration_google_sign_in_error,
                        Snackbar.LENGTH_LONG
                    )
                        .show()
                }
            }
            is GoogleSignInViewState.Completed -> {
                onBackPressed()
            }
        }
    }

    override fun onActivityResults(requestCode: Int, resultCode: Int, data: Intent) {
        // resultCode is not forwarded, so the view model works only from the request code and the
        // returned data.
        if (GoogleSignInRequestDomainModel.isGoogleSignResponse(requestCode)) {
            settingsViewModel.logInUsingGoogleAccount(requestCode, data)
        } else {
            super.onActivityResults(requestCode, resultCode, data)
        }
    }

    // The nested navigation graph gets the first chance to handle back.
    override fun onBackPressed(): Boolean {
        // If no fragment holds that id, handled is null; navigateUp returns false when the graph
        // is already at its start destination.
        val handled = childFragmentManager.findFragmentById(R.id.navigation_graph)?.findNavController()
            ?.navigateUp()
        // At the nested start destination, navigateUp gives false, so the base class decides
        // whether back is consumed.
        return handled == true || super.onBackPressed()
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        viewBinding.toolbar.setNavigationOnClickListener(::onBackArrowClicked)
        // Bound to viewLifecycleOwner, so the observers stop when the view is destroyed and
        // register again when it is re-created.
        settingsViewModel.authStatusLiveData.observe(viewLifecycleOwner, onAuthStatusChanged)
        settingsViewModel.googleSignInLiveData.observe(viewLifecycleOwner, onGoogleSignInChanged)
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): MyAccountFragmentBinding {
        // container and attachToRoot are ignored; the binding is inflated with no parent.
        return MyAccountFragmentBinding.inflate(inflater)
    }

    override fun getSavedStateFromActivityBundle(savedInstanceState: Bundle): EmptySavedState {
        // This screen keeps no state, so a fresh empty state is returned whatever the bundle
        // holds.
        return EmptySavedState()
    }
}
