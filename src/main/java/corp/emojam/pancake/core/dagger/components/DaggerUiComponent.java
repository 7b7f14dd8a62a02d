/*
 * Fills fragment fields with an audio player, video player or picture loader taken from an
 * ApplicationComponent. The Builder requires that component, and each public inject overload hands
 * the fragment to a private helper that sets its fields through that fragment's members injector.
 * Nothing is cached: every injection asks the ApplicationComponent again and throws
 * NullPointerException if it returns null.
 */
package corp.emojam.pancake.core.dagger.components;

import corp.emojam.pancake.keyboard.fragments.KeyboardHomeFragment;
import corp.emojam.pancake.keyboard.fragments.KeyboardHomeFragment_MembersInjector;
import corp.emojam.pancake.ui.camera.fragments.CameraFragment;
import corp.emojam.pancake.ui.camera.fragments.CameraFragment_MembersInjector;
import corp.emojam.pancake.ui.categories.category.fragments.CategoriesFragment;
import corp.emojam.pancake.ui.categories.category.fragments.CategoriesFragment_MembersInjector;
import corp.emojam.pancake.ui.categories.emojams.fragments.EmojamsFragment;
import corp.emojam.pancake.ui.categories.emojams.fragments.EmojamsFragment_MembersInjector;
import corp.emojam.pancake.ui.settings.fragments.SettingsFragment;
import corp.emojam.pancake.ui.share.fragments.ShareFragment;
import corp.emojam.pancake.ui.share.fragments.ShareFragment_MembersInjector;
import corp.emojam.pancake.ui.tutorials.fragments.KeyboardInAppTutorialFragment;
import corp.emojam.pancake.ui.tutorials.fragments.KeyboardInAppTutorialFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerUiComponent implements UiComponent {
  /**
   * Only dependency; every injected object is read from it at injection time, so which instances
   * fragments share depends on it.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Private so that construction goes through Builder.build(), which checks this component was
   * supplied.
   */
  private DaggerUiComponent(ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Sets two fields; a null from either getter throws before or after the first field is set,
   * depending on which one fails, leaving the fragment partly injected.
   */
  private CameraFragment injectCameraFragment(CameraFragment instance) {
    CameraFragment_MembersInjector.injectAudioPlayer(instance, Preconditions.checkNotNull(applicationComponent.audioPlayer(), "Cannot return null from a non-@Nullable component method"));
    CameraFragment_MembersInjector.injectPicturesLoader(instance, Preconditions.checkNotNull(applicationComponent.picturesLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CategoriesFragment injectCategoriesFragment(CategoriesFragment instance) {
    CategoriesFragment_MembersInjector.injectPicturesLoader(instance, Preconditions.checkNotNull(applicationComponent.picturesLoader(), "Cannot return null from a non-@Nullable component method"));
    CategoriesFragment_MembersInjector.injectAudioPlayer(instance, Preconditions.checkNotNull(applicationComponent.audioPlayer(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private EmojamsFragment injectEmojamsFragment(EmojamsFragment instance) {
    EmojamsFragment_MembersInjector.injectPicturesLoader(instance, Preconditions.checkNotNull(applicationComponent.picturesLoader(), "Cannot return null from a non-@Nullable component method"));
    EmojamsFragment_MembersInjector.injectAudioPlayer(instance, Preconditions.checkNotNull(applicationComponent.audioPlayer(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private KeyboardHomeFragment injectKeyboardHomeFragment(KeyboardHomeFragment instance) {
    KeyboardHomeFragment_MembersInjector.injectPicturesLoader(instance, Preconditions.checkNotNull(applicationComponent.picturesLoader(), "Cannot return null from a non-@Nullable component method"));
    KeyboardHomeFragment_MembersInjector.injectAudioPlayer(instance, Preconditions.checkNotNull(applicationComponent.audioPlayer(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the video player is set here, the same single-field pattern used for ShareFragment.
   */
  private KeyboardInAppTutorialFragment injectKeyboardInAppTutorialFragment(
      KeyboardInAppTutorialFragment instance) {
    KeyboardInAppTutorialFragment_MembersInjector.injectVideoPlayer(instance, Preconditions.checkNotNull(applicationComponent.videoPlayer(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ShareFragment injectShareFragment(ShareFragment instance) {
    ShareFragment_MembersInjector.injectVideoPlayer(instance, Preconditions.checkNotNull(applicationComponent.videoPlayer(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(CameraFragment fragment) {
    injectCameraFragment(fragment);
  }

  @Override
  public void inject(CategoriesFragment fragment) {
    injectCategoriesFragment(fragment);
  }

  @Override
  public void inject(EmojamsFragment fragment) {
    injectEmojamsFragment(fragment);
  }

  @Override
  public void inject(KeyboardHomeFragment fragment) {
    injectKeyboardHomeFragment(fragment);
  }

  @Override
  public void inject(KeyboardInAppTutorialFragment fragment) {
    injectKeyboardInAppTutorialFragment(fragment);
  }

  /**
   * SettingsFragment receives no fields from this component; the call returns without touching the
   * fragment.
   */
  @Override
  public void inject(SettingsFragment fragment) {
  }

  @Override
  public void inject(ShareFragment fragment) {
    injectShareFragment(fragment);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming ApplicationComponent when applicationComponent(...) was
     * never called.
     */
    public UiComponent build() {
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerUiComponent(applicationComponent);
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // A null argument fails here with NullPointerException; a later call replaces the earlier
      // value.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
