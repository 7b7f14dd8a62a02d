/*
 * Produces an OkHttpClient, the type the default Retrofit factory consumes. It resolves a Context,
 * a FirebaseAuthGetCredentialsUseCase and an OkHttpClient.Builder, then passes all three to
 * NetworkModule.provideDefaultHttpClient. The builder comes from its own provider, so the module
 * receives whatever builder that provider yields on each call. The module and all three providers
 * are fixed at construction and never change afterwards.
 */
package corp.emojam.pancake.core.dagger.modules;

import android.content.Context;

import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthGetCredentialsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideDefaultHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the credentials use case; the static method below takes the same value as its fagcuc
   * parameter.
   */
  private final Provider<FirebaseAuthGetCredentialsUseCase> getFirebaseAuthCredentialsUseCaseProvider;

  private final Provider<OkHttpClient.Builder> builderProvider;

  public NetworkModule_ProvideDefaultHttpClientFactory(NetworkModule module,
      Provider<Context> contextProvider,
      Provider<FirebaseAuthGetCredentialsUseCase> getFirebaseAuthCredentialsUseCaseProvider,
      Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.getFirebaseAuthCredentialsUseCaseProvider = getFirebaseAuthCredentialsUseCaseProvider;
    this.builderProvider = builderProvider;
  }

  public static NetworkModule_ProvideDefaultHttpClientFactory create(NetworkModule module,
      Provider<Context> contextProvider,
      Provider<FirebaseAuthGetCredentialsUseCase> getFirebaseAuthCredentialsUseCaseProvider,
      Provider<OkHttpClient.Builder> builderProvider) {
    return new NetworkModule_ProvideDefaultHttpClientFactory(module, contextProvider,
        getFirebaseAuthCredentialsUseCaseProvider, builderProvider);
  }

  /**
   * Arguments go to the module in the order context, credentials use case, builder, matching its
   * parameters. A null client throws NullPointerException with the message text.
   */
  public static OkHttpClient provideDefaultHttpClient(NetworkModule instance, Context context,
      FirebaseAuthGetCredentialsUseCase fagcuc, OkHttpClient.Builder builder) {
    return Preconditions.checkNotNull(instance.provideDefaultHttpClient(context, fagcuc, builder),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates these arguments left to right, so the context, then the use case, then the
    // builder are obtained before the module method runs, and this happens again on each get().
    return provideDefaultHttpClient(module, contextProvider.get(),
        getFirebaseAuthCredentialsUseCaseProvider.get(), builderProvider.get());
  }
}
