/*
 * Declares a contract whose execute call emits system info values as an Observable.
 */
package corp.emojam.pancake.domain.use_cases

import corp.emojam.pancake.domain.models.SystemInfoDomainModel
import io.reactivex.Observable

interface SystemInfoMigrationUseCase {

    fun execute(): Observable<SystemInfoDomainModel>
}
