/*
 * Supplies a FirebaseAuthSignUpWithEmailPasswordUseCase made by the module from a
 * FirebaseAuthRepository. The repository comes from the stored provider only when get() runs. It
 * is passed, with the module, to the static provideFirebaseAuthSignUpWithEmailPasswordUseCase,
 * which returns the module's result unchanged unless it is null.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.domain.firebase.auth.repositories.FirebaseAuthRepository;
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthSignUpWithEmailPasswordUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProvideFirebaseAuthSignUpWithEmailPasswordUseCaseFactory implements Factory<FirebaseAuthSignUpWithEmailPasswordUseCase> {
  private final FirebaseModule module;

  private final Provider<FirebaseAuthRepository> firebaseAuthRepositoryProvider;

  public FirebaseModule_ProvideFirebaseAuthSignUpWithEmailPasswordUseCaseFactory(
      FirebaseModule module,
      Provider<FirebaseAuthRepository> firebaseAuthRepositoryProvider) {
    this.module = module;
    this.firebaseAuthRepositoryProvider = firebaseAuthRepositoryProvider;
  }

  public static FirebaseModule_ProvideFirebaseAuthSignUpWithEmailPasswordUseCaseFactory create(
      FirebaseModule module,
      Provider<FirebaseAuthRepository> firebaseAuthRepositoryProvider) {
    return new FirebaseModule_ProvideFirebaseAuthSignUpWithEmailPasswordUseCaseFactory(module, firebaseAuthRepositoryProvider);
  }

  public static FirebaseAuthSignUpWithEmailPasswordUseCase provideFirebaseAuthSignUpWithEmailPasswordUseCase(
      FirebaseModule instance, FirebaseAuthRepository repository) {
    // Callers that already have a repository can call this directly. A null from the module raises
    // NullPointerException with the message shown instead of being returned.
    return Preconditions.checkNotNull(instance.provideFirebaseAuthSignUpWithEmailPasswordUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FirebaseAuthSignUpWithEmailPasswordUseCase get() {
    // Each call repeats the repository lookup and the module call, because this factory holds no
    // prior use case.
    return provideFirebaseAuthSignUpWithEmailPasswordUseCase(module, firebaseAuthRepositoryProvider.get());
  }
}
