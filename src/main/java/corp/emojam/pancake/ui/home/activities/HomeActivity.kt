/*
 * Hosts the home navigation graph and turns deep-link view states from HomeViewModel into actions.
 * A state either opens the store page outside the app or builds an internal https link that the
 * navigation controller routes. Links are resolved on first creation and on every later intent.
 * The observer registered in onCreate receives the resulting state.
 */
package corp.emojam.pancake.ui.home.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import corp.emojam.pancake.R
import corp.emojam.pancake.core.activities.BaseActivity
import corp.emojam.pancake.core.extensions.openExternalUrl
import corp.emojam.pancake.databinding.HomeActivityBinding
import corp.emojam.pancake.ui.home.view_models.HomeViewModel
import corp.emojam.pancake.ui.home.view_states.DeepLinkViewState

class HomeActivity : BaseActivity<HomeActivityBinding>(R.style.EmojamTheme_NoActionBar_TransparentStatusBar) {

    override fun inflate() = HomeActivityBinding.inflate(layoutInflater)

    private val viewModel: HomeViewModel by viewModels()

    /**
     * Any state other than the three handled below is ignored; Channels and Source build the same
     * link and differ only in the source value, 2 versus 1.
     */
    private fun onDeepLinkReceived(): Observer<DeepLinkViewState> {
        return Observer { state ->
            when (state) {

                DeepLinkViewState.StoreReview -> {
                    openExternalUrl(
                        "https://play.google.com/store/apps/details?id=corp.emojam.pancake"
                    )
                }

                is DeepLinkViewState.Channels -> {
                    val deepLink = with(Uri.Builder()) {
                        scheme("https")
                        authority("app-links.example")
                        appendPath("sneak")

                        appendQueryParameter("title", state.title)
                        appendQueryParameter("id", state.id)
                        appendQueryParameter("source", 2.toString())

                        build()
                    }

                    // Lets the navigation graph match the link to a destination inside the app.
                    findNavController(R.id.home_navigation_fragment)
                        .handleDeepLink(Intent(Intent.ACTION_VIEW, deepLink))

                }

                is DeepLinkViewState.Source -> {
                    // Same link as the Channels case except that source is 1.
                    val deepLink = with(Uri.Builder()) {
                        scheme("https")
                        authority("app-links.example")
                        appendPath("sneak")

                        appendQueryParameter("title", state.title)
                        appendQueryParameter("id", state.id)
                        appendQueryParameter("source", 1.toString())

                        build()
                    }

                    findNavController(R.id.home_navigation_fragment)
                        .handleDeepLink(Intent(Intent.ACTION_VIEW, deepLink))

                }

                else -> {
                }

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null state means a fresh start, so tracking and the launch link run once and are not
        // repeated when the activity is recreated, for example on rotation.
        if (savedInstanceState == null) {
            viewModel.trackOnAppOpen()
            // A link that starts the app cold arrives with the launch intent, not onNewIntent; the
            // home navigation graph has already opened the one it declares (the store review).
            if (intent.data?.let((supportFragmentManager.findFragmentById(R.id.home_navigation_fragment) as NavHostFragment).navController.graph::hasDeepLink) != true) {
                viewModel.resolveDeepLink(intent)
            }
        }

        setFullScreen(false)

        // Observing after resolveDeepLink still works, because LiveData hands a newly active
        // observer the latest value it holds.
        viewModel.deepLinkLiveData.observe(this, onDeepLinkReceived())
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Relaunches that reuse this activity deliver their link here, and the incoming intent is
        // resolved directly rather than the one the activity started with.
        viewModel.resolveDeepLink(intent)
    }
}
