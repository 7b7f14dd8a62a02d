/*
 * Assembles the app's repository layer on top of a ProviderComponent with Dagger. The Builder
 * gathers three module objects and the required ProviderComponent, and the constructor runs
 * initialize once. That method chains Provider objects so each repository is built from the data
 * sources its module method needs, and those data sources from APIs, DAOs or the Context taken
 * from the ProviderComponent. Each repository provider is wrapped in DoubleCheck, so each
 * repository is created at most once per component instance and then reused. The other accessors
 * forward to the ProviderComponent and reject a null result with a NullPointerException carrying
 * the shown message.
 */
package corp.emojam.pancake.core.dagger.components;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import corp.emojam.pancake.core.dagger.modules.LocalDataSourceModule;
import corp.emojam.pancake.core.dagger.modules.LocalDataSourceModule_ProvideArtistsLocalDataSourceFactory;
import corp.emojam.pancake.core.dagger.modules.LocalDataSourceModule_ProvideChannelsLocalDataSourceFactory;
import corp.emojam.pancake.core.dagger.modules.LocalDataSourceModule_ProvideMomentsLocalDataSourceFactory;
import corp.emojam.pancake.core.dagger.modules.LocalDataSourceModule_ProvideSearchLocalDataSourceFactory;
import corp.emojam.pancake.core.dagger.modules.LocalDataSourceModule_ProvideStickersLocalDataSourceFactory;
import corp.emojam.pancake.core.dagger.modules.LocalDataSourceModule_ProvideSystemInfoLocalDataSourceFactory;
import corp.emojam.pancake.core.dagger.modules.LocalDataSourceModule_ProvideTutorialLocalDataSourceFactory;
import corp.emojam.pancake.core.dagger.modules.RemoteDataSourceModule;
import corp.emojam.pancake.core.dagger.modules.RemoteDataSourceModule_ProvideArtistsRemoteDataSourceFactory;
import corp.emojam.pancake.core.dagger.modules.RemoteDataSourceModule_ProvideAuthRemoteDataSourceFactory;
import corp.emojam.pancake.core.dagger.modules.RemoteDataSourceModule_ProvideChannelsRemoteDataSourceFactory;
import corp.emojam.pancake.core.dagger.modules.RemoteDataSourceModule_ProvideGoogleSignInRemoteDataSourceFactory;
import corp.emojam.pancake.core.dagger.modules.RemoteDataSourceModule_ProvideMomentsRemoteDataSourceFactory;
import corp.emojam.pancake.core.dagger.modules.RemoteDataSourceModule_ProvideSearchRemoteDataSourceFactory;
import corp.emojam.pancake.core.dagger.modules.RemoteDataSourceModule_ProvideStickersRemoteDataSourceFactory;
import corp.emojam.pancake.core.dagger.modules.RemoteDataSourceModule_ProvideTrackingRemoteDataSourceFactory;
import corp.emojam.pancake.core.dagger.modules.RepositoryModule;
import corp.emojam.pancake.core.dagger.modules.RepositoryModule_ProvideArtistRepositoryFactory;
import corp.emojam.pancake.core.dagger.modules.RepositoryModule_ProvideAuthRepositoryFactory;
import corp.emojam.pancake.core.dagger.modules.RepositoryModule_ProvideChannelsRepositoryFactory;
import corp.emojam.pancake.core.dagger.modules.RepositoryModule_ProvideMomentsRepositoryFactory;
import corp.emojam.pancake.core.dagger.modules.RepositoryModule_ProvideSearchRepositoryFactory;
import corp.emojam.pancake.core.dagger.modules.RepositoryModule_ProvideStickerRepositoryFactory;
import corp.emojam.pancake.core.dagger.modules.RepositoryModule_ProvideSystemInfoRepositoryFactory;
import corp.emojam.pancake.core.dagger.modules.RepositoryModule_ProvideTrackingRepositoryFactory;
import corp.emojam.pancake.core.dagger.modules.RepositoryModule_ProvideTutorialRepositoryFactory;
import corp.emojam.pancake.core.dagger.modules.RepositoryModule_ProvidesGoogleSignInRepositoryFactory;
import corp.emojam.pancake.data.data_sources.local.ArtistsLocalDataSource;
import corp.emojam.pancake.data.data_sources.local.ChannelsLocalDataSource;
import corp.emojam.pancake.data.data_sources.local.EmojamLocalDataSource;
import corp.emojam.pancake.data.data_sources.local.MomentsLocalDataSource;
import corp.emojam.pancake.data.data_sources.local.SearchLocalDataSource;
import corp.emojam.pancake.data.data_sources.local.SystemInfoLocalDataSource;
import corp.emojam.pancake.data.data_sources.local.TutorialLocalDataSource;
import corp.emojam.pancake.data.data_sources.remote.ArtistsRemoteDataSource;
import corp.emojam.pancake.data.data_sources.remote.AuthRemoteDataSource;
import corp.emojam.pancake.data.data_sources.remote.ChannelsRemoteDataSource;
import corp.emojam.pancake.data.data_sources.remote.EmojamRemoteDataSource;
import corp.emojam.pancake.data.data_sources.remote.MomentsRemoteDataSource;
import corp.emojam.pancake.data.data_sources.remote.SearchRemoteDataSource;
import corp.emojam.pancake.data.google_sign_in.data_sources.remotes.GoogleSignInRemoteDataSource;
import corp.emojam.pancake.data.tracking.data_sources.TrackingRemoteDataSource;
import corp.emojam.pancake.domain.auth.repositories.AuthRepository;
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthGetCredentialsUseCase;
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthGetCurrentUserUseCase;
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthLogInUseCase;
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthLogOutUseCase;
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthResetPasswordUseCase;
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthSignUpWithEmailPasswordUseCase;
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthSyncOrCreateAccountWithGoogleUseCase;
import corp.emojam.pancake.domain.firebase.crashlytics.use_cases.FirebaseCrashlyticsInitialiseUseCase;
import corp.emojam.pancake.domain.firebase.dynamic_links.use_cases.FirebaseDynamicLinkResolveIntentUseCase;
import corp.emojam.pancake.domain.google_sign_in.repositories.GoogleSignInRepository;
import corp.emojam.pancake.domain.repositories.ArtistsRepository;
import corp.emojam.pancake.domain.repositories.ChannelsRepository;
import corp.emojam.pancake.domain.repositories.EmojamsRepository;
import corp.emojam.pancake.domain.repositories.MomentsRepository;
import corp.emojam.pancake.domain.repositories.SearchRepository;
import corp.emojam.pancake.domain.repositories.SystemInfoRepository;
import corp.emojam.pancake.domain.repositories.TutorialRepository;
import corp.emojam.pancake.domain.tracking.repositories.TrackingRepository;
import corp.emojam.pancake.framework.auth.data_sources.remote.api.AuthApi;
import corp.emojam.pancake.framework.data_sources.local.artists.daos.ArtistsDao;
import corp.emojam.pancake.framework.data_sources.local.channels.ChannelsDao;
import corp.emojam.pancake.framework.data_sources.local.emojams.daos.EmojamsDao;
import corp.emojam.pancake.framework.data_sources.local.moments.daos.MomentsDao;
import corp.emojam.pancake.framework.data_sources.local.search.daos.SearchDao;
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

