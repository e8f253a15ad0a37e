/*
 * Runs standin.ChatMonitor on free local ports in a background thread and waits until it accepts
 * connections. It then points the MsgChecker singleton at the monitor and opens it, so team chat
 * sent by say is checked before it goes out. The After step closes the checker and puts back the
 * server id that the Before step changed.
 */
package ares.logic.msg.checker;

import static ares.logic.main.GameJobsFixture.onlineRole;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.main.ConfigManager;
import ares.logic.main.GameJobsFixture;
import ares.logic.main.Gs;
import ares.logic.msg.CSendChatMsg;
import ares.logic.msg.SSendChatMsg;
import ares.logic.msg.SSendMsgNotify;
import ares.logic.msg.ShowInfo;
import ares.logic.team.TeamTest;
import gnet.link.GameJobsLink;
import gnet.link.LoopbackLink;

/** With the checker on, team chat goes through the chat monitor (standin.ChatMonitor) first: a message it passes reaches the team, one it refuses only tells the sender. */
public class MsgCheckerTest {
	static final int TEAM = 2;
	static String serverid;

	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
		int checker, logger;
		// Binding port 0 lets the system choose free ports; the sockets close at the end of the
		// try so that the monitor can bind those ports.
		try (ServerSocket a = new ServerSocket(0); ServerSocket b = new ServerSocket(0)) {
			checker = a.getLocalPort();
			logger = b.getLocalPort();
		}
		Thread monitor = new Thread(() -> {
			try {
				// The refusing test's text contains "bad", the word given here after the two
				// ports.
				standin.ChatMonitor.main(new String[] { "" + checker, "" + logger, "bad" });
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
		// As a daemon, the monitor thread does not keep the JVM running after the tests.
		monitor.setDaemon(true);
		monitor.start();
		// Polls until a socket connects to the checker port, so no chat is sent before the monitor
		// listens.
		assertTrue(LoopbackLink.await(() -> {
			try (Socket s = new Socket("127.0.0.1", checker)) {
				return true;
			} catch (Exception e) {
				return false;
			}
		}));
		MsgChecker.getInstance().setIp("127.0.0.1:" + checker);
		MsgChecker.getInstance().setOpen(true);
		serverid = Gs.serverid;
		Gs.serverid = ConfigManager.getServerId(); // as the start sets it
	}

	@AfterClass
	public static void end() {
		MsgChecker.getInstance().setOpen(false);
		MsgChecker.getInstance().closeCocket();
		Gs.serverid = serverid;
	}

	/**
	 * A fresh link per call enters both roles, sends a team message from a and returns the roles
	 * sent to, keyed by protocol type.
	 */
	static Map<Integer, Set<Long>> say(long a, long b, String text) throws Exception {
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(a, b);
			link.from(a, new CSendChatMsg(TEAM, text, "", new ArrayList<ShowInfo>(), "", (byte) 0, 0, (byte) 0, (byte) 0));
			return link.sent(10000);
		}
	}

	@Test
	public void aMessageTheMonitorPassesReachesTheTeam() throws Exception {
		long a = onlineRole(), b = onlineRole();
		TeamTest.teamOf(a, b);
		assertEquals(new HashSet<Long>(Arrays.asList(a, b)), say(a, b, "hello").get(SSendChatMsg.PROTOCOL_TYPE));
	}

	@Test
	public void aMessageTheMonitorRefusesOnlyTellsTheSender() throws Exception {
		long a = onlineRole(), b = onlineRole();
		TeamTest.teamOf(a, b);
		Map<Integer, Set<Long>> sent = say(a, b, "a bad word");
		assertNull(sent.get(SSendChatMsg.PROTOCOL_TYPE));
		assertEquals(new HashSet<Long>(Arrays.asList(a)), sent.get(SSendMsgNotify.PROTOCOL_TYPE));
	}
}
