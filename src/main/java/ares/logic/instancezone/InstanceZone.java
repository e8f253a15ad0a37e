/*
 * Runs one live instance zone, keeping its mutable state in a persisted xbean.InstanceZone record
 * and reading static rules from an InstanceZoneConfig. init fills in NPC, service and save state.
 * Saves then move to status 2 (active) and status 3 (completed) as sub-save counts, events and NPC
 * actions arrive. A completion cascades: onSaveChanged stores the new save state on roles,
 * switches NPC visibility and service actions, and starts or ends timers; then awards are paid and
 * any save that can now activate is activated. enter, enterWhileOnline, leave, leaveWhileOffline
 * and destroy keep the role list, the Role2instancezone table and map transfers in step. Zone
 * status is 0 during init, 1 while live, 2 while destroying and 3 afterwards.
 */
package ares.logic.instancezone;

import ares.log.LogManager;
import ares.log.LogUtil;
import ares.logic.EnumerManager;
import ares.logic.GsClient;
import ares.logic.PropRole;
import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardItem;
import ares.logic.activity.award.AwardManager;
import ares.logic.activity.returnaward.ReturnAwardManager;
import ares.logic.battle.BattleEndHandler;
import ares.logic.battle.PBattleEnd;
import ares.logic.friends.shitu.PShituAddZuoyeTeamCount;
import ares.logic.game.SRollActivityAward;
import ares.logic.instancezone.act.Act;
import ares.logic.instancezone.conf.ActionConfig;
import ares.logic.instancezone.conf.InstanceSaveConfig;
import ares.logic.instancezone.conf.InstanceZoneConfig;
import ares.logic.instancezone.conf.NpcConfig;
import ares.logic.instancezone.conf.NpcServiceConfig;
import ares.logic.instancezone.conf.SaveCondition;
import ares.logic.instancezone.conf.SubSaveConfig;
import ares.logic.instancezone.conf.TimerConfig;
import ares.logic.instancezone.event.Event;
import ares.logic.instancezone.event.OtherEvent;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.map.DynamicSceneUtil;
import ares.logic.map.MapConfig;
import ares.logic.map.Transfer;
import ares.logic.minigame.roll.PCreateRoll;
import ares.logic.minigame.roll.RollRole;
import ares.logic.msg.Message;
import ares.logic.npc.CVisitNpc;
import ares.logic.npc.NpcServiceManager;
import ares.logic.npc.SVisitNpc;
import ares.logic.task.PAcceptScenarioTask;
import ares.logic.task.ScenarioTask;
import ares.logic.task.ScenarioTaskColumn;
import ares.logic.team.PClearFastTeamWaitInfo;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CGPlayUtil;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.maplogic.move.CreateNpcInfo;
import ares.maplogic.move.DynamicSceneParams;
import ares.maplogic.npc.GHideOrShowDynamicNpc;

import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import xbean.InstanceNpc;
import xbean.InstanceNpcServ;
import xbean.InstanceTimer;
import xbean.Pod;
import xbean.RoleInstanceZone;
import xbean.RoleInstanceZones;
import xbean.RoleSaveInfo;
import xbean.TimerFuture;

import xdb.Executor;
import xdb.Lockeys;
import xdb.Procedure;

import xtable.Instancezones;
import xtable.Locks;
import xtable.Properties;
import xtable.Role2instancezone;
import xtable.Roleid2battleid;
import xtable.Timerfutures;

public class InstanceZone {
	
	/**
	 * Identifies this zone everywhere outside the bean: it is the owner of the dynamic scenes, the
	 * target of timer tasks, the value stored in Role2instancezone and the key removed from
	 * Instancezones.
	 */
	private final long instZoneKey;	// key是long类型的
	private final InstanceZoneConfig instZoneCfg;
	/**
	 * Holds all mutable zone state: role ids, NPC and service records, saves with per-role scores,
	 * timers, owner id, hard level and zone status.
	 */
	private final xbean.InstanceZone instZoneBean;
	
	/**
	 * Set by whoever builds the object and only read back through isReadonly.
	 */
	private final boolean readonly;
	/**
	 * Message id passed to addActivityGongde in gongdeAward.
	 */
	public static final int MSG_GONGDE_FULL =161050;
	
	/**
	 * Only stores references. The NPC, service and save maps are filled later by init for a newly
	 * created zone.
	 */
	public InstanceZone(long instZoneKey, xbean.InstanceZone instZoneBean, InstanceZoneConfig instZoneCfg, boolean readonly){
		this.instZoneKey = instZoneKey;
		this.instZoneBean = instZoneBean;
		this.readonly = readonly;
		this.instZoneCfg = instZoneCfg;
	}
	
	public xbean.InstanceZone getZoneBean(){
		return instZoneBean;
	}
	
	public List<Long> getRoleIds(){
		return instZoneBean.getRoleids();
	}
	
	/**
	 * Keeps a role when it has no record for this zone yet, or when canEnterMutexInstZone allows
	 * it. Roles that fail this test are left out of award payouts, roll awards, reference-task
	 * acceptance and getLegalOwnRoleId.
	 */
	public List<Long> getLegalRoleIds(){
		List<Long> legalRoleIds = new LinkedList<>();
		for(Long l : instZoneBean.getRoleids()){
			long roleId = l;
			InstanceZonesRole instZonesRole = InstanceZonesRole.getInstanceZoneRole(roleId, true);
			RoleInstanceZone roleZoneBean = instZonesRole.getRoleInstanceZoneBean(getInstZoneId());
			if(null == roleZoneBean || instZonesRole.canEnterMutexInstZone(getInstZoneId())){
				legalRoleIds.add(roleId);
			}
		}
		return legalRoleIds;
	}
	
	/**
	 * A role counts as legal when its own stored progress compares at or above this zone's
	 * progress, meaning compareZoneSave returns zero or more.
	 */
	public boolean isLegalRole(long roleId){
		InstanceZonesRole instZonesRole = InstanceZonesRole.getInstanceZoneRole(roleId, true);
		return instZonesRole.compareZoneSave(this) >= 0;
	}
	
	public InstanceZoneConfig getZoneConfig(){
		return instZoneCfg;
	}
	
	public long getInstZonekey(){
		return instZoneKey;
	}
	
	public int getInstZoneId(){
		return instZoneCfg.instZoneId;
	}
	
	public boolean isReadonly(){
		return readonly;
	}
	
	/**
	 * The zone is complete when the highest active save is the config's cd save. When no save is
	 * active, getCurActiveSave returns 0.
	 */
	public boolean isCompleted(){
		return getCurActiveSave() == instZoneCfg.getCdSave();
	}
	
	public void lockRoles(){
		Lockeys.lock(Lockeys.get(Locks.ROLELOCK, instZoneBean.getRoleids()));
	}
	
	/**
	 * Status 2 replays activation, and status 3 replays activation and then completion. Because
	 * zone status is still 0 at that point, onSaveChanged and onSaveCompleted return at once. So
	 * the replay only plays activation CGs and accepts reference tasks. The method always returns
	 * true.
	 */
	boolean init(Map<Integer, SaveInfo> initSaveInfos){
		// Zone status 0 keeps onSaveChanged and onSaveCompleted inert until the end of init sets
		// status 1.
		instZoneBean.setZonestatus(0);
		for(NpcConfig npcCfg : instZoneCfg.npcConfigs.values()){
			InstanceNpc instNpcBean = xbean.Pod.newInstanceNpc();
			instNpcBean.setNpcbaseid(npcCfg.npcBaseId);
			instNpcBean.setStatus(npcCfg.initStatus);
			instZoneBean.getNpcs().put(npcCfg.npcBaseId, instNpcBean);
		}
		for(NpcServiceConfig serviceCfg : instZoneCfg.npcServiceConfigs.values()){
			InstanceNpcServ instServiceBean = xbean.Pod.newInstanceNpcServ();
			instServiceBean.setServiceid(serviceCfg.serviceId);
			instServiceBean.setActid(serviceCfg.initAct);
			instZoneBean.getServices().put(serviceCfg.serviceId, instServiceBean);
		}
		for(Map.Entry<Integer, SaveInfo> saveInfo : initSaveInfos.entrySet()){
			xbean.InstanceSave instSaveBean = xbean.Pod.newInstanceSave();
			instSaveBean.setSaveid(saveInfo.getKey());
			instSaveBean.setStatus(saveInfo.getValue().status);
			instSaveBean.setSavescore(saveInfo.getValue().score);
			instZoneBean.getSaves().put(saveInfo.getKey(), instSaveBean);
		}
		// Saves are walked in the config's sequence order, and saves missing either a config or a
		// bean are skipped.
		for(int saveId : instZoneCfg.getSeqSaveIds()){
			InstanceSaveConfig saveCfg = instZoneCfg.instSaveConfigs.get(saveId);
			if(null == saveCfg){
				continue;
			}
			xbean.InstanceSave instSaveBean = instZoneBean.getSaves().get(saveId);
			if(null == instSaveBean){
				continue;
			}
			// Status 1 saves are left untouched, because activation only runs for status 2 and 3.
			if(1 == instSaveBean.getStatus()){
				continue;
			}else if(2 == instSaveBean.getStatus()){
				onSaveActived(saveId);
			}else if(3 == instSaveBean.getStatus()){
				onSaveActived(saveId);
				onSaveCompleted(saveId);
			}
		}
		
		// The scenes are built after NPC statuses are final, so each dynamic map starts with the
		// correct NPC visibility.
		initMap();
		
		onCreated();
		// Only from here on do save, event and NPC-service handlers act on this zone.
		instZoneBean.setZonestatus(1);
		return true;
	}
	
