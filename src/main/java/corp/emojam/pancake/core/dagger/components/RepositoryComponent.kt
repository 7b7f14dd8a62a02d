/*
 * Fourth layer: depends on ProviderComponent and combines its APIs and DAOs into repositories
 * under RepositoryScope. LocalDataSourceModule and RemoteDataSourceModule wrap the DAOs and APIs
 * as data sources, and RepositoryModule binds the repository types that are exposed here. Since it
 * extends ProviderComponent, view-model-level components that depend on it see every lower binding
 * as well.
 */
package corp.emojam.pancake.core.dagger.components

import corp.emojam.pancake.core.dagger.modules.LocalDataSourceModule
import corp.emojam.pancake.core.dagger.modules.RemoteDataSourceModule
import corp.emojam.pancake.core.dagger.modules.RepositoryModule
import corp.emojam.pancake.core.dagger.scopes.RepositoryScope
import corp.emojam.pancake.domain.auth.repositories.AuthRepository
import corp.emojam.pancake.domain.google_sign_in.repositories.GoogleSignInRepository
import corp.emojam.pancake.domain.repositories.ArtistsRepository
import corp.emojam.pancake.domain.repositories.ChannelsRepository
import corp.emojam.pancake.domain.repositories.EmojamsRepository
import corp.emojam.pancake.domain.repositories.MomentsRepository
import corp.emojam.pancake.domain.repositories.SearchRepository
import corp.emojam.pancake.domain.repositories.SystemInfoRepository
import corp.emojam.pancake.domain.repositories.TutorialRepository
import corp.emojam.pancake.domain.tracking.repositories.TrackingRepository
import dagger.Component

/**
 * Distinct from the scopes of the components below it, as Dagger requires for a dependent scoped
 * component.
 */
@RepositoryScope
@Component(
  modules = [
    LocalDataSourceModule::class,
    RemoteDataSourceModule::class,
    RepositoryModule::class
  ],
  dependencies = [
    ProviderComponent::class
  ]
)
interface RepositoryComponent : ProviderComponent {

  /**
   * Only these repository types reach ViewModelComponent. A new repository needs a method here as
   * well as a binding in RepositoryModule.
   */
  fun emojamRepository(): EmojamsRepository
  fun momentsRepository(): MomentsRepository
  fun artistsRepository(): ArtistsRepository
  fun channelsRepository(): ChannelsRepository
  fun searchRepository(): SearchRepository
  fun systemRepository(): SystemInfoRepository
  fun tutorialRepository(): TutorialRepository
  fun trackingRepository(): TrackingRepository
  fun authRepository(): AuthRepository
  fun googleSignInRepository(): GoogleSignInRepository
}
