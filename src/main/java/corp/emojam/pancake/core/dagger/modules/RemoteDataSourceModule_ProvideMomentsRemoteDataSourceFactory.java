/*
 * Supplies the MomentsRemoteDataSource by feeding a MomentsApi from its provider into
 * RemoteDataSourceModule. The factory keeps only the module and the provider, both final and set
 * once. One factory can therefore be asked for results any number of times, and each request goes
 * back through the module.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.data.data_sources.remote.MomentsRemoteDataSource;
import corp.emojam.pancake.framework.data_sources.remote.moments.MomentsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteDataSourceModule_ProvideMomentsRemoteDataSourceFactory
    implements Factory<MomentsRemoteDataSource> {
  private final RemoteDataSourceModule module;

  private final Provider<MomentsApi> momentsApiProvider;

  public RemoteDataSourceModule_ProvideMomentsRemoteDataSourceFactory(
      RemoteDataSourceModule module, Provider<MomentsApi> momentsApiProvider) {
    this.module = module;
    this.momentsApiProvider = momentsApiProvider;
  }

  @Override
  public MomentsRemoteDataSource get() {
    return provideMomentsRemoteDataSource(module, momentsApiProvider.get());
  }

  public static RemoteDataSourceModule_ProvideMomentsRemoteDataSourceFactory create(
      RemoteDataSourceModule module, Provider<MomentsApi> momentsApiProvider) {
    return new RemoteDataSourceModule_ProvideMomentsRemoteDataSourceFactory(
        module, momentsApiProvider);
  }

  public static MomentsRemoteDataSource provideMomentsRemoteDataSource(
      RemoteDataSourceModule instance, MomentsApi momentsApi) {
    // A null from the module becomes a NullPointerException with this message, so an injection
    // site never receives null.
    return Preconditions.checkNotNull(
        instance.provideMomentsRemoteDataSource(momentsApi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
