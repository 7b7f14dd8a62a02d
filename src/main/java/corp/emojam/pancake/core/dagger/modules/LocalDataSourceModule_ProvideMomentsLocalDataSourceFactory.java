/*
 * Builds a MomentsLocalDataSource from a MomentsDao through LocalDataSourceModule. get() takes the
 * DAO from its provider and hands it, with the stored module, to the static provide method, which
 * delegates and rejects null. Every call runs the whole path again, since nothing is cached here.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.data.data_sources.local.MomentsLocalDataSource;
import corp.emojam.pancake.framework.data_sources.local.moments.daos.MomentsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDataSourceModule_ProvideMomentsLocalDataSourceFactory implements Factory<MomentsLocalDataSource> {
  private final LocalDataSourceModule module;

  private final Provider<MomentsDao> momentDaoProvider;

  public LocalDataSourceModule_ProvideMomentsLocalDataSourceFactory(LocalDataSourceModule module,
      Provider<MomentsDao> momentDaoProvider) {
    this.module = module;
    this.momentDaoProvider = momentDaoProvider;
  }

  @Override
  public MomentsLocalDataSource get() {
    // A new provider lookup happens on each call.
    return provideMomentsLocalDataSource(module, momentDaoProvider.get());
  }

  public static LocalDataSourceModule_ProvideMomentsLocalDataSourceFactory create(
      LocalDataSourceModule module, Provider<MomentsDao> momentDaoProvider) {
    return new LocalDataSourceModule_ProvideMomentsLocalDataSourceFactory(module, momentDaoProvider);
  }

  public static MomentsLocalDataSource provideMomentsLocalDataSource(
      LocalDataSourceModule instance, MomentsDao momentDao) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideMomentsLocalDataSource(momentDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
