/*
 * Produces a FirebaseAuthGetCurrentUserUseCase. It defers the FirebaseAuthRepository lookup to its
 * stored provider until get() is called. The repository and the module then go to the static
 * provideFirebaseAuthGetCurrentUserUseCase, which returns the module's use case and rejects null.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.domain.firebase.auth.repositories.FirebaseAuthRepository;
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthGetCurrentUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProvideFirebaseAuthGetCurrentUserUseCaseFactory implements Factory<FirebaseAuthGetCurrentUserUseCase> {
  private final FirebaseModule module;

  private final Provider<FirebaseAuthRepository> firebaseAuthRepositoryProvider;

  public FirebaseModule_ProvideFirebaseAuthGetCurrentUserUseCaseFactory(FirebaseModule module,
      Provider<FirebaseAuthRepository> firebaseAuthRepositoryProvider) {
    this.module = module;
    this.firebaseAuthRepositoryProvider = firebaseAuthRepositoryProvider;
  }

  public static FirebaseModule_ProvideFirebaseAuthGetCurrentUserUseCaseFactory create(
      FirebaseModule module,
      Provider<FirebaseAuthRepository> firebaseAuthRepositoryProvider) {
    return new FirebaseModule_ProvideFirebaseAuthGetCurrentUserUseCaseFactory(module, firebaseAuthRepositoryProvider);
  }

  public static FirebaseAuthGetCurrentUserUseCase provideFirebaseAuthGetCurrentUserUseCase(
      FirebaseModule instance, FirebaseAuthRepository repository) {
    // The module's result passes through unchanged. The only check is for null, which throws
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideFirebaseAuthGetCurrentUserUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FirebaseAuthGetCurrentUserUseCase get() {
    // Two calls here mean two repository lookups and two module calls, because this class holds no
    // previous result.
    return provideFirebaseAuthGetCurrentUserUseCase(module, firebaseAuthRepositoryProvider.get());
  }
}
