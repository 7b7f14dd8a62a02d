/*
 * Turns the app's tracking calls into Firebase Analytics events. Each handler wraps its work in a
 * Completable, so nothing is logged until a caller subscribes, and logging runs again on every
 * subscription. A handler starts from baseBundle.copy(), adds its own attributes, and passes the
 * result to sendEvent. sendEvent appends the current battery level just before logging. Emojam
 * events identify the clip by one combined source-and-name string rather than by a separate id.
 */
package corp.emojam.pancake.framework.tracking.data_sources

import android.content.Context
import android.os.Build
import android.os.Bundle

import androidx.annotation.StringDef

import com.google.firebase.analytics.FirebaseAnalytics

import corp.emojam.pancake.core.extensions.add
import corp.emojam.pancake.core.extensions.batteryManager
import corp.emojam.pancake.core.extensions.copy
import corp.emojam.pancake.core.extensions.currentLevel
import corp.emojam.pancake.data.tracking.data_sources.TrackingRemoteDataSource
import corp.emojam.pancake.domain.extensions.Container
import corp.emojam.pancake.domain.tracking.models.TrackingCameraOrientationDomainModel
import corp.emojam.pancake.domain.tracking.models.TrackingOriginDomainModel
import corp.emojam.pancake.framework.extensions.add

import io.reactivex.Completable

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * The Context is used only to reach the battery manager in sendEvent, while firebaseAnalytics
 * receives every event.
 */
