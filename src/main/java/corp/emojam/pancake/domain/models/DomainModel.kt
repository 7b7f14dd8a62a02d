/*
 * Empty marker interface that gives domain records one common supertype.
 */
package corp.emojam.pancake.domain.models

interface DomainModel
