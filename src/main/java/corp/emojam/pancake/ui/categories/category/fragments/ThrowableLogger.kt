/*
 * A singleton function that logs any throwable at error level through Timber.
 */
package corp.emojam.pancake.ui.categories.category.fragments

import timber.log.Timber

object ThrowableLogger: Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) = Timber.e(throwable)
}
