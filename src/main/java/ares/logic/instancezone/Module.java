/*
 * Loads the instance-zone config tables into lookup maps when the module starts. Each zone row
 * becomes an InstanceZoneConfig. Progress, sub-progress, NPC and event rows are then attached to
 * their zone, so parents must be loaded before children. The zone's implementation class is
 * resolved by reflection, and reverse lookups are built for map to zone, NPC service to zone, and
 * the set of all zone NPC ids. reload swaps a freshly initialised Module into ModuleManager, so
 * callers that go through getInstance see the new config. exit destroys every cached zone
 * instance, and the static helpers route NPC visits and services to the role's current zone.
 */
package ares.logic.instancezone;

import ares.log.Logger;
import ares.logic.fuben.DailyFuben;
import ares.logic.fuben.SDailyFubenConfig;
import ares.logic.fuben.SFubenchildrenjindu;
import ares.logic.fuben.SFubenconfig;
import ares.logic.fuben.SFubenjindu;
import ares.logic.fuben.SFubennpc;
import ares.logic.fuben.SFubenthing;
import ares.logic.instancezone.conf.ActionConfig;
import ares.logic.instancezone.conf.EventConfig;
import ares.logic.instancezone.conf.InstanceSaveConfig;
import ares.logic.instancezone.conf.InstanceZoneConfig;
import ares.logic.instancezone.conf.LootConfig;
import ares.logic.instancezone.conf.NpcConfig;
import ares.logic.instancezone.conf.SubSaveConfig;
import ares.logic.instancezone.speciainstanzone.FamilyInstzoneManager;
import ares.logic.main.ConfigManager;
import ares.logic.main.ModuleInterface;
import ares.logic.main.ModuleManager;
import ares.logic.main.ReloadResult;
import ares.logic.npc.SNpcShare;
import ares.logic.task.TaskUtil;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import xdb.CacheQuery;
import xdb.Procedure;
import xdb.TTableCache;
import xdb.Transaction;

import xtable.Instancezones;

public class Module implements ModuleInterface
{
	
	/**
	 * Key under which ModuleManager holds this module; getInstance and reload both look it up by
	 * this name.
	 */
	public final static String MODULE_NAME = "instancezone" ; 

	/** 模块的日志 */
	public static Logger logger = Logger.getLogger(Module.class);
	
	/** 映射副本Id到副本类定义 */
	private Map<Integer, Class<? extends InstanceZone>> instId2Class = new HashMap<>();
	/** 副本的所有配置内容 */
	private Map<Integer, InstanceZoneConfig> instanceZoneConfigs = new HashMap<>();
	private Map<Integer, LootConfig> lootConfigs = new HashMap<>();
	
	/** 副本地图Id 和 副本Id的映射，一个副本可能有多个地图 */
	public final Map<Integer, Integer> map2InstZone = new HashMap<Integer, Integer>();
	
	public final Map<Integer, ActionConfig> actConfigs = new HashMap<Integer, ActionConfig>();
	
	public final Map<Integer, EventConfig> eventConfigs = new HashMap<Integer, EventConfig>();
	
	/** 所有副本相关的npcid集合 */
	public final Set<Integer> instNpcIds = new TreeSet<Integer>();
	
	/** 能进入副本的npc服务Id 到 副本Id的映射 */
	public final Map<Integer, Integer> service2Zone = new TreeMap<Integer, Integer>();
	
	public static Module getInstance(){
		return (Module) ModuleManager.getInstance().getModuleByName(MODULE_NAME);
	}
	
