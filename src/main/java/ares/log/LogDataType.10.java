package ares.log;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xdb.Procedure;

/**
 * This is the base class for custom log record types. Each subclass has a fixed code and comment,
 * and keeps a format generated from that code and its parameter count.
 */
public abstract class LogDataType {

	private final int dataType;
	private final String comment;
	private final String format;

	public final static class CUSTOMIZE_SHORTCUT_LEVELUP extends LogDataType {

		private final static int CODE = 2609;

		private final static String COMMENT = "快捷升级";

		private CUSTOMIZE_SHORTCUT_LEVELUP(int dataType, String comment,
				String format) {
			super(dataType, comment, format);
		}

		private static CUSTOMIZE_SHORTCUT_LEVELUP _INSTANCE = null;

		/**
		 * The format is built from the size given on the first call only and is then reused, so
		 * every caller must pass the same parameter count or later records will not match the
		 * cached format.
		 */
		public static CUSTOMIZE_SHORTCUT_LEVELUP getInstance(int size) {
			if (_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_SHORTCUT_LEVELUP(CODE, COMMENT,
						LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}

		public enum SHORTCUT_LEVELUP_TYPEENUM {
			wingrune, gem
		}

		public enum SHORTCUT_LEVELUP_COINTYPEENUM {
			yuanBao, stone, money
		}

		/**
		 * This copies the varargs into a list in the given order. A call with no arguments gives
		 * an empty list.
		 */
		private static List<Object> getParas(Object... paras) {
			List<Object> list = new LinkedList<>();
			for (Object object : paras) {
				list.add(object);
			}
			return list;
		}

		public static void logWhileCommit(final SHORTCUT_LEVELUP_TYPEENUM levelUpType, final long roleId,
				final int level, final int beforeItemId, final int afterItemId,
				final Map<Integer, Integer> costItems,
				final SHORTCUT_LEVELUP_COINTYPEENUM coinType,
				final long costMoney, final long combineStoneCost) {
			// Records are written only while this logger has DEBUG enabled. Otherwise no string is
			// built and no procedure is created or called.
			if (LogManager.LogBack_Logger.isDebugEnabled()) {// 只在DEBUG模式下打开
				Procedure p = new Procedure() {
					@Override
					protected boolean process() throws Exception {
						try {
							// Each entry becomes "id,count;", so {101=2, 205=1} gives
							// "101,2;205,1;" and an empty map gives an empty string. Entry order
							// follows the map's own iteration order.
							StringBuffer costItemAndNum = new StringBuffer();
							for (Map.Entry<Integer, Integer> costItem : costItems.entrySet()) {
								costItemAndNum.append(costItem.getKey()).append(",").append(costItem.getValue()).append(";");
							}
							// The order of these nine values must match the column order of the
							// cached format. Here the enums are passed as they are, not by name.
							List<Object> params = getParas(levelUpType, roleId, level, beforeItemId, afterItemId, 
									costItemAndNum.toString(), coinType, costMoney, combineStoneCost);
							LogManager.getInstance().log(
									roleId,
									CUSTOMIZE_SHORTCUT_LEVELUP
											.getInstance(params.size()), params);
							return true;
						} catch (Exception e) {
							String errorMsg = String.format(
									"%s, %d, %d, %d, %d, %s, %s, %d, %d\n",
									levelUpType, roleId, level, beforeItemId, afterItemId, costItems, coinType,
									costMoney,combineStoneCost);
							LogManager.logger.error(errorMsg);
							throw e;
						}
					}
				};
				callProcedure(p);
			}
		}

	}

	public final static class CUSTOMIZE_PETBAGFULL extends LogDataType {

		private final static int CODE = 2610;

		private final static String COMMENT = "宠物和背包满时";

		private CUSTOMIZE_PETBAGFULL(int dataType, String comment,
				String format) {
			super(dataType, comment, format);
		}

		private static CUSTOMIZE_PETBAGFULL _INSTANCE = null;

		/**
		 * This follows the same rule: the first size decides the format for every later record of
		 * this type.
		 */
		public static CUSTOMIZE_PETBAGFULL getInstance(int size) {
			if (_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_PETBAGFULL(CODE, COMMENT,
						LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}

		public enum TYPE_ENUM {
			pet, item
		}

		private static List<Object> getParas(TYPE_ENUM type, int itemOrPetId) {
			List<Object> list = new ArrayList<>();
			// The enum name, such as "pet" or "item", is logged rather than the enum itself, so
			// type must not be null.
			list.add(type.name());
			list.add(itemOrPetId);
			return list;
		}

		public static void logWhileCommit(final long roleId,
				final TYPE_ENUM type, final int itemOrPetId) {
			if (LogManager.LogBack_Logger.isDebugEnabled()) {// 只在DEBUG模式下打开
				Procedure p = new Procedure() {
					@Override
					protected boolean process() throws Exception {
						try {
							// There are always two values here, so the cached format is built for
							// size 2.
							List<Object> params = getParas(type, itemOrPetId);
							LogManager.getInstance().log(roleId,
									CUSTOMIZE_PETBAGFULL.getInstance(params.size()), params);
							return true;
						} catch (Exception e) {
							String errorMsg = String.format(
									"%d, %s, %d\n",
									roleId, type.name(), itemOrPetId);
							LogManager.logger.error(errorMsg);
							throw e;
						}
					}
				};
				callProcedure(p);
			}
		}

	}
	
	public final static class CUSTOMIZE_MAIL_ADD extends LogDataType {

		private final static int CODE = 2611;

		private final static String COMMENT = "自定义-邮件添加日志";

		private CUSTOMIZE_MAIL_ADD(int dataType, String comment,
				String format) {
			super(dataType, comment, format);
		}

		private static CUSTOMIZE_MAIL_ADD _INSTANCE = null;

		/**
		 * Unlike the other types, this accessor is private, so records of this type can only be
		 * made through logWhileCommit.
		 */
		private static CUSTOMIZE_MAIL_ADD getInstance(int size) {
			if (_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_MAIL_ADD(CODE, COMMENT,
						LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}

		/**
		 * 参数顺序
		 * ace_mail msgid
			items
			coin
		 */
		private static List<Object> getParas(int mailid,String items,String coin) {
			List<Object> list = new ArrayList<>();
			list.add(mailid);
			list.add(items);
			list.add(coin);
			return list;
		}

		public static void logWhileCommit(final long roleId,
				final int mailid,final String items,final String coin) {
			if (LogManager.LogBack_Logger.isDebugEnabled()) {// 只在DEBUG模式下打开
				Procedure p = new Procedure() {
					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(mailid, items, coin);
							LogManager.getInstance().log(
									roleId,
									CUSTOMIZE_MAIL_ADD
											.getInstance(params.size()), params);
						} catch (Exception e) {
							String errorMsg = String.format(
									"%d, %d, %s, %s\n",
									roleId, mailid, items, coin);
							LogManager.logger.error(errorMsg,e);
						}
						return true;
					}
				};
				callProcedure(p);
			}
		}

	}
	
	public final static class CUSTOMIZE_ACUPOINT_LEVELUP extends LogDataType {

		private final static int CODE = 2612;

		private final static String COMMENT = "穴位升级日志";

		private CUSTOMIZE_ACUPOINT_LEVELUP(int dataType, String comment,
				String format) {
			super(dataType, comment, format);
		}

		private static CUSTOMIZE_ACUPOINT_LEVELUP _INSTANCE = null;

		public static CUSTOMIZE_ACUPOINT_LEVELUP getInstance(int size) {
			if (_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_ACUPOINT_LEVELUP(CODE, COMMENT,
						LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}

		/**
		 * 参数顺序
			roleId 玩家id
			itemId 位置
			beforeId 升级之前
			afterId 升级之后
		 */
		private static List<Object> getParas(long roleId, int itemId,int beforeId,int afterId) {
			// roleId is both the record owner passed to log and the first column. This gives four
			// values in total.
			List<Object> list = new LinkedList<>();
			list.add(roleId);
			list.add(itemId);
			list.add(beforeId);
			list.add(afterId);
			return list;
		}

		public static void logWhileCommit(final long roleId,
				final int itemId, final int beforeId,
				final int afterId) {
			// Failures are logged with the arguments and rethrown, just as for the other types.
			if (LogManager.LogBack_Logger.isDebugEnabled()) {// 只在DEBUG模式下打开
				Procedure p = new Procedure() {
					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(roleId, itemId, beforeId, afterId);
							LogManager.getInstance().log(
									roleId,
									CUSTOMIZE_ACUPOINT_LEVELUP
											.getInstance(params.size()), params);
						} catch (Exception e) {
							String errorMsg = String.format(
									"%d, %d, %d, %d\n",
									roleId, itemId, beforeId, afterId);
							LogManager.logger.error(errorMsg);
							throw e;
						}
						return true;
					}
				};
				callProcedure(p);
			}
		}

	}
	
	/**
	 * 镇御兽培养日志
	 */
	public final static class CUSTOMIZE_ZHENYUSHOU_PEIYANG extends LogDataType {

		private final static int CODE = 2613;

		private final static String COMMENT = "镇御兽培养日志";

		private CUSTOMIZE_ZHENYUSHOU_PEIYANG(int dataType, String comment,
				String format) {
			super(dataType, comment, format);
		}

		private static CUSTOMIZE_ZHENYUSHOU_PEIYANG _INSTANCE = null;

		public static CUSTOMIZE_ZHENYUSHOU_PEIYANG getInstance(int size) {
			if (_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_ZHENYUSHOU_PEIYANG(CODE, COMMENT,
						LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}

		/**
		 * Nine columns are written in parameter order, with the attribute and skill strings passed
		 * through unchanged.
		 */
		private static List<Object> getParas(long roleId, int zhenYuShouId,
				long zhenYuShouUniqId, String zhenYuShouBaseAttr,String zhenYuShouOtherAttr,
				String zhenYuShouSkill,int otherId,long otherUid,String otherSkill) {
			List<Object> list = new LinkedList<>();
			list.add(roleId);
			list.add(zhenYuShouId);
			list.add(zhenYuShouUniqId);
			list.add(zhenYuShouBaseAttr);
			list.add(zhenYuShouOtherAttr);
			list.add(zhenYuShouSkill);
			list.add(otherId);
			list.add(otherUid);
			list.add(otherSkill);
			return list;
		}

		public static void logWhileCommit(final long roleId,
				final int zhenYuShouId, final long zhenYuShouUniqId,
				final String zhenYuShouBaseAttr,final String zhenYuShouOtherAttr,final String zhenYuShouSkill,
				final int otherId,final long otherUid,final String otherSkill) {
			if (LogManager.LogBack_Logger.isDebugEnabled()) {// 只在DEBUG模式下打开
				Procedure p = new Procedure() {
					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(roleId,
									zhenYuShouId, zhenYuShouUniqId,
									zhenYuShouBaseAttr,zhenYuShouOtherAttr,zhenYuShouSkill,otherId,otherUid,otherSkill);
							LogManager.getInstance().log(
									roleId,
									CUSTOMIZE_ZHENYUSHOU_PEIYANG
											.getInstance(params.size()), params);
						} catch (Exception e) {
							String errorMsg = String
									.format("%d, %d, %d, %s, %s, %s, %d, %d, %s\n",
											roleId, zhenYuShouId,
											zhenYuShouUniqId, zhenYuShouBaseAttr,zhenYuShouOtherAttr,
											zhenYuShouSkill,otherId,otherUid,otherSkill);
							LogManager.logger.error(errorMsg);
							throw e;
						}
						return true;
					}
				};
				callProcedure(p);
			}
		}
	}
	
	
	/**
	 * 沉睡兽合成日志
	 */
	public final static class CUSTOMIZE_CHENSHUISHOU_HECHENG extends
			LogDataType {

		private final static int CODE = 2614;

		private final static String COMMENT = "沉睡兽合成日志";

		private CUSTOMIZE_CHENSHUISHOU_HECHENG(int dataType, String comment,
				String format) {
			super(dataType, comment, format);
		}

		private static CUSTOMIZE_CHENSHUISHOU_HECHENG _INSTANCE = null;

		public static CUSTOMIZE_CHENSHUISHOU_HECHENG getInstance(int size) {
			if (_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_CHENSHUISHOU_HECHENG(CODE, COMMENT,
						LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}

		/**
		 * This builds fourteen columns: the owner, then two source entries, each written as id,
		 * uid and skill; then the result's id, uid and skill; then the attribute data.
		 */
		private static List<Object> getParas(long roleId,
				int chenShuiShouId1, long chenShuiShouUid1, String hasSkill1,
				int chenShuiShouId2, long chenShuiShouUid2, 
				String hasSkill2, int resultId, long resultUid,String hasSkill,
				int zhenYuShouId, long zhenYuShouUid, String zhenYuShouBaseAttr,
				String zhenYuShouOtherAttr) {
			List<Object> list = new LinkedList<>();
			list.add(roleId);
			list.add(chenShuiShouId1);
			list.add(chenShuiShouUid1);
			list.add(hasSkill1);
			list.add(chenShuiShouId2);
			list.add(chenShuiShouUid2);
			list.add(hasSkill2);
			list.add(resultId);
			list.add(resultUid);
			list.add(hasSkill);
			list.add(zhenYuShouId);
			list.add(zhenYuShouUid);
			list.add(zhenYuShouBaseAttr);
			list.add(zhenYuShouOtherAttr);
			return list;
		}

		public static void logWhileCommit(final long roleId,
				final int chenShuiShouId1, final long chenShuiShouUid1,final String hasSkill1,
				final int chenShuiShouId2, final long chenShuiShouUid2,final String hasSkill2,
				final int resultId, final long resultUid,final String hasSkill,
				final int zhenYuShouId, final long zhenYuShouUid, final String zhenYuShouBaseAttr,
				final String zhenYuShouOtherAttr) {
			if (LogManager.LogBack_Logger.isDebugEnabled()) {// 只在DEBUG模式下打开
				Procedure p = new Procedure() {
					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(roleId,
									chenShuiShouId1, chenShuiShouUid1,hasSkill1,chenShuiShouId2,
									chenShuiShouUid2,hasSkill2,resultId,resultUid,hasSkill,zhenYuShouId,zhenYuShouUid,zhenYuShouBaseAttr,
									zhenYuShouOtherAttr);
							// The size passed here is 14, and it must stay the same across calls
							// because the format is built from the first call.
							LogManager
									.getInstance()
									.log(roleId,
											CUSTOMIZE_CHENSHUISHOU_HECHENG
													.getInstance(params.size()),
											params);
						} catch (Exception e) {
							String errorMsg = String
									.format("%d, %d, %d, %s, %d, %d, %s, %d, %d, %s, %d, %d, %s, %s\n",
											roleId, chenShuiShouId1,
											chenShuiShouUid1, hasSkill1, chenShuiShouId2,
											chenShuiShouUid2,hasSkill2,resultId,resultUid,hasSkill,zhenYuShouId,zhenYuShouUid,zhenYuShouBaseAttr,zhenYuShouOtherAttr);
							LogManager.logger.error(errorMsg);
							throw e;
						}
						return true;
					}
				};
				callProcedure(p);
			}
		}

	}
	
	
	
	public final static class CUSTOMIZE_ZHENYUSHOU_TUNSHI extends
			LogDataType {

		private final static int CODE = 2615;

		private final static String COMMENT = "镇御兽吞噬日志";

		private CUSTOMIZE_ZHENYUSHOU_TUNSHI(int dataType, String comment,
				String format) {
			super(dataType, comment, format);
		}

		private static CUSTOMIZE_ZHENYUSHOU_TUNSHI _INSTANCE = null;

		public static CUSTOMIZE_ZHENYUSHOU_TUNSHI getInstance(int size) {
			if (_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_ZHENYUSHOU_TUNSHI(CODE, COMMENT,
						LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}

		private static List<Object> getParas(long roleId,
				int zhenYuShouId1, long zhenYuShouUid1, String zhenYuShouBaseAttr,String zhenYuShouOtherAttr,
				String zhenYuShouSkillId,String zhenyushouSaveOtherAttr,String isSave) {
			List<Object> list = new LinkedList<>();
			list.add(roleId);
			list.add(zhenYuShouId1);
			list.add(zhenYuShouUid1);
			list.add(zhenYuShouBaseAttr);
			list.add(zhenYuShouOtherAttr);
			list.add(zhenyushouSaveOtherAttr);
			list.add(isSave);
			return list;
		}

		public static void logWhileCommit(final long roleId,
				final int zhenYuShouId1, final long zhenYuShouUid1,
				final String zhenYuShouBaseAttr,final String zhenYuShouOtherAttr,final String zhenYuShouSkillId,
				final String zhenyushouSaveOtherAttr,final String isSave) {
			if (LogManager.LogBack_Logger.isDebugEnabled()) {// 只在DEBUG模式下打开
				Procedure p = new Procedure() {
					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(roleId,
									zhenYuShouId1, zhenYuShouUid1,
									zhenYuShouBaseAttr,zhenYuShouOtherAttr,zhenYuShouSkillId,zhenyushouSaveOtherAttr,isSave);
							LogManager
									.getInstance()
									.log(roleId,
											CUSTOMIZE_ZHENYUSHOU_TUNSHI
													.getInstance(params.size()),
											params);
						} catch (Exception e) {
							String errorMsg = String
									.format("%d, %d, %d, %s, %s, %s, %s, %s\n",
											roleId, 
											zhenYuShouId1,
											zhenYuShouUid1,
											zhenYuShouBaseAttr,
											zhenYuShouOtherAttr,zhenYuShouSkillId,zhenyushouSaveOtherAttr,isSave);
							LogManager.logger.error(errorMsg);
							throw e;
						}
						return true;
					}
				};
				callProcedure(p);
			}
		}
	}
	
	/**
	 * battlepass vip购买日志
	 * 参数顺序
	买方id
	收方id
	购买的vip档次
	购买的数量
	 *
	 */
	public final static class CUSTOMIZE_BUYBPVIP extends LogDataType {

		private final static int CODE = 2617;

		private final static String COMMENT = "battlepassVIP购买日志";

		private CUSTOMIZE_BUYBPVIP(int dataType, String comment,
				String format) {
			super(dataType, comment, format);
		}

		private static CUSTOMIZE_BUYBPVIP _INSTANCE = null;

		public static CUSTOMIZE_BUYBPVIP getInstance(int size) {
			if (_INSTANCE == null) {
				return new CUSTOMIZE_BUYBPVIP(CODE, COMMENT,
						LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}

		/**
		 * The column order is buyer, receiver, vip level, quantity. This matches the order listed
		 * on the class.
		 */
		private static List<Object> getParas(long buyerId,long receiveId,int vipLv,int sellnum) {
			List<Object> paras = new LinkedList<>();
			paras.add(buyerId);
			paras.add(receiveId);
			paras.add(vipLv);
			paras.add(sellnum);
			return paras;
		}

		public static void logWhileCommit(final long buyerId,final long receiveId,final int vipLv,
				final int sellnum) {
			if (LogManager.LogBack_Logger.isDebugEnabled()) {// 只在DEBUG模式下打开
				Procedure p = new Procedure() {
					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(buyerId,receiveId,vipLv,sellnum);
							// The record is filed under the buyer, while the receiver appears only
							// as the second column.
							LogManager.getInstance().log(
									buyerId,
									CUSTOMIZE_BUYBPVIP
											.getInstance(params.size()), params);
						} catch (Exception e) {
							String errorMsg = String.format(
									"%d, %d, %d, %d\n",
									buyerId,receiveId,vipLv,sellnum);
							LogManager.logger.error(errorMsg);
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
