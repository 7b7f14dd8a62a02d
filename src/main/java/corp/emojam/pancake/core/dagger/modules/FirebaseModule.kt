/*
 * Builds the Firebase part of the Dagger graph in four groups: auth, dynamic links, crashlytics
 * and analytics. Each group follows one chain: a Firebase SDK instance feeds a remote data source,
 * which (with a local source for auth) feeds a repository, and the use cases wrap that repository.
 * Only the auth and dynamic links repositories carry @FirebaseScope, so every use case built
 * inside one scoped component shares one repository instance. Every other provider here makes a
 * new object on each injection. The Context required by the auth local source and by analytics
 * comes from whatever Context binding the component holds, such as ApplicationModule's.
 */
package corp.emojam.pancake.core.dagger.modules

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

import corp.emojam.pancake.core.dagger.scopes.FirebaseScope
import corp.emojam.pancake.data.firebase.auth.data_sources.local.FirebaseAuthLocalDataSource
import corp.emojam.pancake.data.firebase.auth.data_sources.remotes.FirebaseAuthRemoteDataSource
import corp.emojam.pancake.data.firebase.auth.repositories.FirebaseAuthRepositoryImpl
import corp.emojam.pancake.data.firebase.crashlytics.data_sources.remotes.FirebaseCrashlyticsRemoteDataSource
import corp.emojam.pancake.data.firebase.crashlytics.repositories.FirebaseCrashlyticsRepositoryImpl
import corp.emojam.pancake.data.firebase.dynamic_links.data_sources.remotes.FirebaseDynamicLinksRemoteDataSource
import corp.emojam.pancake.data.firebase.dynamic_links.repositories.FirebaseDynamicLinksRepositoryImpl
import corp.emojam.pancake.domain.firebase.auth.repositories.FirebaseAuthRepository
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthGetCredentialsUseCase
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthGetCurrentUserUseCase
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthLogInUseCase
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthLogOutUseCase
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthResetPasswordUseCase
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthSignUpWithEmailPasswordUseCase
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthSyncOrCreateAccountWithGoogleUseCase
import corp.emojam.pancake.domain.firebase.crashlytics.repositories.FirebaseCrashlyticsRepository
import corp.emojam.pancake.domain.firebase.crashlytics.use_cases.FirebaseCrashlyticsInitialiseUseCase
import corp.emojam.pancake.domain.firebase.dynamic_links.repositories.FirebaseDynamicLinksRepository
import corp.emojam.pancake.domain.firebase.dynamic_links.use_cases.FirebaseDynamicLinkResolveIntentUseCase
import corp.emojam.pancake.framework.firebase.auth.data_sources.locals.FirebaseAuthLocalDataSourceSharedPreferencesImpl
import corp.emojam.pancake.framework.firebase.auth.data_sources.remotes.FirebaseAuthRemoteDataSourceImpl
import corp.emojam.pancake.framework.firebase.auth.use_cases.FirebaseAuthGetCredentialsUseCaseImpl
import corp.emojam.pancake.framework.firebase.auth.use_cases.FirebaseAuthGetCurrentUserUseCaseImpl
import corp.emojam.pancake.framework.firebase.auth.use_cases.FirebaseAuthLogInUseCaseImpl
import corp.emojam.pancake.framework.firebase.auth.use_cases.FirebaseAuthLogOutUseCaseImpl
import corp.emojam.pancake.framework.firebase.auth.use_cases.FirebaseAuthResetPasswordUseCaseImpl
import corp.emojam.pancake.framework.firebase.auth.use_cases.FirebaseAuthSignUpWithEmailPasswordUseCaseImpl
import corp.emojam.pancake.framework.firebase.auth.use_cases.FirebaseAuthSyncOrCreateAccountWithGoogleUseCaseImpl
import corp.emojam.pancake.framework.firebase.crashlytics.data_sources.remotes.FirebaseCrashlyticsRemoteDataSourceImpl
import corp.emojam.pancake.framework.firebase.crashlytics.use_cases.FirebaseCrashlyticsInitialiseUseCaseImpl
import corp.emojam.pancake.framework.firebase.dynamic_links.data_sources.remotes.FirebaseDynamicLinksRemoteDataSourceImpl
import corp.emojam.pancake.framework.firebase.dynamic_links.use_cases.FirebaseDynamicLinkResolveIntentUseCaseImpl

