/*
 * Holds tutorial progress as one Int of bit flags and exposes each flag as a Boolean. Most getters
 * return true while their bit is still clear. isMoments and isNotificationsUserConsent also
 * require earlier bits to be set.
 */
package corp.emojam.pancake.domain.models

import kotlin.annotation.AnnotationRetention

data class TutorialStatusDomainModel(val states: Int): DomainModel {

    /**
     * SOURCE retention keeps this annotation out of compiled output, and its companion acts as a
     * namespace. Each value is a distinct power of two, so the values can be OR-ed into states.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class States {
        companion object {
            /**
             * Zero sets no bit, so the plain getters return true, while isMoments and
             * isNotificationsUserConsent return false.
             */
            const val NOT_ACKNOWLEDGED = 0x0000
            const val DEMO_VIDEO = 0x0001
            const val KEYBOARD_IN_APP = 0x0002
            const val MOMENTS = 0x0004
            const val EMOJAMS_LIST = 0x0008
            const val RECORDING = 0x0010
            const val DO_NOT_SHOW_WARN_APP_NOT_COMPAT = 0x0020
            const val NOTIFICATIONS_USER_CONSENT = 0x0040
            const val HOW_TO_PLAY_EMOJAM_KEYBOARD = 0x0080
            const val TRIGGER_EJ_KB_ON_FIRST_LAUNCH = 0x0100
        }
    }

    /**
     * With states = 0x0003 this is false, while isMoments is true.
     */
    val isVideo: Boolean
        get() = (states and States.DEMO_VIDEO) == 0

    val isKeyboardInApp : Boolean
        get() = (states and States.KEYBOARD_IN_APP) == 0

    // Demo video and in-app keyboard set, moments not yet set
    val isMoments : Boolean
        get() = ((states and States.DEMO_VIDEO) == States.DEMO_VIDEO && (states and States.KEYBOARD_IN_APP) == States.KEYBOARD_IN_APP && (states and States.MOMENTS) == 0)

    val isEmojamsList: Boolean
        get() = (states and States.EMOJAMS_LIST) == 0

    val isRecording: Boolean
        get() = (states and States.RECORDING) == 0

    val isDoNotShowWarnAppNotCompat: Boolean
        get() = (states and States.DO_NOT_SHOW_WARN_APP_NOT_COMPAT) == 0

    // Demo video set, notifications consent not yet set
    val isNotificationsUserConsent: Boolean
        get() = ((states and States.DEMO_VIDEO) == States.DEMO_VIDEO && (states and States.NOTIFICATIONS_USER_CONSENT) == 0)

    val isHowToPlayEmojamKeyboard: Boolean
        get() = (states and States.HOW_TO_PLAY_EMOJAM_KEYBOARD) == 0

    val triggerEjKbOnFirstLaunch: Boolean
        get() = (states and States.TRIGGER_EJ_KB_ON_FIRST_LAUNCH) == 0
}
