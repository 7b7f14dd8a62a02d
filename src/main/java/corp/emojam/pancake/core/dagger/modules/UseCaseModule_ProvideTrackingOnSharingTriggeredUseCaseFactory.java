/*
 * Builds a TrackingOnSharingTriggeredUseCase, which needs two inputs: an EmojamsRepository and a
 * TrackingRepository. Both come from providers stored at construction. get resolves the two
 * providers and passes the results, with the module, to the static provide method. That method
 * calls the module and checks the result for null.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.domain.repositories.EmojamsRepository;
import corp.emojam.pancake.domain.tracking.repositories.TrackingRepository;
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnSharingTriggeredUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class UseCaseModule_ProvideTrackingOnSharingTriggeredUseCaseFactory implements Factory<TrackingOnSharingTriggeredUseCase> {
  private final UseCaseModule module;

  private final Provider<EmojamsRepository> emojamsRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public UseCaseModule_ProvideTrackingOnSharingTriggeredUseCaseFactory(UseCaseModule module,
      Provider<EmojamsRepository> emojamsRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.module = module;
    this.emojamsRepositoryProvider = emojamsRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public TrackingOnSharingTriggeredUseCase get() {
    // Java evaluates arguments left to right, so the EmojamsRepository provider is always resolved
    // before the TrackingRepository provider. Each get call resolves both again.
    return provideTrackingOnSharingTriggeredUseCase(module, emojamsRepositoryProvider.get(), trackingRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideTrackingOnSharingTriggeredUseCaseFactory create(
      UseCaseModule module, Provider<EmojamsRepository> emojamsRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    // The argument order matches the constructor: the emojams repository provider first, the
    // tracking repository provider second. Swapping them would not compile, because the provider
    // type arguments differ.
    return new UseCaseModule_ProvideTrackingOnSharingTriggeredUseCaseFactory(module, emojamsRepositoryProvider, trackingRepositoryProvider);
  }

  public static TrackingOnSharingTriggeredUseCase provideTrackingOnSharingTriggeredUseCase(
      UseCaseModule instance, EmojamsRepository emojamsRepository,
      TrackingRepository trackingRepository) {
    // A NullPointerException with this message is thrown when the module returns null.
    return Preconditions.checkNotNull(instance.provideTrackingOnSharingTriggeredUseCase(emojamsRepository, trackingRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
