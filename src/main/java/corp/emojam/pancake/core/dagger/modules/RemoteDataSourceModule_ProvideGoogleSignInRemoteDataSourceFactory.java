/*
 * Creates the GoogleSignInRemoteDataSource, which needs an Android Context, by resolving the
 * Context from a provider and passing it to RemoteDataSourceModule. The static provide method does
 * the real work: it calls the module and fails fast on null. get() is only a wrapper that supplies
 * the Context.
 */
package corp.emojam.pancake.core.dagger.modules;

import android.content.Context;

import corp.emojam.pancake.data.google_sign_in.data_sources.remotes.GoogleSignInRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteDataSourceModule_ProvideGoogleSignInRemoteDataSourceFactory
    implements Factory<GoogleSignInRemoteDataSource> {
  private final RemoteDataSourceModule module;

  private final Provider<Context> contextProvider;

  public RemoteDataSourceModule_ProvideGoogleSignInRemoteDataSourceFactory(
      RemoteDataSourceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleSignInRemoteDataSource get() {
    // A Context is fetched on every call; the provider decides whether it is always the same
    // object.
    return provideGoogleSignInRemoteDataSource(module, contextProvider.get());
  }

  public static RemoteDataSourceModule_ProvideGoogleSignInRemoteDataSourceFactory create(
      RemoteDataSourceModule module, Provider<Context> contextProvider) {
    return new RemoteDataSourceModule_ProvideGoogleSignInRemoteDataSourceFactory(
        module, contextProvider);
  }

  public static GoogleSignInRemoteDataSource provideGoogleSignInRemoteDataSource(
      RemoteDataSourceModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideGoogleSignInRemoteDataSource(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
