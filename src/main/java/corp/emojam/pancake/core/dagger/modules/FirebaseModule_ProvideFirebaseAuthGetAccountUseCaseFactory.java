/*
 * Builds a FirebaseAuthSyncOrCreateAccountWithGoogleUseCase from a FirebaseAuthRepository and a
 * FirebaseAuthLogOutUseCase. Both providers are kept as fields and queried only inside get(), so
 * the dependencies are resolved when an instance is requested, not when the factory is built.
 * get() passes both results, with the module, to the static provideFirebaseAuthGetAccountUseCase.
 * That method calls the module method of the same name and rejects null.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.domain.firebase.auth.repositories.FirebaseAuthRepository;
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthLogOutUseCase;
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthSyncOrCreateAccountWithGoogleUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProvideFirebaseAuthGetAccountUseCaseFactory implements Factory<FirebaseAuthSyncOrCreateAccountWithGoogleUseCase> {
  private final FirebaseModule module;

  private final Provider<FirebaseAuthRepository> firebaseAuthRepositoryProvider;

  private final Provider<FirebaseAuthLogOutUseCase> firebaseAuthLogOutUseCaseProvider;

  public FirebaseModule_ProvideFirebaseAuthGetAccountUseCaseFactory(FirebaseModule module,
      Provider<FirebaseAuthRepository> firebaseAuthRepositoryProvider,
      Provider<FirebaseAuthLogOutUseCase> firebaseAuthLogOutUseCaseProvider) {
    this.module = module;
    this.firebaseAuthRepositoryProvider = firebaseAuthRepositoryProvider;
    this.firebaseAuthLogOutUseCaseProvider = firebaseAuthLogOutUseCaseProvider;
  }

  public static FirebaseModule_ProvideFirebaseAuthGetAccountUseCaseFactory create(
      FirebaseModule module,
      Provider<FirebaseAuthRepository> firebaseAuthRepositoryProvider,
      Provider<FirebaseAuthLogOutUseCase> firebaseAuthLogOutUseCaseProvider) {
    return new FirebaseModule_ProvideFirebaseAuthGetAccountUseCaseFactory(module, firebaseAuthRepositoryProvider, firebaseAuthLogOutUseCaseProvider);
  }

  /**
   * This static entry point lets callers that already hold both dependencies build the use case
   * directly. A null from the module raises NullPointerException with the given message.
   */
  public static FirebaseAuthSyncOrCreateAccountWithGoogleUseCase provideFirebaseAuthGetAccountUseCase(
      FirebaseModule instance, FirebaseAuthRepository repository,
      FirebaseAuthLogOutUseCase logOutUseCase) {
    return Preconditions.checkNotNull(instance.provideFirebaseAuthGetAccountUseCase(repository, logOutUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FirebaseAuthSyncOrCreateAccountWithGoogleUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is queried before the
    // log-out use case provider. Nothing is cached, so each call returns whatever those providers
    // and the module produce at that time.
    return provideFirebaseAuthGetAccountUseCase(module, firebaseAuthRepositoryProvider.get(), firebaseAuthLogOutUseCaseProvider.get());
  }
}
