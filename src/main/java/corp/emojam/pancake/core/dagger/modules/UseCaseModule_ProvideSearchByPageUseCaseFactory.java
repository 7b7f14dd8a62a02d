/*
 * Supplies a SearchByPageUseCase through Dagger's Factory interface by passing a SearchRepository
 * to UseCaseModule.provideSearchByPageUseCase. The repository provider is stored at construction
 * and resolved only when get() runs, once per call. The static provide method does the same for a
 * caller holding a repository, and both paths throw a NullPointerException if the module returns
 * null.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.domain.repositories.SearchRepository;
import corp.emojam.pancake.domain.use_cases.SearchByPageUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideSearchByPageUseCaseFactory implements Factory<SearchByPageUseCase> {
  private final UseCaseModule module;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public UseCaseModule_ProvideSearchByPageUseCaseFactory(
      UseCaseModule module, Provider<SearchRepository> searchRepositoryProvider) {
    this.module = module;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  /**
   * Nothing is cached here, so repeated calls rerun both the provider and the module method.
   */
  @Override
  public SearchByPageUseCase get() {
    return Preconditions.checkNotNull(
        module.provideSearchByPageUseCase(searchRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UseCaseModule_ProvideSearchByPageUseCaseFactory create(
      UseCaseModule module, Provider<SearchRepository> searchRepositoryProvider) {
    return new UseCaseModule_ProvideSearchByPageUseCaseFactory(module, searchRepositoryProvider);
  }

  public static SearchByPageUseCase provideSearchByPageUseCase(
      UseCaseModule instance, SearchRepository searchRepository) {
    return Preconditions.checkNotNull(
        instance.provideSearchByPageUseCase(searchRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
