/*
 * Works out whether a role's god equipment is fully turned and picks the matching ShuanhuaConfig
 * row. initConfig fills a static table keyed by school, then by turned-item count, and swaps it in
 * whole; init and reload both call it. getConfByRoleid counts the turned items worn in slots 0–5,
 * rounds that count down to a configured count, and looks it up under the role's school. The
 * spirit check joins worn, bag and depot items per item type. The soul check needs all six worn
 * slots to hold turned god items.
 */
package ares.logic.item;

import ares.logic.PropRole;
import ares.logic.item.godequip.GodIllusionRole;
import ares.logic.item.godequip.spirit.GodEquipSoulStatus;
import ares.logic.item.godequip.spirit.GodEquipSpiritInfo;
import ares.logic.item.godequip.spirit.GodEquipSpiritStatus;
import ares.logic.main.ConfigManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class GodEquipSpiritManager {
	public static final int SPIRIT_BUFF_ID = 500654;
	public static final int SPIRIT_MAIL_ID = 394;// 化灵邮件id
	
	public static final int SOUL_MAIL_ID = 466;//仙神附体邮件id

	public static void init() {
		initConfig();
	}

	public static void reload() {
		initConfig();
	}

	/**
	 * 化神对应表
	 */
	public static Map<Integer, Map<Integer,ShuanhuaConfig>> spiritConfs =new HashMap<>();
	
	/**
	 * Holds every level value seen across all schools. getConfNum chooses among these, so a value
	 * present only for another school can be picked, and the school lookup then returns null.
	 */
	public static Set<Integer> confNums= new HashSet<>();

	/**
	 * 初始化化神对应表
	 */
	public static void initConfig() {
		// Fills local maps and assigns the static fields only at the end, so a reload replaces the
		// tables by reference and never edits the maps that readers already hold.
		Map<Integer, Map<Integer,ShuanhuaConfig>> tempConfs =new HashMap<>();
		Set<Integer> tempLvConfs= new HashSet<>();
		TreeMap<Integer, ShuanhuaConfig> confs = ConfigManager.getInstance().getConf(ShuanhuaConfig.class);
		// Rows come in ascending config-key order, so a later row with the same school and level
		// replaces the earlier one.
		for (ShuanhuaConfig conf : confs.values()) {
			Map<Integer,ShuanhuaConfig> map = tempConfs.get(conf.getSchoolid());
			if(map==null){
				map =new HashMap<>();
				map.put(conf.getLevel(), conf);
				tempConfs.put(conf.getSchoolid(),map);
			}else {
				map.put(conf.getLevel(), conf);
			}
			tempLvConfs.add(conf.getLevel());
		}
		
		GodEquipSpiritManager.spiritConfs=tempConfs;
		
		GodEquipSpiritManager.confNums = tempLvConfs;
	}

	/**
	 * Example: with 5 turned items worn and configured levels {2,4,6}, the count rounds down to 4,
	 * and the school's level-4 row is returned. With no turned items it returns null at once.
	 */
	public static ShuanhuaConfig getConfByRoleid(long roleid,boolean readOnly) {
		int illusionNum = getIllusionGodNum(roleid,readOnly);
		if(illusionNum<=0){return null;}
		int schoolConfNum = getConfNum(illusionNum);
		return getConfBySchoolAndNum(roleid,schoolConfNum,readOnly);
	}

	/**
	 * @Description  根据角色门派和装备数量获取化神配置
	 * @param roleid
	 * @param illusionNum
	 * @return
	 *
	 */
	public static ShuanhuaConfig getConfBySchoolAndNum(long roleid, int illusionNum,boolean readOnly) {
		// Returns null for a count of zero or less, for a school with no rows, or for a level that
		// school lacks.
		if(illusionNum<=0){return null;}
		PropRole propRole = PropRole.getPropRole(roleid, readOnly);
		int school = propRole.getSchool();
		Map<Integer, ShuanhuaConfig> confs = spiritConfs.get(school);
		if(confs==null){return null;}
		return confs.get(illusionNum);
	}

	/**
	 * @Description 获取身上已转化的神装数量
	 * @param roleid
	 * @return
	 */
	private static int getIllusionGodNum(long roleid,boolean readOnly) {
		int illusionNum=0;
		Equip equip = new Equip(roleid,readOnly);
		// Scans slots 0 to 5 and skips any empty or non-equip slot, so turned items after
		// a gap are still counted.
		for (int i = 0; i < 6; i++) {
			BasicItem basicItem = equip.getItemByPos(i);
			if (null == basicItem||!(basicItem instanceof EquipItem)) {
				continue;
			}
			if (basicItem instanceof GodEquipItem) {
				GodEquipItem godItem = (GodEquipItem) basicItem;
				if (godItem.isTurned()) {
					illusionNum++;
				}
			}
		}
		return illusionNum;
	}

	/**
	 * @Description 获取化神表的装备数量
	 * @param godEquipNum
	 * @return
	 *
	 */
	private static int getConfNum(int godEquipNum) {
		// Returns the largest configured level that is not above godEquipNum, whatever the set
		// order. For 5 with {6,2,4}: 6 is skipped, 2 is taken, then 4 replaces it, giving 4. If
		// every level exceeds the count, it returns 0.
		if(godEquipNum<=0){return 0;}
		int retNum=0;
		for (int num : confNums) {
			if(godEquipNum<num){continue;}
			if(retNum>num){continue;}
			if(godEquipNum>=num){
				retNum=num;
			}
		}
		return retNum;
	}

	/**
	 * @Description 获取化神转态 true 已经化神了，false没有化神
	 * @param roleid
	 */
	public static boolean checkSpirit(long roleid,boolean readOnly) {
		 // A stored spirit flag returns true at once. Otherwise the state is rebuilt from worn,
		 // bag and depot items.
		 GodIllusionRole godIllusionRole =  GodIllusionRole.getGodIllusionRole(roleid, false);
		 if(godIllusionRole.isSpirit()){return true;}
		 GodEquipSpiritStatus status = getAllGodEquipStatus(roleid,readOnly);
		 return status.canSpirit();
	}

	/**
	 * @Description 获取飞升下一个新阶段的化神状态
	 * @param roleid
	 * @return
	 */
	public static boolean canUpNewStage(long roleid, int currlv,boolean readOnly) {
		// Looks only at worn items. It is true when all six slots hold turned god items and the
		// status's level is at least currlv. For example, a level of 5 passes for currlv 5 but
		// fails for currlv 6.
		GodEquipSoulStatus status = GodEquipSpiritManager.getBodyGodEquipStatus(roleid);
		if(!status.canSoul()){return false;}
		int minLvNum=status.getMinLv();
		if(minLvNum>=currlv){
			return true;
		}
		return  false;
	}

	
	/**
	 * @Description 角色化神特性的状态
	 * @param roleid
	 * @return
	 */
	public static  GodEquipSpiritStatus  getAllGodEquipStatus(long roleid,boolean readOnly){
		// Keyed by item type. The worn slots decide which types exist, and the bag and depot can
		// only raise their counts.
		Map<Integer, GodEquipSpiritInfo> turnedNums =new HashMap<Integer, GodEquipSpiritInfo>();
		//身上
		PropRole propRole = PropRole.getPropRole(roleid,readOnly);
		Equip equip = new Equip(roleid,readOnly);
		for (int i = 0; i < 6; i++) {
			BasicItem basicItem = equip.getItemByPos(i);
			if (null == basicItem||!(basicItem instanceof EquipItem)) {
				continue;
			}
			// Every worn equip type gets an entry, even a non-god one. An entry left at count 0
			// later blocks spiriting.
			int type = basicItem.getItemType();
			GodEquipSpiritInfo info = turnedNums.get(type);
			if(info==null) {
				info=new GodEquipSpiritInfo(0, 0);
				turnedNums.put(type, info);
			}
			if (basicItem instanceof GodEquipItem) {
				GodEquipItem godItem = (GodEquipItem) basicItem;
				if (godItem.isTurned()) {
					// Calls setGodEquipLv once per turned item, in slot order.
					info.setGodEquipLv(godItem.getGodEquipItemLevel());
					info.addNum();
				}
			}
		}
		// 背包
		Bag bag = new Bag(roleid,readOnly);
		// The bag and the depot are scanned with the role's sex, so spare turned items the role
		// can't wear add nothing.
		changeNums(propRole.getSex(), turnedNums, bag);
		//仓库
		Depot depot = new Depot(roleid,readOnly);
		changeNums(propRole.getSex(), turnedNums, depot);
		return getStatus(turnedNums);
	}

	/**
	 * @Description  获取化神特性状态
	 * @param turnedNums
	 * @return
	 */
	private static GodEquipSpiritStatus getStatus(Map<Integer, GodEquipSpiritInfo> turnedNums) {
		// Starts as able to spirit with 999 as the starting min level; any worn type with no
		// turned item clears it, and an empty map clears it too.
		GodEquipSpiritStatus status=  new GodEquipSpiritStatus(true, 999);
		if(turnedNums.isEmpty()){
			status.setCanSpirit(false);
		}
		//只要有一件没有转大神装，代表不能化神
		for (GodEquipSpiritInfo info : turnedNums.values()) {
          // Example: a worn unturned weapon plus a turned weapon of the same type in the bag gives
          // that type count 1, which doesn't block. With no such spare, the count stays 0 and
          // spiriting is false.
          if(info.getNum()<=0){
        	  status.setCanSpirit(false);
          }
          // Passes each type's level to setMinLv, including 0 for a type with no turned item.
          status.setMinLv(info.getGodEquipLv());
		}
		 return status;
	}

	/**
	 * @Description 修改对应已经化神的的各装备数量
	 * @param sex
	 * @param turnedNums
	 * @param column
	 */
	private static void changeNums(int sex, Map<Integer, GodEquipSpiritInfo> turnedNums, ItemColumn column) {
		for (BasicItem basicItem : column) {
			if(!(basicItem instanceof GodEquipItem)){continue;}
			GodEquipItem godEquipItem = (GodEquipItem) basicItem;
			if(!godEquipItem.checkForSex(sex)){continue;}
			int type = basicItem.getItemType();
			GodEquipSpiritInfo info= turnedNums.get(type);
			//修改为已经化神的装备数量
			if(godEquipItem.isTurned()&&info!=null){
				info.setGodEquipLv(godEquipItem.getGodEquipItemLevel());
				info.addNum();
			}
		}
	}
	
	/**
	 * 检查神魂附体开启状态
	 * @param roleId
	 * @return
	 */
	public static boolean checkSoulState(long roleId) {
		// A stored soul flag short-circuits the slot scan.
		GodIllusionRole godIllusionRole = GodIllusionRole.getGodIllusionRole(roleId, false);
		if (godIllusionRole.isSoul()) {
			return true;
		}
		
		GodEquipSoulStatus status = getBodyGodEquipStatus(roleId);
		return status.canSoul();
	}
	
	/**
	 *  获取身上穿戴的装备的神魂状态
	 * @param roleId
	 * @return
	 */
	public static  GodEquipSoulStatus getBodyGodEquipStatus(long roleId){
		boolean state = false;
		GodEquipSoulStatus status = new GodEquipSoulStatus(state, 999);
		// Always opens the equipment read-only.
		Equip equip = new Equip(roleId, true);
		for (int i = 0; i < 6; i++) {
			BasicItem basicItem = equip.getItemByPos(i);
			if (null == basicItem||!(basicItem instanceof EquipItem)) {
				// An empty slot or a non-equip item ends the scan with canSoul false.
				state = false;
				break;
			}
			// A worn equip item that isn't a god item also ends the scan.
			if (!(basicItem instanceof GodEquipItem)) {
				state = false;
				break;
			}
			GodEquipItem godItem = (GodEquipItem) basicItem;
			// Example: slots 0–4 hold turned god items and slot 5 an unturned one, so state ends
			// false even though minLv was already fed five levels.
			if (godItem.isTurned()) {
				state = true;
				status.setMinLv(godItem.getGodEquipItemLevel());
			} else {
				state = false;
				break;
			}
		}

		status.setCanSoul(state);
		return status;
	}
	
}
