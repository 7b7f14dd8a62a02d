package corp.emojam.pancake.keyboard

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.inputmethodservice.InputMethodService
import android.os.Binder
import android.os.IBinder
import android.os.Looper
import android.view.ContentInfo
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethod
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import corp.emojam.pancake.TestBackend
import corp.emojam.pancake.core.fragments.InBoundsDialogFragment
import corp.emojam.pancake.idleUntil
import corp.emojam.pancake.keyboard.fragments.KeyboardHomeFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.File
import java.time.Duration

/**
 * What the system does for the keyboard under test: creates EmojamInputMethodService from the
 * manifest, binds it to an editor of the app editorPackage (a real EditText, taking the content
 * MIME types given through commitContent) and shows its window.
 */
class KeyboardHost(editorPackage: String = "com.example.notes", vararg mimeTypes: String) {
    val app = RuntimeEnvironment.getApplication()
    val editor = EditText(app)
    val received = mutableListOf<ContentInfo>()
    val service: EmojamInputMethodService

    init {
        TestBackend.server
        // A device's shared storage, where the keyboard keeps its clips: a new one each test, as
        // Robolectric keeps the earlier tests' ones (and the folder it makes them in).
        ShadowEnvironment.reset()
        ShadowEnvironment.addExternalDir("storage-${System.nanoTime()}")
        // FileProvider keeps the folders of the first app it served; each test has its own app.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
        if (mimeTypes.isNotEmpty()) editor.setOnReceiveContentListener(mimeTypes) { _, content -> received += content; null }
        val declared = app.packageManager.queryIntentServices(Intent(InputMethod.SERVICE_INTERFACE).setPackage(app.packageName), 0).single()
        @Suppress("UNCHECKED_CAST")
        service = Robolectric.buildService(Class.forName(declared.serviceInfo.name) as Class<EmojamInputMethodService>).create().get()
        val method = service.onCreateInputMethodInterface() as InputMethodService.InputMethodImpl
        // attachToken, less the display-area check of the window manager Robolectric lacks.
        val token: IBinder = Binder()
        ReflectionHelpers.setField(service, "mToken", token)
        ReflectionHelpers.callInstanceMethod<Any>(service.window, "setToken", ClassParameter.from(IBinder::class.java, token))
        val editorInfo = EditorInfo()
        val connection = editor.onCreateInputConnection(editorInfo)
        editorInfo.packageName = editorPackage
        method.startInput(connection, editorInfo)
        service.showWindow(true)
        idle()
    }

    val root: View get() = service.window.window!!.decorView

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun <T : View> view(id: Int): T? = root.findViewById(id)

    /** The plain keyboard's voice key, which opens the panel. */
    fun voiceKey(): View = ArrayList<View>().also { root.findViewsWithText(it, "Voice input", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single()

    /** The grid of the mood on screen. */
    fun grid(): RecyclerView? = view<RecyclerView>(R.id.recycler_view)?.getChildAt(0)?.findViewById(R.id.recycler_view)

    /**
     * Taps the tab until its page is in place, as a user would when a snap of the pages took the
     * selection back; each wait lets a frame pass.
     */
    fun selectTab(position: Int) {
        val tab = view<TabLayout>(R.id.tab_layout)!!.getTabAt(position)!!
        val pages = view<RecyclerView>(R.id.recycler_view)!!
        idleUntil {
            if (!tab.isSelected) tab.select()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            pages.getChildAt(0)?.let { pages.getChildAdapterPosition(it) == position && it.left == 0 } == true
        }
    }

    /** The cells of the grid on screen, once their resources are in or failed. */
    fun cells(): List<View> {
        val cells = { grid()?.let { grid -> (0 until grid.childCount).map { grid.getChildAt(it) } }.orEmpty() }
        idleUntil { cells().isNotEmpty() && cells().all { it.findViewById<View>(R.id.progress_bar)!!.visibility == View.GONE } }
        return cells()
    }

    fun title(cell: View) = cell.findViewById<TextView>(R.id.track_title)!!.text.toString()

    /** The panel's first screen, once the panel is open. */
    fun home(): KeyboardHomeFragment {
        val home = { service.supportFragmentManager.findFragmentById(R.id.keyboard_layout_root)?.childFragmentManager?.fragments?.filterIsInstance<KeyboardHomeFragment>()?.firstOrNull() }
        idleUntil { home()?.view != null }
        return home()!!
    }

    /** The dialog shown over the panel, if any. */
    fun dialog(): InBoundsDialogFragment<*>? =
        home().parentFragmentManager.fragments.filterIsInstance<InBoundsDialogFragment<*>>().lastOrNull()

    /** The user taps the play tutorial away, as the first open shows it over the panel. */
    fun dismissTutorial() {
        idleUntil { dialog() != null }
        dialog()!!.requireView().performClick()
        idle()
    }

    /** An app of the device: its label, and an activity taking shared MP4s if takesShares. */
    fun install(packageName: String, label: String, takesShares: Boolean) {
        shadowOf(app.packageManager).installPackage(PackageInfo().also {
            it.packageName = packageName
            it.applicationInfo = ApplicationInfo().apply { this.packageName = packageName; nonLocalizedLabel = label }
        })
        if (takesShares) receive(ComponentName(packageName, "$packageName.Share"), Intent.ACTION_SEND, "video/mp4")
    }

    /** The system's chooser, which takes every share a device makes. */
    fun installChooser() = receive(ComponentName("android", "com.android.internal.app.ChooserActivity"), Intent.ACTION_CHOOSER, null)

    private fun receive(component: ComponentName, action: String, type: String?) {
        shadowOf(app.packageManager).addActivityIfNotPresent(component)
        shadowOf(app.packageManager).addIntentFilterForActivity(component, IntentFilter(action).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            type?.let(::addDataType)
        })
    }

    /** Where the keyboard keeps a clip's MP4 once downloaded. */
    fun clipFile(id: String) = File(app.externalMediaDirs.first(), "emojams/${id}_0.mp4")
}
