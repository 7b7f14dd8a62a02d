/*
 * Yields a TutorialLocalDataSource built by LocalDataSourceModule from an Android Context. get()
 * obtains the Context through its provider and forwards it, with the stored module, to the static
 * provide method. That method calls the module and refuses a null result. No instance is kept
 * between calls.
 */
package corp.emojam.pancake.core.dagger.modules;

import android.content.Context;

import corp.emojam.pancake.data.data_sources.local.TutorialLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDataSourceModule_ProvideTutorialLocalDataSourceFactory implements Factory<TutorialLocalDataSource> {
  private final LocalDataSourceModule module;

  private final Provider<Context> contextProvider;

  public LocalDataSourceModule_ProvideTutorialLocalDataSourceFactory(LocalDataSourceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TutorialLocalDataSource get() {
    // The Context provider is consulted anew on every call.
    return provideTutorialLocalDataSource(module, contextProvider.get());
  }

  public static LocalDataSourceModule_ProvideTutorialLocalDataSourceFactory create(
      LocalDataSourceModule module, Provider<Context> contextProvider) {
    return new LocalDataSourceModule_ProvideTutorialLocalDataSourceFactory(module, contextProvider);
  }

  public static TutorialLocalDataSource provideTutorialLocalDataSource(LocalDataSourceModule instance,
      Context context) {
    // A null data source from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTutorialLocalDataSource(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
