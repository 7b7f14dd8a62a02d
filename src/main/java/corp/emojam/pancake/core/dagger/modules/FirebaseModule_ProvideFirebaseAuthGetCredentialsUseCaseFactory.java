/*
 * Produces a FirebaseAuthGetCredentialsUseCase from a FirebaseAuthRepository. The repository
 * provider is stored at construction and asked for an instance only when get() runs. get() then
 * passes that instance and the module to the static provideFirebaseAuthGetCredentialsUseCase,
 * which returns the module's result or throws on null.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.domain.firebase.auth.repositories.FirebaseAuthRepository;
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthGetCredentialsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProvideFirebaseAuthGetCredentialsUseCaseFactory implements Factory<FirebaseAuthGetCredentialsUseCase> {
  private final FirebaseModule module;

  private final Provider<FirebaseAuthRepository> firebaseAuthRepositoryProvider;

  public FirebaseModule_ProvideFirebaseAuthGetCredentialsUseCaseFactory(FirebaseModule module,
      Provider<FirebaseAuthRepository> firebaseAuthRepositoryProvider) {
    this.module = module;
    this.firebaseAuthRepositoryProvider = firebaseAuthRepositoryProvider;
  }

  public static FirebaseModule_ProvideFirebaseAuthGetCredentialsUseCaseFactory create(
      FirebaseModule module,
      Provider<FirebaseAuthRepository> firebaseAuthRepositoryProvider) {
    return new FirebaseModule_ProvideFirebaseAuthGetCredentialsUseCaseFactory(module, firebaseAuthRepositoryProvider);
  }

  public static FirebaseAuthGetCredentialsUseCase provideFirebaseAuthGetCredentialsUseCase(
      FirebaseModule instance, FirebaseAuthRepository repository) {
    // Because this method is static, callers holding a module and a repository can build the use
    // case without a factory. Preconditions.checkNotNull throws NullPointerException if the module
    // returns null.
    return Preconditions.checkNotNull(instance.provideFirebaseAuthGetCredentialsUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FirebaseAuthGetCredentialsUseCase get() {
    // Each call fetches the repository again and calls the module again; this factory keeps no
    // instance of its own.
    return provideFirebaseAuthGetCredentialsUseCase(module, firebaseAuthRepositoryProvider.get());
  }
}
