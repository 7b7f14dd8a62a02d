/*
 * Supplies a TrackingOnAppOpenUseCase through Dagger's Factory interface by passing a
 * TrackingRepository to UseCaseModule.provideTrackingOnAppOpenUseCase. The repository provider is
 * stored at construction and resolved inside get(), on every call. The static provide method
 * serves a caller already holding a repository. Both paths throw a NullPointerException when the
 * module returns null.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.domain.tracking.repositories.TrackingRepository;
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnAppOpenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideTrackingOnAppOpenUseCaseFactory implements Factory<TrackingOnAppOpenUseCase> {
  /**
   * The module instance whose method builds the use case; the factory keeps it for its whole
   * lifetime.
   */
  private final UseCaseModule module;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public UseCaseModule_ProvideTrackingOnAppOpenUseCaseFactory(
      UseCaseModule module, Provider<TrackingRepository> trackingRepositoryProvider) {
    this.module = module;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public TrackingOnAppOpenUseCase get() {
    return Preconditions.checkNotNull(
        module.provideTrackingOnAppOpenUseCase(trackingRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UseCaseModule_ProvideTrackingOnAppOpenUseCaseFactory create(
      UseCaseModule module, Provider<TrackingRepository> trackingRepositoryProvider) {
    return new UseCaseModule_ProvideTrackingOnAppOpenUseCaseFactory(module, trackingRepositoryProvider);
  }

  /**
   * Lets a caller bypass the provider and pass the repository directly; the null check matches
   * get().
   */
  public static TrackingOnAppOpenUseCase provideTrackingOnAppOpenUseCase(
      UseCaseModule instance, TrackingRepository trackingRepository) {
    return Preconditions.checkNotNull(
        instance.provideTrackingOnAppOpenUseCase(trackingRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
