/*
 * Yields ChannelsDao by handing a LocalDataSourcesDatabase from the stored provider to
 * PersistenceModule.provideChannelsDao. Callers can wrap a provider through create, or call the
 * static provideChannelsDao with a database they already have and get the same null check.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.framework.data_sources.local.LocalDataSourcesDatabase;
import corp.emojam.pancake.framework.data_sources.local.channels.ChannelsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideChannelsDaoFactory implements Factory<ChannelsDao> {
  private final PersistenceModule module;

  private final Provider<LocalDataSourcesDatabase> databaseProvider;

  public PersistenceModule_ProvideChannelsDaoFactory(PersistenceModule module,
      Provider<LocalDataSourcesDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static PersistenceModule_ProvideChannelsDaoFactory create(PersistenceModule module,
      Provider<LocalDataSourcesDatabase> databaseProvider) {
    return new PersistenceModule_ProvideChannelsDaoFactory(module, databaseProvider);
  }

  /**
   * A null from the module throws NullPointerException carrying the message text rather than
   * returning null.
   */
  public static ChannelsDao provideChannelsDao(PersistenceModule instance,
      LocalDataSourcesDatabase database) {
    return Preconditions.checkNotNull(instance.provideChannelsDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChannelsDao get() {
    // Each call resolves the database provider again before running the module method; nothing is
    // cached here.
    return provideChannelsDao(module, databaseProvider.get());
  }
}
