package ares.log;

import ares.logic.item.ItemFromEnum;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import xdb.Procedure;

/**
 * Base for one kind of log record: a numeric data type, a readable comment and a format built from
 * the data type and the number of columns.
 */
public abstract class LogDataType {

	/**
	 * Set by each subclass from its own CODE, which must differ between subclasses.
	 */
	private final int dataType;
	private final String comment;
	private final String format;
		
	// ----------------------------------------------------
	// ----------------自定义日志对象开始----------------------
	// ----------------------------------------------------
	
	//帮派技能
	public static final class CUSTOMIZE_FACTION_SKILL extends LogDataType{
		private static final int CODE = 2208;
		private static final String COMMENT = "自定义-帮派技能日志";
		
		private static CUSTOMIZE_FACTION_SKILL _INSTANCE = null;
		
		/**
		 * Lazy singleton. The format is built from the size passed on the first call and kept
		 * afterwards, so every later call must pass the same column count.
		 */
		private static CUSTOMIZE_FACTION_SKILL getInstance(int size) {
			if(_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_FACTION_SKILL(CODE, COMMENT, LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}
		
		/**
		 * The order here is the column order of the record; for example, skillId is always column
		 * 0 of the 8. Reordering or adding entries changes what every column means.
		 */
		private static List<Object> getParas(int skillId, int moneyNum, int bangGongNum, int itemNum, int bSkillLv, int bExpNum, int aSkillLv, int aExpNum){
			List<Object> list = new ArrayList<Object>();
			list.add(skillId);
			list.add(moneyNum);
			list.add(bangGongNum);
			list.add(itemNum);
			list.add(bSkillLv);
			list.add(bExpNum);
			list.add(aSkillLv);
			list.add(aExpNum);
			
			return list;
		}
		
		
		private CUSTOMIZE_FACTION_SKILL(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}
		
		/**
		 * Queues a faction-skill record built from the given values; nothing is recorded unless
		 * debug logging is enabled.
		 */
		public static void logWhileCommit(final long roleId, final int skillId, final int moneyNum, final int bangGongNum, final int itemNum,
			final int bSkillLv, final int bExpNum, final int aSkillLv, final int aExpNum) {
			// Returns before any Procedure is built, so the record costs nothing while debug is
			// off.
			if (!LogManager.LogBack_Logger.isDebugEnabled())
				return;
			Procedure p = new Procedure(){
				@Override
				protected boolean process() throws Exception {
					try {
						List<Object> params = getParas(skillId, moneyNum, bangGongNum, itemNum, bSkillLv, bExpNum, aSkillLv, aExpNum);
						// The record is sized from the list itself, so the format matches the 8
						// values built just above.
						LogManager.getInstance().log(roleId, getInstance(params.size()), params);
					} catch (Exception e) {
						// The failure is logged with the raw arguments, roleId first, and then
						// swallowed, so process() still returns true.
						LogManager.logger.error(String.format("%d,%d,%d,%d,%d,%d,%d,%d,%d\n", roleId, skillId, moneyNum, bangGongNum, itemNum, bSkillLv, bExpNum, aSkillLv, aExpNum), e);
					}
					// Always true: a failed write of this record does not fail the procedure.
					return true;
				}			
			};
			callProcedure(p);	
		}
	}
	
	
	//神兵幻化 
	public static final class CUSTOMIZE_GODEQUIP_TURNED extends LogDataType{
		private static final int CODE = 2209;
		private static final String COMMENT = "神兵幻化";
		
		private static CUSTOMIZE_GODEQUIP_TURNED _INSTANCE = null;
		
		/**
		 * Public, unlike the other types' getInstance, but it carries the same first-size rule.
		 */
		public static CUSTOMIZE_GODEQUIP_TURNED getInstance(int size) {
			if(_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_GODEQUIP_TURNED(CODE, COMMENT, LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}
		
		/**
		 * Keeps the varargs in call order, so the position of each argument is its column.
		 */
		private static List<Object> getParas(Object... paras){
			List<Object> list = new LinkedList<Object>();
			for(Object object : paras) {
				list.add(object);
			}
			return list;
		}
		
		private CUSTOMIZE_GODEQUIP_TURNED(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}
		
		/**
		 * Queues an equipment record with 9 columns, roleId being the first of them.
		 */
		public static void logWhileCommit(final long roleId, final int mItemId, final int mItemKey, final String beforMSkill, 
				final String beforMIllusionSkill, final int vItemId, final int vItemKey, 
				final String vSkill, final String afterMIllusionSkill) {
			if (!LogManager.LogBack_Logger.isDebugEnabled())
				return;
			Procedure p = new Procedure(){
				@Override
				protected boolean process() throws Exception {
					try {
						// roleId goes into the record as column 0 instead of identifying the
						// owner.
						List<Object> params = getParas(roleId, mItemId, mItemKey, beforMSkill, beforMIllusionSkill, vItemId, vItemKey, vSkill, afterMIllusionSkill);
						// The owner passed here is always 0L; the role is only visible in the
						// columns.
						LogManager.getInstance().log(0L, getInstance(params.size()), params);
					}
					catch (Exception e) {
						// The exception is not attached to this line; it is rethrown just after.
						LogManager.logger.error(String.format("%d, %d, %d, %s, %s, %d, %d, %s, %s\n", roleId, mItemId, mItemKey, beforMSkill, beforMIllusionSkill, vItemId, vItemKey, vSkill, afterMIllusionSkill));
						// Unlike the other types, the failure propagates out of process().
						throw e;
					}
					return true;
				}			
			};
			callProcedure(p);	
		}
	}
	
	
	//宠物获得 
	public static final class CUSTOMIZE_PETADD extends LogDataType{
		/**
		 * Pet-gain record with 7 columns.
		 */
		private static final int CODE = 2301;
		private static final String COMMENT = "自定义-宠物获得日志";
		
		private static CUSTOMIZE_PETADD _INSTANCE = null;
		
		private static CUSTOMIZE_PETADD getInstance(int size) {
			if(_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_PETADD(CODE, COMMENT, LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}
		
		/**
		 * Column order: petId, petKey, uniqueId, type, petLevel, then the two strings.
		 */
		private static List<Object> getParas(int petId, int petKey, long uniqueId, int type, int petLevel, String hunyin, String xingming){
			List<Object> list = new ArrayList<Object>();
			list.add(petId);
			list.add(petKey);
			list.add(uniqueId);
			list.add(type);
			list.add(petLevel);
			list.add(hunyin);
			list.add(xingming);
			
			return list;
		}
		
		private CUSTOMIZE_PETADD(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}
		
		public static void logWhileCommit(final long roleId, final int petId, final int petKey, final long uniqueId, 
				final int type, final int petLevel, final String hunyin, final String xingming) {
			if (!LogManager.LogBack_Logger.isDebugEnabled())
				return;
			Procedure p = new Procedure() {
				@Override
				protected boolean process() throws Exception {
					try {
						List<Object> params = getParas(petId, petKey, uniqueId, type, petLevel, hunyin, xingming);
						LogManager.getInstance().log(roleId, getInstance(params.size()), params);
					}
					catch(Exception e) {
						// roleId is written first, so the error line has one more value than the
						// record.
						LogManager.logger.error(String.format("%d,%d,%d,%d,%d,%d,%s,%s\n", roleId, petId, petKey, uniqueId, type, petLevel, hunyin, xingming), e);
					}
					return true;
				}
			};
			callProcedure(p);
		}
	}
	
	
	//宠物消耗 
	public static final class CUSTOMIZE_PETREMOVE extends LogDataType{
		/**
		 * Pet-consume record with 6 columns; the last is the pets string as given.
		 */
		private static final int CODE = 2302;
		private static final String COMMENT = "自定义-宠物消耗日志";
		
		private static CUSTOMIZE_PETREMOVE _INSTANCE = null;
		
		private static CUSTOMIZE_PETREMOVE getInstance(int size) {
			if(_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_PETREMOVE(CODE, COMMENT, LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}
		
		private static List<Object> getParas(int petId, int petKey, long uniqueId, int type, int petLevel, String pets){
			List<Object> list = new ArrayList<Object>();
			list.add(petId);
			list.add(petKey);
			list.add(uniqueId);
			list.add(type);
			list.add(petLevel);
			list.add(pets);
			
			return list;
		}
		
		private CUSTOMIZE_PETREMOVE(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}
		
		public static void logWhileCommit(final long roleId, final int petId, final int petKey, final long uniqueId, 
				final int type, final int petLevel, final String pets) {
			if (!LogManager.LogBack_Logger.isDebugEnabled())
				return;
			Procedure p = new Procedure() {
				@Override
				protected boolean process() throws Exception {
					try {
						List<Object> params = getParas(petId, petKey, uniqueId, type, petLevel, pets);
						LogManager.getInstance().log(roleId, getInstance(params.size()), params);
					}
					catch(Exception e) {
						// Swallowed like the other custom types; process() still returns true.
						LogManager.logger.error(String.format("%d,%d,%d,%d,%d,%d,%s\n", roleId, petId, petKey, uniqueId, type, petLevel, pets), e);
					}
					return true;
				}
			};
			callProcedure(p);
		}
	}
	
	
	//宠物启灵 
	public static final class CUSTOMIZE_PETSTAR extends LogDataType{
		/**
		 * Pet qiling record with 5 columns.
		 */
		private static final int CODE = 2303;
		private static final String COMMENT = "自定义-宠物启灵日志";
		
		private static CUSTOMIZE_PETSTAR _INSTANCE = null;
		
		private static CUSTOMIZE_PETSTAR getInstance(int size) {
			if(_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_PETSTAR(CODE, COMMENT, LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}
		
		/**
		 * cost is stored as the caller's string, with no parsing.
		 */
		private static List<Object> getParas(int petId, int petKey, long uniqueId, int qilinglv, String cost){
			List<Object> list = new ArrayList<Object>();
			list.add(petId);
			list.add(petKey);
			list.add(uniqueId);
			list.add(qilinglv);
			list.add(cost);
			
			return list;
		}
		
		private CUSTOMIZE_PETSTAR(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}
		
		public static void logWhileCommit(final long roleId, final int petId, final int petKey, final long uniqueId, 
				final int qilinglv, final String cost) {
			if (!LogManager.LogBack_Logger.isDebugEnabled())
				return;
			Procedure p = new Procedure() {
				@Override
				protected boolean process() throws Exception {
					try {
						List<Object> params = getParas(petId, petKey, uniqueId, qilinglv, cost);
						LogManager.getInstance().log(roleId, getInstance(params.size()), params);
					}
					catch(Exception e) {
						LogManager.logger.error(String.format("%d,%d,%d,%d,%d,%s\n", roleId, petId, petKey, uniqueId, qilinglv, cost), e);
					}
					return true;
				}
			};
			callProcedure(p);
		}
	}
	
	
	//宠物星命 
	public static final class CUSTOMIZE_PETPRIFFIX extends LogDataType{
		/**
		 * Pet xingming record with 6 columns, before and after values as columns 3 and 4.
		 */
		private static final int CODE = 2304;
		private static final String COMMENT = "自定义-宠物星命日志";
		
		private static CUSTOMIZE_PETPRIFFIX _INSTANCE = null;
		
		private static CUSTOMIZE_PETPRIFFIX getInstance(int size) {
			if(_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_PETPRIFFIX(CODE, COMMENT, LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}
		
		private static List<Object> getParas(int petId, int petKey, long uniqueId, String bPetXingming, String aPetXingming, String cost){
			List<Object> list = new ArrayList<Object>();
			list.add(petId);
			list.add(petKey);
			list.add(uniqueId);
			list.add(bPetXingming);
			list.add(aPetXingming);
			list.add(cost);
			
			return list;
		}
		
		private CUSTOMIZE_PETPRIFFIX(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}
		
		public static void logWhileCommit(final long roleId, final int petId, final int petKey, final long uniqueId, 
				final String bPetXingming, final String aPetXingming, final String cost) {
			if (!LogManager.LogBack_Logger.isDebugEnabled())
				return;
			Procedure p = new Procedure() {
				@Override
				protected boolean process() throws Exception {
					try {
						List<Object> params = getParas(petId, petKey, uniqueId, bPetXingming, aPetXingming, cost);
						LogManager.getInstance().log(roleId, getInstance(params.size()), params);
					}
					catch(Exception e) {
						// uniqueId is a long and %d accepts it, so this line cannot fail on the
						// format.
						LogManager.logger.error(String.format("%d,%d,%d,%d,%s,%s,%s\n", roleId, petId, petKey, uniqueId, bPetXingming, aPetXingming, cost), e);
					}
					return true;
				}
			};
			callProcedure(p);
		}
	}
	

	
	//宠物炼妖获得 
	public static final class CUSTOMIZE_PETFEED extends LogDataType{
		/**
		 * Pet feed record with 9 columns: four for the z pet, four for the f pet and the result.
		 */
		private static final int CODE = 2305;
		private static final String COMMENT = "自定义-宠物炼妖获日志";
		
		private static CUSTOMIZE_PETFEED _INSTANCE = null;
		
		private static CUSTOMIZE_PETFEED getInstance(int size) {
			if(_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_PETFEED(CODE, COMMENT, LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}
		
		/**
		 * zpetkey and fpetkey are longs here, while the other pet types take an int petKey.
		 */
		private static List<Object> getParas(int zpetid, long zpetkey, long zuniqueId, String zpetskill, int fpetid, long fpetkey, long funiqueId, String fpetskill, String result){
			List<Object> list = new ArrayList<Object>();
			list.add(zpetid);
			list.add(zpetkey);
			list.add(zuniqueId);
			list.add(zpetskill);
			list.add(fpetid);
			list.add(fpetkey);
			list.add(funiqueId);
			list.add(fpetskill);
			list.add(result);
			
			return list;
		}
		
		private CUSTOMIZE_PETFEED(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}
		
		public static void logWhileCommit(final long roleId, final int zpetid, final long zpetkey, final long zuniqueId, 
				final String zpetskill, final int fpetid, final long fpetkey, final long funiqueId, final String fpetskill, final String result) {
			if (!LogManager.LogBack_Logger.isDebugEnabled())
				return;
			Procedure p = new Procedure() {
				@Override
				protected boolean process() throws Exception {
					try {
						List<Object> params = getParas(zpetid, zpetkey, zuniqueId, zpetskill, fpetid, fpetkey, funiqueId, fpetskill, result);
						LogManager.getInstance().log(roleId, getInstance(params.size()), params);
					}
					catch(Exception e) {
						LogManager.logger.error(String.format("%d,%d,%d,%d,%s,%d,%d,%d,%s,%s\n", roleId, zpetid, zpetkey, zuniqueId, zpetskill, fpetid, fpetkey, funiqueId, fpetskill, result), e);
					}
					return true;
				}
			};
			callProcedure(p);
		}
	}
	
	
	//宠物经验增加
	public static final class CUSTOMIZE_PETEXP extends LogDataType{
		/**
		 * Pet experience record with 5 columns.
		 */
		private static final int CODE = 2306;
		private static final String COMMENT = "自定义-宠物经验日志";
		
		private static CUSTOMIZE_PETEXP _INSTANCE = null;
		
		private static CUSTOMIZE_PETEXP getInstance(int size) {
			if(_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_PETEXP(CODE, COMMENT, LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}
		
		/**
		 * itemFromEnum must not be null: its from-type is read here and again in the error line.
		 */
		private static List<Object> getParas(int petId, int petKey, long uniqueId, long addExp, ItemFromEnum itemFromEnum){
			List<Object> list = new ArrayList<Object>();
			list.add(petId);
			list.add(petKey);
			list.add(uniqueId);
			list.add(addExp);
			// Only the from-type value is stored, not the enum itself.
			list.add(itemFromEnum.getFromType());
			
			return list;
		}
		
		private CUSTOMIZE_PETEXP(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}
		
		public static void logWhileCommit(final long roleId, final int petId, final int petKey, final long uniqueId, 
				final long addExp, final ItemFromEnum itemFromEnum) {
			if (!LogManager.LogBack_Logger.isDebugEnabled())
				return;
			Procedure p = new Procedure() {
				@Override
				protected boolean process() throws Exception {
					try {
						List<Object> params = getParas(petId, petKey, uniqueId, addExp, itemFromEnum);
						LogManager.getInstance().log(roleId, getInstance(params.size()), params);
					}
					catch(Exception e) {
						// If itemFromEnum is null, the call below throws again inside the catch
						// and escapes process().
						LogManager.logger.error(String.format("%d,%d,%d,%d,%d,%d\n", roleId, petId, petKey, uniqueId, addExp, itemFromEnum.getFromType()), e);
					}
					return true;
				}
			};
			callProcedure(p);
		}
	}
	
	
	//宠物游历
	public static final class CUSTOMIZE_PETTRAVEL extends LogDataType{
		/**
		 * Pet travel record with 8 columns.
		 */
		private static final int CODE = 2307;
		private static final String COMMENT = "自定义-宠物游历日志";
		
		private static CUSTOMIZE_PETTRAVEL _INSTANCE = null;
		
		private static CUSTOMIZE_PETTRAVEL getInstance(int size) {
			if(_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_PETTRAVEL(CODE, COMMENT, LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}
		
		/**
		 * sTime and eTime are stored as given, with no unit conversion; isTeam is a string column.
		 */
		private static List<Object> getParas(int petId, int petKey, long uniqueId, String isTeam, long company, long sTime, long eTime, String reward){
			List<Object> list = new ArrayList<Object>();
			list.add(petId);
			list.add(petKey);
			list.add(uniqueId);
			list.add(isTeam);
			list.add(company);
			list.add(sTime);
			list.add(eTime);
			list.add(reward);
			
			return list;
		}
		
		private CUSTOMIZE_PETTRAVEL(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}
		
		public static void logWhileCommit(final long roleId, final int petId, final int petKey, final long uniqueId, final String isTeam, 
				final long company, final long sTime, final long eTime, final String reward) {
			if (!LogManager.LogBack_Logger.isDebugEnabled())
				return;
			Procedure p = new Procedure() {
				@Override
				protected boolean process() throws Exception {
					try {
						List<Object> params = getParas(petId, petKey, uniqueId, isTeam, company, sTime, eTime, reward);
						LogManager.getInstance().log(roleId, getInstance(params.size()), params);
					}
					catch(Exception e) {
						// Values follow the record's column order, with roleId added in front.
						LogManager.logger.error(String.format("%d,%d,%d,%d,%s,%d,%d,%d,%s\n", roleId, petId, petKey, uniqueId, isTeam, company, sTime, eTime, reward), e);
					}
					return true;
				}
			};
			callProcedure(p);
		}
	}
	
	// ----------------------------------------------------
	// ----------------自定义日志对象结束----------------------
	// ----------------------------------------------------
	
}
