/*
 * Serves god-equipment configuration lookups and role-level god-equipment checks. init groups
 * several configuration tables by GodEquipType into per-type caches and parses the
 * addition-attribute level steps, so the instance cache accessors depend on init (or reload)
 * having run. The role checks count god items across the bag, equipped and depot containers
 * against enum thresholds. The mail methods use those checks to send notice mails and set the
 * role's illusion flag. Many of the remaining static helpers wrap single ConfigManager table
 * lookups and return null, -1, false or an empty list when a table or row is missing.
 */
package ares.logic.item.godequip;

import ares.log.Logger;
import ares.logic.EnumerManager;
import ares.logic.item.AttributeList;
import ares.logic.item.Bag;
import ares.logic.item.BasicItem;
import ares.logic.item.Depot;
import ares.logic.item.Equip;
import ares.logic.item.EquipItemAttr;
import ares.logic.item.GodEquipItem;
import ares.logic.item.SCustomeEquip;
import ares.logic.item.SGodEquipCreateRoleName;
import ares.logic.item.SGodequipUpdateConfig;
import ares.logic.item.SItemGetGodEquip;
import ares.logic.item.SItemProvideGodExp;
import ares.logic.item.SgodEquipAdditionAttribute;
import ares.logic.item.SgodEquipAdditionAttributeRandom;
import ares.logic.item.SgodEquipBaseAttributeRandom;
import ares.logic.item.SgodEquipChange;
import ares.logic.item.SgodEquipSkillRandom;
import ares.logic.item.ShuanhuaReturn;
import ares.logic.item.ShuanhuaReturnList;
import ares.logic.main.ConfigManager;
import ares.logic.msg.mail.MailManager;
import ares.logic.skill.SHuanhuaRandom;
import ares.logic.util.CommonUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xdb.Procedure;

import xtable.Properties;

public class GodEquipManager {
	
	public static final int SILVER_REFINED = 0;
	public static final int GODEQUIPITEM_REFINED = 1;
	
	public static final int IS_GODWING_RETURN = 1;
	public static final int CAN_GODWING_HUANHUA = 1;
	
	//神装X阶段开始 10
	public static final int START_SOUL_STAGE = 10;
	//神W到T二阶的X阶
	public static final int CHECK_LEVEL_STAGE_ONE = 12;
	//神W到T三阶的X阶
	public static final int CHECK_LEVEL_STAGE_TWO = 14;
	public static final Logger logger = Logger.getLogger(GodEquipManager.class);
	
	private GodEquipManager() {
	}
	
	private static final GodEquipManager instance = new GodEquipManager();
	
	public static GodEquipManager getInstance() {
		return instance;
	}
	
	/**
	 * Holds the configuration of one GodEquipType. The two place maps go from an equip place
	 * number to the set of addition-attribute ids or skill ids allowed at that place. The random
	 * maps are keyed by the row's attrid or skillid, and the other two maps by their configuration
	 * table key.
	 */
	private static class EquipConfCache {
		public Map<Integer, Set<Integer>> godAttrMap = new HashMap<Integer, Set<Integer>>();
		
		public Map<Integer, Set<Integer>> godSkillMap = new HashMap<Integer, Set<Integer>>();
		
		public Map<Integer, SgodEquipBaseAttributeRandom> baseAttributeRandom = new HashMap<Integer, SgodEquipBaseAttributeRandom>();
		
		public Map<Integer, SgodEquipAdditionAttribute> additionAttribute = new HashMap<Integer, SgodEquipAdditionAttribute>();
		
		public Map<Integer, SgodEquipAdditionAttributeRandom> additionAttributeRandom = new HashMap<Integer, SgodEquipAdditionAttributeRandom>();
		
		public Map<Integer, SgodEquipSkillRandom> skillRandom = new HashMap<Integer, SgodEquipSkillRandom>();
	}
	
	/**
	 * One cache per GodEquipType. init replaces the whole map in a single assignment, so readers
	 * keep the previous caches until the new ones are fully built.
	 */
	private static Map<GodEquipType, EquipConfCache> confCache = new HashMap<GodEquipType, EquipConfCache>();
	
