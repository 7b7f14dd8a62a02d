/*
 * Supplies a SearchByPageUseCaseFactory, not a use case itself, by passing a SearchRepository to
 * UseCaseModule.provideSearchByPageUseCaseFactory. The class name ends in FactoryFactory because
 * the module method's name already ends in Factory. The repository provider is resolved only
 * inside get(), and the static provide method takes a repository directly. A null from the module
 * throws a NullPointerException on either path.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.domain.repositories.SearchRepository;
import corp.emojam.pancake.framework.use_cases.factories.SearchByPageUseCaseFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideSearchByPageUseCaseFactoryFactory implements Factory<SearchByPageUseCaseFactory> {
  private final UseCaseModule module;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public UseCaseModule_ProvideSearchByPageUseCaseFactoryFactory(
      UseCaseModule module, Provider<SearchRepository> searchRepositoryProvider) {
    this.module = module;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  /**
   * Each call fetches the repository and asks the module again. Unlike
   * UseCaseModule_ProvideSearchByPageUseCaseFactory, this returns the factory type rather than a
   * SearchByPageUseCase.
   */
  @Override
  public SearchByPageUseCaseFactory get() {
    return Preconditions.checkNotNull(
        module.provideSearchByPageUseCaseFactory(searchRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UseCaseModule_ProvideSearchByPageUseCaseFactoryFactory create(
      UseCaseModule module, Provider<SearchRepository> searchRepositoryProvider) {
    return new UseCaseModule_ProvideSearchByPageUseCaseFactoryFactory(module, searchRepositoryProvider);
  }

  public static SearchByPageUseCaseFactory provideSearchByPageUseCaseFactory(
      UseCaseModule instance, SearchRepository searchRepository) {
    return Preconditions.checkNotNull(
        instance.provideSearchByPageUseCaseFactory(searchRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
