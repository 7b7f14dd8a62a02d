/*
 * Supplies a GoogleSignInGetLogInRequestUseCase through Dagger's Factory interface by passing a
 * GoogleSignInRepository to UseCaseModule.provideGoogleSignInGetLogInRequestUseCase. Construction
 * only stores the module and the repository provider. The repository is fetched lazily, once per
 * get() call. A static provide method serves callers that already hold a repository, and both
 * paths reject a null result.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.domain.google_sign_in.repositories.GoogleSignInRepository;
import corp.emojam.pancake.domain.google_sign_in.use_cases.GoogleSignInGetLogInRequestUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGoogleSignInGetLogInRequestUseCaseFactory
    implements Factory<GoogleSignInGetLogInRequestUseCase> {
  private final UseCaseModule module;

  private final Provider<GoogleSignInRepository> googleSignInRepositoryProvider;

  public UseCaseModule_ProvideGoogleSignInGetLogInRequestUseCaseFactory(
      UseCaseModule module, Provider<GoogleSignInRepository> googleSignInRepositoryProvider) {
    this.module = module;
    this.googleSignInRepositoryProvider = googleSignInRepositoryProvider;
  }

  /**
   * Each call asks the provider again and calls the module again. Whether the same use case object
   * comes back depends on those two, not on this class. A null from the module becomes a
   * NullPointerException carrying the message below.
   */
  @Override
  public GoogleSignInGetLogInRequestUseCase get() {
    return Preconditions.checkNotNull(
        module.provideGoogleSignInGetLogInRequestUseCase(googleSignInRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UseCaseModule_ProvideGoogleSignInGetLogInRequestUseCaseFactory create(
      UseCaseModule module, Provider<GoogleSignInRepository> googleSignInRepositoryProvider) {
    return new UseCaseModule_ProvideGoogleSignInGetLogInRequestUseCaseFactory(
        module, googleSignInRepositoryProvider);
  }

  public static GoogleSignInGetLogInRequestUseCase provideGoogleSignInGetLogInRequestUseCase(
      UseCaseModule instance, GoogleSignInRepository googleSignInRepository) {
    return Preconditions.checkNotNull(
        instance.provideGoogleSignInGetLogInRequestUseCase(googleSignInRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
