/*
 * Pairs a source url with a file value, and prints both in toString.
 */
package corp.emojam.pancake.domain.models

data class FileRequestDomainModel(
    val url: String,
    val file: String
) : DomainModel {

    override fun toString(): String {
        return "FileRequestDomainModel(url=$url, file=$file)"
    }
}
