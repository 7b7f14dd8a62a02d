/*
 * Fills the audio player and pictures loader fields of an existing CameraFragment. The constructor
 * or create keeps one Provider per dependency. injectMembers asks each Provider for a value on
 * every call and passes it to a static setter that assigns the field directly, so both fields must
 * be reachable from this package.
 */
package corp.emojam.pancake.ui.camera.fragments;

import corp.emojam.pancake.framework.providers.audio.AudioPlayer;
import corp.emojam.pancake.framework.providers.pictures.PicturesLoader;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CameraFragment_MembersInjector implements MembersInjector<CameraFragment> {
  private final Provider<AudioPlayer> audioPlayerProvider;

  private final Provider<PicturesLoader> picturesLoaderProvider;

  public CameraFragment_MembersInjector(Provider<AudioPlayer> audioPlayerProvider,
      Provider<PicturesLoader> picturesLoaderProvider) {
    this.audioPlayerProvider = audioPlayerProvider;
    this.picturesLoaderProvider = picturesLoaderProvider;
  }

  public static MembersInjector<CameraFragment> create(Provider<AudioPlayer> audioPlayerProvider,
      Provider<PicturesLoader> picturesLoaderProvider) {
    return new CameraFragment_MembersInjector(audioPlayerProvider, picturesLoaderProvider);
  }

  @Override
  public void injectMembers(CameraFragment instance) {
    // The audio player is fetched and set before the pictures loader; if the second get() throws,
    // the fragment is left with only its audio player set.
    injectAudioPlayer(instance, audioPlayerProvider.get());
    injectPicturesLoader(instance, picturesLoaderProvider.get());
  }

  @InjectedFieldSignature("corp.emojam.pancake.ui.camera.fragments.CameraFragment.audioPlayer")
  public static void injectAudioPlayer(CameraFragment instance, AudioPlayer audioPlayer) {
    instance.audioPlayer = audioPlayer;
  }

  @InjectedFieldSignature("corp.emojam.pancake.ui.camera.fragments.CameraFragment.picturesLoader")
  public static void injectPicturesLoader(CameraFragment instance, PicturesLoader picturesLoader) {
    instance.picturesLoader = picturesLoader;
  }
}
