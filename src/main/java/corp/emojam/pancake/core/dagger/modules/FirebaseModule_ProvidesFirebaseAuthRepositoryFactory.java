/*
 * Assembles a FirebaseAuthRepository from two inputs, a FirebaseAuthLocalDataSource and a
 * FirebaseAuthRemoteDataSource, each reached through its own provider. get() resolves both and
 * passes them, with the stored FirebaseModule, to the static provide method. That method calls the
 * module and rejects a null result. No value is kept between calls, so each get() resolves both
 * providers again.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.data.firebase.auth.data_sources.local.FirebaseAuthLocalDataSource;
import corp.emojam.pancake.data.firebase.auth.data_sources.remotes.FirebaseAuthRemoteDataSource;
import corp.emojam.pancake.domain.firebase.auth.repositories.FirebaseAuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProvidesFirebaseAuthRepositoryFactory implements Factory<FirebaseAuthRepository> {
  private final FirebaseModule module;

  /**
   * Supplies the first argument of the module method.
   */
  private final Provider<FirebaseAuthLocalDataSource> localDataSourceProvider;

  /**
   * Supplies the second argument of the module method.
   */
  private final Provider<FirebaseAuthRemoteDataSource> remoteDataSourceProvider;

  public FirebaseModule_ProvidesFirebaseAuthRepositoryFactory(FirebaseModule module,
      Provider<FirebaseAuthLocalDataSource> localDataSourceProvider,
      Provider<FirebaseAuthRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public FirebaseAuthRepository get() {
    // Java evaluates arguments left to right, so the local data source is obtained before the
    // remote one; if the local provider throws, the remote provider is never called.
    return providesFirebaseAuthRepository(module, localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static FirebaseModule_ProvidesFirebaseAuthRepositoryFactory create(
      FirebaseModule module, Provider<FirebaseAuthLocalDataSource> localDataSourceProvider,
      Provider<FirebaseAuthRemoteDataSource> remoteDataSourceProvider) {
    return new FirebaseModule_ProvidesFirebaseAuthRepositoryFactory(module, localDataSourceProvider, remoteDataSourceProvider);
  }

  public static FirebaseAuthRepository providesFirebaseAuthRepository(FirebaseModule instance,
      FirebaseAuthLocalDataSource firebaseAuthLocalDataSource,
      FirebaseAuthRemoteDataSource fireBaseAuthRemoteDataSource) {
    // The arguments must stay in this order, local then remote, to match the module method's
    // parameters. A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesFirebaseAuthRepository(firebaseAuthLocalDataSource, fireBaseAuthRemoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
