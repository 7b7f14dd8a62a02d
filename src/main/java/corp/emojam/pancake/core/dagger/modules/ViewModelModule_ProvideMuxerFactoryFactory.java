/*
 * Exposes the ViewModelModule method that provides a MuxerFactory as a Factory with no
 * dependencies. get simply calls the static provide method with the stored module, and that method
 * rejects a null result.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.framework.providers.muxers.factories.MuxerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelModule_ProvideMuxerFactoryFactory implements Factory<MuxerFactory> {
  private final ViewModelModule module;

  public ViewModelModule_ProvideMuxerFactoryFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public MuxerFactory get() {
    return provideMuxerFactory(module);
  }

  public static ViewModelModule_ProvideMuxerFactoryFactory create(ViewModelModule module) {
    return new ViewModelModule_ProvideMuxerFactoryFactory(module);
  }

  public static MuxerFactory provideMuxerFactory(ViewModelModule instance) {
    // The module is called anew on every get, and a null return raises a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideMuxerFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
