/*
 * Holds the installTs value as a Long alongside an Int versionCode.
 */
package corp.emojam.pancake.domain.models

data class SystemInfoDomainModel(val installTs: Long, val versionCode: Int) : DomainModel
