/*
 * Holds one faction's robber-raid state (config id, current wave, kill count, and the robber NPCs
 * keyed by NPC key) and drives its course. actStart picks a config by the faction's online count,
 * resets state and spawns the wave 1 monsters. Each battleWin counts a kill, spends one of the
 * NPC's defeats and hands out awards; when a wave's kill quota is met, it spawns treasures and the
 * next wave. actEnd charges faction money if the kills fell short of the total, then withdraws the
 * task. CreateRobberNpc records spawned NPCs later, through its callback.
 */
package ares.logic.activity.faction.robber;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.activity.activelist.PlayActiveRole;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardItem;
import ares.logic.activity.award.AwardManager;
import ares.logic.event.FactionRobberEvent;
import ares.logic.event.Poster;
import ares.logic.faction.FactionConstruction;
import ares.logic.faction.FactionRobberMonsterConfig;
import ares.logic.faction.FactionRobberTreasureConfig;
import ares.logic.faction.FactionUtil;
import ares.logic.faction.SFactionRobberRefreshConfig;
import ares.logic.faction.SReqRobberInfo;
import ares.logic.item.ItemFromEnum;
import ares.logic.map.RoleManager;
import ares.logic.map.SceneNpcManager;
import ares.logic.minigame.battlepass.BattlePassRole;
import ares.logic.msg.Message;
import ares.logic.scene.Scene;
import ares.logic.scene.SceneManager;
import ares.logic.task.PAbandonScenarioTask;
import ares.logic.task.PAcceptScenarioTask;
import ares.logic.util.CommonUtil;
import ares.logic.util.Misc;
import ares.maplogic.GMCreateNpcExec;
import ares.maplogic.IGetRolesCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.FactionInfo;
import xbean.FactionRobberInfo;
import xbean.Pod;
import xbean.Robbernpcinfo;

import xdb.Lockeys;

import xtable.Factionrobberinfo;
import xtable.Factions;
import xtable.Locks;

public class FactionRobber {
	private final long factionKey;
	private FactionRobberInfo factionRobberInfo;
	private final FactionInfo factionInfo;
	
	/**
	 * Type codes passed to createNpcs and CreateRobberNpc and matched in
	 * FactionRobberManager.getCanKillTimes.
	 */
	final static int MONSTER = 0;
	final static int TREASURE = 1;
	
	/**
	 * Codes for sendTaskToScene: 1 gives each role in the scene the activity task, and 0 makes
	 * them abandon it.
	 */
	private final static int ACTIVITY_START = 1;
	private final static int ACTIVITY_END = 0;
	
	public FactionRobber(long factionKey, FactionRobberInfo factionRobberInfo){
		this.factionKey = factionKey;
		this.factionRobberInfo = factionRobberInfo;
		// A data record, as getFactionRobber produces with readOnly true, pairs with
		// Factions.select; otherwise Factions.get is used, so the faction is read in the same mode
		// as the robber record.
		if(factionRobberInfo.isData()){
			this.factionInfo = Factions.select(factionKey);
		}else{
			this.factionInfo = Factions.get(factionKey);  
		}
	}
	
	public void clear(){
		// Schedules every recorded NPC for removal from the scene when the transaction commits,
		// then zeroes config, wave and kills; a zero config id is what isOpened reads as not
		// running.
		for(Long npckey : factionRobberInfo.getRobbernpcs().keySet()){
			SceneNpcManager.premoveNpcWhileCommit(npckey);
		}
		factionRobberInfo.setConfigid(0);
		factionRobberInfo.setCurwaveid(0);
		factionRobberInfo.setKillnum(0);
		factionRobberInfo.getRobbernpcs().clear();
	}
	
	public static FactionRobber getFactionRobber(long factionKey, boolean readOnly){
		FactionRobberInfo factionRobberInfo;
		// In read-only mode a missing record yields a fresh data bean that is never stored;
		// otherwise a new record is inserted under the faction key so later changes persist.
		if(readOnly){
			factionRobberInfo = Factionrobberinfo.select(factionKey);
		}else{
			factionRobberInfo = Factionrobberinfo.get(factionKey);
		}
		
		if (null == factionRobberInfo){
			if(readOnly){
				factionRobberInfo = Pod.newFactionRobberInfoData();
			}else{
				factionRobberInfo = Pod.newFactionRobberInfo();
				Factionrobberinfo.insert(factionKey,factionRobberInfo);
			}
		}
		
		return new FactionRobber(factionKey, factionRobberInfo);
	}
	
