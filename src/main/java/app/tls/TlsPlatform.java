/*
 * Declares how a TLS helper says whether it applies to an SSLSocket, sets the socket's protocols
 * for a hostname and reads the selected protocol.
 */
package app.tls;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface TlsPlatform {
   boolean isAvailableFor(SSLSocket socket);

   String getSelectedProtocol(SSLSocket socket);

   void configureProtocols(SSLSocket socket, String hostname, List protocols);

   boolean isSupported();
}
