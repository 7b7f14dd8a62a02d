/*
 * Checks that tutorial acknowledgements made through one view model reach another's observer as a
 * growing set of flags. After DEMO_VIDEO the state holds it alone, and after MOMENTS it holds both
 * ORed together, with one emission per acknowledgement.
 */
package corp.emojam.pancake.data

import corp.emojam.pancake.domain.models.TutorialStatusDomainModel.States
import corp.emojam.pancake.idleUntil
import corp.emojam.pancake.ui.camera.view_models.CameraViewModel
import corp.emojam.pancake.ui.tutorials.view_models.TutorialViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TutorialStateTest {

    @Test
    fun acknowledgedTutorialStepsAddUpAndAreObserved() {
        val observed = CameraViewModel().observeTutorialStateUseCase.observe().test()
        val tutorial = TutorialViewModel()

        tutorial.acknowledge(States.DEMO_VIDEO)
        // Waiting for each emission before the next acknowledgement keeps the two values in order.
        idleUntil { observed.valueCount() == 1 }
        tutorial.acknowledge(States.MOMENTS)
        idleUntil { observed.valueCount() == 2 }

        assertEquals(listOf(States.DEMO_VIDEO, States.DEMO_VIDEO or States.MOMENTS), observed.values().map { it.states })
    }
}