	/**
	 * Only maps flagged dynamic get a scene, and it is owned by instZoneKey. npcstates lists every
	 * NPC of the zone, but addnpcs holds only the NPCs whose config places them on the map being
	 * built.
	 */
	private void initMap(){
		for(MapConfig mapCfg : instZoneCfg.maps.values()){
			int mapId = mapCfg.id;
			if(mapCfg.dynamic == 1){
				DynamicSceneParams params = new DynamicSceneParams();
				for(InstanceNpc instNpcBean : instZoneBean.getNpcs().values()){
					// Encodes visibility as status minus one: status 1 (shown) gives 0 and status
					// 2 gives 1, the same encoding changeNpcStatus sends later.
					int hide = 1;
					if(1 == instNpcBean.getStatus()){
						hide = 0;
					}
					params.npcstates.put(instNpcBean.getNpcbaseid(), hide);
					NpcConfig npcCfg = instZoneCfg.npcConfigs.get(instNpcBean.getNpcbaseid());
					if(npcCfg.mapId == mapId){
						CreateNpcInfo createinfo = new CreateNpcInfo();
						createinfo.npcid = instNpcBean.getNpcbaseid();
						createinfo.xpos = npcCfg.posx;
						createinfo.ypos = npcCfg.posy;
						createinfo.zpos = npcCfg.posz;
						params.addnpcs.add(createinfo);
					}
				}
				DynamicSceneUtil.createDynamicScene(mapId, getInstZonekey(), instZoneCfg.name, true, 30, 0, params.marshal(new OctetsStream()));
			}
		}
	}
	
	/**
	 * Schedules the auto-refresh timer under timer id 0. It does so only once: an existing timer 0
	 * returns early. It also requires auto refresh to be enabled and the config to yield a
	 * positive refresh time.
	 */
	protected void onCreated(){
		InstanceTimer instTimerBean = instZoneBean.getTimers().get(0);
		if(null != instTimerBean){
			return;
		}
		long now = System.currentTimeMillis();
		if(!instZoneCfg.isAutoRefresh()){
			return;
		}
		
		long refreshTime = instZoneCfg.getRefreshTime(now);
		if(refreshTime <= 0){
			return;
		}
		
		instTimerBean = xbean.Pod.newInstanceTimer();
		instZoneBean.getTimers().put(0, instTimerBean);
		instTimerBean.setStarttime(System.currentTimeMillis());
		instTimerBean.setStatus(1);
		// When the next refresh falls within minLiveTime, the refresh after it is used instead.
		// Example: now=0, refresh at 5 min, minLiveTime 10 min. The period of 5 min is ≤ 10 min,
		// so getRefreshTime is called for 5 min + 1 s. If it returns 24 h, the period becomes 24
		// h. If it returns ≤0, the period falls back to minLiveTime.
		long refreshPeriod = refreshTime - now;
		if(refreshPeriod <= instZoneCfg.minLiveTime){
			refreshTime = instZoneCfg.getRefreshTime(refreshTime + 1000);
			if(refreshTime <= 0){
				refreshPeriod = instZoneCfg.minLiveTime;
			}else{
				refreshPeriod = refreshTime - now;
			}
		}
		// The future is kept in the Timerfutures table and its key on the timer bean, so
		// processTimer and destroy can later find and cancel it.
		xbean.TimerFuture futureBean = Pod.newTimerFuture();
		futureBean.setFuture(Executor.getInstance().schedule(new ares.logic.instancezone.timer.InstanceTimer(instZoneKey, 0), refreshPeriod, TimeUnit.MILLISECONDS));
		Long futureKey = Timerfutures.insert(futureBean);
		instTimerBean.setFuturekey(futureKey);
	}
	
	/**
	 * Callers pass save ids that have a config, because saveCfg is used without a check. The CG
	 * goes to every role in the zone, while reference tasks go only to legal roles.
	 */
	private void onSaveActived(int saveId){
		onSaveChanged(new SaveCondition(saveId, SaveCondition.CHANGE_TYPE_ACTIVE));
		InstanceSaveConfig saveCfg = instZoneCfg.instSaveConfigs.get(saveId);
		playCG(getRoleIds(), saveId, saveCfg.activeCG);
		for(final Long l : getLegalRoleIds()){
			long roleId = l;
			acceptSaveRefTask(roleId, saveId);
		}
	}
	
	/**
	 * The order matters. First the completion is stored and NPCs, services and timers react. Then
	 * rewards are paid. Finally the finish-save check runs, and every save is tested for
	 * activation, so completing one save can chain into activating the next.
	 */
	public void onSaveCompleted(int saveId){
		onSaveChanged(new SaveCondition(saveId, SaveCondition.CHANGE_TYPE_COMPLETE));
		// 自身被销毁的话
		if(1 != getZoneState()){
			return;
		}
		
		
		processSaveAwards(saveId);
		triggerLoot(saveId);
		
		if(saveId == instZoneCfg.getFinishSave()){
			onZoneCompleted();
		}

		// triggerSaveActived sets status 2 as a side effect and returns false for saves already
		// active or completed, so each save is activated at most once.
		for(Integer activeSaveId : instZoneCfg.instSaveConfigs.keySet()){
			if(triggerSaveActived(activeSaveId)){
				onSaveActived(activeSaveId);
			}
		}
	}
	
	/**
	 * Uses the team of the first role in the zone and submits a PShituAddZuoyeTeamCount for each
	 * normal member, with config id 2 and count 1. Nothing happens when the zone is empty or that
	 * role has no team.
	 */
	protected void onZoneCompleted(){
		if(instZoneBean.getRoleids().size() > 0){
			int configId = 2;
			Team team = TeamManager.selectTeamByRoleId(instZoneBean.getRoleids().get(0));
			if (team != null){
				for(final Long l : team.getNormalMemberIds()){
					long rid = l;
					if(Thread.currentThread() != null){
						Procedure.pexecuteWhileCommit(new PShituAddZuoyeTeamCount(rid, configId, 1, team.getNormalMemberIds()));
					}else{
						new PShituAddZuoyeTeamCount(rid, configId, 1, team.getNormalMemberIds()).submit();
					}
				}
			}
		}
	}
	
	/**
	 * Non-positive CG ids play nothing. A role is skipped when getCGFlag returns 1 for this zone
	 * and save.
	 */
	protected void playCG(Collection<Long> roleIds, int saveId, int cgId){
		if(cgId <= 0){
			return;
		}
		for(Long l : roleIds){
			long roleId = l;
			int canPlay = InstanceZonesRole.getCGFlag(roleId, getInstZoneId(), saveId);
			if(canPlay == 1){
				continue;
			}
			CGPlayUtil.sendStartCGProtocal(roleId, cgId);
		}
	}
	
	private boolean triggerLoot(int saveId){
		InstanceSaveConfig saveCfg = instZoneCfg.instSaveConfigs.get(saveId);
		if(null == saveCfg){
			return false;
		}
		return true;
	}
	
	public boolean openChest(long roleId, long npcKey){
		return true;
	}
	
	/**
	 * For teamType 0 the owner id is a role id and is returned directly. Otherwise it is a team
	 * id: the method returns the leader when the leader is a legal role, otherwise the first legal
	 * role, and 0 when the team no longer exists.
	 */
	protected long getLegalOwnRoleId(){
		if(0 == instZoneCfg.teamType){
			return getZoneBean().getOwnerid();
		}else{
			Team team = TeamManager.getTeamByTeamID(getZoneBean().getOwnerid());
			if(null == team){
				return 0L;
			}
			List<Long> legalrIds = getLegalRoleIds();
			if(legalrIds.contains(team.getTeamLeaderId())){
				return team.getTeamLeaderId();
			}else{
				return legalrIds.get(0);
			}
		}
		
	}
	
	/**
	 * Pays out one completed save. For each legal role it reads the accumulated score (0 if none),
	 * decides the leader flag and team size, pays the score award and the standard save award, and
	 * records the hard level. Then it starts the roll award and clears the scores.
	 */
	private void processSaveAwards(int saveId){
		Team team = null;
		int teamNum=1;
		// For any teamType other than 0, the owner id is read as a team id, and all member roles
		// are locked before awards touch them.
		if(0 != instZoneCfg.teamType){
			team = TeamManager.getTeamByTeamID(getZoneBean().getOwnerid());
			Lockeys.lock(Lockeys.get(Locks.ROLELOCK, instZoneBean.getRoleids()));
		}
		xbean.InstanceSave instSaveBean = instZoneBean.getSaves().get(saveId);
		// 非法队伍成员无权角色战利品
		List<Long> legalRoleIds = getLegalRoleIds();
		boolean hasReturnRole = ReturnAwardManager.hasReturnRole(legalRoleIds, false);
		for(Long l : legalRoleIds){
			long roleId = l;
			Integer score = instSaveBean.getRolescores().get(roleId);
			if(null == score){
				score = 0;
			}
			boolean isLeader=false;
			// The leader flag and team size are only set when the team has more than one normal
			// member. Example: with a three-member team the leader gets isLeader=true and
			// teamNum=3. With a one-member team or no team, isLeader stays false and teamNum stays
			// 1.
			if(null != team){
				if(team.getNormalMemberIds().size()>1){
					isLeader = team.isTeamLeader(roleId);
					teamNum = team.getNormalMemberIds().size();
				}
			}
			Map<Integer, AwardItem> scoreAwards = processRoleSaveScore(saveId, roleId, score, isLeader);
			// The leader notice is sent only when a score award was actually paid and the zone is
			// not excluded by isLegalMessage.
			if(null != scoreAwards && isLeader){
				boolean isLegalMessage = isLegalMessage();
				if(isLegalMessage){
					Message.psendMsgNotify(roleId, 147185, null);
				}
			}
			InstanceZonesRole.distributeSaveAward(roleId, instZoneCfg, saveId, isLeader, hasReturnRole, teamNum);
			processRoleHardlevel(roleId, getZoneBean().getHardlevel());
		}
		distributeRollAward(saveId);
		// Clearing per-role scores means a save that is completed again starts scoring from zero.
		instSaveBean.getRolescores().clear();
	}
	
