/*
 * Hands out PicturesLoader instances: get() resolves a Context from its provider and lets the
 * module build the loader from it. A null from the module is rejected with a NullPointerException
 * carrying the message below. No instance is kept, so every call to get() builds through the
 * module afresh.
 */
package corp.emojam.pancake.framework.dagger;

import android.content.Context;

import corp.emojam.pancake.framework.providers.pictures.PicturesLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FrameworkModule_ProvidePicturesLoaderFactory implements Factory<PicturesLoader> {
  private final FrameworkModule module;

  // Resolved on every get(), so the Context comes from the provider at that time.
  private final Provider<Context> contextProvider;

  public FrameworkModule_ProvidePicturesLoaderFactory(FrameworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PicturesLoader get() {
    return providePicturesLoader(module, contextProvider.get());
  }

  public static FrameworkModule_ProvidePicturesLoaderFactory create(FrameworkModule module,
      Provider<Context> contextProvider) {
    return new FrameworkModule_ProvidePicturesLoaderFactory(module, contextProvider);
  }

  public static PicturesLoader providePicturesLoader(FrameworkModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providePicturesLoader(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
