/*
 * Declares a runtime-retained Dagger scope annotation named FirebaseScope.
 */
package corp.emojam.pancake.core.dagger.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FirebaseScope