	public boolean isOpened(){
		return getConfigid() != 0;
	}
	
	public int getKillnum(){
		return factionRobberInfo.getKillnum();
	}
	
	public void setKillnum(int killNum){
		factionRobberInfo.setKillnum(killNum);
	}
	
	public Map<Long, Robbernpcinfo> getRobbernpcs() {
		return factionRobberInfo.getRobbernpcs();
	}
	
	public int getRobberNpcIdByKey(long npcKey){
		// npcKey must be in the map: for an unknown key get returns null, and these accessors
		// throw NullPointerException.
		return getRobbernpcs().get(npcKey).getNpcid();
	}
	
	int getNpcdefeatnum(long npcKey) {
		return getRobbernpcs().get(npcKey).getNpcdefeatnum();
	}

	public void setNpcdefeatnum(long npcKey, int num) {
		getRobbernpcs().get(npcKey).setNpcdefeatnum(num);
	}

	public int getNpcAwardId(long npcKey){
		return getRobbernpcs().get(npcKey).getAwardid();
	}
	
	public int getConfigid(){
		return factionRobberInfo.getConfigid();
	}
	
	public void setConfigid(int id){
		factionRobberInfo.setConfigid(id);
	}
	
	public int getCurrentwaveid(){
		return factionRobberInfo.getCurwaveid();
	}
	
	public void setCurrentwaveid(int id){
		factionRobberInfo.setCurwaveid(id);
	}
	
	public boolean actStart(int activityId, long startTime){
		//配表刷boss
		int onlineNum = FactionUtil.getFactionOnlineNum(factionInfo);
		SFactionRobberRefreshConfig robberNumConf = FactionRobberManager.getRobberNumConf(onlineNum);
		if(null==robberNumConf){
			return false;
		}
		// Clearing first removes robbers left from a previous run. The config id and wave must be
		// set before createNpcs, because both it and the CreateRobberNpc callback read them.
		clear();
		setConfigid(robberNumConf.getId());
		setCurrentwaveid(1);
		
		createNpcs(FactionRobberManager.getConfigById(getConfigid()).getMonsternumperwave(), MONSTER);
		broadcastRobberMsg2Scene();
		sendTaskToScene(ACTIVITY_START);
		//帮派频道通知
		Message.psendFamilyMsgNotify(factionInfo.getKey(), 170426, null);
		
		return true;
	}
	
	//定时广播剩余怪物数
	public void sendMsg(){
		// Announces the current wave and the remaining kills (the getMonsterMaxNum total minus
		// kills, e.g. 30 - 12 = 18); it stays silent when not running or when nothing remains.
		if(!isOpened()){
			return;
		}
		int maxNum = FactionRobberManager.getMonsterMaxNum(getConfigid());
		int remainNum = maxNum - getKillnum();
		if(remainNum <= 0){
			return;
		}
		Message.psendFamilyMsgNotify(factionInfo.getKey(), 170614, Message.getStringList(getCurrentwaveid(), remainNum));
	}
	
	private void sendTaskToScene(final int type){
		// The scene is looked up by this map id and the faction key, so each faction has its own
		// scene; without that scene no role is notified.
		int factionMapId = 1032;
		Scene myScene = SceneManager.getInstance().getSceneByMapAndOwner(factionMapId, factionKey);
		if(null != myScene){
			// Roles arrive in a callback, so type is final for use inside it. On start each role
			// gets the task and the robber info; on end each role abandons the task.
			RoleManager.getRolesByConditions(-1, -1, -1, myScene.getSceneId(), -1, new IGetRolesCallBack() {
				public void process(List<Long> roleIds) {
					int taskId = EnumerManager.getIntegerValue("ACTIVITY_MISSION_ID");
					for(Long roleId : roleIds){
						switch(type){
							case ACTIVITY_START:
								CommonUtil.executeProcedure(new PAcceptScenarioTask(roleId, taskId));
								//发送抢劫信息给客户端
								FactionRobberRole faRobberRole = FactionRobberRole.getFactionRobberRole(roleId, true);
								faRobberRole.sendReqRobberInfoMsg();
								break;
							case ACTIVITY_END:
								CommonUtil.executeProcedure(new PAbandonScenarioTask(roleId, taskId));
								break;
							default:
								break;
						}
					}
				}
			});
		}
	}
	
