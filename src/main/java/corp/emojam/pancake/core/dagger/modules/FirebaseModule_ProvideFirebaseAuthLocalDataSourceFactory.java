/*
 * Creates a FirebaseAuthLocalDataSource from an Android Context. get() pulls the Context from the
 * stored provider at request time and hands it, with the module, to the static
 * provideFirebaseAuthLocalDataSource. That method returns the module's result or throws on null.
 */
package corp.emojam.pancake.core.dagger.modules;

import android.content.Context;

import corp.emojam.pancake.data.firebase.auth.data_sources.local.FirebaseAuthLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProvideFirebaseAuthLocalDataSourceFactory implements Factory<FirebaseAuthLocalDataSource> {
  private final FirebaseModule module;

  private final Provider<Context> contextProvider;

  public FirebaseModule_ProvideFirebaseAuthLocalDataSourceFactory(FirebaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static FirebaseModule_ProvideFirebaseAuthLocalDataSourceFactory create(
      FirebaseModule module, Provider<Context> contextProvider) {
    return new FirebaseModule_ProvideFirebaseAuthLocalDataSourceFactory(module, contextProvider);
  }

  public static FirebaseAuthLocalDataSource provideFirebaseAuthLocalDataSource(
      FirebaseModule instance, Context context) {
    // This method can be called directly when a Context is already in hand. A null from the module
    // raises NullPointerException instead of being returned.
    return Preconditions.checkNotNull(instance.provideFirebaseAuthLocalDataSource(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FirebaseAuthLocalDataSource get() {
    // A new Context lookup and module call happen on every request, since no data source is kept
    // here.
    return provideFirebaseAuthLocalDataSource(module, contextProvider.get());
  }
}
