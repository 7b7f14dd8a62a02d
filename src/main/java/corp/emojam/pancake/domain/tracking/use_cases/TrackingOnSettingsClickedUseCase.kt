/*
 * Declares the use case that tracks a settings click.
 */
package corp.emojam.pancake.domain.tracking.use_cases

import io.reactivex.Completable

interface TrackingOnSettingsClickedUseCase {
    fun onSettingsClicked(): Completable
}