import dagger.Module
import dagger.Provides

@Module
class FirebaseModule {

    //  ============================================================  //
    //  ==========================   AUTH   ========================  //
    //  ============================================================  //

    @Provides
    fun provideFirebaseAuth(): FirebaseAuth {
        // FirebaseAuth.getInstance() returns the default Firebase app's shared instance, so this
        // unscoped binding still hands the same object to every caller, and the default
        // FirebaseApp must be initialised before the first injection.
        return FirebaseAuth.getInstance()
    }

    @Provides
    fun provideFirebaseAuthRemoteDataSource(
        firebaseAuth: FirebaseAuth
    ): FirebaseAuthRemoteDataSource {
        // A new remote data source is made per request; because the repository that consumes it is
        // scoped, this normally runs once per scoped component.
        return FirebaseAuthRemoteDataSourceImpl(firebaseAuth)
    }

    @Provides
    fun provideFirebaseAuthLocalDataSource(context: Context): FirebaseAuthLocalDataSource {
        // Takes the Context binding, so the component must also include a module that provides
        // Context, or the graph will not compile.
        return FirebaseAuthLocalDataSourceSharedPreferencesImpl(context)
    }

    @FirebaseScope
    @Provides
    fun providesFirebaseAuthRepository(
        localDataSource: FirebaseAuthLocalDataSource,
        remoteDataSource: FirebaseAuthRemoteDataSource
    ): FirebaseAuthRepository {
        return FirebaseAuthRepositoryImpl(
            localDataSource = localDataSource,
            remoteDataSource = remoteDataSource
        )
    }

    @Provides
    fun provideFirebaseAuthSignUpWithEmailPasswordUseCase(
        firebaseAuthRepository: FirebaseAuthRepository
    ): FirebaseAuthSignUpWithEmailPasswordUseCase {
        // Each auth use case is unscoped, so it is a new wrapper per injection, but all of them
        // point at the one scoped repository.
        return FirebaseAuthSignUpWithEmailPasswordUseCaseImpl(firebaseAuthRepository)
    }

    @Provides
    fun provideFirebaseAuthLogInUseCase(
        firebaseAuthRepository: FirebaseAuthRepository
    ): FirebaseAuthLogInUseCase {
        // Same pattern as sign-up: a thin wrapper over the shared repository, rebuilt on every
        // injection.
        return FirebaseAuthLogInUseCaseImpl(firebaseAuthRepository)
    }

    @Provides
    fun provideFirebaseAuthLogOutUseCase(
        firebaseAuthRepository: FirebaseAuthRepository
    ): FirebaseAuthLogOutUseCase {
        return FirebaseAuthLogOutUseCaseImpl(firebaseAuthRepository)
    }

    @Provides
    fun provideFirebaseAuthGetCurrentUserUseCase(
        firebaseAuthRepository: FirebaseAuthRepository
    ): FirebaseAuthGetCurrentUserUseCase {
        return FirebaseAuthGetCurrentUserUseCaseImpl(firebaseAuthRepository)
    }

    /**
     * Needs the log-out use case as well as the repository; Dagger builds a separate log-out
     * instance for it through provideFirebaseAuthLogOutUseCase, which still targets the same
     * scoped repository.
     */
    @Provides
    fun provideFirebaseAuthGetAccountUseCase(
        firebaseAuthRepository: FirebaseAuthRepository,
        firebaseAuthLogOutUseCase: FirebaseAuthLogOutUseCase
    ): FirebaseAuthSyncOrCreateAccountWithGoogleUseCase {
        return FirebaseAuthSyncOrCreateAccountWithGoogleUseCaseImpl(
            firebaseAuthRepository = firebaseAuthRepository,
            firebaseAuthLogOutUseCase = firebaseAuthLogOutUseCase
        )
    }

