/*
 * Supplies a TrackingOnEmojamDisplayedUseCase through Dagger's Factory interface by passing a
 * TrackingRepository to UseCaseModule.provideTrackingOnEmojamDisplayedUseCase. The constructor and
 * create only store the module and provider. The repository is resolved when get() runs, once per
 * call. The static provide method skips the provider, and both paths reject a null result with a
 * NullPointerException.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.domain.tracking.repositories.TrackingRepository;
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnEmojamDisplayedUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideTrackingOnEmojamDisplayedUseCaseFactory
    implements Factory<TrackingOnEmojamDisplayedUseCase> {
  private final UseCaseModule module;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public UseCaseModule_ProvideTrackingOnEmojamDisplayedUseCaseFactory(
      UseCaseModule module, Provider<TrackingRepository> trackingRepositoryProvider) {
    this.module = module;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  /**
   * Fetches the repository and reruns the module method on every call; no result is kept.
   */
  @Override
  public TrackingOnEmojamDisplayedUseCase get() {
    return Preconditions.checkNotNull(
        module.provideTrackingOnEmojamDisplayedUseCase(trackingRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, offered as a static entry point.
   */
  public static UseCaseModule_ProvideTrackingOnEmojamDisplayedUseCaseFactory create(
      UseCaseModule module, Provider<TrackingRepository> trackingRepositoryProvider) {
    return new UseCaseModule_ProvideTrackingOnEmojamDisplayedUseCaseFactory(module, trackingRepositoryProvider);
  }

  public static TrackingOnEmojamDisplayedUseCase provideTrackingOnEmojamDisplayedUseCase(
      UseCaseModule instance, TrackingRepository trackingRepository) {
    return Preconditions.checkNotNull(
        instance.provideTrackingOnEmojamDisplayedUseCase(trackingRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
