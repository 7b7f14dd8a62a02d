/*
 * Fills the picturesLoader and audioPlayer fields of an EmojamsFragment that already exists,
 * following Dagger's MembersInjector contract. The two providers are kept from construction. Each
 * injectMembers call asks each provider for a value once and hands it to a static setter that
 * assigns the field directly.
 */
package corp.emojam.pancake.ui.categories.emojams.fragments;

import corp.emojam.pancake.framework.providers.audio.AudioPlayer;
import corp.emojam.pancake.framework.providers.pictures.PicturesLoader;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class EmojamsFragment_MembersInjector implements MembersInjector<EmojamsFragment> {
  private final Provider<PicturesLoader> picturesLoaderProvider;

  private final Provider<AudioPlayer> audioPlayerProvider;

  public EmojamsFragment_MembersInjector(Provider<PicturesLoader> picturesLoaderProvider,
      Provider<AudioPlayer> audioPlayerProvider) {
    this.picturesLoaderProvider = picturesLoaderProvider;
    this.audioPlayerProvider = audioPlayerProvider;
  }

  public static MembersInjector<EmojamsFragment> create(
      Provider<PicturesLoader> picturesLoaderProvider,
      Provider<AudioPlayer> audioPlayerProvider) {
    return new EmojamsFragment_MembersInjector(picturesLoaderProvider, audioPlayerProvider
   );
  }

  @Override
  public void injectMembers(EmojamsFragment instance) {
    // The picture loader is assigned before the audio player, so if audioPlayerProvider.get()
    // throws, the fragment keeps the new picturesLoader and its audioPlayer is left untouched.
    injectPicturesLoader(instance, picturesLoaderProvider.get());
    injectAudioPlayer(instance, audioPlayerProvider.get());
  }

  @InjectedFieldSignature("corp.emojam.pancake.ui.categories.emojams.fragments.EmojamsFragment.picturesLoader")
  public static void injectPicturesLoader(EmojamsFragment instance, PicturesLoader picturesLoader) {
    // The field is assigned directly, so it cannot be private. This static form also lets a caller
    // put a value of its own into the field without going through the provider.
    instance.picturesLoader = picturesLoader;
  }

  @InjectedFieldSignature("corp.emojam.pancake.ui.categories.emojams.fragments.EmojamsFragment.audioPlayer")
  public static void injectAudioPlayer(EmojamsFragment instance, AudioPlayer audioPlayer) {
    instance.audioPlayer = audioPlayer;
  }
}
