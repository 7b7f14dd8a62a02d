/*
 * Provides a FileDownloader by handing an OkHttpClient, taken from a provider, to ViewModelModule.
 * get resolves the client and calls the static provide method, which delegates to the module and
 * checks the result for null.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.framework.providers.files.FileDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelModule_ProvideFileDownloaderFactory implements Factory<FileDownloader> {
  private final ViewModelModule module;

  private final Provider<OkHttpClient> clientProvider;

  public ViewModelModule_ProvideFileDownloaderFactory(ViewModelModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public FileDownloader get() {
    // A client is requested from the provider on every call, so whether it is shared depends on
    // that provider's binding.
    return provideFileDownloader(module, clientProvider.get());
  }

  public static ViewModelModule_ProvideFileDownloaderFactory create(ViewModelModule module,
      Provider<OkHttpClient> clientProvider) {
    return new ViewModelModule_ProvideFileDownloaderFactory(module, clientProvider);
  }

  public static FileDownloader provideFileDownloader(ViewModelModule instance,
      OkHttpClient client) {
    // A NullPointerException with this message is thrown if the module returns null.
    return Preconditions.checkNotNull(instance.provideFileDownloader(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
