/*
 * Builds, with Dagger, the objects that wrap Firebase auth, crashlytics, dynamic links and
 * analytics, and takes Context and the media helpers from a parent ApplicationComponent. The
 * Builder collects a FirebaseModule, creating a default one if none is given, and a required
 * ApplicationComponent. The constructor then runs initialize, which chains Provider objects from
 * the context and Firebase instances up to two repositories. The auth and dynamic links
 * repositories are wrapped in DoubleCheck, so each component instance holds one of each, shared by
 * every use case it hands out. Use cases, analytics and the crashlytics chain are built anew on
 * each call.
 */
package corp.emojam.pancake.core.dagger.components;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import corp.emojam.pancake.core.dagger.modules.FirebaseModule;
import corp.emojam.pancake.core.dagger.modules.FirebaseModule_ProvideFirebaseAnalyticsFactory;
import corp.emojam.pancake.core.dagger.modules.FirebaseModule_ProvideFirebaseAuthFactory;
import corp.emojam.pancake.core.dagger.modules.FirebaseModule_ProvideFirebaseAuthGetAccountUseCaseFactory;
import corp.emojam.pancake.core.dagger.modules.FirebaseModule_ProvideFirebaseAuthGetCredentialsUseCaseFactory;
import corp.emojam.pancake.core.dagger.modules.FirebaseModule_ProvideFirebaseAuthGetCurrentUserUseCaseFactory;
import corp.emojam.pancake.core.dagger.modules.FirebaseModule_ProvideFirebaseAuthLocalDataSourceFactory;
import corp.emojam.pancake.core.dagger.modules.FirebaseModule_ProvideFirebaseAuthLogInUseCaseFactory;
import corp.emojam.pancake.core.dagger.modules.FirebaseModule_ProvideFirebaseAuthLogOutUseCaseFactory;
import corp.emojam.pancake.core.dagger.modules.FirebaseModule_ProvideFirebaseAuthRemoteDataSourceFactory;
import corp.emojam.pancake.core.dagger.modules.FirebaseModule_ProvideFirebaseAuthResetPasswordUseCaseFactory;
import corp.emojam.pancake.core.dagger.modules.FirebaseModule_ProvideFirebaseAuthSignUpWithEmailPasswordUseCaseFactory;
import corp.emojam.pancake.core.dagger.modules.FirebaseModule_ProvideFirebaseCrashlyticsFactory;
import corp.emojam.pancake.core.dagger.modules.FirebaseModule_ProvideFirebaseCrashlyticsInitialiseUseCaseFactory;
import corp.emojam.pancake.core.dagger.modules.FirebaseModule_ProvideFirebaseCrashlyticsRemoteDataSourceFactory;
import corp.emojam.pancake.core.dagger.modules.FirebaseModule_ProvideFirebaseCrashlyticsRepositoryFactory;
import corp.emojam.pancake.core.dagger.modules.FirebaseModule_ProvideFirebaseDynamicLinksFactory;
import corp.emojam.pancake.core.dagger.modules.FirebaseModule_ProvideFirebaseDynamicLinksRemoteDataSourceFactory;
import corp.emojam.pancake.core.dagger.modules.FirebaseModule_ProvideFirebaseDynamicLinksUseCaseFactory;
import corp.emojam.pancake.core.dagger.modules.FirebaseModule_ProvidesFirebaseAuthRepositoryFactory;
import corp.emojam.pancake.core.dagger.modules.FirebaseModule_ProvidesFirebaseDynamicLinksRepositoryFactory;
import corp.emojam.pancake.data.firebase.auth.data_sources.local.FirebaseAuthLocalDataSource;
import corp.emojam.pancake.data.firebase.auth.data_sources.remotes.FirebaseAuthRemoteDataSource;
import corp.emojam.pancake.data.firebase.crashlytics.data_sources.remotes.FirebaseCrashlyticsRemoteDataSource;
import corp.emojam.pancake.data.firebase.dynamic_links.data_sources.remotes.FirebaseDynamicLinksRemoteDataSource;
import corp.emojam.pancake.domain.firebase.auth.repositories.FirebaseAuthRepository;
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthGetCredentialsUseCase;
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthGetCurrentUserUseCase;
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthLogInUseCase;
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthLogOutUseCase;
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthResetPasswordUseCase;
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthSignUpWithEmailPasswordUseCase;
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthSyncOrCreateAccountWithGoogleUseCase;
import corp.emojam.pancake.domain.firebase.crashlytics.repositories.FirebaseCrashlyticsRepository;
import corp.emojam.pancake.domain.firebase.crashlytics.use_cases.FirebaseCrashlyticsInitialiseUseCase;
import corp.emojam.pancake.domain.firebase.dynamic_links.repositories.FirebaseDynamicLinksRepository;
import corp.emojam.pancake.domain.firebase.dynamic_links.use_cases.FirebaseDynamicLinkResolveIntentUseCase;
import corp.emojam.pancake.framework.providers.audio.AudioPlayer;
import corp.emojam.pancake.framework.providers.pictures.PicturesLoader;
import corp.emojam.pancake.framework.providers.videos.VideoPlayer;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every public method either forwards to applicationComponent or asks a FirebaseModule factory for
 * a new object, feeding it dependencies from the providers set in initialize.
 */
