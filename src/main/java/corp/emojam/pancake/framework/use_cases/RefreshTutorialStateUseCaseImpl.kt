/*
 * Refreshes tutorial status only after the system-info migration emits once. firstOrError takes
 * that first item, and if the migration completes empty or fails, the error is returned and no
 * refresh happens.
 */
package corp.emojam.pancake.framework.use_cases

import corp.emojam.pancake.domain.models.TutorialStatusDomainModel
import corp.emojam.pancake.domain.repositories.TutorialRepository
import corp.emojam.pancake.domain.use_cases.RefreshTutorialStateUseCase
import corp.emojam.pancake.domain.use_cases.SystemInfoMigrationUseCase
import io.reactivex.Single

class RefreshTutorialStateUseCaseImpl(
  private val migrationUseCase: SystemInfoMigrationUseCase,
  private val tutorialRepository: TutorialRepository
) : RefreshTutorialStateUseCase {

  override fun refresh(): Single<TutorialStatusDomainModel> =
    migrationUseCase.execute()
      .firstOrError()
      .flatMap {  tutorialRepository.refreshStatus() }
}
