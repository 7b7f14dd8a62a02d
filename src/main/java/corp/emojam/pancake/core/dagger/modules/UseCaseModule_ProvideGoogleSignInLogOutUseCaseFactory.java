/*
 * Supplies a GoogleSignInLogOutUseCase through Dagger's Factory interface by passing a
 * GoogleSignInRepository to UseCaseModule.provideGoogleSignInLogOutUseCase. Only the module and
 * the repository provider are stored, and the repository is fetched when get() runs. The static
 * provide method makes the same module call with a repository already in hand.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.domain.google_sign_in.repositories.GoogleSignInRepository;
import corp.emojam.pancake.domain.google_sign_in.use_cases.GoogleSignInLogOutUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGoogleSignInLogOutUseCaseFactory implements Factory<GoogleSignInLogOutUseCase> {
  private final UseCaseModule module;

  private final Provider<GoogleSignInRepository> googleSignInRepositoryProvider;

  public UseCaseModule_ProvideGoogleSignInLogOutUseCaseFactory(
      UseCaseModule module,
      Provider<GoogleSignInRepository> googleSignInRepositoryProvider) {
    this.module = module;
    this.googleSignInRepositoryProvider = googleSignInRepositoryProvider;
  }

  /**
   * Resolves the repository fresh on each call. A null module result throws a NullPointerException
   * rather than reaching the caller.
   */
  @Override
  public GoogleSignInLogOutUseCase get() {
    return Preconditions.checkNotNull(
        module.provideGoogleSignInLogOutUseCase(googleSignInRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UseCaseModule_ProvideGoogleSignInLogOutUseCaseFactory create(
      UseCaseModule module, Provider<GoogleSignInRepository> googleSignInRepositoryProvider) {
    return new UseCaseModule_ProvideGoogleSignInLogOutUseCaseFactory(module, googleSignInRepositoryProvider);
  }

  /**
   * Applies the same null check as get() but skips the provider, so the caller supplies the
   * repository itself.
   */
  public static GoogleSignInLogOutUseCase provideGoogleSignInLogOutUseCase(
      UseCaseModule instance, GoogleSignInRepository googleSignInRepository) {
    return Preconditions.checkNotNull(
        instance.provideGoogleSignInLogOutUseCase(googleSignInRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
