/*
 * Assembles the Retrofit instance by taking a Retrofit.Builder and an OkHttpClient from their
 * providers and passing them to NetworkModule.provideDefaultRetrofit. In this package it sits
 * between the Retrofit builder and HTTP client factories, whose types it consumes, and the API
 * factory, which takes the Retrofit it produces.
 */
package corp.emojam.pancake.core.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDefaultRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideDefaultRetrofitFactory(NetworkModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  public static NetworkModule_ProvideDefaultRetrofitFactory create(NetworkModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideDefaultRetrofitFactory(module, builderProvider, clientProvider);
  }

  /**
   * The builder comes before the client, matching the module method. A null return is turned into
   * a NullPointerException.
   */
  public static Retrofit provideDefaultRetrofit(NetworkModule instance, Retrofit.Builder builder,
      OkHttpClient client) {
    return Preconditions.checkNotNull(instance.provideDefaultRetrofit(builder, client),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    // Both providers are queried again on each call, the builder first and then the client, before
    // the module method runs.
    return provideDefaultRetrofit(module, builderProvider.get(), clientProvider.get());
  }
}
