/*
 * Turns a numeric condition id into a shared Condition checker from NpcServiceCond. The first
 * request for an id creates the checker and stores it in a concurrent map, so later requests for
 * that id return the same instance. Ids 1 to 12 each pick one checker class, and any other id
 * throws RuntimeException.
 */
package ares.logic.compensation;

import ares.logic.npc.NpcServiceCond.Condition;
import ares.logic.npc.NpcServiceCond.HideServiceCond;
import ares.logic.npc.NpcServiceCond.LastOfflineTime;
import ares.logic.npc.NpcServiceCond.RoleCreateTime;
import ares.logic.npc.NpcServiceCond.RoleHasQuest;
import ares.logic.npc.NpcServiceCond.RoleLevel;
import ares.logic.npc.NpcServiceCond.RoleOsAndPlat;
import ares.logic.npc.NpcServiceCond.RoleQuestState;
import ares.logic.npc.NpcServiceCond.RoleQuestUnState;
import ares.logic.npc.NpcServiceCond.RoleSchool;
import ares.logic.npc.NpcServiceCond.RoleSex;
import ares.logic.npc.NpcServiceCond.RoleShopsNum;
import ares.logic.npc.NpcServiceCond.RoleState;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CompensationConditionFactory {
	
	public static final int ROLE_LEVEL = 1;
	
	public static final int ROLE_SCHOOL = 2;
	
	public static final int ROLE_SHOPS_NUM = 3;
	
	public static final int ROLE_STATE = 4;
	
	public static final int ROLE_SEX = 5;
	
	public static final int ROLE_QUEST_STATE = 6;

	public static final int ROLE_HAS_QUEST=7;
	
	public static final int ROLE_QUEST_UNSTATE = 8;
	
	public static final int HIDE_SERVICE_COND = 9; //是否为隐藏补偿
	
	public static final int ROLE_OS_AND_PLAT = 10;
	
	public static final int ROLE_CREATE_TIME= 11;
	
	public static final int LAST_OFFLINE_TIME = 12;
	
	/**
	 * Cache of checkers keyed by condition id, filled lazily by getCondition and never cleared
	 * here.
	 */
	private static Map<Integer, Condition> cons = new ConcurrentHashMap<Integer, Condition>();
	
	/**
	 * Looks the id up in the cache first and only walks the id chain on a miss, so each checker
	 * class is normally built once per id.
	 */
	public static Condition getCondition(int conditionid){
		Condition result = cons.get(conditionid);
		if(result == null){
			if(conditionid == ROLE_LEVEL){
				result = new RoleLevel();
			} else if(conditionid == ROLE_SCHOOL){
				result = new RoleSchool();
			} else if(conditionid == ROLE_SHOPS_NUM){
				result = new RoleShopsNum();
			} else if(conditionid == ROLE_STATE){
				result = new RoleState();
			} else if(conditionid == ROLE_SEX){
				result = new RoleSex();
			} else if(conditionid == ROLE_QUEST_STATE){
				result = new RoleQuestState();
			} else if(conditionid == ROLE_HAS_QUEST){
				result = new RoleHasQuest();
			} else if(conditionid == ROLE_QUEST_UNSTATE){
				result = new RoleQuestUnState();
			} else if(conditionid == HIDE_SERVICE_COND){
				result = new HideServiceCond();
			} else if(conditionid == ROLE_OS_AND_PLAT){
				result = new RoleOsAndPlat();
			} else if(conditionid == ROLE_CREATE_TIME){
				result = new RoleCreateTime();
			} else if(conditionid == LAST_OFFLINE_TIME) {
				result = new LastOfflineTime();
			} else{
				throw new RuntimeException("error conditionid!");
			}
			
			// Stored only after a checker was built, so the next call for this id returns it from
			// the map.
			cons.put(conditionid, result);
		}
		
		return result;
	}
	
}
