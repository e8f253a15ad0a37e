package ares.log;
import ares.logic.item.ItemFromEnum;

import java.util.ArrayList;
import java.util.List;

import xdb.Procedure;

/**
 * Base of the custom log kinds. Each subclass pairs a fixed code and comment with a format built
 * once. Its static logWhileCommit turns the arguments into an ordered parameter list for
 * LogManager.
 */
public abstract class LogDataType {
	/**
	 * 日志类型
	 */
	private final int dataType;
	/**
	 * 日志类型说明注释
	 */
	private final String comment;
	/**
	 * 日志格式
	 */
	private final String format;

	/**
	 * CUSTOMIZE_CHAT_CURRENT = 自定义-当前聊天日志
	 */
	@Deprecated
	public static final class CUSTOMIZE_CHAT_CURRENT extends LogDataType {
		/**
		 * Codes run from 2018 upward, one per kind. Each code is passed to genFormat and to the
		 * base constructor.
		 */
		private static final int CODE = 2018;
		private static final String COMMENT = "自定义-当前聊天";
		private static CUSTOMIZE_CHAT_CURRENT _INSTANCE;

		private CUSTOMIZE_CHAT_CURRENT(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}

		/**
		 * The format is generated on the first call only and reused after that, so it keeps the
		 * column count of the first list passed in. getParas here always returns one entry, so the
		 * cached format is built for size 1.
		 */
		private static CUSTOMIZE_CHAT_CURRENT getInstance(int size) {
			if (_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_CHAT_CURRENT(CODE, COMMENT, LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}

		private static List<Object> getParas(String message) {
			List<Object> list = new ArrayList<>();
			list.add(message);
			return list;
		}

		public static void logWhileCommit(final long roleId, final String message) {
			// Nothing is built or queued unless the LogBack logger has debug enabled. With debug
			// off the call has no effect.
			if (LogManager.LogBack_Logger.isDebugEnabled()) {
				// The row is built inside a Procedure passed to callProcedure, not inline. The
				// arguments are final so the anonymous class can capture them.
				Procedure p = new Procedure() {

					@Override
					protected boolean process() throws Exception {
						// Any failure while building or writing the row is caught and logged with
						// the raw arguments, so process still returns true.
						try {
							List<Object> params = getParas(message);
							LogManager.getInstance().log(roleId, CUSTOMIZE_CHAT_CURRENT.getInstance(params.size()),
									params);
						} catch (Exception e) {
							LogManager.logger.error(String.format("%d ,%s\n", roleId, message), e);
						}
						return true;
					}

				};
				callProcedure(p);
			}
		}
	}

	/**
	 * CUSTOMIZE_CHAT_TEAM = 自定义-队伍聊天日志
	 */
	@Deprecated
	public static final class CUSTOMIZE_CHAT_TEAM extends LogDataType {
		private static final int CODE = 2019;
		private static final String COMMENT = "自定义-队伍聊天";
		private static CUSTOMIZE_CHAT_TEAM _INSTANCE;

		private CUSTOMIZE_CHAT_TEAM(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}

		/**
		 * Built once for two columns, teamId and message.
		 */
		private static CUSTOMIZE_CHAT_TEAM getInstance(int size) {
			if (_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_CHAT_TEAM(CODE, COMMENT, LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}

		/**
		 * The list order is the column order, teamId first and then message, giving a format of
		 * size 2.
		 */
		private static List<Object> getParas(long teamId, String message) {
			List<Object> list = new ArrayList<>();
			list.add(teamId);
			list.add(message);
			return list;
		}

		public static void logWhileCommit(final long roleId, final long teamId, final String message) {
			// Same debug gate as the other kinds. With debug off no Procedure is created.
			if (LogManager.LogBack_Logger.isDebugEnabled()) {
				Procedure p = new Procedure() {

					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(teamId, message);
							LogManager.getInstance().log(roleId, CUSTOMIZE_CHAT_TEAM.getInstance(params.size()),
									params);
						} catch (Exception e) {
							// The failure line repeats the arguments in call order so the lost row
							// can be reconstructed from the error log.
							LogManager.logger.error(String.format("%d,%d,%s\n", roleId, teamId, message), e);
						}
						return true;
					}

				};
				callProcedure(p);
			}
		}
	}

	/**
	 * CUSTOMIZE_CHAT_FACTION = 自定义-帮派聊天日志
	 */
	@Deprecated
	public static final class CUSTOMIZE_CHAT_FACTION extends LogDataType {
		private static final int CODE = 2020;
		private static final String COMMENT = "自定义-帮派聊天";
		private static CUSTOMIZE_CHAT_FACTION _INSTANCE;

		private CUSTOMIZE_CHAT_FACTION(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}

		/**
		 * Built once for a single column, the message.
		 */
		private static CUSTOMIZE_CHAT_FACTION getInstance(int size) {
			if (_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_CHAT_FACTION(CODE, COMMENT, LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}

		private static List<Object> getParas(String message) {
			List<Object> list = new ArrayList<>();
			list.add(message);
			return list;
		}

		public static void logWhileCommit(final long roleId, final String message) {
			if (LogManager.LogBack_Logger.isDebugEnabled()) {
				Procedure p = new Procedure() {

					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(message);
							LogManager.getInstance().log(roleId, CUSTOMIZE_CHAT_FACTION.getInstance(params.size()),
									params);
						} catch (Exception e) {
							LogManager.logger.error(String.format("%d,%s\n", roleId, message), e);
						}
						return true;
					}

				};
				callProcedure(p);
			}
		}
	}

	/**
	 * CUSTOMIZE_CHAT_CAMP = 自定义-阵营聊天日志
	 */
	@Deprecated
	public static final class CUSTOMIZE_CHAT_CAMP extends LogDataType {
		private static final int CODE = 2021;
		private static final String COMMENT = "自定义-阵营聊天";
		private static CUSTOMIZE_CHAT_CAMP _INSTANCE;

		private CUSTOMIZE_CHAT_CAMP(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}

		/**
		 * Built once for a single column, the message.
		 */
		private static CUSTOMIZE_CHAT_CAMP getInstance(int size) {
			if (_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_CHAT_CAMP(CODE, COMMENT, LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}

		private static List<Object> getParas(String message) {
			List<Object> list = new ArrayList<>();
			list.add(message);
			return list;
		}

		public static void logWhileCommit(final long roleId, final String message) {
			if (LogManager.LogBack_Logger.isDebugEnabled()) {
				Procedure p = new Procedure() {

					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(message);
							LogManager.getInstance().log(roleId, CUSTOMIZE_CHAT_CAMP.getInstance(params.size()),
									params);
						} catch (Exception e) {
							LogManager.logger.error(String.format("%d,%s\n", roleId, message), e);
						}
						return true;
					}

				};
				callProcedure(p);
			}
		}
	}

	/**
	 * CUSTOMIZE_CHAT_WORLD = 自定义-世界聊天日志
	 */
	@Deprecated
	public static final class CUSTOMIZE_CHAT_WORLD extends LogDataType {
		private static final int CODE = 2022;
		private static final String COMMENT = "自定义-世界聊天";
		private static CUSTOMIZE_CHAT_WORLD _INSTANCE;

		private CUSTOMIZE_CHAT_WORLD(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}

		/**
		 * Built once for a single column, the message.
		 */
		private static CUSTOMIZE_CHAT_WORLD getInstance(int size) {
			if (_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_CHAT_WORLD(CODE, COMMENT, LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}

		private static List<Object> getParas(String message) {
			List<Object> list = new ArrayList<>();
			list.add(message);
			return list;
		}

		public static void logWhileCommit(final long roleId, final String message) {
			if (LogManager.LogBack_Logger.isDebugEnabled()) {
				Procedure p = new Procedure() {

					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(message);
							LogManager.getInstance().log(roleId, CUSTOMIZE_CHAT_WORLD.getInstance(params.size()),
									params);
						} catch (Exception e) {
							LogManager.logger.error(String.format("%d,%s\n", roleId, message), e);
						}
						return true;
					}

				};
				callProcedure(p);
			}
		}
	}

	/**
	 * CUSTOMIZE_CHAT_FRIEND = 自定义-好友聊天日志
	 */
	@Deprecated
	public static final class CUSTOMIZE_CHAT_FRIEND extends LogDataType {
		private static final int CODE = 2023;
		private static final String COMMENT = "自定义-好友聊天";
		private static CUSTOMIZE_CHAT_FRIEND _INSTANCE;

		private CUSTOMIZE_CHAT_FRIEND(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}

		/**
		 * Built once for size 1 because getParas adds only the message.
		 */
		private static CUSTOMIZE_CHAT_FRIEND getInstance(int size) {
			if (_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_CHAT_FRIEND(CODE, COMMENT, LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}

		/**
		 * Only the message enters the row. targetRoleId and targetName appear only in the failure
		 * line, so the format is built for size 1.
		 */
		private static List<Object> getParas(String message, long targetRoleId, String targetName) {
			List<Object> list = new ArrayList<>();
			list.add(message);
			return list;
		}

		public static void logWhileCommit(final long roleId, final String message, final long targetRoleId,
				final String targetName) {
			if (LogManager.LogBack_Logger.isDebugEnabled()) {
				Procedure p = new Procedure() {

					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(message, targetRoleId, targetName);
							LogManager.getInstance().log(roleId, CUSTOMIZE_CHAT_FRIEND.getInstance(params.size()),
									params);
						} catch (Exception e) {
							LogManager.logger.error(
									String.format("%d,%s,%d,%s\n", roleId, message, targetRoleId, targetName), e);
						}
						return true;
					}
				};
				callProcedure(p);
			}
		}
	}

	/**
	 * CUSTOMIZE_RELOAD = 自定义-热加载操作日志
	 */
	public static final class CUSTOMIZE_RELOAD extends LogDataType {
		private static final int CODE = 2024;
		private static final String COMMENT = "自定义-热加载操作日志";
		private static CUSTOMIZE_RELOAD _INSTANCE;

		private CUSTOMIZE_RELOAD(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}

		/**
		 * Built once for two columns, the fixed size of the list from getParas.
		 */
		private static CUSTOMIZE_RELOAD getInstance(int size) {
			if (_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_RELOAD(CODE, COMMENT, LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}

		/**
		 * Two columns: time first, then msg. The time is the caller's value and is not taken from
		 * the clock here.
		 */
		private static List<Object> getParas(long time, String msg) {
			List<Object> list = new ArrayList<>();
			list.add(time);
			list.add(msg);
			return list;
		}

		public static void logWhileCommit(final long time, final String msg) {
			if (LogManager.LogBack_Logger.isDebugEnabled()) {
				Procedure p = new Procedure() {

					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(time, msg);
							// Reload entries are not tied to a role, so they are logged under role
							// id 0.
							LogManager.getInstance().log(0l, CUSTOMIZE_RELOAD.getInstance(params.size()), params);
						} catch (Exception e) {
							LogManager.logger.error(String.format(" %d, %s\n", time, msg), e);
						}
						return true;
					}

				};
				callProcedure(p);
			}
		}
	}

	/**
	 * CUSTOMIZE_GM = 自定义-GM指令日志, 表示记录GM指令使用日志
	 */
	public static final class CUSTOMIZE_GM extends LogDataType {
		private static final int CODE = 2025;
		private static final String COMMENT = "自定义-GM指令日志";
		private static CUSTOMIZE_GM _INSTANCE;

		private CUSTOMIZE_GM(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}

		/**
		 * Built once for a single column.
		 */
		private static CUSTOMIZE_GM getInstance(int size) {
			if (_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_GM(CODE, COMMENT, LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}

		/**
		 * One column holding the command text, so the format is built for size 1.
		 */
		private static List<Object> getParas(String context) {
			List<Object> list = new ArrayList<>();
			list.add(context);
			return list;
		}

		public static void logWhileCommit(final long roleId, final String context) {
			if (LogManager.LogBack_Logger.isDebugEnabled()) {
				Procedure p = new Procedure() {

					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(context);
							LogManager.getInstance().log(roleId, CUSTOMIZE_GM.getInstance(params.size()), params);
						} catch (Exception e) {
							LogManager.logger.error(String.format("%d,%s\n", roleId, context), e);
						}
						return true;
					}

				};
				callProcedure(p);
			}
		}
	}

	/**
	 * CUSTOMIZE_BUYVIP = 自定义-VIP购买日志
	 */
	public static final class CUSTOMIZE_BUYVIP extends LogDataType {
		private static final int CODE = 2026;
		private static final String COMMENT = "自定义-VIP购买日志";
		private static CUSTOMIZE_BUYVIP _INSTANCE;

		private CUSTOMIZE_BUYVIP(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}

		/**
		 * Values are put into the row as enum objects, so the column holds whatever the enum
		 * prints as.
		 */
		public static enum VIP_TYPE {
			Month(), Half_Year()
		}

		/**
		 * Built once for three columns, the fixed size of the list from getParas.
		 */
		private static CUSTOMIZE_BUYVIP getInstance(int size) {
			if (_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_BUYVIP(CODE, COMMENT, LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}

		/**
		 * Three columns in this order: VIP type, receiving role id, hunyu.
		 */
		private static List<Object> getParas(VIP_TYPE type, long receiveRoleId, int hunyu) {
			List<Object> list = new ArrayList<>();
			list.add(type);
			list.add(receiveRoleId);
			list.add(hunyu);
			return list;
		}

		public static void logWhileCommit(final long roleId, final VIP_TYPE type, final long receiveRoleId,
				final int hunyu) {
			if (LogManager.LogBack_Logger.isDebugEnabled()) {
				Procedure p = new Procedure() {

					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(type, receiveRoleId, hunyu);
							LogManager.getInstance().log(roleId, CUSTOMIZE_BUYVIP.getInstance(params.size()), params);
						} catch (Exception e) {
							// The type is formatted with %s because it is an enum. The ids and
							// hunyu use %d.
							LogManager.logger.error(String.format("%d,%s,%d,%d\n", roleId, type, receiveRoleId, hunyu),
									e);
						}
						return true;
					}

				};
				callProcedure(p);
			}
		}
	}

	/**
	 * CUSTOMIZE_AWARDLOG = 自定义-奖励表日志
	 */
	public static final class CUSTOMIZE_AWARDLOG extends LogDataType {
		private static final int CODE = 2027;
		private static final String COMMENT = "自定义-奖励表日志";
		private static CUSTOMIZE_AWARDLOG _INSTANCE;

		private CUSTOMIZE_AWARDLOG(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}

		private static CUSTOMIZE_AWARDLOG getInstance(int size) {
			// The cached format is built for four columns because getParas always returns four
			// entries.
			if (_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_AWARDLOG(CODE, COMMENT, LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}

		/**
		 * Four columns in this order: award id, source code, time, content.
		 */
		private static List<Object> getParas(final int awardId, final ItemFromEnum itemFromEnum, final long time,
				final String content) {
			List<Object> list = new ArrayList<>();
			list.add(awardId);
			// The item source is stored as its getFromType() code, not as the enum itself.
			list.add(itemFromEnum.getFromType());
			list.add(time);
			list.add(content);
			return list;
		}

		public static void logWhileCommit(final long roleId, final int awardId, final ItemFromEnum itemFromEnum,
				final long time, final String content) {
			if (LogManager.LogBack_Logger.isDebugEnabled()) {
				Procedure p = new Procedure() {

					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(awardId, itemFromEnum, time, content);
							LogManager.getInstance().log(roleId, CUSTOMIZE_AWARDLOG.getInstance(params.size()), params);
						} catch (Exception e) {
							LogManager.logger.error(String.format("%d,%d,%d,%d,%s\n", roleId, awardId,
									itemFromEnum.getFromType(), time, content), e);
						}
						return true;
					}

				};
				callProcedure(p);
			}
		}
	}

	
	/**
	 * 神兵鉴定和打造带技能
	 */
	public static final class CUSTOMIZE_GODEQUIP_BY_SKILL extends LogDataType {
		private static final int CODE = 2028;
		private static final String COMMENT = "神兵鉴定和打造带技能日志";
		private static CUSTOMIZE_GODEQUIP_BY_SKILL _INSTANCE;

		private CUSTOMIZE_GODEQUIP_BY_SKILL(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}

		/**
		 * Same first-call caching as the other kinds. The size passed is always 3 from getParas.
		 */
		private static CUSTOMIZE_GODEQUIP_BY_SKILL getInstance(int size) {
			if (_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_GODEQUIP_BY_SKILL(CODE, COMMENT, LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}

		/**
		 * These values go into the first column of the row as enum objects.
		 */
		public static enum GODEQUIP_BY_SKILL_ENUM {
			combian, unidentified, bestGodEquip, randomUnidentified
		}

		private static List<Object> getParas(final GODEQUIP_BY_SKILL_ENUM fromtype, final int itemid, final int skillid) {
			List<Object> list = new ArrayList<>();
			list.add(fromtype);
			list.add(itemid);
			list.add(skillid);
			return list;
		}

		private static List<Object> getTagParas(String tag, String subTag) {
			List<Object> list = new ArrayList<>();
			list.add(tag);
			list.add(subTag);
			return list;
		}

		public static void logWhileCommit(final long roleId, final GODEQUIP_BY_SKILL_ENUM fromtype, final int itemid,
				final int skillid) {
			if (LogManager.LogBack_Logger.isDebugEnabled()) {
				Procedure p = new Procedure() {

					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> tagParams = getTagParas(String.valueOf(0), String.valueOf(0));
							List<Object> params = getParas(fromtype, itemid, skillid);
							tagParams.addAll(params);
							// The format is sized from params, so it has three columns: fromtype,
							// itemid and skillid.
							LogManager.getInstance().log(roleId, CUSTOMIZE_GODEQUIP_BY_SKILL.getInstance(params.size()),
									params);
						} catch (Exception e) {
							// Unlike the other kinds, the exception is rethrown here. A failure
							// propagates out of process instead of being logged and swallowed.
							throw e;
						}
						return true;
					}

				};
				callProcedure(p);
			}
		}
	}

}
