/*
 * Supplies AuthSyncGoogleServerAuthCodeUseCase to Dagger from an AuthRepository and the
 * UseCaseModule. The Provider<AuthRepository> stays unresolved until get(), which passes its value
 * to the static provide method. That method calls the module and checks the result for null.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.domain.auth.repositories.AuthRepository;
import corp.emojam.pancake.domain.auth.use_cases.AuthSyncGoogleServerAuthCodeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideAuthSyncGoogleServerAuthCodeUseCaseFactory
    implements Factory<AuthSyncGoogleServerAuthCodeUseCase> {
  private final UseCaseModule module;

  private final Provider<AuthRepository> authRepositoryProvider;

  public UseCaseModule_ProvideAuthSyncGoogleServerAuthCodeUseCaseFactory(
      UseCaseModule module, Provider<AuthRepository> authRepositoryProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public AuthSyncGoogleServerAuthCodeUseCase get() {
    // Resolving the repository here rather than in the constructor defers its creation until the
    // use case is actually requested.
    return provideAuthSyncGoogleServerAuthCodeUseCase(
        module, authRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideAuthSyncGoogleServerAuthCodeUseCaseFactory create(
      UseCaseModule module, Provider<AuthRepository> authRepositoryProvider) {
    return new UseCaseModule_ProvideAuthSyncGoogleServerAuthCodeUseCaseFactory(
        module, authRepositoryProvider);
  }

  public static AuthSyncGoogleServerAuthCodeUseCase provideAuthSyncGoogleServerAuthCodeUseCase(
      UseCaseModule instance, AuthRepository authRepository) {
    // Fails with NullPointerException if the module returns null for this binding.
    return Preconditions.checkNotNull(
        instance.provideAuthSyncGoogleServerAuthCodeUseCase(authRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
