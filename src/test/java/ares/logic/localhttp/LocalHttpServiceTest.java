/*
 * Starts LocalHttpService on a free loopback port and sends one GET to /tmallnew with order fields
 * and a made-up sign. It expects HTTP 200 with a body whose code is "4". The service is stopped in
 * finally, so a failing assertion does not leave it running.
 */
package ares.logic.localhttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Test;

/** The charge callback answers on loopback and refuses an order whose partner signature is forged. */
public class LocalHttpServiceTest {
	@Test
	public void aChargeWithAForgedSignatureIsRefused() throws Exception {
		int port;
		// Port 0 lets the system choose a free port; the socket is closed before the service binds
		// it.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		LocalHttpService service = new LocalHttpService("127.0.0.1", port, 1, 1);
		service.start();
		try {
			String forged = Base64.getEncoder().encodeToString(new byte[128]);
			HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/tmallnew?orderNo=A1&roleId=4096"
					+ "&goodId=1&goodNum=1&serverId=1&money=600&sign=" + forged).openConnection();
			// The refusal is carried in the body, not in the status: 200 with code 4.
			assertEquals(200, c.getResponseCode());
			try (InputStream in = c.getInputStream()) {
				String answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
				// The body is passed as the message, so a failure shows what came back.
				assertTrue(answer, answer.contains("\"code\":\"4\""));
			}
		} finally {
			service.stop();
		}
	}
}
