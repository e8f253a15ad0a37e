/*
 * Tests that a login IP written by a committed procedure survives a restart of the store. The test
 * stores a Properties row, announces the user's login IP and runs PSendLoginIp, then closes the
 * store with XdbModule.exit. It next starts a second JVM on this class's main, which opens the
 * same xdb.dir and prints the role's last login IP. The store is opened again in finally, so later
 * tests in this JVM still have it.
 */
package ares.logic.main;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.PSendLoginIp;
import gnet.AnnounceUserInfo;
import xbean.Pod;

public class XdbModuleTest {
	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	@Test
	public void aLoginIpAGameProcedureCommittedIsThereWhenTheServerStartsAgain() throws Exception {
		final int userid = 7201, ip = 0x7f000001;
		// A one-element array, so the lambda can hand back the id that insert generated.
		final long[] role = new long[1];
		assertTrue(GameJobsFixture.run(() -> {
			xbean.Properties p = Pod.newProperties();
			p.setUserid(userid);
			role[0] = xtable.Properties.insert(p);
			return true;
		}));
		AnnounceUserInfo user = new AnnounceUserInfo();
		user.userid = userid;
		user.loginip = ip;
		user.run();
		assertTrue(new PSendLoginIp(role[0], 0).call());
		XdbModule xdb = new XdbModule();
		// The store is closed here, so the child process can see the row only through what was
		// committed before exit.
		xdb.exit();
		try {
			Process restarted = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
					"-Xmx256m", "-cp", System.getProperty("java.class.path"), "-Dxdb.dir=" + System.getProperty("xdb.dir"),
					XdbModuleTest.class.getName(), String.valueOf(role[0])).redirectErrorStream(true).start();
			// The output is read to its end before waitFor, so the child never blocks on a full
			// pipe; stderr is merged into it, so a failure message shows up in the assertion.
			String out = new String(restarted.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
			assertTrue(restarted.waitFor(60, TimeUnit.SECONDS));
			// The trailing newline from println makes the match exact, so a longer number that
			// starts with the same digits cannot pass.
			assertTrue(out, out.contains("lastloginip=" + ip + "\n"));
		} finally {
			xdb.init();
		}
	}

	/** The server started again: the module opens the store and the role's login IP is read. */
	public static void main(String[] args) throws Exception {
		XdbModule xdb = new XdbModule();
		xdb.init();
		System.out.println("lastloginip=" + xtable.Properties.selectLastloginip(Long.valueOf(args[0])));
		xdb.exit();
	}
}
