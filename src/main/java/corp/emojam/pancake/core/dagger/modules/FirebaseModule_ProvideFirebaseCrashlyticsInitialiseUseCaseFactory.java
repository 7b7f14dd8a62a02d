/*
 * Builds a FirebaseCrashlyticsInitialiseUseCase from a FirebaseCrashlyticsRepository. The
 * repository provider is held as a field and queried only inside get(), so the repository is
 * resolved at request time. get() passes it, with the module, to the static
 * provideFirebaseCrashlyticsInitialiseUseCase, which calls the module method of that name and
 * rejects a null result.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.domain.firebase.crashlytics.repositories.FirebaseCrashlyticsRepository;
import corp.emojam.pancake.domain.firebase.crashlytics.use_cases.FirebaseCrashlyticsInitialiseUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProvideFirebaseCrashlyticsInitialiseUseCaseFactory implements Factory<FirebaseCrashlyticsInitialiseUseCase> {
  private final FirebaseModule module;

  private final Provider<FirebaseCrashlyticsRepository> firebaseCrashlyticsRepositoryProvider;

  public FirebaseModule_ProvideFirebaseCrashlyticsInitialiseUseCaseFactory(
      FirebaseModule module,
      Provider<FirebaseCrashlyticsRepository> firebaseCrashlyticsRepositoryProvider) {
    this.module = module;
    this.firebaseCrashlyticsRepositoryProvider = firebaseCrashlyticsRepositoryProvider;
  }

  public static FirebaseModule_ProvideFirebaseCrashlyticsInitialiseUseCaseFactory create(
      FirebaseModule module,
      Provider<FirebaseCrashlyticsRepository> firebaseCrashlyticsRepositoryProvider) {
    return new FirebaseModule_ProvideFirebaseCrashlyticsInitialiseUseCaseFactory(module, firebaseCrashlyticsRepositoryProvider);
  }

  public static FirebaseCrashlyticsInitialiseUseCase provideFirebaseCrashlyticsInitialiseUseCase(
      FirebaseModule instance, FirebaseCrashlyticsRepository repository) {
    // This method is static, so code holding a module and a repository can build the use case
    // without a factory. A null from the module raises NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(instance.provideFirebaseCrashlyticsInitialiseUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FirebaseCrashlyticsInitialiseUseCase get() {
    // The factory stores nothing, so every call fetches a repository and runs the module method
    // anew.
    return provideFirebaseCrashlyticsInitialiseUseCase(module, firebaseCrashlyticsRepositoryProvider.get());
  }
}
