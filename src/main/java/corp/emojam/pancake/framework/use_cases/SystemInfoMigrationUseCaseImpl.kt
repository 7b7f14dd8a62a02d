/*
 * Runs a one-time migration of stored system info and replays the outcome to every caller through
 * a shared BehaviorSubject. The first execute call, or the first call after an error, fetches the
 * stored info. If that info's version code differs from VERSION_CODE, it migrates tutorial data
 * from the old code, then records the current time and VERSION_CODE. The model is emitted as it
 * was fetched. Calls made while the work is pending or done start nothing new and get the same
 * subject.
 */
package corp.emojam.pancake.framework.use_cases

import corp.emojam.pancake.domain.models.SystemInfoDomainModel
import corp.emojam.pancake.domain.repositories.SystemInfoRepository
import corp.emojam.pancake.domain.repositories.TutorialRepository
import corp.emojam.pancake.domain.use_cases.SystemInfoMigrationUseCase

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import org.threeten.bp.Instant

class SystemInfoMigrationUseCaseImpl(
    private val systemRepository: SystemInfoRepository,
    private val tutorialRepository: TutorialRepository
) : SystemInfoMigrationUseCase {

    enum class State { IDLE, PENDING, DONE, ERROR }

    private var state = State.IDLE

    private var stateSubject = BehaviorSubject.create<SystemInfoDomainModel>()

    override fun execute(): Observable<SystemInfoDomainModel> {
        // A subject that has received onError cannot emit again, so a retry swaps in a new one;
        // callers still holding the old subject only see the error.
        if (state == State.IDLE || state == State.ERROR) {
            if (state == State.ERROR) {
                stateSubject = BehaviorSubject.create()
            }
            state = State.PENDING

            systemRepository.fetchSystemInfo()
                .flatMap {
                    if (it.versionCode == VERSION_CODE) {
                        Single.just(it)
                    } else {
                        // Example: a stored code of 23 migrates tutorials from 23, then stores 24,
                        // but the emitted model still carries 23.
                        tutorialRepository.migrate(it.versionCode)
                            .andThen(
                                systemRepository.updateSystemInfo(Instant.now().toEpochMilli(), VERSION_CODE)
                            )
                            .toSingleDefault(it)
                    }
                }
                .subscribeOn(Schedulers.io())
                .doOnSuccess { model ->
                    state = State.DONE
                    stateSubject.onNext(model)
                }
                .doOnError { e ->
                    state = State.ERROR
                    stateSubject.onError(e)
                }
                .subscribe()
        }

        return stateSubject
    }

    private companion object {
        // Version the stored system info is migrated to
        const val VERSION_CODE = 24
    }
}
