/*
 * Room DAO that stores moments next to a page table linking page numbers to moment ids, so moments
 * are written one page at a time and read back as a growing list. updatePage is the write path and
 * observeByPage streams the joined rows.
 */
package corp.emojam.pancake.framework.data_sources.local.moments.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import corp.emojam.pancake.framework.data_sources.local.models.MomentEntityModel
import corp.emojam.pancake.framework.data_sources.local.models.MomentsPageEntityModel
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class MomentsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(artists: List<MomentEntityModel>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertPage(moments: List<MomentsPageEntityModel>)

    @Query("DELETE FROM MomentsPageEntityModel WHERE page = :page")
    abstract fun deleteByPage(page: Int)

    /**
     * Cumulative read: observeByPage(2) returns the moments of every page numbered 2 or lower,
     * sorted by page and then by rowId within a page.
     */
    @Query("SELECT Moment.* FROM MomentEntityModel AS Moment"
            + " JOIN MomentsPageEntityModel"
            + " ON MomentsPageEntityModel.momentId ="
            + " Moment.momentId"
            + " WHERE MomentsPageEntityModel.page <= :page"
            + " ORDER BY MomentsPageEntityModel.page ASC, MomentsPageEntityModel.rowId ASC")
    abstract fun observeByPage(page: Int): Flowable<List<MomentEntityModel>>

    /**
     * Runs as one transaction. The page's old links are removed first, so moments missing from the
     * new list leave that page. Moments are then upserted through REPLACE and linked again.
     */
    @Transaction
    open fun updatePage(page: Int, moments: List<MomentEntityModel>) {
        deleteByPage(page)
        insert(moments)
        insertPage(moments.map { moment ->
            MomentsPageEntityModel(
                    page,
                    moment.momentId
            )
        })
    }

    /**
     * Room's Single signals an error when no row has this id, rather than emitting null.
     */
    @Query("SELECT * FROM MomentEntityModel WHERE momentId = :id")
    abstract fun fetchByMomentId(id: String): Single<MomentEntityModel>

}