	/**
	 * Ascending list of god-equipment levels parsed from the GODEQUIP_ADDITIONATTR_LEVEL enum
	 * value; getAdditionAttrStepIndex searches it.
	 */
	private static List<Integer> addAdditionAttrStep = new LinkedList<Integer>();
	
	public static void init() {
		Collection<SgodEquipAdditionAttributeRandom> attrColl = ConfigManager.getInstance().getConf(SgodEquipAdditionAttributeRandom.class).values();
		
		// Every type gets an entry before any rows are read, so cache.get(type) below cannot
		// return null for a type that valueOf resolved.
		Map<GodEquipType, EquipConfCache> cache = new HashMap<GodEquipType, EquipConfCache>();
		for (GodEquipType type : GodEquipType.values()) {
			cache.put(type, new EquipConfCache());
		}
		
		for (SgodEquipAdditionAttributeRandom config : attrColl) {
			Integer attrId = config.getAttrid();
			String[] strs = config.getEquipPlace().split(","); //得到神wb柚.
			// The int overload of valueOf returns null for an unknown class id; such rows are
			// logged and skipped rather than failing init.
			GodEquipType type = GodEquipType.valueOf(config.GodEquipClasses);
			
			if (type == null) {
				logger.error("GodEquipType is null :" + config.GodEquipClasses);
				continue;
			}
			
			EquipConfCache equipConfCache = cache.get(type);
			
			// Each comma-separated place gets the attribute id, e.g. equipPlace "1,3" with attrid
			// 7 adds 7 to the sets of places 1 and 3. A non-numeric piece throws
			// NumberFormatException, which aborts init before confCache is replaced.
			for (String str : strs) {
				Integer place = Integer.valueOf(str); //是哪在N
				Set<Integer> set = equipConfCache.godAttrMap.get(place); //看此
				if (set == null) { //M未建建@N 集合,建建 新的集合 .
					set = new HashSet<Integer>();
					equipConfCache.godAttrMap.put(place, set);
				}
				set.add(attrId);
			}
			
			equipConfCache.additionAttributeRandom.put(config.attrid, config);
		}
		
		Collection<SgodEquipSkillRandom> skillColl = ConfigManager.getInstance().getConf(SgodEquipSkillRandom.class).values();
		
		for (SgodEquipSkillRandom config : skillColl) {
			
			GodEquipType type = GodEquipType.valueOf(config.GodEquipClasses);
			
			if (type == null) {
				logger.error("GodEquipType is null :" + config.GodEquipClasses);
				continue;
			}
			
			EquipConfCache equipConfCache = cache.get(type);
			
			Integer attrId = config.getSkillid();
			String[] strs = config.getEquipPlace().split(","); 
			for (String str : strs) {
				Integer place = Integer.valueOf(str); //是哪在N
				Set<Integer> set = equipConfCache.godSkillMap.get(place); //看此
				if (set == null) { //M未建建@N 集合,建建 新的集合 .
					set = new HashSet<Integer>();
					equipConfCache.godSkillMap.put(place, set);
				}
				set.add(attrId);
			}
			
			// Keyed by skillid, so two rows with the same skillid in one type keep only the last
			// one read.
			equipConfCache.skillRandom.put(config.skillid, config);
		}
		
		Map<Integer, SgodEquipBaseAttributeRandom> godEquiAttributeRandomConfs = ConfigManager.getInstance().getConf(SgodEquipBaseAttributeRandom.class);
		for (Map.Entry<Integer, SgodEquipBaseAttributeRandom> entry : godEquiAttributeRandomConfs.entrySet()) {

			GodEquipType type = GodEquipType.valueOf(entry.getValue().GodEquipClasses);
			if (type == null) {
				logger.error("GodEquipType is null :" + entry.getValue().GodEquipClasses);
				continue;
			}

			EquipConfCache equipConfCache = cache.get(type);
			
			equipConfCache.baseAttributeRandom.put(entry.getKey(), entry.getValue());
		}
		
		Map<Integer, SgodEquipAdditionAttribute> godEquipAdditionAttributeConfs = ConfigManager.getInstance().getConf(SgodEquipAdditionAttribute.class);
		for (Map.Entry<Integer, SgodEquipAdditionAttribute> entry : godEquipAdditionAttributeConfs.entrySet()) {

			GodEquipType type = GodEquipType.valueOf(entry.getValue().GodEquipClasses);
			if (type == null) {
				logger.error("GodEquipType is null :" + entry.getValue().GodEquipClasses);
				continue;
			}

			EquipConfCache equipConfCache = cache.get(type);
			
			equipConfCache.additionAttribute.put(entry.getKey(), entry.getValue());
		}
		
		// Published only after all four tables are grouped, so a failure in an earlier loop leaves
		// the old cache in place.
		confCache = cache;
		
		String steps = EnumerManager.getStringValue("GODEQUIP_ADDITIONATTR_LEVEL");
		// Values are separated by semicolons and sorted after parsing, e.g. "30;10;20" becomes
		// [10, 20, 30]. The new list replaces the old one only after every entry parses.
		String[] tempStrs = steps.split(";");
		List<Integer> tempAdditionAttrStep = new ArrayList<Integer>(tempStrs.length);
		for (String str : tempStrs) {
			tempAdditionAttrStep.add(Integer.parseInt(str));
		}
		Collections.sort(tempAdditionAttrStep);
		addAdditionAttrStep = tempAdditionAttrStep;
	}

	
	public static void reload() {
		init();
	}
	
