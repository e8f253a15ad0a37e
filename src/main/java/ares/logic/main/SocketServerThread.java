/*
 * Listens on a port for requests from the GM platform and hands each accepted connection to a new
 * daemon thread. That thread reads the whole request, passes it to ClientSocketRequest and writes
 * the reply back. The constructor readies ClientSocketRequest and opens the socket; run only
 * accepts connections.
 */
package ares.logic.main;

import ares.logic.mbean.ClientSocketRequest;

import java.io.IOException;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.apache.log4j.Logger;

/**
 * The socket of the GM platform. On each connection the platform sends one XML request (UTF-8) and
 * shuts its output down; the reply of ClientSocketRequest (UTF-8, empty when there is none) is sent
 * back and the connection is closed. Each connection is served on its own thread.
 */
public class SocketServerThread extends Thread {
	private static final Logger logger = Logger.getLogger(SocketServerThread.class);
	public ServerSocket serverSocket;

	public SocketServerThread(int port) throws IOException {
		super("SocketServerThread");
		// As a daemon thread it does not keep the JVM alive once the other threads end.
		setDaemon(true);
		// The request handler is prepared before the socket opens, so no request can arrive before
		// it is ready.
		ClientSocketRequest.init();
		serverSocket = new ServerSocket(port);
		logger.info("GM socket listening on port " + port);
	}

	@Override
	public void run() {
		while (!isInterrupted() && !serverSocket.isClosed()) {
			try {
				Socket s = serverSocket.accept();
				// Each connection gets its own daemon thread, so a slow client cannot block
				// accept.
				Thread t = new Thread(() -> serve(s), "SocketServerThread-" + s.getRemoteSocketAddress());
				t.setDaemon(true);
				t.start();
			} catch (IOException e) {
				// When the server socket is closed, accept throws; that case is not logged, and
				// the loop then ends.
				if (!serverSocket.isClosed())
					logger.error("GM socket accept failed", e);
			}
		}
	}

	private static void serve(Socket s) {
		try (Socket socket = s) {
			// A client that neither sends data nor shuts down its output for 60 seconds makes the
			// read throw an IOException, which is logged below.
			socket.setSoTimeout(60000);
			// readAllBytes returns only at end of stream, which is why the client must shut its
			// output down before waiting for the reply.
			String request = new String(socket.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
			String reply = ClientSocketRequest.parseAndHandleXmlRequest(request);
			OutputStream out = socket.getOutputStream();
			// A null reply is sent as zero bytes; closing the socket then marks the end of the
			// reply.
			out.write((reply == null ? "" : reply).getBytes(StandardCharsets.UTF_8));
			out.flush();
		} catch (IOException e) {
			logger.error("GM socket request failed", e);
		}
	}
}
