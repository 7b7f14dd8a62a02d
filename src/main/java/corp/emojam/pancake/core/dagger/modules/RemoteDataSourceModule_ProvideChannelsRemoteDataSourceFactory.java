/*
 * Gives out the ChannelsRemoteDataSource from RemoteDataSourceModule, built on a ChannelsApi
 * obtained through a provider. get() neither stores nor reuses what it returns. Whether callers
 * share one instance therefore depends on the module and on any scoping applied to this factory,
 * not on this class.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.data.data_sources.remote.ChannelsRemoteDataSource;
import corp.emojam.pancake.framework.data_sources.remote.channels.ChannelsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteDataSourceModule_ProvideChannelsRemoteDataSourceFactory
    implements Factory<ChannelsRemoteDataSource> {
  private final RemoteDataSourceModule module;

  private final Provider<ChannelsApi> channelsApiProvider;

  public RemoteDataSourceModule_ProvideChannelsRemoteDataSourceFactory(
      RemoteDataSourceModule module, Provider<ChannelsApi> channelsApiProvider) {
    this.module = module;
    this.channelsApiProvider = channelsApiProvider;
  }

  @Override
  public ChannelsRemoteDataSource get() {
    return provideChannelsRemoteDataSource(module, channelsApiProvider.get());
  }

  public static RemoteDataSourceModule_ProvideChannelsRemoteDataSourceFactory create(
      RemoteDataSourceModule module, Provider<ChannelsApi> channelsApiProvider) {
    return new RemoteDataSourceModule_ProvideChannelsRemoteDataSourceFactory(
        module, channelsApiProvider);
  }

  public static ChannelsRemoteDataSource provideChannelsRemoteDataSource(
      RemoteDataSourceModule instance, ChannelsApi channelsApi) {
    // The module method runs with whatever ChannelsApi it is given, and a null return fails here
    // with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideChannelsRemoteDataSource(channelsApi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
