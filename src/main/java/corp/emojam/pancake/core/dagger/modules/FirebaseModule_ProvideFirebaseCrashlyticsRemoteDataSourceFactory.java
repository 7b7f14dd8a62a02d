/*
 * Supplies a FirebaseCrashlyticsRemoteDataSource for injection by asking the held
 * FirebaseCrashlytics provider for an instance and handing it to FirebaseModule's provider method.
 * get(), create() and the static provide method share the stored module and provider. Nothing is
 * cached, so every get() repeats both steps.
 */
package corp.emojam.pancake.core.dagger.modules;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import corp.emojam.pancake.data.firebase.crashlytics.data_sources.remotes.FirebaseCrashlyticsRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProvideFirebaseCrashlyticsRemoteDataSourceFactory implements Factory<FirebaseCrashlyticsRemoteDataSource> {
  private final FirebaseModule module;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  public FirebaseModule_ProvideFirebaseCrashlyticsRemoteDataSourceFactory(
      FirebaseModule module, Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    this.module = module;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
  }

  @Override
  public FirebaseCrashlyticsRemoteDataSource get() {
    // The Crashlytics instance is fetched from its provider on each call, before the module method
    // runs.
    return provideFirebaseCrashlyticsRemoteDataSource(module, firebaseCrashlyticsProvider.get());
  }

  public static FirebaseModule_ProvideFirebaseCrashlyticsRemoteDataSourceFactory create(
      FirebaseModule module, Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    return new FirebaseModule_ProvideFirebaseCrashlyticsRemoteDataSourceFactory(module, firebaseCrashlyticsProvider);
  }

  public static FirebaseCrashlyticsRemoteDataSource provideFirebaseCrashlyticsRemoteDataSource(
      FirebaseModule instance, FirebaseCrashlytics firebaseCrashlytics) {
    // If the module method returns null, this fails with a NullPointerException carrying this
    // message, so null never reaches the object being injected.
    return Preconditions.checkNotNull(instance.provideFirebaseCrashlyticsRemoteDataSource(firebaseCrashlytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
