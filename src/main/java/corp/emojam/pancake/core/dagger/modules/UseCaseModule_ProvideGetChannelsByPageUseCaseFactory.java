/*
 * Supplies GetChannelsByPageUseCase to Dagger from a ChannelsRepository and UseCaseModule. The
 * constructor or create captures the module and the repository Provider. get() resolves the
 * Provider and passes both to the static provide method, which calls
 * provideGetChannelsByPageUseCase on the module and rejects null.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.domain.repositories.ChannelsRepository;
import corp.emojam.pancake.domain.use_cases.GetChannelsByPageUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetChannelsByPageUseCaseFactory
    implements Factory<GetChannelsByPageUseCase> {
  private final UseCaseModule module;

  private final Provider<ChannelsRepository> channelsRepositoryProvider;

  public UseCaseModule_ProvideGetChannelsByPageUseCaseFactory(
      UseCaseModule module, Provider<ChannelsRepository> channelsRepositoryProvider) {
    this.module = module;
    this.channelsRepositoryProvider = channelsRepositoryProvider;
  }

  @Override
  public GetChannelsByPageUseCase get() {
    // The repository is resolved per call, so each get() receives whatever instance the provider's
    // binding yields at that moment.
    return provideGetChannelsByPageUseCase(module, channelsRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetChannelsByPageUseCaseFactory create(
      UseCaseModule module, Provider<ChannelsRepository> channelsRepositoryProvider) {
    return new UseCaseModule_ProvideGetChannelsByPageUseCaseFactory(
        module, channelsRepositoryProvider);
  }

  public static GetChannelsByPageUseCase provideGetChannelsByPageUseCase(
      UseCaseModule instance, ChannelsRepository channelsRepository) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideGetChannelsByPageUseCase(channelsRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
