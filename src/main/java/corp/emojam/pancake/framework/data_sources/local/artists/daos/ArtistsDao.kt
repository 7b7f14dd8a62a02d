/*
 * Room DAO that keeps artist rows plus a link table mapping page numbers to artist ids. updatePage
 * rewrites one page's links in a single transaction, and observeByPage streams that page's artists
 * by joining the links back to the artist rows.
 */
package corp.emojam.pancake.framework.data_sources.local.artists.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import corp.emojam.pancake.framework.data_sources.local.models.ArtistEntityModel
import corp.emojam.pancake.framework.data_sources.local.models.ArtistPagesEntityModel
import io.reactivex.Flowable

@Dao
abstract class ArtistsDao {

    /**
     * The old links are deleted first, so artists dropped from the page disappear from it, while
     * artist rows are only upserted and never deleted. For example, if page 2 held A and B and is
     * updated with B and C, it ends with links to B and C, and A's row stays.
     */
    @Transaction
    open fun updatePage(page: Int, artists: List<ArtistEntityModel>) {
        deleteByPage(page)
        insert(artists)
        insertPage(artists.map { ArtistPagesEntityModel(page = page, artistId = it.artistId) })
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(artists: List<ArtistEntityModel>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertPage(artists: List<ArtistPagesEntityModel>)

    @Query(
        "SELECT Artist.* FROM ArtistEntityModel AS Artist " +
            "JOIN ArtistPagesEntityModel ON ArtistPagesEntityModel.artistId = Artist.artistId " +
            "WHERE ArtistPagesEntityModel.page = :page ORDER BY ArtistPagesEntityModel.rowId ASC"
    )
    /**
     * Rows come back in the link table's rowId order.
     */
    abstract fun observeByPage(page: Int): Flowable<List<ArtistEntityModel>>

    @Query(
        "DELETE FROM ArtistPagesEntityModel WHERE page = :page"
    )
    abstract fun deleteByPage(page: Int)
}
