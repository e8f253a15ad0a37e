/*
 * Holds the NPC service tables loaded through ConfigManager and answers which service ids a role
 * may see or click at an NPC instance found by its key. A list is built from services that
 * activity managers add on the fly, plus the NPC's static config list. It is then filtered by
 * condition objects, GM closures and a play-open check. Condition objects are created by
 * reflection from the SAllConds table. reload builds and initializes a fresh instance before
 * swapping it in, so readers keep using the old tables until init finishes without error.
 */
package ares.logic.npc;

import ares.logic.PAcceptSpecialTask;
import ares.logic.PropRole;
import ares.logic.ServerPlayOpenManager;
import ares.logic.WorldTime;
import ares.logic.activity.campbattle.CampBattleManager;
import ares.logic.activity.climbtower.ClimbTowerManager;
import ares.logic.activity.faction.moneystolen.FactionMoneyStealManager;
import ares.logic.activity.faction.territorybattle.TerritoryManager;
import ares.logic.activity.guardsbattle.GuardsBattleManager;
import ares.logic.activity.precross.PreCrossManager;
import ares.logic.activity.schoolcheckpoints.SchoolCheckPointsManager;
import ares.logic.activity.sealmonster.SealMonsterManager;
import ares.logic.activity.starmonster.StarMonsterManager;
import ares.logic.activity.yaowang.YaowangManager;
import ares.logic.battle.spvp.SPvPManager;
import ares.logic.camp.CampManager;
import ares.logic.compensation.CompensationManager;
import ares.logic.cross.pvp.CrossPvpManager;
import ares.logic.faction.FactionOfficeManager;
import ares.logic.faction.merge.FactionMergeManager;
import ares.logic.friends.shitu.bean.ShiTuRelationManager;
import ares.logic.friends.wishtree.WishTreeManager;
import ares.logic.item.godequip.GodEquipExchangeManager;
import ares.logic.main.ConfigManager;
import ares.logic.map.Npc;
import ares.logic.map.SceneNpcManager;
import ares.logic.msg.Message;
import ares.logic.npc.NpcServiceCond.Condition;
import ares.logic.pet.PetUnlockManager;
import ares.logic.task.specialtask.SpecialTaskManager;
import ares.logic.task.taskchain.TaskChainManager;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.yuanbao.PChargeRebate;
import ares.logic.yuanbao.transferreturn.TransferReturnManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;
import java.util.Vector;

import org.apache.log4j.Logger;

public class NpcServiceManager {
	private static NpcServiceManager instance = new NpcServiceManager();

	private NpcServiceManager() { }

	/**
	 * Synchronized on the class, the same lock reload holds while it replaces the instance.
	 */
	public synchronized static NpcServiceManager getInstance() {
		return instance;
	}

	/**
	 * If init throws, the old instance stays in place. The new instance starts with an empty
	 * GM-closed list, so a reload reopens every service a GM had closed.
	 */
	public static void reload() throws Exception {
		NpcServiceManager newInstance = new NpcServiceManager();
		newInstance.init();

		synchronized (NpcServiceManager.class) {
			instance = newInstance;
		}
	}

	private static final Logger logger = Logger.getLogger(NpcServiceManager.class);

	private NavigableMap<Integer, SNpcServiceConfig> npcServiceConfs;
	private NavigableMap<Integer, SServiceConds> serviceDetailConfs;
	private Map<Integer, Condition> allConditionConfs;
	private Vector<Integer> gmClosedServices; // GM关闭的服务。无需写数据库，服务器重启后默认都打开

	{
		// Empty defaults mean that lookups on an instance whose init has not run find nothing
		// instead of failing.
		npcServiceConfs = new TreeMap<>();
		serviceDetailConfs = new TreeMap<>();
		allConditionConfs = new HashMap<>();
		gmClosedServices = new Vector<>();
	}

	/**
	 * Replaces the map fields with the config maps and then fills allConditionConfs, so the
	 * conditions referenced by services become available only after this returns.
	 */
	void init() throws Exception {
		ConfigManager cm = ConfigManager.getInstance();

		// NPC服务配置表
		npcServiceConfs = cm.getConf(SNpcServiceConfig.class);
		//服务列表
		logger.info("NPC服务配置表加载完毕。一共载入服务NPC" + npcServiceConfs.size() + "个");

		//NPC服务详细信息表
		serviceDetailConfs = cm.getConf(SServiceConds.class);
		logger.info("NPC服务描述表加载完毕。一共载入服务 " + serviceDetailConfs.size() + "条");

		registerAllConds(cm.getConf(SAllConds.class));
	}


