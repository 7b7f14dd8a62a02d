/*
 * Supplies a ChannelsLocalDataSource built by LocalDataSourceModule from a ChannelsDao. get()
 * resolves the DAO through its provider and forwards it, with the stored module, to the static
 * provide method. That method calls the module and checks that the result is not null. This class
 * keeps no result between calls.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.data.data_sources.local.ChannelsLocalDataSource;
import corp.emojam.pancake.framework.data_sources.local.channels.ChannelsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDataSourceModule_ProvideChannelsLocalDataSourceFactory implements Factory<ChannelsLocalDataSource> {
  private final LocalDataSourceModule module;

  private final Provider<ChannelsDao> channelsDaoProvider;

  public LocalDataSourceModule_ProvideChannelsLocalDataSourceFactory(LocalDataSourceModule module,
      Provider<ChannelsDao> channelsDaoProvider) {
    this.module = module;
    this.channelsDaoProvider = channelsDaoProvider;
  }

  @Override
  public ChannelsLocalDataSource get() {
    // The DAO provider is consulted on every call, before the module method runs.
    return provideChannelsLocalDataSource(module, channelsDaoProvider.get());
  }

  public static LocalDataSourceModule_ProvideChannelsLocalDataSourceFactory create(
      LocalDataSourceModule module, Provider<ChannelsDao> channelsDaoProvider) {
    return new LocalDataSourceModule_ProvideChannelsLocalDataSourceFactory(module, channelsDaoProvider);
  }

  public static ChannelsLocalDataSource provideChannelsLocalDataSource(
      LocalDataSourceModule instance, ChannelsDao channelsDao) {
    // A null data source from the module fails as NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideChannelsLocalDataSource(channelsDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
