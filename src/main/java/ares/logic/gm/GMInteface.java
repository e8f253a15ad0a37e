/*
 * Logs each GM command, optionally checks privileges, strips the prefix, and splits the line into
 * words. It then reflectively creates the command class in this package and runs it with the
 * remaining words, turning the outcome into the result codes above.
 */
package ares.logic.gm;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

import xbean.AUUserInfo;

import xtable.Auuserinfo;

/**
 * Entry of the GM commands. A command is "//name arg ..." (or "\\name arg ..."); it runs
 * ares.logic.gm.Cmd_name (name in lower case) with the arguments. execCommand returns 0 when the
 * command succeeded, -1 when it failed, -2 for an unknown command, -3 when privileges are checked
 * and the user has none, -4 when the command threw.
 */
public class GMInteface implements GMIntefaceMXBean {
	public static final Logger logger = Logger.getLogger(GMInteface.class);
	public static final int SUCCESS = 0;
	public static final int FAILED = -1;
	public static final int UNKNOWN_COMMAND = -2;
	public static final int NO_PRIV = -3;
	public static final int EXCEPTION = -4;

	/** For the JMX console: runs the command with no user, role or privilege check. */
	@Override
	public int execCommand(String command) {
		return execCommand(0, 0L, 0, command, false);
	}

	public static int execCommand(int userid, long roleid, int localsid, String command) {
		return execCommand(userid, roleid, localsid, command, false);
	}

	public static int execCommand(int userid, long roleid, int localsid, String command, boolean checkPriv) {
		// Every attempt is logged first, including ones later refused or unknown.
		doGmOperateLog(userid, roleid, command);
		if (checkPriv && !gmPriv(userid))
			return NO_PRIV;
		// A null command becomes empty and returns UNKNOWN_COMMAND; the // or \\ prefix is
		// optional.
		String line = command == null ? "" : command.trim();
		if (line.startsWith("//") || line.startsWith("\\\\"))
			line = line.substring(2).trim();
		if (line.isEmpty())
			return UNKNOWN_COMMAND;
		// Arguments are split on runs of whitespace, so no argument can contain a space; for
		// example "//additem 1001 5" gives [additem, 1001, 5].
		String[] words = line.split("\\s+");
		GMCommand cmd;
		try {
			// The name is lower-cased into the class name, so "AddItem" resolves to Cmd_additem. A
			// missing class, a missing no-argument constructor, or a class that is not a GMCommand
			// all count as unknown.
			cmd = (GMCommand) Class.forName(GMCommand.class.getPackage().getName() + ".Cmd_" + words[0].toLowerCase())
					.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException | ClassCastException e) {
			logger.warn("unknown GM command: " + command);
			return UNKNOWN_COMMAND;
		}
		cmd.setGmUserid(userid);
		cmd.setGmroleid(roleid);
		cmd.setGmLocalsid(localsid);
		try {
			// exec gets only the words after the name; any exception it throws, such as a bad
			// number, gives EXCEPTION.
			return cmd.exec(Arrays.copyOfRange(words, 1, words.length)) ? SUCCESS : FAILED;
		} catch (Exception e) {
			logger.error("GM command failed: " + command, e);
			return EXCEPTION;
		}
	}

	/** A GM account: its auth record is marked blisgm = 1. */
	public static boolean gmUser(int userid) {
		Integer blisgm = Auuserinfo.selectBlisgm(userid);
		return blisgm != null && blisgm == 1;
	}

	/** May run GM commands: a GM account, or one the auth server gave privileges. */
	public static boolean gmPriv(int userid) {
		if (gmUser(userid))
			return true;
		// A non-empty auth list grants privileges even without the GM flag.
		AUUserInfo info = Auuserinfo.select(userid);
		List<Integer> auth = info == null ? null : info.getAuth();
		return auth != null && !auth.isEmpty();
	}

	/** Logs who ran which GM operation. */
	public static void doGmOperateLog(int userid, long roleid, String command) {
		logger.info("GM operate: userid=" + userid + ", roleid=" + roleid + ", command=" + command);
	}
}
