/*
 * Produces VideoPlayer instances: get() asks the Context provider for a Context and passes it to
 * the module's provideVideoPlayer. Through the static helper, a null from the module fails with a
 * NullPointerException and the message below. Nothing is cached between calls, so each get() goes
 * back to the module.
 */
package corp.emojam.pancake.framework.dagger;

import android.content.Context;

import corp.emojam.pancake.framework.providers.videos.VideoPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FrameworkModule_ProvideVideoPlayerFactory implements Factory<VideoPlayer> {
  private final FrameworkModule module;

  private final Provider<Context> contextProvider;

  public FrameworkModule_ProvideVideoPlayerFactory(FrameworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public VideoPlayer get() {
    return provideVideoPlayer(module, contextProvider.get());
  }

  public static FrameworkModule_ProvideVideoPlayerFactory create(FrameworkModule module,
      Provider<Context> contextProvider) {
    return new FrameworkModule_ProvideVideoPlayerFactory(module, contextProvider);
  }

  public static VideoPlayer provideVideoPlayer(FrameworkModule instance, Context context) {
    // Callable without a factory instance when a module and Context are already at hand.
    return Preconditions.checkNotNull(instance.provideVideoPlayer(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
