/*
 * Supplies SearchApi by resolving an EmojamsApiIRetrofitImpl and handing it to
 * NetworkModule.provideSearchApi. Construction only stores the module and the provider, and all
 * work is deferred to get() or to the static provideSearchApi.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.framework.data_sources.remote.EmojamsApiIRetrofitImpl;
import corp.emojam.pancake.framework.data_sources.remote.search.SearchApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideSearchApiFactory implements Factory<SearchApi> {
  private final NetworkModule module;

  private final Provider<EmojamsApiIRetrofitImpl> apiProvider;

  public NetworkModule_ProvideSearchApiFactory(NetworkModule module,
      Provider<EmojamsApiIRetrofitImpl> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  public static NetworkModule_ProvideSearchApiFactory create(NetworkModule module,
      Provider<EmojamsApiIRetrofitImpl> apiProvider) {
    return new NetworkModule_ProvideSearchApiFactory(module, apiProvider);
  }

  /**
   * A null SearchApi from the module is turned into a NullPointerException with the message text.
   */
  public static SearchApi provideSearchApi(NetworkModule instance, EmojamsApiIRetrofitImpl api) {
    return Preconditions.checkNotNull(instance.provideSearchApi(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SearchApi get() {
    // Each call asks the provider again and reruns the module method; no value is stored.
    return provideSearchApi(module, apiProvider.get());
  }
}
