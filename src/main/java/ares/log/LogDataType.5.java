package ares.log;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import xdb.Procedure;

public abstract class LogDataType{
	private final int dataType;
	private final String comment;
	private final String format;
	
	/**
	 * 自定义-商城&商会售卖日志
	 */
	public static final class CUSTOMIZE_SCORE_SHOP_BUY extends LogDataType {
		private final static int CODE = 2100;
		private final static String COMMENT = "自定义-商城&商会售卖日志";
		private static CUSTOMIZE_SCORE_SHOP_BUY _INSTANCE = null;
		private CUSTOMIZE_SCORE_SHOP_BUY(int dataType, String comment,
				String format) {
			super(dataType, comment, format);
		}
		private static CUSTOMIZE_SCORE_SHOP_BUY getInstance(int size){
			if(_INSTANCE == null){
				_INSTANCE = new CUSTOMIZE_SCORE_SHOP_BUY(CODE, COMMENT, LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}
		private static List<Object> getParas(int item, int itemType, int num, int cost,String costtype){
			List<Object> list = new ArrayList<Object>();
			list.add(item);
			list.add(itemType);
			list.add(num);
			list.add(cost);
			list.add(costtype);
			return list;
		}
		public static void logWhileCommit(final long roleId, final int item, final int itemType, final int num, final int cost, final String costtype){
			if(LogManager.LogBack_Logger.isDebugEnabled()){
				Procedure p = new Procedure(){
					@Override
					protected boolean process() throws Exception {
						try{
							List<Object> params = getParas(item, itemType, num, cost,costtype);
							LogManager.getInstance().log(roleId, getInstance(params.size()), params);
						}
						catch (Exception e) {
							LogManager.logger.error(String.format("%d,%d,%d,%d,%d,%s\n", roleId, item, itemType, num, cost, costtype), e);
						}
						return true;
					}
				};
				callProcedure(p);
			}
		}		
	}
	
	/**
	 * 自定义-摆摊日志放入商品
	 */
	public static final class CUSTOMIZE_STALLSHOP_GROUND extends LogDataType {
		private  final static int CODE = 2101;
		private  final static String COMMENT = "摆摊日志放入商品";
		private static CUSTOMIZE_STALLSHOP_GROUND _INSTANCE = null;
		private CUSTOMIZE_STALLSHOP_GROUND(int dataType, String comment,
				String format) {
			super(dataType, comment, format);
		}
		private static CUSTOMIZE_STALLSHOP_GROUND getInstance(int size){
			if(_INSTANCE == null){
				_INSTANCE = new CUSTOMIZE_STALLSHOP_GROUND(CODE, COMMENT, LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}
		private static List<Object> getParas(long wareskey, int waresType, long groundtime, long sellerId, int itemid, int price,long olduniqueid, long newuniqueid,String godequipskill, String petTalentSkillNames,String petLearnSkillNames){
			List<Object> list = new ArrayList<Object>();
			list.add(wareskey);
			list.add(waresType);
			list.add(groundtime);
			list.add(sellerId);
			list.add(itemid);
			list.add(price);
			list.add(olduniqueid);
			list.add(newuniqueid);
			list.add(godequipskill);
			list.add(petTalentSkillNames);
			list.add(petLearnSkillNames);
			return list;
		}
		public static void logWhileCommit(final long roleId,final long wareskey, final int waresType, final long groundtime, final long sellerId, final int itemid,
				final int price,final long olduniqueid, final long newuniqueid,final String godequipskill, final String petTalentSkillNames,final String petLearnSkillNames){
			if(LogManager.LogBack_Logger.isDebugEnabled()){
				Procedure p = new Procedure(){
					@Override
					protected boolean process() throws Exception {
						try{
							List<Object> params = getParas(wareskey, waresType, groundtime, sellerId, itemid, price, olduniqueid, newuniqueid, godequipskill, petTalentSkillNames, petLearnSkillNames);
							LogManager.getInstance().log(roleId, getInstance(params.size()), params);
						}
						catch (Exception e) {
							LogManager.logger.error(String.format("%d, %d, %d, %d, %d, %d, %d, %d, %d, %s , %s, %s\n", roleId,wareskey, waresType, groundtime, sellerId, itemid, price, olduniqueid, newuniqueid, godequipskill, petTalentSkillNames, petLearnSkillNames), e);
						}
						return true;
					}
				};
				callProcedure(p);
			}
		}		
	}
	
	/**
	 * 自定义-摆摊日志买出商品
	 */
	public static final class CUSTOMIZE_STALLSHOP_BUY extends LogDataType {
		private final static int CODE = 2102;
		private final static String COMMENT = "摆摊日志买出商品";
		private static CUSTOMIZE_STALLSHOP_BUY _INSTANCE = null;
		private CUSTOMIZE_STALLSHOP_BUY(int dataType, String comment,
				String format) {
			super(dataType, comment, format);
		}
		public static enum STALLSHOP_BUY_BuyType{
			publicity,//竞拍
			sell,//购买
		}
		private static CUSTOMIZE_STALLSHOP_BUY getInstance(int size){
			if(_INSTANCE == null){
				_INSTANCE = new CUSTOMIZE_STALLSHOP_BUY(CODE, COMMENT, LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}		
		private static List<Object> getParas(long wareskey, long buytime, STALLSHOP_BUY_BuyType buyType, List<Long> joinBuyerIds, long buyerId, long sellerid, long uniqueid, int itemid, long auditingkey, long auditingtime, boolean isdanagerprice, int warestype, int price, int waresnum, long groundtime, 
				String godequipskill, int oldwaresnum, long newuniqueid, int sellerSchool, int buyerSchool, String godEquipBaseAttrs, String godEquipAddAttrs,String petTalentSkillNames,String petLearnSkillNames){
			List<Object> list = new ArrayList<Object>();
			list.add(wareskey);
			list.add(buytime);
			list.add(buyType.name());
			list.add(joinBuyerIds);
			list.add(buyerId);
			list.add(sellerid);
			list.add(uniqueid);
			list.add(itemid);
			list.add(auditingkey);
			list.add(auditingtime);
			list.add(isdanagerprice);
			list.add(warestype);
			list.add(price);
			list.add(waresnum);
			list.add(groundtime);
			list.add(godequipskill);
			list.add(oldwaresnum);
			list.add(newuniqueid);
			list.add(sellerSchool);
			list.add(buyerSchool);
			list.add(godEquipBaseAttrs);
			list.add(godEquipAddAttrs);
			list.add(petTalentSkillNames);
			list.add(petLearnSkillNames);
			return list;
		}
		public static void logWhileCommit(final long roleId,final long wareskey, final long buytime, final STALLSHOP_BUY_BuyType buyType, final List<Long> joinBuyerIds, final long buyerId, final long sellerid, final long uniqueid, final int itemid, final long auditingkey, final long auditingtime, final boolean isdanagerprice, final int warestype, final int price, final int waresnum, final long groundtime, 
				final String godequipskill, final int oldwaresnum, final long newuniqueid, final int sellerSchool, final int buyerSchool, final String godEquipBaseAttrs, final String godEquipAddAttrs,final String petTalentSkillNames,final String petLearnSkillNames){
			if(LogManager.LogBack_Logger.isDebugEnabled()){
				Procedure p = new Procedure(){
					@Override
					protected boolean process() throws Exception {
						try{
							List<Object> params = getParas( wareskey, buytime, buyType, joinBuyerIds, buyerId, sellerid, uniqueid, itemid, auditingkey, auditingtime, isdanagerprice, warestype, price, waresnum, groundtime, 
									 godequipskill, oldwaresnum, newuniqueid, sellerSchool, buyerSchool, godEquipBaseAttrs, godEquipAddAttrs, petTalentSkillNames, petLearnSkillNames);
							LogManager.getInstance().log(roleId, getInstance(params.size()), params);
						}
						catch (Exception e) {
							LogManager.logger.error(String.format("%d, %d, %d, %s, %s, %d, %d, %d, %d, %d, %d, %b, %d,%d, %d, %d, %s, %d, %d, %d, %d, %s, %s, %s, %s\n"
									, roleId,wareskey, buytime, buyType.name(), joinBuyerIds.toString(), buyerId, sellerid, uniqueid, itemid, auditingkey, auditingtime, isdanagerprice, warestype, price, waresnum, groundtime, 
									godequipskill, oldwaresnum, newuniqueid, sellerSchool, buyerSchool, godEquipBaseAttrs, godEquipAddAttrs, petTalentSkillNames, petLearnSkillNames)
							, e);
						}
						return true;
					}
				};
				callProcedure(p);
			}
		}		
	}
	
	/**
	 * 自定义-购买助力礼包
	 */
	public static final class CUSTOMIZE_HELP_PRESENT_BUY extends LogDataType {
		private final static int CODE = 2038;
		private final static String COMMENT = "购买助力礼包";
		private static CUSTOMIZE_HELP_PRESENT_BUY _INSTANCE = null;
		private CUSTOMIZE_HELP_PRESENT_BUY(int dataType, String comment,
				String format) {
			super(dataType, comment, format);
		}
		private static CUSTOMIZE_HELP_PRESENT_BUY getInstance(int size){
			if(_INSTANCE == null){
				_INSTANCE = new CUSTOMIZE_HELP_PRESENT_BUY(CODE, COMMENT, LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}
		private static List<Object> getParas(long roleId, int roleLevel, int goodId){
			List<Object> list = new ArrayList<Object>();
			list.add(roleId);
			list.add(roleLevel);
			list.add(goodId);
			return list;
		}
		public static void logWhileCommit(final long roleId, final int roleLevel, final int goodId){
			if(LogManager.LogBack_Logger.isDebugEnabled()){
				Procedure p = new Procedure(){
					@Override
					protected boolean process() throws Exception {
						try{
							List<Object> params = getParas(roleId, roleLevel, goodId);
							LogManager.getInstance().log(roleId, getInstance(params.size()), params);
						}
						catch (Exception e) {
							LogManager.logger.error(String.format("%d, %d, %s,%s\n", roleId,roleId, roleLevel, goodId));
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
	 * 自定义-帮派捐助发起日志
	 */
	public static final class CUSTOMIZE_FACTION_CONTRIBUTE_ASK extends LogDataType {
		private final static int CODE = 2050;
		private final static String COMMENT = "自定义-帮派捐助发起日志";
		private static CUSTOMIZE_FACTION_CONTRIBUTE_ASK _INSTANCE = null;
		private CUSTOMIZE_FACTION_CONTRIBUTE_ASK(int dataType, String comment,
				String format) {
			super(dataType, comment, format);
		}
		private static CUSTOMIZE_FACTION_CONTRIBUTE_ASK getInstance(int size){
			if(_INSTANCE == null){
				_INSTANCE = new CUSTOMIZE_FACTION_CONTRIBUTE_ASK(CODE, COMMENT, LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}
		private static List<Object> getParas(int sitemid, int num){
			List<Object> list = new ArrayList<Object>();
			list.add(sitemid);
			list.add(num);
			return list;
		}
		public static void logWhileCommit(final long roleId, final int sitemid, final int num){//sitemid:请求的资源id;num:请求资源的数量;
			if(LogManager.LogBack_Logger.isDebugEnabled()){
				Procedure p = new Procedure(){
					@Override
					protected boolean process() throws Exception {
						try{
							List<Object> params = getParas(sitemid, num);
							LogManager.getInstance().log(roleId, getInstance(params.size()), params);
						}
						catch (Exception e) {
							LogManager.logger.error(String.format("%d,%d,%d\n", roleId, sitemid, num), e);
						}
						return true;
					}
				};
				callProcedure(p);
			}
		}		
	}
	
	/**
	 * 自定义-帮派捐助实施日志
	 */
	public static final class CUSTOMIZE_FACTION_CONTRIBUTE_HELP extends LogDataType {
		private final static int CODE = 2051;
		private final static String COMMENT = "自定义-帮派捐助实施日志";
		private static CUSTOMIZE_FACTION_CONTRIBUTE_HELP _INSTANCE = null;
		private CUSTOMIZE_FACTION_CONTRIBUTE_HELP(int dataType, String comment,
				String format) {
			super(dataType, comment, format);
		}
		private static CUSTOMIZE_FACTION_CONTRIBUTE_HELP getInstance(int size){
			if(_INSTANCE == null){
				_INSTANCE = new CUSTOMIZE_FACTION_CONTRIBUTE_HELP(CODE, COMMENT, LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}
		private static List<Object> getParas(int sitemid, int num){
			List<Object> list = new ArrayList<Object>();
			list.add(sitemid);
			list.add(num);
			return list;
		}
		public static void logWhileCommit(final long roleId, final int sitemid, final int num){//sitemid:请求的资源id;num:请求资源的数量;
			if(LogManager.LogBack_Logger.isDebugEnabled()){
				Procedure p = new Procedure(){
					@Override
					protected boolean process() throws Exception {
						try{
							List<Object> params = getParas(sitemid, num);
							LogManager.getInstance().log(roleId, getInstance(params.size()), params);
						}
						catch (Exception e) {
							LogManager.logger.error(String.format("%d,%d,%d\n", roleId, sitemid, num), e);
						}
						return true;
					}
				};
				callProcedure(p);
			}
		}		
	}
	
	/**
	 * 自定义-综合战力发生变化
	 */
	public static final class CUSTOMIZE_ZHONGHE_FIGHTPOWER extends LogDataType {
		private final static int CODE = 2029;
		private final static String COMMENT = "综合战力发生变化";
		private static CUSTOMIZE_ZHONGHE_FIGHTPOWER _INSTANCE = null;
		private CUSTOMIZE_ZHONGHE_FIGHTPOWER(int dataType, String comment,
				String format) {
			super(dataType, comment, format);
		}
		private static CUSTOMIZE_ZHONGHE_FIGHTPOWER getInstance(int size){
			_INSTANCE = new CUSTOMIZE_ZHONGHE_FIGHTPOWER(CODE, COMMENT, LogManager.genFormat(CODE, size));
			return _INSTANCE;
		}
	    
		private static List<Object> getParas(int oldpower, int newpower){
			List<Object> list = new ArrayList<Object>();
			list.add(oldpower);
			list.add(newpower);
			return list;
		}
		public static void logWhileCommit(final long roleid,final int oldpower, final int newpower){
			if(LogManager.LogBack_Logger.isDebugEnabled()){
				Procedure p = new Procedure(){
					@Override
					protected boolean process() throws Exception {
						try{
							List<Object> params = getParas(oldpower, newpower);
							LogManager.getInstance().log(roleid, 
									getInstance(params.size()), 
									params);
						}
						catch (Exception e) {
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
	 * 自定义-玩家好友度变化
	 */
	public static final class CUSTOMIZE_FRIEND_CHANGE extends LogDataType {
		private final static int CODE = 2030;
		private final static String COMMENT = "玩家好友度变化";
		private static CUSTOMIZE_FRIEND_CHANGE _INSTANCE = null;
		private CUSTOMIZE_FRIEND_CHANGE(int dataType, String comment,
				String format) {
			super(dataType, comment, format);
		}
		private static CUSTOMIZE_FRIEND_CHANGE getInstance(int size){
			_INSTANCE = new CUSTOMIZE_FRIEND_CHANGE(CODE, COMMENT, LogManager.genFormat(CODE, size));
			return _INSTANCE;
		}
	    
		private static List<Object> getParas(Object... paras){
			List<Object> list = new LinkedList<Object>();
			for(Object object : paras){
				list.add(object);
			}
			return list;
		}
		public static void logWhileCommit(final long roleId, final long friendId, final int oldValue, 
	    		final int newValue, final int changeValue){
			if(LogManager.LogBack_Logger.isDebugEnabled()){
				Procedure p = new Procedure(){
					@Override
					protected boolean process() throws Exception {
						try{
							List<Object> params = getParas(roleId, friendId, oldValue, newValue, changeValue);
							LogManager.getInstance().log(
									0L, 
									getInstance(params.size()), 
									params);
						}
						catch (Exception e) {
							LogManager.logger.error(String.format("%d, %d, %d, %d, %d\n", roleId, friendId, oldValue, newValue, changeValue));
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
