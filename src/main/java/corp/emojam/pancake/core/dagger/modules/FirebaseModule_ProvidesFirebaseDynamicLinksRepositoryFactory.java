/*
 * Builds a FirebaseDynamicLinksRepository from a FirebaseDynamicLinksRemoteDataSource. get() draws
 * the data source from its provider and passes it, with the stored FirebaseModule, to the static
 * provide method. That method delegates to the module and turns a null result into an error. Its
 * result type is the input the dynamic links use case factory expects.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.data.firebase.dynamic_links.data_sources.remotes.FirebaseDynamicLinksRemoteDataSource;
import corp.emojam.pancake.domain.firebase.dynamic_links.repositories.FirebaseDynamicLinksRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProvidesFirebaseDynamicLinksRepositoryFactory implements Factory<FirebaseDynamicLinksRepository> {
  private final FirebaseModule module;

  private final Provider<FirebaseDynamicLinksRemoteDataSource> remoteDataSourceProvider;

  public FirebaseModule_ProvidesFirebaseDynamicLinksRepositoryFactory(FirebaseModule module,
      Provider<FirebaseDynamicLinksRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public FirebaseDynamicLinksRepository get() {
    // Each call asks the provider again, since nothing is stored here.
    return providesFirebaseDynamicLinksRepository(module, remoteDataSourceProvider.get());
  }

  public static FirebaseModule_ProvidesFirebaseDynamicLinksRepositoryFactory create(
      FirebaseModule module,
      Provider<FirebaseDynamicLinksRemoteDataSource> remoteDataSourceProvider) {
    return new FirebaseModule_ProvidesFirebaseDynamicLinksRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static FirebaseDynamicLinksRepository providesFirebaseDynamicLinksRepository(
      FirebaseModule instance, FirebaseDynamicLinksRemoteDataSource fireBaseDynamicLinksRemoteDataSource) {
    // A null repository from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesFirebaseDynamicLinksRepository(fireBaseDynamicLinksRemoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
