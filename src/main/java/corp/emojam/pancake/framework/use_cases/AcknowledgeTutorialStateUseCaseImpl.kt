/*
 * Runs the system-info migration before recording that a tutorial state was acknowledged, so the
 * acknowledgement waits for the migration to emit.
 */
package corp.emojam.pancake.framework.use_cases

import corp.emojam.pancake.domain.repositories.TutorialRepository
import corp.emojam.pancake.domain.use_cases.AcknowledgeTutorialStateUseCase
import corp.emojam.pancake.domain.use_cases.SystemInfoMigrationUseCase
import io.reactivex.Completable

class AcknowledgeTutorialStateUseCaseImpl(
    private val migrationUseCase: SystemInfoMigrationUseCase,
    private val tutorialRepository: TutorialRepository
) : AcknowledgeTutorialStateUseCase {

    override fun acknowledge(state: Int): Completable {
        // The migration's first value is discarded; if it completes without emitting, firstOrError
        // fails and acknowledgeStatus is never called.
        return migrationUseCase
            .execute()
            .firstOrError()
            .flatMapCompletable { tutorialRepository.acknowledgeStatus(state) }
    }
}
