/*
 * Turns a Gson from its provider into a Retrofit.Builder through
 * NetworkModule.provideRetrofitBuilder. The resulting builder is one of the two inputs of the
 * default Retrofit factory, together with the OkHttpClient.
 */
package corp.emojam.pancake.core.dagger.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideRetrofitBuilderFactory(NetworkModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  public static NetworkModule_ProvideRetrofitBuilderFactory create(NetworkModule module,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideRetrofitBuilderFactory(module, gsonProvider);
  }

  /**
   * A null builder from the module throws NullPointerException with the given message.
   */
  public static Retrofit.Builder provideRetrofitBuilder(NetworkModule instance, Gson gson) {
    return Preconditions.checkNotNull(instance.provideRetrofitBuilder(gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit.Builder get() {
    // The Gson provider is resolved on every call before the module method runs, so this factory
    // adds no caching of its own.
    return provideRetrofitBuilder(module, gsonProvider.get());
  }
}
