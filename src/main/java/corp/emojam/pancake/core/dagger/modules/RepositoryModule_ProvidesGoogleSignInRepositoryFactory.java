/*
 * Hands Dagger a GoogleSignInRepository built by RepositoryModule.providesGoogleSignInRepository
 * from a GoogleSignInRemoteDataSource. On each get(), the remote source is fetched from its
 * Provider and passed to the module. The static providesGoogleSignInRepository does the same for a
 * source the caller already has. Both paths turn a null result into a NullPointerException.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.data.google_sign_in.data_sources.remotes.GoogleSignInRemoteDataSource;
import corp.emojam.pancake.domain.google_sign_in.repositories.GoogleSignInRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesGoogleSignInRepositoryFactory
    implements Factory<GoogleSignInRepository> {
  private final RepositoryModule module;

  private final Provider<GoogleSignInRemoteDataSource> remoteDataSourceProvider;

  public RepositoryModule_ProvidesGoogleSignInRepositoryFactory(
      RepositoryModule module, Provider<GoogleSignInRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  /**
   * The data source is resolved at request time, so a provider that fails only makes this get()
   * fail. Building the factory does not fail.
   */
  @Override
  public GoogleSignInRepository get() {
    // The module method's name begins with "provides", unlike its sibling factories, and this call
    // has to match that name exactly.
    return Preconditions.checkNotNull(
        module.providesGoogleSignInRepository(remoteDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepositoryModule_ProvidesGoogleSignInRepositoryFactory create(
      RepositoryModule module, Provider<GoogleSignInRemoteDataSource> remoteDataSourceProvider) {
    return new RepositoryModule_ProvidesGoogleSignInRepositoryFactory(
        module, remoteDataSourceProvider);
  }

  /**
   * Direct entry point with the same null check. Its name mirrors the module method, so the two
   * change together.
   */
  public static GoogleSignInRepository providesGoogleSignInRepository(
      RepositoryModule instance, GoogleSignInRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNull(
        instance.providesGoogleSignInRepository(remoteDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
