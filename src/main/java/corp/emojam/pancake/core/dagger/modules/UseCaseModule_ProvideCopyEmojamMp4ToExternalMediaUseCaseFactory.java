/*
 * Supplies CopyEmojamMp4ToExternalMediaUseCase to Dagger by handing an Android Context from its
 * Provider to UseCaseModule.provideCopyEmojamMp4ToExternalMediaUseCase. get() resolves the Context
 * on each call and delegates to the static provide method, which rejects a null use case.
 */
package corp.emojam.pancake.core.dagger.modules;

import android.content.Context;

import corp.emojam.pancake.use_cases.CopyEmojamMp4ToExternalMediaUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideCopyEmojamMp4ToExternalMediaUseCaseFactory
    implements Factory<CopyEmojamMp4ToExternalMediaUseCase> {
  private final UseCaseModule module;

  /**
   * Which Context arrives here is decided by the binding behind this provider, not by this class.
   */
  private final Provider<Context> contextProvider;

  public UseCaseModule_ProvideCopyEmojamMp4ToExternalMediaUseCaseFactory(
      UseCaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CopyEmojamMp4ToExternalMediaUseCase get() {
    return provideCopyEmojamMp4ToExternalMediaUseCase(module, contextProvider.get());
  }

  public static UseCaseModule_ProvideCopyEmojamMp4ToExternalMediaUseCaseFactory create(
      UseCaseModule module, Provider<Context> contextProvider) {
    return new UseCaseModule_ProvideCopyEmojamMp4ToExternalMediaUseCaseFactory(
        module, contextProvider);
  }

  public static CopyEmojamMp4ToExternalMediaUseCase provideCopyEmojamMp4ToExternalMediaUseCase(
      UseCaseModule instance, Context context) {
    // A null from the module raises NullPointerException with this message, so get() never returns
    // null.
    return Preconditions.checkNotNull(
        instance.provideCopyEmojamMp4ToExternalMediaUseCase(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