/**
 * Every Provider field is set once during construction and only read afterwards. The memoised
 * repositories live as long as this instance, so callers that need one shared repository must
 * share one component.
 */
@SuppressWarnings("unchecked")
public final class DaggerRepositoryComponent implements RepositoryComponent {
  /**
   * Upstream component used by the accessors that forward directly instead of going through a
   * Provider field. It is the same object that initialize receives as its last parameter.
   */
  private final ProviderComponent providerComponent;

  /**
   * Shared by four factories: the tracking remote, tutorial local, system info local and Google
   * sign-in remote data sources.
   */
  private Provider<Context> contextProvider;

  /**
   * Used only by the tracking remote data source factory, together with the context provider.
   */
  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * Left unscoped, unlike the repository providers; the tracking repository that consumes it is
   * memoised, so this provider is asked for a value when that repository is built.
   */
  private Provider<TrackingRemoteDataSource> provideTrackingRemoteDataSourceProvider;

  /**
   * Wrapped in DoubleCheck in initialize, so trackingRepository() returns the same instance on
   * every call.
   */
  private Provider<TrackingRepository> provideTrackingRepositoryProvider;

  /**
   * The emojam chain mixes two naming schemes. The DAO and API come from the ProviderComponent's
   * emojam accessors, while the data sources and repository come from the modules' sticker
   * factories, and emojamRepository() reads provideStickerRepositoryProvider.
   */
  private Provider<EmojamsDao> emojamDaoProvider;

  private Provider<EmojamLocalDataSource> provideStickersLocalDataSourceProvider;

  private Provider<EmojamsApi> emojamsApiProvider;

  private Provider<EmojamRemoteDataSource> provideStickersRemoteDataSourceProvider;

  private Provider<EmojamsRepository> provideStickerRepositoryProvider;

  /**
   * Artists, search, moments and channels all have the same shape: a DAO feeds the local data
   * source, an API feeds the remote one, and both feed a memoised repository.
   */
  private Provider<ArtistsDao> artistsDaoProvider;

  private Provider<ArtistsLocalDataSource> provideArtistsLocalDataSourceProvider;

  private Provider<ArtistsApi> artistsApiProvider;

  private Provider<ArtistsRemoteDataSource> provideArtistsRemoteDataSourceProvider;

