/*
 * Produces the AuthRemoteDataSource from RemoteDataSourceModule, wrapping an AuthApi taken from a
 * provider. Control runs from get() to the static provideAuthRemoteDataSource and then to the
 * module method. No state is held beyond the two final references.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.data.data_sources.remote.AuthRemoteDataSource;
import corp.emojam.pancake.framework.auth.data_sources.remote.api.AuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteDataSourceModule_ProvideAuthRemoteDataSourceFactory
    implements Factory<AuthRemoteDataSource> {
  private final RemoteDataSourceModule module;

  private final Provider<AuthApi> apiProvider;

  public RemoteDataSourceModule_ProvideAuthRemoteDataSourceFactory(
      RemoteDataSourceModule module, Provider<AuthApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public AuthRemoteDataSource get() {
    return provideAuthRemoteDataSource(module, apiProvider.get());
  }

  public static RemoteDataSourceModule_ProvideAuthRemoteDataSourceFactory create(
      RemoteDataSourceModule module, Provider<AuthApi> apiProvider) {
    return new RemoteDataSourceModule_ProvideAuthRemoteDataSourceFactory(module, apiProvider);
  }

  public static AuthRemoteDataSource provideAuthRemoteDataSource(
      RemoteDataSourceModule instance, AuthApi api) {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException
    // carrying this message, so null never reaches the class being injected.
    return Preconditions.checkNotNull(
        instance.provideAuthRemoteDataSource(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
