/*
 * Produces a FirebaseDynamicLinkResolveIntentUseCase from a FirebaseDynamicLinksRepository, the
 * type the dynamic links repository factory yields. get() pulls the repository from its provider
 * and passes it, with the stored FirebaseModule, to the static provide method. That method calls
 * the module and stops a null result before it is returned. Each get() repeats the whole step,
 * because this class holds no built value.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.domain.firebase.dynamic_links.repositories.FirebaseDynamicLinksRepository;
import corp.emojam.pancake.domain.firebase.dynamic_links.use_cases.FirebaseDynamicLinkResolveIntentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProvideFirebaseDynamicLinksUseCaseFactory implements Factory<FirebaseDynamicLinkResolveIntentUseCase> {
  private final FirebaseModule module;

  private final Provider<FirebaseDynamicLinksRepository> firebaseDynamicLinksRepositoryProvider;

  public FirebaseModule_ProvideFirebaseDynamicLinksUseCaseFactory(
      FirebaseModule module,
      Provider<FirebaseDynamicLinksRepository> firebaseDynamicLinksRepositoryProvider) {
    this.module = module;
    this.firebaseDynamicLinksRepositoryProvider = firebaseDynamicLinksRepositoryProvider;
  }

  @Override
  public FirebaseDynamicLinkResolveIntentUseCase get() {
    // The repository is resolved fresh from its provider on every call.
    return provideFirebaseDynamicLinksUseCase(module, firebaseDynamicLinksRepositoryProvider.get());
  }

  public static FirebaseModule_ProvideFirebaseDynamicLinksUseCaseFactory create(
      FirebaseModule module,
      Provider<FirebaseDynamicLinksRepository> firebaseDynamicLinksRepositoryProvider) {
    return new FirebaseModule_ProvideFirebaseDynamicLinksUseCaseFactory(module, firebaseDynamicLinksRepositoryProvider);
  }

  public static FirebaseDynamicLinkResolveIntentUseCase provideFirebaseDynamicLinksUseCase(
      FirebaseModule instance, FirebaseDynamicLinksRepository firebaseDynamicLinksRepository) {
    // Throws NullPointerException with this message if the module hands back null.
    return Preconditions.checkNotNull(instance.provideFirebaseDynamicLinksUseCase(firebaseDynamicLinksRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
