/*
 * Contract for saving a URL's content to a file path, asynchronously.
 */
package corp.emojam.pancake.framework.providers.files

import corp.emojam.pancake.domain.models.FileRequestDomainModel
import io.reactivex.Single

interface FileDownloader {

    fun download(url: String, file: String): Single<FileRequestDomainModel>

}
