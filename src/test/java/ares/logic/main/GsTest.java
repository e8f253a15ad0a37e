/*
 * Runs the whole server as a child process and talks to it over sockets. The test checks that the
 * four shipped ports are free, then copies gamedata and properties into a temporary folder that
 * becomes the child's working directory. It starts Gs with this JVM's class path and an xdb folder
 * inside that temporary folder, and polls the output file for SERVER OPENED. A role is then
 * created and entered through Link on 29100, and Gm on 29200 stops the server, which must exit
 * with 0 and print BYE.
 */
package ares.logic.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Test;

import ares.logic.CCreateRole;
import ares.logic.CEnterWorld;
import ares.logic.InivteInfo;
import ares.logic.SCreateRole;
import ares.logic.SEnterWorld;
import standin.Gm;
import standin.Link;

/**
 * The program as it runs: Gs started in a JVM of its own (in a temporary folder with copies of
 * gamedata/ and properties/, on the shipped ports), a user creates a role through the link
 * stand-in and enters the world with it, and the GM stand-in stops the server.
 */
public class GsTest {
	/**
	 * Created per test instance; end deletes it with all its content.
	 */
	private final Path dir = Files.createTempDirectory("gs-test");
	/**
	 * The child's stdout and stderr both go here and are read whole at every check.
	 */
	private final File out = dir.resolve("out.txt").toFile();
	private Process gs;

	public GsTest() throws IOException {
	}

	@Test
	public void aRoleIsCreatedEntersTheWorldAndTheServerStops() throws Exception {
		// Binding and at once closing each port fails early with a clear message, instead of a
		// server that cannot open.
		for (int port : new int[] { 29100, 29200, 29201, 29204 })
			try (ServerSocket s = new ServerSocket(port)) {
			} catch (IOException e) {
				fail("port " + port + " of the shipped settings is busy: " + e);
			}
		for (String d : new String[] { "gamedata", "properties" })
			copy(new File(d).getAbsoluteFile().toPath(), dir.resolve(d));
		gs = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "--add-opens",
				"java.base/java.util=ALL-UNNAMED", "--add-opens", "java.base/java.lang=ALL-UNNAMED",
				"-Dxdb.dir=" + dir.resolve("xdb"), "-cp", System.getProperty("java.class.path"), Gs.class.getName())
				.directory(dir.toFile()).redirectErrorStream(true).redirectOutput(out).start();
		// Waits up to 60 s, and fails at once if the process has died.
		for (long end = System.currentTimeMillis() + 60_000; !output().contains("SERVER OPENED");) {
			if (!gs.isAlive() || System.currentTimeMillis() > end)
				fail("the server did not open:\n" + output());
			Thread.sleep(200);
		}
		try (Link link = new Link("127.0.0.1", 29100)) {
			// Dispatched on linksid 1 as user 7; the reply must carry the same user id.
			link.dispatch(1, 7, new CCreateRole("hero", 11, 1, new ArrayList<>(), new InivteInfo()));
			SCreateRole created = link.expect(SCreateRole.class, 10_000);
			assertNotNull("no SCreateRole:\n" + output(), created);
			assertEquals("hero", created.newinfo.rolename);
			assertEquals(7, created.userid);
			link.dispatch(1, 7, new CEnterWorld(created.newinfo.roleid));
			SEnterWorld entered = link.expect(SEnterWorld.class, 10_000);
			assertNotNull("no SEnterWorld:\n" + output(), entered);
			assertEquals(created.newinfo.roleid, entered.mydata.roleid);
			// Called inside the try, so the Link is still open while the stop is sent to port
			// 29200.
			Gm.main(new String[] { "29200" });
		}
		assertTrue("the server did not exit", gs.waitFor(20, TimeUnit.SECONDS));
		assertEquals(0, gs.exitValue());
		assertTrue(output(), output().contains("BYE"));
	}

	@After
	public void end() throws Exception {
		if (gs != null && gs.isAlive()) {
			// Only a child that is still alive, after a failure or a timeout, is killed here.
			gs.destroyForcibly();
			gs.waitFor(10, TimeUnit.SECONDS);
		}
		try (Stream<Path> s = Files.walk(dir)) {
			// Reverse order puts children before their parents, so each folder is empty when it is
			// deleted.
			s.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
		}
	}

	private String output() throws IOException {
		return new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
	}

	private static void copy(Path from, Path to) throws IOException {
		try (Stream<Path> s = Files.walk(from)) {
			// The walk yields parents before children, so each folder exists before anything is
			// copied into it; from itself maps to to.
			for (Path p : (Iterable<Path>) s::iterator)
				Files.copy(p, to.resolve(from.relativize(p).toString()));
		}
	}
}
