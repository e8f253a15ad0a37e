/*
 * Builds log lines and hands them on. BI entries join a per-role head with the caller's columns
 * and are queued to a background writer, while remote entries are formatted at once from a config
 * format. The singleton is created when the class loads, and its constructor starts BiLogThread.
 */
package ares.log;

import ares.logic.main.ConfigManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import xdb.Transaction;

/**
 * The game's two operation logs.
 *
 * BI log (logger "BILog", written at debug level, one line per entry, columns separated by a
 * backtick): log(roleId, type, params) writes COMMON, the head of the role (time, zone, role id,
 * account, app id, app version, channel, device, platform, ip), then the entry's own columns; the
 * lines are written by BiLogThread in the order they come.
 *
 * Remote log (logger "RemoteLog", info level): doLog(logId, params) writes the logId, its priority
 * and the SLogFormatConfig format of logId filled from params; doLogWhileCommit writes it only when
 * the current transaction commits (at once outside a transaction).
 */
public class LogManager {
	public static final Logger logger = Logger.getLogger(LogManager.class);
	public static final Logger LogBack_Logger = Logger.getLogger("BILog");
	private static final Logger Remote_Logger = Logger.getLogger("RemoteLog");
	/**
	 * Ten placeholders, one for each value log() puts before the caller's params, so adding a head
	 * column means changing both.
	 */
	public static final String COMMON = "{}`{}`{}`{}`{}`{}`{}`{}`{}`{}";
	private static final LogManager instance = new LogManager();

	private LogManager() {
		BiLogThread.start();
	}

	public static LogManager getInstance() {
		return instance;
	}

	/** size placeholders separated by backticks. */
	public static String joinStr(int size) {
		// For example, joinStr(3) gives {}`{}`{}.
		return String.join("`", Collections.nCopies(size, "{}"));
	}

	/** The format of a type that writes its code first: code, COMMON, then size columns. */
	public static String genFormat(int code, int size) {
		// For example, genFormat(5, 2) gives 5, a backtick, the ten COMMON placeholders, then two
		// more; with size 0 no trailing backtick is added.
		return code + "`" + COMMON + (size > 0 ? "`" + joinStr(size) : "");
	}

	/** An int address as a.b.c.d, the highest byte first. */
	public static String intToIp(int ip) {
		return (ip >>> 24) + "." + ((ip >>> 16) & 0xff) + "." + ((ip >>> 8) & 0xff) + "." + (ip & 0xff);
	}

	/** Queues one BI line: the head of roleId, then params. Reads the role's head, so it runs in a transaction. */
	public void log(long roleId, LogDataType type, List<Object> params) {
		LogHead head = LogHead.getLogHead(roleId, true);
		List<Object> args = new ArrayList<Object>();
		// A new SimpleDateFormat is made on every call, because instances of that class must not
		// be shared between threads.
		args.add(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		args.add(ConfigManager.getGsZoneId());
		args.add(roleId);
		args.add(head.getAccountid());
		args.add(head.getAppid());
		args.add(head.getAppversion());
		args.add(head.getChannel());
		args.add(head.getDeviceid());
		args.add(head.getPlatform());
		args.add(intToIp(head.getIp()));
		// The ten head values fill COMMON in order, so params fill the placeholders that follow
		// it.
		args.addAll(params);
		BiLogThread.add(new BILogInfo(type.getFormat(), args.toArray()));
	}

	public void doLog(int logId, Map<String, Object> params) {
		String line = format(logId, params);
		if (line != null)
			Remote_Logger.info(line);
	}

	public void doLogWhileCommit(int logId, Map<String, Object> params) {
		String line = format(logId, params);
		// The line is built before the transaction is checked, so it holds the params as they are
		// now, not as they are at commit.
		Transaction t = Transaction.current();
		if (line == null)
			return;
		if (t == null)
			Remote_Logger.info(line);
		else
			t.addCommitTask(() -> Remote_Logger.info(line));
	}

	/**
	 * Returns null after logging an error when logId has no format, and callers then write
	 * nothing. For example, id 7 with text t gives 7, a backtick, its priority, a backtick, then
	 * t.
	 */
	private static String format(int logId, Map<String, Object> params) {
		String text = LogUtil.convertFormatLog(logId, params);
		if (text == null) {
			logger.error("no log format for log id " + logId);
			return null;
		}
		return logId + "`" + LogUtil.getPriorityByLogID(logId) + "`" + text;
	}

	/** One BI line to write: its format and the values of its placeholders. */
	public static class BILogInfo {
		private final String format;
		private final Object[] args;

		public BILogInfo(String format, Object[] args) {
			this.format = format;
			this.args = args;
		}

		public String getFormat() {
			return format;
		}

		public Object[] getListArray() {
			return args;
		}
	}
}
