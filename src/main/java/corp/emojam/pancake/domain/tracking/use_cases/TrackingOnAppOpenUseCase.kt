/*
 * Declares the use case that tracks the app being opened.
 */
package corp.emojam.pancake.domain.tracking.use_cases

import io.reactivex.Completable

interface TrackingOnAppOpenUseCase {
    fun onAppOpen(): Completable
}
