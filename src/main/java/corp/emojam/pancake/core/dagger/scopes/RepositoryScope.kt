/*
 * Declares a runtime-retained Dagger scope annotation for repository bindings.
 */
package corp.emojam.pancake.core.dagger.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RepositoryScope
