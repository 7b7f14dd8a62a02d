/*
 * Supplies a FirebaseAuthLogInUseCase built by the module from a FirebaseAuthRepository. The
 * repository provider is held and queried only inside get(). Its result goes, with the module, to
 * the static provideFirebaseAuthLogInUseCase, which refuses a null return from the module.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.domain.firebase.auth.repositories.FirebaseAuthRepository;
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthLogInUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProvideFirebaseAuthLogInUseCaseFactory implements Factory<FirebaseAuthLogInUseCase> {
  private final FirebaseModule module;

  private final Provider<FirebaseAuthRepository> firebaseAuthRepositoryProvider;

  public FirebaseModule_ProvideFirebaseAuthLogInUseCaseFactory(FirebaseModule module,
      Provider<FirebaseAuthRepository> firebaseAuthRepositoryProvider) {
    this.module = module;
    this.firebaseAuthRepositoryProvider = firebaseAuthRepositoryProvider;
  }

  public static FirebaseModule_ProvideFirebaseAuthLogInUseCaseFactory create(
      FirebaseModule module,
      Provider<FirebaseAuthRepository> firebaseAuthRepositoryProvider) {
    return new FirebaseModule_ProvideFirebaseAuthLogInUseCaseFactory(module, firebaseAuthRepositoryProvider);
  }

  public static FirebaseAuthLogInUseCase provideFirebaseAuthLogInUseCase(FirebaseModule instance,
      FirebaseAuthRepository repository) {
    // This static form takes the dependencies as plain arguments. A null from the module raises
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideFirebaseAuthLogInUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FirebaseAuthLogInUseCase get() {
    // This factory stores no use case, so each call asks the provider for a repository and the
    // module for a new result.
    return provideFirebaseAuthLogInUseCase(module, firebaseAuthRepositoryProvider.get());
  }
}
