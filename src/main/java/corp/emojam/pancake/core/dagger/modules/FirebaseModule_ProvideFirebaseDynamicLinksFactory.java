/*
 * Yields the FirebaseDynamicLinks object from FirebaseModule with no inputs of its own; its result
 * is the type the dynamic links remote data source factory takes.
 */
package corp.emojam.pancake.core.dagger.modules;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProvideFirebaseDynamicLinksFactory implements Factory<FirebaseDynamicLinks> {
  private final FirebaseModule module;

  public FirebaseModule_ProvideFirebaseDynamicLinksFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseDynamicLinks get() {
    return provideFirebaseDynamicLinks(module);
  }

  public static FirebaseModule_ProvideFirebaseDynamicLinksFactory create(FirebaseModule module) {
    return new FirebaseModule_ProvideFirebaseDynamicLinksFactory(module);
  }

  public static FirebaseDynamicLinks provideFirebaseDynamicLinks(FirebaseModule instance) {
    // A null return from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFirebaseDynamicLinks(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
