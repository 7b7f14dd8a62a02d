/*
 * Exercises the language key of a hosted keyboard and the two dialogs it opens. A tap lists the
 * alphabet keyboards plus a settings entry: a language switches the current keyboard, the last
 * entry starts the keyboard settings on its keyboards shortcut, and cancel changes nothing. A long
 * press lists dictionaries to check. Its positive button applies the checked items, negative
 * discards the changes, and neutral clears them. The result is read back from the dictionary
 * factory for the current alphabet keyboard.
 */
package dialog.listeners

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import com.menny.android.velnenor.AnyApplication
import com.velnenor.ui.settings.MainSettingsActivity
import corp.emojam.pancake.keyboard.KeyboardHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class KeyboardLibraryDialogsTest {

    @Test
    fun theLanguageKeyListsTheAlphabetKeyboardsToSwitchToAndTheKeyboardSettings() {
        val keyboard = KeyboardHost()

        val choice = keyboard.languageKey { performClick() }
        assertEquals(listOf("English", "French", "German", "Setup languages"), (0 until choice.listView.count).map { choice.listView.getItemAtPosition(it).toString() })
        // Position 1 is French, so the current alphabet keyboard's id becomes fr.
        choice.listView.performItemClick(null, 1, 1)
        assertEquals("fr", keyboard.service.currentAlphabetKeyboard.keyboardId)

        // Position 3 is the last entry, Setup languages, which leaves the keyboard for its
        // settings activity.
        keyboard.languageKey { performClick() }.listView.performItemClick(null, 3, 3)
        val settings = shadowOf(keyboard.app).nextStartedActivity
        assertEquals(MainSettingsActivity::class.java.name, settings.component!!.className)
        assertEquals("keyboards", settings.getStringExtra("shortcut_id"))

        val cancelled = keyboard.languageKey { performClick() }
        // Cancelling leaves the earlier French choice in place.
        cancelled.press(DialogInterface.BUTTON_NEGATIVE)
        assertFalse(cancelled.isShowing)
        assertEquals("fr", keyboard.service.currentAlphabetKeyboard.keyboardId)
    }

    @Test
    fun aLongPressOnTheLanguageKeyAppliesTheCheckedDictionariesInTheItemsOrderOrResetsThem() {
        val keyboard = KeyboardHost()

        keyboard.languageKey { performLongClick() }.run {
            listView.performItemClick(null, 2, 2)
            // German is checked before English, yet the applied list comes out in item order, en
            // then de.
            listView.performItemClick(null, 0, 0)
            press(DialogInterface.BUTTON_POSITIVE)
        }
        assertEquals(listOf("en", "de"), picked(keyboard))

        keyboard.languageKey { performLongClick() }.run {
            // The dialog reopens with the applied items checked; French is toggled on here, but
            // the negative button drops it.
            assertEquals(listOf(true, false, true), (0 until 3).map { listView.isItemChecked(it) })
            listView.performItemClick(null, 1, 1)
            press(DialogInterface.BUTTON_NEGATIVE)
        }
        assertEquals(listOf("en", "de"), picked(keyboard))

        keyboard.languageKey { performLongClick() }.press(DialogInterface.BUTTON_NEUTRAL)
        assertEquals(emptyList<Any>(), picked(keyboard))
    }

    @Test
    fun applyingWithNothingCheckedGivesTheKeyboardAnEmptyList() {
        val keyboard = KeyboardHost()
        // Each run toggles French, so the second run unchecks it and applies with nothing checked.
        val toggleFrenchAndApply = {
            keyboard.languageKey { performLongClick() }.run {
                listView.performItemClick(null, 1, 1)
                press(DialogInterface.BUTTON_POSITIVE)
            }
        }
        toggleFrenchAndApply()
        assertEquals(listOf("fr"), picked(keyboard))

        toggleFrenchAndApply()

        assertEquals(emptyList<Any>(), picked(keyboard))
    }

    /** The plain keyboard's language key, pressed as given, and the dialog it shows. */
    private fun KeyboardHost.languageKey(press: View.() -> Unit): AlertDialog {
        // Found by content description; single() fails if the key is missing or shown twice.
        ArrayList<View>().also { root.findViewsWithText(it, "Language", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single().press()
        idle()
        // The latest alert dialog Robolectric saw is the one this press just opened.
        return ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
    }

    /** A dialog button, whose click the dialog handles on the main looper. */
    private fun AlertDialog.press(button: Int) {
        getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun picked(keyboard: KeyboardHost) =
        AnyApplication.getExternalDictionaryFactory(keyboard.app).getBuildersForKeyboard(keyboard.service.currentAlphabetKeyboard)
}
