/*
 * Keeps the activity's time window in a singleton and fans start and end out to every faction.
 * initAct starts a repeating notice task and submits one procedure per faction to run
 * FactionRobber.actStart; endAct cancels the task and runs actEnd per faction. The static helpers
 * read the refresh and monster configs, throwing RuntimeException when a table or id is missing.
 * They also derive totals, defeat counts, and award and battle ids for FactionRobber and
 * CreateRobberNpc.
 */
package ares.logic.activity.faction.robber;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.faction.FactionRobberMonsterConfig;
import ares.logic.faction.FactionRobberTreasureConfig;
import ares.logic.faction.SFactionRobberMonsterConfig;
import ares.logic.faction.SFactionRobberRefreshConfig;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import xbean.FactionIndex;

import xdb.Executor;
import xdb.Procedure;

import xtable.Factionindex;
import xtable.Factions;

public class FactionRobberManager {
	private static FactionRobberManager instance = new FactionRobberManager();
	private long startTime;
	/**
	 * Handle of the repeating notice task, kept static so a later initAct can cancel the previous
	 * schedule.
	 */
	public static ScheduledFuture<?> sendMsgFuture;
	private long endTime;
	
	public static FactionRobberManager getInstance(){
		return instance;
	}
	
	/**
	 * The times are stored first because isRunTime and NPC lifetimes depend on them, and the
	 * notice task runs every ROBBER_NOTICE_TIME minutes. Each faction in the index record with key
	 * 1 gets its own submitted procedure, so factions start in separate transactions; deleted
	 * factions are skipped. A missing index returns false after scheduling.
	 */
	public boolean initAct(final int id, final long startTime, long endTime){
		this.startTime = startTime;
		this.endTime = endTime;
		int interval = EnumerManager.getIntegerValue("ROBBER_NOTICE_TIME");
		if(sendMsgFuture != null){
			sendMsgFuture.cancel(true);
		}
		sendMsgFuture = Executor.getInstance().scheduleAtFixedRate(new SendMsgTask(), interval, interval, TimeUnit.MINUTES);
		//遍历所有帮派，放入计时器开始活动
		FactionIndex index = Factionindex.select(1);
		if(null == index){
			return false;
		}
		for(final long factionkey : index.getIndex().values()){
			if(null == Factions.selectKey(factionkey)){
				continue;
			}
			new Procedure() {
				protected boolean process() throws Exception {
					FactionRobber.getFactionRobber(factionkey, false).actStart(id, startTime);
					return true;
				}
			}.submit();
		}
		//世界频道通知
		Message.broadcastMsgNotify(160870,0,null);
		return true;
	}
	
	public boolean endAct(){
		FactionIndex index = Factionindex.select(1);
		if(null == index){
			return false;
		}
		// Cancelling and nulling the task stops the periodic notices. Procedures are submitted and
		// not awaited, so true means only that they were queued.
		if(sendMsgFuture != null){
			sendMsgFuture.cancel(true);
			sendMsgFuture = null;
		}
		for(final long factkey : index.getIndex().values()){
			if(null == Factions.selectKey(factkey)){
				continue;
			}
			/*判断怪物数量是否清除，未清除则扣掉帮派资金*/
			new Procedure() {
				protected boolean process() throws Exception {
					FactionRobber faRobber = FactionRobber.getFactionRobber(factkey, false);
					faRobber.actEnd();
					return true;
				}
			}.submit();
		}
		return true;
	}
	
	public boolean checkRoleIsMeetAct(long roleId){
		if (!ActivityOpenLimitUtil.checkOpenLevel(roleId, 211)) {
			return false;
		}
		return true;
	}
	
	/**
	 * 获取参加活动的角色ID列表
	 */
	public Set<Long> getActivityRoles() {
		// Only online roles that pass checkRoleIsMeetAct are returned, in a new set on each call.
		Set<Long> activityRoles = new HashSet<Long>();
		for(long roleId : CommonUtil.getOnlineRoleIds()) {
			if (checkRoleIsMeetAct(roleId))
				activityRoles.add(roleId);
		}
		return activityRoles;
	}
	
	public static TreeMap<Integer, SFactionRobberRefreshConfig> getConfig(){
		TreeMap<Integer, SFactionRobberRefreshConfig> conf = ConfigManager.getInstance().getConf(SFactionRobberRefreshConfig.class);
		if (null == conf) {
			throw new RuntimeException("SFactionRobberRefreshConfig 未配置！！！");
		}
		return conf;
	}
	
	public static SFactionRobberRefreshConfig getConfigById(int configId){
		SFactionRobberRefreshConfig conf = getConfig().get(configId);
		 if (null == conf) {
	            throw new RuntimeException("SFactionRobberRefreshConfig 找不到 ID ， ID：" + configId);
	        }
		 return conf;
	}
	
