/*
 * Fills the two dependency fields of an existing KeyboardHomeFragment from Dagger providers. The
 * providers are stored when the injector is built, and each injectMembers call gets a value from
 * both and writes it straight into the fragment.
 */
package corp.emojam.pancake.keyboard.fragments;

import corp.emojam.pancake.framework.providers.audio.AudioPlayer;
import corp.emojam.pancake.framework.providers.pictures.PicturesLoader;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class KeyboardHomeFragment_MembersInjector implements MembersInjector<KeyboardHomeFragment> {
  private final Provider<PicturesLoader> picturesLoaderProvider;

  private final Provider<AudioPlayer> audioPlayerProvider;

  public KeyboardHomeFragment_MembersInjector(Provider<PicturesLoader> picturesLoaderProvider,
      Provider<AudioPlayer> audioPlayerProvider) {
    this.picturesLoaderProvider = picturesLoaderProvider;
    this.audioPlayerProvider = audioPlayerProvider;
  }

  public static MembersInjector<KeyboardHomeFragment> create(
      Provider<PicturesLoader> picturesLoaderProvider,
      Provider<AudioPlayer> audioPlayerProvider) {
    return new KeyboardHomeFragment_MembersInjector(picturesLoaderProvider, audioPlayerProvider);
  }

  @Override
  public void injectMembers(KeyboardHomeFragment instance) {
    // The picture loader is fetched and set first. If a provider throws, the picture loader may
    // already be set while the audio player stays as it was.
    injectPicturesLoader(instance, picturesLoaderProvider.get());
    injectAudioPlayer(instance, audioPlayerProvider.get());
  }

  @InjectedFieldSignature("corp.emojam.pancake.keyboard.fragments.KeyboardHomeFragment.picturesLoader")
  public static void injectPicturesLoader(
      KeyboardHomeFragment instance, PicturesLoader picturesLoader) {
    // This writes the field directly, so it must be visible in this package. A null instance
    // throws NullPointerException here.
    instance.picturesLoader = picturesLoader;
  }

  @InjectedFieldSignature("corp.emojam.pancake.keyboard.fragments.KeyboardHomeFragment.audioPlayer")
  public static void injectAudioPlayer(KeyboardHomeFragment instance, AudioPlayer audioPlayer) {
    instance.audioPlayer = audioPlayer;
  }
}
