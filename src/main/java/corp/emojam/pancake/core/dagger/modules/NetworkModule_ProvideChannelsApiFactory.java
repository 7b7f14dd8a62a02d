/*
 * Yields ChannelsApi through NetworkModule.provideChannelsApi, fed with an EmojamsApiIRetrofitImpl
 * taken from the stored provider. The static provideChannelsApi lets a caller skip the provider
 * when it already holds an api instance, and it applies the same null check as get().
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.framework.data_sources.remote.EmojamsApiIRetrofitImpl;
import corp.emojam.pancake.framework.data_sources.remote.channels.ChannelsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideChannelsApiFactory implements Factory<ChannelsApi> {
  private final NetworkModule module;

  private final Provider<EmojamsApiIRetrofitImpl> apiProvider;

  public NetworkModule_ProvideChannelsApiFactory(NetworkModule module,
      Provider<EmojamsApiIRetrofitImpl> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  public static NetworkModule_ProvideChannelsApiFactory create(NetworkModule module,
      Provider<EmojamsApiIRetrofitImpl> apiProvider) {
    return new NetworkModule_ProvideChannelsApiFactory(module, apiProvider);
  }

  /**
   * A null from the module method throws NullPointerException carrying the message below.
   */
  public static ChannelsApi provideChannelsApi(NetworkModule instance, EmojamsApiIRetrofitImpl api) {
    return Preconditions.checkNotNull(instance.provideChannelsApi(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChannelsApi get() {
    // The provider is queried fresh on each call, so this factory adds no caching of its own.
    return provideChannelsApi(module, apiProvider.get());
  }
}