	/**
	 * For each key it loads the class named by condname through its no-arg constructor and stores
	 * it under that key. A class that fails to load is skipped after its stack trace is printed,
	 * so its condid later counts as not configured. A null table registers nothing.
	 */
	public void registerAllConds(NavigableMap<Integer, SAllConds> conditionConfs) {
		if (conditionConfs == null) {
			return;
		}
		Iterator<Integer> iter = conditionConfs.keySet().iterator();
		while (iter.hasNext()) {
			int key = iter.next();
			SAllConds cond = conditionConfs.get(key);
			try {
				Class<?> c = Class.forName("ares.logic.npc.NpcServiceCond." + cond.condname);
				Condition condClass = (Condition)c.getConstructor().newInstance();
				allConditionConfs.put(key, condClass);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 通过NPCid查询他的服务列表
	 */
	public final SNpcServiceConfig getServiceConfigByNpcId(int npcId) {
		// NPC服务配置表
		return npcServiceConfs.get(npcId);
	}
	/**
	 *  gm开启服务
	 */
	public void openService(Integer serviceId) {
		// The parameter is an Integer, so Vector.remove(Object) runs instead of remove(int index).
		// It removes only the first matching entry.
		gmClosedServices.remove(serviceId);
	}

	/**
	 *  gm关闭服务
	 */
	public void closeService(Integer serviceId) {
		// Adding does not check for an existing entry, so a service closed twice needs two
		// openService calls before it shows again.
		gmClosedServices.add(serviceId);
	}

	/**
	 * 服务是否被gm关闭
	 */
	public boolean isGmClosedService(Integer serviceId) {
		return gmClosedServices.contains(serviceId);
	}

	/**
	 * 通过NpcKey获得NpcId
	 */
	public static int getNpcIdByKey(final long key) {
		// Returns -1 when no NPC has this key, and getServicesIds then looks up config id -1.
		Npc npc = SceneNpcManager.selectNpcByKey(key);
		if (null == npc) {
			return -1;
		}
		return npc.getNpcId();
	}

	/**
	 * 获得由于动态活动添加的服务
	 */
	private final static ArrayList<Integer> getDynamicServicesIds(long npcKey, long roleId) {
		// Each manager below appends its ids into result in turn. An exception from any of them
		// stops the managers after it, is logged at error level, and the ids added so far are
		// still returned.
		ArrayList<Integer> result = new ArrayList<Integer>();
		Npc npc = SceneNpcManager.selectNpcByKey(npcKey);
		if (npc == null) {
			return result;
		}
		int npcId = npc.getNpcId();
		try {
			// The world-clock time is read once and passed to SchoolCheckPointsManager.
			final long now = WorldTime.getInstance().getTimeInMillis();
			// 网页充值补偿
			CompensationManager.getInstance().addDynamicServices(roleId, npcId, result);
			// 镇妖活动增加封印妖兽
			SealMonsterManager.addDynamicServices(npcKey, npcId, result);

			// 守护将军增加星星宝藏服务
			StarMonsterManager.addDynamicServices(roleId, npcKey, npcId, result);
			// 师徒传功
			SpecialTaskManager.getInstance().addSchoolTaskServices(roleId, npcId, result);
			// 骁骑营
			YaowangManager.addDynamicServices(npcId, result);
			// 十二长老
			SchoolCheckPointsManager.addDynamicServices(now, npcId, result, roleId);
			//幸运转盘
			FortuneWheelManager.addDynamicServicesFotruneWheel(npcKey,npcId, result, roleId);
			// 任务环杀怪
			TaskChainManager.addDynamicServicesKillMonster(roleId, npcId, npcKey, result);
			// 官府服务
			FactionOfficeManager.addDynamicServices(roleId, npcId, result);
			// 跨服预选赛
			PreCrossManager.getInstance().addDynamicNpcServices(npcId, roleId, result);
			// 跨服王者赛
			CrossPvpManager.addDynamicNpcServices(npcId, roleId, result);
			// 跨服锦标 
			SPvPManager.getInstance().addDynamicServices(npcId, result, roleId);
			// 跨服爬塔
			ClimbTowerManager.getInstance().addDynamicServices(npcKey, npcId, result);

			// 阵营战服务
			CampBattleManager.addDynamicServices(npcKey, npcId, result);
			// 领土战服务
			TerritoryManager.addDynamicServices(npcKey, npcId, result);
			
			//守关之战
			GuardsBattleManager.addDynamicServices(npcKey,result);

			//累计充值回馈
			PChargeRebate.addDynamicServices(roleId, npcId, result);
			//倒返实惠
			TransferReturnManager.addDynamicServices(roleId, npcId, result);
			// 召唤妖兽服务
			PetUnlockManager.addDynamicServices(roleId, npcId, result);
			
			//PK抢矿
			FactionMoneyStealManager.addDynamicServices(roleId, npcId, result);
			
			//合服
			FactionMergeManager.addDynamicServices(roleId, npcId, result);
			
			//神装兑换
			GodEquipExchangeManager.addDynamicServices(npcKey, npcId, result);
			//愿望树
			WishTreeManager.onVisitNpc(roleId, npcId, result);	
			//特殊任务
			PAcceptSpecialTask.addDynamicServices(roleId, npcId, result);
			//师徒
			ShiTuRelationManager.addDynamicServices(roleId, npcId, result);
			//阵营
			CampManager.addDynamicServices(roleId, npcId, result);
			
		} catch (Exception e) {
			logger.error("exception when add dynamic service", e);
		}
		return result;
	}

	/**
	 * 根据npckey获取所有可以点击的服务id列表
	 */
	public final List<Integer> getServicesIdsByNpcKey(long roleId, long npcKey) {
		// true selects the clickable list: static and dynamic services plus their child services,
		// with no show-condition filtering.
		return getServicesIds(roleId, npcKey, true);
	}

	/**
	 * 根据npckey获取所有可以显示的服务id列表
	 */
	public final List<Integer> getShowServicesIdsByNpcKey(long roleId, long npcKey) {
		// false selects the displayable list: no child expansion, and every service whose show
		// conditions fail is dropped.
		return getServicesIds(roleId, npcKey, false);
	}

	/**
	 * 获取服务id列表
	 * @param roleId 角色id
	 * @param npcKey npckey
	 * @param getChildService 获取所有可点击的服务，还是不包含子服务的可显示的服务
	 */
	private final List<Integer> getServicesIds(long roleId, long npcKey, boolean getChildService) {
		// Dynamic ids come first, then the NPC's configured ids. The same id can appear in both.
		List<Integer> results = new ArrayList<>();
		List<Integer> dynamicServices = NpcServiceManager.getDynamicServicesIds(npcKey, roleId);
		results.addAll(dynamicServices);
		int npcId = getNpcIdByKey(npcKey);
		SNpcServiceConfig config = npcServiceConfs.get(npcId);
		if (null != config && null != config.getServices()) {
			results.addAll(config.getServices());
		}
		List<Integer> toAdd = new ArrayList<>();
		List<Integer> toRemove = new ArrayList<>();
		// Only ids present before this loop are examined. Child services gathered into toAdd are
		// not expanded again, so grandchildren never appear.
		for (int serviceId : results) {
			//如果不是获取所有点击的服务，并且不能被显示的服务，就删除
			if (!getChildService && !isServiceCanShow(roleId, serviceId)) {
				toRemove.add(serviceId);
				continue;
			}
			//如果是获取所有可点击的服务的话，那就检查服务的子服务
			SServiceConds serviceCond = getServiceConds(serviceId);
			if (getChildService && serviceCond != null && serviceCond.childservice != null) {
				toAdd.addAll(serviceCond.childservice);
			}
		}
		//需要返回所有可点击服务，加入子服务
		if (getChildService) {
			results.addAll(toAdd);
		}
		if (!getChildService) {
			// removeAll drops every occurrence of each hidden id, including duplicates.
			results.removeAll(toRemove);  //如果不是获取所有点击的服务，不要取那些不能被显示出来的服务
		}
		// GM-closed ids are removed in both modes, and this also covers child services that were
		// just added.
		results.removeAll(gmClosedServices);
		
		// 玩法2未开启时去掉服务4200
		if (results.contains(4200) && !ServerPlayOpenManager.isOpen(2)) {
			// The break is required: removing from the list during a for-each and then advancing
			// would throw ConcurrentModificationException. For example, [4200, 3011] with play 2
			// closed becomes [3011].
			for (Integer serviceid : results) {
				if (serviceid == 4200) {
					results.remove(serviceid);
					break;
				}
			}
		}
		return results;
	}

	/**
	 * 服务能否被显示出来
	 */
	private boolean isServiceCanShow(long roleId, int serviceId) {
		// A service with no detail row or an empty condition list is always shown. Otherwise
		// conditions are checked in list order and all must pass, unless a -1 entry is reached
		// first.
		SServiceConds serviceCond = getServiceConds(serviceId);
		if (serviceCond == null || serviceCond.conditionids.isEmpty()) {
			return true;
		}
		for (SNpcCond cond : serviceCond.conditionids) {
			// A -1 entry ends the check as visible and skips every later condition.
			if (cond.condid == -1) {
				return true;
			}
			Condition condClass = allConditionConfs.get(cond.condid);
			// A condid missing from allConditionConfs, for example because its class failed to
			// load, hides the service.
			if (condClass == null) {
				logger.debug("没有配置此id的条件  id=" + cond.condid);
				return false;
			}
			if (!condClass.CheckCond(roleId, cond.args1, cond.args2)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 服务能否被点击
	 */
	public boolean isServiceCanTouch(long roleId, int serviceId) {
		// Follows the same rules as isServiceCanShow, but tells the role why a check failed
		// through a message id. For condid 4 with args1 of 1, it also checks team members' levels
		// against the range set by an earlier condid 1 entry.
		SServiceConds serviceCond = getServiceConds(serviceId);
		int minlevellimit = -1;
		int maxlevellimit = -1;
		if (serviceCond == null) {
			return true;
		}
		if (serviceCond.conditionids.isEmpty()) {
			return true;
		}
		for (SNpcCond cond : serviceCond.conditionids) {
			if (cond.condid == -1) {
				return true;
			}
			// The level range is recorded only from condid 1 entries, so the team check below sees
			// it only when such an entry comes before the condid 4 entry in the list.
			if (cond.condid == 1) {
				minlevellimit = cond.args1;
				maxlevellimit = cond.args2;
			}
			Condition condclass = allConditionConfs.get(cond.condid);
			if (condclass == null) {
				logger.debug("没有配置此id的条件  id=" + cond.condid);
				return false;
			}
			List<String> msgParas;
			if (!condclass.CheckCond(roleId, cond.args1, cond.args2)) {
				// Only condids 1, 2, 4, 7, 8, 9 and 18 produce a notice. Every failure still
				// returns false.
				switch (cond.condid) {
				case 1:
					msgParas = new LinkedList<>();
					msgParas.add(String.valueOf(cond.args1));
					Message.sendMsgNotify(roleId, 146001, msgParas);
					break;
				case 2:
					Message.sendMsgNotify(roleId, 146002, null);
					break;
				case 4:
					// With condid 4, the message depends on the argument pair: (1,0) gives 146003,
					// (0,0) gives 146004, and (1,n) with n at least 1 gives 146005 carrying n.
					// Other pairs send nothing.
					if ((cond.args1 == 1) && (cond.args2 == 0)) {
						Message.sendMsgNotify(roleId, 146003, null);
					} else if ((cond.args1 == 0) && (cond.args2 == 0))
						Message.sendMsgNotify(roleId, 146004, null);
					else if ((cond.args1 == 1) && (cond.args2 >= 1)) {
						msgParas = new LinkedList<>();
						msgParas.add(String.valueOf(cond.args2));
						Message.sendMsgNotify(roleId, 146005, msgParas);
					}
					break;
				case 7:
				case 8:
				case 9:
				case 18:
					Message.sendMsgNotify(roleId, 146006, null);
					break;
				default:
					break;
				}
				return false;
			}

			// The team scan runs only for a passing condid 4 entry after a level range has been
			// recorded.
			if ((cond.condid != 4) || ((minlevellimit == -1) && (maxlevellimit == -1))) {
				continue;
			}
			Team team = TeamManager.selectTeamByRoleId(roleId);
			if ((cond.args1 != 1) || (team == null)) {
				continue;
			}
			// The first normal member outside the range stops the check. For example, with range
			// 30..50 a member at level 55 sends 146008 with 50, and a member at 25 sends 146007
			// with 30.
			for (Iterator memberIter = team.getNormalMemberIds().iterator(); memberIter.hasNext();) {
				long mem = ((Long)memberIter.next()).longValue();

				PropRole pRole = PropRole.getPropRole(Long.valueOf(mem), true);
				int level = pRole.getLevel();
				if (level < minlevellimit) {
					msgParas = new LinkedList<>();
					msgParas.add(String.valueOf(minlevellimit));
					Message.sendMsgNotify(roleId, 146007, msgParas);

					return false;
				}
				if (level <= maxlevellimit) {
					continue;
				}
				msgParas = new LinkedList<>();
				msgParas.add(String.valueOf(maxlevellimit));
				Message.sendMsgNotify(roleId, 146008, msgParas);

				return false;
			}
		}

		return true;
	}


	/**
	 * Returns null for a service id with no detail row. Callers treat that as having no
	 * conditions.
	 */
	public SServiceConds getServiceConds(int serviceid) {
		return serviceDetailConfs.get(serviceid);
	}


	/**
	 * Checks against the clickable list, child services included. Every given id must be present,
	 * so an empty argument list returns true.
	 */
	public boolean hasServiceByNpcKey(long roleId, long npcKey, int... serviceIds){
		List<Integer> services = getServicesIdsByNpcKey(roleId, npcKey);
		for (int serviceid : serviceIds) {
			if(!services.contains(serviceid)){
				return false;
			}
		}
		return true;
	}
}
