/*
 * Supplies TrackingOnMoodClickedUseCase instances by forwarding to UseCaseModule with a
 * TrackingRepository taken from a provider. The constructor and the static create method both just
 * store the module and the provider. get fetches the repository and routes it through the static
 * provide method.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.domain.tracking.repositories.TrackingRepository;
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnMoodClickedUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class UseCaseModule_ProvideTrackingOnMoodClickedUseCaseFactory implements Factory<TrackingOnMoodClickedUseCase> {
  private final UseCaseModule module;

  // This is held as a provider rather than a repository, so the repository is resolved on each get
  // call and not when this factory is built.
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public UseCaseModule_ProvideTrackingOnMoodClickedUseCaseFactory(UseCaseModule module,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.module = module;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public TrackingOnMoodClickedUseCase get() {
    return provideTrackingOnMoodClickedUseCase(module, trackingRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideTrackingOnMoodClickedUseCaseFactory create(
      UseCaseModule module, Provider<TrackingRepository> trackingRepositoryProvider) {
    return new UseCaseModule_ProvideTrackingOnMoodClickedUseCaseFactory(module, trackingRepositoryProvider);
  }

  public static TrackingOnMoodClickedUseCase provideTrackingOnMoodClickedUseCase(UseCaseModule instance,
      TrackingRepository trackingRepository) {
    // A null from the module becomes a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideTrackingOnMoodClickedUseCase(trackingRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
