/*
 * Supplies the application's Context through Dagger: create() or the constructor keeps the module,
 * and each get() asks it again through the static provideContext, which injected code can also
 * call directly.
 */
package corp.emojam.pancake.core.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The only dependency is the module, so get() forwards straight to provideContext.
 */
public final class ApplicationModule_ProvideContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideContextFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideContextFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideContextFactory(module);
  }

  public static Context provideContext(ApplicationModule instance) {
    // A null from the module's provideContext fails here with this message instead of being handed
    // to injected code.
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context get() {
    return provideContext(module);
  }
}