class TrackingRemoteDataSourceFirebaseAnalyticsImpl(
        private val context: Context,
        private val firebaseAnalytics: FirebaseAnalytics
) : TrackingRemoteDataSource {

    /**
     * Joins source and name with space-hyphen-space, source first: source "news" and name "wow"
     * give "news - wow".
     */
    private fun getEmojamTrackingId(emojamName: String, sourceName: String): String {
        return "$sourceName - $emojamName"
    }

    /**
     * These are the event names sent to Firebase. StringDef with SOURCE retention lets lint flag a
     * plain string passed where an EventKeys value is expected, but nothing is checked at runtime.
     */
    @StringDef(EventKeys.APP_OPEN, EventKeys.KEYBOARD_FIRST_OPEN, EventKeys.MOOD_CLICKED, EventKeys.CHANNEL_CLICKED,
            EventKeys.SOURCE_CLICKED, EventKeys.SEARCH_QUERY, EventKeys.SETTINGS,
            EventKeys.EMOJAM_DISPLAYED, EventKeys.EMOJAM_SHARED, EventKeys.SEARCH_NO_RESULTS, EventKeys.VIDEO_RECORDED, EventKeys.EMOJAM_PLAY)
    @Retention(AnnotationRetention.SOURCE)
    annotation class EventKeys {
        companion object {
            const val APP_OPEN = "open"
            const val KEYBOARD_FIRST_OPEN = "first_open-kb"
            const val MOOD_CLICKED = "moodView"
            const val CHANNEL_CLICKED = "channelView"
            const val SOURCE_CLICKED = "sourceView"
            const val SEARCH_QUERY = "search"
            const val SEARCH_NO_RESULTS = "searchNoResults"
            const val SETTINGS = "settings"
            const val EMOJAM_SHARED = "emojamSent"
            const val EMOJAM_DISPLAYED = "emojamView"
            const val EMOJAM_PLAY = "emojamPlay"
            const val VIDEO_RECORDED = "emojamRecord"
        }
    }

    /**
     * These are the parameter keys used inside event bundles. Like EventKeys, they are checked
     * only by lint.
     */
    @StringDef(AttributeKeys.ORIGIN, AttributeKeys.MOOD, AttributeKeys.CHANNEL, AttributeKeys.EMOJAM_ID,
            AttributeKeys.SOURCE, AttributeKeys.QUERY, AttributeKeys.SHARING_METHOD, AttributeKeys.PLATFORM,
            AttributeKeys.APP_VERSION, AttributeKeys.DEVICE_BATTERY,
            AttributeKeys.OS_VERSION, AttributeKeys.DEVICE_MODEL, AttributeKeys.CAMERA, AttributeKeys.RECORD_DURATION)
    @Retention(AnnotationRetention.SOURCE)
    annotation class AttributeKeys {
        companion object {
            const val ORIGIN = "origin"
            const val MOOD = "moodKey"
            const val CHANNEL = "channelKey"
            const val EMOJAM_ID = "emojamID"
            const val SHARING_METHOD = "sharingMethod"
            const val SOURCE = "sourceKey"
            const val QUERY = "query"
            const val PLATFORM = "platform"
            const val APP_VERSION = "appVersion"
            const val DEVICE_BATTERY = "deviceBattery"
            const val OS_VERSION = "osVersion"
            const val DEVICE_MODEL = "deviceModel"
            const val CAMERA = "camera"
            const val RECORD_DURATION = "recordDuration"
        }
    }

    /**
     * Built once, on first access, from values that stay fixed while the process runs. Handlers
     * call copy() on it before adding their per-event keys.
     */
    private val baseBundle: Bundle by lazy {
        Bundle()
                .add(AttributeKeys.PLATFORM, "android")
                .add(AttributeKeys.APP_VERSION, "2.24.0")
                .add(AttributeKeys.OS_VERSION, Build.VERSION.RELEASE)
                .add(AttributeKeys.DEVICE_MODEL, Build.MODEL)
    }

    /**
     * The battery level is read here at send time rather than stored in baseBundle, so each event
     * carries the level at the moment it is logged. The annotation on eventKey lets lint accept
     * only EventKeys constants.
     */
    private fun sendEvent(@EventKeys eventKey: String, bundle: Bundle) {
        firebaseAnalytics.logEvent(eventKey, bundle.add(AttributeKeys.DEVICE_BATTERY, context.batteryManager().currentLevel()))
    }

    /**
     * fromCallable defers logging until subscription. An exception from the battery read or from
     * logEvent reaches the subscriber as onError instead of being thrown to the caller.
     */
    override fun onAppOpen(): Completable = Completable.fromCallable {
        sendEvent(EventKeys.APP_OPEN, baseBundle.copy())
    }

    override fun onKeyboardFirstOpen(): Completable = Completable.fromCallable {
        sendEvent(EventKeys.KEYBOARD_FIRST_OPEN, baseBundle.copy())
    }


    /**
     * Carries only the channel name, with no origin attribute.
     */
    override fun onChannelClicked(channelName: String): Completable = Completable.fromCallable {
        sendEvent(EventKeys.CHANNEL_CLICKED, baseBundle.copy()
                .add(AttributeKeys.CHANNEL, channelName))
    }

    /**
     * The momentId argument is stored under the MOOD key. The origin goes through the add overload
     * for TrackingOriginDomainModel from the imported extensions.
     */
    override fun onMoodClicked(momentId: String, origin: TrackingOriginDomainModel): Completable = Completable.fromCallable {
        sendEvent(EventKeys.MOOD_CLICKED, baseBundle.copy()
                .add(AttributeKeys.MOOD, momentId)
                .add(AttributeKeys.ORIGIN, origin))
    }


    /**
     * Uses the same QUERY attribute as onSearchQuery, so only the event name tells an empty result
     * apart from an ordinary search.
     */
    override fun onSearchEmpty(query: String): Completable = Completable.fromCallable {
        sendEvent(EventKeys.SEARCH_NO_RESULTS, baseBundle.copy()
                .add(AttributeKeys.QUERY, query))
    }

    override fun onSearchQuery(query: String): Completable = Completable.fromCallable {
        sendEvent(EventKeys.SEARCH_QUERY, baseBundle.copy()
                .add(AttributeKeys.QUERY, query))
    }

    /**
     * The duration is sent as milliseconds from Container.toMillis(). The orientation goes through
     * the add overload that takes the camera orientation model.
     */
    override fun onVideoRecorded(
            emojamName: String,
            sourceName: String,
            duration: Container,
            orientation: TrackingCameraOrientationDomainModel
    ): Completable =
            Completable.fromCallable {
                sendEvent(EventKeys.VIDEO_RECORDED, baseBundle.copy()
                        .add(AttributeKeys.EMOJAM_ID, getEmojamTrackingId(emojamName, sourceName))
                        .add(AttributeKeys.RECORD_DURATION, duration.toMillis())
                        .add(AttributeKeys.CAMERA, orientation))
            }

    /**
     * The attribute here is a source id, unlike the emojam events, which use a source name.
     */
    override fun onSourceClicked(sourceId: String): Completable = Completable.fromCallable {
        sendEvent(EventKeys.SOURCE_CLICKED, baseBundle.copy()
                .add(AttributeKeys.SOURCE, sourceId))
    }

    /**
     * Sends only the base attributes plus battery level.
     */
    override fun onSettingsClicked(): Completable = Completable.fromCallable {
        sendEvent(EventKeys.SETTINGS, baseBundle.copy())
    }

    /**
     * Play, display and share events all build EMOJAM_ID through getEmojamTrackingId, so their
     * values line up for the same clip.
     */
    override fun onEmojamPlay(emojamName: String, sourceName: String, origin: TrackingOriginDomainModel): Completable = Completable.fromCallable {
        sendEvent(EventKeys.EMOJAM_PLAY, baseBundle.copy()
                .add(AttributeKeys.EMOJAM_ID, getEmojamTrackingId(emojamName, sourceName))
                .add(AttributeKeys.ORIGIN, origin))
    }

    override fun onEmojamDisplayed(emojamName: String, sourceName: String, origin: TrackingOriginDomainModel): Completable = Completable.fromCallable {
        sendEvent(EventKeys.EMOJAM_DISPLAYED, baseBundle.copy()
                .add(AttributeKeys.EMOJAM_ID, getEmojamTrackingId(emojamName, sourceName))
                .add(AttributeKeys.ORIGIN, origin))
    }

    /**
     * SHARING_METHOD is always the literal "unknown", because no share target is passed in.
     */
    override fun onSharingTriggered(emojamName: String, sourceName: String, origin: TrackingOriginDomainModel): Completable = Completable.fromCallable {
        sendEvent(EventKeys.EMOJAM_SHARED, baseBundle.copy()
            .add(AttributeKeys.EMOJAM_ID, getEmojamTrackingId(emojamName, sourceName))
            .add(AttributeKeys.SHARING_METHOD, "unknown")
            .add(AttributeKeys.ORIGIN, origin)
        )
    }
}
