/*
 * Lets the dependency graph obtain a TrackingOnSettingsClickedUseCase. get takes a
 * TrackingRepository from the stored provider and forwards it, with the stored module, to the
 * static provide method. That method calls the module and refuses a null answer.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.domain.tracking.repositories.TrackingRepository;
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnSettingsClickedUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class UseCaseModule_ProvideTrackingOnSettingsClickedUseCaseFactory implements Factory<TrackingOnSettingsClickedUseCase> {
  // This module instance's provider method does the actual construction, and the same instance is
  // reused for every get call.
  private final UseCaseModule module;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public UseCaseModule_ProvideTrackingOnSettingsClickedUseCaseFactory(UseCaseModule module,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.module = module;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public TrackingOnSettingsClickedUseCase get() {
    return provideTrackingOnSettingsClickedUseCase(module, trackingRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideTrackingOnSettingsClickedUseCaseFactory create(
      UseCaseModule module, Provider<TrackingRepository> trackingRepositoryProvider) {
    return new UseCaseModule_ProvideTrackingOnSettingsClickedUseCaseFactory(module, trackingRepositoryProvider);
  }

  public static TrackingOnSettingsClickedUseCase provideTrackingOnSettingsClickedUseCase(
      UseCaseModule instance, TrackingRepository trackingRepository) {
    // A null from the module throws a NullPointerException with this message; otherwise the
    // module's object is returned as is.
    return Preconditions.checkNotNull(instance.provideTrackingOnSettingsClickedUseCase(trackingRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
