/*
 * Handles the email step of sign-up. The Next button is enabled only while the typed text matches
 * Android's email pattern. Tapping it navigates to the password step, passing the username
 * received as a navigation argument together with the entered email. Both listeners are RxBinding
 * streams attached in onViewCreated.
 */
package corp.emojam.pancake.ui.sign_up.fragments

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import corp.emojam.pancake.core.extensions.navigateSafe
import corp.emojam.pancake.core.fragments.BaseFragment
import corp.emojam.pancake.core.fragments.saved_state.EmptySavedState
import corp.emojam.pancake.databinding.SignUpSetEmailFragmentBinding
import io.reactivex.rxkotlin.subscribeBy

class SignUpSetEmailFragment : BaseFragment<SignUpSetEmailFragmentBinding, EmptySavedState>(false) {

    private val args: SignUpSetEmailFragmentArgs by navArgs()

    private fun onEmailChanged(charSequence: CharSequence) {
        // textChanges emits the current text on subscription, so an empty field disables Next at
        // once, before any typing.
        viewBinding.nextButton.isEnabled = Patterns.EMAIL_ADDRESS.matcher(charSequence).matches()
    }

    private fun onNextButtonClicked(unit: Unit) {
        // The email is read from the field again at click time. An enabled button means the text
        // matched the pattern at its last change.
        findNavController().navigateSafe(
                SignUpSetEmailFragmentDirections.actionSignUpSetPassword(
                        args.username,
                        viewBinding.email.text.toString()
                )
        )
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        viewBinding.email.textChanges().subscribeBy(onNext = ::onEmailChanged)
        viewBinding.nextButton.clicks().subscribeBy(onNext = ::onNextButtonClicked)
    }

    override fun getSavedStateFromActivityBundle(savedInstanceState: Bundle) = EmptySavedState()

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
            SignUpSetEmailFragmentBinding.inflate(inflater)
}
