/*
 * Supplies a FirebaseAuthLogOutUseCase built by the module from a FirebaseAuthRepository. The
 * repository provider is stored and queried only when get() runs. The repository and the module
 * are then passed to the static provideFirebaseAuthLogOutUseCase, which turns a null return into
 * NullPointerException.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.domain.firebase.auth.repositories.FirebaseAuthRepository;
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthLogOutUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProvideFirebaseAuthLogOutUseCaseFactory implements Factory<FirebaseAuthLogOutUseCase> {
  private final FirebaseModule module;

  private final Provider<FirebaseAuthRepository> firebaseAuthRepositoryProvider;

  public FirebaseModule_ProvideFirebaseAuthLogOutUseCaseFactory(FirebaseModule module,
      Provider<FirebaseAuthRepository> firebaseAuthRepositoryProvider) {
    this.module = module;
    this.firebaseAuthRepositoryProvider = firebaseAuthRepositoryProvider;
  }

  public static FirebaseModule_ProvideFirebaseAuthLogOutUseCaseFactory create(
      FirebaseModule module,
      Provider<FirebaseAuthRepository> firebaseAuthRepositoryProvider) {
    return new FirebaseModule_ProvideFirebaseAuthLogOutUseCaseFactory(module, firebaseAuthRepositoryProvider);
  }

  public static FirebaseAuthLogOutUseCase provideFirebaseAuthLogOutUseCase(FirebaseModule instance,
      FirebaseAuthRepository repository) {
    // Callers that already hold a repository can use this method to skip the factory. Whatever
    // non-null value the module returns is handed back as is.
    return Preconditions.checkNotNull(instance.provideFirebaseAuthLogOutUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FirebaseAuthLogOutUseCase get() {
    // Each request runs the repository provider and the module method again, because nothing is
    // kept in this class.
    return provideFirebaseAuthLogOutUseCase(module, firebaseAuthRepositoryProvider.get());
  }
}