  private Provider<ArtistsRepository> provideArtistRepositoryProvider;

  private Provider<SearchDao> searchDaoProvider;

  private Provider<SearchLocalDataSource> provideSearchLocalDataSourceProvider;

  private Provider<SearchApi> searchApiProvider;

  private Provider<SearchRemoteDataSource> provideSearchRemoteDataSourceProvider;

  private Provider<SearchRepository> provideSearchRepositoryProvider;

  private Provider<MomentsDao> momentsDaoProvider;

  private Provider<MomentsLocalDataSource> provideMomentsLocalDataSourceProvider;

  private Provider<MomentsApi> momentsApiProvider;

  private Provider<MomentsRemoteDataSource> provideMomentsRemoteDataSourceProvider;

  private Provider<MomentsRepository> provideMomentsRepositoryProvider;

  /**
   * Tutorial and system info have no remote side; their local data sources are built from the
   * context alone.
   */
  private Provider<TutorialLocalDataSource> provideTutorialLocalDataSourceProvider;

  private Provider<TutorialRepository> provideTutorialRepositoryProvider;

  private Provider<SystemInfoLocalDataSource> provideSystemInfoLocalDataSourceProvider;

  private Provider<SystemInfoRepository> provideSystemInfoRepositoryProvider;

  private Provider<ChannelsDao> channelsDaoProvider;

  private Provider<ChannelsLocalDataSource> provideChannelsLocalDataSourceProvider;

  private Provider<ChannelsApi> channelsApiProvider;

  private Provider<ChannelsRemoteDataSource> provideChannelsRemoteDataSourceProvider;

  private Provider<ChannelsRepository> provideChannelsRepositoryProvider;

  /**
   * Google sign-in has no local side; its remote data source needs only the context.
   */
  private Provider<GoogleSignInRemoteDataSource> provideGoogleSignInRemoteDataSourceProvider;

  private Provider<GoogleSignInRepository> providesGoogleSignInRepositoryProvider;

  /**
   * Assigned inside the argument list of the auth remote data source factory call instead of on
   * its own line. It is the only upstream wrapper set that way.
   */
  private Provider<AuthApi> authApiProvider;

  private Provider<AuthRemoteDataSource> provideAuthRemoteDataSourceProvider;

  /**
   * The auth repository takes a remote data source only, with no DAO-backed local source.
   */
  private Provider<AuthRepository> provideAuthRepositoryProvider;

  /**
   * Private, so instances come only from Builder.build. That method ensures all three modules and
   * the ProviderComponent are non-null before initialize runs.
   */
  private DaggerRepositoryComponent(LocalDataSourceModule localDataSourceModule,
      RemoteDataSourceModule remoteDataSourceModule, RepositoryModule repositoryModule,
      ProviderComponent providerComponentParam) {
    // Stored before initialize so the forwarding accessors have their target; initialize itself
    // works from the parameter, not from this field.
    this.providerComponent = providerComponentParam;
    initialize(localDataSourceModule, remoteDataSourceModule, repositoryModule, providerComponentParam);

  }

  /**
   * Each private get helper makes one direct call on the ProviderComponent per invocation, with no
   * caching, and a public accessor below delegates to it. Example: calling authApi() twice calls
   * providerComponent.authApi() twice.
   */
  private AuthApi getAuthApi() {
    return Preconditions.checkNotNull(providerComponent.authApi(), "Cannot return null from a non-@Nullable component method");
  }

  private ArtistsApi getArtistsApi() {
    return Preconditions.checkNotNull(providerComponent.artistsApi(), "Cannot return null from a non-@Nullable component method");
  }

  private ArtistsDao getArtistsDao() {
    return Preconditions.checkNotNull(providerComponent.artistsDao(), "Cannot return null from a non-@Nullable component method");
  }

  private ChannelsApi getChannelsApi() {
    return Preconditions.checkNotNull(providerComponent.channelsApi(), "Cannot return null from a non-@Nullable component method");
  }

  private ChannelsDao getChannelsDao() {
    return Preconditions.checkNotNull(providerComponent.channelsDao(), "Cannot return null from a non-@Nullable component method");
  }

  private Context getContext() {
    return Preconditions.checkNotNull(providerComponent.context(), "Cannot return null from a non-@Nullable component method");
  }

