/*
 * Supplies an EmojamLocalDataSource made by LocalDataSourceModule from an EmojamsDao. get()
 * fetches the DAO from its provider, then passes it and the stored module to the static provide
 * method. That method calls the module and rejects null. Each call repeats the lookup and the
 * module call.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.data.data_sources.local.EmojamLocalDataSource;
import corp.emojam.pancake.framework.data_sources.local.emojams.daos.EmojamsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDataSourceModule_ProvideStickersLocalDataSourceFactory implements Factory<EmojamLocalDataSource> {
  private final LocalDataSourceModule module;

  private final Provider<EmojamsDao> emojamDaoProvider;

  public LocalDataSourceModule_ProvideStickersLocalDataSourceFactory(LocalDataSourceModule module,
      Provider<EmojamsDao> emojamDaoProvider) {
    this.module = module;
    this.emojamDaoProvider = emojamDaoProvider;
  }

  @Override
  public EmojamLocalDataSource get() {
    // The provider is read on every call, so this factory caches nothing.
    return provideStickersLocalDataSource(module, emojamDaoProvider.get());
  }

  public static LocalDataSourceModule_ProvideStickersLocalDataSourceFactory create(
      LocalDataSourceModule module, Provider<EmojamsDao> emojamDaoProvider) {
    return new LocalDataSourceModule_ProvideStickersLocalDataSourceFactory(module, emojamDaoProvider);
  }

  public static EmojamLocalDataSource provideStickersLocalDataSource(LocalDataSourceModule instance,
      EmojamsDao emojamsDao) {
    // Null from the module fails here as NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideStickersLocalDataSource(emojamsDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
