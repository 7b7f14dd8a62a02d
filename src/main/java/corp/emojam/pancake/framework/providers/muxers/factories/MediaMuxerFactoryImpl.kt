/*
 * Factory returning a new MediaMuxerImpl on every call to create.
 */
package corp.emojam.pancake.framework.providers.muxers.factories

import corp.emojam.pancake.framework.providers.muxers.MediaMuxerImpl
import corp.emojam.pancake.framework.providers.muxers.Muxer

class MediaMuxerFactoryImpl : MuxerFactory {

  override fun create(): Muxer = MediaMuxerImpl()
}