	public static TreeMap<Integer, SFactionRobberMonsterConfig> getNpcsConfig(){

		TreeMap<Integer, SFactionRobberMonsterConfig> config = ConfigManager.getInstance().getConf(SFactionRobberMonsterConfig.class);
		if (null == config) {
			throw new RuntimeException("SFactionRobberMonsterConfig 未配置！！！");
		}
		return config;
	}
	
	public static SFactionRobberMonsterConfig getNpcsConfigById(int waveId){
		SFactionRobberMonsterConfig conf = getNpcsConfig().get(waveId);
		 if (null == conf) {
	            throw new RuntimeException("SFactionRobberMonsterConfig 找不到 ID ， ID：" + waveId);
	        }
		 return conf;
	}
	
	public static int  getMonsterMaxNum(int configId){
		SFactionRobberRefreshConfig conf = getConfigById(configId);
		// Total monsters over the run is waves * defeats per monster * monsters per wave, e.g. 3 *
		// 2 * 5 = 30; actEnd and sendMsg compare kills against it.
		return conf.getWavenum()*conf.getCankilltimes()*conf.getMonsternumperwave();
	}
	
	/**
	 * 获取怪物可被击败或宝箱可被打开的次数
	 * @param type 类型（怪物或宝箱）
	 */
	public static int getCanKillTimes(int configId, int type){
		SFactionRobberRefreshConfig conf = getConfigById(configId);
		switch(type){
		case FactionRobber.MONSTER :
			return conf.getCankilltimes();
			
		case FactionRobber.TREASURE :
			return conf.getCanopentimes();
			
		default :
			return 0;
		}
	}
	
	public static int getAwardId(int waveId, int npcId){
		// Monster entries of the wave are searched before treasure entries, and the first matching
		// id wins; an id in neither list gives 0.
		for(FactionRobberMonsterConfig conf : getMonsterById(waveId) ){
			if(npcId == conf.monsterid){
				return conf.monsterawardid;
			}
		}
		for(FactionRobberTreasureConfig conf : getTreasureById(waveId) ){
			if(npcId == conf.treasureid){
				return conf.treasureawardid;
			}
		}
		return 0;
	}
	
	public static int getBattleId(int waveId, int npcId){
		
		// Only monster entries carry a battle id; anything else gives 0.
		for(FactionRobberMonsterConfig conf : getMonsterById(waveId) ){
			if(npcId == conf.monsterid){
				return conf.monsterbattleid;
			}
		}
		return 0;
	}
	
	public long getActivityStartTime(){
		return startTime;
	}
	
	public long getActivityEndTime(){
		return endTime;
	}
	
	/**
	 * 根据帮派在线人数获取刷新配置
	 */
	public static  SFactionRobberRefreshConfig getRobberNumConf(int onlineNum){
		// Entries are scanned in ascending config id, and the first whose rolenum is at least
		// onlineNum is picked; if none is, the highest id is used. With rolenum 10, 20 and 30 for
		// ids 1 to 3, 15 online picks id 2 and 40 online picks id 3.
		TreeMap<Integer, SFactionRobberRefreshConfig> conf = getConfig();
		for(Map.Entry<Integer, SFactionRobberRefreshConfig> entry : conf.entrySet()) {
			if(onlineNum <= entry.getValue().getRolenum()){
				return entry.getValue();
			}
		}
		return conf.lastEntry().getValue();
	}
	
	public static ArrayList<FactionRobberMonsterConfig> getMonsterById(int waveId){
		return getNpcsConfigById(waveId).getMonster();
	}
	
	public static ArrayList<FactionRobberTreasureConfig> getTreasureById(int waveId){
		return getNpcsConfigById(waveId).getTreasure();
	}

	public static int getTreasureexisttime(int configId){
		SFactionRobberRefreshConfig config = getConfigById(configId);
		return config.getTreasureexisttime();
	}
	
	public boolean isRunTime(){
		long thisTime = WorldTime.getInstance().getTimeInMillis();
		// Both bounds of the window are inclusive.
		return thisTime >= startTime && thisTime <= endTime;
	}
	
	public void roleChangeMap(long roleId, int originalMapid, int newMapid){
		int robberMapId = 1032;
		// Leaving the robber map is checked first, so a change from that map to itself runs only
		// POutMapProcess.
		if( originalMapid == robberMapId ){
			CommonUtil.executeProcedure(new POutMapProcess(roleId));
		}else if( newMapid == robberMapId ){
			CommonUtil.executeProcedure(new PInMapProcess(roleId));
		}
	}
	
}
