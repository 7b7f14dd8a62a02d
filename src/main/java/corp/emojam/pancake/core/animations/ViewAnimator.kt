/*
 * The entry point that wraps a view in a new AnimationBuilder on each call.
 */
package corp.emojam.pancake.core.animations

import android.view.View

object ViewAnimator {

    fun animate(view: View): AnimationBuilder = AnimationBuilder(view)
}
