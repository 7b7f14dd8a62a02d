/*
 * Supplies Gson, the single input of the Retrofit builder factory, by calling
 * NetworkModule.provideGson, which takes no arguments.
 */
package corp.emojam.pancake.core.dagger.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideGsonFactory implements Factory<Gson> {
  private final NetworkModule module;

  public NetworkModule_ProvideGsonFactory(NetworkModule module) {
    this.module = module;
  }

  public static NetworkModule_ProvideGsonFactory create(NetworkModule module) {
    return new NetworkModule_ProvideGsonFactory(module);
  }

  /**
   * A null Gson throws NullPointerException carrying the message below.
   */
  public static Gson provideGson(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideGson(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Gson get() {
    // Each call reruns the module method; no instance is kept.
    return provideGson(module);
  }
}