public final class DaggerFirebaseComponent implements FirebaseComponent {

    /**
     * Supplies context, audio, pictures and video. It is never null here, because Builder.build
     * checks it before calling the constructor.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * Passed to every factory call so each provision method runs on this one module instance.
     */
    private final FirebaseModule firebaseModule;

    /**
     * These providers are assigned once, in initialize. Outside it, only the two repository
     * providers are read; the others exist to feed them.
     */
    private Provider<Context> contextProvider;
    private Provider<FirebaseAuthLocalDataSource> provideFirebaseAuthLocalDataSourceProvider;
    private Provider<FirebaseAuthRemoteDataSource> provideFirebaseAuthRemoteDataSourceProvider;
    private Provider<FirebaseAuth> provideFirebaseAuthProvider;
    /**
     * Wrapped in DoubleCheck, so the first get() builds the repository and later calls return that
     * same instance.
     */
    private Provider<FirebaseAuthRepository> providesFirebaseAuthRepositoryProvider;
    private Provider<FirebaseDynamicLinks> provideFirebaseDynamicLinksProvider;
    private Provider<FirebaseDynamicLinksRemoteDataSource> provideFirebaseDynamicLinksRemoteDataSourceProvider;
    private Provider<FirebaseDynamicLinksRepository> providesFirebaseDynamicLinksRepositoryProvider;

