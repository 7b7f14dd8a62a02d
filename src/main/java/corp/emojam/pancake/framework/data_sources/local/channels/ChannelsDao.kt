/*
 * Room DAO that stores channels plus a link table tying each page number to channel ids. Writes go
 * through updatePage, and reads go through observeByPage, which joins the links back to the
 * channel rows.
 */
package corp.emojam.pancake.framework.data_sources.local.channels

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import corp.emojam.pancake.framework.data_sources.local.models.ChannelEntityModel
import corp.emojam.pancake.framework.data_sources.local.models.ChannelPagesEntityModel
import io.reactivex.Flowable

@Dao
abstract class ChannelsDao {

    /**
     * This runs as one transaction, so observers never see a page whose old links are cleared but
     * whose new ones are missing. An empty list leaves the page with no channels.
     */
    @Transaction
    open fun updatePage(page: Int, channels: List<ChannelEntityModel>) {
        deleteByPage(page)
        insert(channels)
        insertPage(channels.map { ChannelPagesEntityModel(page = page, channelId = it.channelId) })
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(channels: List<ChannelEntityModel>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertPage(channels: List<ChannelPagesEntityModel>)

    @Query(
        "SELECT Channel.* FROM ChannelEntityModel AS Channel " +
            "JOIN ChannelPagesEntityModel ON ChannelPagesEntityModel.channelId = Channel.channelId " +
            "WHERE ChannelPagesEntityModel.page = :page ORDER BY ChannelPagesEntityModel.rowId ASC"
    )
    /**
     * Results follow the rowId order of the link rows, and the stream emits again whenever Room
     * sees either joined table change.
     */
    abstract fun observeByPage(page: Int): Flowable<List<ChannelEntityModel>>

    @Query(
        "DELETE FROM ChannelPagesEntityModel WHERE page = :page"
    )
    abstract fun deleteByPage(page: Int)
}
