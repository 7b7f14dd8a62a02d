/*
 * Third layer: depends on FirebaseComponent and adds storage and network bindings from
 * PersistenceModule and NetworkModule under ProviderScope. It exposes the remote APIs, the shared
 * HTTP client and the local DAOs for the repository layer. Because it extends FirebaseComponent,
 * everything from the lower layers stays visible to components built on it.
 */
package corp.emojam.pancake.core.dagger.components

import corp.emojam.pancake.core.dagger.modules.NetworkModule
import corp.emojam.pancake.core.dagger.modules.PersistenceModule
import corp.emojam.pancake.core.dagger.scopes.ProviderScope
import corp.emojam.pancake.framework.auth.data_sources.remote.api.AuthApi
import corp.emojam.pancake.framework.data_sources.local.artists.daos.ArtistsDao
import corp.emojam.pancake.framework.data_sources.local.channels.ChannelsDao
import corp.emojam.pancake.framework.data_sources.local.emojams.daos.EmojamsDao
import corp.emojam.pancake.framework.data_sources.local.moments.daos.MomentsDao
import corp.emojam.pancake.framework.data_sources.local.search.daos.SearchDao
import corp.emojam.pancake.framework.data_sources.remote.artists.ArtistsApi
import corp.emojam.pancake.framework.data_sources.remote.channels.ChannelsApi
import corp.emojam.pancake.framework.data_sources.remote.emojams.EmojamsApi
import corp.emojam.pancake.framework.data_sources.remote.moments.MomentsApi
import corp.emojam.pancake.framework.data_sources.remote.search.SearchApi
import corp.emojam.pancake.providers.pictures.PicturesLoaderGlideModule
import dagger.Component
import okhttp3.OkHttpClient

@ProviderScope
@Component(
  modules = [
    PersistenceModule::class,
    NetworkModule::class
  ],
  dependencies = [
    FirebaseComponent::class
  ]
)
interface ProviderComponent : FirebaseComponent {

  fun channelsApi(): ChannelsApi
  fun emojamsApi(): EmojamsApi
  fun momentsApi(): MomentsApi
  fun artistsApi(): ArtistsApi
  fun searchApi(): SearchApi
  fun authApi(): AuthApi
  /**
   * Exposing the client lets higher layers and injected classes reuse the one built by
   * NetworkModule.
   */
  fun okHttpClient(): OkHttpClient

  /**
   * Each DAO exposed here becomes injectable in RepositoryComponent's modules.
   */
  fun emojamDao(): EmojamsDao
  fun momentsDao(): MomentsDao
  fun artistsDao(): ArtistsDao
  fun channelsDao(): ChannelsDao
  fun searchDao(): SearchDao

  fun inject(module: PicturesLoaderGlideModule)
}