	@Override
	public void init() throws Exception
	{
		try{
		Map<Integer, SFubenconfig> sFubenConfigs = ConfigManager.getInstance().getConf(SFubenconfig.class);
		Map<Integer, SFubenjindu> sFubenJindus = ConfigManager.getInstance().getConf(SFubenjindu.class);
		Map<Integer, SFubenchildrenjindu> sFubenChildrenJindus = ConfigManager.getInstance().getConf(SFubenchildrenjindu.class);
		Map<Integer, SFubennpc> sFubenNpcs = ConfigManager.getInstance().getConf(SFubennpc.class);
		Map<Integer, SFubenthing> sFubenThings = ConfigManager.getInstance().getConf(SFubenthing.class);
		
		// These three maps are built in locals and only assigned to the fields after every check
		// below passes. An exception therefore leaves the previous values of those fields in
		// place.
		Map<Integer, Class<? extends InstanceZone>> instId2Class = new HashMap<Integer, Class<? extends InstanceZone>>();
		Map<Integer, InstanceZoneConfig> instanceZoneConfigs = new HashMap<Integer, InstanceZoneConfig>();
		
		Map<Integer, LootConfig> lootConfigs = new HashMap<Integer, LootConfig>();

		for (SFubenconfig sFubenConfig : sFubenConfigs.values()) {
			InstanceZoneConfig instZoneCfg = new InstanceZoneConfig(sFubenConfig);
			instanceZoneConfigs.put(instZoneCfg.instZoneId, instZoneCfg);
			// 注册地图所属的副本ID
			for (Integer mapId : instZoneCfg.maps.keySet()) {
				map2InstZone.put(mapId, instZoneCfg.instZoneId);
			}
			
			// 加载类定义
			try {
				// If the class cannot be loaded or cast, the error is logged and the zone simply
				// gets no class entry; init carries on.
				Class<? extends InstanceZone> instZoneClass = (Class<? extends InstanceZone>) Class.forName(instZoneCfg.classname);
				instId2Class.put(instZoneCfg.instZoneId, instZoneClass);
			} catch (Exception e) {
				logger.error(e);
			}
			
			// 缓存能进该副本的npc服务
			for (Integer serviceId : instZoneCfg.enterServices) {
				service2Zone.put(serviceId, instZoneCfg.instZoneId);
			}
		  }
		
		// Every zone listed in one daily config receives the ids of all zones in that same config,
		// itself included. For example, a config listing 101, 102 and 103 adds {101, 102, 103} to
		// each of those three zones' diffHardZoneIds. A listed zone with no config aborts init.
		for (SDailyFubenConfig dailyFubenConf : ConfigManager.getInstance().getConf(SDailyFubenConfig.class).values()) {
			for (DailyFuben zone : dailyFubenConf.fuben) {
				InstanceZoneConfig instZoneCfg = instanceZoneConfigs.get(zone.fubenid);
				if (null == instZoneCfg) {
					throw new RuntimeException("Init DailyZone hardLevel ERROR, dailyZone's config NULL, zoneId="
							+ zone.fubenid);
				}
				for (DailyFuben innerZone : dailyFubenConf.fuben) {
					instZoneCfg.diffHardZoneIds.add(innerZone.fubenid);
				}
			}
		}

		// A progress row must belong to a known zone. If its renwuid is above 0, that id must also
		// be an instance-zone task, or init fails.
		for (SFubenjindu sFubenJindu : sFubenJindus.values()) {
			InstanceSaveConfig instSaveCfg = new InstanceSaveConfig(sFubenJindu);
			InstanceZoneConfig instZoneCfg = instanceZoneConfigs.get(instSaveCfg.instZoneId);
			if (null == instZoneCfg) {
				throw new NullPointerException("进度属于的副本不存在，进度Id = "
						+ instSaveCfg.saveId + ", 所属副本Id = " + instSaveCfg.instZoneId);
			}
			instZoneCfg.instSaveConfigs.put(instSaveCfg.saveId, instSaveCfg);
			if (sFubenJindu.renwuid > 0 && !TaskUtil.isInstanceZoneTask(sFubenJindu.renwuid)) {
				throw new NullPointerException("进度属于的任务Id有错误, 所属副本Id = "
						+ instSaveCfg.instZoneId + ", 任务Id：" + sFubenJindu.renwuid);				
			}
		}

		// Runs after the progress loop so the parent progress can be found. Orphan sub-progress
		// rows are logged and skipped rather than failing init.
		for (SFubenchildrenjindu sFubenChildrenJindu : sFubenChildrenJindus.values()) {
			SubSaveConfig subSaveCfg = new SubSaveConfig(sFubenChildrenJindu);
			InstanceZoneConfig instZoneCfg = instanceZoneConfigs.get(subSaveCfg.belongInstzoneId);
			if (null == instZoneCfg) {
				logger.error("子进度属于的副本不存在，子进度Id = "
						+ subSaveCfg.subSaveId + ", 所属副本Id = " + subSaveCfg.belongInstzoneId);
				continue;
			}
			InstanceSaveConfig instSaveCfg = instZoneCfg.instSaveConfigs.get(subSaveCfg.belongSaveId);
			if (null == instSaveCfg) {
				logger.error("子进度属于的进度不存在，子进度Id = "
						+ subSaveCfg.subSaveId + ", 所属进度Id = " + subSaveCfg.belongSaveId);
				continue;
			}
			instSaveCfg.subSaveConfigs.put(subSaveCfg.subSaveId, subSaveCfg);
		}

		// Several rows may share one NPC id. Only the first row creates the NpcConfig with its
		// position and services; every row then sets the initial status and adds its status
		// change.
		for (SFubennpc sFubenNpc : sFubenNpcs.values()) {
			InstanceZoneConfig instZoneCfg = instanceZoneConfigs.get(sFubenNpc.belongfuben);
			if (null == instZoneCfg) {
				throw new NullPointerException("npc属于的副本不存在，副本npcId = "
						+ sFubenNpc.id + ", 所属副本Id = " + sFubenNpc.belongfuben);
			}
			NpcConfig npcCfg = instZoneCfg.npcConfigs.get(sFubenNpc.id);
			if (null == npcCfg) {
				npcCfg = new NpcConfig(sFubenNpc.id, sFubenNpc.belongfuben);
				npcCfg.setMapPos(sFubenNpc.mapid, sFubenNpc.gposx, sFubenNpc.gposy, sFubenNpc.gposy);
				instZoneCfg.npcConfigs.put(sFubenNpc.id, npcCfg);
				npcCfg.processService(instZoneCfg);
			}
			npcCfg.setInitStatus(sFubenNpc.friststate);
			npcCfg.addStatusChange(sFubenNpc.changestate);
		}

		for (SFubenthing sFubenEvent : sFubenThings.values()) {
			EventConfig eventCfg = new EventConfig(sFubenEvent);
			InstanceZoneConfig instZoneCfg = instanceZoneConfigs.get(eventCfg.instZoneId);
			instZoneCfg.eventConfigs.put(eventCfg.eventId, eventCfg);
		}
		
		// 全局的所有副本NPC集合
		for (InstanceZoneConfig instZoneCfg : instanceZoneConfigs.values()) {
			instNpcIds.addAll(instZoneCfg.npcConfigs.keySet());
		}
		this.instId2Class = instId2Class;
		this.instanceZoneConfigs = instanceZoneConfigs;
		this.lootConfigs = lootConfigs;
		
		// Runs only after the new configs are stored in the fields.
		FamilyInstzoneManager.getInstance().init();
		}catch(Exception e)
		{
			// The failure is logged and rethrown, so the caller, including reload, sees it.
			logger.error(e);
			throw e;
		}
	}
	
	
	/**
	 * 重新加载副本配置
	 */
	@Override
	public ReloadResult reload() throws Exception {
		// The new instance is registered only if its init succeeds. Otherwise the exception
		// propagates and the current module stays registered.
		Module m = new Module();
		m.init();
		ModuleManager.getInstance().putModuleByName(MODULE_NAME, m);
		return new ReloadResult(true);
	}

