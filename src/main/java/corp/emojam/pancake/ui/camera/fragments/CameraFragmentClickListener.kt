/*
 * Adapts a Kotlin lambda to View.OnClickListener, passing the clicked view straight through.
 */
package corp.emojam.pancake.ui.camera.fragments

import android.view.View

class CameraFragmentClickListener(private val function: (view: View) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        function.invoke(v)
    }
}
