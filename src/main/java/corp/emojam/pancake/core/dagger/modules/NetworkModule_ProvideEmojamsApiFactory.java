/*
 * Supplies EmojamsApi by calling NetworkModule.provideEmojamsApi with an EmojamsApiIRetrofitImpl
 * from the stored provider. Like the other API factories here, it does nothing at construction; it
 * resolves the provider and runs the module method only when a value is requested.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.framework.data_sources.remote.EmojamsApiIRetrofitImpl;
import corp.emojam.pancake.framework.data_sources.remote.emojams.EmojamsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideEmojamsApiFactory implements Factory<EmojamsApi> {
  private final NetworkModule module;

  private final Provider<EmojamsApiIRetrofitImpl> apiProvider;

  public NetworkModule_ProvideEmojamsApiFactory(NetworkModule module,
      Provider<EmojamsApiIRetrofitImpl> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  public static NetworkModule_ProvideEmojamsApiFactory create(NetworkModule module,
      Provider<EmojamsApiIRetrofitImpl> apiProvider) {
    return new NetworkModule_ProvideEmojamsApiFactory(module, apiProvider);
  }

  /**
   * A null from the module throws NullPointerException with the message below, so a missing
   * EmojamsApi fails at once.
   */
  public static EmojamsApi provideEmojamsApi(NetworkModule instance, EmojamsApiIRetrofitImpl api) {
    return Preconditions.checkNotNull(instance.provideEmojamsApi(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EmojamsApi get() {
    // Each call resolves the api provider and reruns the module method, because no instance is
    // kept here.
    return provideEmojamsApi(module, apiProvider.get());
  }
}
