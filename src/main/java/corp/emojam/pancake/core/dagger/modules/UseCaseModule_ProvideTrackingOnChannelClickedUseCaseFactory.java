/*
 * Supplies a TrackingOnChannelClickedUseCase through Dagger's Factory interface from a
 * TrackingRepository, by calling UseCaseModule.provideTrackingOnChannelClickedUseCase. Only
 * references are stored at construction; get() resolves the repository and builds through the
 * module on each call. The static provide method takes the repository directly, and a null from
 * the module throws a NullPointerException either way.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.domain.tracking.repositories.TrackingRepository;
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnChannelClickedUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideTrackingOnChannelClickedUseCaseFactory
    implements Factory<TrackingOnChannelClickedUseCase> {
  private final UseCaseModule module;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public UseCaseModule_ProvideTrackingOnChannelClickedUseCaseFactory(
      UseCaseModule module, Provider<TrackingRepository> trackingRepositoryProvider) {
    this.module = module;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  /**
   * Whether callers share one use case or get a new one per call is decided by the module and the
   * repository provider, not by this method.
   */
  @Override
  public TrackingOnChannelClickedUseCase get() {
    return Preconditions.checkNotNull(
        module.provideTrackingOnChannelClickedUseCase(trackingRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UseCaseModule_ProvideTrackingOnChannelClickedUseCaseFactory create(
      UseCaseModule module, Provider<TrackingRepository> trackingRepositoryProvider) {
    return new UseCaseModule_ProvideTrackingOnChannelClickedUseCaseFactory(module, trackingRepositoryProvider);
  }

  /**
   * Same module call and null check as get(), but without the provider.
   */
  public static TrackingOnChannelClickedUseCase provideTrackingOnChannelClickedUseCase(
      UseCaseModule instance, TrackingRepository trackingRepository) {
    return Preconditions.checkNotNull(
        instance.provideTrackingOnChannelClickedUseCase(trackingRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
