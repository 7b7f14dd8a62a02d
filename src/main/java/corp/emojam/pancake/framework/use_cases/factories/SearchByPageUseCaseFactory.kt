/*
 * Builds a new SearchByPageUseCaseImpl over the same search repository on each create call.
 */
package corp.emojam.pancake.framework.use_cases.factories

import corp.emojam.pancake.domain.repositories.SearchRepository
import corp.emojam.pancake.domain.use_cases.SearchByPageUseCase
import corp.emojam.pancake.framework.use_cases.SearchByPageUseCaseImpl

class SearchByPageUseCaseFactory(
    private val searchRepository: SearchRepository
) {

    fun create(): SearchByPageUseCase =
        SearchByPageUseCaseImpl(searchRepository)
}
