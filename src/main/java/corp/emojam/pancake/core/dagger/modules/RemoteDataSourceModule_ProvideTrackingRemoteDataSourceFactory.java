/*
 * Builds the TrackingRemoteDataSource from two inputs, an Android Context and a FirebaseAnalytics
 * instance, each from its own provider. get() resolves both and hands them to the static method,
 * which calls RemoteDataSourceModule and rejects a null result. The factory stores three final
 * references and nothing else, so every call repeats the whole path.
 */
package corp.emojam.pancake.core.dagger.modules;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import corp.emojam.pancake.data.tracking.data_sources.TrackingRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteDataSourceModule_ProvideTrackingRemoteDataSourceFactory
    implements Factory<TrackingRemoteDataSource> {
  private final RemoteDataSourceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public RemoteDataSourceModule_ProvideTrackingRemoteDataSourceFactory(
      RemoteDataSourceModule module,
      Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public TrackingRemoteDataSource get() {
    // Java evaluates the arguments left to right, so the Context is fetched before
    // FirebaseAnalytics. If the Context provider throws, the analytics provider is never called.
    return provideTrackingRemoteDataSource(
        module, contextProvider.get(), firebaseAnalyticsProvider.get());
  }

  public static RemoteDataSourceModule_ProvideTrackingRemoteDataSourceFactory create(
      RemoteDataSourceModule module,
      Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new RemoteDataSourceModule_ProvideTrackingRemoteDataSourceFactory(
        module, contextProvider, firebaseAnalyticsProvider);
  }

  public static TrackingRemoteDataSource provideTrackingRemoteDataSource(
      RemoteDataSourceModule instance, Context context, FirebaseAnalytics firebaseAnalytics) {
    return Preconditions.checkNotNull(
        instance.provideTrackingRemoteDataSource(context, firebaseAnalytics),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
