/*
 * Supplies the FirebaseAuth object returned by the held module, which needs no other dependency.
 * get() delegates to the static provideFirebaseAuth, which throws NullPointerException if the
 * module returns null.
 */
package corp.emojam.pancake.core.dagger.modules;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProvideFirebaseAuthFactory implements Factory<FirebaseAuth> {
  private final FirebaseModule module;

  public FirebaseModule_ProvideFirebaseAuthFactory(FirebaseModule module) {
    this.module = module;
  }

  public static FirebaseModule_ProvideFirebaseAuthFactory create(FirebaseModule module) {
    return new FirebaseModule_ProvideFirebaseAuthFactory(module);
  }

  public static FirebaseAuth provideFirebaseAuth(FirebaseModule instance) {
    return Preconditions.checkNotNull(instance.provideFirebaseAuth(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FirebaseAuth get() {
    // Nothing is stored between calls, so each request runs the module method again.
    return provideFirebaseAuth(module);
  }
}
