/*
 * Marker request payload with no fields or behaviour of its own.
 */
package corp.emojam.pancake.core.paging.payloads

class EmptyPagingRequestPayload: PagingRequestPayload
