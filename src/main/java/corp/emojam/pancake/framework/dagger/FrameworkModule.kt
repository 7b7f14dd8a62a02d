/*
 * Dagger module that binds the audio, picture and video provider interfaces to their ExoPlayer and
 * Glide implementations, each built from the injected Android Context.
 */
package corp.emojam.pancake.framework.dagger

import android.content.Context

import corp.emojam.pancake.framework.providers.audio.AudioPlayer
import corp.emojam.pancake.framework.providers.audio.AudioPlayerExoPlayerImpl
import corp.emojam.pancake.framework.providers.pictures.PicturesLoader
import corp.emojam.pancake.framework.providers.pictures.PicturesLoaderGlideImpl
import corp.emojam.pancake.framework.providers.videos.VideoPlayer
import corp.emojam.pancake.framework.providers.videos.VideoPlayerExoPlayerImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class FrameworkModule {

    companion object {
        private const val GLIDE = 0
    }

    /**
     * Unscoped, so every injection point gets a new audio player.
     */
    @Provides
    fun provideAudioPlayer(
        context: Context
    ): AudioPlayer = AudioPlayerExoPlayerImpl(context)

    /**
     * Singleton scope shares one picture loader across the whole component.
     */
    @Provides
    @Singleton
    fun providePicturesLoader(
        context: Context
    ): PicturesLoader = PicturesLoaderGlideImpl(context)


    /**
     * Unscoped like the audio player, so each consumer gets its own video player.
     */
    @Provides
    fun provideVideoPlayer(
        context: Context
    ): VideoPlayer = VideoPlayerExoPlayerImpl(context)
}
