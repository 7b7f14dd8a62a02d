/*
 * Completes a HomeViewModel after construction by writing six fields: a Context, a MuxerFactory, a
 * PicturesLoader, an AuthStatusUseCase, a TrackingOnAppOpenUseCase and a
 * FirebaseDynamicLinkResolveIntentUseCase. The six providers are stored when the injector is
 * built. injectMembers draws one value from each provider in declaration order and hands every
 * value to a static setter that assigns the matching field. Nothing is resolved until
 * injectMembers runs, so one injector can serve many view model instances.
 */
package corp.emojam.pancake.ui.home.view_models;

import android.content.Context;

import corp.emojam.pancake.domain.auth.use_cases.AuthStatusUseCase;
import corp.emojam.pancake.domain.firebase.dynamic_links.use_cases.FirebaseDynamicLinkResolveIntentUseCase;
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnAppOpenUseCase;
import corp.emojam.pancake.framework.providers.muxers.factories.MuxerFactory;
import corp.emojam.pancake.framework.providers.pictures.PicturesLoader;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<MuxerFactory> muxerFactoryProvider;

  private final Provider<PicturesLoader> picturesLoaderProvider;

  private final Provider<AuthStatusUseCase> authStatusUseCaseProvider;

  private final Provider<TrackingOnAppOpenUseCase> trackingOnAppOpenUseCaseProvider;

  private final Provider<FirebaseDynamicLinkResolveIntentUseCase> resolveFirebaseIntentUseCaseProvider;

  /**
   * Stores references only. Because the six Provider parameters have distinct type arguments,
   * passing typed providers in the wrong order fails to compile rather than swapping fields
   * silently.
   */
  public HomeViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<MuxerFactory> muxerFactoryProvider,
      Provider<PicturesLoader> picturesLoaderProvider,
      Provider<AuthStatusUseCase> authStatusUseCaseProvider,
      Provider<TrackingOnAppOpenUseCase> trackingOnAppOpenUseCaseProvider,
      Provider<FirebaseDynamicLinkResolveIntentUseCase> resolveFirebaseIntentUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.muxerFactoryProvider = muxerFactoryProvider;
    this.picturesLoaderProvider = picturesLoaderProvider;
    this.authStatusUseCaseProvider = authStatusUseCaseProvider;
    this.trackingOnAppOpenUseCaseProvider = trackingOnAppOpenUseCaseProvider;
    this.resolveFirebaseIntentUseCaseProvider = resolveFirebaseIntentUseCaseProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor, exposed as the
   * MembersInjector interface.
   */
  public static MembersInjector<HomeViewModel> create(
      Provider<Context> contextProvider,
      Provider<MuxerFactory> muxerFactoryProvider,
      Provider<PicturesLoader> picturesLoaderProvider,
      Provider<AuthStatusUseCase> authStatusUseCaseProvider,
      Provider<TrackingOnAppOpenUseCase> trackingOnAppOpenUseCaseProvider,
      Provider<FirebaseDynamicLinkResolveIntentUseCase> resolveFirebaseIntentUseCaseProvider) {
    return new HomeViewModel_MembersInjector(contextProvider, muxerFactoryProvider, picturesLoaderProvider, authStatusUseCaseProvider, trackingOnAppOpenUseCaseProvider, resolveFirebaseIntentUseCaseProvider
   );
  }

  @Override
  public void injectMembers(HomeViewModel instance) {
    // Context comes first and the Firebase intent use case last. If any get() throws, the fields
    // assigned before it keep their new values and the remaining ones are left as they were, so
    // the view model can end up partly injected.
    injectContext(instance, contextProvider.get());
    injectMuxerFactory(instance, muxerFactoryProvider.get());
    injectPicturesLoader(instance, picturesLoaderProvider.get());
    injectAuthStatusUseCase(instance, authStatusUseCaseProvider.get());
    injectTrackingOnAppOpenUseCase(instance, trackingOnAppOpenUseCaseProvider.get());
    injectResolveFirebaseIntentUseCase(instance, resolveFirebaseIntentUseCaseProvider.get());
  }

  /**
   * Assigns the Context field directly, so the field must be reachable from this package. Which
   * kind of Context arrives is decided by the provider's binding, not here.
   */
  @InjectedFieldSignature("corp.emojam.pancake.ui.home.view_models.HomeViewModel.context")
  public static void injectContext(HomeViewModel instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("corp.emojam.pancake.ui.home.view_models.HomeViewModel.muxerFactory")
  public static void injectMuxerFactory(HomeViewModel instance, MuxerFactory muxerFactory) {
    instance.muxerFactory = muxerFactory;
  }

  @InjectedFieldSignature("corp.emojam.pancake.ui.home.view_models.HomeViewModel.picturesLoader")
  public static void injectPicturesLoader(HomeViewModel instance, PicturesLoader picturesLoader) {
    instance.picturesLoader = picturesLoader;
  }

  @InjectedFieldSignature("corp.emojam.pancake.ui.home.view_models.HomeViewModel.authStatusUseCase")
  public static void injectAuthStatusUseCase(HomeViewModel instance,
      AuthStatusUseCase authStatusUseCase) {
    instance.authStatusUseCase = authStatusUseCase;
  }

  @InjectedFieldSignature("corp.emojam.pancake.ui.home.view_models.HomeViewModel.trackingOnAppOpenUseCase")
  public static void injectTrackingOnAppOpenUseCase(HomeViewModel instance,
      TrackingOnAppOpenUseCase trackingOnAppOpenUseCase) {
    instance.trackingOnAppOpenUseCase = trackingOnAppOpenUseCase;
  }

  /**
   * The field is named resolveFirebaseIntentUseCase while its type is
   * FirebaseDynamicLinkResolveIntentUseCase. The annotation string records the field name that
   * this setter writes.
   */
  @InjectedFieldSignature("corp.emojam.pancake.ui.home.view_models.HomeViewModel.resolveFirebaseIntentUseCase")
  public static void injectResolveFirebaseIntentUseCase(HomeViewModel instance,
      FirebaseDynamicLinkResolveIntentUseCase resolveFirebaseIntentUseCase) {
    instance.resolveFirebaseIntentUseCase = resolveFirebaseIntentUseCase;
  }
}
