/*
 * Supplies the FirebaseCrashlytics object returned by the held module, with no other dependency.
 * get() delegates to the static provideFirebaseCrashlytics, which throws NullPointerException if
 * the module returns null.
 */
package corp.emojam.pancake.core.dagger.modules;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProvideFirebaseCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  private final FirebaseModule module;

  public FirebaseModule_ProvideFirebaseCrashlyticsFactory(FirebaseModule module) {
    this.module = module;
  }

  public static FirebaseModule_ProvideFirebaseCrashlyticsFactory create(FirebaseModule module) {
    return new FirebaseModule_ProvideFirebaseCrashlyticsFactory(module);
  }

  public static FirebaseCrashlytics provideFirebaseCrashlytics(FirebaseModule instance) {
    return Preconditions.checkNotNull(instance.provideFirebaseCrashlytics(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FirebaseCrashlytics get() {
    // No result is kept, so each request calls the module method again.
    return provideFirebaseCrashlytics(module);
  }
}
