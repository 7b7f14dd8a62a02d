/*
 * Declares the use case that tracks the first opening of the keyboard.
 */
package corp.emojam.pancake.domain.tracking.use_cases

import io.reactivex.Completable

interface TrackingOnKeyboardFirstOpenUseCase {
    fun onKeyboardFirstOpen(): Completable
}
