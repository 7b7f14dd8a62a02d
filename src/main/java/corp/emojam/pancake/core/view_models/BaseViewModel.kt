/*
 * Gives each ViewModel a shared RxJava disposable container, disposed along with it when the
 * ViewModel is cleared.
 */
package corp.emojam.pancake.core.view_models

import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel : ViewModel() {
    val disposables = CompositeDisposable()
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
