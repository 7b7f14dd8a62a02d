/*
 * A fluent builder for an alpha ObjectAnimator on one view. Each setter stores its value and
 * returns the builder. start() then creates, configures and starts a new animator. Because every
 * start() call makes a fresh animator, one builder can run the same animation again.
 */
package corp.emojam.pancake.core.animations

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View

/**
 * Builds an alpha animation of one view. onStart runs when it begins, onStop when it ends.
 */
class AnimationBuilder(private val view: View) {

    private var alphaValues = floatArrayOf()
    /**
     * Null means no duration was given, so ObjectAnimator keeps its default.
     */
    private var duration: Long? = null
    private var onStart: (() -> Unit)? = null
    private var onStop: (() -> Unit)? = null

    /**
     * Each call replaces the earlier values; alpha(0f, 1f) fades the view in from fully
     * transparent.
     */
    fun alpha(vararg values: Float): AnimationBuilder = apply { alphaValues = values }

    fun duration(duration: Long): AnimationBuilder = apply { this.duration = duration }

    fun onStart(listener: () -> Unit): AnimationBuilder = apply { onStart = listener }

    fun onStop(listener: () -> Unit): AnimationBuilder = apply { onStop = listener }

    fun start() {
        ObjectAnimator.ofFloat(view, View.ALPHA, *alphaValues).apply {
            this@AnimationBuilder.duration?.let { setDuration(it) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // The property is read when the animation fires, not when start() runs, so the
                    // listener set last on this builder is the one invoked.
                    onStart?.invoke()
                }

                override fun onAnimationEnd(animation: Animator) {
                    onStop?.invoke()
                }
            })
        }.start()
    }
}