	public void createNpcs(int monsterNumber, int type){
		// Spawning happens only inside the activity time window held by FactionRobberManager.
		if( !FactionRobberManager.getInstance().isRunTime() ){
			return;
		}
		List<Integer> npcId = new LinkedList<Integer>();
		List<Integer> npcWeight = new LinkedList<Integer>();
		long existTime = 0;
		
		switch(type){
		case MONSTER:
			//读取出 ： 怪物 ID  和  权重，  然后通过权重概率随机出 - 怪物ID 组
			ArrayList<FactionRobberMonsterConfig> monsters = FactionRobberManager.getMonsterById(getCurrentwaveid());
			for(FactionRobberMonsterConfig entry : monsters ) {
				npcId.add(entry.getMonsterid());
				npcWeight.add(entry.getMonsterweight());
			}
			// 通过 活动结束时间 - 当前时间 ＝ 存在时间
			existTime = FactionRobberManager.getInstance().getActivityEndTime() - WorldTime.getInstance().getTimeInMillis();
			
			break;
			
		case TREASURE:
			ArrayList<FactionRobberTreasureConfig> treasure = FactionRobberManager.getTreasureById(getCurrentwaveid());
			for(FactionRobberTreasureConfig entry : treasure ) {
				npcId.add(entry.getTreasureid());
				npcWeight.add(entry.getTreasureweight());
			}
			//  通过 宝箱存在分钟 * 1分钟， 再将分钟转为毫秒，
			existTime = FactionRobberManager.getTreasureexisttime(getConfigid()) * 60000L;	
			
			break;
		default:
			return ;
		}
		List<Integer> npcList = new ArrayList<Integer>();
		// Each of the monsterNumber slots picks its own index from Misc.getProbability over the
		// weights, so the same NPC id can repeat.
		for (int i = 0; i < monsterNumber; i++) {
			int index = Misc.getProbability(npcWeight);
			npcList.add(npcId.get(index));
		}
		// Creation reports back through CreateRobberNpc, which records the NPCs; until then
		// getRobbernpcs has no entry for them.
		GMCreateNpcExec callback = new CreateRobberNpc(factionKey, type);
		int factionMapId = 1032;
		SceneNpcManager.createNpcsOnDynamicScene(factionMapId, factionKey, -1, 1, npcList, existTime, callback);
	}
	//战胜并分配奖励
	public boolean battleWin(long npckey, List<Long> roleIdList, int teamNum){
		//npc死亡，将活动信息clean掉，
		setKillnum(getKillnum() + 1);
		// The kill count rises on every win. The NPC is removed once its remaining defeats reach
		// 0, yet the decremented count is still stored, since sendAward reads this NPC's award id
		// from the map afterwards.
		int defeatNum = getNpcdefeatnum(npckey) - 1;
		if(defeatNum <= 0){
			SceneNpcManager.premoveNpcWhileCommit(npckey);
		}
		setNpcdefeatnum(npckey, defeatNum);
		// The role records of all winners are locked before sendAward changes their award counts.
		Lockeys.lock(Locks.ROLELOCK, roleIdList);
		sendAward(npckey, roleIdList, teamNum);
		//判断是否要创建宝箱、怪物
		int currentwaveId = getCurrentwaveid();
		// A wave is done when kills reach monsternumperwave * cankilltimes * wave: with 5 monsters
		// and 2 defeats each, wave 1 ends at 10 kills and wave 2 at 20. Treasures spawn for the
		// finished wave id before the wave advances; after the last wave only a notice is sent.
		SFactionRobberRefreshConfig conf = FactionRobberManager.getConfigById(getConfigid());
		//判断是否是本波总怪物数的最后
		if(getKillnum() >= conf.getMonsternumperwave() * conf.getCankilltimes() * currentwaveId){
			//创建宝箱
			createNpcs(conf.getTreasurenumperwave(), TREASURE);
			//是否又要增加怪物
			if(currentwaveId < conf.getWavenum()){
				setCurrentwaveid(currentwaveId + 1);
				//创建怪
				createNpcs(conf.getMonsternumperwave(), MONSTER);
				Message.psendFamilyMsgNotify(factionInfo.getKey(), 170427, Message.getStringList(getCurrentwaveid()));
			}else{
				//最后一波，通知帮派
				Message.psendFamilyMsgNotify(factionInfo.getKey(), 160871, null);
			}
		}
		broadcastRobberMsg2Scene();
		return true;
	}
	
