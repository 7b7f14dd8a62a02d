/*
 * Wraps the UseCaseModule method that provides TrackingOnVideoRecordedUseCase as a Factory. The
 * module and a TrackingRepository provider are stored once. Each get resolves the repository and
 * hands both to the static provide method, which calls the module and checks its result for null.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.domain.tracking.repositories.TrackingRepository;
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnVideoRecordedUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class UseCaseModule_ProvideTrackingOnVideoRecordedUseCaseFactory implements Factory<TrackingOnVideoRecordedUseCase> {
  private final UseCaseModule module;

  // The repository is resolved only inside get, so it need not exist when this factory is
  // constructed.
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public UseCaseModule_ProvideTrackingOnVideoRecordedUseCaseFactory(UseCaseModule module,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.module = module;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public TrackingOnVideoRecordedUseCase get() {
    return provideTrackingOnVideoRecordedUseCase(module, trackingRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideTrackingOnVideoRecordedUseCaseFactory create(
      UseCaseModule module, Provider<TrackingRepository> trackingRepositoryProvider) {
    return new UseCaseModule_ProvideTrackingOnVideoRecordedUseCaseFactory(module, trackingRepositoryProvider);
  }

  public static TrackingOnVideoRecordedUseCase provideTrackingOnVideoRecordedUseCase(
      UseCaseModule instance, TrackingRepository trackingRepository) {
    // checkNotNull turns a null module result into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideTrackingOnVideoRecordedUseCase(trackingRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
