package ares.log;
import ares.logic.item.ItemFromEnum;

import java.util.ArrayList;
import java.util.List;

import xdb.Procedure;

/**
 * Base of the custom log record types. Each nested type pairs a fixed CODE and COMMENT with a
 * format built once by LogManager.genFormat, and offers a static logWhileCommit that wraps the
 * write in an xdb Procedure.
 */
public abstract class LogDataType {
	private final int dataType;
	private final String comment;
	private final String format;

	/**
	 * 自定义-货币减少
	 */
	public static final class CUSTOMIZE_CURRENCY_REDUCE extends LogDataType {
		/**
		 * Each nested type uses its own CODE (2007 to 2017 here). Reusing one would make two
		 * record types indistinguishable.
		 */
		private static final int CODE = 2007;
		private static final String COMMENT = "自定义-货币减少";

		private static CUSTOMIZE_CURRENCY_REDUCE _INSTANCE;

		private CUSTOMIZE_CURRENCY_REDUCE(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}

		/**
		 * Lazily creates the single instance on first use. The format is built from the size
		 * passed on that first call, and later sizes are ignored, so getParas must always return
		 * the same number of entries for this type.
		 */
		private static CUSTOMIZE_CURRENCY_REDUCE getInstance(int size) {
			if (_INSTANCE == null)
				_INSTANCE = new CUSTOMIZE_CURRENCY_REDUCE(CODE, COMMENT, LogManager.genFormat(CODE, size));
			return _INSTANCE;
		}

		/**
		 * Entry order is the field order handed to LogManager.log. Reordering or inserting an
		 * entry shifts every later field and changes the count that getInstance builds the format
		 * from.
		 */
		private static List<Object> getParas(int coinNum, int type, long coinOri, long coinTotal, String coinType) {
			List<Object> list = new ArrayList<Object>();
			// Integer.valueOf boxes exactly as autoboxing does in the other getParas methods;
			// there is no difference in the stored value.
			list.add(Integer.valueOf(coinNum));
			list.add(Integer.valueOf(type));
			list.add(coinOri);
			list.add(coinTotal);
			list.add(coinType);
			return list;
		}

