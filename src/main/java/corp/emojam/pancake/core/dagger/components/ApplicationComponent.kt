/*
 * Root Dagger graph under Singleton, built from ApplicationModule and FrameworkModule. Its
 * provision methods expose the context and the picture, audio and video providers, which is how
 * components depending on it can reach those bindings.
 */
package corp.emojam.pancake.core.dagger.components

import android.content.Context
import corp.emojam.pancake.core.dagger.modules.ApplicationModule
import corp.emojam.pancake.framework.dagger.FrameworkModule
import corp.emojam.pancake.framework.providers.audio.AudioPlayer
import corp.emojam.pancake.framework.providers.pictures.PicturesLoader
import corp.emojam.pancake.framework.providers.videos.VideoPlayer
import dagger.Component
import javax.inject.Singleton

@Component(modules = [
  ApplicationModule::class,
  FrameworkModule::class])
@Singleton
interface ApplicationComponent {
  fun context(): Context

  fun picturesLoader(): PicturesLoader

  fun audioPlayer(): AudioPlayer

  fun videoPlayer(): VideoPlayer
}
