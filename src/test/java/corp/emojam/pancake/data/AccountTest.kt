package corp.emojam.pancake.data

import com.google.firebase.auth.FirebaseAuthException
import corp.emojam.pancake.EmojamApplication
import corp.emojam.pancake.TestBackend
import corp.emojam.pancake.domain.auth.models.AuthStatusDomainModel
import corp.emojam.pancake.domain.models.EmojamDomainModel
import corp.emojam.pancake.domain.models.UserDomainModel
import corp.emojam.pancake.domain.repositories.EmojamsRepository.QueryType
import corp.emojam.pancake.domain.use_cases.GetEmojamsByPageUseCase.RequestPayload
import corp.emojam.pancake.idleUntil
import corp.emojam.pancake.ui.categories.emojams.view_models.EmojamsViewModel
import corp.emojam.pancake.ui.log_in.view_models.LogInEnterPasswordViewModel
import corp.emojam.pancake.ui.log_in.view_states.LogInViewState
import corp.emojam.pancake.ui.my_account.view_models.MyAccountSettingsViewModel
import corp.emojam.pancake.ui.settings.view_models.SettingsViewModel
import corp.emojam.pancake.ui.sign_up.view_models.SignUpPasswordViewModel
import io.reactivex.observers.TestObserver
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** E-mail accounts (the Firebase Auth stand-in) and the backend's mine list of the signed-in user. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    private lateinit var status: TestObserver<AuthStatusDomainModel>

    @Before
    fun setUp() {
        // Reading the lazy server starts the backend once and points the API base URL at it,
        // before any view model is created.
        TestBackend.server
        // The TestObserver records every auth status emitted from here on; the helpers below wait
        // on its last value.
        status = SettingsViewModel().authStatusUseCase.observe().test()
    }

    private fun signUp() {
        SignUpPasswordViewModel().signUp("Demo", EMAIL, "secret1")
        // lastOrNull covers the moment before the first status arrives; idleUntil fails the test
        // if Connected does not come within ten seconds.
        idleUntil { status.values().lastOrNull() is AuthStatusDomainModel.Connected }
    }

    private fun logOut() {
        MyAccountSettingsViewModel().logOut()
        idleUntil { status.values().last() == AuthStatusDomainModel.NotConnected }
    }

    @Test
    fun signUpGivesTheCurrentUserAndTheirMineListAndLogOutClearsIt() {
        signUp()
        assertEquals(AuthStatusDomainModel.Connected(UserDomainModel("Demo", false)), status.values().last())
        val mine = EmojamsViewModel().getEmojamsByPageUseCase
        // Page 0 with a limit of 20 covers the whole list, since the demo user owns four emojams;
        // observeByPage then reads what was stored for page 0.
        mine.fetchByPage(RequestPayload("mine", QueryType.BY_MOMENT_ID), 0, 20).await()
        assertEquals(
            listOf("Good Morning Sunshine", "Love You Too", "Blue Monday Blues", "Friday Feeling"),
            mine.observeByPage(QueryType.BY_MOMENT_ID, "mine", 0).await().map { it.name }
        )

        logOut()

        // A repository component built fresh from the application reads the stored mine list, so
        // this check does not go through the earlier view model.
        val repositories = (RuntimeEnvironment.getApplication() as EmojamApplication)
            .createRepositoryComponent(EmojamApplication.providerComponent)
        assertEquals(
            emptyList<EmojamDomainModel>(),
            repositories.emojamRepository().observeByPage(QueryType.BY_MOMENT_ID, "mine", 0).await()
        )
    }

    @Test
    fun logInWithAWrongPasswordFailsWithFirebasesErrorAndLeavesTheUserLoggedOut() {
        signUp()
        logOut()
        val logIn = LogInEnterPasswordViewModel()

        logIn.logIn(EMAIL, "wrong-password")

        // Waits for any state at all, then requires it to be an Error; a success would fail the
        // cast.
        idleUntil { logIn.logInLiveData.value != null }
        val error = (logIn.logInLiveData.value as LogInViewState.Error).exception
        assertEquals("ERROR_WRONG_PASSWORD", (error as FirebaseAuthException).errorCode)
        assertEquals(AuthStatusDomainModel.NotConnected, status.values().last())
    }

    companion object {
        /** The owner of four emojams in the backend stand-in's data set. */
        const val EMAIL = "demo@emojam.example"
    }
}
