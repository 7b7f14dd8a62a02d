/*
 * Stand-in for androidx.room.EmptyResultSetException (room-rxjava2), which the generated DAOs throw
 * when a Single query finds no row; it comes with the RxRoom stand-in beside it.
 */
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
