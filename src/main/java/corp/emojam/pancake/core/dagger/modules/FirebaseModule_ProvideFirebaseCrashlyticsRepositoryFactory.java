/*
 * Builds a FirebaseCrashlyticsRepository for injection from a FirebaseCrashlyticsRemoteDataSource,
 * which is the type the remote data source factory produces. get() pulls the data source from its
 * provider and passes it, with the stored FirebaseModule, to the static provide method. That
 * method calls the module and rejects null. No instance is kept between calls.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.data.firebase.crashlytics.data_sources.remotes.FirebaseCrashlyticsRemoteDataSource;
import corp.emojam.pancake.domain.firebase.crashlytics.repositories.FirebaseCrashlyticsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProvideFirebaseCrashlyticsRepositoryFactory implements Factory<FirebaseCrashlyticsRepository> {
  private final FirebaseModule module;

  private final Provider<FirebaseCrashlyticsRemoteDataSource> remoteDataSourceProvider;

  public FirebaseModule_ProvideFirebaseCrashlyticsRepositoryFactory(
      FirebaseModule module, Provider<FirebaseCrashlyticsRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public FirebaseCrashlyticsRepository get() {
    // Each call asks the provider afresh, so whether the data source is shared depends on how that
    // provider was bound.
    return provideFirebaseCrashlyticsRepository(module, remoteDataSourceProvider.get());
  }

  public static FirebaseModule_ProvideFirebaseCrashlyticsRepositoryFactory create(
      FirebaseModule module,
      Provider<FirebaseCrashlyticsRemoteDataSource> remoteDataSourceProvider) {
    return new FirebaseModule_ProvideFirebaseCrashlyticsRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static FirebaseCrashlyticsRepository provideFirebaseCrashlyticsRepository(
      FirebaseModule instance, FirebaseCrashlyticsRemoteDataSource remoteDataSource) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideFirebaseCrashlyticsRepository(remoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