	/**
	 * Creates a roll over the deduplicated legal roles. Any exception is printed and swallowed, so
	 * a roll failure does not stop the rest of the completion.
	 */
	private void distributeRollAward(int saveId) {
		try {
			InstanceSaveConfig instSaveCfg = instZoneCfg.instSaveConfigs.get(saveId);
			if(instSaveCfg == null){
				return;
			}
			int rollConfid = instSaveCfg.rollAwardId;
			if(rollConfid == 0) // 0未任何意义，无需roll点
				return;
			
			Set<Long> roleids = new HashSet<>();
			roleids.addAll(getLegalRoleIds()); //剔除了团队外角色
			CommonUtil.executeProcedure(new PCreateRoll(rollConfid, roleids));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	
	/**
	 * Chooses the score award by the zone's hard level: 0 uses scoreAwardId, 1 uses scoreAwardId2,
	 * 2 uses scoreAwardId3. Any other level keeps -1. A non-positive id returns null without
	 * paying. The award formula receives Score, Lv, Saveid and IsTL.
	 */
	protected Map<Integer, AwardItem> processRoleSaveScore(int saveId, long roleId, int score, boolean isLeader){
		InstanceSaveConfig saveCfg = instZoneCfg.instSaveConfigs.get(saveId);
		int hardLevel=getZoneBean().getHardlevel();
		int scoreAwardId=-1;
		switch(hardLevel){
		case 0:scoreAwardId=saveCfg.scoreAwardId;
		break;
		case 1:scoreAwardId=saveCfg.scoreAwardId2;
		break;
		case 2:scoreAwardId=saveCfg.scoreAwardId3;
	    break;
		}
		if(scoreAwardId <= 0){
			return null;
		}
		Map<String, Object> paras = new HashMap<>();
		paras.put("Score", score);
		paras.put("Lv", Properties.selectLevel(roleId));
		paras.put("Saveid", saveId);
		paras.put("IsTL", isLeader);
		
		return AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(roleId, scoreAwardId, ItemFromEnum.Fuben_Save_Score_Award).setParas(paras).builder());
	}
	
	/**
	 * An empty role list advances the sub-save count without giving anyone score.
	 */
	public boolean updateSubSave(int saveId, int subsaveId, int addCount){
		return updateSubSave(new LinkedList<Long>(), saveId, subsaveId, addCount);
	}
	
	public boolean updateSubSave(long roleId, int saveId, int subsaveId, int addCount){
		List<Long> roleIds = new LinkedList<>();
		roleIds.add(roleId);
		return updateSubSave(roleIds, saveId, subsaveId, addCount);
	}
	
	/**
	 * Rejects the update unless all of these hold: addCount is positive, configs exist, the save
	 * is active (status 2), no conflicting sub-save is complete, and the count is below max. The
	 * count is clamped, but score uses the full addCount. Example: max 5, count 3, add 4 gives a
	 * count of 5, and each role gets eachScore×4, capped at maxScore.
	 */
	public boolean updateSubSave(List<Long> roleIds, int saveId, int subSaveId, int addCount){
		if(addCount <= 0){
			return false;
		}
		InstanceSaveConfig saveCfg = instZoneCfg.instSaveConfigs.get(saveId);
		if(null == saveCfg){
			return false;
		}
		SubSaveConfig subSaveCfg = saveCfg.subSaveConfigs.get(subSaveId);
		if(null == subSaveCfg){
			return false;
		}
		xbean.InstanceSave instSaveBean = instZoneBean.getSaves().get(saveId);
		if(null == instSaveBean){
			return false;
		}
		if(2 != instSaveBean.getStatus()){
			return false;
		}
		for(Integer conflictId : subSaveCfg.conflictSubSaveIds){
			if(isSubSaveCompleted(saveId, conflictId)){
				return false;
			}
		}
		Integer count = instSaveBean.getSubsaves().get(subSaveId);
		if(null == count){
			count = 0;
		}
		if(count >= subSaveCfg.maxCount){
			return false;
		}
		// Because counts already at max were rejected above, reaching max here happens once, so
		// onSubSaveCompleted fires at most once per sub-save.
		count = Math.min(subSaveCfg.maxCount, count + addCount);
		instSaveBean.getSubsaves().put(subSaveId, count);
		
		for(Long l : roleIds){
			long roleId = l;
			awardRoleScore(roleId, instSaveBean, saveCfg.maxScore, subSaveCfg.getEachScore(roleId) * addCount);
		}
		onSubSaveChanged(saveId, subSaveId, count, subSaveCfg.maxCount);
		return true;
	}
	
	/**
	 * Adds score only while the save is active (status 2), capped by the save's maxScore.
	 */
	protected void awardRoleScore(List<Long> roleIds, int saveId, int addScore){
		xbean.InstanceSave instSaveBean = instZoneBean.getSaves().get(saveId);
		if(null == instSaveBean){
			return;
		}
		if(2 != instSaveBean.getStatus()){
			return;
		}
		InstanceSaveConfig saveCfg = instZoneCfg.instSaveConfigs.get(saveId);
		if(null == saveCfg){
			return;
		}
		awardRoleScore(roleIds, instSaveBean, saveCfg.maxScore, addScore);
	}
	
	/**
	 * A role already at the cap is skipped. Otherwise the new score is the old score plus
	 * addScore, clamped. Example: maxScore 100, old score 90, add 30 gives 100.
	 */
	void awardRoleScore(List<Long> roleIds, xbean.InstanceSave instSaveBean, int maxScore, int addScore){
		if(addScore <= 0){
			return;
		}
		for(Long l : roleIds){
			long roleId = l;
			Integer oldScore = instSaveBean.getRolescores().get(roleId);
			if(null == oldScore){
				oldScore = 0;
			}else{
				if(oldScore >= maxScore){
					continue;
				}
			}
			int newscore = Math.min(maxScore, oldScore + addScore);
			instSaveBean.getRolescores().put(roleId, newscore);
		}	
	}
	
	/**
	 * Single-role form of the clamp above, used by updateSubSave and onSubSaveCompleted.
	 */
	void awardRoleScore(long roleId, xbean.InstanceSave instSaveBean, int maxScore, int addScore){
		if(addScore <= 0){
			return;
		}
		Integer oldScore = instSaveBean.getRolescores().get(roleId);
		if(null == oldScore){
			oldScore = 0;
		}else{
			if(oldScore >= maxScore){
				return;
			}
		}
		int newscore = Math.min(maxScore, oldScore + addScore);
		instSaveBean.getRolescores().put(roleId, newscore);
	}
	
	/**
	 * Completion of the sub-save is triggered only when the count reaches its configured maximum.
	 */
	void onSubSaveChanged(int saveId, int subSaveId, int count, int maxCount){
		sendSave(saveId);
		if(count >= maxCount){
			onSubSaveCompleted(saveId, subSaveId);
		}
	}
	
	private void sendSave(int saveId){
	}
	
	/**
	 * Gives every role in the zone, not just legal roles or contributors, the sub-save finish
	 * score. It then announces the sub-save state through onSaveChanged and completes the whole
	 * save if canComplete now holds.
	 */
	protected void onSubSaveCompleted(int saveId, int subSaveId){
		InstanceSaveConfig saveCfg = instZoneCfg.instSaveConfigs.get(saveId);
		if(null == saveCfg){
			return;
		}
		SubSaveConfig subSavCfg = saveCfg.subSaveConfigs.get(subSaveId);
		if(null == subSavCfg){
			return;
		}
		xbean.InstanceSave instSaveBean = instZoneBean.getSaves().get(saveId);
		if(null == instSaveBean){
			return;
		}
		for(Long l : instZoneBean.getRoleids()){
			long roleId = l;
			awardRoleScore(roleId, instSaveBean, saveCfg.maxScore, subSavCfg.getFinishScore(roleId));
		}
		
		SaveCondition condition = new SaveCondition(saveId, SaveCondition.CHANGE_TYPE_SUBSAVES);
		Map<Integer, Boolean> subsavesStatus = getSubSaveStatus(saveId);
		// Returns null when the save is still at status 1. In that case no condition is raised and
		// no save completion is attempted.
		if(null == subsavesStatus){
			return;
		}
		condition.setSubSaves(subsavesStatus);
		onSaveChanged(condition);
		if(triggerSaveCompleted(saveId)){
			onSaveCompleted(saveId);
		}
	}
	
	/**
	 * Runs only while the zone is live. Activation and completion are stored on every role only
	 * when refreshType is non-zero, while sub-save changes are never stored. Every NPC config,
	 * service config and timer config is then asked whether this condition changes it.
	 */
	private void onSaveChanged(SaveCondition saveCondition){
		if(1 != getZoneState()){
			return;
		}
		
		if(SaveCondition.CHANGE_TYPE_ACTIVE == saveCondition.changeType){
			SaveInfo saveInfo = new SaveInfo(saveCondition.saveId, 2, 0);
			Map<Integer, SaveInfo> newSaves = new HashMap<>();
			newSaves.put(saveCondition.saveId, saveInfo);
			List<Long> roleIds = new LinkedList<>();
			roleIds.addAll(instZoneBean.getRoleids());
			if(0 != instZoneCfg.refreshType){
				new PUpdateRolesSave(getInstZoneId(), roleIds, newSaves).call();
			}
		}else if(SaveCondition.CHANGE_TYPE_COMPLETE == saveCondition.changeType){
			xbean.InstanceSave instSaveBean = getSaveBean(saveCondition.saveId);
			// The stored completion score is whatever setSaveScore last set on the save bean,
			// which starts at the score given in initSaveInfos or 0.
			SaveInfo saveinfo = new SaveInfo(saveCondition.saveId, 3, instSaveBean.getSavescore());
			Map<Integer, SaveInfo> newSaves = new HashMap<>();
			newSaves.put(saveCondition.saveId, saveinfo);
			List<Long> roleIds = new LinkedList<>();
			roleIds.addAll(instZoneBean.getRoleids());
			if(0 != instZoneCfg.refreshType){
				new PUpdateRolesSave(getInstZoneId(), roleIds, newSaves).call();
			}
		}
		// npc状态
		for(NpcConfig npcCfg : instZoneCfg.npcConfigs.values()){
			Integer status = npcCfg.getSaveNpcChange(saveCondition);
			if(null != status){
				changeNpcStatus(npcCfg.npcBaseId, status);
			}
		}
		// 服务状态
		for(NpcServiceConfig serviceCfg : instZoneCfg.npcServiceConfigs.values()){
			Integer actId = serviceCfg.getSaveChange(saveCondition);
			if(null != actId){
				changeServiceAct(serviceCfg.serviceId, actId);
			}
		}
		
		processTimer(saveCondition);
	}
	
	/**
	 * A start timer is created only if that timer id has never existed. It then runs once after
	 * startTimer.time milliseconds. End timers that were never started are skipped. Started ones
	 * are marked status 2 with an end time, their future is cancelled without interrupting, and
	 * their Timerfutures row is removed.
	 */
	private void processTimer(SaveCondition saveCondition){
		TimerConfig startTimer = instZoneCfg.getStartTimerByCondition(saveCondition);
		if(null != startTimer){
			InstanceTimer instTimerBean = instZoneBean.getTimers().get(startTimer.timerId);
			if(null != instTimerBean){
				return;
			}
			instTimerBean = xbean.Pod.newInstanceTimer();
			instZoneBean.getTimers().put(startTimer.timerId, instTimerBean);
			instTimerBean.setStarttime(System.currentTimeMillis());
			instTimerBean.setStatus(1);
			TimerFuture futureBean = Pod.newTimerFuture();
			futureBean.setFuture(Executor.getInstance().schedule(new ares.logic.instancezone.timer.InstanceTimer(instZoneKey, startTimer.timerId), startTimer.time, TimeUnit.MILLISECONDS));
			Long futurekey = Timerfutures.insert(futureBean);
			instTimerBean.setFuturekey(futurekey);
		}
		
		Set<TimerConfig> endTimers = instZoneCfg.getEndTimerByCondition(saveCondition);
		for(TimerConfig endTimer : endTimers){
			InstanceTimer instTimerBean = instZoneBean.getTimers().get(endTimer.timerId);
			if(null == instTimerBean){
				continue;
			}
			instTimerBean.setEndtime(System.currentTimeMillis());
			instTimerBean.setStatus(2);
			TimerFuture futureBean = Timerfutures.get(instTimerBean.getFuturekey());
			if(null != futureBean){
				futureBean.getFuture().cancel(false);
			}
			Timerfutures.remove(instTimerBean.getFuturekey());
		}
	}
	
	/**
	 * Accepts only status 1 or 2, and an unchanged status returns false without sending anything.
	 * Otherwise it tells every map of the zone the new visibility as status minus one, so status 2
	 * is sent as 1, which matches initMap. The message goes out when the transaction commits.
	 */
	private boolean changeNpcStatus(int npcBaseId, int newStatus){
		if(1 != newStatus && 2 != newStatus){
			return false;
		}
		InstanceNpc instNpcBean = instZoneBean.getNpcs().get(npcBaseId);
		if(null == instNpcBean){
			return false;
		}
		if(instNpcBean.getStatus() == newStatus){
			return false;
		}
		instNpcBean.setStatus(newStatus);
		
		GHideOrShowDynamicNpc gSend = new GHideOrShowDynamicNpc();
		gSend.mapid.addAll(getZoneConfig().maps.keySet());
		gSend.ownerid = getInstZonekey();
		gSend.npcstats.put(npcBaseId, newStatus - 1);
		GsClient.pSendWhileCommit(gSend);
		return true;
	}
	
	/**
	 * Negative ids are rejected, but 0 is accepted. With 0, sendNpcServices hides the service and
	 * actNpcService refuses it.
	 */
	private boolean changeServiceAct(int serviceId, int actId){
		if(actId < 0){
			return false; 
		}
		InstanceNpcServ instServiceBean = instZoneBean.getServices().get(serviceId);
		if(null == instServiceBean){
			return false;
		}
		if(instServiceBean.getActid() == actId){
			return false;
		}
		instServiceBean.setActid(actId);
		return true;
	}
	
	/**
	 * Returns null when the save has no config or bean or is still at status 1. Otherwise it
	 * returns each configured sub-save id mapped to whether it is complete.
	 */
	private Map<Integer, Boolean> getSubSaveStatus(int saveId){
		InstanceSaveConfig saveCfg = instZoneCfg.instSaveConfigs.get(saveId);
		if(null == saveCfg){
			return null;
		}
		xbean.InstanceSave instSaveBean = instZoneBean.getSaves().get(saveId);
		if(null == instSaveBean){
			return null;
		}
		if(1 == instSaveBean.getStatus()){
			return null;
		}
		Map<Integer, Boolean> subSavesStatus = new HashMap<>();
		for(Integer subSaveId : saveCfg.subSaveConfigs.keySet()){
			boolean complete = Module.isSubSaveCompleted(instSaveBean, saveCfg, subSaveId);
			subSavesStatus.put(subSaveId, complete);
		}
		return subSavesStatus;
	}
	
	boolean isSaveCompleted(int saveId){
		xbean.InstanceSave instSaveBean = instZoneBean.getSaves().get(saveId);
		if(null == instSaveBean){
			return false;
		}
		return 3 == instSaveBean.getStatus();
	}
	
	boolean isSubSaveCompleted(int saveId, int subSaveId){
		xbean.InstanceSave instSaveBean = instZoneBean.getSaves().get(saveId);
		if(null == instSaveBean){
			return false;
		}
		if(1 == instSaveBean.getStatus()){
			return false;
		}
		InstanceSaveConfig saveCfg = instZoneCfg.instSaveConfigs.get(saveId);
		return Module.isSubSaveCompleted(instSaveBean, saveCfg, subSaveId);
	}
	
	public int getZoneState(){
		return instZoneBean.getZonestatus();
	}
	
	/**
	 * Already-active or completed saves return false. When canActive holds over all current saves,
	 * the save is created if needed and set to status 2 here, so the caller only runs the
	 * activation effects.
	 */
	private boolean triggerSaveActived(int saveId){
		xbean.InstanceSave instSaveBean = instZoneBean.getSaves().get(saveId);
		if(null != instSaveBean){
			if(3 == instSaveBean.getStatus()){
				return false;
			}
			if(2 == instSaveBean.getStatus()){
				return false;
			}
		}
		InstanceSaveConfig saveCfg = instZoneCfg.instSaveConfigs.get(saveId);
		if(null == saveCfg){
			return false;
		}
		if(saveCfg.canActive(instZoneBean.getSaves())){
			if(null == instSaveBean){
				instSaveBean = xbean.Pod.newInstanceSave();
				instZoneBean.getSaves().put(saveId, instSaveBean);
			}
			instSaveBean.setSaveid(saveId);
			instSaveBean.setStatus(2);
			return true;
		}
		return false;
	}
	
	/**
	 * Forces completion without checking sub-saves, but the save still has to be active.
	 */
	public boolean completeSave(int saveId){
		if(triggerSaveCompleted(saveId, false)){
			onSaveCompleted(saveId);
			return true;
		}else{
			return false;
		}
		
	}
	
	public boolean triggerSaveCompleted(int saveId){
		return triggerSaveCompleted(saveId, true);
	}
	
	/**
	 * Only an active save (status 2) can move to status 3. With validSubSave set, canComplete must
	 * also hold. A missing bean or any other status returns false.
	 */
	public boolean triggerSaveCompleted(int saveId, boolean validSubSave){
		xbean.InstanceSave instSaveBean = instZoneBean.getSaves().get(saveId);
		if(null == instSaveBean){
			return false;
		}
		if(3 == instSaveBean.getStatus()){
			return false;
		}
		if(1 == instSaveBean.getStatus()){
			return false;
		}
		if(2 == instSaveBean.getStatus()){
			InstanceSaveConfig saveCfg = instZoneCfg.instSaveConfigs.get(saveId);
			if(null == saveCfg){
				return false;
			}
			if(! validSubSave || saveCfg.canComplete(instSaveBean)){
				instSaveBean.setStatus(3);
				return true;
			}
		}
		
		return false;
	}
	
	
	/**
	 * First abandons any in-progress task in the zone's reference task line. When the zone has no
	 * such line, nothing is accepted. When the save has no reference task, the old task is dropped
	 * anyway. getCurActiveSave returns 0 when nothing is active, which takes that path.
	 */
	public void acceptSaveRefTask(long roleId, int saveId){
		boolean result = abondonRefTask(roleId);
		if(!result){
			return ;
		}
		InstanceSaveConfig saveCfg = instZoneCfg.instSaveConfigs.get(saveId);
		if(null == saveCfg || saveCfg.refTaskId <= 0){
			return ;
		}
		new PAcceptScenarioTask(roleId, saveCfg.refTaskId,getZoneBean().getHardlevel()).call();
	}
	
	/**
	 * Returns false only when the zone has no reference task line. It returns true even if no task
	 * was in progress.
	 */
	public boolean abondonRefTask(long roleId){
		int taskLineId = instZoneCfg.getRefTaskLineId();
		if(taskLineId <= 0){
			return false;
		}
		ScenarioTaskColumn taskColumn = new ScenarioTaskColumn(roleId, false);
		ScenarioTask t =  taskColumn.getTaskByLineId(taskLineId);
		if(t!= null&&t.isProccessing()){
			t.abandon();
		}
		return true;
	}
	
	/**
	 * Unlike abondonRefTask, this abandons the task in the given line whether or not it is in
	 * progress.
	 */
	public boolean abondonMutexTask(long roleId,int taskLindId){
		if(taskLindId <= 0){
			return false;
		}
		ScenarioTaskColumn taskColumn = new ScenarioTaskColumn(roleId, false);
		ScenarioTask t = taskColumn.getTaskByLineId(taskLindId);
		if(t!= null){
			t.abandon();
		}
		return true;
	}
	
	/**
	 * Requires the NPC to be shown. It lists only services that this zone tracks and that have a
	 * positive action id. Then it adds the role's scenario quests for the NPC before sending.
	 */
	public boolean sendNpcServices(long roleId, long npcKey, int npcId){
		if(! isNpcShow(npcId)){
			return false;
		}
		List<Integer> services = NpcServiceManager.getInstance().getServicesIdsByNpcKey(roleId, npcKey);
		if(CommonUtil.isEmpty(services)){
			return false;
		}
		SVisitNpc send = new SVisitNpc();
		send.npckey = npcKey;
		for(int i=0; i<services.size(); i++){
			Integer serviceId = services.get(i);
				InstanceNpcServ instServiceBean = instZoneBean.getServices().get(serviceId);
				if(null != instServiceBean){
					if(instServiceBean.getActid() > 0){
						send.services.add(serviceId);
					}
				}
		}
		CVisitNpc.getScenarioQuests(roleId, npcId, send);
		Onlines.getInstance().send(roleId, send);
		return true;
	}
	
	/**
	 * Requires a live zone and an event the config matches. It then runs the before hook, the
	 * event and the after hook, stopping at the first false.
	 */
	public boolean processEvent(Event event){
		if(1 != instZoneBean.getZonestatus()){
			return false;
		}
		if(!instZoneCfg.matchEvent(event)){
			return false;
		}
		if(!beforeEventProcess(event)){
			return false;
		}
		if(!event.process(this)){
			return false;
		}
		if(!afterEventProcess(event)){
			return false;
		}
		return true;
	}
	
	/**
	 * Hook for subclasses; returning false blocks the event before it runs.
	 */
	public boolean beforeEventProcess(Event event){
		return true;
	}
	
	public boolean afterEventProcess(Event event){
		return true;
	}
	
	public boolean processOtherEvent(OtherEvent e){
		return true;
	}
	
	/**
	 * After the zone, membership and NPC checks, the action id comes from the service's current
	 * state. The config's params are added after the call values, so a config key such as
	 * serviceid overrides the value passed in.
	 */
	public boolean actNpcService(long roleId, long npcKey, int npcId, int serviceId){
		if(1 != instZoneBean.getZonestatus()){
			Message.sendMsgNotify(roleId, 160661, null);
			return false;
		}
		if(! instZoneBean.getRoleids().contains(roleId)){
			Message.sendMsgNotify(roleId, 160662, null);
			return false;
		}
		if(! isNpcShow(npcId)){
			return false;
		}
		int actId = getNpcServiceAct(serviceId);
		if(actId <= 0){
			return false;
		}
		ActionConfig actCfg = Module.getInstance().getActionConfig(actId);
		if(null == actCfg){
			return false;
		}
		Map<String, Object> params = new HashMap<>();
		params.put("roleid", roleId);
		params.put("npckey", npcKey);
		params.put("npcid", npcId);
		params.put("serviceid", serviceId);
		params.putAll(actCfg.params);
		Act act = InstanceZoneFactory.createAction(actCfg, params);
		if(null == act){
			return false;
		}
		return act.process(this);
	}
	
	/**
	 * Maps save id to status for saves in the config sequence that have a bean. Saves outside
	 * getSeqSaveIds are not reported.
	 */
	Map<Integer, Integer> getSavesStatus(){
		Map<Integer, Integer> savesStatus = new HashMap<>();
		for(int saveId : instZoneCfg.getSeqSaveIds()){
			xbean.InstanceSave saveBean = instZoneBean.getSaves().get(saveId);
			if(null != saveBean){
				savesStatus.put(saveId, saveBean.getStatus());
			}
		}
		return savesStatus;
	}
	
	/**
	 * Matches on the stored saveid field rather than the map key. init and triggerSaveActived both
	 * keep the two equal.
	 */
	protected xbean.InstanceSave getSaveBean(int saveId){
		for(xbean.InstanceSave saveBean : instZoneBean.getSaves().values()){
			if(saveId == saveBean.getSaveid()){
				return saveBean;
			}
		}
		return null;
	}
	
	public void setSaveScore(int saveId, int score){
		xbean.InstanceSave saveBean = getSaveBean(saveId);
		if(null == saveBean){
			return;
		}
		saveBean.setSavescore(score);
	}
	
	/**
	 * Status 1 is the only status treated as shown. An NPC the zone does not track counts as
	 * hidden.
	 */
	boolean isNpcShow(int npcId){
		InstanceNpc instNpcBean = instZoneBean.getNpcs().get(npcId);
		if(null == instNpcBean){
			return false;
		}
		return 1 == instNpcBean.getStatus();
	}
	
	/**
	 * Returns 0 for an untracked service, and callers treat 0 as having no action.
	 */
	int getNpcServiceAct(int serviceId){
		InstanceNpcServ instServiceBean = instZoneBean.getServices().get(serviceId);
		if(null == instServiceBean){
			return 0;
		}
		return instServiceBean.getActid();
	}
	
	boolean isEmpty(){
		return instZoneBean.getRoleids().isEmpty();
	}
	
	boolean isFull(){
		return instZoneBean.getRoleids().size() >= instZoneCfg.maxRoleNum;
	}
	
	boolean canDestroy(boolean force){
		if(force){
			return true;
		}
		return isEmpty();
	}
	
	/**
	 * Starts from the zone's initial position. The active save's own position is used when that
	 * save sets a mapId other than -1. A static map uses a plain goto, while a dynamic map enters
	 * the scene owned by instZoneKey.
	 */
	private boolean transferRoleToZone(long roleId){
		int mapId = instZoneCfg.initMapId;
		int posx = instZoneCfg.initPosx;
		int posy = instZoneCfg.initPosy;
		int posz = instZoneCfg.initPosz;
		int curActSave = getCurActiveSave();
		if(curActSave > 0){
			InstanceSaveConfig saveCfg = instZoneCfg.instSaveConfigs.get(curActSave);
			if(null != saveCfg && saveCfg.mapId != -1){
				mapId = saveCfg.mapId;
				posx = saveCfg.posx;
				posy = saveCfg.posy;
				posz = saveCfg.posz;
			}
		}
		
		MapConfig mapCfg = instZoneCfg.maps.get(mapId);
		if(mapCfg.dynamic == 0){
			return Transfer.justGotoWhileCommit(roleId, mapId, posx, posy, posz, 516017);
		}else{
			return DynamicSceneUtil.enterDynamicSceneWhileCommit(roleId, mapId, posx, posy, posz, instZoneKey, instZoneCfg.name, -1, 0, 516017, null);
		}
	}
	
	/**
	 * Both the notice and the move take effect only when the current transaction commits.
	 */
	public void transferRoleOutZone(long roleId){
		Message.psendMsgNotifyWhileCommit(roleId, 143258);
		Transfer.justGotoWhileCommit(roleId, instZoneCfg.outMapId, instZoneCfg.outPosx, instZoneCfg.outPosy, instZoneCfg.outPosz, 516017);
	}
	
	/**
	 * Byte 0 tells the client the role entered; onLeave sends 1 for leaving.
	 */
	private void sendZoneInfo(long roleId){
		CommonUtil.sendProtocol(roleId, new SRoleInOutInstZone(getInstZoneId(), Conv.toByte(0)));
	}
	
	/**
	 * Re-admits a role on login. A role not yet listed is added only if there is room, and
	 * otherwise is moved out. A role whose progress cannot sync is also moved out. A role already
	 * standing on one of the zone's maps is not transferred again.
	 */
	boolean enterWhileOnline(long roleId, long sceneId){
		if(! instZoneBean.getRoleids().contains(roleId)){
			if(instZoneBean.getRoleids().size() >= instZoneCfg.maxRoleNum){
				transferRoleOutZone(roleId);
				return false;
			}
			instZoneBean.getRoleids().add(roleId);
		}
		
		InstanceZonesRole instZonesRole = InstanceZonesRole.getInstanceZoneRole(roleId, false);
		if(! instZonesRole.canSync(this)){
			transferRoleOutZone(roleId);
			return false;
		}else{
			instZonesRole.syncZoneSave(this);
			acceptSaveRefTask(roleId, getCurActiveSave());
			sendZoneInfo(roleId);
			// The scene id is narrowed to an int so it can be compared against the config's map
			// ids.
			if(instZoneCfg.maps.containsKey((int)sceneId)){
				return true;
			}else{
				return transferRoleToZone(roleId);
			}
		}
	}
	
	/**
	 * Only drops the role from the list, leaving Role2instancezone untouched. The object form of
	 * remove is used because the argument is a boxed Long, so it does not remove by index.
	 */
	boolean leaveWhileOffline(long roleId){
		boolean removed = instZoneBean.getRoleids().remove(new Long(roleId));
		if(! removed){
			return false;
		}
		if(checkEmpty()){
			onEmpty(roleId, true);
		}
		return true;
	}
	
	/**
	 * Moving to a map outside the zone counts as leaving, which for a team leader takes every
	 * normal member out. Moving within the zone replays the current save's activation CG for that
	 * role.
	 */
	public void afterGoto(long roleId, long oldSceneId, long newSceneId){
		int newMapId = (int)newSceneId;
		if(! instZoneCfg.maps.containsKey(newMapId)){
			leave(roleId);
		}else{
			InstanceSaveConfig saveCfg = instZoneCfg.instSaveConfigs.get(getCurActiveSave());
			List<Long> roleIds = new LinkedList<>();
			roleIds.add(roleId);
			if(null != saveCfg){
				playCG(roleIds, getCurActiveSave(), saveCfg.activeCG);
			}
		}
	}
	
	/**
	 * Battle ids are collected into a set so a battle shared by several roles ends once.
	 */
	private void forceEndAllBattle(){
		Set<Long> battleIds = new HashSet<>();
		for(Long l : instZoneBean.getRoleids()){
			long roleId = l;
			Long battleId = Roleid2battleid.select(roleId);
			if(null != battleId){
				battleIds.add(battleId);
			}
		}
		for(Long l : battleIds){
			long battleId = l;
			new PBattleEnd(battleId, 0).call();
		}
	}
	
	/**
	 * The capacity checks use different notices. Example: maxRoleNum 5 with 5 inside gives the
	 * full notice. With 3 inside and 3 entering, 6 > 5 gives the would-overflow notice. Every
	 * entering role gets progress sync, task, zone info and a table mapping, but only the
	 * requesting role is transferred.
	 */
	public boolean enter(long roleId){
		List<InstanceZonesRole> enterRoles = getValidEnterRoles(roleId, true);
		if(CommonUtil.isEmpty(enterRoles)){
			return false;
		}
		if(instZoneBean.getRoleids().size() >= instZoneCfg.maxRoleNum){
			Message.psendMsgNotify(roleId, 143031, Message.getStringList(instZoneCfg.maxRoleNum));
			return false;
		}
		if(instZoneBean.getRoleids().size() + enterRoles.size() > instZoneCfg.maxRoleNum){
			Message.psendMsgNotify(roleId, 142947, Message.getStringList(instZoneCfg.maxRoleNum));
			return false;
		}
		List<Long> roleIds = new LinkedList<>();
		for(InstanceZonesRole enterRole : enterRoles){
			synInstHardlevel(enterRole);//同步进入副本时，此角色副本中已经有的难度进度
			enterRole.syncZoneSave(this);
			acceptSaveRefTask(enterRole.getRoleId(), getCurActiveSave());
			sendZoneInfo(enterRole.getRoleId());
			if(!instZoneBean.getRoleids().contains(enterRole.getRoleId())){
				instZoneBean.getRoleids().add(enterRole.getRoleId());
			}
			// Clears any earlier mapping for the role before inserting this zone's key.
			Role2instancezone.remove(enterRole.getRoleId());
			Role2instancezone.insert(enterRole.getRoleId(), instZoneKey);
			roleIds.add(enterRole.getRoleId());
			instZoneEvent(enterRole.getRoleId(),getInstZoneId());
			
		}
		if(!transferRoleToZone(roleId)){
			return false;
		}
		Procedure.pexecuteWhileCommit(new PClearFastTeamWaitInfo(roleId, true, 0));
		return true;
	}
	
	/**
	 * In a team, teamType 0 zones refuse entry. A leader brings all normal members, an absent
	 * member enters alone, and other members cannot enter. Without a team, teamType 1 refuses. All
	 * chosen roles are locked, and a single failed roll or validWhileEnter check rejects the whole
	 * group.
	 */
	private List<InstanceZonesRole> getValidEnterRoles(long roleId, boolean autoSync){
		List<Long> normalRoleIds = new LinkedList<>();
		Team team = TeamManager.getTeamByRoleId(roleId);
		if(null != team){
			if(0 == instZoneCfg.teamType){
				return null;
			}
			if(team.isTeamLeader(roleId)){
				normalRoleIds.addAll(team.getNormalMemberIds());
			}else if(team.isAbsentMember(roleId)){
				normalRoleIds.add(roleId);
			}else{
				return null;
			}
		}else{
			if(1 == instZoneCfg.teamType){
				return null;
			}
			normalRoleIds.add(roleId);
		}
		Lockeys.lock(Lockeys.get(Locks.ROLELOCK, normalRoleIds));
		if(!checkRoll(normalRoleIds))
			return null;
		
		List<InstanceZonesRole> enterRoles = new LinkedList<>();
		for(Long l : normalRoleIds){
			long enterRoleId = l;
			InstanceZonesRole instZonesRole = InstanceZonesRole.getInstanceZoneRole(enterRoleId, false);
			if(! instZonesRole.validWhileEnter(this, autoSync && enterRoleId == roleId, normalRoleIds)){
				return null;
			}
			enterRoles.add(instZonesRole);
		}
		return enterRoles;
	}

	/**
	 * 检查副本中配置的roll点是否次数已完，然后提示是哪些人次数已完
	 * @param normalRoleIds
	 * @return
	 */
	private boolean checkRoll(List<Long> normalRoleIds) {
		// With no rolls configured, nobody is blocked. A roll id with no config is logged and
		// skipped rather than blocking entry.
		if(instZoneCfg.rolls.isEmpty())
			return true;
		
		Set<Long> roleSet = new HashSet<Long>();
		for (int rollId : instZoneCfg.rolls) {
			SRollActivityAward conf = ConfigManager.getInstance().getConf(SRollActivityAward.class).get(rollId);
			if(conf == null){
				Module.logger.error("进入副本时，检查出roll点配置不对，副本中配置的roll点id为：" + rollId);
				continue;
			}
			
			for (Long roleid : normalRoleIds) {
				//进入副本时，检查每个roll点的是否次数已满
				if(!chckRoleRollCount(roleid, conf)){
					roleSet.add(roleid);
				}
			}
		}
		if(roleSet.size() == 0){
			return true;
		}else{
			StringBuffer illegalNames = new StringBuffer();
			for (Long roleid : roleSet) {
				illegalNames.append(Properties.selectRolename(roleid)).append("、");
			}
			String tempStr = illegalNames.toString();
			if(!CommonUtil.isEmpty(tempStr)){
				// Removes the trailing separator. Example: names A and B build "A、B、", which
				// becomes "A、B".
				tempStr = tempStr.substring(0, tempStr.length() - 1);
				Message.psendMsgNotifyWhileRollback(normalRoleIds, 170822, 0, Message.getStringList(tempStr));
				return false;
			}
			return true;
		}
	}

	/**
	 * 检查角色在单个roll点上次数是否用完
	 * @param roleid
	 * @param conf
	 * @return
	 */
	private boolean chckRoleRollCount(long roleid, SRollActivityAward conf) {
		RollRole rollRole = RollRole.getRollRole(roleid, false);
		int num = conf.getRollnum();//次数
		// A non-positive roll count means no limit for this roll.
		if(num <= 0){
			return true;
		}
		// With a limit, the role is blocked once its count reaches it. Example: rollnum 2 and a
		// count of 2 gives false. Refresh types other than 1 and 2 never block.
		if(instZoneCfg.refreshType == 1){//每天刷新
			return rollRole.getDayCount(conf.getId()) < num;
		}else if(instZoneCfg.refreshType == 2){//每周刷新
			return rollRole.getWeekCount(conf.getId()) < num;
		}else{
			return true;
		}
	}

	/**
	 * A leader takes every normal member out and an absent member leaves alone. A member who is
	 * neither gets an empty list, so nobody is removed but true is still returned. Roles are not
	 * moved off the map here; forceLeave does that.
	 */
	public boolean leave(long roleId){
		if(! instZoneBean.getRoleids().contains(roleId)){
			return false;
		}
		List<Long> leaveRoleIds = new LinkedList<>();
		Team team = TeamManager.getTeamByRoleId(roleId);
		if(null != team){
			if(team.isTeamLeader(roleId)){
				leaveRoleIds.addAll(team.getNormalMemberIds());
			}else if(team.isAbsentMember(roleId)){
				leaveRoleIds.add(roleId);
			}
		}else{
			leaveRoleIds.add(roleId);
			long teamId = instZoneBean.getOwnerid();
			TeamManager.getTeamByTeamID(teamId);
		}
		lockRoles();
		for(Long l : leaveRoleIds){
			long enterRoleId = l;
			instZoneBean.getRoleids().remove(enterRoleId);
			boolean removed = Role2instancezone.remove(enterRoleId);
			if(! removed){
				Module.logger.error("角色（ID = " + enterRoleId + "）离开副本时Role2instancezoneb表里没有roleid。 要离开的副本ID = " + instZoneCfg.instZoneId);
			}
			clearRoleTask(enterRoleId);
			onLeave(enterRoleId);
		}
		if(checkEmpty()){
			onEmpty(roleId, false);
		}
		return true;
	}
	
	private boolean checkEmpty(){
		if(instZoneBean.getRoleids().isEmpty()){
			return true;
		}
		return false;
	}
	
	protected void onLeave(long roleId){
		CommonUtil.sendProtocol(roleId, new SRoleInOutInstZone(getInstZoneId(), Conv.toByte(1)));
	}
	
	/**
	 * Only a completed zone is destroyed when it empties; an unfinished one stays.
	 */
	protected void onEmpty(final long lastRoleId, boolean offline){
		if(this.isCompleted()){
			destroy(false);
		}
		
	}
	
	/**
	 * Unlike leave, this also ends the role's battle and moves the role out of the zone.
	 */
	boolean forceLeave(long roleId){
		if(! leave(roleId)){
			return false;
		}
		Long battleId = Roleid2battleid.select(roleId);
		if(null != battleId){
			new PBattleEnd(battleId, 0).call();
		}
		transferRoleOutZone(roleId);
		return true;
	}
	
	/**
	 * Refuses while roles remain unless forced. It marks the zone, ends battles, removes and moves
	 * out the remaining roles, drops the record, clears the owner's link to the zone, cancels
	 * timers and logs.
	 */
	public boolean destroy(boolean force){
		if(! isEmpty() && ! force){
			return false;
		}
		long teamId = instZoneBean.getOwnerid();
		Team team = TeamManager.getTeamByTeamID(teamId);
		lockRoles();
		// Status 2 makes handlers that require status 1, such as processEvent and onSaveChanged,
		// do nothing while battles are being ended.
		instZoneBean.setZonestatus(2);
		forceEndAllBattle();
		for(Long l : instZoneBean.getRoleids()){
			long roleId = l;
			abondonRefTask(roleId);
			transferRoleOutZone(roleId);
			Role2instancezone.remove(roleId);
			onLeave(roleId);
		}
		
		dispatchLeftChests();
		Instancezones.remove(instZoneKey);
		
		// For teamType 0 the owner id is a role id, so that role's progress and single-zone key
		// are cleared. For types 1 and 2 it is a team id, and the team's zone link is reset.
		if(0 == instZoneCfg.teamType){
			InstanceZonesRole instZonesRole = InstanceZonesRole.getInstanceZoneRole(instZoneBean.getOwnerid(), false);
			RoleInstanceZone roleZoneBean = instZonesRole.getRoleInstZonesBean().getZones().get(getInstZoneId());
			if(null != roleZoneBean){
				roleZoneBean.getSaveinfos().clear();
			}
			instZonesRole.setSingleZoneKey(0L);
		}else if(1 == instZoneCfg.teamType){
			if(null != team){
				team.getTeamInfo().setInstancezone(0l);
			}
		}else if(2 == instZoneCfg.teamType){
			if(null != team){
				team.getTeamInfo().setInstancezone(0l);
			}
		}
		
		for(InstanceTimer instTimerBean : instZoneBean.getTimers().values()){
			TimerFuture futurBean = Timerfutures.get(instTimerBean.getFuturekey());
			if(null == futurBean){
				continue;
			}
			// cancel(true) allows a running timer task to be interrupted, unlike the cancel(false)
			// used when a timer ends normally.
			futurBean.getFuture().cancel(true);
			Timerfutures.remove(instTimerBean.getFuturekey());
		}
		onDestroy();
		doDestroyLog();
		instZoneBean.setZonestatus(3);
		
		Instancezones.remove(instZoneKey);
		return true;
	}
	
	protected void onDestroy(){
		
	}
	
	/**
	 * Solo zones log with the owner role's basic params. Team type 1 logs the team's params, or -1
	 * for each team field when the team is gone. Other team types write no log.
	 */
	private void doDestroyLog(){
		if(0 == getZoneConfig().teamType){
			Map<String, Object> params = new HashMap<>();
			LogUtil.putRoleBasicParams(getZoneBean().getOwnerid(), params);
			
			params.put("mapcopyid", getZoneConfig().initMapId);//副本地图ID
			params.put("instanceid", getInstZoneId());//副本ID
			params.put("save", getCurActiveSave());//通关阶段(未通关为0)
			LogManager.getInstance().doLog(133, params);
		}else if(1 == getZoneConfig().teamType){
			Map<String, Object> param = new HashMap<>();
			Team team = TeamManager.selectTeamByTeamID(getZoneBean().getOwnerid());
			if(null != team){
				team.fillLogParams(param);
			}else{
				param.put("teamid", -1);
				param.put("leaderid", -1);
				param.put("teamrolelist", -1);
				param.put("teamoutrolelist", -1);
				param.put("zhenfa", -1);
			}
			param.put("mapcopyid", getZoneConfig().initMapId);//副本地图ID
			param.put("instanceid", getInstZoneId());//副本ID
			param.put("save", getCurActiveSave());//通关阶段(未通关为0)
			LogManager.getInstance().doLog(80, param);
		}
	}
	
	private void dispatchLeftChests(){
	}
	
	public BattleEndHandler getBattleEndHandler() {
		return new InstZoneBattleEndHandler(getInstZonekey());
	}
	
	/**
	 * Returns the highest save id at status 2, or 0 if none. Example: saves {1: status 3, 2:
	 * status 2, 4: status 2} give 4.
	 */
	public int getCurActiveSave(){
		int curActSaveId = 0;
		for(xbean.InstanceSave instSaveBean : instZoneBean.getSaves().values()){
			if(2 == instSaveBean.getStatus()){
				if(instSaveBean.getSaveid() > curActSaveId){
					curActSaveId = instSaveBean.getSaveid();
				}
			}
		}
		return curActSaveId;
	}
	
	/**
	 * Default for subclasses: returns Act.Result.NULL without touching the action.
	 */
	public Act.Result act(Act act){
		return Act.Result.NULL;
	}
	
	/**
	 * Hook called once per entering role in enter.
	 */
	public void instZoneEvent(long roleid,int instZoneId){}
	/**
	 * 进副本前，同步已完成的不通副本与当前副本的难度进度
	 * @param enterRole 
	 */
	void synInstHardlevel(InstanceZonesRole enterRole) {
		if(null == enterRole){
			return;
		}
		
		//同步此角色难度进度
		RoleInstanceZone roleZoneBean = enterRole.getRoleInstanceZoneBean(getInstZoneId());
		if(null != roleZoneBean){
			int hardLevel = getZoneBean().getHardlevel();
			int roleHardLevel = roleZoneBean.getHardlevel();
			// Runs only when the role's recorded hard level differs from the zone's. If the role
			// has both active and completed non-cd saves, their progress is cleared and a mutex
			// entry is counted, with a notice when the count was added.
			if(hardLevel != roleHardLevel){
				if(checkActiveZoneSaves(getInstZoneId(), roleZoneBean.getSaveinfos()) ){
					roleZoneBean.getSaveinfos().clear();
					if(enterRole.addMutexInstZoneCount(getInstZoneId())){
						Message.psendMsgNotify(enterRole.getRoleId(), 145586, null);
					}
				}
			}
		}
		
		//同步已完成的不通别的副本难度进度
		int mutexInstzoneId = enterRole.getMutexInstZoneId(getInstZoneId());
		// A non-positive result means there is no paired zone to reconcile.
		int oppositeInstzoneId = getZoneConfig().getOppositeInstZoneId(mutexInstzoneId, getInstZoneId());
		if(oppositeInstzoneId <= 0){
			return;
		}
		//对方副本没进度
		RoleInstanceZone oppositeRoleZone = enterRole.getRoleInstanceZoneBean(oppositeInstzoneId);
		if(null == oppositeRoleZone){
			return;
		}
		InstanceZoneConfig oppositeZoneCfg = Module.getInstance().getInstanceZoneConfigs().get(oppositeInstzoneId);
		if(null == oppositeZoneCfg){
			return;
		}
		//对方已完成(攻守调用)不同难度副本
		if(checkActiveZoneSaves(oppositeInstzoneId, oppositeRoleZone.getSaveinfos())){
			if(enterRole.addMutexInstZoneCount(getInstZoneId())){
				Message.psendMsgNotify(enterRole.getRoleId(), 147164, null);
			}
		}
		// 0 or the cd save means the paired zone is either not started or fully done, so its
		// progress is kept.
		int activeSave = enterRole.getActiveSave(oppositeInstzoneId);
		//对方副本处于激活阶段且没完成最后一击就重置任务进度
		if(activeSave <= 0 || activeSave == oppositeZoneCfg.getCdSave()){
			return;
		}
		//对方副本已开始进行
		//删除对方副本任务
		abondonMutexTask(enterRole.getRoleId(), oppositeZoneCfg.getRefTaskLineId());
		//清楚对方副本进度
		oppositeRoleZone.getSaveinfos().clear();
	}

	/**
	 * Records the zone's hard level on the role's record for this zone, only if that record
	 * exists.
	 */
	public void processRoleHardlevel(long roleId,int hardLevel) {
		RoleInstanceZone roleZoneBean = InstanceZonesRole.getInstanceZoneRole(roleId, false).getRoleInstanceZoneBean(getInstZoneId());
		if(null == roleZoneBean){
			return;
		}
		if(hardLevel != roleZoneBean.getHardlevel()){
			roleZoneBean.setHardlevel(hardLevel);
		}
	}
	
	
	/**
	 * 判断是否可以和别的副本开启同一难度
	 * @param instzoneId
	 * @param roleSaves
	 * @return
	 */
	public boolean checkActiveZoneSaves(int instzoneId, Map<Integer, RoleSaveInfo> roleSaves){
		// True only when at least one save other than the cd save is active and another is
		// completed. Example: {1: status 3, 2: status 2} gives true, while {1: status 3} alone
		// gives false.
		boolean completeSave = false, activeSave = false;
		if(null == roleSaves){
			return false;
		}
		InstanceZoneConfig zoneCfg = Module.getInstance().getInstanceZoneConfigs().get(instzoneId);
		if(null == zoneCfg){
			return false;
		}
		for(Map.Entry<Integer, RoleSaveInfo> roleSave : roleSaves.entrySet()){
			if(null == roleSave.getValue()){
				continue;
			}
			// 要去掉副本最后一击
			if(roleSave.getKey() == zoneCfg.getCdSave()){
				continue;
			}
			if(3 == roleSave.getValue().getStatus()){
				completeSave = true;
			}
			if(2 == roleSave.getValue().getStatus()){
				activeSave = true;
			}
		}
		
		if(activeSave && completeSave){
			return true;
		}
		return false;
	}
	
	/**
	 * Refuses once the mutex entry count reaches its max. When one more entry would reach it (for
	 * example max 3 with 2 used), a role with mixed active and completed progress is also refused.
	 * That applies both in this zone when its hard level differs and in the paired zone.
	 */
	public boolean canChangeHardLevel(long roleId){
		InstanceZonesRole instZonesRole = InstanceZonesRole.getInstanceZoneRole(roleId, true);
		int hasEnter = instZonesRole.getMutexEnterCount(getInstZoneId());
		int maxEnter = instZonesRole.getMutexMaxCount(getInstZoneId());
		if (hasEnter >= maxEnter) {
			Message.psendMsgNotify(roleId, 145583, null);
			return false;
		}else{
			// 难度变化时次数已满则提示
			RoleInstanceZone roleZoneBean = instZonesRole.getRoleInstanceZoneBean(getInstZoneId());
			if(null != roleZoneBean){
				int roleHardLevel = roleZoneBean.getHardlevel();
				int instZoneHardLevel = getZoneBean().getHardlevel();
				// 难度改变
				if(roleHardLevel != instZoneHardLevel){
					// 次数已满
					if(hasEnter + 1 >= maxEnter){
						if(checkActiveZoneSaves(getInstZoneId(), roleZoneBean.getSaveinfos())){
							Message.psendMsgNotify(roleId, 145595, null);
							return false; 
						}
					}
				}
			}
		}
		
		int mutexInstZoneId = instZonesRole.getMutexInstZoneId(getInstZoneId());
		int oppositeInstZoneId = getZoneConfig().getOppositeInstZoneId(mutexInstZoneId, getInstZoneId());
		if(oppositeInstZoneId <= 0){
			return true;
		}
		RoleInstanceZone oppositeRoleZoneBean = instZonesRole.getRoleInstanceZoneBean(oppositeInstZoneId);
		if(null == oppositeRoleZoneBean){
			return true;
		}
		if(hasEnter + 1 >= maxEnter){
			if(checkActiveZoneSaves(oppositeInstZoneId, oppositeRoleZoneBean.getSaveinfos())){
				Message.psendMsgNotify(roleId, 145595, null);
				return false;
			}
		}
		return true;
	}
	
	/**
	 * 清空角色任务
	 * @param roleId
	 */
	public void clearRoleTask(long roleId){
		// Progress and the reference task are cleared only when the role may no longer enter this
		// mutex zone.
		InstanceZonesRole instZonesRole = InstanceZonesRole.getInstanceZoneRole(roleId, false);
		RoleInstanceZones roleZonesBean = instZonesRole.getRoleInstZonesBean();
		if(null == roleZonesBean){
			return;
		}
		RoleInstanceZone roleZoneBean = roleZonesBean.getZones().get(getInstZoneId());
		if(null == roleZoneBean){
			return;
		}
		if(! instZonesRole.canEnterMutexInstZone(getInstZoneId())){
			roleZoneBean.getSaveinfos().clear();
			abondonRefTask(roleId);
		}
	}
	
	/**
	 * Needs at least two roles. minLevel is the lowest level among roles still below awardCount
	 * for this save, and if none are, nothing is given. Any role at least FUBEN_GONGDE_LEVELDELTA
	 * above that level earns gongde. Example: delta 15, levels 40 and 60 gives the level-60 role
	 * 20 ≥ 15, so it is paid.
	 */
	public void gongdeAward(int saveId){
		if(getRoleIds().size() < 2){
			return;
		}
		
		boolean hasAwardCount = false;
		int minLevel = Integer.MAX_VALUE;
		for (Long l : getRoleIds()) {
			long roleId = l;
			int awardTime = InstanceZonesRole.getSaveAwardTime(roleId, this.getInstZoneId(), saveId);
			if (awardTime >= this.instZoneCfg.awardCount){
				continue;
			}else{
				int level = PropRole.getPropRole(roleId, true).getLevel();
				if(minLevel > level ){
					minLevel = level;
					if(!hasAwardCount){
						hasAwardCount = true;
					}
				}
			}
		}
		if(!hasAwardCount){
			return;
		}
		int gongdeLevel = EnumerManager.getIntegerValue("FUBEN_GONGDE_LEVELDELTA");
		int normalAdd = ActivityOpenLimitUtil.getGongdePerTime(instZoneCfg.activityId);
		for (Long l : getRoleIds()) {
			long roleId = l;
			if(this.getGongdeActId()<=0){
				continue;
			}
			PropRole pRole = PropRole.getPropRole(roleId, false);
			int level = pRole.getLevel();
			if(level - minLevel < gongdeLevel){
				continue;
			}
			pRole.addActivityGongde(this.instZoneCfg.activityId, this.getGongdeActId(),normalAdd , 160892, MSG_GONGDE_FULL);
		}
	}
	
	/**
	 * Fixed mapping from activity id to gongde act id, for example activity 16 gives 10. Unlisted
	 * activities log and return -1, which makes gongdeAward skip every role.
	 */
	protected int getGongdeActId(){
		switch(this.instZoneCfg.activityId){
			case 15:return 9;
			case 16:return 10;
			case 17:return 11;
			case 218:return 15;
			case 286:return 24;
			case 287:return 25;
		}
		Module.logger.info("WARN: this zone no define GONGDE ACTID in xdb, activityId=" + this.instZoneCfg.activityId);
		return -1;
	}
	
	/**
	 * 返回一个合法的队长id
	 * @return
	 */
	public long getValideLeaderId(){
		// Returns 0 when the team is gone or has at most one normal member, which is the same rule
		// processSaveAwards uses for the leader flag.
		Team team = TeamManager.getTeamByTeamID(getZoneBean().getOwnerid());
		if(null == team){
			return 0;
		}
		if(team.getNormalMemberIds().size() <= 1){
			return 0;
		}
		return team.getTeamLeaderId();
	}
	
	/**
	 * 副本2103不发送通知消息
	 * @return
	 */
	public boolean isLegalMessage(){
		if(getInstZoneId() == 2103){
			return false;
		}
		return true;
	}
	
	/**
	 * 检查是否可以进入战斗
	 * 
	 * @param roleId
	 * @return
	 */
	public boolean checkBeforBattle(long roleId) {
		// Solo zones and a disabled global team check always pass. Otherwise the role's team needs
		// at least minRoleNum normal members. Example: minRoleNum 3 with a team of 2 sends the
		// notice and returns false.
		if (0 == instZoneCfg.teamType) {
			return true;
		}
		
		if (!ActivityOpenLimitUtil.canCheckTeam) {
			return true;
		}
		
		Team team = TeamManager.selectTeamByRoleId(roleId);
		if(null != team && team.getNormalMemberIds().size() >= instZoneCfg.minRoleNum){
			return true;
		}
		Message.sendMsgNotify(roleId, 145277,
				Message.getStringList(instZoneCfg.name, instZoneCfg.minRoleNum));
		return false;
	}
}
