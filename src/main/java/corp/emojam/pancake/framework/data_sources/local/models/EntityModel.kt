/*
 * Marker interface with no members, implemented by the Room entity classes.
 */
package corp.emojam.pancake.framework.data_sources.local.models

interface EntityModel
