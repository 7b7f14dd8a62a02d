/*
 * Produces a FirebaseAuthResetPasswordUseCase from a FirebaseAuthRepository. The repository
 * provider is stored at construction and consulted only when get() is called. get() passes the
 * repository and the module to the static provideFirebaseAuthResetPasswordUseCase, which returns
 * the module's use case or throws on null.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.domain.firebase.auth.repositories.FirebaseAuthRepository;
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthResetPasswordUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProvideFirebaseAuthResetPasswordUseCaseFactory implements Factory<FirebaseAuthResetPasswordUseCase> {
  private final FirebaseModule module;

  private final Provider<FirebaseAuthRepository> firebaseAuthRepositoryProvider;

  public FirebaseModule_ProvideFirebaseAuthResetPasswordUseCaseFactory(FirebaseModule module,
      Provider<FirebaseAuthRepository> firebaseAuthRepositoryProvider) {
    this.module = module;
    this.firebaseAuthRepositoryProvider = firebaseAuthRepositoryProvider;
  }

  public static FirebaseModule_ProvideFirebaseAuthResetPasswordUseCaseFactory create(
      FirebaseModule module,
      Provider<FirebaseAuthRepository> firebaseAuthRepositoryProvider) {
    return new FirebaseModule_ProvideFirebaseAuthResetPasswordUseCaseFactory(module, firebaseAuthRepositoryProvider);
  }

  public static FirebaseAuthResetPasswordUseCase provideFirebaseAuthResetPasswordUseCase(
      FirebaseModule instance, FirebaseAuthRepository repository) {
    // This method is static, so it needs only a module and a repository.
    // Preconditions.checkNotNull raises NullPointerException if the module hands back null.
    return Preconditions.checkNotNull(instance.provideFirebaseAuthResetPasswordUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FirebaseAuthResetPasswordUseCase get() {
    // Nothing is cached, so every call queries the repository provider and the module again.
    return provideFirebaseAuthResetPasswordUseCase(module, firebaseAuthRepositoryProvider.get());
  }
}
