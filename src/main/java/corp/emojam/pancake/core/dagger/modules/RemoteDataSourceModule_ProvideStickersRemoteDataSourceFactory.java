/*
 * Produces the EmojamRemoteDataSource from an EmojamsApi through the module method named
 * provideStickersRemoteDataSource, so the method and the type it returns go by different names.
 * get() resolves the API from its provider and passes it to the static method, which calls the
 * module and rejects null.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.data.data_sources.remote.EmojamRemoteDataSource;
import corp.emojam.pancake.framework.data_sources.remote.emojams.EmojamsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteDataSourceModule_ProvideStickersRemoteDataSourceFactory
    implements Factory<EmojamRemoteDataSource> {
  private final RemoteDataSourceModule module;

  private final Provider<EmojamsApi> emojamsApiProvider;

  public RemoteDataSourceModule_ProvideStickersRemoteDataSourceFactory(
      RemoteDataSourceModule module, Provider<EmojamsApi> emojamsApiProvider) {
    this.module = module;
    this.emojamsApiProvider = emojamsApiProvider;
  }

  @Override
  public EmojamRemoteDataSource get() {
    return provideStickersRemoteDataSource(module, emojamsApiProvider.get());
  }

  public static RemoteDataSourceModule_ProvideStickersRemoteDataSourceFactory create(
      RemoteDataSourceModule module, Provider<EmojamsApi> emojamsApiProvider) {
    return new RemoteDataSourceModule_ProvideStickersRemoteDataSourceFactory(
        module, emojamsApiProvider);
  }

  public static EmojamRemoteDataSource provideStickersRemoteDataSource(
      RemoteDataSourceModule instance, EmojamsApi emojamsApi) {
    // The null check turns a missing result into a NullPointerException at this point rather than
    // at the first use of the result.
    return Preconditions.checkNotNull(
        instance.provideStickersRemoteDataSource(emojamsApi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