		/**
		 * Parameters are final because the anonymous Procedure below captures them. Their values
		 * are fixed at call time, not when the procedure body runs.
		 */
		public static void logWhileCommit(final long roleId, final int coinNum, final int type, final long coinOri, final long coinTotal, final String coinType) {
			// When debug is off on this logger, no list, Procedure or format is ever built, and
			// the call does nothing.
			if (LogManager.LogBack_Logger.isDebugEnabled()) {
				Procedure p = new Procedure() {

					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(coinNum, type, coinOri, coinTotal, coinType);
							LogManager.getInstance().log(roleId, getInstance(params.size()), params);
						} catch (Exception e) {
							// On failure the raw values are written to the error log, so the
							// record can still be recovered from there.
							LogManager.logger.error(String.format("%d,%d,%d,%d,%d,%s\n", roleId, coinNum, type, coinOri, coinTotal, coinType), e);
						}
						// Returns true even after a caught exception, so a failed log write is not
						// reported as a failed procedure.
						return true;
					}
				};
				callProcedure(p);
			}
		}
	}
	
	/**
	 * 自定义-角色等级
	 */
	public static final class CUSTOMIZE_ROLE_LEVEL extends LogDataType {
		private static final int CODE = 2008;
		private static final String COMMENT = "自定义-角色等级";

		private static CUSTOMIZE_ROLE_LEVEL _INSTANCE;

		private CUSTOMIZE_ROLE_LEVEL(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}

		private static CUSTOMIZE_ROLE_LEVEL getInstance(int size) {
			if (_INSTANCE == null)
				_INSTANCE = new CUSTOMIZE_ROLE_LEVEL(CODE, COMMENT, LogManager.genFormat(CODE, size));
			return _INSTANCE;
		}

		private static List<Object> getParas(int lv, int fromLv) {
			List<Object> list = new ArrayList<Object>();
			list.add(lv);
			list.add(fromLv);
			return list;
		}

		public static void logWhileCommit(final long roleId,final  int lv, final int fromLv) {
			if (LogManager.LogBack_Logger.isDebugEnabled()) {
				Procedure p = new Procedure() {

					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(lv, fromLv);
							LogManager.getInstance().log(roleId, getInstance(params.size()), params);
						} catch (Exception e) {
							LogManager.logger.error(String.format("%d,%d,%d\n", roleId, lv, fromLv), e);
						}
						return true;
					}
				};
				callProcedure(p);
			}
		}
	}
	
	/**
	 * 自定义-经验获取
	 */
	public static final class CUSTOMIZE_ROLE_EXP extends LogDataType {
		private static final int CODE = 2009;
		private static final String COMMENT = "自定义-经验获取";

		private static CUSTOMIZE_ROLE_EXP _INSTANCE;

		private CUSTOMIZE_ROLE_EXP(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}

		private static CUSTOMIZE_ROLE_EXP getInstance(int size) {
			if (_INSTANCE == null)
				_INSTANCE = new CUSTOMIZE_ROLE_EXP(CODE, COMMENT, LogManager.genFormat(CODE, size));
			return _INSTANCE;
		}

		/**
		 * itemFromEnum must be non-null. Both this list and the error message in logWhileCommit
		 * call getFromType on it.
		 */
		private static List<Object> getParas(long exp, ItemFromEnum itemFromEnum) {
			List<Object> list = new ArrayList<Object>();
			list.add(exp);
			// Only the numeric from-type is logged, not the enum itself.
			list.add(itemFromEnum.getFromType());
			return list;
		}

		public static void logWhileCommit(final long roleId, final long exp, final ItemFromEnum itemFromEnum) {
			if (LogManager.LogBack_Logger.isDebugEnabled()) {
				Procedure p = new Procedure() {

					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(exp, itemFromEnum);
							LogManager.getInstance().log(roleId, getInstance(params.size()), params);
						} catch (Exception e) {
							// The from-type is fetched again here for the message, rather than
							// taken from params, because params may never have been assigned.
							LogManager.logger.error(String.format("%d,%d,%d\n", roleId, exp, itemFromEnum.getFromType()), e);
						}
						return true;
					}
				};
				callProcedure(p);
			}
		}
	}
	
	/**
	 * 自定义-分包下载完成
	 */
	public static final class CUSTOMIZE_DOWNLOAD_FINISH extends LogDataType {
		private static final int CODE = 2010;
		private static final String COMMENT = "自定义-分包下载完成";

		private static CUSTOMIZE_DOWNLOAD_FINISH _INSTANCE;

		private CUSTOMIZE_DOWNLOAD_FINISH(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}

		private static CUSTOMIZE_DOWNLOAD_FINISH getInstance(int size) {
			if (_INSTANCE == null)
				_INSTANCE = new CUSTOMIZE_DOWNLOAD_FINISH(CODE, COMMENT, LogManager.genFormat(CODE, size));
			return _INSTANCE;
		}

		/**
		 * The field named size is a logged value. It is unrelated to the size argument of
		 * getInstance, which is the entry count (5 here).
		 */
		private static List<Object> getParas(int step, int time, int size, String desc, int exce) {
			List<Object> list = new ArrayList<Object>();
			list.add(step);
			list.add(time);
			list.add(size);
			list.add(desc);
			list.add(exce);
			return list;
		}

		public static void logWhileCommit(final long roleId, final int step, final int time, final int size, final String desc, final int exce) {
			if (LogManager.LogBack_Logger.isDebugEnabled()) {
				Procedure p = new Procedure() {

					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(step, time, size, desc, exce);
							LogManager.getInstance().log(roleId, getInstance(params.size()), params);
						} catch (Exception e) {
							// The placeholder order follows the parameter order: roleId, step,
							// time, size, desc, exce. desc is the only %s.
							LogManager.logger.error(String.format("%d,%d,%d,%d,%s,%d\n", roleId, step, time, size, desc, exce), e);
						}
						return true;
					}
				};
				callProcedure(p);
			}
		}
	}
	
	/**
	 * 自定义-战斗结果日志
	 */
	public static final class CUSTOMIZE_BATTLE_RESULT extends LogDataType {
		private static final int CODE = 2011;
		private static final String COMMENT = "自定义-战斗结果日志";

		private static CUSTOMIZE_BATTLE_RESULT _INSTANCE;

		private CUSTOMIZE_BATTLE_RESULT(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}

		private static CUSTOMIZE_BATTLE_RESULT getInstance(int size) {
			if (_INSTANCE == null)
				_INSTANCE = new CUSTOMIZE_BATTLE_RESULT(CODE, COMMENT, LogManager.genFormat(CODE, size));
			return _INSTANCE;
		}

		/**
		 * Seven entries, in the same order as the logWhileCommit parameters after roleId.
		 */
		private static List<Object> getParas(int battleid, long battlekey, int battletype, int battleresult,
				long teamid, int battletime, int battleround) {
			List<Object> list = new ArrayList<Object>();

			list.add(battleid);
			list.add(battlekey);
			list.add(battletype);
			list.add(battleresult);
			list.add(teamid);
			list.add(battletime);
			list.add(battleround);

			return list;
		}

		/**
		 * @param roleId
		 * @param battleid 战斗id
		 * @param battlekey 本次战斗识别(战斗唯一id)
		 * @param battletype  战斗类型
		 * @param battleresult  战斗胜负
		 * @param teamid 队伍id
		 * @param battletime 战斗用时
		 * @param battleround 战斗回合数
		 */
		public static void logWhileCommit(final long roleId, final int battleid, final long battlekey,
				final int battletype, final int battleresult, final long teamid, final int battletime, final int battleround) {
			if (LogManager.LogBack_Logger.isDebugEnabled()) {
				Procedure p = new Procedure() {

					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(battleid, battlekey, battletype, battleresult, teamid, battletime, battleround);
							LogManager.getInstance().log(roleId, getInstance(params.size()), params);
						} catch (Exception e) {
							// Eight %d placeholders, matching roleId plus the seven battle values.
							// Adding a field means adding both a placeholder and an argument.
							LogManager.logger.error(String.format("%d, %d, %d, %d, %d, %d, %d, %d\n", roleId, battleid,
									battlekey, battletype, battleresult, teamid, battletime, battleround), e);
						}
						return true;
					}
				};
				callProcedure(p);
			}
		}
	}
	
	/**
	 * 自定义-邮件领取日志
	 */
	public static final class CUSTOMIZE_MAIL_ATTACHMENT extends LogDataType {
		private static final int CODE = 2012;
		private static final String COMMENT = "自定义-邮件领取日志";

		private static CUSTOMIZE_MAIL_ATTACHMENT _INSTANCE;

		private CUSTOMIZE_MAIL_ATTACHMENT(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}

		private static CUSTOMIZE_MAIL_ATTACHMENT getInstance(int size) {
			if (_INSTANCE == null)
				_INSTANCE = new CUSTOMIZE_MAIL_ATTACHMENT(CODE, COMMENT, LogManager.genFormat(CODE, size));
			return _INSTANCE;
		}

		/**
		 * items and coin are stored as given, with no splitting or checking. A null string is
		 * stored as null, and the error message prints it as "null".
		 */
		private static List<Object> getParas(int mailid, String items, String coin) {
			List<Object> list = new ArrayList<Object>();
			list.add(mailid);
			list.add(items);
			list.add(coin);
			return list;
		}

		/**
		 * @param roleId
		 * @param mailid 邮件msgId
		 * @param items 邮件领取道具id列表(多个之间用“,”隔开)
		 * @param coin 邮件领取货币id_数量列表(多个之间用“,”隔开)
		 */
		public static void logWhileCommit(final long roleId, final int mailid, final String items, final String coin) {
			if (LogManager.LogBack_Logger.isDebugEnabled()) {
				Procedure p = new Procedure() {

					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(mailid, items, coin);
							LogManager.getInstance().log(roleId, getInstance(params.size()), params);
						} catch (Exception e) {
							LogManager.logger.error(String.format("%d, %d, %s, %s\n", roleId, mailid, items, coin), e);
						}
						return true;
					}
				};
				callProcedure(p);
			}
		}
	}
	
	/**
	 * 自定义-邮件删除日志
	 */
	public static final class CUSTOMIZE_MAIL_DELETE extends LogDataType {
		private static final int CODE = 2013;
		private static final String COMMENT = "自定义-邮件删除日志";

		private static CUSTOMIZE_MAIL_DELETE _INSTANCE;

		private CUSTOMIZE_MAIL_DELETE(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}

		private static CUSTOMIZE_MAIL_DELETE getInstance(int size) {
			if (_INSTANCE == null)
				_INSTANCE = new CUSTOMIZE_MAIL_DELETE(CODE, COMMENT, LogManager.genFormat(CODE, size));
			return _INSTANCE;
		}

		/**
		 * Always exactly one entry, so the format for this type is always built with size 1,
		 * however many ids the comma-separated string holds.
		 */
		private static List<Object> getParas(String mailids) {
			List<Object> list = new ArrayList<Object>();
			list.add(mailids);
			return list;
		}

		/**
		 * @param roleId
		 * @param mailids 邮件msgId列表(多个之间用","隔开)
		 */
		public static void logWhileCommit(final long roleId, final String mailids) {
			if (LogManager.LogBack_Logger.isDebugEnabled()) {
				Procedure p = new Procedure() {

					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(mailids);
							LogManager.getInstance().log(roleId, getInstance(params.size()), params);
						} catch (Exception e) {
							LogManager.logger.error(String.format("%d, %s\n", roleId, mailids), e);
						}
						return true;
					}
				};
				callProcedure(p);
			}
		}
	}
	
	/**
	 * 自定义-任务接取
	 */
	public static final class CUSTOMIZE_TASK_ACCEPT extends LogDataType {
		private static final int CODE = 2014;
		private static final String COMMENT = "自定义-任务接取";

		private static CUSTOMIZE_TASK_ACCEPT _INSTANCE;

		private CUSTOMIZE_TASK_ACCEPT(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}

		private static CUSTOMIZE_TASK_ACCEPT getInstance(int size) {
			if (_INSTANCE == null)
				_INSTANCE = new CUSTOMIZE_TASK_ACCEPT(CODE, COMMENT, LogManager.genFormat(CODE, size));
			return _INSTANCE;
		}

		/**
		 * Same layout as abandon and complete. The three task records differ only in CODE, so the
		 * caller picks the record by choosing the class.
		 */
		private static List<Object> getParas(int taskid, int tasktype) {
			List<Object> list = new ArrayList<Object>();
			list.add(taskid);
			list.add(tasktype);
			return list;
		}

		/**
		 * @param roleId
		 * @param taskid 任务id
		 * @param tasktype 任务类型
		 */
		public static void logWhileCommit(final long roleId, final int taskid, final int tasktype) {
			if (LogManager.LogBack_Logger.isDebugEnabled()) {
				Procedure p = new Procedure() {

					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(taskid, tasktype);
							LogManager.getInstance().log(roleId, getInstance(params.size()), params);
						} catch (Exception e) {
							LogManager.logger.error(String.format("%d, %d, %d\n", roleId, taskid, tasktype), e);
						}
						return true;
					}
				};
				callProcedure(p);
			}
		}
	}
	
	/**
	 * 自定义-任务放弃
	 */
	public static final class CUSTOMIZE_TASK_ABANDON extends LogDataType {
		private static final int CODE = 2015;
		private static final String COMMENT = "自定义-任务放弃";

		private static CUSTOMIZE_TASK_ABANDON _INSTANCE;

		private CUSTOMIZE_TASK_ABANDON(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}

		private static CUSTOMIZE_TASK_ABANDON getInstance(int size) {
			if (_INSTANCE == null)
				_INSTANCE = new CUSTOMIZE_TASK_ABANDON(CODE, COMMENT, LogManager.genFormat(CODE, size));
			return _INSTANCE;
		}

		/**
		 * Identical to the accept and complete layouts. Only CODE 2015 tells these rows apart.
		 */
		private static List<Object> getParas(int taskid, int tasktype) {
			List<Object> list = new ArrayList<Object>();
			list.add(taskid);
			list.add(tasktype);
			return list;
		}

		/**
		 * @param roleId
		 * @param taskid 任务id
		 * @param tasktype 任务类型
		 */
		public static void logWhileCommit(final long roleId, final int taskid, final int tasktype) {
			if (LogManager.LogBack_Logger.isDebugEnabled()) {
				Procedure p = new Procedure() {

					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(taskid, tasktype);
							LogManager.getInstance().log(roleId, getInstance(params.size()), params);
						} catch (Exception e) {
							LogManager.logger.error(String.format("%d, %d, %d\n", roleId, taskid, tasktype), e);
						}
						return true;
					}
				};
				callProcedure(p);
			}
		}
	}
	

	/**
	 * 自定义-任务完成
	 */
	public static final class CUSTOMIZE_TASK_COMPLETE extends LogDataType {
		private static final int CODE = 2016;
		private static final String COMMENT = "自定义-任务完成";

		private static CUSTOMIZE_TASK_COMPLETE _INSTANCE;

		private CUSTOMIZE_TASK_COMPLETE(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}

		private static CUSTOMIZE_TASK_COMPLETE getInstance(int size) {
			if (_INSTANCE == null)
				_INSTANCE = new CUSTOMIZE_TASK_COMPLETE(CODE, COMMENT, LogManager.genFormat(CODE, size));
			return _INSTANCE;
		}

		/**
		 * Identical to the accept and abandon layouts. Only CODE 2016 tells these rows apart.
		 */
		private static List<Object> getParas(int taskid, int tasktype) {
			List<Object> list = new ArrayList<Object>();
			list.add(taskid);
			list.add(tasktype);
			return list;
		}

		/**
		 * @param roleId
		 * @param taskid 任务id
		 * @param tasktype 任务类型
		 */
		public static void logWhileCommit(final long roleId, final int taskid, final int tasktype) {
			if (LogManager.LogBack_Logger.isDebugEnabled()) {
				Procedure p = new Procedure() {

					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(taskid, tasktype);
							LogManager.getInstance().log(roleId, getInstance(params.size()), params);
						} catch (Exception e) {
							LogManager.logger.error(String.format("%d, %d, %d\n", roleId, taskid, tasktype), e);
						}
						return true;
					}
				};
				callProcedure(p);
			}
		}
	}
	

	/**
	 * 自定义-兑换码兑换
	 */
	public static final class CUSTOMIZE_EXCHANGE_CODE extends LogDataType {
		private static final int CODE = 2017;
		private static final String COMMENT = "自定义-兑换码兑换";

		private static CUSTOMIZE_EXCHANGE_CODE _INSTANCE;

		private CUSTOMIZE_EXCHANGE_CODE(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}

		private static CUSTOMIZE_EXCHANGE_CODE getInstance(int size) {
			if (_INSTANCE == null)
				_INSTANCE = new CUSTOMIZE_EXCHANGE_CODE(CODE, COMMENT, LogManager.genFormat(CODE, size));
			return _INSTANCE;
		}

		/**
		 * key, items and coin are logged verbatim as strings. Any list structure inside items or
		 * coin is left to the caller.
		 */
		private static List<Object> getParas(String key, String items, String coin) {
			List<Object> list = new ArrayList<Object>();
			list.add(key);
			list.add(items);
			list.add(coin);
			return list;
		}

		/**
		 * @param roleId
		 * @param key 兑换码
		 * @param items 道具列表
		 * @param coin 货币列表
		 */
		public static void logWhileCommit(final long roleId, final String key, final String items, final String coin) {
			if (LogManager.LogBack_Logger.isDebugEnabled()) {
				Procedure p = new Procedure() {

					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(key, items, coin);
							LogManager.getInstance().log(roleId, getInstance(params.size()), params);
						} catch (Exception e) {
							LogManager.logger.error(String.format("%d, %s, %s, %s\n", roleId, key, items, coin), e);
						}
						return true;
					}
				};
				callProcedure(p);
			}
		}
	}
}