    @Provides
    fun provideFirebaseAuthGetCredentialsUseCase(
        firebaseAuthRepository: FirebaseAuthRepository
    ): FirebaseAuthGetCredentialsUseCase {
        // Also served by the shared repository, so credentials read here come from the same
        // repository the log-in and sign-up use cases go through.
        return FirebaseAuthGetCredentialsUseCaseImpl(firebaseAuthRepository)
    }

    @Provides
    fun provideFirebaseAuthResetPasswordUseCase(
        firebaseAuthRepository: FirebaseAuthRepository
    ): FirebaseAuthResetPasswordUseCase {
        return FirebaseAuthResetPasswordUseCaseImpl(firebaseAuthRepository)
    }

    //  ============================================================  //
    //  ==================   DYNAMIC   LINKS   ======================  //
    //  ============================================================  //

    @FirebaseScope
    @Provides
    fun providesFirebaseDynamicLinksRepository(
        remoteDataSource: FirebaseDynamicLinksRemoteDataSource
    ): FirebaseDynamicLinksRepository {
        // Scoped like the auth repository, so one dynamic links repository exists per scoped
        // component; Dagger resolves the data source declared below regardless of its position in
        // the class.
        return FirebaseDynamicLinksRepositoryImpl(remoteDataSource)
    }

    @Provides
    fun provideFirebaseDynamicLinks(): FirebaseDynamicLinks {
        // Like FirebaseAuth.getInstance(), this returns the default app's shared instance, so
        // leaving the binding unscoped does not create extra SDK objects.
        return FirebaseDynamicLinks.getInstance()
    }

    @Provides
    fun provideFirebaseDynamicLinksRemoteDataSource(
        firebaseDynamicLinks: FirebaseDynamicLinks
    ): FirebaseDynamicLinksRemoteDataSource {
        // Built once per repository in practice, since its only consumer shown here is the scoped
        // repository.
        return FirebaseDynamicLinksRemoteDataSourceImpl(
            firebaseDynamicLinks = firebaseDynamicLinks
        )
    }

    @Provides
    fun provideFirebaseDynamicLinksUseCase(
        firebaseDynamicLinksRepository: FirebaseDynamicLinksRepository
    ): FirebaseDynamicLinkResolveIntentUseCase {
        // Unscoped wrapper around the scoped repository, so intent resolution from any caller goes
        // through one repository.
        return FirebaseDynamicLinkResolveIntentUseCaseImpl(firebaseDynamicLinksRepository)
    }

    //  ============================================================  //
    //  ==============================   CRASHLYTICS   ============================  //
    //  ============================================================  //

    @Provides
    fun provideFirebaseCrashlytics(): FirebaseCrashlytics {
        // Returns the default app's shared Crashlytics instance on every call.
        return FirebaseCrashlytics.getInstance()
    }

    @Provides
    fun provideFirebaseCrashlyticsRemoteDataSource(
        firebaseCrashlytics: FirebaseCrashlytics
    ): FirebaseCrashlyticsRemoteDataSource {
        // A new remote data source per request, each wrapping the same FirebaseCrashlytics
        // instance.
        return FirebaseCrashlyticsRemoteDataSourceImpl(firebaseCrashlytics = firebaseCrashlytics)
    }

    @Provides
    fun provideFirebaseCrashlyticsRepository(
        remoteDataSource: FirebaseCrashlyticsRemoteDataSource
    ): FirebaseCrashlyticsRepository {
        // Unlike the auth and dynamic links repositories, this one has no scope annotation, so
        // every injection builds a new repository together with a new remote data source.
        return FirebaseCrashlyticsRepositoryImpl(remoteDataSource = remoteDataSource)
    }

    @Provides
    fun provideFirebaseCrashlyticsInitialiseUseCase(
        firebaseCrashlyticsRepository: FirebaseCrashlyticsRepository
    ): FirebaseCrashlyticsInitialiseUseCase {
        // Because the repository binding is unscoped, each initialise use case receives its own
        // repository and data source.
        return FirebaseCrashlyticsInitialiseUseCaseImpl(firebaseCrashlyticsRepository)
    }


    //  ============================================================  //
    //  ==============================   ANALYTICS   =============================  //
    //  ============================================================  //

    @Provides
    fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
}