	public Map<Integer, Set<Integer>> getGodAttrMap(GodEquipType type) {
		// Returns the cached map itself, not a copy, so changes made by the caller alter the
		// shared cache until the next init.
		return confCache.get(type).godAttrMap;
	}
	
	public Map<Integer, Set<Integer>> getGodSkillMap(GodEquipType type) {
		return confCache.get(type).godSkillMap;
	}
    
    public Map<Integer, SgodEquipBaseAttributeRandom> getBaseAttributeRandoms(GodEquipType type) {
    	return confCache.get(type).baseAttributeRandom;
    }
    
    public Map<Integer, SgodEquipAdditionAttribute> getAdditionAttributes(GodEquipType type) {
    	return confCache.get(type).additionAttribute;
    }
    
    public Map<Integer, SgodEquipAdditionAttributeRandom> getAdditionAttributeRandoms(GodEquipType type) {
    	return confCache.get(type).additionAttributeRandom;
    }
    
    public Map<Integer, SgodEquipSkillRandom> getSkillRandoms(GodEquipType type) {
    	return confCache.get(type).skillRandom;
    }
    

	/**
	 * decr:通itemid得 神W物品  名字 .
	 * @param itemid
	 * @param equipTurned 此 物品是否是 由 手套 r的神W.
	 * @return
	 */
	public static String getGodEquipName(int itemid,boolean equipTurned) {
		// When equipTurned is true the item id is first mapped to its changed id through
		// SgodEquipChange. The name then comes from EquipItemAttr, and a missing row in either
		// table throws NullPointerException carrying the ids.
		int godItemId = 0;
		if(equipTurned) {
			SgodEquipChange godEquipChange = ConfigManager
					.getInstance().getConf(SgodEquipChange.class).get(itemid);
			if(null==godEquipChange){
				throw new NullPointerException("SgodEquipChange table is not exist! itemid:"+itemid+",equipturned:"+equipTurned);
			}
			godItemId = godEquipChange.getChangeId();
		} else {
			godItemId = itemid;
		}
		
		EquipItemAttr attr = ConfigManager.getInstance()
				.getConf(EquipItemAttr.class).get(godItemId);
		if (null == attr) {
			throw new NullPointerException(
					"ItemAttr table is not exist this GodEquipItem! godItemId = "
							+ godItemId+",itemid:"+itemid+",equipturned:"+equipTurned);
		}
		return attr.getName();
	}
	
	