	@Override
	public void exit() {
		try{
			serverShutdown();
		}catch(Exception e) {
			e.printStackTrace();
			
		}
	}	
	
	
	public Map<Integer, Class<? extends InstanceZone>> getInstId2Class()
	{
		return instId2Class;
	}

	public Map<Integer, InstanceZoneConfig> getInstanceZoneConfigs() {
		return instanceZoneConfigs;
	}

	public Map<Integer, LootConfig> getLootConfigs() {
		return lootConfigs;
	}

	/**
	 * Returns false if the bean has no count for the sub-progress or the config has no such
	 * sub-progress. Otherwise it compares against maxCount; for example, a maxCount of 3 with a
	 * count of 3 returns true.
	 */
	public static boolean isSubSaveCompleted(xbean.InstanceSave instSaveBean, InstanceSaveConfig instSaveCfg, int subSaveId) {
		Integer count = instSaveBean.getSubsaves().get(subSaveId);
		if (null == count) {
			return false;
		}
		SubSaveConfig subSaveCfg = instSaveCfg.subSaveConfigs.get(subSaveId);
		if (null == subSaveCfg) {
			return false;
		}
		return count >= subSaveCfg.maxCount;
	}

	/** 角色访问所在副本的NPC，发送NPC服务列表 */
	public static boolean visitNpc(long roleId, long npcKey, SNpcShare sNpcShare) {
		// Returns false when the role is not currently in a zone.
		final InstanceZone instZone = InstanceZoneFactory.getRoleCurInstanceZone(roleId, true);
		if (null == instZone) {
			return false;
		}
		return instZone.sendNpcServices(roleId, npcKey, sNpcShare.id);
	}
	
