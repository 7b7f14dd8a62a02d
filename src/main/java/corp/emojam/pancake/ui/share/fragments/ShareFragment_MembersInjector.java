/*
 * Gives a ShareFragment its VideoPlayer: injectMembers takes one player from the stored provider,
 * and the static setter assigns it to the fragment's field.
 */
package corp.emojam.pancake.ui.share.fragments;

import corp.emojam.pancake.framework.providers.videos.VideoPlayer;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ShareFragment_MembersInjector implements MembersInjector<ShareFragment> {
  private final Provider<VideoPlayer> videoPlayerProvider;

  public ShareFragment_MembersInjector(Provider<VideoPlayer> videoPlayerProvider) {
    this.videoPlayerProvider = videoPlayerProvider;
  }

  public static MembersInjector<ShareFragment> create(
      Provider<VideoPlayer> videoPlayerProvider) {
    return new ShareFragment_MembersInjector(videoPlayerProvider);
  }

  @Override
  public void injectMembers(ShareFragment instance) {
    // Each call asks the provider again, so injecting the same fragment twice replaces the first
    // player with whatever the provider returns next.
    injectVideoPlayer(instance, videoPlayerProvider.get());
  }

  @InjectedFieldSignature("corp.emojam.pancake.ui.share.fragments.ShareFragment.videoPlayer")
  public static void injectVideoPlayer(ShareFragment instance, VideoPlayer videoPlayer) {
    instance.videoPlayer = videoPlayer;
  }
}
