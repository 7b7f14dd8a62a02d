/*
 * Builds a FirebaseAuthRemoteDataSource around a FirebaseAuth object. get() asks the stored
 * FirebaseAuth provider for an instance at request time and passes it, with the module, to the
 * static provideFirebaseAuthRemoteDataSource. That method returns the module's result and rejects
 * null.
 */
package corp.emojam.pancake.core.dagger.modules;

import com.google.firebase.auth.FirebaseAuth;

import corp.emojam.pancake.data.firebase.auth.data_sources.remotes.FirebaseAuthRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProvideFirebaseAuthRemoteDataSourceFactory implements Factory<FirebaseAuthRemoteDataSource> {
  private final FirebaseModule module;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  public FirebaseModule_ProvideFirebaseAuthRemoteDataSourceFactory(FirebaseModule module,
      Provider<FirebaseAuth> firebaseAuthProvider) {
    this.module = module;
    this.firebaseAuthProvider = firebaseAuthProvider;
  }

  public static FirebaseModule_ProvideFirebaseAuthRemoteDataSourceFactory create(
      FirebaseModule module, Provider<FirebaseAuth> firebaseAuthProvider) {
    return new FirebaseModule_ProvideFirebaseAuthRemoteDataSourceFactory(module, firebaseAuthProvider);
  }

  public static FirebaseAuthRemoteDataSource provideFirebaseAuthRemoteDataSource(
      FirebaseModule instance, FirebaseAuth firebaseAuth) {
    // A null from the module method throws NullPointerException with this message rather than
    // reaching the caller.
    return Preconditions.checkNotNull(instance.provideFirebaseAuthRemoteDataSource(firebaseAuth), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FirebaseAuthRemoteDataSource get() {
    // This factory keeps no data source, so each call gets a FirebaseAuth from the provider and
    // runs the module method again.
    return provideFirebaseAuthRemoteDataSource(module, firebaseAuthProvider.get());
  }
}
