/*
 * Stores acknowledged tutorials as a bit set held in one int in private SharedPreferences, and
 * republishes it through a BehaviorSubject. acknowledgeStatus merges new bits in and refreshStatus
 * reloads the stored value; both push the result to observeStatus subscribers. migrate converts a
 * legacy file of per-tutorial booleans into the bit set, only when the previous version code is 0.
 */
package corp.emojam.pancake.framework.data_sources.local.tutorials

import android.content.Context
import android.content.SharedPreferences
import corp.emojam.pancake.data.data_sources.local.TutorialLocalDataSource
import corp.emojam.pancake.domain.models.TutorialStatusDomainModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import java.util.prefs.BackingStoreException

class TutorialLocalDataSourceSharedPreferencesImpl(
        private val context: Context
): TutorialLocalDataSource {
    companion object {
        private const val PREFS_NAME = "88e9f216-ce97-4cd0-9442-90545903191d"

        private const val STATES_KEY = "701a84be-ed9e-4d22-9bd1-ec52f8efaa37"
    }

    private var prefs: SharedPreferences = context.getSharedPreferences(
            PREFS_NAME,
            Context.MODE_PRIVATE
    )

    /**
     * Created without a seed, so observeStatus subscribers get nothing until refreshStatus or a
     * successful acknowledgeStatus emits. Later subscribers receive the latest value.
     */
    private val stateSubject = BehaviorSubject.create<TutorialStatusDomainModel>()

    /**
     * Bits are OR-merged and never cleared: a stored 0x1 plus a status of 0x4 gives 0x5.
     */
    override fun acknowledgeStatus(status: TutorialStatusDomainModel): Completable {
        return Completable.create { emitter ->
            val newState = prefs.getInt(STATES_KEY, 0)
                    .or(status.states)

            // commit reports failure synchronously, and observers are updated only after the value
            // is persisted.
            if (prefs.edit().putInt(STATES_KEY, newState).commit()) {
                stateSubject.onNext(TutorialStatusDomainModel(newState))
                emitter.onComplete()
            } else {
                emitter.onError(BackingStoreException("Unable to change tutorial state"))
            }
        }.subscribeOn(Schedulers.io())
    }

    override fun migrate(previousVersionCode: Int): Completable {
        return Completable.create { emitter ->
            if (previousVersionCode == 0) {
                // This is the XML file that backs SharedPreferences named tutorial. It is checked
                // directly, so the legacy preferences are opened only when the file exists.
                val legacyFile = File(context.filesDir.parent + "/shared_prefs", "tutorial.xml")

                if (!legacyFile.exists()) {
                    // nothing to migrate without the legacy preferences file
                    emitter.onComplete()
                    return@create
                }

                val legacyPrefs = context.getSharedPreferences("tutorial", Context.MODE_PRIVATE)
                var state = 0

                // Each legacy flag sets one bit. With only video and recording true, state becomes
                // 0x1 or 0x10 = 0x11.
                if (legacyPrefs.getBoolean("video", false)) {
                    state = state.or(0x1)
                }

                if (legacyPrefs.getBoolean("moments", false)) {
                    state = state.or(0x4)
                }

                if (legacyPrefs.getBoolean("sticker_selection",  false)) {
                    state = state.or(0x8)
                }

                if (legacyPrefs.getBoolean("recording", false)) {
                    state = state.or(0x10)
                }

                if (legacyPrefs.getBoolean("71445c0d-dd1e-42f2-91a2-1c620370f9ba", false)) {
                    state = state.or(0x20)
                }

                if (legacyPrefs.getBoolean("279863dd-70b5-4c21-8a95-da77ce1be8ac", false)) {
                    state = state.or(0x40)
                }

                if (legacyPrefs.getBoolean("20f3161e-368f-4c1d-921a-1b9d9bf2cd7d", false)) {
                    state = state.or(0x80)
                }

                // Overwrites the stored state instead of merging it, then deletes the legacy file.
                // The || short-circuits, so the file is kept when the commit fails.
                if (!prefs.edit().putInt(STATES_KEY, state).commit() || !legacyFile.delete()) {
                    emitter.onError(UnknownError())
                    return@create
                }
            }

            // A nonzero previous version code reaches this point without touching any preferences.
            emitter.onComplete()
        }
    }

    override fun observeStatus(): Observable<TutorialStatusDomainModel> {
        return stateSubject
    }

    /**
     * Reads on io, and doOnSuccess pushes the status to stateSubject before the Single's own
     * subscriber receives it.
     */
    override fun refreshStatus(): Single<TutorialStatusDomainModel> {
        return Single.fromCallable {
            TutorialStatusDomainModel(prefs.getInt(STATES_KEY, 0))
        }
                .doOnSuccess { status ->
                    stateSubject.onNext(status)
                }
                .subscribeOn(Schedulers.io())
    }

}
