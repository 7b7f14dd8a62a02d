/*
 * Shows account settings with a log-out button and one of two YouTube link views, chosen by the
 * shared authentication status. Button clicks come in as RxBinding streams and go to handlers that
 * either ask this screen's view model to log out or navigate to the link flow. The auth status
 * comes from an activity-scoped settings view model. It is observed in onViewCreated, after the
 * binding exists, and tied to the view lifecycle.
 */
package corp.emojam.pancake.ui.my_account.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding3.view.clicks
import corp.emojam.pancake.core.extensions.navigateSafe
import corp.emojam.pancake.core.fragments.BaseFragment
import corp.emojam.pancake.core.fragments.saved_state.EmptySavedState
import corp.emojam.pancake.databinding.MyAccountSettingsFragmentBinding
import corp.emojam.pancake.domain.auth.models.AuthStatusDomainModel
import corp.emojam.pancake.ui.my_account.view_models.MyAccountSettingsViewModel
import corp.emojam.pancake.ui.settings.view_models.SettingsViewModel
import io.reactivex.rxkotlin.subscribeBy

class MyAccountSettingsFragment: BaseFragment<MyAccountSettingsFragmentBinding, EmptySavedState>(false) {

  /**
   * Scoped to this fragment, so it is created and cleared with this screen only.
   */
  private val viewModel: MyAccountSettingsViewModel by viewModels()
  /**
   * Activity-scoped, so this screen reads the same auth status as other screens in the host
   * activity.
   */
  private val settingsViewModel: SettingsViewModel by activityViewModels()

  /**
   * Unknown and Connecting leave the views as they are; NotConnected leaves the screen, since
   * there is no account to manage.
   */
  private fun onAuthStatusChanged() = Observer<AuthStatusDomainModel> { authStatusDomainModel ->
    when (authStatusDomainModel) {
      is AuthStatusDomainModel.Unknown -> { }
      is AuthStatusDomainModel.Connecting -> { }
      is AuthStatusDomainModel.NotConnected -> {
        onBackPressed()
      }
      is AuthStatusDomainModel.Connected -> {
        // The two views are kept mutually exclusive: a linked account shows connectedWithYoutube,
        // an unlinked one shows the notConnectedWithYoutube button that starts linking.
        viewBinding.notConnectedWithYoutube.visibility =
          if (authStatusDomainModel.account.isLinked)
            View.GONE
          else
            View.VISIBLE

        viewBinding.connectedWithYoutube.visibility =
          if (authStatusDomainModel.account.isLinked)
            View.VISIBLE
          else
            View.GONE
      }
    }
  }

  private fun onLinkAccountToYoutubeButtonClicked(unit: Unit) {
    findNavController().navigateSafe(MyAccountSettingsFragmentDirections.actionLinkYoutubeAccount())
  }

  private fun onLogOutButtonClicked(unit: Unit) {
    viewModel.logOut()
  }

  override fun onViewCreated(view: View) {
    super.onViewCreated(view)
    // Both handlers ignore the emitted Unit; it only marks that a click happened.
    viewBinding.logOut.clicks().subscribeBy (onNext = this@MyAccountSettingsFragment::onLogOutButtonClicked)
    viewBinding.notConnectedWithYoutube.clicks().subscribeBy (onNext = this@MyAccountSettingsFragment::onLinkAccountToYoutubeButtonClicked)

    // Using viewLifecycleOwner stops updates once the view is destroyed, so the observer never
    // touches a torn-down binding.
    settingsViewModel.authStatusLiveData.observe(viewLifecycleOwner, onAuthStatusChanged())
  }

  /**
   * The screen has nothing to restore, so a fresh empty state is returned whatever the bundle
   * holds.
   */
  override fun getSavedStateFromActivityBundle(savedInstanceState: Bundle): EmptySavedState = EmptySavedState()

  override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
    MyAccountSettingsFragmentBinding.inflate(inflater)

}
