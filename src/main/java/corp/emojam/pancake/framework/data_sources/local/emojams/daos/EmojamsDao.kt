/*
 * Stores and reads emojams in Room, grouped into numbered pages that belong to a parent id under
 * one of four page types. insert breaks each EmojamEmbeddedModel into emojam, page, artist, media,
 * tag and tag-link rows. It clears the old rows of that one page and writes the new ones in one
 * transaction. Readers observe one page through queryObserveByPage, which joins page rows to
 * emojams and lets Room load the related rows.
 */
package corp.emojam.pancake.framework.data_sources.local.emojams.daos

import androidx.annotation.IntDef
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import corp.emojam.pancake.data.data_sources.local.EmojamLocalDataSource
import corp.emojam.pancake.framework.data_sources.local.models.ArtistEntityModel
import corp.emojam.pancake.framework.data_sources.local.models.AudioEntityModel
import corp.emojam.pancake.framework.data_sources.local.models.EmojamEmbeddedModel
import corp.emojam.pancake.framework.data_sources.local.models.EmojamEntityModel
import corp.emojam.pancake.framework.data_sources.local.models.EmojamPagesEntityModel
import corp.emojam.pancake.framework.data_sources.local.models.ImageEntityModel
import corp.emojam.pancake.framework.data_sources.local.models.TagEntityModel
import corp.emojam.pancake.framework.data_sources.local.models.TagJunctionEntityModel
import corp.emojam.pancake.framework.data_sources.local.models.VideoEntityModel
import io.reactivex.Flowable
import io.reactivex.Maybe

@Dao
abstract class EmojamsDao {

  @Retention(AnnotationRetention.SOURCE)
  @IntDef(
      PageType.MOMENT,
      PageType.ARTIST,
      PageType.SEARCH,
      PageType.CHANNEL
  )
  /**
   * These integer codes are saved in the pageType column, so changing a value would give rows
   * already saved under it a different meaning.
   */
  annotation class PageType {

    companion object {
      const val MOMENT = 0
      const val ARTIST = 1
      const val SEARCH = 2
      const val CHANNEL = 3

      /**
       * Maps the data-source enum to the saved code, for example CHANNEL to 3. The when has no
       * else branch, so it must cover every enum value.
       */
      fun toPageType(pageType: EmojamLocalDataSource.PageType) =
          when (pageType) {
            EmojamLocalDataSource.PageType.MOMENT -> MOMENT
            EmojamLocalDataSource.PageType.ARTIST -> ARTIST
            EmojamLocalDataSource.PageType.SEARCH -> SEARCH
            EmojamLocalDataSource.PageType.CHANNEL -> CHANNEL
          }
    }
  }

  /**
   * This is a transaction because Room fills the relation fields with extra queries. The Maybe
   * completes empty when no emojam has this id.
   */
  @Transaction
  @Query("SELECT * FROM EmojamEntityModel WHERE emojamId = :emojamId LIMIT 1")
  abstract fun fetchByEmojamId(emojamId: String): Maybe<EmojamEmbeddedModel>

