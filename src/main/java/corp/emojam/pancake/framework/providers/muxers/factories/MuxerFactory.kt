/*
 * Produces Muxer instances; each call to create returns one.
 */
package corp.emojam.pancake.framework.providers.muxers.factories

import corp.emojam.pancake.framework.providers.muxers.Muxer

interface MuxerFactory {
  fun create(): Muxer
}
