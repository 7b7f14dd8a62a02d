/*
 * Builds a TrackingOnKeyboardFirstOpenUseCase for the dependency graph by delegating to
 * UseCaseModule. The module and the TrackingRepository provider are fixed at construction. get
 * pulls a repository from the provider, then passes the module and the repository to the static
 * provide method, which calls the module and checks the result.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.domain.tracking.repositories.TrackingRepository;
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnKeyboardFirstOpenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class UseCaseModule_ProvideTrackingOnKeyboardFirstOpenUseCaseFactory implements Factory<TrackingOnKeyboardFirstOpenUseCase> {
  private final UseCaseModule module;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public UseCaseModule_ProvideTrackingOnKeyboardFirstOpenUseCaseFactory(UseCaseModule module,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.module = module;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public TrackingOnKeyboardFirstOpenUseCase get() {
    // Nothing is cached here. Each call fetches the repository anew and asks the module for a new
    // result, so any sharing comes from the provider or the module.
    return provideTrackingOnKeyboardFirstOpenUseCase(module, trackingRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideTrackingOnKeyboardFirstOpenUseCaseFactory create(
      UseCaseModule module, Provider<TrackingRepository> trackingRepositoryProvider) {
    return new UseCaseModule_ProvideTrackingOnKeyboardFirstOpenUseCaseFactory(module, trackingRepositoryProvider);
  }

  public static TrackingOnKeyboardFirstOpenUseCase provideTrackingOnKeyboardFirstOpenUseCase(
      UseCaseModule instance, TrackingRepository trackingRepository) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so get never hands out null.
    return Preconditions.checkNotNull(instance.provideTrackingOnKeyboardFirstOpenUseCase(trackingRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