	/** 提交执行副本NPC服务 */
	public static void doNpcService(long roleId, long npcKey, SNpcShare sNpcShare, int serviceId) {
		// Submitted as its own procedure, so the service runs asynchronously and this method
		// returns at once.
		new PActNpcService(roleId, npcKey, sNpcShare, serviceId).submit() ;
	}

	public ActionConfig getActionConfig(int actId) {
		return actConfigs.get(actId);
	}
	
	/**
	 * Works in two phases. First a procedure walks the table cache and collects every zone key,
	 * waiting on get(). Then each zone is destroyed in its own procedure, so a failure on one key
	 * is printed and the rest still run.
	 */
	private static void serverShutdown() {
		List<Long> allInstZoneKeys = new LinkedList<>();
		try {
			new Procedure(){
				@Override
				protected boolean process() throws Exception {
					TTableCache<Long, xbean.InstanceZone> tableCache = Instancezones.getCache();
					tableCache.walk(new CacheQuery<Long, xbean.InstanceZone>() {
						@Override public void onQuery(Long instZoneKey, xbean.InstanceZone instZoneBean) {
							allInstZoneKeys.add(instZoneKey);
						}
					});
					return true;
				}}.submit().get();
		} catch (Exception e) {
			e.printStackTrace();
		}
		for (Long instZoneKeyObj : allInstZoneKeys) {
			final long instZoneKey = instZoneKeyObj;
			try {
				new Procedure() {
					@Override protected boolean process() throws Exception {
						InstanceZone instZone = InstanceZoneFactory.getInstanceZone(instZoneKey, false);
						if (null == instZone) {
							return false;
						}
						instZone.destroy(true);
						return true;
					}
				}.submit().get();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	public boolean isInstzoneNpc(int npcId)
	{
		return instNpcIds.contains(npcId);
	}

	public boolean enterZoneService(int serviceId)
	{
		return true;
	}
	
	/**
	 * Returns 0 when no zone is registered for the service.
	 */
	public int getInstanceZoneIdByNpcService(int serviceId)
	{
		Integer zoneId = service2Zone.get(serviceId);
		if (null == zoneId)
			return 0;
		return zoneId;
	}
	
	/**
	 * Inverse of getInstZoneSaveId. For example, 1203 gives index 3, and zone 12 with index 3
	 * gives 1203. The pair round-trips only for indexes 0 to 99.
	 */
	public int getInstZoneSaveIndex(int saveId)
	{
		return saveId%100;
	}
	
	public int getInstZoneSaveId(int instZoneId, int saveIndex)
	{
		return instZoneId*100 + saveIndex;
	}
	
	/**
	 * Inside a running transaction the enter procedure is called inline and its result is
	 * returned. Otherwise it is submitted, and true is returned without waiting for the outcome.
	 */
	public boolean enterInstanceZoneByNpcService(long roleId, int serviceId)
	{
		int zoneId = getInstanceZoneIdByNpcService(serviceId);
		if (zoneId<=0)
			return false;
		
		Procedure p = new PRequestEnterInstZone(roleId, zoneId, 0);
		
		if (null != Transaction.current()) {
			return p.call();
		}
		else
		{
			p.submit();
			return true;
		}
	}	
	
	
	/**
	 * 战斗前对角色所在副本的检查
	 */
	public boolean checkInstZoneBattle(long roleId)
	{
		// A role in a team is checked against the team's zone, and a role without a team against
		// its own zone. No zone means false.
		InstanceZone instZone = null;
		Team team = TeamManager.selectTeamByRoleId(roleId);
		if(null != team){
			instZone = InstanceZoneFactory.getInstanceZoneByTeam(team, true);
		}else{
			instZone = InstanceZoneFactory.getInstanceZoneByRoleId(roleId, true);
		}
		if(null == instZone){
			return false;
		}

		return instZone.checkBeforBattle(roleId);
	}
	
	

}
