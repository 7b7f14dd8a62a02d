/*
 * Runs a keyboard that hosts fragment navigation and sends emojam video files into the app being
 * typed into. A KeyboardViewModel drives it through LiveData, and commit requests reach
 * onCommitContent, which picks a route by method. The implicit route first tries the input
 * connection's commitContent, then a share intent aimed at two messaging apps or a typed preview
 * link. If that also fails, it asks the view model for a follow-up action. The navigation fragment
 * is added on a voice-input click and removed on back at the nav root or on pause.
 */
package corp.emojam.pancake.keyboard

import android.content.ClipDescription
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.annotation.StringDef
import androidx.core.view.inputmethod.EditorInfoCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.fragment.app.FragmentInputMethodService
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import corp.emojam.pancake.core.extensions.navigateSafe
import corp.emojam.pancake.core.extensions.removeFragment
import corp.emojam.pancake.core.extensions.replaceFragment
import corp.emojam.pancake.core.utils.Compatibility
import corp.emojam.pancake.core.utils.Files
import corp.emojam.pancake.domain.models.EmojamDomainModel
import corp.emojam.pancake.domain.models.TutorialStatusDomainModel
import corp.emojam.pancake.keyboard.core.dagger.components.UIComponent
import corp.emojam.pancake.keyboard.core.dagger.components.ViewModelComponent
import corp.emojam.pancake.keyboard.extensions.viewModels
import corp.emojam.pancake.keyboard.fragments.KeyboardHomeFragmentDirections
import corp.emojam.pancake.keyboard.fragments.KeyboardNavigationFragment
import corp.emojam.pancake.keyboard.view_models.KeyboardViewModel
import corp.emojam.pancake.keyboard.view_states.CommitContentViewState

import kotlin.Unit
import kotlin.annotation.AnnotationRetention

import timber.log.Timber

class EmojamInputMethodService : FragmentInputMethodService(true), LifecycleObserver {

    companion object {
        /**
         * Both are lateinit, so reading either before it is assigned throws
         * UninitializedPropertyAccessException; nothing in this class assigns them.
         */
        lateinit var uiComponent: UIComponent

        lateinit var viewModelComponent: ViewModelComponent
    }

    /**
     * The source-only StringDef lets lint check that every mimeType parameter is one of these two
     * constants.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(MimeType.GIF, MimeType.MP4)
    annotation class MimeType {
        companion object {
            const val GIF = "image/gif"
            const val MP4 = "video/mp4"
        }
    }

    private val viewModelDelegate = viewModels<KeyboardViewModel>()

    /**
     * Non-null only while a navigation fragment is shown; onKeyUp and onPause check it to decide
     * whether there is a fragment to remove.
     */
    private var navigationFragment: NavHostFragment? = null

    /**
     * Opens a system chooser over an ACTION_SEND of the file, with this app's package name in both
     * calling-package extras. Returns false only if starting the chooser throws.
     */
    private fun commitContentByExplicitIntent(contentUri: Uri, @MimeType mimeType: String): Boolean {
        val shareIntent = Intent(Intent.ACTION_SEND)
            .putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", applicationContext.packageName)
            .putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", applicationContext.packageName)
            .putExtra(Intent.EXTRA_STREAM, contentUri)
            .setType(mimeType)

        try {
            val chooserTitle = getString(R.string.keyboard_explicit_content_commit_share_title)
            startActivity(Intent.createChooser(shareIntent, chooserTitle))
            return true
        } catch (e: Exception) {
            Timber.e(e, "Could not send $mimeType to ${currentInputEditorInfo.packageName}")
        }

        return false
    }

    /**
     * Only the two listed packages get a share intent pinned to that package, and false comes back
     * only if that activity cannot start. Any other editor gets a preview link with the emojam id
     * and a trailing space typed in as text, which always counts as success.
     */
    private fun commitContentByImplicitIntent(emojam: EmojamDomainModel, contentUri: Uri, @MimeType mimeType: String): Boolean {
        val key = currentInputEditorInfo.packageName
        when {
            (key == "com.whatsapp") || (key == "com.facebook.orca") -> {
                val shareIntent = Intent(Intent.ACTION_SEND)
                    .putExtra(Intent.EXTRA_STREAM, contentUri)
                    .setType(mimeType)
                    .setPackage(key)

                try {
                    startActivity(shareIntent)
                    return true
                } catch (e: java.lang.Exception) {
                    Timber.e(e, "Could not send $mimeType to $key")
                }
                return false
            }
            else -> {
                // Other apps get a preview link typed into the input instead of the file
                val emojamLink = "https://share.example/preview/${emojam.id} "

                commitWordToInput(emojamLink, false)
                return true
            }
        }
    }

