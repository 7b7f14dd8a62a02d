/*
 * Runs the registration screen. It shows a tabbed ViewPager2 of child pages, and the auth status
 * from the activity-scoped SettingsViewModel switches between that pager and a progress bar.
 * Google sign-in goes in a loop through SettingsViewModel: an intent state starts an activity for
 * a result, and the reply comes back through onActivityResults into logInUsingGoogleAccount.
 * Errors restore the pager and show a Snackbar. A Connected status leaves the screen, while a
 * ForgotPassword state from RegistrationViewModel navigates on with the email. Back presses are
 * offered to the selected child page first.
 */
package corp.emojam.pancake.ui.settings.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.NavFragmentStateAdapter
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding3.view.clicks
import corp.emojam.pancake.R
import corp.emojam.pancake.core.extensions.gone
import corp.emojam.pancake.core.extensions.hideKeyboard
import corp.emojam.pancake.core.extensions.inputMethodManager
import corp.emojam.pancake.core.extensions.navigateSafe
import corp.emojam.pancake.core.extensions.startActivityForResultSafe
import corp.emojam.pancake.core.extensions.visible
import corp.emojam.pancake.core.fragments.BaseFragment
import corp.emojam.pancake.databinding.RegistrationFragmentBinding
import corp.emojam.pancake.domain.auth.models.AuthStatusDomainModel
import corp.emojam.pancake.domain.google_sign_in.exceptions.GoogleSignInCancelledException
import corp.emojam.pancake.domain.google_sign_in.models.GoogleSignInRequestDomainModel
import corp.emojam.pancake.ui.settings.adapters.RegistrationFragmentStateAdapter
import corp.emojam.pancake.ui.settings.view_models.RegistrationViewModel
import corp.emojam.pancake.ui.settings.view_models.SettingsViewModel
import corp.emojam.pancake.ui.settings.view_states.GoogleSignInViewState
import corp.emojam.pancake.ui.settings.view_states.RegistrationNavigationViewState
import io.reactivex.rxkotlin.subscribeBy

