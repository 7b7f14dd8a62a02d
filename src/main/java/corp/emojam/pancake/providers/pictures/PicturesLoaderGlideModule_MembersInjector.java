/*
 * Fills the client field of an existing PicturesLoaderGlideModule with an OkHttpClient:
 * injectMembers asks the stored Provider for a client on each call and passes it to the static
 * injectClient, which assigns it directly.
 */
package corp.emojam.pancake.providers.pictures;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PicturesLoaderGlideModule_MembersInjector implements MembersInjector<PicturesLoaderGlideModule> {
  private final Provider<OkHttpClient> clientProvider;

  public PicturesLoaderGlideModule_MembersInjector(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static MembersInjector<PicturesLoaderGlideModule> create(
      Provider<OkHttpClient> clientProvider) {
    return new PicturesLoaderGlideModule_MembersInjector(clientProvider);
  }

  @Override
  public void injectMembers(PicturesLoaderGlideModule instance) {
    injectClient(instance, clientProvider.get());
  }

  /**
   * Callable without any Provider; the client, null included, is stored unchecked, and the field
   * must be non-private for this direct assignment to compile.
   */
  @InjectedFieldSignature("corp.emojam.pancake.providers.pictures.PicturesLoaderGlideModule.client")
  public static void injectClient(PicturesLoaderGlideModule instance, OkHttpClient client) {
    instance.client = client;
  }
}
