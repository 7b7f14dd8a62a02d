/*
 * Supplies GetCategoriesByPageUseCase to Dagger straight from UseCaseModule, which takes no other
 * dependency for it. get() only forwards the stored module to the static provide method, which
 * null-checks the module's result.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.domain.use_cases.GetCategoriesByPageUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCaseModule_ProvideGetCategoriesByPageUseCaseFactory
    implements Factory<GetCategoriesByPageUseCase> {
  private final UseCaseModule module;

  public UseCaseModule_ProvideGetCategoriesByPageUseCaseFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public GetCategoriesByPageUseCase get() {
    return provideGetCategoriesByPageUseCase(module);
  }

  public static UseCaseModule_ProvideGetCategoriesByPageUseCaseFactory create(UseCaseModule module) {
    return new UseCaseModule_ProvideGetCategoriesByPageUseCaseFactory(module);
  }

  public static GetCategoriesByPageUseCase provideGetCategoriesByPageUseCase(UseCaseModule instance) {
    // Calls the module on each invocation. A null return throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideGetCategoriesByPageUseCase(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
