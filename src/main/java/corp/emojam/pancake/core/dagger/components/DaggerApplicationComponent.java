/*
 * Builds a dependency graph from an ApplicationModule and a FrameworkModule and hands out a
 * Context, a PicturesLoader, a VideoPlayer and an AudioPlayer. Instances come from builder(),
 * whose build needs an application module and creates a default framework module when none was
 * set. The constructor stores both modules and then runs initialize, which wires the provider
 * chain for the pictures loader. The component caches only the pictures loader; the other three
 * accessors go back to the modules' provider methods on every call.
 */
package corp.emojam.pancake.core.dagger.components;

import android.content.Context;

import corp.emojam.pancake.core.dagger.modules.ApplicationModule;
import corp.emojam.pancake.core.dagger.modules.ApplicationModule_ProvideContextFactory;
import corp.emojam.pancake.framework.dagger.FrameworkModule;
import corp.emojam.pancake.framework.dagger.FrameworkModule_ProvideAudioPlayerFactory;
import corp.emojam.pancake.framework.dagger.FrameworkModule_ProvidePicturesLoaderFactory;
import corp.emojam.pancake.framework.dagger.FrameworkModule_ProvideVideoPlayerFactory;
import corp.emojam.pancake.framework.providers.audio.AudioPlayer;
import corp.emojam.pancake.framework.providers.pictures.PicturesLoader;
import corp.emojam.pancake.framework.providers.videos.VideoPlayer;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private final FrameworkModule frameworkModule;

  private final ApplicationModule applicationModule;

  /**
   * Used only as the context source for the pictures loader factory; context() calls the module
   * directly instead.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Wrapped in DoubleCheck, so the first get creates the loader and every later get returns that
   * same instance.
   */
  private Provider<PicturesLoader> providePicturesLoaderProvider;

  private DaggerApplicationComponent(ApplicationModule applicationModuleParam,
      FrameworkModule frameworkModuleParam) {
    this.frameworkModule = frameworkModuleParam;
    this.applicationModule = applicationModuleParam;
    initialize(applicationModuleParam, frameworkModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ApplicationModule applicationModuleParam,
      final FrameworkModule frameworkModuleParam) {
    // Created first because the pictures loader factory on the next line takes it as an argument.
    this.provideContextProvider = ApplicationModule_ProvideContextFactory.create(applicationModuleParam);
    // No loader is built here; DoubleCheck defers creation to the first picturesLoader call and
    // locks it so that concurrent callers share one instance.
    this.providePicturesLoaderProvider = DoubleCheck.provider(FrameworkModule_ProvidePicturesLoaderFactory.create(frameworkModuleParam, provideContextProvider));
  }

  @Override
  public Context context() {
    return ApplicationModule_ProvideContextFactory.provideContext(applicationModule);
  }

  @Override
  public PicturesLoader picturesLoader() {
    return providePicturesLoaderProvider.get();
  }

  @Override
  public VideoPlayer videoPlayer() {
    // Not cached by the component: each call fetches the context from the application module and
    // asks the framework module for a player, as audioPlayer does below.
    return FrameworkModule_ProvideVideoPlayerFactory.provideVideoPlayer(frameworkModule, ApplicationModule_ProvideContextFactory.provideContext(applicationModule));
  }

  @Override
  public AudioPlayer audioPlayer() {
    return FrameworkModule_ProvideAudioPlayerFactory.provideAudioPlayer(frameworkModule, ApplicationModule_ProvideContextFactory.provideContext(applicationModule));
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private FrameworkModule frameworkModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // checkNotNull throws NullPointerException at once, so a null argument cannot clear a module
      // that was already set.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder frameworkModule(FrameworkModule frameworkModule) {
      this.frameworkModule = Preconditions.checkNotNull(frameworkModule);
      return this;
    }

    public ApplicationComponent build() {
      // Throws IllegalStateException when applicationModule was never set, since it has no
      // default, unlike the framework module created below.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      if (frameworkModule == null) {
        this.frameworkModule = new FrameworkModule();
      }
      return new DaggerApplicationComponent(applicationModule, frameworkModule);
    }
  }
}