class RegistrationFragment :
    BaseFragment<RegistrationFragmentBinding, corp.emojam.pancake.core.fragments.saved_state.EmptySavedState>(),
    NavFragmentStateAdapter.OnNavBackPressed, TabLayout.OnTabSelectedListener {

    /**
     * Kept so that onDestroyView can detach it. It stays null until onViewCreated runs.
     */
    private var pagingUpdateCallback: TabLayoutMediator? = null
    private var fragmentsAdapter: RegistrationFragmentStateAdapter? = null
    /**
     * Both view models are scoped to the activity, so their state outlives this fragment's view
     * and is shared with other fragments of the same activity.
     */
    private val viewModel: RegistrationViewModel by activityViewModels()
    private val settingsViewModel: SettingsViewModel by activityViewModels()

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): RegistrationFragmentBinding = RegistrationFragmentBinding.inflate(inflater)

    override fun getSavedStateFromActivityBundle(savedInstanceState: Bundle): corp.emojam.pancake.core.fragments.saved_state.EmptySavedState =
        corp.emojam.pancake.core.fragments.saved_state.EmptySavedState()

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        // The back arrow goes straight to the base back handling and skips the child-page check in
        // onBackPressed.
        viewBinding.backArrowButton.clicks().subscribeBy(onNext = ::onBackArrowClicked)

        viewBinding.tabLayout.addOnTabSelectedListener(this)

        // Pages are hosted by the child fragment manager and tied to the view lifecycle, so they
        // are children of this fragment's view.
        fragmentsAdapter = RegistrationFragmentStateAdapter(
            viewLifecycleOwner.lifecycle,
            childFragmentManager
        )
        viewBinding.viewPager.adapter = fragmentsAdapter
        // Pages change only through tab taps, not through swipes.
        viewBinding.viewPager.isUserInputEnabled = false

        pagingUpdateCallback = TabLayoutMediator(
            viewBinding.tabLayout,
            viewBinding.viewPager,
            object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    // The tab title is the string resource that the adapter returns for that page
                    // position.
                    tab.text = getString(
                        fragmentsAdapter?.geTitle(position) ?: 0
                    )
                }
            }).also { it.attach() }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // handlers never touch a dead binding.
        viewModel.navigationLiveData.observe(viewLifecycleOwner, onNavigationChanged())
        settingsViewModel.authStatusLiveData.observe(viewLifecycleOwner, onAuthStatusChanged())
        settingsViewModel.googleSignInLiveData.observe(viewLifecycleOwner, onGoogleSignInChanged())
    }

    override fun onActivityResults(requestCode: Int, resultCode: Int, data: Intent) {
        // Only request codes recognised as Google sign-in replies are sent to the view model, and
        // resultCode is not passed on. Everything else goes to the base class.
        if (GoogleSignInRequestDomainModel.isGoogleSignResponse(requestCode)) {
            settingsViewModel.logInUsingGoogleAccount(requestCode, data)
        } else {
            super.onActivityResults(requestCode, resultCode, data)
        }
    }

    /**
     * When asked through the OnNavBackPressed interface, this fragment never claims the back press
     * itself.
     */
    override fun onNavBackPressed(): Boolean = false

    /**
     * The selected page is asked first. If it returns true, the press stops here. If it returns
     * false, or no page is found, the base handling runs.
     */
    override fun onBackPressed(): Boolean =
        if (fragmentsAdapter?.getFragment(viewBinding.tabLayout.selectedTabPosition)?.onNavBackPressed() == true) {
            true
        } else {
            super.onBackPressed()
        }

    /**
     * Removes the listener and detaches the mediator before the base implementation tears the view
     * down.
     */
    override fun onDestroyView() {
        viewBinding.tabLayout.removeOnTabSelectedListener(this)
        pagingUpdateCallback?.detach()
        super.onDestroyView()
    }

    /**
     * Hides any open keyboard whenever the fragment stops, using the window token of the focused
     * view when there is one.
     */
    override fun onStop() {
        super.onStop()
        requireActivity().inputMethodManager().hideKeyboard(activity?.currentFocus?.windowToken)
    }

    private fun onNavigationChanged(): Observer<RegistrationNavigationViewState> =
        Observer { state ->
            when (state) {
                is RegistrationNavigationViewState.ForgotPassword -> findNavController().navigateSafe(
                    RegistrationFragmentDirections.actionForgotPassword(state.email)
                )
            }
        }

    /**
     * NotConnected shows the pager, Connecting and Unknown show the spinner instead, and Connected
     * pops this screen with navigateUp.
     */
    private fun onAuthStatusChanged(): Observer<AuthStatusDomainModel> =
        Observer { authStatus ->
            when (authStatus) {
                is AuthStatusDomainModel.NotConnected -> viewBinding.apply {
                    viewPager.visible()
                    progressBar.gone()
                }
                is AuthStatusDomainModel.Connecting,
                is AuthStatusDomainModel.Unknown -> viewBinding.apply {
                    viewPager.gone()
                    progressBar.visible()
                }
                is AuthStatusDomainModel.Connected -> findNavController().navigateUp()
            }
        }

    private fun onGoogleSignInChanged(): Observer<GoogleSignInViewState> =
        Observer { googleSignInState ->
            when (googleSignInState) {
                is GoogleSignInViewState.Completed -> Unit
                is GoogleSignInViewState.Error -> {
                    // Undoes the spinner layout so that the user can retry from the pager.
                    viewBinding.apply {
                        viewPager.visible()
                        progressBar.gone()
                    }
                    // A cancellation gets its own message, separate from all other sign-in
                    // failures.
                    if (googleSignInState.exception is GoogleSignInCancelledException) {
                        Snackbar.make(
                            viewBinding.root,
                            R.string.registration_google_sign_in_cancelled,
                            Snackbar.LENGTH_LONG
                        ).show()
                    } else {
                        Snackbar.make(
                            viewBinding.root,
                            R.string.registration_google_sign_in_error,
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }
                is GoogleSignInViewState.GoogleSignInIntentReceived -> {
                    // The request code comes from the request itself, so onActivityResults can
                    // later recognise the reply through isGoogleSignResponse.
                    startActivityForResultSafe(
                        googleSignInState.request.intent,
                        googleSignInState.request.toRequestCode()
                    )
                }
            }
        }

    /**
     * The Unit from the click stream is ignored.
     */
    private fun onBackArrowClicked(unit: Unit) {
        super.onBackPressed()
    }

    /**
     * Closes the keyboard when switching tabs so it does not stay over the newly shown page.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        requireActivity().inputMethodManager()
            .hideKeyboard(activity?.currentFocus?.windowToken)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
}
