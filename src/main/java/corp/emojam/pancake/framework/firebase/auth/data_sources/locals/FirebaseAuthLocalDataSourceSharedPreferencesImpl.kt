/*
 * Keeps the account's linked flag in private SharedPreferences and exposes it as RxJava streams.
 * getIsLinked emits the stored value only when the key exists and otherwise completes empty, so
 * callers can tell "never stored" from false. setIsLinked writes the flag and reports success or
 * failure, and neither method touches the preferences until it is subscribed to.
 */
package corp.emojam.pancake.framework.firebase.auth.data_sources.locals

import android.content.Context
import android.content.SharedPreferences

import corp.emojam.pancake.data.firebase.auth.data_sources.local.FirebaseAuthLocalDataSource
import corp.emojam.pancake.domain.models.YoutubeDomainModel

import io.reactivex.Completable
import io.reactivex.Maybe

class FirebaseAuthLocalDataSourceSharedPreferencesImpl(
    context: Context
) : FirebaseAuthLocalDataSource {
    private var prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    override fun getIsLinked(): Maybe<Boolean> {
        return Maybe.create { emitter ->
            if (prefs.contains(IS_LINKED_KEY)) {
                emitter.onSuccess(prefs.getBoolean(IS_LINKED_KEY, YoutubeDomainModel.DEFAULT_IS_LINKED_VALUE))
            } else {
                emitter.onComplete()
            }
        }
    }

    override fun setIsLinked(isLinked: Boolean): Completable {
        return Completable.create { emitter ->
            if (prefs.edit().putBoolean(IS_LINKED_KEY, isLinked).commit()) {
                emitter.onComplete()
            } else {
                emitter.onError(Exception("write error"))
            }
        }
    }

    companion object {
        private const val PREFS_NAME = "70cf6ce7-54d0-4422-b71e-f5d2d5322d3c"
        private const val IS_LINKED_KEY = "3f84a462-7399-49ca-b025-42b57946c348"
    }
}
