/*
 * Supplies AudioPlayer instances on demand: get() takes a Context from the injected provider and
 * passes it to the module's provideAudioPlayer. The static helper turns a null result into a
 * NullPointerException with the message below. Nothing is cached, so each get() call asks the
 * module again.
 */
package corp.emojam.pancake.framework.dagger;

import android.content.Context;

import corp.emojam.pancake.framework.providers.audio.AudioPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FrameworkModule_ProvideAudioPlayerFactory implements Factory<AudioPlayer> {
  private final FrameworkModule module;

  // Read lazily, once per get() call, not when the factory is built.
  private final Provider<Context> contextProvider;

  public FrameworkModule_ProvideAudioPlayerFactory(FrameworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioPlayer get() {
    return provideAudioPlayer(module, contextProvider.get());
  }

  public static FrameworkModule_ProvideAudioPlayerFactory create(FrameworkModule module,
      Provider<Context> contextProvider) {
    return new FrameworkModule_ProvideAudioPlayerFactory(module, contextProvider);
  }

  public static AudioPlayer provideAudioPlayer(FrameworkModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideAudioPlayer(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
