/*
 * Supplies a GoogleSignInGetCredentialsUseCase through Dagger's Factory interface by handing a
 * repository and a log-out use case to UseCaseModule.provideGoogleSignInGetAccountUseCase. The
 * constructor and create only store the module and two providers. Nothing is resolved until get()
 * runs: it pulls one value from each provider, then calls the module. The static provide method
 * makes the same module call for callers that already hold both dependencies. Both paths reject a
 * null result.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.domain.google_sign_in.repositories.GoogleSignInRepository;
import corp.emojam.pancake.domain.google_sign_in.use_cases.GoogleSignInGetCredentialsUseCase;
import corp.emojam.pancake.domain.google_sign_in.use_cases.GoogleSignInLogOutUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGoogleSignInGetAccountUseCaseFactory implements Factory<GoogleSignInGetCredentialsUseCase> {
  /**
   * The module instance whose method builds the use case; get() calls it on every invocation, and
   * this class caches nothing.
   */
  private final UseCaseModule module;

  private final Provider<GoogleSignInRepository> googleSignInRepositoryProvider;

  /**
   * Supplies the log-out use case, which the module receives as its second argument.
   */
  private final Provider<GoogleSignInLogOutUseCase> logOutGoogleSignInAccountUseCaseProvider;

  public UseCaseModule_ProvideGoogleSignInGetAccountUseCaseFactory(
      UseCaseModule module,
      Provider<GoogleSignInRepository> googleSignInRepositoryProvider,
      Provider<GoogleSignInLogOutUseCase> logOutGoogleSignInAccountUseCaseProvider) {
    this.module = module;
    this.googleSignInRepositoryProvider = googleSignInRepositoryProvider;
    this.logOutGoogleSignInAccountUseCaseProvider = logOutGoogleSignInAccountUseCaseProvider;
  }

  /**
   * Java evaluates arguments left to right, so the repository provider is asked before the log-out
   * provider. If the module returns null, checkNotNull throws a NullPointerException with the
   * message below.
   */
  @Override
  public GoogleSignInGetCredentialsUseCase get() {
    return Preconditions.checkNotNull(
        module.provideGoogleSignInGetAccountUseCase(
            googleSignInRepositoryProvider.get(), logOutGoogleSignInAccountUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UseCaseModule_ProvideGoogleSignInGetAccountUseCaseFactory
      create(
          UseCaseModule module,
          Provider<GoogleSignInRepository> googleSignInRepositoryProvider,
          Provider<GoogleSignInLogOutUseCase> logOutGoogleSignInAccountUseCaseProvider) {
    return new UseCaseModule_ProvideGoogleSignInGetAccountUseCaseFactory(module, googleSignInRepositoryProvider, logOutGoogleSignInAccountUseCaseProvider);
  }

  /**
   * Skips both providers, so the caller must pass ready-made dependencies; the null check is the
   * same as in get().
   */
  public static GoogleSignInGetCredentialsUseCase provideGoogleSignInGetAccountUseCase(
      UseCaseModule instance,
      GoogleSignInRepository googleSignInRepository,
      GoogleSignInLogOutUseCase logOutUseCase) {
    return Preconditions.checkNotNull(
        instance.provideGoogleSignInGetAccountUseCase(googleSignInRepository, logOutUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
