/*
 * Turns the UseCaseModule method for TrackingOnSearchQueryUseCase into a Factory. It keeps the
 * module and a TrackingRepository provider, and on get combines them through the static provide
 * method. That static method holds the only logic, a null check on what the module returns.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.domain.tracking.repositories.TrackingRepository;
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnSearchQueryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class UseCaseModule_ProvideTrackingOnSearchQueryUseCaseFactory implements Factory<TrackingOnSearchQueryUseCase> {
  private final UseCaseModule module;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public UseCaseModule_ProvideTrackingOnSearchQueryUseCaseFactory(UseCaseModule module,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.module = module;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public TrackingOnSearchQueryUseCase get() {
    return provideTrackingOnSearchQueryUseCase(module, trackingRepositoryProvider.get());
  }

  // This has the same effect as the public constructor. Neither checks its arguments, so a null
  // module only fails later, when get reaches the module call.
  public static UseCaseModule_ProvideTrackingOnSearchQueryUseCaseFactory create(
      UseCaseModule module, Provider<TrackingRepository> trackingRepositoryProvider) {
    return new UseCaseModule_ProvideTrackingOnSearchQueryUseCaseFactory(module, trackingRepositoryProvider);
  }

  public static TrackingOnSearchQueryUseCase provideTrackingOnSearchQueryUseCase(UseCaseModule instance,
      TrackingRepository trackingRepository) {
    // The module's result passes through unchanged unless it is null, which raises a
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideTrackingOnSearchQueryUseCase(trackingRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
