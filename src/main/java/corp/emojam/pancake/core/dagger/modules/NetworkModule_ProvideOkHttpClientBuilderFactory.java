/*
 * Supplies an OkHttpClient.Builder from NetworkModule.provideOkHttpClientBuilder, which takes no
 * inputs. That builder type is one of the three inputs of the default HTTP client factory.
 */
package corp.emojam.pancake.core.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final NetworkModule module;

  public NetworkModule_ProvideOkHttpClientBuilderFactory(NetworkModule module) {
    this.module = module;
  }

  public static NetworkModule_ProvideOkHttpClientBuilderFactory create(NetworkModule module) {
    return new NetworkModule_ProvideOkHttpClientBuilderFactory(module);
  }

  /**
   * A null builder from the module raises NullPointerException with the message below.
   */
  public static OkHttpClient.Builder provideOkHttpClientBuilder(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideOkHttpClientBuilder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OkHttpClient.Builder get() {
    // No caching happens here, so every call asks the module for a builder again.
    return provideOkHttpClientBuilder(module);
  }
}