	/**
	 * decr: 随身硐冗达到X 的 神W伺浜.
	 * @param roleid 角色ID.
	 * @return
	 */
	public static int getGodEquipLevelMaxNum(long roleid){
		
		// Counts god items at or above the SHENBING_CHANGE_LEVEL level across the bag, equipped
		// and depot containers. Items of other types are skipped, and each qualifying item counts
		// once.
		int godEquipLevNum = 0;
		Bag bag = new Bag(roleid, false);
		int godillusionMinLv = EnumerManager.getIntegerValue("SHENBING_CHANGE_LEVEL"); // 神r硪 最低 X
		for (BasicItem basicItem : bag) {
			if (!(basicItem instanceof GodEquipItem)) {
				continue;
			}
			GodEquipItem godEquipItem = GodEquipItem.class.cast(basicItem);
			
			if (godEquipItem.getGodEquipAttr().getGodlevel() >= godillusionMinLv) { 
				godEquipLevNum = godEquipLevNum + 1;
			}
		}
		
		Equip equip = new Equip(roleid, false);
		for (BasicItem basicItem : equip) {
			if (!(basicItem instanceof GodEquipItem)) {
				continue;
			}
			GodEquipItem godEquipItem = GodEquipItem.class.cast(basicItem);
			
			if (godEquipItem.getGodEquipAttr().getGodlevel() >= godillusionMinLv) { 
				godEquipLevNum = godEquipLevNum + 1;
			}
		}
		
		Depot depot = new Depot(roleid, false);
		for (BasicItem basicItem : depot) {
			if (!(basicItem instanceof GodEquipItem)) {
				continue;
			}
			GodEquipItem godEquipItem = GodEquipItem.class.cast(basicItem);
			
			if (godEquipItem.getGodEquipAttr().getGodlevel() >= godillusionMinLv) { 
				godEquipLevNum = godEquipLevNum + 1;
			}
		}
		return godEquipLevNum;
	}
	
	public static boolean isUpIllusionGodEquip(long roleid){
		// Looks only at equipped items and returns on the first god item whose illusion flag is
		// set.
		Equip equip = new Equip(roleid, false);
		for (BasicItem basicItem : equip) {
			if (!(basicItem instanceof GodEquipItem)) {
				continue;
			}
			GodEquipItem godEquipItem = GodEquipItem.class.cast(basicItem);
			
			if (godEquipItem.getGodEquipAttr().getIsillusion()) { 
				return true;
			}
		}
		return false;
	}
	
	/**
	 * 判M角色 是否能 神r 了.
	 * @param roleid
	 * @return true可以 神r ; false ,神r 
	 */
	public static boolean checkCanTurn(long roleid){
		// Uses the same three-container count as getGodEquipLevelMaxNum and compares it to
		// HUANHUA_START_NUM. Example: with minimum level 9 and start number 3, items at levels 9,
		// 10 and 8 count 2, so the result is false.
		int godEquipLevNum = 0;
		Bag bag = new Bag(roleid, false);
		int godillusionMinLv = EnumerManager.getIntegerValue("SHENBING_CHANGE_LEVEL"); // 神r硪 最低 X
		for (BasicItem basicItem : bag) {
			if (!(basicItem instanceof GodEquipItem)) {
				continue;
			}
			GodEquipItem godEquipItem = GodEquipItem.class.cast(basicItem);
			
			if (godEquipItem.getGodEquipAttr().getGodlevel() >= godillusionMinLv) { 
				godEquipLevNum = godEquipLevNum + 1;
			}
		}
		
		Equip equip = new Equip(roleid, false);
		for (BasicItem basicItem : equip) {
			if (!(basicItem instanceof GodEquipItem)) {
				continue;
			}
			GodEquipItem godEquipItem = GodEquipItem.class.cast(basicItem);
			
			if (godEquipItem.getGodEquipAttr().getGodlevel() >= godillusionMinLv) { 
				godEquipLevNum = godEquipLevNum + 1;
			}
		}
		
		Depot depot = new Depot(roleid, false);
		for (BasicItem basicItem : depot) {
			if (!(basicItem instanceof GodEquipItem)) {
				continue;
			}
			GodEquipItem godEquipItem = GodEquipItem.class.cast(basicItem);
			
			if (godEquipItem.getGodEquipAttr().getGodlevel() >= godillusionMinLv) { 
				godEquipLevNum = godEquipLevNum + 1;
			}
		}
		
		int huanHuaStartNum = EnumerManager.getIntegerValue("HUANHUA_START_NUM");
		
		// 可以 神r 了.
		if (godEquipLevNum >= huanHuaStartNum) {
			return true;
		}
		return false;
	}

