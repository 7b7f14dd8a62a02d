/*
 * Marker interface bounding the request type parameter of the paging payload classes.
 */
package corp.emojam.pancake.core.paging.payloads

interface PagingRequestPayload
