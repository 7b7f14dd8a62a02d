/*
 * Local store for emojams. It offers a single lookup by emojam id as a Maybe, paged streams keyed
 * by moment id, artist name or channel id, page writes tagged with a parent id and page type, and
 * deletion by moment id.
 */
package corp.emojam.pancake.data.data_sources.local

import corp.emojam.pancake.domain.models.EmojamDomainModel
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe

interface EmojamLocalDataSource {
    fun fetchByEmojamId(emojamId: String): Maybe<EmojamDomainModel>
    fun observeByPageByMomentId(momentId: String, page: Int): Flowable<List<EmojamDomainModel>>
    fun observeByPageByArtistName(artistName: String, page: Int): Flowable<List<EmojamDomainModel>>
    fun observeByPageByChannelId(channelId: String, page: Int): Flowable<List<EmojamDomainModel>>
    fun updatePage(emojams: List<EmojamDomainModel>, parentId: String, pageType: PageType, page: Int): Completable
    fun deleteByMomentId(id: String): Completable

    /**
     * Says which kind of parent the parentId passed to updatePage belongs to.
     */
    enum class PageType {
        MOMENT,
        ARTIST,
        SEARCH,
        CHANNEL
    }
}
