/*
 * Produces AuthApi on request by resolving an EmojamsApiIRetrofitImpl and passing it to
 * NetworkModule.provideAuthApi. The constructor and create only store the module and the provider,
 * so no work happens until get() is called.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.framework.auth.data_sources.remote.api.AuthApi;
import corp.emojam.pancake.framework.data_sources.remote.EmojamsApiIRetrofitImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideAuthApiFactory implements Factory<AuthApi> {
  private final NetworkModule module;

  private final Provider<EmojamsApiIRetrofitImpl> apiProvider;

  public NetworkModule_ProvideAuthApiFactory(NetworkModule module,
      Provider<EmojamsApiIRetrofitImpl> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  public static NetworkModule_ProvideAuthApiFactory create(NetworkModule module,
      Provider<EmojamsApiIRetrofitImpl> apiProvider) {
    return new NetworkModule_ProvideAuthApiFactory(module, apiProvider);
  }

  /**
   * A null AuthApi from the module becomes a NullPointerException with the given message instead
   * of a null return.
   */
  public static AuthApi provideAuthApi(NetworkModule instance, EmojamsApiIRetrofitImpl api) {
    return Preconditions.checkNotNull(instance.provideAuthApi(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthApi get() {
    // Each call asks the api provider again and reruns the module method, because nothing is
    // stored after the first result.
    return provideAuthApi(module, apiProvider.get());
  }
}
