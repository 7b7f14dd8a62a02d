/*
 * Marker interface with no members, implemented by EmojamEmbeddedModel.
 */
package corp.emojam.pancake.framework.data_sources.local.models

interface EmbeddedModel
