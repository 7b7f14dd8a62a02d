/*
 * Holds an audio URL and file extension, both nullable and defaulting to null.
 */
package corp.emojam.pancake.framework.data_sources.remote.models

class AudioApiModel(val url: String? = null, val ext: String? = null) :
  ApiModel