    /**
     * Returns false if the editor accepts none of the mime type, if the pre-N_MR1 grant fails, or
     * if committing throws; otherwise it returns commitContent's own result.
     */
    private fun commitContentByInputConnection(context: Context, description: String, contentUri: Uri, @MimeType mimeType: String): Boolean {
        var contentUri = contentUri

        if (!isCommitContentSupported(currentInputEditorInfo, mimeType)) {
            return false
        }

        if (!TextUtils.isEmpty(description)) {
            // The caption is appended before any permission grant, so the grant covers the exact
            // URI that is committed.
            contentUri = contentUri.buildUpon()
                .appendQueryParameter("caption", description)
                .build()
        }

        val flags: Int
        // From N_MR1 the read grant travels as a commitContent flag. Older versions need an
        // explicit grant to the editor's package, and a failed grant aborts the whole route.
        if (Compatibility.isCompatible(Build.VERSION_CODES.N_MR1)) {
            flags = InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION
        } else {
            flags = 0
            try {
                context.applicationContext.grantUriPermission(
                    currentInputEditorInfo.packageName,
                    contentUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            } catch (e: Exception) {
                Timber.e(e, "grantUriPermission failed packageName=${currentInputEditorInfo.packageName} contentUri=$contentUri")
                return false
            }
        }

        return try {
            val inputContentInfo = InputContentInfoCompat(
                contentUri,
                ClipDescription(description, arrayOf(mimeType)),
                null
            )

            InputConnectionCompat.commitContent(
                currentInputConnection,
                currentInputEditorInfo,
                inputContentInfo,
                flags,
                null
            )
        } catch (e: Exception) {
            Timber.e(e, "Could not send $mimeType to $packageName")
            false
        }
    }

    /**
     * This route has no further fallback: a failed chooser only shows a long toast.
     */
    private fun explicitCommitContent(contentUri: Uri, @MimeType mimeType: String) {
        if (!commitContentByExplicitIntent(contentUri, mimeType)) {
            Toast.makeText(this, "We were unable to send the selected item", Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Example: name "Song" and artist "Band" give "Song  Band", with two spaces.
     */
    private fun getDescription(emojam: EmojamDomainModel): String {
        return emojam.name + "  " + emojam.artist.name
    }

    /**
     * The view model is asked for a failure action only after both the input connection and the
     * implicit intent fail; the observer it gets is bound to this emojam.
     */
    private fun implicitCommitContent(context: Context, emojam: EmojamDomainModel, contentUri: Uri, @MimeType mimeType: String) {
        val description = getDescription(emojam)
        val committedByInputConnection = commitContentByInputConnection(context, description, contentUri, mimeType)

        if (!committedByInputConnection) {
            val committedByImplicitIntent = commitContentByImplicitIntent(emojam, contentUri, mimeType)

            if (!committedByImplicitIntent) {
                getViewModel()
                    .fetchImplicitCommitFailedAction(currentInputEditorInfo, packageManager)
                    .observe(this, onImplicitCommitFailedActionFetched(emojam))
            }
        }
    }

    private fun isCommitContentSupported(editorInfo: EditorInfo, vararg mimeTypes: String): Boolean {
        if (currentInputConnection == null) return false

        val supportedMimeTypes = EditorInfoCompat.getContentMimeTypes(editorInfo)
        for (supportedMimeType in supportedMimeTypes) {
            for (mimeType in mimeTypes) {
                if (ClipDescription.compareMimeTypes(mimeType, supportedMimeType)) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Every route sends the file as MP4. FORCE_IMPLICIT skips the input connection and drops its
     * boolean result; the trailing let forces the when to be an exhaustive expression.
     */
    private fun onCommitContent() = Observer<CommitContentViewState> { state ->
        val contentUri = Files.getContentUri(this, state.file)

        when (state.method) {
            CommitContentViewState.Method.IMPLICIT -> implicitCommitContent(this, state.emojam, contentUri, MimeType.MP4)

            CommitContentViewState.Method.EXPLICIT -> explicitCommitContent(contentUri, MimeType.MP4)

            CommitContentViewState.Method.FORCE_IMPLICIT -> commitContentByImplicitIntent(state.emojam, contentUri, MimeType.MP4)
        }.let {}
    }

    /**
     * Replays a back key-up so the view model's back button follows the same path as the hardware
     * key.
     */
    private fun onEmojamsBackButtonClicked() = Observer<Unit> {
        onKeyUp(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    /**
     * TriggerExplicitCommit goes back through the view model with EXPLICIT and ends in
     * onCommitContent. TriggerExitWarning navigates to the incompatibility screen with the app
     * name and emojam id, but only while the navigation fragment exists.
     */
    private fun onImplicitCommitFailedActionFetched(emojam: EmojamDomainModel) = Observer<KeyboardViewModel.OnImplicitCommitFailedAction> { action ->
        when (action) {
            is KeyboardViewModel.OnImplicitCommitFailedAction.TriggerExplicitCommit -> {
                getViewModel().commitContent(CommitContentViewState.Method.EXPLICIT, emojam)
            }

            is KeyboardViewModel.OnImplicitCommitFailedAction.TriggerExitWarning -> {
                navigationFragment?.let { fragment ->
                    fragment.findNavController()?.let { navController ->
                        val directions = KeyboardHomeFragmentDirections.actionKeyboardInputIncompatibility(action.appName, emojam.id)
                        navController.navigateSafe(directions)
                    }
                }
            }
        }.let {}
    }

    /**
     * When the model flags a first launch, the launch is acknowledged and navigation opens as a
     * voice-input click would. Once the flag is false, every observer this service has on that
     * LiveData is removed, so later statuses are ignored.
     */
    private fun onTutorialStatusReceived() = Observer<TutorialStatusDomainModel> { model ->
        if (model.triggerEjKbOnFirstLaunch) {
            getViewModel().acknowledgeFirstTimeLaunch()
            onVoiceInputClicked()
        } else {
            getViewModel().tutorialStatusLiveData.removeObservers(this)
        }
    }

    override fun getSettingsInputMethodId(): String {
        val pkg = ComponentName(application, EmojamInputMethodService::class.java)
            .flattenToShortString()
        return pkg
    }

    override fun onCreateService() {
        super.onCreateService()

        // Observers are attached before fetchTutorialStatus, so the status it produces already has
        // a receiver.
        setContentView(R.layout.emojam_input_method_service)

        getViewModel().apply {
            onEmojamsBackButtonLiveData.observe(this@EmojamInputMethodService, onEmojamsBackButtonClicked())
            onCommitContentLiveData.observe(this@EmojamInputMethodService, onCommitContent())
            tutorialStatusLiveData.observe(this@EmojamInputMethodService, onTutorialStatusReceived())

            fetchTutorialStatus()
        }
    }

    override fun onDestroyService() {
        super.onDestroyService()
        navigationFragment = null
    }

    /**
     * Back pops one destination while the fragment is shown. At the nav root, navigateUp fails and
     * the fragment is removed instead. The key is consumed in both cases, and without a fragment
     * the default handling applies.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && navigationFragment != null) {
            val shouldRemoveNavHostFragment = !navigationFragment!!.navController.navigateUp()

            if (shouldRemoveNavHostFragment) {
                supportFragmentManager.removeFragment(R.id.keyboard_layout_root)
                navigationFragment = null
            }

            return true
        }

        return super.onKeyUp(keyCode, event)
    }

    /**
     * Drops any shown navigation fragment whenever the keyboard pauses, so the next showing starts
     * without it.
     */
    override fun onPause() {
        super.onPause()

        if (navigationFragment != null) {
            supportFragmentManager.removeFragment(R.id.keyboard_layout_root)
            navigationFragment = null
        }
    }

    /**
     * Replaces whatever sits in keyboard_layout_root, and each click creates a new
     * KeyboardNavigationFragment that becomes the tracked one.
     */
    override fun onVoiceInputClicked() {
        navigationFragment = supportFragmentManager.replaceFragment(KeyboardNavigationFragment(), R.id.keyboard_layout_root)
    }

    private fun getViewModel(): KeyboardViewModel {
        return viewModelDelegate.value
    }
}
