/*
 * Wraps the platform default SocketFactory so that each socket it creates is tagged through
 * TrafficStats before it is returned. This lets Android's per-tag network accounting see the
 * traffic. Each overload passes its arguments to getDefault() unchanged and sends the result
 * through tagSocket.
 */
package corp.emojam.pancake.core.network

import android.net.TrafficStats
import java.net.InetAddress
import java.net.Socket
import java.util.Random
import javax.net.SocketFactory

class TagSocketFactory : SocketFactory() {

    private fun tagSocket(socket: Socket): Socket {
        // tagSocket applies the calling thread's current tag, so a new random thread tag is set
        // just before it.
        TrafficStats.setThreadStatsTag(Random().nextInt())
        TrafficStats.tagSocket(socket)
        return socket
    }

    override fun createSocket(): Socket =
        tagSocket(getDefault().createSocket())

    override fun createSocket(host: String?, port: Int, localHost: InetAddress?, localPort: Int): Socket =
        tagSocket(getDefault().createSocket(host, port, localHost, localPort))

    override fun createSocket(host: InetAddress?, port: Int): Socket =
        tagSocket(getDefault().createSocket(host, port))

    override fun createSocket(
        address: InetAddress?,
        port: Int,
        localAddress: InetAddress?,
        localPort: Int
    ): Socket = tagSocket(getDefault().createSocket(address, port, localAddress, localPort))

    override fun createSocket(host: String?, port: Int): Socket =
        tagSocket(getDefault().createSocket(host, port))

}
