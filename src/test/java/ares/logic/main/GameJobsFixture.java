/*
 * Keeps the loaded config and the started modules in static fields, so one JVM loads and starts
 * them once. start loads config again whenever ConfigManager's current instance is not the one it
 * loaded. Modules are started only on the first call; later calls put the first modules back by
 * name if another ModuleManager has taken over. newRole and onlineRole build their rows through
 * run, which wraps a lambda in an xdb Procedure.
 */
package ares.logic.main;

import java.io.File;
import java.nio.file.Files;

import ares.logic.map.RoleManager;
import xdb.Procedure;

/**
 * Starts what the game-job tests run on: the config tables of the test resources' gamejobs/config (the
 * rows they need), the store in a temporary folder (unless a folder is set already) and the modules of
 * the tables' ModuleInfo, once per run. Tests that put their own config or modules in place meanwhile
 * are undone by the next start. Roles are made as creating them leaves them: a Properties row, whose
 * account record the account server's announcement (AnnounceUserInfo) stores.
 */
public final class GameJobsFixture {
	private static ConfigManager config;
	private static ModuleManager modules;

	public static synchronized void start() throws Exception {
		String base = new File(GameJobsFixture.class.getResource("/gamejobs").toURI()).getPath();
		// Compares identity, so any ConfigManager.init made by a test since the last start causes
		// a reload here.
		if (config == null || config != ConfigManager.getInstance()) {
			ConfigManager.init(base + "/config", new XStreamUnmarshaller(), base + "/properties");
			config = ConfigManager.getInstance();
		}
		if (modules == null) {
			// A preset xdb.dir is used as it is; otherwise a temporary folder is made and set as
			// xdb.dir.
			if (System.getProperty("xdb.dir") == null) {
				File xdb = Files.createTempDirectory("gamejobs-xdb").toFile();
				xdb.deleteOnExit();
				// deleteOnExit deletes in the reverse order of registration, so the database file
				// goes before its folder.
				new File(xdb, "xdb.mv.db").deleteOnExit();
				System.setProperty("xdb.dir", xdb.getPath());
			}
			ModuleManager.init();
			modules = ModuleManager.getInstance();
		} else if (modules != ModuleManager.getInstance()) {
			// Each module named in ModuleInfo is taken from the first manager and put into the
			// current one, undoing any module a test replaced.
			for (ModuleInfo m : config.getConf(ModuleInfo.class).values())
				ModuleManager.getInstance().putModuleByName(m.getName(), modules.getModuleByName(m.getName()));
		}
	}

	/**
	 * A new role of that name and level, of school 1, of an account of the same id that the account
	 * server announced (no GM, no platform); returns its id.
	 */
	public static long newRole(String name, int level) {
		// An array, so the lambda can hand the generated id out.
		long[] id = new long[1];
		run(() -> {
			xbean.Properties p = xbean.Pod.newProperties();
			p.setRolename(name);
			p.setLevel(level);
			p.setSchool(1);
			id[0] = xtable.Properties.insert(p);
			// The user id is set to the new row's id in the same procedure, so the role and its
			// account share one number.
			p.setUserid((int) id[0]);
			return true;
		});
		// Announced after run returns, outside the procedure.
		announce((int) id[0], 0, "");
		return id[0];
	}

	/** The account server's announcement of userid's account, processed as the delivery connection runs it. */
	public static void announce(int userid, int blisgm, String platform) {
		gnet.AnnounceUserInfo a = new gnet.AnnounceUserInfo();
		a.userid = userid;
		a.blisgm = blisgm;
		a.platform = platform;
		a.run();
	}

	/** A new role online and standing on map 1, as entering the world leaves it. */
	public static long onlineRole() {
		long role = newRole("online", 30);
		run(() -> xtable.Roleonoffstate.add(role, 2));
		RoleManager.getInstance().createRole(role, 1, 0, 0, 0);
		return role;
	}

	public interface Work {
		boolean run() throws Exception;
	}

	/** Runs work as one procedure; returns whether it committed. */
	public static boolean run(Work work) {
		return new Procedure() {
			@Override
			protected boolean process() throws Exception {
				return work.run();
			}
		}.call();
	}
}
