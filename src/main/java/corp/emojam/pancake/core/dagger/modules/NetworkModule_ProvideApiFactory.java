/*
 * Builds an EmojamsApiIRetrofitImpl by taking a Retrofit from its provider and passing it to
 * NetworkModule.provideApi. That type is the only input of the artists, auth, channels, emojams,
 * moments and search API factories in this package.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.framework.data_sources.remote.EmojamsApiIRetrofitImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideApiFactory implements Factory<EmojamsApiIRetrofitImpl> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiFactory(module, retrofitProvider);
  }

  /**
   * If the module method returns null, this throws NullPointerException with the message below, so
   * callers never receive null.
   */
  public static EmojamsApiIRetrofitImpl provideApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EmojamsApiIRetrofitImpl get() {
    // Nothing is cached here, so each call gets a Retrofit again and reruns the module method.
    return provideApi(module, retrofitProvider.get());
  }
}
