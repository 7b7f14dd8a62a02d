/*
 * Builds the app's network, storage and platform-service objects and hands them out through the
 * ProviderComponent getters. The Builder takes two modules and a FirebaseComponent, the
 * constructor wires a chain of providers, and each getter reads from that chain. On the network
 * side, Gson feeds the Retrofit builder, and the context, credentials use case and client builder
 * feed the OkHttp client. Both then feed one Retrofit and a single EmojamsApiIRetrofitImpl, from
 * which every remote API getter is derived. DAO getters all read one shared
 * LocalDataSourcesDatabase, while Context, auth use cases, players, picture loader and analytics
 * are fetched from the FirebaseComponent on each call.
 */
package corp.emojam.pancake.core.dagger.components;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import corp.emojam.pancake.core.dagger.modules.NetworkModule;
import corp.emojam.pancake.core.dagger.modules.NetworkModule_ProvideApiFactory;
import corp.emojam.pancake.core.dagger.modules.NetworkModule_ProvideArtistsApiFactory;
import corp.emojam.pancake.core.dagger.modules.NetworkModule_ProvideAuthApiFactory;
import corp.emojam.pancake.core.dagger.modules.NetworkModule_ProvideChannelsApiFactory;
import corp.emojam.pancake.core.dagger.modules.NetworkModule_ProvideDefaultHttpClientFactory;
import corp.emojam.pancake.core.dagger.modules.NetworkModule_ProvideDefaultRetrofitFactory;
import corp.emojam.pancake.core.dagger.modules.NetworkModule_ProvideEmojamsApiFactory;
import corp.emojam.pancake.core.dagger.modules.NetworkModule_ProvideGsonFactory;
import corp.emojam.pancake.core.dagger.modules.NetworkModule_ProvideMomentsApiFactory;
import corp.emojam.pancake.core.dagger.modules.NetworkModule_ProvideOkHttpClientBuilderFactory;
import corp.emojam.pancake.core.dagger.modules.NetworkModule_ProvideRetrofitBuilderFactory;
import corp.emojam.pancake.core.dagger.modules.NetworkModule_ProvideSearchApiFactory;
import corp.emojam.pancake.core.dagger.modules.PersistenceModule;
import corp.emojam.pancake.core.dagger.modules.PersistenceModule_ProvideArtistsDaoFactory;
import corp.emojam.pancake.core.dagger.modules.PersistenceModule_ProvideChannelsDaoFactory;
import corp.emojam.pancake.core.dagger.modules.PersistenceModule_ProvideEmojamDaoFactory;
import corp.emojam.pancake.core.dagger.modules.PersistenceModule_ProvideLocalDataSourcesDatabaseFactory;
import corp.emojam.pancake.core.dagger.modules.PersistenceModule_ProvideMomentsDaoFactory;
import corp.emojam.pancake.core.dagger.modules.PersistenceModule_ProvideSearchDaoFactory;
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthGetCredentialsUseCase;
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthGetCurrentUserUseCase;
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthLogInUseCase;
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthLogOutUseCase;
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthResetPasswordUseCase;
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthSignUpWithEmailPasswordUseCase;
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthSyncOrCreateAccountWithGoogleUseCase;
import corp.emojam.pancake.domain.firebase.crashlytics.use_cases.FirebaseCrashlyticsInitialiseUseCase;
import corp.emojam.pancake.domain.firebase.dynamic_links.use_cases.FirebaseDynamicLinkResolveIntentUseCase;
import corp.emojam.pancake.framework.auth.data_sources.remote.api.AuthApi;
import corp.emojam.pancake.framework.data_sources.local.LocalDataSourcesDatabase;
import corp.emojam.pancake.framework.data_sources.local.artists.daos.ArtistsDao;
import corp.emojam.pancake.framework.data_sources.local.channels.ChannelsDao;
import corp.emojam.pancake.framework.data_sources.local.emojams.daos.EmojamsDao;
import corp.emojam.pancake.framework.data_sources.local.moments.daos.MomentsDao;
import corp.emojam.pancake.framework.data_sources.local.search.daos.SearchDao;
import corp.emojam.pancake.framework.data_sources.remote.EmojamsApiIRetrofitImpl;
import corp.emojam.pancake.framework.data_sources.remote.artists.ArtistsApi;
import corp.emojam.pancake.framework.data_sources.remote.channels.ChannelsApi;
import corp.emojam.pancake.framework.data_sources.remote.emojams.EmojamsApi;
import corp.emojam.pancake.framework.data_sources.remote.moments.MomentsApi;
import corp.emojam.pancake.framework.data_sources.remote.search.SearchApi;
import corp.emojam.pancake.framework.providers.audio.AudioPlayer;
import corp.emojam.pancake.framework.providers.pictures.PicturesLoader;
import corp.emojam.pancake.framework.providers.videos.VideoPlayer;
import corp.emojam.pancake.providers.pictures.PicturesLoaderGlideModule;
import corp.emojam.pancake.providers.pictures.PicturesLoaderGlideModule_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerProviderComponent implements ProviderComponent {
  /**
   * Source of Context, the credentials use case and every pass-through getter; nothing it returns
   * is stored by this class, so each getter call asks it again.
   */
  private final FirebaseComponent firebaseComponent;

  /**
   * Kept after construction because the DAO getters pass this module instance to the static
   * provide methods on every call.
   */
  private final PersistenceModule persistenceModule;

  /**
   * Kept for the same reason as persistenceModule, used by the remote API getters.
   */
  private final NetworkModule networkModule;

  /**
   * Wrapped in DoubleCheck, so the module's database method runs at most once per component, on
   * the first DAO request or injection that needs it.
   */
  private Provider<LocalDataSourcesDatabase> provideLocalDataSourcesDatabaseProvider;

  private Provider<Context> contextProvider;

  private Provider<FirebaseAuthGetCredentialsUseCase> firebaseAuthGetCredentialsUseCaseProvider;

  /**
   * Not memoized: each get() asks the module for a new client builder, though only the memoized
   * client below consumes it.
   */
  private Provider<okhttp3.OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

  private Provider<okhttp3.OkHttpClient> provideDefaultHttpClientProvider;

  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<Gson> provideGsonProvider;

  /**
   * Not memoized itself, but its only reader is provideApiProvider, whose DoubleCheck means
   * Retrofit is built once per component in practice.
   */
  private Provider<Retrofit> provideDefaultRetrofitProvider;

  private Provider<EmojamsApiIRetrofitImpl> provideApiProvider;

  /**
   * Private so that instances come only from Builder.build(), which has already filled in default
   * modules and checked the FirebaseComponent.
   */
  private DaggerProviderComponent(PersistenceModule persistenceModuleParam,
      NetworkModule networkModuleParam, FirebaseComponent firebaseComponentParam) {
    this.firebaseComponent = firebaseComponentParam;
    this.persistenceModule = persistenceModuleParam;
    this.networkModule = networkModuleParam;
    initialize(persistenceModuleParam, networkModuleParam, firebaseComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory captures the provider objects passed to it, so a
   * provider must be assigned before any factory that takes it, or that factory would capture
   * null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final PersistenceModule persistenceModuleParam,
      final NetworkModule networkModuleParam, final FirebaseComponent firebaseComponentParam) {
    // Created first because both the database and the HTTP client depend on the context.
    this.contextProvider = new corp_emojam_pancake_core_dagger_components_FirebaseComponent_context(
        firebaseComponentParam);
    // DoubleCheck memoizes with locking, so concurrent first calls still get the same database
    // instance.
    this.provideLocalDataSourcesDatabaseProvider = DoubleCheck.provider(PersistenceModule_ProvideLocalDataSourcesDatabaseFactory.create(persistenceModuleParam, contextProvider))
        ;
    // One Gson per component, shared by every Retrofit builder the unscoped builder provider
    // creates.
    this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModuleParam))
        ;
    // Unscoped: each get() calls the module again, each time with the same memoized Gson.
    this.provideRetrofitBuilderProvider = NetworkModule_ProvideRetrofitBuilderFactory.create(networkModuleParam, provideGsonProvider)
        ;
    this.firebaseAuthGetCredentialsUseCaseProvider = new corp_emojam_pancake_core_dagger_components_FirebaseComponent_firebaseAuthGetCredentialsUseCase(
        firebaseComponentParam);
    this.provideOkHttpClientBuilderProvider = NetworkModule_ProvideOkHttpClientBuilderFactory.create(networkModuleParam)
        ;
    // Memoized, so the client built from context, credentials use case and a fresh builder is the
    // same instance returned by okHttpClient() and injected into the Glide module.
    this.provideDefaultHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideDefaultHttpClientFactory.create(networkModuleParam, contextProvider, firebaseAuthGetCredentialsUseCaseProvider, provideOkHttpClientBuilderProvider))
        ;
    this.provideDefaultRetrofitProvider = NetworkModule_ProvideDefaultRetrofitFactory.create(networkModuleParam, provideRetrofitBuilderProvider, provideDefaultHttpClientProvider)
        ;
    // Single EmojamsApiIRetrofitImpl per component; its first get() triggers building the HTTP
    // client and Retrofit.
    this.provideApiProvider = DoubleCheck.provider(NetworkModule_ProvideApiFactory.create(networkModuleParam, provideDefaultRetrofitProvider))
        ;
  }

  /**
   * Sets the Glide module's client to the shared memoized OkHttpClient, so image loading and API
   * calls use the same client instance.
   */
  private PicturesLoaderGlideModule injectPicturesLoaderGlideModule(
      PicturesLoaderGlideModule instance) {
    PicturesLoaderGlideModule_MembersInjector.injectClient(instance, provideDefaultHttpClientProvider.get());
    return instance;
  }

  @Override
  public ArtistsApi artistsApi() {
    // Each call re-runs the module's artists API method on the shared implementation; whether that
    // returns a new object is decided by the module.
    return NetworkModule_ProvideArtistsApiFactory.provideArtistsApi(networkModule, provideApiProvider.get());
  }

  @Override
  public ArtistsDao artistsDao() {
    // Each call asks the module for the DAO from the shared database; the first DAO call of any
    // kind opens that database.
    return PersistenceModule_ProvideArtistsDaoFactory.provideArtistsDao(persistenceModule, provideLocalDataSourcesDatabaseProvider.get());
  }

  @Override
  public AudioPlayer audioPlayer() {
    // Pass-through to the FirebaseComponent; a null result throws NullPointerException carrying
    // this message, and the same pattern holds for every getter built this way below.
    return Preconditions.checkNotNull(firebaseComponent.audioPlayer(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AuthApi authApi() {
    // Same shared EmojamsApiIRetrofitImpl as every other remote API getter here.
    return NetworkModule_ProvideAuthApiFactory.provideAuthApi(networkModule, provideApiProvider.get());
  }

  @Override
  public ChannelsApi channelsApi() {
    return NetworkModule_ProvideChannelsApiFactory.provideChannelsApi(networkModule, provideApiProvider.get());
  }

  @Override
  public ChannelsDao channelsDao() {
    return PersistenceModule_ProvideChannelsDaoFactory.provideChannelsDao(persistenceModule, provideLocalDataSourcesDatabaseProvider.get());
  }

  @Override
  public Context context() {
    // Same lookup the context provider performs for the database and client factories.
    return Preconditions.checkNotNull(firebaseComponent.context(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EmojamsDao emojamDao() {
    return PersistenceModule_ProvideEmojamDaoFactory.provideEmojamDao(persistenceModule, provideLocalDataSourcesDatabaseProvider.get());
  }

  @Override
  public EmojamsApi emojamsApi() {
    return NetworkModule_ProvideEmojamsApiFactory.provideEmojamsApi(networkModule, provideApiProvider.get());
  }

  @Override
  public FirebaseAnalytics firebaseAnalytics() {
    return Preconditions.checkNotNull(firebaseComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FirebaseAuthGetCredentialsUseCase firebaseAuthGetCredentialsUseCase() {
    // Returns what the FirebaseComponent gives, not the instance captured by the HTTP client's
    // provider, which asks the component separately.
    return Preconditions.checkNotNull(firebaseComponent.firebaseAuthGetCredentialsUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FirebaseAuthGetCurrentUserUseCase firebaseAuthGetCurrentUserUseCase() {
    return Preconditions.checkNotNull(firebaseComponent.firebaseAuthGetCurrentUserUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FirebaseAuthLogInUseCase firebaseAuthLogInUseCase() {
    return Preconditions.checkNotNull(firebaseComponent.firebaseAuthLogInUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FirebaseAuthLogOutUseCase firebaseAuthLogOutUseCase() {
    return Preconditions.checkNotNull(firebaseComponent.firebaseAuthLogOutUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FirebaseAuthResetPasswordUseCase firebaseAuthResetPasswordUseCase() {
    return Preconditions.checkNotNull(firebaseComponent.firebaseAuthResetPasswordUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FirebaseAuthSignUpWithEmailPasswordUseCase firebaseAuthSignUpWithEmailPasswordUseCase() {
    return Preconditions.checkNotNull(firebaseComponent.firebaseAuthSignUpWithEmailPasswordUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FirebaseAuthSyncOrCreateAccountWithGoogleUseCase firebaseAuthSyncOrCreateAccountWithGoogleUseCase(
      ) {
    return Preconditions.checkNotNull(firebaseComponent.firebaseAuthSyncOrCreateAccountWithGoogleUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FirebaseCrashlyticsInitialiseUseCase firebaseCrashlyticsInitialiseUseCase() {
    return Preconditions.checkNotNull(firebaseComponent.firebaseCrashlyticsInitialiseUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FirebaseDynamicLinkResolveIntentUseCase firebaseDynamicLinkResolveIntentUseCase() {
    return Preconditions.checkNotNull(firebaseComponent.firebaseDynamicLinkResolveIntentUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public void inject(PicturesLoaderGlideModule target) {
    // Only field injection is done; the target must already exist, and its client comes from the
    // memoized provider.
    injectPicturesLoaderGlideModule(target);
  }

  @Override
  public MomentsApi momentsApi() {
    return NetworkModule_ProvideMomentsApiFactory.provideMomentsApi(networkModule, provideApiProvider.get());
  }

  @Override
  public MomentsDao momentsDao() {
    return PersistenceModule_ProvideMomentsDaoFactory.provideMomentsDao(persistenceModule, provideLocalDataSourcesDatabaseProvider.get());
  }

  @Override
  public OkHttpClient okHttpClient() {
    // Returns the memoized client directly, without going through the module, so repeated calls
    // give one instance.
    return provideDefaultHttpClientProvider.get();
  }

  @Override
  public PicturesLoader picturesLoader() {
    return Preconditions.checkNotNull(firebaseComponent.picturesLoader(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchApi searchApi() {
    return NetworkModule_ProvideSearchApiFactory.provideSearchApi(networkModule, provideApiProvider.get());
  }

  @Override
  public SearchDao searchDao() {
    return PersistenceModule_ProvideSearchDaoFactory.provideSearchDao(persistenceModule, provideLocalDataSourcesDatabaseProvider.get());
  }

  @Override
  public VideoPlayer videoPlayer() {
    return Preconditions.checkNotNull(firebaseComponent.videoPlayer(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Each setter replaces the previous value; build() may be called more than once and gives a
   * separate component each time, with its own database and client.
   */
  public static final class Builder {
    private PersistenceModule persistenceModule;

    private NetworkModule networkModule;

    private FirebaseComponent firebaseComponent;

    private Builder() {
    }

    public ProviderComponent build() {
      // A missing module is replaced by a default instance, so only the FirebaseComponent must be
      // supplied.
      if (persistenceModule == null) {
        this.persistenceModule = new PersistenceModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // Throws IllegalStateException naming FirebaseComponent when firebaseComponent(...) was
      // never called.
      Preconditions.checkBuilderRequirement(firebaseComponent, FirebaseComponent.class);
      return new DaggerProviderComponent(persistenceModule, networkModule, firebaseComponent);
    }

    public Builder firebaseComponent(FirebaseComponent firebaseComponent) {
      // Rejects null at once with NullPointerException, rather than deferring the failure to
      // build().
      this.firebaseComponent = Preconditions.checkNotNull(firebaseComponent);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder persistenceModule(PersistenceModule persistenceModule) {
      this.persistenceModule = Preconditions.checkNotNull(persistenceModule);
      return this;
    }
  }

  /**
   * Adapts the FirebaseComponent's context() getter to a Provider; every get() queries the
   * component again, since it holds no cached value.
   */
  public static class corp_emojam_pancake_core_dagger_components_FirebaseComponent_context implements Provider<Context> {
    private final FirebaseComponent firebaseComponent;

    public corp_emojam_pancake_core_dagger_components_FirebaseComponent_context(FirebaseComponent firebaseComponent) {
      this.firebaseComponent = firebaseComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(firebaseComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provider adapter for the credentials use case, passed to the HTTP client factory; like the
   * context adapter it re-queries the component on each get().
   */
  public static class corp_emojam_pancake_core_dagger_components_FirebaseComponent_firebaseAuthGetCredentialsUseCase implements Provider<FirebaseAuthGetCredentialsUseCase> {
    private final FirebaseComponent firebaseComponent;

    public corp_emojam_pancake_core_dagger_components_FirebaseComponent_firebaseAuthGetCredentialsUseCase(FirebaseComponent firebaseComponent) {
      this.firebaseComponent = firebaseComponent;
    }

    @Override
    public FirebaseAuthGetCredentialsUseCase get() {
      return Preconditions.checkNotNull(firebaseComponent.firebaseAuthGetCredentialsUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
