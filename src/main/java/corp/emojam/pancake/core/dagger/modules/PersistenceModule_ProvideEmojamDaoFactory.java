/*
 * Produces EmojamsDao through PersistenceModule.provideEmojamDao, fed with a
 * LocalDataSourcesDatabase resolved from the stored provider. Like the other DAO factories in this
 * package, it does nothing at construction and reaches the database only when a value is
 * requested.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.framework.data_sources.local.LocalDataSourcesDatabase;
import corp.emojam.pancake.framework.data_sources.local.emojams.daos.EmojamsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideEmojamDaoFactory implements Factory<EmojamsDao> {
  private final PersistenceModule module;

  private final Provider<LocalDataSourcesDatabase> databaseProvider;

  public PersistenceModule_ProvideEmojamDaoFactory(PersistenceModule module,
      Provider<LocalDataSourcesDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static PersistenceModule_ProvideEmojamDaoFactory create(PersistenceModule module,
      Provider<LocalDataSourcesDatabase> databaseProvider) {
    return new PersistenceModule_ProvideEmojamDaoFactory(module, databaseProvider);
  }

  /**
   * The module receives the database unchanged. A null DAO throws NullPointerException with the
   * message below.
   */
  public static EmojamsDao provideEmojamDao(PersistenceModule instance,
      LocalDataSourcesDatabase database) {
    return Preconditions.checkNotNull(instance.provideEmojamDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EmojamsDao get() {
    // Every call asks the database provider again and reruns the module method, because no DAO is
    // kept between calls.
    return provideEmojamDao(module, databaseProvider.get());
  }
}
