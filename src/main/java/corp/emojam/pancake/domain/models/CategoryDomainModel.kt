/*
 * Fixed set of categories; name() returns each constant's exact mixed-case spelling.
 */
package corp.emojam.pancake.domain.models

enum class CategoryDomainModel: DomainModel {
    recent,
    moods,
    mine,
    artists,
    YouTube
}