	/**
	 * Mail template ids passed to MailManager by the two mail methods below.
	 */
	public static final int FIRST_NINELEVEL_GODEQUIP_MAILID = 395;
	public static final int TURN_GODEQUIP_MAILID = 396;

	/**
	 * 当达到或T可以 神r⑾韧教崾就 .
	 * @param roleId
	 * @param equipLv
	 */
	public static void sendMailOnGetLvGodEquip(long roleId, int equipLv) {
		// Does nothing when equipLv is below the illusion minimum level. Otherwise the first mail
		// goes out on every call that reaches the level, and the illusion flag is set and the
		// second mail sent only once checkCanTurn passes. Any exception is caught and printed, so
		// it does not reach the caller.
		try {
			int godillusionMinLv = EnumerManager.getIntegerValue("SHENBING_CHANGE_LEVEL"); // 神r硪 最低 X
			if(godillusionMinLv>equipLv) {
				return;
			}

			MailManager.getInstance().pSendWhileCommit(roleId,
					GodEquipManager.FIRST_NINELEVEL_GODEQUIP_MAILID, null);


			if (checkCanTurn(roleId)) {
				GodIllusionRole.getGodIllusionRole(roleId, false).setIllusion(true);
				MailManager.getInstance().pSendWhileCommit(roleId,
						GodEquipManager.TURN_GODEQUIP_MAILID, null);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 当u r,M行是否 神r⑾W等Ｓ.
	 * @param roleId
	 */
	public static void sendTurnMailOnline(long roleId) {
		
		
		// Runs both checks from scratch on each call, scanning the role's containers twice. Unlike
		// sendMailOnGetLvGodEquip, it does not catch exceptions.
		int godEquipNum = GodEquipManager.getGodEquipLevelMaxNum(roleId);
		
		// 达到 条件 .
		if (godEquipNum >= 1) {
			MailManager.getInstance().pSendWhileCommit(roleId,
					GodEquipManager.FIRST_NINELEVEL_GODEQUIP_MAILID, null);
		}
		
		if (GodEquipManager.checkCanTurn(roleId)) {
			GodIllusionRole.getGodIllusionRole(roleId, false).setIllusion(true);
			MailManager.getInstance().pSendWhileCommit(roleId,
					GodEquipManager.TURN_GODEQUIP_MAILID, null);
		}
		
	}

	public static boolean isGodEquipSkill(int skillId) {
		// Integer division keeps the digits above the lowest five, so ids 400000 to 499999 match.
		// Example: 412345 / 100000 = 4 gives true, and 512345 gives 5, which is false.
		if (skillId / 100000 == 4) {
			return true;
		}
		return false;
	}
	
	public enum GodEquipType {
	    /**
	     * The numbers are the class ids stored in configuration rows and matched by valueOf(int).
	     */
	    baseGodEquip(0),
	    rarityGodEquip(1),
	    bestGodEquop(2);
	    
	    public int id;
	    
	    private GodEquipType(int id) {
	        this.id = id;
	    }
	    
	    /**
	     * Linear search by id that returns null when nothing matches. Example: 1 gives
	     * rarityGodEquip and 5 gives null. The int parameter makes this an overload beside the
	     * enum's own valueOf(String).
	     */
	    public static GodEquipType valueOf(int type) {
	        GodEquipType[] values = GodEquipType.values();
	        for (GodEquipType godEquipType : values) {
	            if (godEquipType.id == type) {
	                return godEquipType;
	            }
	        }
	        return null;
	    }
	}
	
	/**
	 * decr:通R 估作用盗.
	 * @param roleid
	 * @return
	 */
	public static int getGodEquipNumByEquip(long roleid) {
		// Counts every god item among equipped items, whatever its level.
		Equip equip = new Equip(roleid, true);
		int num = 0;
		for (BasicItem basicItem : equip) {
			if (basicItem instanceof GodEquipItem) {
				num++;
			}
		}
		return num;
	}
	
	/**
	 * 获取X升n信息
	 * @param level 
	 * @return 
	 */
	public static SGodequipUpdateConfig getSGodequipUpdateConfig(int level){
		// Logs a missing level but still returns null, so callers must check the result.
		SGodequipUpdateConfig config = ConfigManager
				.getInstance().getConf(SGodequipUpdateConfig.class).get(level);
		if (null == config) {
			logger.error("addCurExp SGodequipUpdateConfig is not exist!godEquipLevel:" + level);
		}
		return config;
	}
	
	/**
	 * decr:l送   神W的建名字.
	 * @param itemKey
	 * @param bagid
	 */
	public static void sendGodEquipCreateRoleName(final long roleId ,final int itemKey, final int bagid,
			final long createRoleId,final String oldCreateRoleName){
		
		// Inside the procedure the creator's current role name is read. If either name is empty,
		// process returns false. The protocol is sent only when the stored name differs from the
		// current one, so an unchanged name sends nothing.
		Procedure p = new Procedure(){
			@Override
			protected boolean process() throws Exception {

				String createRoleName = Properties.selectRolename(createRoleId);
				
				if(CommonUtil.isEmpty(oldCreateRoleName)||CommonUtil.isEmpty(createRoleName)){
					return false;
				}
				if(!oldCreateRoleName.equals(createRoleName)){
					CommonUtil.sendProtocol(roleId, new SGodEquipCreateRoleName(itemKey, createRoleName, bagid));
				}
				return true;
			}
		};
		CommonUtil.executeProcedure(p);
	}
	
	public int getAdditionAttrStepIndex(int godequipLevel) {
		// Returns a 1-based position in the sorted step list. Example: steps [10, 20, 30] and
		// level 20 give index 1, so 2 is returned, while a level not in the list gives -1.
		final int index = addAdditionAttrStep.indexOf(godequipLevel);
		if (-1 == index) {
			return -1;
		}
		return (index + 1); // 0yY成1
	}
	
	/**
	 * decr:获取 huanhua 技能 配置.
	 * @return Map<技能 id ,配置 >
	 */
	public static Map<Integer, SHuanhuaRandom> getHuanhuaRandomConfigs(){
		// A missing table is logged and turned into null, and every caller below checks for it.
		Map<Integer, SHuanhuaRandom> huanhuaRandomConfigs = ConfigManager.getInstance().getConf(SHuanhuaRandom.class);
		if(null==huanhuaRandomConfigs){
			logger.error("SHuanhuaRandom configs not exist!");
			return null;
		}
		return huanhuaRandomConfigs;
	}
	
	/**
	 * decr:位l化技能ID 获取 配置.
	 * @param skillId
	 * @return
	 */
	public static SHuanhuaRandom getHuanhuaRandomConfig(int skillId){
		Map<Integer, SHuanhuaRandom> huanhuaRandomConfigs = getHuanhuaRandomConfigs();
		if(null==huanhuaRandomConfigs){
			return null;
		}
		//位l化技能ID 不存在配置恚
		SHuanhuaRandom huanhuaRandomConfig = huanhuaRandomConfigs.get(skillId);
		if(null==huanhuaRandomConfig){
			logger.error("SHuanhuaRandom configs not exist! skillId = "+ skillId);
			return null;
		}
		return huanhuaRandomConfig;
	}
	
	
	/**
	 * decr:位l化技能ID huanhua 集合X.
	 * @param skillId  位l化技能ID.
	 * @param illusionNum 集合X
	 * @return -1,幻化集合失
	 */
	public static int getHuanhuaSuccessRate(int skillId,int illusionNum){
		// Returns -1 only when the skill has no SHuanhuaRandom row. Otherwise the value is read
		// from the row's success-rate collection at illusionNum.
		SHuanhuaRandom  huanhuaRandomConfig = getHuanhuaRandomConfig(skillId);
		if(null==huanhuaRandomConfig){
			return -1;
		}
		return huanhuaRandomConfig.getSuccessRate().get(illusionNum);
	}
	
	
	/**
	 * decr:是否是Ｗl化技能.
	 * @param skillId
	 * @return
	 */
	public static boolean skillCanHuanhuaOnGodwing(int skillId){
		// A missing configuration row counts as false; otherwise the result is true only when
		// isyufuusable equals 1.
		SHuanhuaRandom huanhuaRandomConfig = getHuanhuaRandomConfig(skillId);
		if(null==huanhuaRandomConfig){
			return false;
		}
		return huanhuaRandomConfig.isyufuusable == 1;
	}
	
	/**
	 * decr:获取所有的分解神wǖ呐渲.
	 * @return Map<装备 ID,装备分解 配置 >.
	 */
	public static Map<Integer, ShuanhuaReturn> getHuanhuaReturnConfigs(){
		Map<Integer, ShuanhuaReturn> huanhuaReturnConfigs = ConfigManager.getInstance().getConf(ShuanhuaReturn.class);
		if(null==huanhuaReturnConfigs){
			logger.error("ShuanhuaReturn configs not exist!");
			return null;
		}
		return huanhuaReturnConfigs;
	}
	
	
	/**
	 * decr:通R 技能ID,装备ID获取 返回配置.
	 * @param skillId 技能ID.
	 * @param equipId 装备ID .
	 * @return 分解 配置 .
	 */
	public static ShuanhuaReturn getHuanhuaReturnConfig(int skillId,int equipId){
		Map<Integer, ShuanhuaReturn> huanhuaReturnConfigs = getHuanhuaReturnConfigs();
		if(null==huanhuaReturnConfigs){
			return null;
		}
	
		// Linear scan for the first row that matches both skill id and equip id. If several rows
		// match, the one returned depends on the map's iteration order.
		for(ShuanhuaReturn huanhuaReturnConfig : huanhuaReturnConfigs.values()){
			if(skillId==huanhuaReturnConfig.getSkillid()&&equipId==huanhuaReturnConfig.getEquipid()){
				return huanhuaReturnConfig;
			}
		}
		return null;
	}
	


	/**
	 * decr: 通最 入 技能， 妓  出.
	 * @param skillId
	 * @param equipId
	 */
	public static List<ShuanhuaReturnList> getReturnItems(int skillId,int equipId) {
		// Returns the immutable Collections.emptyList when no row matches, so callers must not add
		// to the result.
		ShuanhuaReturn huanhuaReturnConfig = getHuanhuaReturnConfig(skillId, equipId);
		if(null==huanhuaReturnConfig){
			return Collections.emptyList();
		}
		return huanhuaReturnConfig.getReturnList();
	}
	
	/**
	 * decr:获取神装 功能配置.
	 * @return
	 */
	public static Map<Integer, SItemGetGodEquip> getItemGetGodEquipConfigs(){
		// 神装 功能配置.
		Map<Integer, SItemGetGodEquip> itemGetGodEquipConfigs = ConfigManager.getInstance().getConf(SItemGetGodEquip.class);
		// A missing table is logged and turned into null.
		if(null==itemGetGodEquipConfigs){
			logger.error("SItemGetGodEquip configs not exist!");
			return null;
		}
		return itemGetGodEquipConfigs;
	}
	
	/**
	 * decr: 通 所牵能 神r 的.
	 * @param itemId 物品b.
	 * @return -1 代表未找配置.
	 */
	public static int getHuanhuaReturnConfig(int itemId){
		// Maps an item id to the SCustomeEquipid of its SItemGetGodEquip row, or -1 when the table
		// or row is missing.
		Map<Integer, SItemGetGodEquip> itemGetGodEquipConfigs = getItemGetGodEquipConfigs();
		if(null==itemGetGodEquipConfigs){
			return -1;
		}
		SItemGetGodEquip itemGetGodEquipConfig = itemGetGodEquipConfigs.get(itemId);
		if(null==itemGetGodEquipConfig){
			return -1;
		}
		return itemGetGodEquipConfig.getSCustomeEquipid();
	}
	
	/**
	 * decr:判断物品是否是神r.
	 * @param itemId
	 * @return
	 */
	public static boolean isGodEquipItemId(int itemId) {
		// 神装 功能配置.
		return getItemGetGodEquipConfigs().keySet().contains(itemId);
	}
	
	
	/**
	 * decr:获取神装 配置.
	 * @return
	 */
	public static Map<Integer, SCustomeEquip> getCustomeEquipConfigs(){
		// 神装 功能配置.
		Map<Integer, SCustomeEquip> customeEquipConfigs = ConfigManager.getInstance().getConf(SCustomeEquip.class);
		// A missing table is logged and turned into null, and the three getters below turn that
		// into -1 or an empty list.
		if(null==customeEquipConfigs){
			logger.error("SCustomeEquip configs not exist!");
			return null;
		}
		return customeEquipConfigs;
	}
	
	/**
	 * decr:获取技能ID.
	 * @param customeEquipid 
	 * @return -1 代表未找配置.
	 */
	public static int getSlillId(int customeEquipid){
		// Reads the skill id from the SCustomeEquip row, or returns -1 when the table or row is
		// missing.
		Map<Integer, SCustomeEquip> customeEquipConfigs = getCustomeEquipConfigs(); 
		if(null==customeEquipConfigs){
			return -1;
		}
		SCustomeEquip itemGetGodEquipConfig = customeEquipConfigs.get(customeEquipid);
		if(null==itemGetGodEquipConfig){
			return -1;
		}
		return itemGetGodEquipConfig.getSkillid();
	}
	
	/**
	 * decr:获取装备ID
	 * @param customeEquipid
	 * @return
	 */
	public static int getEquipId(int customeEquipid){
		// Same lookup as getSlillId, but reads the equip id.
		Map<Integer, SCustomeEquip> customeEquipConfigs = getCustomeEquipConfigs(); 
		if(null==customeEquipConfigs){
			return -1;
		}
		SCustomeEquip itemGetGodEquipConfig = customeEquipConfigs.get(customeEquipid);
		if(null==itemGetGodEquipConfig){
			return -1;
		}
		return itemGetGodEquipConfig.getEquipid();
	}
	
	/**
	 * decr:获取属性集合 ID.
	 * @param customeEquipid
	 * @return
	 */
	public static List<AttributeList> getAttributeList(int customeEquipid){
		// Returns the row's attribute list, or an immutable empty list when the table or row is
		// missing.
		Map<Integer, SCustomeEquip> customeEquipConfigs = getCustomeEquipConfigs(); 
		if(null==customeEquipConfigs){
			return Collections.emptyList();
		}
		SCustomeEquip itemGetGodEquipConfig = customeEquipConfigs.get(customeEquipid);
		if(null==itemGetGodEquipConfig){
			return Collections.emptyList();
		}
		return itemGetGodEquipConfig.getAttributevalue();
	}
	

	/**
	 * decr:物品b吕 神r值道具.
	 * @return Map<物品ID,配置>.
	 */
	public static Map<Integer, SItemProvideGodExp> getItemProvideGodExpConfigs(){
		// A missing table is logged and turned into null.
		Map<Integer, SItemProvideGodExp> itemProvideGodExpConfigs = ConfigManager.getInstance().getConf(SItemProvideGodExp.class);
		if(null==itemProvideGodExpConfigs){
			logger.error("SItemProvideGodExp configs not exist!");
			return null;
		}
		return itemProvideGodExpConfigs;
	}
	
	/**
	 * decr: 通 所 神r值.
	 * @param itemId 物品b.
	 * @return
	 */
	public static int getItemProvideGodExpConfig(int itemId){
		// Returns the row's expNum, or -1 when the table or item row is missing.
		Map<Integer, SItemProvideGodExp> itemProvideGodExpConfigs = getItemProvideGodExpConfigs();
		if(null==itemProvideGodExpConfigs){
			return -1;
		}
		SItemProvideGodExp itemGetGodEquipConfig = itemProvideGodExpConfigs.get(itemId);
		if(null==itemGetGodEquipConfig){
			return -1;
		}
		return itemGetGodEquipConfig.getExpNum();
	}
	
	/**
	 * decr:判断物品b是否是神r值道具
	 * @param itemId
	 * @return
	 */
	public static boolean isGodEquipExpItem(int itemId) {
		// A missing table counts as false, and otherwise the result is whether the item id is a
		// key of that table.
		Map<Integer, SItemProvideGodExp> itemProvideGodExpConfigs = getItemProvideGodExpConfigs();
		if(null==itemProvideGodExpConfigs){
			return false;
		}
		return itemProvideGodExpConfigs.keySet().contains(itemId);
	}
}
