/*
 * Passes through tutorial status emissions, setting bit 2 of states when the status says the
 * keyboard is in the app and the context reports the app keyboard enabled.
 */
package corp.emojam.pancake.framework.use_cases

import android.content.Context
import corp.emojam.pancake.core.extensions.isAppKeyboardEnabled
import corp.emojam.pancake.domain.models.TutorialStatusDomainModel
import corp.emojam.pancake.domain.repositories.TutorialRepository
import corp.emojam.pancake.domain.use_cases.ObserveTutorialStateUseCase
import io.reactivex.Observable

class ObserveTutorialStateUseCaseImpl(
  private val tutorialRepository: TutorialRepository,
  private val context: Context
) : ObserveTutorialStateUseCase {

  override fun observe(): Observable<TutorialStatusDomainModel> =
    tutorialRepository.observerStatus()
      .map { status ->
        if (status.isKeyboardInApp && context.isAppKeyboardEnabled()) {
          // adds state flag 2 when the app keyboard is enabled
          status.copy(status.states or 2)
        } else {
          // The bit is never cleared here, so a status that already carries it keeps it even if
          // the keyboard is now disabled.
          status
        }
      }
}