  // Replaces the stored page for the parent and saves every related entity of the emojams.
  @Transaction
  open fun insert(items: List<EmojamEmbeddedModel>, parentId: String, pageType: EmojamLocalDataSource.PageType, page: Int) {

    val entityPage = PageType.toPageType(pageType)

    val emojams = mutableListOf<EmojamEntityModel>()
    val emojamsPages = mutableListOf<EmojamPagesEntityModel>()

    val artists = mutableListOf<ArtistEntityModel>()

    val images = mutableListOf<ImageEntityModel>()
    val tags = mutableListOf<TagEntityModel>()
    val tagsJunction = mutableListOf<TagJunctionEntityModel>()
    val videos = mutableListOf<VideoEntityModel>()
    val audios = mutableListOf<AudioEntityModel>()

    // All lists are built before the database is touched. A null media or tag list adds nothing.
    items.forEach {
      emojams += it.junction
      emojamsPages += EmojamPagesEntityModel(it.junction.emojamId, parentId, entityPage, page)

      artists += it.artist

      it.audios?.forEach { audios += it }
      it.videos?.forEach { videos += it }
      it.images?.forEach { images += it }
      // The parameter is named tag so that it still refers to the outer item, whose emojamId links
      // each tag.
      it.tags?.forEach { tag ->
        tags += tag
        tagsJunction += TagJunctionEntityModel(tag.tagId, it.junction.emojamId)
      }
    }

    // Only rows of this exact parent, type and page are deleted. The page-row key leaves out page,
    // so an emojam already on another page of the same parent is moved here by the REPLACE insert
    // below.
    deleteByPageAndPageType(parentId, entityPage, page)
    // Emojams go in before their page rows so that each page row's foreign key finds its emojam.
    this.insertEmojams(emojams)
    this.insertEmojamsPage(emojamsPages)
    this.insertArtists(artists)
    this.insertImages(images)
    this.insertTags(tags)
    this.insertTagJunctions(tagsJunction)
    this.insertVideos(videos)
    this.insertAudios(audios)
  }

  /**
   * REPLACE overwrites a stored emojam that has the same emojamId. If the list holds an id twice,
   * the last copy wins.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  abstract fun insertEmojams(emojams: List<EmojamEntityModel>)

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  abstract fun insertEmojamsPage(emojams: List<EmojamPagesEntityModel>)

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  abstract fun insertArtists(artists: List<ArtistEntityModel>)

  /**
   * IGNORE leaves an existing row with the same key untouched, so a changed url is not saved. The
   * inserts below work the same way.
   */
  @Insert(onConflict = OnConflictStrategy.IGNORE)
  abstract fun insertImages(tags: List<ImageEntityModel>)

  @Insert(onConflict = OnConflictStrategy.IGNORE)
  abstract fun insertTags(tags: List<TagEntityModel>)

  @Insert(onConflict = OnConflictStrategy.IGNORE)
  abstract fun insertTagJunctions(junctions: List<TagJunctionEntityModel>)

  @Insert(onConflict = OnConflictStrategy.IGNORE)
  abstract fun insertVideos(tags: List<VideoEntityModel>)

  @Insert(onConflict = OnConflictStrategy.IGNORE)
  abstract fun insertAudios(tags: List<AudioEntityModel>)

  @Query("DELETE FROM EmojamPagesEntityModel WHERE pageType = :parentType AND parentId = :parentId AND page = :page")
  abstract fun deleteByPageAndPageType(parentId: String, @PageType parentType: Int, page: Int)


  @Query("DELETE FROM EmojamPagesEntityModel WHERE pageType = :parentType AND parentId = :parentId")
  abstract fun deleteByPageType(parentId: String, @PageType parentType: Int)


  open fun queryObserveEmojamsByMomentId(momentId: String, page: Int): Flowable<List<EmojamEmbeddedModel>> = queryObserveByPage(momentId, PageType.MOMENT, page)

  open fun queryObserveEmojamsByArtistName(artistName: String, page: Int): Flowable<List<EmojamEmbeddedModel>> = queryObserveByPage(artistName, PageType.ARTIST, page)

  open fun queryObserveEmojamsByChannelId(channelId: String, page: Int): Flowable<List<EmojamEmbeddedModel>> = queryObserveByPage(channelId, PageType.CHANNEL, page)

  /**
   * Ordering by rowId returns emojams in the order insert wrote their page rows, which follows the
   * input list. The Flowable emits again when Room sees the queried tables change.
   */
  @Query("SELECT Emojam.* FROM EmojamEntityModel AS Emojam JOIN EmojamPagesEntityModel AS Page ON Emojam.emojamId = Page.emojamId WHERE Page.pageType = :pageType AND Page.parentId = :parentId AND Page.page = :page ORDER BY Page.page ASC, Page.rowId ASC")
  @Transaction
  abstract fun queryObserveByPage(parentId: String, @PageType pageType: Int, page: Int): Flowable<List<EmojamEmbeddedModel>>
}
