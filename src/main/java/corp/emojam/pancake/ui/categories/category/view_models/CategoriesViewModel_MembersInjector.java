/*
 * Populates fifteen fields of a CategoriesViewModel through Dagger's MembersInjector contract: an
 * Android Context, paging use cases for categories, moments, artists and channels, two factories
 * for emojam and search paging, a resource download use case and seven tracking use cases. The
 * constructor or the static create method only stores one Provider per field, and nothing is
 * resolved until injectMembers runs. That method calls get() on each provider in a fixed order and
 * hands the result to the matching static setter. Each setter assigns one field directly, so it
 * can also be called on its own with a value already obtained.
 */
package corp.emojam.pancake.ui.categories.category.view_models;

import android.content.Context;

import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnChannelClickedUseCase;
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnEmojamDisplayedUseCase;
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnEmojamPlayUseCase;
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnMoodClickedUseCase;
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnSearchEmptyUseCase;
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnSearchQueryUseCase;
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnSourceClickedUseCase;
import corp.emojam.pancake.domain.use_cases.DownloadEmojamResourcesUseCase;
import corp.emojam.pancake.domain.use_cases.GetArtistsByPageUseCase;
import corp.emojam.pancake.domain.use_cases.GetCategoriesByPageUseCase;
import corp.emojam.pancake.domain.use_cases.GetChannelsByPageUseCase;
import corp.emojam.pancake.domain.use_cases.GetMomentsByPageUseCase;
import corp.emojam.pancake.framework.use_cases.factories.GetEmojamsByPageUseCaseFactory;
import corp.emojam.pancake.framework.use_cases.factories.SearchByPageUseCaseFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Holds no state beyond its providers, so one injector can fill any number of CategoriesViewModel
 * instances, with each call asking the providers again.
 */
public final class CategoriesViewModel_MembersInjector implements MembersInjector<CategoriesViewModel> {
  /**
   * Supplies the Context written to the view model; which Context arrives depends on how this
   * provider was bound, not on this class.
   */
  private final Provider<Context> contextProvider;

  /**
   * Provides the value stored in downloadEmojamResourcesUseCase; injectMembers resolves it second,
   * right after the Context.
   */
  private final Provider<DownloadEmojamResourcesUseCase> downloadEmojamResourcesUseCaseProvider;

  private final Provider<GetCategoriesByPageUseCase> getCategoriesByPageUseCaseProvider;

  private final Provider<GetMomentsByPageUseCase> getMomentsByPageUseCaseProvider;

  /**
   * Provides a factory rather than a use case, so the view model receives the factory object
   * itself, not a ready paging use case; searchByPageUseCaseFactoryProvider below follows the same
   * pattern.
   */
  private final Provider<GetEmojamsByPageUseCaseFactory> getEmojamsByPageUseCaseFactoryProvider;

  private final Provider<GetArtistsByPageUseCase> getArtistsByPageUseCaseProvider;

  private final Provider<SearchByPageUseCaseFactory> searchByPageUseCaseFactoryProvider;

  private final Provider<GetChannelsByPageUseCase> getChannelsByPageUseCaseProvider;

  /**
   * First of seven tracking providers; each one feeds exactly one field and is used only inside
   * injectMembers.
   */
  private final Provider<TrackingOnSearchEmptyUseCase> trackingOnSearchEmptyUseCaseProvider;

  private final Provider<TrackingOnMoodClickedUseCase> trackingOnMoodClickedUseCaseProvider;

  private final Provider<TrackingOnSourceClickedUseCase> trackingOnSourceClickedUseCaseProvider;

  private final Provider<TrackingOnChannelClickedUseCase> trackingOnChannelClickedUseCaseProvider;

  private final Provider<TrackingOnEmojamDisplayedUseCase> trackingOnEmojamDisplayedUseCaseProvider;

  private final Provider<TrackingOnEmojamPlayUseCase> trackingOnEmojamPlayUseCaseProvider;

