/*
 * Produces LocalDataSourcesDatabase from an Android Context through
 * PersistenceModule.provideLocalDataSourcesDatabase. That database type is the single input of the
 * artists, channels, emojams and moments DAO factories in this package. This class keeps no
 * reference to the database it returns.
 */
package corp.emojam.pancake.core.dagger.modules;

import android.content.Context;

import corp.emojam.pancake.framework.data_sources.local.LocalDataSourcesDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideLocalDataSourcesDatabaseFactory implements Factory<LocalDataSourcesDatabase> {
  private final PersistenceModule module;

  private final Provider<Context> contextProvider;

  public PersistenceModule_ProvideLocalDataSourcesDatabaseFactory(PersistenceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static PersistenceModule_ProvideLocalDataSourcesDatabaseFactory create(
      PersistenceModule module, Provider<Context> contextProvider) {
    return new PersistenceModule_ProvideLocalDataSourcesDatabaseFactory(module, contextProvider);
  }

  /**
   * A null database from the module throws NullPointerException with the message text.
   */
  public static LocalDataSourcesDatabase provideLocalDataSourcesDatabase(PersistenceModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideLocalDataSourcesDatabase(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LocalDataSourcesDatabase get() {
    // The Context provider is resolved on each call, and the module method runs again every time
    // get() is invoked.
    return provideLocalDataSourcesDatabase(module, contextProvider.get());
  }
}
