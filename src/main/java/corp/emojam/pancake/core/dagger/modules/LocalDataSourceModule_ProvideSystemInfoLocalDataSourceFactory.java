/*
 * Builds a SystemInfoLocalDataSource from an Android Context through LocalDataSourceModule. get()
 * resolves the Context through its provider and passes it, with the stored module, to the static
 * provide method, which delegates and rejects null. Nothing is cached, so every call runs both
 * steps.
 */
package corp.emojam.pancake.core.dagger.modules;

import android.content.Context;

import corp.emojam.pancake.data.data_sources.local.SystemInfoLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDataSourceModule_ProvideSystemInfoLocalDataSourceFactory implements Factory<SystemInfoLocalDataSource> {
  private final LocalDataSourceModule module;

  private final Provider<Context> contextProvider;

  public LocalDataSourceModule_ProvideSystemInfoLocalDataSourceFactory(LocalDataSourceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SystemInfoLocalDataSource get() {
    // The Context is taken from its provider each time, before the module method runs.
    return provideSystemInfoLocalDataSource(module, contextProvider.get());
  }

  public static LocalDataSourceModule_ProvideSystemInfoLocalDataSourceFactory create(
      LocalDataSourceModule module, Provider<Context> contextProvider) {
    return new LocalDataSourceModule_ProvideSystemInfoLocalDataSourceFactory(module, contextProvider);
  }

  public static SystemInfoLocalDataSource provideSystemInfoLocalDataSource(
      LocalDataSourceModule instance, Context context) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideSystemInfoLocalDataSource(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
