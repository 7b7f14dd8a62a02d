/*
 * Supplies ArtistsApi by handing an EmojamsApiIRetrofitImpl from its provider to
 * NetworkModule.provideArtistsApi and rejecting a null result. Callers can use create to wrap a
 * provider in a factory, or call the static provideArtistsApi with an instance they already hold.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.framework.data_sources.remote.EmojamsApiIRetrofitImpl;
import corp.emojam.pancake.framework.data_sources.remote.artists.ArtistsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideArtistsApiFactory implements Factory<ArtistsApi> {
  private final NetworkModule module;

  private final Provider<EmojamsApiIRetrofitImpl> apiProvider;

  public NetworkModule_ProvideArtistsApiFactory(NetworkModule module,
      Provider<EmojamsApiIRetrofitImpl> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  public static NetworkModule_ProvideArtistsApiFactory create(NetworkModule module,
      Provider<EmojamsApiIRetrofitImpl> apiProvider) {
    return new NetworkModule_ProvideArtistsApiFactory(module, apiProvider);
  }

  /**
   * A null from the module throws NullPointerException with the message text, so get() never
   * returns null.
   */
  public static ArtistsApi provideArtistsApi(NetworkModule instance, EmojamsApiIRetrofitImpl api) {
    return Preconditions.checkNotNull(instance.provideArtistsApi(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ArtistsApi get() {
    // The api provider is resolved on every call before the module method runs, and this class
    // keeps no result.
    return provideArtistsApi(module, apiProvider.get());
  }
}
