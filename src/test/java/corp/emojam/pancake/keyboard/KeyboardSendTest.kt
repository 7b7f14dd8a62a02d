/*
 * Checks how a tapped clip leaves the keyboard, which depends on the editor that KeyboardHost
 * binds it to. An editor that takes video/mp4 receives the clip through commitContent, as a
 * content URI whose bytes match the downloaded file's size. An editor that takes only GIFs gets
 * the clip's preview link typed with a trailing space. For a messaging package whose app takes
 * shares, the clip goes to that package as an ACTION_SEND. When that app takes none, a warning
 * dialog leads to the system chooser, and opting out sends later taps straight to the chooser.
 */
package corp.emojam.pancake.keyboard

import android.content.Intent
import android.net.Uri
import android.widget.CheckBox
import android.widget.TextView
import corp.emojam.pancake.idleUntil
import corp.emojam.pancake.keyboard.fragments.KeyboardInputIncompatibilityDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KeyboardSendTest {

    @Test
    fun aTapCommitsTheClipThroughTheInputConnectionOfAnEditorThatTakesMp4() {
        val keyboard = KeyboardHost("com.example.chat", "video/mp4")

        keyboard.cells().first().performClick()

        idleUntil { keyboard.received.isNotEmpty() }
        val uri = keyboard.received.single().clip.getItemAt(0).uri
        // The caption query parameter joins the clip name and the artist with a double space.
        assertEquals("Good Morning Sunshine  Nova Lane", uri.getQueryParameter("caption"))
        val clip = keyboard.app.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        assertEquals(keyboard.clipFile("e01").length(), clip.size.toLong())
        // Nothing is typed when the content is committed.
        assertEquals("", keyboard.editor.text.toString())
    }

    @Test
    fun anEditorThatTakesNoMp4GetsTheClipsLinkTyped() {
        val keyboard = KeyboardHost("com.example.chat", "image/gif")

        keyboard.cells().first().performClick()

        idleUntil { keyboard.editor.text.isNotEmpty() }
        assertEquals("https://share.example/preview/e01 ", keyboard.editor.text.toString())
        // received stays empty because the GIF-only listener gets no content.
        assertEquals(emptyList<Any>(), keyboard.received)
    }

    @Test
    fun whatsAppGetsTheClipSharedToIt() {
        val keyboard = KeyboardHost("com.whatsapp")
        keyboard.install("com.whatsapp", "WhatsApp", takesShares = true)

        keyboard.cells().first().performClick()

        val share = started(keyboard)
        assertEquals(listOf(Intent.ACTION_SEND, "com.whatsapp", "video/mp4"), listOf(share.action, share.`package`, share.type))
        // The stream URI carries a FileProvider path, external_videos plus the id, not the file's
        // own path.
        assertEquals("/external_videos/e01.mp4", (share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))!!.path)
        assertEquals("", keyboard.editor.text.toString())
    }

    @Test
    fun whenTheAppRefusesTheShareTheWarningShowsUntilTheUserOptsOutAndTheChooserSendsTheClip() {
        val keyboard = KeyboardHost("com.whatsapp")
        keyboard.install("com.whatsapp", "WhatsApp", takesShares = false)
        keyboard.installChooser()
        // checkActivities(true) makes a start fail when no installed activity takes the intent,
        // and the share to the app installed without one is such a case.
        shadowOf(keyboard.app).checkActivities(true)
        // Dismissing the tutorial first keeps the dialog lookup below from finding it instead of
        // the warning.
        keyboard.dismissTutorial()
        val first = keyboard.cells().first()

        first.performClick()
        idleUntil { keyboard.dialog() is KeyboardInputIncompatibilityDialogFragment }
        val warning = keyboard.dialog()!!.requireView()
        assertEquals("WhatsApp does not accept emojams from the keyboard. The emojam will be shared another way.",
            warning.findViewById<TextView>(R.id.message_text_view)!!.text.toString())
        // Checking the box before the positive button opts out of the warning, so the second tap
        // below shows no dialog.
        warning.findViewById<CheckBox>(R.id.check_box_view)!!.isChecked = true
        warning.findViewById<TextView>(R.id.positive_action_button)!!.performClick()

        assertEquals(Intent.ACTION_CHOOSER, started(keyboard).action)
        assertNull(keyboard.dialog())
        first.performClick()
        val chooser = started(keyboard)
        // The chooser wraps the ACTION_SEND as its EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        assertNull(keyboard.dialog())
    }

    private fun started(keyboard: KeyboardHost): Intent {
        var intent: Intent? = null
        // nextStartedActivity takes the intent off the queue, so it is kept in intent when the
        // wait ends.
        idleUntil { shadowOf(keyboard.app).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }
}