  private final Provider<TrackingOnSearchQueryUseCase> trackingOnSearchQueryUseCaseProvider;

  /**
   * Stores each provider without calling it, so creating the injector builds no dependencies.
   * Nulls are not checked here and would only surface as a NullPointerException when injectMembers
   * calls get() on them.
   */
  public CategoriesViewModel_MembersInjector(
      Provider<Context> contextProvider,
      Provider<DownloadEmojamResourcesUseCase> downloadEmojamResourcesUseCaseProvider,
      Provider<GetCategoriesByPageUseCase> getCategoriesByPageUseCaseProvider,
      Provider<GetMomentsByPageUseCase> getMomentsByPageUseCaseProvider,
      Provider<GetEmojamsByPageUseCaseFactory> getEmojamsByPageUseCaseFactoryProvider,
      Provider<GetArtistsByPageUseCase> getArtistsByPageUseCaseProvider,
      Provider<SearchByPageUseCaseFactory> searchByPageUseCaseFactoryProvider,
      Provider<GetChannelsByPageUseCase> getChannelsByPageUseCaseProvider,
      Provider<TrackingOnSearchEmptyUseCase> trackingOnSearchEmptyUseCaseProvider,
      Provider<TrackingOnMoodClickedUseCase> trackingOnMoodClickedUseCaseProvider,
      Provider<TrackingOnSourceClickedUseCase> trackingOnSourceClickedUseCaseProvider,
      Provider<TrackingOnChannelClickedUseCase> trackingOnChannelClickedUseCaseProvider,
      Provider<TrackingOnEmojamDisplayedUseCase> trackingOnEmojamDisplayedUseCaseProvider,
      Provider<TrackingOnEmojamPlayUseCase> trackingOnEmojamPlayUseCaseProvider,
      Provider<TrackingOnSearchQueryUseCase> trackingOnSearchQueryUseCaseProvider) {
    // Plain reference assignments; the injector keeps these providers for its whole lifetime, and
    // every later injectMembers call shares them.
    this.contextProvider = contextProvider;
    this.downloadEmojamResourcesUseCaseProvider = downloadEmojamResourcesUseCaseProvider;
    this.getCategoriesByPageUseCaseProvider = getCategoriesByPageUseCaseProvider;
    this.getMomentsByPageUseCaseProvider = getMomentsByPageUseCaseProvider;
    this.getEmojamsByPageUseCaseFactoryProvider = getEmojamsByPageUseCaseFactoryProvider;
    this.getArtistsByPageUseCaseProvider = getArtistsByPageUseCaseProvider;
    this.searchByPageUseCaseFactoryProvider = searchByPageUseCaseFactoryProvider;
    this.getChannelsByPageUseCaseProvider = getChannelsByPageUseCaseProvider;
    this.trackingOnSearchEmptyUseCaseProvider = trackingOnSearchEmptyUseCaseProvider;
    this.trackingOnMoodClickedUseCaseProvider = trackingOnMoodClickedUseCaseProvider;
    this.trackingOnSourceClickedUseCaseProvider = trackingOnSourceClickedUseCaseProvider;
    this.trackingOnChannelClickedUseCaseProvider = trackingOnChannelClickedUseCaseProvider;
    this.trackingOnEmojamDisplayedUseCaseProvider = trackingOnEmojamDisplayedUseCaseProvider;
    this.trackingOnEmojamPlayUseCaseProvider = trackingOnEmojamPlayUseCaseProvider;
    this.trackingOnSearchQueryUseCaseProvider = trackingOnSearchQueryUseCaseProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returned as the MembersInjector interface
   * type so callers depend only on injectMembers.
   */
  public static MembersInjector<CategoriesViewModel> create(
      Provider<Context> contextProvider,
      Provider<DownloadEmojamResourcesUseCase> downloadEmojamResourcesUseCaseProvider,
      Provider<GetCategoriesByPageUseCase> getCategoriesByPageUseCaseProvider,
      Provider<GetMomentsByPageUseCase> getMomentsByPageUseCaseProvider,
      Provider<GetEmojamsByPageUseCaseFactory> getEmojamsByPageUseCaseFactoryProvider,
      Provider<GetArtistsByPageUseCase> getArtistsByPageUseCaseProvider,
      Provider<SearchByPageUseCaseFactory> searchByPageUseCaseFactoryProvider,
      Provider<GetChannelsByPageUseCase> getChannelsByPageUseCaseProvider,
      Provider<TrackingOnSearchEmptyUseCase> trackingOnSearchEmptyUseCaseProvider,
      Provider<TrackingOnMoodClickedUseCase> trackingOnMoodClickedUseCaseProvider,
      Provider<TrackingOnSourceClickedUseCase> trackingOnSourceClickedUseCaseProvider,
      Provider<TrackingOnChannelClickedUseCase> trackingOnChannelClickedUseCaseProvider,
      Provider<TrackingOnEmojamDisplayedUseCase> trackingOnEmojamDisplayedUseCaseProvider,
      Provider<TrackingOnEmojamPlayUseCase> trackingOnEmojamPlayUseCaseProvider,
      Provider<TrackingOnSearchQueryUseCase> trackingOnSearchQueryUseCaseProvider) {
    // Arguments pass through in declaration order; because every parameter has a distinct Provider
    // type argument, swapping any two would fail to compile.
    return new CategoriesViewModel_MembersInjector(contextProvider, downloadEmojamResourcesUseCaseProvider, getCategoriesByPageUseCaseProvider, getMomentsByPageUseCaseProvider, getEmojamsByPageUseCaseFactoryProvider, getArtistsByPageUseCaseProvider, searchByPageUseCaseFactoryProvider, getChannelsByPageUseCaseProvider, trackingOnSearchEmptyUseCaseProvider, trackingOnMoodClickedUseCaseProvider, trackingOnSourceClickedUseCaseProvider, trackingOnChannelClickedUseCaseProvider, trackingOnEmojamDisplayedUseCaseProvider, trackingOnEmojamPlayUseCaseProvider, trackingOnSearchQueryUseCaseProvider);
  }

  /**
   * Each static inject method below assigns one field directly and bypasses the providers
   * entirely. The annotation records the fully qualified field it writes, and a null argument is
   * stored as is.
   */
  @InjectedFieldSignature("corp.emojam.pancake.ui.categories.category.view_models.CategoriesViewModel.context")
  public static void injectContext(CategoriesViewModel instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("corp.emojam.pancake.ui.categories.category.view_models.CategoriesViewModel.downloadEmojamResourcesUseCase")
  public static void injectDownloadEmojamResourcesUseCase(
      CategoriesViewModel instance, DownloadEmojamResourcesUseCase downloadEmojamResourcesUseCase) {
    // The field is assigned from this package, so it must stay at least package-visible in
    // CategoriesViewModel; making it private stops this line from compiling.
    instance.downloadEmojamResourcesUseCase = downloadEmojamResourcesUseCase;
  }

  /**
   * Same shape as every setter here: no validation and no provider involvement, just a field write
   * on the passed instance; a null instance throws NullPointerException.
   */
  @InjectedFieldSignature("corp.emojam.pancake.ui.categories.category.view_models.CategoriesViewModel.getArtistsByPageUseCase")
  public static void injectGetArtistsByPageUseCase(
      CategoriesViewModel instance, GetArtistsByPageUseCase getArtistsByPageUseCase) {
    instance.getArtistsByPageUseCase = getArtistsByPageUseCase;
  }

  @InjectedFieldSignature("corp.emojam.pancake.ui.categories.category.view_models.CategoriesViewModel.getCategoriesByPageUseCase")
  public static void injectGetCategoriesByPageUseCase(
      CategoriesViewModel instance, GetCategoriesByPageUseCase getCategoriesByPageUseCase) {
    instance.getCategoriesByPageUseCase = getCategoriesByPageUseCase;
  }

  /**
   * injectMembers calls this with the value from getChannelsByPageUseCaseProvider, but it can be
   * used alone to place any GetChannelsByPageUseCase on an instance.
   */
  @InjectedFieldSignature("corp.emojam.pancake.ui.categories.category.view_models.CategoriesViewModel.getChannelsByPageUseCase")
  public static void injectGetChannelsByPageUseCase(
      CategoriesViewModel instance, GetChannelsByPageUseCase getChannelsByPageUseCase) {
    instance.getChannelsByPageUseCase = getChannelsByPageUseCase;
  }

  @InjectedFieldSignature("corp.emojam.pancake.ui.categories.category.view_models.CategoriesViewModel.getEmojamsByPageUseCaseFactory")
  public static void injectGetEmojamsByPageUseCaseFactory(
      CategoriesViewModel instance,
      GetEmojamsByPageUseCaseFactory getEmojamsByPageUseCaseFactory) {
    // Overwrites any earlier value; calling a setter twice leaves only the last argument in the
    // field.
    instance.getEmojamsByPageUseCaseFactory = getEmojamsByPageUseCaseFactory;
  }

  @InjectedFieldSignature("corp.emojam.pancake.ui.categories.category.view_models.CategoriesViewModel.getMomentsByPageUseCase")
  public static void injectGetMomentsByPageUseCase(
      CategoriesViewModel instance, GetMomentsByPageUseCase getMomentsByPageUseCase) {
    instance.getMomentsByPageUseCase = getMomentsByPageUseCase;
  }

  /**
   * Receives the search factory; injectMembers supplies it between the artists and channels use
   * cases.
   */
  @InjectedFieldSignature("corp.emojam.pancake.ui.categories.category.view_models.CategoriesViewModel.searchByPageUseCaseFactory")
  public static void injectSearchByPageUseCaseFactory(
      CategoriesViewModel instance, SearchByPageUseCaseFactory searchByPageUseCaseFactory) {
    instance.searchByPageUseCaseFactory = searchByPageUseCaseFactory;
  }

  @InjectedFieldSignature("corp.emojam.pancake.ui.categories.category.view_models.CategoriesViewModel.trackingOnChannelClickedUseCase")
  public static void injectTrackingOnChannelClickedUseCase(
      CategoriesViewModel instance, TrackingOnChannelClickedUseCase trackingOnChannelClickedUseCase) {
    instance.trackingOnChannelClickedUseCase = trackingOnChannelClickedUseCase;
  }

  @InjectedFieldSignature("corp.emojam.pancake.ui.categories.category.view_models.CategoriesViewModel.trackingOnEmojamDisplayedUseCase")
  public static void injectTrackingOnEmojamDisplayedUseCase(
      CategoriesViewModel instance,
      TrackingOnEmojamDisplayedUseCase trackingOnEmojamDisplayedUseCase) {
    instance.trackingOnEmojamDisplayedUseCase = trackingOnEmojamDisplayedUseCase;
  }

  @InjectedFieldSignature("corp.emojam.pancake.ui.categories.category.view_models.CategoriesViewModel.trackingOnEmojamPlayUseCase")
  public static void injectTrackingOnEmojamPlayUseCase(
      CategoriesViewModel instance, TrackingOnEmojamPlayUseCase trackingOnEmojamPlayUseCase) {
    instance.trackingOnEmojamPlayUseCase = trackingOnEmojamPlayUseCase;
  }

  @InjectedFieldSignature("corp.emojam.pancake.ui.categories.category.view_models.CategoriesViewModel.trackingOnMoodClickedUseCase")
  public static void injectTrackingOnMoodClickedUseCase(
      CategoriesViewModel instance, TrackingOnMoodClickedUseCase trackingOnMoodClickedUseCase) {
    instance.trackingOnMoodClickedUseCase = trackingOnMoodClickedUseCase;
  }

  @InjectedFieldSignature("corp.emojam.pancake.ui.categories.category.view_models.CategoriesViewModel.trackingOnSearchEmptyUseCase")
  public static void injectTrackingOnSearchEmptyUseCase(
      CategoriesViewModel instance, TrackingOnSearchEmptyUseCase trackingOnSearchEmptyUseCase) {
    instance.trackingOnSearchEmptyUseCase = trackingOnSearchEmptyUseCase;
  }

  @InjectedFieldSignature("corp.emojam.pancake.ui.categories.category.view_models.CategoriesViewModel.trackingOnSearchQueryUseCase")
  public static void injectTrackingOnSearchQueryUseCase(
      CategoriesViewModel instance, TrackingOnSearchQueryUseCase trackingOnSearchQueryUseCase) {
    instance.trackingOnSearchQueryUseCase = trackingOnSearchQueryUseCase;
  }

  /**
   * Last setter in declaration order, yet injectMembers invokes it third among the tracking calls,
   * right after the mood-clicked one.
   */
  @InjectedFieldSignature("corp.emojam.pancake.ui.categories.category.view_models.CategoriesViewModel.trackingOnSourceClickedUseCase")
  public static void injectTrackingOnSourceClickedUseCase(
      CategoriesViewModel instance, TrackingOnSourceClickedUseCase trackingOnSourceClickedUseCase) {
    instance.trackingOnSourceClickedUseCase = trackingOnSourceClickedUseCase;
  }

  /**
   * Resolves every provider and writes its value in constructor-parameter order, which differs
   * from the alphabetical order of the setters above. Every get() happens inside this call, so
   * calling it again on the same instance re-assigns all fifteen fields with whatever the
   * providers return at that moment.
   */
  @Override
  public void injectMembers(CategoriesViewModel instance) {
    // Context is set first; if any later get() throws, the fields before it are already replaced
    // while the fields after it keep their prior values.
    injectContext(instance, contextProvider.get());
    injectDownloadEmojamResourcesUseCase(instance, downloadEmojamResourcesUseCaseProvider.get());
    injectGetCategoriesByPageUseCase(instance, getCategoriesByPageUseCaseProvider.get());
    injectGetMomentsByPageUseCase(instance, getMomentsByPageUseCaseProvider.get());
    // The two factories sit between the paging use cases, matching the constructor's parameter
    // order rather than being grouped by type.
    injectGetEmojamsByPageUseCaseFactory(instance, getEmojamsByPageUseCaseFactoryProvider.get());
    injectGetArtistsByPageUseCase(instance, getArtistsByPageUseCaseProvider.get());
    injectSearchByPageUseCaseFactory(instance, searchByPageUseCaseFactoryProvider.get());
    injectGetChannelsByPageUseCase(instance, getChannelsByPageUseCaseProvider.get());
    // The seven tracking use cases follow the data use cases; no assignment relies on an earlier
    // one, since each setter writes only its own field.
    injectTrackingOnSearchEmptyUseCase(instance, trackingOnSearchEmptyUseCaseProvider.get());
    injectTrackingOnMoodClickedUseCase(instance, trackingOnMoodClickedUseCaseProvider.get());
    injectTrackingOnSourceClickedUseCase(instance, trackingOnSourceClickedUseCaseProvider.get());
    injectTrackingOnChannelClickedUseCase(instance, trackingOnChannelClickedUseCaseProvider.get());
    injectTrackingOnEmojamDisplayedUseCase(instance, trackingOnEmojamDisplayedUseCaseProvider.get());
    injectTrackingOnEmojamPlayUseCase(instance, trackingOnEmojamPlayUseCaseProvider.get());
    // Final assignment; once it returns without an exception, every field covered by the setters
    // has been written from this injector's providers.
    injectTrackingOnSearchQueryUseCase(instance, trackingOnSearchQueryUseCaseProvider.get());
  }
}
