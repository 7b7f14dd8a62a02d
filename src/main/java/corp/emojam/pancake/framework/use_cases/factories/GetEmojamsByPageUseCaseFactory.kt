/*
 * Builds a new GetEmojamsByPageUseCaseImpl on each create call from the moments repository, the
 * emojams repository and the current-user use case given here, so every instance shares those
 * dependencies.
 */
package corp.emojam.pancake.framework.use_cases.factories

import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthGetCurrentUserUseCase
import corp.emojam.pancake.domain.repositories.EmojamsRepository
import corp.emojam.pancake.domain.repositories.MomentsRepository
import corp.emojam.pancake.domain.use_cases.GetEmojamsByPageUseCase
import corp.emojam.pancake.framework.use_cases.GetEmojamsByPageUseCaseImpl

class GetEmojamsByPageUseCaseFactory(
    private val momentsRepository: MomentsRepository,
    private val emojamsRepository: EmojamsRepository,
    private val getFirebaseAuthCurrentUserUseCase: FirebaseAuthGetCurrentUserUseCase
) {

    fun create(): GetEmojamsByPageUseCase =
        GetEmojamsByPageUseCaseImpl(momentsRepository, emojamsRepository, getFirebaseAuthCurrentUserUseCase)
}