    /**
     * Only Builder.build calls this, so the fields are set before initialize builds the provider
     * graph.
     */
    private DaggerFirebaseComponent(FirebaseModule firebaseModule, ApplicationComponent applicationComponentParam) {
        this.applicationComponent = applicationComponentParam;
        this.firebaseModule = firebaseModule;
        initialize(firebaseModule, applicationComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Asks the module for a crashlytics instance and wraps it in a remote data source on every
     * call; nothing is cached at this level.
     */
    private FirebaseCrashlyticsRemoteDataSource getFirebaseCrashlyticsRemoteDataSource() {
        return FirebaseModule_ProvideFirebaseCrashlyticsRemoteDataSourceFactory.provideFirebaseCrashlyticsRemoteDataSource(this.firebaseModule, FirebaseModule_ProvideFirebaseCrashlyticsFactory.provideFirebaseCrashlytics(this.firebaseModule));
    }

    /**
     * Builds a fresh remote data source and repository each time, unlike the auth and dynamic
     * links repositories.
     */
    private FirebaseCrashlyticsRepository getFirebaseCrashlyticsRepository() {
        return FirebaseModule_ProvideFirebaseCrashlyticsRepositoryFactory.provideFirebaseCrashlyticsRepository(this.firebaseModule, getFirebaseCrashlyticsRemoteDataSource());
    }

    /**
     * Each provider is created before the factory that takes it. The inline assignments on the
     * auth and dynamic links lines store the inner provider in its field while also passing it to
     * the outer factory.
     */
    private void initialize(final FirebaseModule firebaseModuleParam, final ApplicationComponent applicationComponentParam) {
        // Defers calling applicationComponent.context() until get() is invoked, so the context is
        // looked up on each request, not stored here.
        this.contextProvider = new corp_emojam_pancake_core_dagger_components_ApplicationComponent_context(applicationComponentParam);
        // Not wrapped in DoubleCheck. It is read only by the repository factory below, so it is
        // reached when that repository is first built.
        this.provideFirebaseAuthLocalDataSourceProvider = FirebaseModule_ProvideFirebaseAuthLocalDataSourceFactory.create(firebaseModuleParam, contextProvider);
        this.provideFirebaseAuthRemoteDataSourceProvider = FirebaseModule_ProvideFirebaseAuthRemoteDataSourceFactory.create(firebaseModuleParam, provideFirebaseAuthProvider = FirebaseModule_ProvideFirebaseAuthFactory.create(firebaseModuleParam));
        // DoubleCheck.provider memoises the result with locking, so concurrent first calls still
        // end up with a single auth repository.
        this.providesFirebaseAuthRepositoryProvider = DoubleCheck.provider(FirebaseModule_ProvidesFirebaseAuthRepositoryFactory.create(firebaseModuleParam, provideFirebaseAuthLocalDataSourceProvider, provideFirebaseAuthRemoteDataSourceProvider));
        // Builds the same chain for dynamic links: Firebase instance, then remote data source,
        // then a memoised repository.
        this.providesFirebaseDynamicLinksRepositoryProvider = DoubleCheck.provider(FirebaseModule_ProvidesFirebaseDynamicLinksRepositoryFactory.create(firebaseModuleParam, provideFirebaseDynamicLinksRemoteDataSourceProvider = FirebaseModule_ProvideFirebaseDynamicLinksRemoteDataSourceFactory.create(firebaseModuleParam, provideFirebaseDynamicLinksProvider = FirebaseModule_ProvideFirebaseDynamicLinksFactory.create(firebaseModuleParam))));
    }

    @Override
    public AudioPlayer audioPlayer() {
        // Throws NullPointerException with this message if the parent component returns null.
        return Preconditions.checkNotNull(applicationComponent.audioPlayer(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Context context() {
        // Reads the parent directly, not through contextProvider; both paths apply the same null
        // check.
        return Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FirebaseAnalytics firebaseAnalytics() {
        // Creates the analytics object anew on each call, passing the null-checked context from
        // the parent.
        return FirebaseModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(this.firebaseModule, Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public FirebaseAuthGetCredentialsUseCase firebaseAuthGetCredentialsUseCase() {
        // The use case is new on every call, but the repository it gets is the single memoised
        // instance. The auth use case methods below follow the same pattern.
        return FirebaseModule_ProvideFirebaseAuthGetCredentialsUseCaseFactory.provideFirebaseAuthGetCredentialsUseCase(this.firebaseModule, providesFirebaseAuthRepositoryProvider.get());
    }

    @Override
    public FirebaseAuthGetCurrentUserUseCase firebaseAuthGetCurrentUserUseCase() {
        return FirebaseModule_ProvideFirebaseAuthGetCurrentUserUseCaseFactory.provideFirebaseAuthGetCurrentUserUseCase(this.firebaseModule, providesFirebaseAuthRepositoryProvider.get());
    }

    @Override
    public FirebaseAuthLogInUseCase firebaseAuthLogInUseCase() {
        return FirebaseModule_ProvideFirebaseAuthLogInUseCaseFactory.provideFirebaseAuthLogInUseCase(this.firebaseModule, providesFirebaseAuthRepositoryProvider.get());
    }

    @Override
    public FirebaseAuthLogOutUseCase firebaseAuthLogOutUseCase() {
        return FirebaseModule_ProvideFirebaseAuthLogOutUseCaseFactory.provideFirebaseAuthLogOutUseCase(this.firebaseModule, providesFirebaseAuthRepositoryProvider.get());
    }

    @Override
    public FirebaseAuthResetPasswordUseCase firebaseAuthResetPasswordUseCase() {
        return FirebaseModule_ProvideFirebaseAuthResetPasswordUseCaseFactory.provideFirebaseAuthResetPasswordUseCase(this.firebaseModule, providesFirebaseAuthRepositoryProvider.get());
    }

    @Override
    public FirebaseAuthSignUpWithEmailPasswordUseCase firebaseAuthSignUpWithEmailPasswordUseCase() {
        return FirebaseModule_ProvideFirebaseAuthSignUpWithEmailPasswordUseCaseFactory.provideFirebaseAuthSignUpWithEmailPasswordUseCase(this.firebaseModule, providesFirebaseAuthRepositoryProvider.get());
    }

    @Override
    public FirebaseAuthSyncOrCreateAccountWithGoogleUseCase firebaseAuthSyncOrCreateAccountWithGoogleUseCase() {
        // Passes the shared repository and a new log-out use case from firebaseAuthLogOutUseCase,
        // so both objects work on the same repository instance.
        return FirebaseModule_ProvideFirebaseAuthGetAccountUseCaseFactory.provideFirebaseAuthGetAccountUseCase(this.firebaseModule, providesFirebaseAuthRepositoryProvider.get(), firebaseAuthLogOutUseCase());
    }

    @Override
    public FirebaseCrashlyticsInitialiseUseCase firebaseCrashlyticsInitialiseUseCase() {
        // Each call builds a separate crashlytics instance, remote data source and repository
        // through getFirebaseCrashlyticsRepository.
        return FirebaseModule_ProvideFirebaseCrashlyticsInitialiseUseCaseFactory.provideFirebaseCrashlyticsInitialiseUseCase(this.firebaseModule, getFirebaseCrashlyticsRepository());
    }

    @Override
    public FirebaseDynamicLinkResolveIntentUseCase firebaseDynamicLinkResolveIntentUseCase() {
        // Shares the memoised dynamic links repository with every other use case taken from this
        // component.
        return FirebaseModule_ProvideFirebaseDynamicLinksUseCaseFactory.provideFirebaseDynamicLinksUseCase(this.firebaseModule, providesFirebaseDynamicLinksRepositoryProvider.get());
    }

    @Override
    public PicturesLoader picturesLoader() {
        // Forwards to the parent and rejects a null result the same way as audioPlayer.
        return Preconditions.checkNotNull(applicationComponent.picturesLoader(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public VideoPlayer videoPlayer() {
        // Forwards to the parent and rejects a null result the same way as audioPlayer.
        return Preconditions.checkNotNull(applicationComponent.videoPlayer(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Fluent setters may be called in any order. Only applicationComponent must be set before
     * build; firebaseModule is optional.
     */
    public static final class Builder {
        private FirebaseModule firebaseModule;
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public FirebaseComponent build() {
            // With no module given, a default instance from the no-argument constructor is used.
            if (this.firebaseModule == null) {
                this.firebaseModule = new FirebaseModule();
            }

            // Throws IllegalStateException naming ApplicationComponent if applicationComponent was
            // never set, so a missing parent fails here rather than later.
            Preconditions.checkBuilderRequirement(this.applicationComponent, ApplicationComponent.class);
            return new DaggerFirebaseComponent(this.firebaseModule, this.applicationComponent);
        }

        public Builder firebaseModule(FirebaseModule firebaseModuleParam) {
            // A null argument is rejected at once with NullPointerException instead of falling
            // back to the default module at build time.
            this.firebaseModule = Preconditions.checkNotNull(firebaseModuleParam);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponentParam) {
            // A null argument is rejected here, so build's requirement check only catches a setter
            // that was never called.
            this.applicationComponent = Preconditions.checkNotNull(applicationComponentParam);
            return this;
        }
    }

    /**
     * Adapts the parent's context() method to a Provider so factories can take it. Each get() asks
     * the parent again and caches nothing.
     */
    public static class corp_emojam_pancake_core_dagger_components_ApplicationComponent_context implements Provider<Context> {
        private final ApplicationComponent applicationComponent;

        public corp_emojam_pancake_core_dagger_components_ApplicationComponent_context(ApplicationComponent applicationComponentParam) {
            this.applicationComponent = applicationComponentParam;
        }

        @Override
        public Context get() {
            // The same null check as the component's own context() method, applied whenever a
            // factory pulls the context.
            return Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
        }
    }

}
