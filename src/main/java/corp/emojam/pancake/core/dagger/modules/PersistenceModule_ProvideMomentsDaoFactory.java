/*
 * Supplies MomentsDao by resolving a LocalDataSourcesDatabase and passing it to
 * PersistenceModule.provideMomentsDao. The static provideMomentsDao gives callers that already
 * hold a database the same null-checked result without going through a provider.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.framework.data_sources.local.LocalDataSourcesDatabase;
import corp.emojam.pancake.framework.data_sources.local.moments.daos.MomentsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideMomentsDaoFactory implements Factory<MomentsDao> {
  private final PersistenceModule module;

  private final Provider<LocalDataSourcesDatabase> databaseProvider;

  public PersistenceModule_ProvideMomentsDaoFactory(PersistenceModule module,
      Provider<LocalDataSourcesDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static PersistenceModule_ProvideMomentsDaoFactory create(PersistenceModule module,
      Provider<LocalDataSourcesDatabase> databaseProvider) {
    return new PersistenceModule_ProvideMomentsDaoFactory(module, databaseProvider);
  }

  /**
   * A null MomentsDao from the module becomes a NullPointerException with the message below.
   */
  public static MomentsDao provideMomentsDao(PersistenceModule instance,
      LocalDataSourcesDatabase database) {
    return Preconditions.checkNotNull(instance.provideMomentsDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MomentsDao get() {
    // The database provider is queried again on each call, so this factory holds no DAO of its own
    // between calls.
    return provideMomentsDao(module, databaseProvider.get());
  }
}
