/*
 * Second layer of a chain of Dagger components, each depending on the one below. It takes the
 * application graph as a dependency, adds Firebase bindings from FirebaseModule under
 * FirebaseScope, and exposes them through provision methods. Because it also extends
 * ApplicationComponent, the component above it inherits the context and media provider methods
 * without declaring ApplicationComponent itself.
 */
package corp.emojam.pancake.core.dagger.components

import com.google.firebase.analytics.FirebaseAnalytics
import corp.emojam.pancake.core.dagger.modules.FirebaseModule
import corp.emojam.pancake.core.dagger.scopes.FirebaseScope
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthGetCredentialsUseCase
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthGetCurrentUserUseCase
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthLogInUseCase
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthLogOutUseCase
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthResetPasswordUseCase
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthSignUpWithEmailPasswordUseCase
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthSyncOrCreateAccountWithGoogleUseCase
import corp.emojam.pancake.domain.firebase.crashlytics.use_cases.FirebaseCrashlyticsInitialiseUseCase
import corp.emojam.pancake.domain.firebase.dynamic_links.use_cases.FirebaseDynamicLinkResolveIntentUseCase
import dagger.Component

/**
 * Dagger requires a scoped component to use a different scope from the scoped component it depends
 * on, so this cannot be Singleton.
 */
@FirebaseScope
@Component(
  modules = [
    FirebaseModule::class
  ],
  dependencies = [
    ApplicationComponent::class
  ]
)
interface FirebaseComponent : ApplicationComponent {

  /**
   * Only types listed here are visible to ProviderComponent and the layers built on it. Removing a
   * method hides that binding from them.
   */
  fun firebaseAnalytics(): FirebaseAnalytics

  fun firebaseAuthGetCredentialsUseCase(): FirebaseAuthGetCredentialsUseCase

  fun firebaseAuthGetCurrentUserUseCase(): FirebaseAuthGetCurrentUserUseCase

  fun firebaseAuthLogInUseCase(): FirebaseAuthLogInUseCase

  fun firebaseAuthLogOutUseCase(): FirebaseAuthLogOutUseCase

  fun firebaseAuthResetPasswordUseCase(): FirebaseAuthResetPasswordUseCase

  fun firebaseAuthSignUpWithEmailPasswordUseCase(): FirebaseAuthSignUpWithEmailPasswordUseCase

  /**
   * Each use case is built by this graph. Any scoped bindings in FirebaseModule live as long as
   * this component instance.
   */
  fun firebaseAuthSyncOrCreateAccountWithGoogleUseCase(): FirebaseAuthSyncOrCreateAccountWithGoogleUseCase
  
  fun firebaseCrashlyticsInitialiseUseCase(): FirebaseCrashlyticsInitialiseUseCase

  fun firebaseDynamicLinkResolveIntentUseCase(): FirebaseDynamicLinkResolveIntentUseCase
}
