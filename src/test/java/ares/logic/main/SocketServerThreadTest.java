/*
 * Talks to SocketServerThread over a real loopback socket, the way the GM platform does. Each
 * request is one XML cmd element, the client then shuts its output, and the reply is everything
 * read until the server closes the connection. Port 0 lets the system pick a free port, which ask
 * reads back from serverSocket. The tests put, read and lift a login ban, and check that requests
 * which cannot be served get false or an empty reply while changing nothing.
 */
package ares.logic.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import gnet.link.Kick;
import gnet.link.LoopbackLink;

/** The GM platform's socket: one XML request a connection, answered with the handler's reply. */
public class SocketServerThreadTest {
	static SocketServerThread server;

	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
		server = new SocketServerThread(0);
		server.start();
	}

	@AfterClass
	public static void stop() throws Exception {
		server.serverSocket.close();
	}

	/** Sends the request as the platform does (then shuts its output) and reads the reply. */
	static String ask(String xml) throws Exception {
		try (Socket s = new Socket(InetAddress.getLoopbackAddress(), server.serverSocket.getLocalPort())) {
			OutputStream out = s.getOutputStream();
			out.write(xml.getBytes(StandardCharsets.UTF_8));
			// Shutting the output marks the end of the request; readAllBytes then returns only
			// once the server closes its side.
			s.shutdownOutput();
			return new String(s.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	static String request(String cmd, long roleid, String more) {
		// The role id and the extra elements are pasted in unescaped, so callers can add elements
		// through more, and a test can replace the id text afterwards.
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><cmd cmd_data=\"" + cmd + "\"><roleid>" + roleid + "</roleid>" + more
				+ "</cmd>";
	}

	static boolean loginForbidden(long roleid) {
		// The role id is narrowed to int as the account id, because the tests store each User
		// record under (int) role.
		return Forbid.getForbid((int) roleid, 0, null, true).loginIsForbid(roleid, false);
	}

	@Test
	public void aLoginBanFromThePlatformKicksTheRoleAndIsReadBackUntilLifted() throws Exception {
		long role = GameJobsFixture.newRole("banned", 10);
		// The User record under the account id lists the role; the second test shows that without
		// this record no ban is put.
		GameJobsFixture.run(() -> {
			xbean.User u = xbean.Pod.newUser();
			u.getIdlist().add(role);
			xtable.User.insert((int) role, u);
			return true;
		});
		try (LoopbackLink link = new LoopbackLink()) {
			// The role's connection uses link id 7, which the Kick that follows must carry.
			link.enter(7, (int) role, role, left -> {
			});
			assertEquals("<cmd cmd_data=\"AddForbidLogin\"><return>true</return></cmd>",
					ask(request("AddForbidLogin", role, "<forbidtime>10</forbidtime><desc>机器人</desc>")));
			// Putting the ban kicks the online role: within 5000 ms a Kick arrives on link 7 with
			// error 2055.
			Kick kick = (Kick) link.poll(5000);
			assertEquals(7, kick.linksid);
			assertEquals(2055, kick.error);
		}
		assertTrue(loginForbidden(role));
		String read = ask(request("GetRoleForbidLogin", role, ""));
		// Type 1 and lasttime 10 echo the ban just put with forbidtime 10, and the role's name is
		// looked up for the reply.
		assertTrue(read, read.contains("<type>1</type>") && read.contains("<lasttime>10</lasttime>")
				&& read.contains("<desc>机器人</desc>") && read.contains("<rolename>banned</rolename>"));
		assertTrue(ask(request("DelForbidLogin", role, "")).contains("<return>true</return>"));
		assertFalse(loginForbidden(role));
	}

	@Test
	public void requestsThatCannotBeServedAreAnsweredSoAndChangeNothing() throws Exception {
		long role = GameJobsFixture.newRole("nouser", 10);
		// the account has no user record: the ban cannot be put and the login stays open
		ask(request("AddForbidLogin", role, "<forbidtime>10</forbidtime><desc>x</desc>"));
		assertFalse(loginForbidden(role));
		// An id 100000 above the new role's id is answered with return false.
		String unknown = ask(request("AddForbidLogin", role + 100000, "<forbidtime>10</forbidtime><desc>x</desc>"));
		assertTrue(unknown, unknown.contains("<return>false</return>"));
		// A roleid that is not a number still gets an answer, and that answer is false.
		assertTrue(ask(request("KickRole", 0, "").replace("<roleid>0", "<roleid>abc")).contains("<return>false</return>"));
		// An unknown command gets an empty reply, and so does the truncated XML below.
		assertEquals("", ask(request("NoSuchCommand", role, "")));
		assertEquals("", ask("<cmd cmd_data=\"GetRoleForbidLogin\"><roleid>"));
	}
}
