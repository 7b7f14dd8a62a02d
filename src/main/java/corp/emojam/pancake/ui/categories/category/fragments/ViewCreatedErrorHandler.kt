/*
 * A function object that logs any Throwable it receives as an error through Timber.
 */
package corp.emojam.pancake.ui.categories.category.fragments

import timber.log.Timber

object ViewCreatedErrorHandler: (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.e(e)
    }

}
