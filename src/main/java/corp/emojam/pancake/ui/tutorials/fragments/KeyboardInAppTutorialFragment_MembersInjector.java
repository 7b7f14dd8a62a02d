/*
 * Sets the videoPlayer field of a KeyboardInAppTutorialFragment through Dagger's MembersInjector
 * interface. The stored provider supplies a VideoPlayer on each injectMembers call, and the static
 * injectVideoPlayer does the plain field write.
 */
package corp.emojam.pancake.ui.tutorials.fragments;

import corp.emojam.pancake.framework.providers.videos.VideoPlayer;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class KeyboardInAppTutorialFragment_MembersInjector
    implements MembersInjector<KeyboardInAppTutorialFragment> {
  private final Provider<VideoPlayer> videoPlayerProvider;

  public KeyboardInAppTutorialFragment_MembersInjector(Provider<VideoPlayer> videoPlayerProvider) {
    this.videoPlayerProvider = videoPlayerProvider;
  }

  public static MembersInjector<KeyboardInAppTutorialFragment> create(
      Provider<VideoPlayer> videoPlayerProvider) {
    return new KeyboardInAppTutorialFragment_MembersInjector(videoPlayerProvider);
  }

  @Override
  public void injectMembers(KeyboardInAppTutorialFragment instance) {
    injectVideoPlayer(instance, videoPlayerProvider.get());
  }

  @InjectedFieldSignature("corp.emojam.pancake.ui.tutorials.fragments.KeyboardInAppTutorialFragment.videoPlayer")
  public static void injectVideoPlayer(KeyboardInAppTutorialFragment instance,
      VideoPlayer videoPlayer) {
    // This is a direct field assignment, so the field must not be private. It overwrites any value
    // set earlier.
    instance.videoPlayer = videoPlayer;
  }
}