  private EmojamsDao getEmojamsDao() {
    return Preconditions.checkNotNull(providerComponent.emojamDao(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Named after emoji categories but forwards to providerComponent.emojamsApi(); emojamsApi() is
   * its only caller.
   */
  private EmojamsApi getEmojiCategoriesApi() {
    return Preconditions.checkNotNull(providerComponent.emojamsApi(), "Cannot return null from a non-@Nullable component method");
  }

  private FirebaseAnalytics getFirebaseAnalytics() {
    return Preconditions.checkNotNull(providerComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method");
  }

  private MomentsApi getMomentsApi() {
    return Preconditions.checkNotNull(providerComponent.momentsApi(), "Cannot return null from a non-@Nullable component method");
  }

  private MomentsDao getMomentsDao() {
    return Preconditions.checkNotNull(providerComponent.momentsDao(), "Cannot return null from a non-@Nullable component method");
  }

  private SearchApi getSearchApi() {
    return Preconditions.checkNotNull(providerComponent.searchApi(), "Cannot return null from a non-@Nullable component method");
  }

  private SearchDao getSearchDao() {
    return Preconditions.checkNotNull(providerComponent.searchDao(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Builds the provider graph in dependency order. Each create call receives Provider objects
   * rather than values, so every field passed as an argument must be assigned above its use, or
   * the factory would capture null. The wrapper classes and DoubleCheck here only store
   * references; the ProviderComponent is asked for values only when a get() runs.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final LocalDataSourceModule localDataSourceModule,
      final RemoteDataSourceModule remoteDataSourceModule,
      final RepositoryModule repositoryModule, final ProviderComponent providerComponentParam) {
    // The context and analytics wrappers come first because the tracking data source factory needs
    // both.
    this.contextProvider = new corp_emojam_pancake_core_dagger_components_ProviderComponent_context(providerComponentParam);
    this.firebaseAnalyticsProvider = new corp_emojam_pancake_core_dagger_components_ProviderComponent_firebaseAnalytics(providerComponentParam);
    this.provideTrackingRemoteDataSourceProvider = RemoteDataSourceModule_ProvideTrackingRemoteDataSourceFactory.create(remoteDataSourceModule, contextProvider, firebaseAnalyticsProvider);
    // DoubleCheck creates the tracking repository lazily and only once, even if several threads
    // ask at the same time. Later calls return the stored instance.
    this.provideTrackingRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideTrackingRepositoryFactory.create(repositoryModule, provideTrackingRemoteDataSourceProvider));
    this.emojamDaoProvider = new corp_emojam_pancake_core_dagger_components_ProviderComponent_emojamDao(providerComponentParam);
    // The sticker local data source is built from the emojam DAO wrapper created just above.
    this.provideStickersLocalDataSourceProvider = LocalDataSourceModule_ProvideStickersLocalDataSourceFactory.create(localDataSourceModule, emojamDaoProvider);
    this.emojamsApiProvider = new corp_emojam_pancake_core_dagger_components_ProviderComponent_emojamsApi(providerComponentParam);
    this.provideStickersRemoteDataSourceProvider = RemoteDataSourceModule_ProvideStickersRemoteDataSourceFactory.create(remoteDataSourceModule, emojamsApiProvider);
    // The sticker repository receives both sticker data source providers, local then remote, which
    // matches the argument order of the other DAO-and-API repositories below.
    this.provideStickerRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideStickerRepositoryFactory.create(repositoryModule, provideStickersLocalDataSourceProvider, provideStickersRemoteDataSourceProvider));
    this.artistsDaoProvider = new corp_emojam_pancake_core_dagger_components_ProviderComponent_artistsDao(providerComponentParam);
    this.provideArtistsLocalDataSourceProvider = LocalDataSourceModule_ProvideArtistsLocalDataSourceFactory.create(localDataSourceModule, artistsDaoProvider);
    this.artistsApiProvider = new corp_emojam_pancake_core_dagger_components_ProviderComponent_artistsApi(providerComponentParam);
    this.provideArtistsRemoteDataSourceProvider = RemoteDataSourceModule_ProvideArtistsRemoteDataSourceFactory.create(remoteDataSourceModule, artistsApiProvider);
    // Same pattern as the sticker repository, for artists, with both data source providers
    // assigned just above.
    this.provideArtistRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideArtistRepositoryFactory.create(repositoryModule, provideArtistsLocalDataSourceProvider, provideArtistsRemoteDataSourceProvider));
    this.searchDaoProvider = new corp_emojam_pancake_core_dagger_components_ProviderComponent_searchDao(providerComponentParam);
    this.provideSearchLocalDataSourceProvider = LocalDataSourceModule_ProvideSearchLocalDataSourceFactory.create(localDataSourceModule, searchDaoProvider);
    this.searchApiProvider = new corp_emojam_pancake_core_dagger_components_ProviderComponent_searchApi(providerComponentParam);
    this.provideSearchRemoteDataSourceProvider = RemoteDataSourceModule_ProvideSearchRemoteDataSourceFactory.create(remoteDataSourceModule, searchApiProvider);
    this.provideSearchRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSearchRepositoryFactory.create(repositoryModule, provideSearchLocalDataSourceProvider, provideSearchRemoteDataSourceProvider));
    this.momentsDaoProvider = new corp_emojam_pancake_core_dagger_components_ProviderComponent_momentsDao(providerComponentParam);
    this.provideMomentsLocalDataSourceProvider = LocalDataSourceModule_ProvideMomentsLocalDataSourceFactory.create(localDataSourceModule, momentsDaoProvider);
    this.momentsApiProvider = new corp_emojam_pancake_core_dagger_components_ProviderComponent_momentsApi(providerComponentParam);
    this.provideMomentsRemoteDataSourceProvider = RemoteDataSourceModule_ProvideMomentsRemoteDataSourceFactory.create(remoteDataSourceModule, momentsApiProvider);
    this.provideMomentsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideMomentsRepositoryFactory.create(repositoryModule, provideMomentsLocalDataSourceProvider, provideMomentsRemoteDataSourceProvider));
    // Reuses contextProvider from the start of the method, so that wrapper must stay above these
    // context-only factories.
    this.provideTutorialLocalDataSourceProvider = LocalDataSourceModule_ProvideTutorialLocalDataSourceFactory.create(localDataSourceModule, contextProvider);
    this.provideTutorialRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideTutorialRepositoryFactory.create(repositoryModule, provideTutorialLocalDataSourceProvider));
    this.provideSystemInfoLocalDataSourceProvider = LocalDataSourceModule_ProvideSystemInfoLocalDataSourceFactory.create(localDataSourceModule, contextProvider);
    // The system info repository wraps only the context-based local data source, and is memoised
    // like the others.
    this.provideSystemInfoRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSystemInfoRepositoryFactory.create(repositoryModule, provideSystemInfoLocalDataSourceProvider));
    this.channelsDaoProvider = new corp_emojam_pancake_core_dagger_components_ProviderComponent_channelsDao(providerComponentParam);
    this.provideChannelsLocalDataSourceProvider = LocalDataSourceModule_ProvideChannelsLocalDataSourceFactory.create(localDataSourceModule, channelsDaoProvider);
    this.channelsApiProvider = new corp_emojam_pancake_core_dagger_components_ProviderComponent_channelsApi(providerComponentParam);
    this.provideChannelsRemoteDataSourceProvider = RemoteDataSourceModule_ProvideChannelsRemoteDataSourceFactory.create(remoteDataSourceModule, channelsApiProvider);
    this.provideChannelsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideChannelsRepositoryFactory.create(repositoryModule, provideChannelsLocalDataSourceProvider, provideChannelsRemoteDataSourceProvider));
    // The Google sign-in remote data source takes the context provider directly, with no upstream
    // API object.
    this.provideGoogleSignInRemoteDataSourceProvider = RemoteDataSourceModule_ProvideGoogleSignInRemoteDataSourceFactory.create(remoteDataSourceModule, contextProvider);
    this.providesGoogleSignInRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesGoogleSignInRepositoryFactory.create(repositoryModule, provideGoogleSignInRemoteDataSourceProvider));
    // The inline assignment both sets authApiProvider and passes that same object to the factory.
    // Moving it to its own line keeps the behaviour as long as the field is still set before this
    // call.
    this.provideAuthRemoteDataSourceProvider = RemoteDataSourceModule_ProvideAuthRemoteDataSourceFactory.create(remoteDataSourceModule, authApiProvider = new corp_emojam_pancake_core_dagger_components_ProviderComponent_authApi(providerComponentParam));
    // Last repository in the chain; nothing else in initialize depends on it, so its position only
    // has to follow the auth remote data source.
    this.provideAuthRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAuthRepositoryFactory.create(repositoryModule, provideAuthRemoteDataSourceProvider));
  }

  /**
   * Sets the Glide module's client from okHttpClient(). A null client from the ProviderComponent
   * therefore fails here with a NullPointerException before the module is used. The same instance
   * passed in is returned.
   */
  private PicturesLoaderGlideModule injectPicturesLoaderGlideModule(
      PicturesLoaderGlideModule instance) {
    PicturesLoaderGlideModule_MembersInjector.injectClient(instance, okHttpClient());
    return instance;
  }

  /**
   * The API and DAO accessors expose the upstream objects unchanged, so code holding only this
   * component can still reach them.
   */
  @Override
  public ArtistsApi artistsApi() {
    return getArtistsApi();
  }

  @Override
  public ArtistsDao artistsDao() {
    return getArtistsDao();
  }

  /**
   * Returns the memoised artists repository: the first call builds it from both artists data
   * sources, and later calls return that instance.
   */
  @Override
  public ArtistsRepository artistsRepository() {
    return provideArtistRepositoryProvider.get();
  }

  /**
   * Forwarded directly with no helper or Provider field, like the other player, loader, client and
   * use case accessors; each call asks the ProviderComponent again.
   */
  @Override
  public AudioPlayer audioPlayer() {
    return Preconditions.checkNotNull(providerComponent.audioPlayer(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AuthApi authApi() {
    return getAuthApi();
  }

  @Override
  public AuthRepository authRepository() {
    // The auth repository is built on first use from the auth remote data source, which reads the
    // AuthApi through its wrapper.
    return provideAuthRepositoryProvider.get();
  }

  @Override
  public ChannelsApi channelsApi() {
    return getChannelsApi();
  }

  @Override
  public ChannelsDao channelsDao() {
    return getChannelsDao();
  }

  @Override
  public ChannelsRepository channelsRepository() {
    // Memoised channels repository built from the channels DAO and API chains.
    return provideChannelsRepositoryProvider.get();
  }

  @Override
  public Context context() {
    return getContext();
  }

  @Override
  public EmojamsDao emojamDao() {
    return getEmojamsDao();
  }

  /**
   * Backed by provideStickerRepositoryProvider; the EmojamsRepository it returns is built from the
   * emojam DAO and the emojams API.
   */
  @Override
  public EmojamsRepository emojamRepository() {
    return provideStickerRepositoryProvider.get();
  }

  @Override
  public EmojamsApi emojamsApi() {
    return getEmojiCategoriesApi();
  }

  @Override
  public FirebaseAnalytics firebaseAnalytics() {
    return getFirebaseAnalytics();
  }

  /**
   * None of the repositories here use the Firebase use cases; the accessors below only pass them
   * through from the ProviderComponent with a null check.
   */
  @Override
  public FirebaseAuthGetCredentialsUseCase firebaseAuthGetCredentialsUseCase() {
    return Preconditions.checkNotNull(providerComponent.firebaseAuthGetCredentialsUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FirebaseAuthGetCurrentUserUseCase firebaseAuthGetCurrentUserUseCase() {
    return Preconditions.checkNotNull(providerComponent.firebaseAuthGetCurrentUserUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FirebaseAuthLogInUseCase firebaseAuthLogInUseCase() {
    return Preconditions.checkNotNull(providerComponent.firebaseAuthLogInUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FirebaseAuthLogOutUseCase firebaseAuthLogOutUseCase() {
    return Preconditions.checkNotNull(providerComponent.firebaseAuthLogOutUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FirebaseAuthResetPasswordUseCase firebaseAuthResetPasswordUseCase() {
    return Preconditions.checkNotNull(providerComponent.firebaseAuthResetPasswordUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FirebaseAuthSignUpWithEmailPasswordUseCase firebaseAuthSignUpWithEmailPasswordUseCase() {
    return Preconditions.checkNotNull(providerComponent.firebaseAuthSignUpWithEmailPasswordUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FirebaseAuthSyncOrCreateAccountWithGoogleUseCase firebaseAuthSyncOrCreateAccountWithGoogleUseCase(
      ) {
    return Preconditions.checkNotNull(providerComponent.firebaseAuthSyncOrCreateAccountWithGoogleUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FirebaseCrashlyticsInitialiseUseCase firebaseCrashlyticsInitialiseUseCase() {
    return Preconditions.checkNotNull(providerComponent.firebaseCrashlyticsInitialiseUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FirebaseDynamicLinkResolveIntentUseCase firebaseDynamicLinkResolveIntentUseCase() {
    return Preconditions.checkNotNull(providerComponent.firebaseDynamicLinkResolveIntentUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GoogleSignInRepository googleSignInRepository() {
    // Memoised Google sign-in repository; its only input is the context-based remote data source.
    return providesGoogleSignInRepositoryProvider.get();
  }

  /**
   * Member injection only sets the client field. Callers must run this before the Glide module
   * reads its client.
   */
  @Override
  public void inject(PicturesLoaderGlideModule picturesLoaderGlideModule) {
    injectPicturesLoaderGlideModule(picturesLoaderGlideModule);
  }

  @Override
  public MomentsApi momentsApi() {
    return getMomentsApi();
  }

  @Override
  public MomentsDao momentsDao() {
    return getMomentsDao();
  }

  @Override
  public MomentsRepository momentsRepository() {
    // Memoised moments repository built from the moments DAO and API chains.
    return provideMomentsRepositoryProvider.get();
  }

  /**
   * Also called by injectPicturesLoaderGlideModule, so whatever the ProviderComponent returns here
   * becomes the Glide module's client.
   */
  @Override
  public OkHttpClient okHttpClient() {
    return Preconditions.checkNotNull(providerComponent.okHttpClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PicturesLoader picturesLoader() {
    return Preconditions.checkNotNull(providerComponent.picturesLoader(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchApi searchApi() {
    return getSearchApi();
  }

  @Override
  public SearchDao searchDao() {
    return getSearchDao();
  }

  @Override
  public SearchRepository searchRepository() {
    // Memoised search repository built from the search DAO and API chains.
    return provideSearchRepositoryProvider.get();
  }

  /**
   * Named systemRepository but returns the system info repository, built from the context-only
   * local data source.
   */
  @Override
  public SystemInfoRepository systemRepository() {
    return provideSystemInfoRepositoryProvider.get();
  }

  @Override
  public TrackingRepository trackingRepository() {
    // Same tracking repository instance on every call, built from the context and Firebase
    // analytics.
    return provideTrackingRepositoryProvider.get();
  }

  @Override
  public TutorialRepository tutorialRepository() {
    // Memoised tutorial repository backed only by its context-based local data source.
    return provideTutorialRepositoryProvider.get();
  }

  @Override
  public VideoPlayer videoPlayer() {
    return Preconditions.checkNotNull(providerComponent.videoPlayer(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Entry point for construction; build() fails unless providerComponent(...) was called first.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Adapts one ProviderComponent accessor to the Provider interface so module factories can take
   * it as an argument. get() asks the upstream component on every call and caches nothing. The
   * classes that follow repeat this shape for the other upstream types.
   */
  public static class corp_emojam_pancake_core_dagger_components_ProviderComponent_artistsApi implements Provider<ArtistsApi> {
    private final ProviderComponent providerComponent;

    public corp_emojam_pancake_core_dagger_components_ProviderComponent_artistsApi(ProviderComponent providerComponent) {
      this.providerComponent = providerComponent;
    }

    @Override
    public ArtistsApi get() {
      return Preconditions.checkNotNull(providerComponent.artistsApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class corp_emojam_pancake_core_dagger_components_ProviderComponent_artistsDao implements Provider<ArtistsDao> {
    private final ProviderComponent providerComponent;

    public corp_emojam_pancake_core_dagger_components_ProviderComponent_artistsDao(ProviderComponent providerComponent) {
      this.providerComponent = providerComponent;
    }

    @Override
    public ArtistsDao get() {
      return Preconditions.checkNotNull(providerComponent.artistsDao(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the auth chain, where it is created inline inside the factory call in initialize.
   */
  public static class corp_emojam_pancake_core_dagger_components_ProviderComponent_authApi implements Provider<AuthApi> {
    private final ProviderComponent providerComponent;

    public corp_emojam_pancake_core_dagger_components_ProviderComponent_authApi(ProviderComponent providerComponent) {
      this.providerComponent = providerComponent;
    }

    @Override
    public AuthApi get() {
      return Preconditions.checkNotNull(providerComponent.authApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class corp_emojam_pancake_core_dagger_components_ProviderComponent_channelsApi implements Provider<ChannelsApi> {
    private final ProviderComponent providerComponent;

    public corp_emojam_pancake_core_dagger_components_ProviderComponent_channelsApi(ProviderComponent providerComponent) {
      this.providerComponent = providerComponent;
    }

    @Override
    public ChannelsApi get() {
      return Preconditions.checkNotNull(providerComponent.channelsApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class corp_emojam_pancake_core_dagger_components_ProviderComponent_channelsDao implements Provider<ChannelsDao> {
    private final ProviderComponent providerComponent;

    public corp_emojam_pancake_core_dagger_components_ProviderComponent_channelsDao(ProviderComponent providerComponent) {
      this.providerComponent = providerComponent;
    }

    @Override
    public ChannelsDao get() {
      return Preconditions.checkNotNull(providerComponent.channelsDao(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * A single instance of this wrapper is created in initialize and shared by the four
   * context-based factories.
   */
  public static class corp_emojam_pancake_core_dagger_components_ProviderComponent_context implements Provider<Context> {
    private final ProviderComponent providerComponent;

    public corp_emojam_pancake_core_dagger_components_ProviderComponent_context(ProviderComponent providerComponent) {
      this.providerComponent = providerComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(providerComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the sticker local data source; the upstream accessor it calls is emojamDao().
   */
  public static class corp_emojam_pancake_core_dagger_components_ProviderComponent_emojamDao implements Provider<EmojamsDao> {
    private final ProviderComponent providerComponent;

    public corp_emojam_pancake_core_dagger_components_ProviderComponent_emojamDao(ProviderComponent providerComponent) {
      this.providerComponent = providerComponent;
    }

    @Override
    public EmojamsDao get() {
      return Preconditions.checkNotNull(providerComponent.emojamDao(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class corp_emojam_pancake_core_dagger_components_ProviderComponent_emojamsApi implements Provider<EmojamsApi> {
    private final ProviderComponent providerComponent;

    public corp_emojam_pancake_core_dagger_components_ProviderComponent_emojamsApi(ProviderComponent providerComponent) {
      this.providerComponent = providerComponent;
    }

    @Override
    public EmojamsApi get() {
      return Preconditions.checkNotNull(providerComponent.emojamsApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the tracking remote data source; each get() returns what the ProviderComponent
   * holds at that moment.
   */
  public static class corp_emojam_pancake_core_dagger_components_ProviderComponent_firebaseAnalytics implements Provider<FirebaseAnalytics> {
    private final ProviderComponent providerComponent;

    public corp_emojam_pancake_core_dagger_components_ProviderComponent_firebaseAnalytics(ProviderComponent providerComponent) {
      this.providerComponent = providerComponent;
    }

    @Override
    public FirebaseAnalytics get() {
      return Preconditions.checkNotNull(providerComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class corp_emojam_pancake_core_dagger_components_ProviderComponent_momentsApi implements Provider<MomentsApi> {
    private final ProviderComponent providerComponent;

    public corp_emojam_pancake_core_dagger_components_ProviderComponent_momentsApi(ProviderComponent providerComponent) {
      this.providerComponent = providerComponent;
    }

    @Override
    public MomentsApi get() {
      return Preconditions.checkNotNull(providerComponent.momentsApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class corp_emojam_pancake_core_dagger_components_ProviderComponent_momentsDao implements Provider<MomentsDao> {
    private final ProviderComponent providerComponent;

    public corp_emojam_pancake_core_dagger_components_ProviderComponent_momentsDao(ProviderComponent providerComponent) {
      this.providerComponent = providerComponent;
    }

    @Override
    public MomentsDao get() {
      return Preconditions.checkNotNull(providerComponent.momentsDao(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class corp_emojam_pancake_core_dagger_components_ProviderComponent_searchApi implements Provider<SearchApi> {
    private final ProviderComponent providerComponent;

    public corp_emojam_pancake_core_dagger_components_ProviderComponent_searchApi(ProviderComponent providerComponent) {
      this.providerComponent = providerComponent;
    }

    @Override
    public SearchApi get() {
      return Preconditions.checkNotNull(providerComponent.searchApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class corp_emojam_pancake_core_dagger_components_ProviderComponent_searchDao implements Provider<SearchDao> {
    private final ProviderComponent providerComponent;

    public corp_emojam_pancake_core_dagger_components_ProviderComponent_searchDao(ProviderComponent providerComponent) {
      this.providerComponent = providerComponent;
    }

    @Override
    public SearchDao get() {
      return Preconditions.checkNotNull(providerComponent.searchDao(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the modules and the ProviderComponent. Every setter rejects null at once, and any
   * module left unset is replaced with a fresh default instance at build time.
   */
  public static final class Builder {
    private LocalDataSourceModule localDataSourceModule;

    private RemoteDataSourceModule remoteDataSourceModule;

    private RepositoryModule repositoryModule;

    private ProviderComponent providerComponent;

    private Builder(
        ) {
    }

    /**
     * Defaults are created only for modules left unset. Example:
     * builder().providerComponent(pc).build() creates new LocalDataSourceModule,
     * RemoteDataSourceModule and RepositoryModule objects and keeps them in this builder.
     */
    public RepositoryComponent build() {
      if (localDataSourceModule == null) {
        this.localDataSourceModule = new LocalDataSourceModule();
      }
      if (remoteDataSourceModule == null) {
        this.remoteDataSourceModule = new RemoteDataSourceModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      // Checked after the module defaults, so the ProviderComponent is the only mandatory input.
      // If it is missing, checkBuilderRequirement throws an IllegalStateException.
      Preconditions.checkBuilderRequirement(providerComponent, ProviderComponent.class);
      // Each build call returns a new component with its own DoubleCheck caches. Two builds from
      // one builder share module objects but not repository instances.
      return new DaggerRepositoryComponent(localDataSourceModule, remoteDataSourceModule, repositoryModule, providerComponent);
    }

    /**
     * Lets a caller pass its own module instance. A null argument throws NullPointerException here
     * instead of falling back to the default.
     */
    public Builder localDataSourceModule(LocalDataSourceModule localDataSourceModule) {
      this.localDataSourceModule = Preconditions.checkNotNull(localDataSourceModule);
      return this;
    }

    /**
     * The only required input; every API, DAO, context and use case reached through this component
     * comes from this object.
     */
    public Builder providerComponent(ProviderComponent providerComponent) {
      this.providerComponent = Preconditions.checkNotNull(providerComponent);
      return this;
    }

    /**
     * Same null rule as the other setters; an explicit module replaces the default that build
     * would otherwise create.
     */
    public Builder remoteDataSourceModule(RemoteDataSourceModule remoteDataSourceModule) {
      this.remoteDataSourceModule = Preconditions.checkNotNull(remoteDataSourceModule);
      return this;
    }

    /**
     * Replaces the default RepositoryModule; it is the module whose factories create every
     * memoised repository.
     */
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }
  }
}
