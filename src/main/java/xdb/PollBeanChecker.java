/*
 * When enabled, logs an error if a pool-data bean reaches check during a transaction without
 * having been created in that transaction. The static initializer reads Procedure's private
 * thread-local bean set by reflection. check then filters by class name (isPoolBean), identity
 * membership in that set (isLocalBean) and the caller frame (isOriginRecordBean). Only then does
 * it log a trimmed stack trace.
 */
package xdb;

import ares.log.Logger;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.TreeSet;

public class PollBeanChecker {
	private static final Logger logger = Logger.getLogger(PollBeanChecker.class);
	public static boolean isEnable = false;

	@SuppressWarnings("unchecked")
	static ThreadLocal<TreeSet<Bean>> threadLocal = null;

	static {
		// Procedure keeps the beans created in the current transaction in a private thread-local
		try {
			Field pdatasField = Procedure.class.getDeclaredField("pdatas");
			pdatasField.setAccessible(true);
			// The field is static, so the argument to get is ignored; if lookup fails threadLocal
			// stays null and isLocalBean treats every bean as local.
			threadLocal = (ThreadLocal<TreeSet<Bean>>) pdatasField.get(Procedure.class);
		} catch (Exception e) {
			logger.error(e);
		}
	}

	public static void check(Object v) {

		try {
			if (isEnable == false) {
				return;
			}

			Transaction t = Transaction.current();
			if (t == null) {
				return;
			}

			// A non-Bean argument throws ClassCastException here and a null one fails in
			// isPoolBean; both land in the outer catch and are only logged.
			Bean b = Bean.class.cast(v);

			if (false == isPoolBean(b)) {
				return;
			}

			if (true == isLocalBean(b)) {
				return;
			}

			// Throwing and catching here captures the call stack of check for the origin test and
			// the log text.
			try {
				throw new RuntimeException("跨事务传xbean :" + b.getClass().getName());
			} catch (Exception e) {
				if (isOriginRecordBean(e)) {
					return;
				}
				logger.error(getStackTrace(e));
				return;
			}
		} catch (Exception e) {
			logger.error(e);
			return;
		}
	}

	private static boolean isLocalBean(Bean b) {
		try {
			// Membership is tested by identity in a loop rather than by TreeSet lookup, so equal
			// but distinct beans do not count as local.
			TreeSet<Bean> bs = threadLocal.get();
			for (Bean elem : bs) {
				if (elem == b) {
					return true;
				}
			}
			return false;
		} catch (Exception e) {
			logger.error(e);
			return true;
		}

	}

	// true when the check was reached from TTable.select
	private static boolean isOriginRecordBean(Exception e) {
		// Frame 0 is check itself, so index 4 is the fourth caller above check.
		StackTraceElement[] tt = e.getStackTrace();
		if (tt.length < 5) {
			return false;
		}

		if (false == tt[4].getClassName().equals("xdb.TTable")) {
			return false;
		}
		if (false == tt[4].getMethodName().equals("select")) {
			return false;
		}
		return true;

	}

	public static String getStackTrace(Exception e) {
		StringBuffer builder = new StringBuffer(e.getMessage() + "\r\n");
		StackTraceElement[] traces = e.getStackTrace();
		// Starting at 2 drops the frames for check and its direct caller.
		for (int i = 2; i < traces.length; ++i) {
			builder.append("\tat " + traces[i]).append("\r\n");
		}
		// Removes the trailing line separator; the message line guarantees at least two characters
		// exist.
		builder.delete(builder.length() - 2, builder.length());
		return builder.toString();
	}

	public static boolean isPoolBean(Bean bean) {
		return bean.getClass().getName().endsWith("$PoolData");
	}

}
