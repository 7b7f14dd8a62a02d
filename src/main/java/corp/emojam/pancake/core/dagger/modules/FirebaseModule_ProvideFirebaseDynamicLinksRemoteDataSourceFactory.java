/*
 * Turns a FirebaseDynamicLinks instance into a FirebaseDynamicLinksRemoteDataSource for injection.
 * get() resolves the FirebaseDynamicLinks provider, then hands that value and the stored
 * FirebaseModule to the static provide method. That method delegates to the module and rejects a
 * null result. The static create and provide methods let callers build the factory, or run the
 * provision step, without an existing factory instance.
 */
package corp.emojam.pancake.core.dagger.modules;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import corp.emojam.pancake.data.firebase.dynamic_links.data_sources.remotes.FirebaseDynamicLinksRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProvideFirebaseDynamicLinksRemoteDataSourceFactory implements Factory<FirebaseDynamicLinksRemoteDataSource> {
  private final FirebaseModule module;

  private final Provider<FirebaseDynamicLinks> firebaseDynamicLinksProvider;

  public FirebaseModule_ProvideFirebaseDynamicLinksRemoteDataSourceFactory(
      FirebaseModule module, Provider<FirebaseDynamicLinks> firebaseDynamicLinksProvider) {
    this.module = module;
    this.firebaseDynamicLinksProvider = firebaseDynamicLinksProvider;
  }

  @Override
  public FirebaseDynamicLinksRemoteDataSource get() {
    // The provider is read on every call, so no value is cached here.
    return provideFirebaseDynamicLinksRemoteDataSource(module, firebaseDynamicLinksProvider.get());
  }

  public static FirebaseModule_ProvideFirebaseDynamicLinksRemoteDataSourceFactory create(
      FirebaseModule module, Provider<FirebaseDynamicLinks> firebaseDynamicLinksProvider) {
    return new FirebaseModule_ProvideFirebaseDynamicLinksRemoteDataSourceFactory(module, firebaseDynamicLinksProvider);
  }

  public static FirebaseDynamicLinksRemoteDataSource provideFirebaseDynamicLinksRemoteDataSource(
      FirebaseModule instance, FirebaseDynamicLinks firebaseDynamicLinks) {
    // Null from the module fails here as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFirebaseDynamicLinksRemoteDataSource(firebaseDynamicLinks), "Cannot return null from a non-@Nullable @Provides method");
  }
}
