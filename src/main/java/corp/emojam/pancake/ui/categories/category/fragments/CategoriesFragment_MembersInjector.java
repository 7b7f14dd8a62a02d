/*
 * Fills the two dependency fields of a CategoriesFragment through Dagger's MembersInjector
 * contract. Providers given to the constructor or to create are stored and left untouched until
 * injectMembers runs. That method pulls one value from each provider and writes it through the
 * static setters, which can also be called directly with values already in hand.
 */
package corp.emojam.pancake.ui.categories.category.fragments;

import corp.emojam.pancake.framework.providers.audio.AudioPlayer;
import corp.emojam.pancake.framework.providers.pictures.PicturesLoader;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CategoriesFragment_MembersInjector implements MembersInjector<CategoriesFragment> {
  /**
   * Queried once per injectMembers call; nothing is resolved when the injector is built.
   */
  private final Provider<PicturesLoader> picturesLoaderProvider;

  private final Provider<AudioPlayer> audioPlayerProvider;

  public CategoriesFragment_MembersInjector(
      Provider<PicturesLoader> picturesLoaderProvider,
      Provider<AudioPlayer> audioPlayerProvider) {
    this.picturesLoaderProvider = picturesLoaderProvider;
    this.audioPlayerProvider = audioPlayerProvider;
  }

  public static MembersInjector<CategoriesFragment> create(
      Provider<PicturesLoader> picturesLoaderProvider,
      Provider<AudioPlayer> audioPlayerProvider) {
    return new CategoriesFragment_MembersInjector(picturesLoaderProvider, audioPlayerProvider);
  }

  @InjectedFieldSignature("corp.emojam.pancake.ui.categories.category.fragments.CategoriesFragment.audioPlayer")
  public static void injectAudioPlayer(CategoriesFragment instance, AudioPlayer audioPlayer) {
    instance.audioPlayer = audioPlayer;
  }

  @InjectedFieldSignature("corp.emojam.pancake.ui.categories.category.fragments.CategoriesFragment.picturesLoader")
  public static void injectPicturesLoader(
      CategoriesFragment instance, PicturesLoader picturesLoader) {
    instance.picturesLoader = picturesLoader;
  }

  @Override
  public void injectMembers(CategoriesFragment instance) {
    // The picture loader is written before the audio player; if either get() throws, any field not
    // yet reached keeps its previous value.
    injectPicturesLoader(instance, picturesLoaderProvider.get());
    injectAudioPlayer(instance, audioPlayerProvider.get());
  }
}
