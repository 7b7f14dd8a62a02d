/*
 * Supplies a TrackingOnEmojamPlayUseCase through Dagger's Factory interface by passing a
 * TrackingRepository to UseCaseModule.provideTrackingOnEmojamPlayUseCase. Construction stores the
 * module and the repository provider. get() resolves the repository and calls the module each
 * time. The static provide method does the same with a repository already in hand, and a null
 * module result throws a NullPointerException on either path.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.domain.tracking.repositories.TrackingRepository;
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnEmojamPlayUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideTrackingOnEmojamPlayUseCaseFactory
    implements Factory<TrackingOnEmojamPlayUseCase> {
  private final UseCaseModule module;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public UseCaseModule_ProvideTrackingOnEmojamPlayUseCaseFactory(
      UseCaseModule module, Provider<TrackingRepository> trackingRepositoryProvider) {
    this.module = module;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  /**
   * Each call asks the provider anew, so any scoping of the repository comes from that provider,
   * not from this class.
   */
  @Override
  public TrackingOnEmojamPlayUseCase get() {
    return Preconditions.checkNotNull(
        module.provideTrackingOnEmojamPlayUseCase(trackingRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UseCaseModule_ProvideTrackingOnEmojamPlayUseCaseFactory create(
      UseCaseModule module, Provider<TrackingRepository> trackingRepositoryProvider) {
    return new UseCaseModule_ProvideTrackingOnEmojamPlayUseCaseFactory(module, trackingRepositoryProvider);
  }

  /**
   * For callers holding a TrackingRepository already; the null check is the same as in get().
   */
  public static TrackingOnEmojamPlayUseCase provideTrackingOnEmojamPlayUseCase(
      UseCaseModule instance, TrackingRepository trackingRepository) {
    return Preconditions.checkNotNull(
        instance.provideTrackingOnEmojamPlayUseCase(trackingRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
