/*
 * Supplies a DownloadEmojamResourcesUseCase built by UseCaseModule from three dependencies: an
 * Android Context, a PicturesLoader and a FileDownloader. Each is held as a provider set at
 * construction. get resolves all three and passes them, with the module, to the static provide
 * method. That method forwards to the module and rejects a null result.
 */
package corp.emojam.pancake.core.dagger.modules;

import android.content.Context;

import corp.emojam.pancake.domain.use_cases.DownloadEmojamResourcesUseCase;
import corp.emojam.pancake.framework.providers.files.FileDownloader;
import corp.emojam.pancake.framework.providers.pictures.PicturesLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class UseCaseModule_ProvidesDownloadEmojamResourcesUseCaseFactory implements Factory<DownloadEmojamResourcesUseCase> {
  private final UseCaseModule module;

  // The Context is held as a provider, so whichever Context the graph binds is fetched at each get
  // call rather than captured here.
  private final Provider<Context> contextProvider;

  private final Provider<PicturesLoader> picturesLoaderProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  public UseCaseModule_ProvidesDownloadEmojamResourcesUseCaseFactory(UseCaseModule module,
      Provider<Context> contextProvider, Provider<PicturesLoader> picturesLoaderProvider,
      Provider<FileDownloader> fileDownloaderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.picturesLoaderProvider = picturesLoaderProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
  }

  @Override
  public DownloadEmojamResourcesUseCase get() {
    // The providers are resolved left to right: the context, then the pictures loader, then the
    // file downloader. An exception from any of them stops get before the module is called.
    return providesDownloadEmojamResourcesUseCase(module, contextProvider.get(), picturesLoaderProvider.get(), fileDownloaderProvider.get());
  }

  public static UseCaseModule_ProvidesDownloadEmojamResourcesUseCaseFactory create(
      UseCaseModule module, Provider<Context> contextProvider,
      Provider<PicturesLoader> picturesLoaderProvider,
      Provider<FileDownloader> fileDownloaderProvider) {
    return new UseCaseModule_ProvidesDownloadEmojamResourcesUseCaseFactory(module, contextProvider, picturesLoaderProvider, fileDownloaderProvider);
  }

  public static DownloadEmojamResourcesUseCase providesDownloadEmojamResourcesUseCase(
      UseCaseModule instance, Context context, PicturesLoader picturesLoader,
      FileDownloader fileDownloader) {
    // A NullPointerException with this message is thrown when the module returns null.
    return Preconditions.checkNotNull(instance.providesDownloadEmojamResourcesUseCase(context, picturesLoader, fileDownloader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
