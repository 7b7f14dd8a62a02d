/*
 * Supplies a FirebaseAnalytics object on request. get() takes a Context from the injected provider
 * and passes it, with the held module, to the static provideFirebaseAnalytics. That method calls
 * the module and rejects a null result.
 */
package corp.emojam.pancake.core.dagger.modules;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final FirebaseModule module;

  private final Provider<Context> contextProvider;

  public FirebaseModule_ProvideFirebaseAnalyticsFactory(FirebaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static FirebaseModule_ProvideFirebaseAnalyticsFactory create(FirebaseModule module,
      Provider<Context> contextProvider) {
    return new FirebaseModule_ProvideFirebaseAnalyticsFactory(module, contextProvider);
  }

  /**
   * This method is static, so code that already has a module and a Context can call it without a
   * factory. If the module returns null, it throws NullPointerException with the given message.
   */
  public static FirebaseAnalytics provideFirebaseAnalytics(FirebaseModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideFirebaseAnalytics(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FirebaseAnalytics get() {
    // The factory caches nothing, so each call fetches a Context and runs the module method again.
    return provideFirebaseAnalytics(module, contextProvider.get());
  }
}
