/*
 * Exposes whether the app keyboard is enabled and whether it is selected as two LiveData values.
 * Each value is fed by its own polling subscription, which runs the check on the io scheduler and
 * posts each result on the main thread. Each subscription is also added to the inherited
 * disposables. Its stored handle lets one stream be stopped without the other.
 */
package corp.emojam.pancake.ui.tutorials.view_models

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import corp.emojam.pancake.EmojamApplication
import corp.emojam.pancake.core.extensions.isAppKeyboardEnabled
import corp.emojam.pancake.core.extensions.isAppKeyboardSelected

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

class KeyboardInAppTutorialViewModel : TutorialViewModel() {

    @Inject
    lateinit var context: Context

    private var isKeyboardActivatedDisposable: Disposable? = null
    private var isKeyboardSelectedDisposable: Disposable? = null

    private val _keyboardActivatedLiveData = MutableLiveData<Boolean>()
    val keyboardActivatedLiveData: LiveData<Boolean> get() = _keyboardActivatedLiveData

    private val _keyboardSelectedLiveData = MutableLiveData<Boolean>()
    val keyboardSelectedLiveData: LiveData<Boolean> get() = _keyboardSelectedLiveData

    init {
        // Injection runs during construction, so context is set before any subscribe method reads
        // it.
        EmojamApplication.viewModelComponent.inject(this)
    }

    // Polls the keyboard state every 200 ms, up to 1500 times
    fun subscribeToKeyboardActivationEvents() {
        // repeat resubscribes the whole delayed Single, so each round is one check followed by a
        // 200 ms wait; 1500 rounds is about 300 s before completion, and an error stops polling
        // after it is logged.
        isKeyboardActivatedDisposable = Single.fromCallable { context.isAppKeyboardEnabled() }
            .subscribeOn(Schedulers.io())
            .delay(200L, TimeUnit.MILLISECONDS)
            .repeat(1500L)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = { _keyboardActivatedLiveData.value = it }
            )
            .addTo(disposables)
    }

    // Polls the keyboard state every 200 ms, up to 1500 times
    fun subscribeToKeyboardSelectionEvents() {
        // Calling this again overwrites the stored handle, so the earlier subscription can then
        // only be stopped through disposables.
        isKeyboardSelectedDisposable = Single.fromCallable { context.isAppKeyboardSelected() }
            .subscribeOn(Schedulers.io())
            .delay(200L, TimeUnit.MILLISECONDS)
            .repeat(1500L)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = { _keyboardSelectedLiveData.value = it }
            )
            .addTo(disposables)
    }

    fun unsubscribeToKeyboardActivationEvents() {
        // Does nothing if the matching subscribe method was never called.
        isKeyboardActivatedDisposable?.dispose()
    }

    fun unsubscribeToKeyboardSelectionEvents() {
        isKeyboardSelectedDisposable?.dispose()
    }
}
