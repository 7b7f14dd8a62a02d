/*
 * Hands the Context given to the constructor to Dagger, so every provider that asks for a Context
 * receives that same object.
 */
package corp.emojam.pancake.core.dagger.modules

import android.content.Context

import dagger.Module
import dagger.Provides

@Module
class ApplicationModule(private val context: Context) {

    @Provides
    fun provideContext(): Context {
        return context
    }

}