	public SReqRobberInfo buildRobberMsg() {
		SReqRobberInfo snd = new SReqRobberInfo();
		// Time is the milliseconds left until the manager's activity end time, and it goes
		// negative after the end.
		snd.time = FactionRobberManager.getInstance().getActivityEndTime() - WorldTime.getInstance().getTimeInMillis();
		return snd;
	}
	
	public void broadcastRobberMsg2Scene(){
		int factionMapId = 1032;
		Scene myScene = SceneManager.getInstance().getSceneByMapAndOwner(factionMapId, factionKey);
		// The message is built once, before the async role lookup, and the same instance is sent
		// to all roles in the faction scene.
		final SReqRobberInfo snd = buildRobberMsg();
		if(null != myScene){
			RoleManager.getRolesByConditions(-1, -1, -1, myScene.getSceneId(), -1, new IGetRolesCallBack() {
				public void process(List<Long> roleIds) {
					CommonUtil.sendProtocol(roleIds, snd);
				}
			});
		}
	}
	
	private void sendAward(long npckey, List<Long> roleIdList, int teamNum){
		// Each role has a cap on awarded monster kills; capped roles only get a notice with their
		// count.
		int awardMaxTimes = EnumerManager.getIntegerValue("ROBBER_MONSTER_AWARD_NUM");
		for(long roleId : roleIdList){
			FactionRobberRole faRole = FactionRobberRole.getFactionRobberRole(roleId, false);
			int times = faRole.getAwardtimes();
			if(times >= awardMaxTimes){
				//通知达到次数，无法发送奖励
				Message.sendMsgNotify(roleId, 160875, Message.getStringList(times));
				continue;
			}
			Map<String, Object> paras = new HashMap<String, Object>();
			paras.put("TeamNum", teamNum);
			Map<Integer, AwardItem> awardMap = AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(roleId, getNpcAwardId(npckey), ItemFromEnum.Activity_Faction_Robber_Battle).setParas(paras).builder());
			// When no award is distributed, the role is skipped without using up one of its award
			// times or receiving the follow-up events.
			if (null == awardMap) {
				continue;
			}
			faRole.setAwardtimes(times+1);
			faRole.sendReqRobberInfoMsg();
			//VIP任务,帮派强盗，成就任务
			BattlePassRole.getBattlePassRole(roleId, false).addTaskEventNum(8);
			PlayActiveRole actrole = PlayActiveRole.getPlayActiveRole_False(roleId);
			if(actrole != null){
				actrole.addActive(211);
			}
			Poster.getPoster().dispatchEvent(new FactionRobberEvent(roleId));
		}
	}

	public boolean actEnd(){
		// State is re-read for writing from the table; a faction that never opened the activity
		// ends with false and no task change.
		FactionRobber factionRobber = FactionRobber.getFactionRobber(factionKey, false);
		if(!factionRobber.isOpened()){
			return false;
		}
		//判断是否清楚了所有怪物？，未清除则扣钱,大于等于清除怪物数，则无影响
		int maxNum = FactionRobberManager.getMonsterMaxNum(factionRobber.getConfigid());
		// Falling short of the total kills (e.g. 18 of 30) costs the faction a configured amount
		// of money. If the change does not return exactly the deducted amount, ending stops here
		// with false and the task is not withdrawn.
		if(factionRobber.getKillnum() < maxNum){
			int delFactionMoney = EnumerManager.getIntegerValue("ROBBER_FAIL_MONEY_NUM");
			FactionConstruction factionConstruction = FactionConstruction.getFactionConstruction(factionKey, false);
			if(-delFactionMoney != factionConstruction.changeFactionMoney(-1, -delFactionMoney, "帮派强盗活动失败", true, false)){
				return false;
			}
			//帮派频道通知，强盗已跑
			Message.psendFamilyMsgNotify(factionKey, 160872, null);
		}
		//清除任务
		sendTaskToScene(ACTIVITY_END);
		return true;
	}
}
