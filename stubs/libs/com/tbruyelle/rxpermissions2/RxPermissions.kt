// Stand-in for RxPermissions' com.tbruyelle.rxpermissions2.RxPermissions (the library is not served
// here), with only the members the app calls. Each upstream item asks Android for the permissions
// that are not granted yet, through a headless Fragment added to the given Fragment, and emits one
// Permission per permission asked.
package com.tbruyelle.rxpermissions2

import android.content.pm.PackageManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject

class RxPermissions(private val fragment: Fragment) {

    fun <T> ensureEach(vararg permissions: String): ObservableTransformer<T, Permission> =
        ObservableTransformer { upstream -> upstream.flatMap { requester().request(permissions) } }

    private fun requester(): RxPermissionsFragment {
        val fragmentManager = fragment.childFragmentManager
        return fragmentManager.findFragmentByTag(TAG) as RxPermissionsFragment?
            ?: RxPermissionsFragment().also { fragmentManager.beginTransaction().add(it, TAG).commitNow() }
    }

    companion object {
        private const val TAG = "RxPermissions"
    }
}

/**
 * Headless Fragment that makes the requests; answers come back in onRequestPermissionsResult.
 */
class RxPermissionsFragment : Fragment() {

    private val answers = mutableMapOf<Int, PublishSubject<Permission>>()
    private var lastRequestCode = 0

    fun request(permissions: Array<out String>): Observable<Permission> {
        val (granted, asked) = permissions.partition {
            ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }
        val answer = PublishSubject.create<Permission>()
        if (asked.isEmpty()) {
            answer.onComplete()
        } else {
            answers[++lastRequestCode] = answer
            requestPermissions(asked.toTypedArray(), lastRequestCode)
        }
        return Observable.fromIterable(granted.map { Permission(true, false) }).concatWith(answer)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val answer = answers.remove(requestCode) ?: return
        permissions.forEachIndexed { index, permission ->
            answer.onNext(Permission(
                grantResults[index] == PackageManager.PERMISSION_GRANTED,
                shouldShowRequestPermissionRationale(permission)
            ))
        }
        answer.onComplete()
    }
}
