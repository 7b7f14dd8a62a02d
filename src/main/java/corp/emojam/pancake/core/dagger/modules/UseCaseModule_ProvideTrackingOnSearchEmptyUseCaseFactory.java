/*
 * Produces TrackingOnSearchEmptyUseCase objects on request by calling UseCaseModule with a
 * TrackingRepository. get resolves the repository provider first, then delegates to the static
 * provide method. That method can also be called directly with a ready module and repository.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.domain.tracking.repositories.TrackingRepository;
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnSearchEmptyUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class UseCaseModule_ProvideTrackingOnSearchEmptyUseCaseFactory implements Factory<TrackingOnSearchEmptyUseCase> {
  private final UseCaseModule module;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public UseCaseModule_ProvideTrackingOnSearchEmptyUseCaseFactory(UseCaseModule module,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.module = module;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public TrackingOnSearchEmptyUseCase get() {
    // The repository provider is resolved before the module is called, so a failure inside that
    // provider stops get before the module runs.
    return provideTrackingOnSearchEmptyUseCase(module, trackingRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideTrackingOnSearchEmptyUseCaseFactory create(
      UseCaseModule module, Provider<TrackingRepository> trackingRepositoryProvider) {
    return new UseCaseModule_ProvideTrackingOnSearchEmptyUseCaseFactory(module, trackingRepositoryProvider);
  }

  public static TrackingOnSearchEmptyUseCase provideTrackingOnSearchEmptyUseCase(UseCaseModule instance,
      TrackingRepository trackingRepository) {
    // A null result from the module is rejected with a NullPointerException carrying the message
    // shown.
    return Preconditions.checkNotNull(instance.provideTrackingOnSearchEmptyUseCase(trackingRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
