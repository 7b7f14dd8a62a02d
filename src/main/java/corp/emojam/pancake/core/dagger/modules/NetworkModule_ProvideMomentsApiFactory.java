/*
 * Yields MomentsApi by passing an EmojamsApiIRetrofitImpl, resolved from the stored provider, to
 * NetworkModule.provideMomentsApi. Through create, a caller wraps a provider for deferred use;
 * through the static provideMomentsApi, it supplies an api instance directly and gets the same
 * null check.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.framework.data_sources.remote.EmojamsApiIRetrofitImpl;
import corp.emojam.pancake.framework.data_sources.remote.moments.MomentsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideMomentsApiFactory implements Factory<MomentsApi> {
  private final NetworkModule module;

  private final Provider<EmojamsApiIRetrofitImpl> apiProvider;

  public NetworkModule_ProvideMomentsApiFactory(NetworkModule module,
      Provider<EmojamsApiIRetrofitImpl> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  public static NetworkModule_ProvideMomentsApiFactory create(NetworkModule module,
      Provider<EmojamsApiIRetrofitImpl> apiProvider) {
    return new NetworkModule_ProvideMomentsApiFactory(module, apiProvider);
  }

  /**
   * A null MomentsApi from the module throws NullPointerException with the message text instead of
   * being returned.
   */
  public static MomentsApi provideMomentsApi(NetworkModule instance, EmojamsApiIRetrofitImpl api) {
    return Preconditions.checkNotNull(instance.provideMomentsApi(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MomentsApi get() {
    // The provider is resolved again on each call before the module method runs, and nothing is
    // cached here.
    return provideMomentsApi(module, apiProvider.get());
  }
}
