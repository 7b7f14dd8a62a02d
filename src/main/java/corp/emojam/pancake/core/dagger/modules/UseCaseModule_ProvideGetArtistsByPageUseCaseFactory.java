/*
 * Supplies GetArtistsByPageUseCase to Dagger by feeding an ArtistsRepository from its Provider
 * into UseCaseModule.provideGetArtistsByPageUseCase. create and the constructor are
 * interchangeable ways to build the factory. get() resolves the repository each time and delegates
 * to the static provide method, which null-checks the module's return.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.domain.repositories.ArtistsRepository;
import corp.emojam.pancake.domain.use_cases.GetArtistsByPageUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetArtistsByPageUseCaseFactory
    implements Factory<GetArtistsByPageUseCase> {
  private final UseCaseModule module;

  private final Provider<ArtistsRepository> artistsRepositoryProvider;

  public UseCaseModule_ProvideGetArtistsByPageUseCaseFactory(
      UseCaseModule module, Provider<ArtistsRepository> artistsRepositoryProvider) {
    this.module = module;
    this.artistsRepositoryProvider = artistsRepositoryProvider;
  }

  @Override
  public GetArtistsByPageUseCase get() {
    // No caching happens here, so repeated get() calls invoke the module method again each time.
    return provideGetArtistsByPageUseCase(module, artistsRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetArtistsByPageUseCaseFactory create(
      UseCaseModule module, Provider<ArtistsRepository> artistsRepositoryProvider) {
    return new UseCaseModule_ProvideGetArtistsByPageUseCaseFactory(
        module, artistsRepositoryProvider);
  }

  public static GetArtistsByPageUseCase provideGetArtistsByPageUseCase(
      UseCaseModule instance, ArtistsRepository artistsRepository) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideGetArtistsByPageUseCase(artistsRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
