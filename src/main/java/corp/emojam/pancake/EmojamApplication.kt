/*
 * Application entry point that, on create, loads ThreeTen backport data, installs a global RxJava
 * error handler, runs logging hooks and builds the Dagger component graph, then starts Crashlytics
 * setup through a use case. Components are built in a fixed order (application, provider,
 * view-model through a repository component, then UI). They are stored in companion fields that
 * other code reads through getters, and the input method service is handed two of them directly.
 * Subclasses may override the open hooks and factory methods, which carry @CallSuper. MultiDex is
 * installed when the base context is attached, before onCreate.
 */
package corp.emojam.pancake

import android.content.Context

import androidx.annotation.CallSuper
import androidx.multidex.MultiDex

import com.jakewharton.threetenabp.AndroidThreeTen
import com.menny.android.velnenor.AnyApplication

import corp.emojam.pancake.core.dagger.components.ApplicationComponent
import corp.emojam.pancake.core.dagger.components.DaggerApplicationComponent
import corp.emojam.pancake.core.dagger.components.DaggerFirebaseComponent
import corp.emojam.pancake.core.dagger.components.DaggerProviderComponent
import corp.emojam.pancake.core.dagger.components.DaggerRepositoryComponent
import corp.emojam.pancake.core.dagger.components.DaggerUiComponent
import corp.emojam.pancake.core.dagger.components.DaggerViewModelComponent
import corp.emojam.pancake.core.dagger.components.ProviderComponent
import corp.emojam.pancake.core.dagger.components.RepositoryComponent
import corp.emojam.pancake.core.dagger.components.UiComponent
import corp.emojam.pancake.core.dagger.components.ViewModelComponent
import corp.emojam.pancake.core.dagger.modules.ApplicationModule
import corp.emojam.pancake.keyboard.EmojamInputMethodService

import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

import java.io.IOException

open class EmojamApplication : AnyApplication() {

    companion object {
        /**
         * These are set only in initDependencyInjection; reading any getter before onCreate has
         * run throws UninitializedPropertyAccessException.
         */
        private lateinit var _applicationComponent: ApplicationComponent

        private lateinit var _providerComponent: ProviderComponent

        private lateinit var _uiComponent: UiComponent

        private lateinit var _viewModelComponent: ViewModelComponent

        val providerComponent: ProviderComponent
            get() = _providerComponent

        val uiComponent: UiComponent
            get() = _uiComponent

        val viewModelComponent: ViewModelComponent
            get() = _viewModelComponent
    }

    @CallSuper
    override fun onCreate() {
        super.onCreate()

        // The Rx handler is installed before any Rx chain starts, and the components must exist
        // before _providerComponent is read below.
        initStrictMode()
        initBackportJava8()
        initRxErrorHandler()
        initLogger()
        initDependencyInjection()

        // Errors from the initialisation stream are logged here instead of going to the global Rx
        // handler.
        _providerComponent.firebaseCrashlyticsInitialiseUseCase()
            .initialise()
            .subscribeBy(onError = { Timber.e(it) })
    }

    @CallSuper
    open fun initStrictMode() {
    }

    private fun initBackportJava8() {
        // Loads the time-zone data the ThreeTen backport needs before any of its date-time classes
        // are used.
        AndroidThreeTen.init(this)
    }

    private fun initDependencyInjection() {
        _applicationComponent = createAppComponent()
        // Each component is built from one made earlier, so this order must hold; the view-model
        // component builds its own repository component from the provider component.
        _providerComponent = createProviderComponent(_applicationComponent)
        _viewModelComponent = createViewModelComponent(_providerComponent)
        _uiComponent = createUiComponent(_applicationComponent)

        // The input method service receives the components through its own static fields rather
        // than through these getters.
        EmojamInputMethodService.uiComponent = _uiComponent
        EmojamInputMethodService.viewModelComponent = _viewModelComponent
    }

    private fun initRxErrorHandler() {
        // Errors reaching this handler have no subscriber left to take them.
        // UndeliverableException is unwrapped and its cause logged, and that cause is not checked
        // against the other types, so a wrapped IOException is logged, not dropped. A bare
        // IOException or InterruptedException is ignored. NullPointerException,
        // IllegalArgumentException and IllegalStateException go to the thread's uncaught handler.
        // Anything else is logged.
        RxJavaPlugins.setErrorHandler { throwable ->
            var e: Throwable? = throwable
            if (e is UndeliverableException) {
                // log the wrapped cause
                e = e.cause
            } else if (e is IOException) {
                return@setErrorHandler
            } else if (e is InterruptedException) {
                return@setErrorHandler
            } else if (e is NullPointerException || e is IllegalArgumentException) {
                Thread.currentThread()
                    .uncaughtExceptionHandler
                    ?.uncaughtException(Thread.currentThread(), e)
                return@setErrorHandler
            }
            else if (e is IllegalStateException) {
                Thread.currentThread()
                    .uncaughtExceptionHandler
                    ?.uncaughtException(Thread.currentThread(), e)
                return@setErrorHandler
            }
            Timber.e(e,"RxJavaPlugins.setErrorHandler")
        }
    }

    @CallSuper
    open fun initLogger() {
    }

    @CallSuper
    open fun createAppComponent(): ApplicationComponent {
        return DaggerApplicationComponent.builder()
            .applicationModule(ApplicationModule(this))
            .build()
    }

    @CallSuper
    open fun createProviderComponent(appComponent: ApplicationComponent): ProviderComponent {
        // The Firebase component is built from the application component and then supplies the
        // provider component.
        return DaggerProviderComponent.builder()
            .firebaseComponent(
                DaggerFirebaseComponent.builder()
                    .applicationComponent(appComponent)
                    .build()
            )
            .build()
    }

    @CallSuper
    open fun createRepositoryComponent(providerComponent: ProviderComponent): RepositoryComponent {
        return DaggerRepositoryComponent.builder()
            .providerComponent(providerComponent)
            .build()
    }

    @CallSuper
    open fun createViewModelComponent(providerComponent: ProviderComponent): ViewModelComponent {
        return DaggerViewModelComponent.builder()
            .repositoryComponent(
                createRepositoryComponent(providerComponent)
            )
            .build()
    }

    @CallSuper
    open fun createUiComponent(applicationComponent: ApplicationComponent): UiComponent {
        return DaggerUiComponent.builder()
            .applicationComponent(applicationComponent)
            .build()
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Runs here, before onCreate, so classes kept in secondary dex files can be loaded by the
        // rest of startup.
        MultiDex.install(this)
    }
}
