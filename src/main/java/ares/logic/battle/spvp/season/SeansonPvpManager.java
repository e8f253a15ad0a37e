/*
 * Runs one seasonal PvP event as a singleton. init sets a preparation window that ends at starTime
 * and a battle window that runs up to endTime, then schedules SendMsgTask for the end of
 * preparation. That task either ends the event when fewer than two roles have entered, or starts a
 * BattleTask that submits PCheckUbBattleProc every 30 seconds. Eliminations reported through
 * dealLoster mail awards by remaining place, send roles back to the return map, and pass to
 * checkActiveEnd, which crowns the last role or closes with no champion. Roster and elimination
 * state live in the SPvPGrade row keyed 1, and end or activityEnd zero starTime and endTime, which
 * closes every window check.
 */
package ares.logic.battle.spvp.season;

import ares.log.Logger;
import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.StateCommon;
import ares.logic.WorldTime;
import ares.logic.activity.SRefreshActivityStatus;
import ares.logic.battle.spvp.SResSeasonWatchBattle;
import ares.logic.battle.spvp.SResShowTimePanel;
import ares.logic.battle.spvp.WatchBattleFight;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.camp.CampRanks;
import ares.logic.camp.CampRole;
import ares.logic.game.SpinjianFinalAward;
import ares.logic.item.anony.AnonyRole;
import ares.logic.main.ConfigManager;
import ares.logic.map.MapConfig;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.map.SceneManager;
import ares.logic.map.Transfer;
import ares.logic.msg.Message;
import ares.logic.msg.SHoldRoleMsg;
import ares.logic.msg.mail.MailManager;
import ares.logic.scene.sPos.Position;
import ares.logic.timer.ActivityManager;
import ares.logic.timer.SScheculedActivity;
import ares.logic.title.STitleConfig;
import ares.logic.title.Title;
import ares.logic.title.TitleManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.TimeUtils;

import gnet.link.Onlines;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import xbean.EnterRole;
import xbean.HonourRecord;
import xbean.Pod;
import xbean.SPvPChampion;
import xbean.SPvPChampions;
import xbean.SPvPGrade;
import xbean.SeansonBattle;

import xdb.Executor;
import xdb.Procedure;
import xdb.Trace;
import xdb.Transaction;
import xdb.Xdb;

import xtable.Allwinnumranklist;
import xtable.Battle;
import xtable.Properties;
import xtable.Spvpchampions;
import xtable.Spvpgrades;

/**
 * Window times, futures and pkMapRoles live on the single instance from getInstance; timer tasks
 * write battleFuture from executor threads.
 */
public class SeansonPvpManager {
	
	public static final int SPVP_NPC_SERVER = 3046;
	
	//本服的报名协议
	public static final int SEASON_SPVP_IN = 4203;
	
	//本服的查看规则的协议
	public static final int SEASON_SPVP_RULE = 4204;
	
	//本服的实时离开活动及地图的协议
	public static final int SEASON_SPVP_LEAVE = 4205;
	
	//弃权
	public static final int SEASON_SPVP_GIVEUP = 4206;
	
	static class SingletonHolder {
		static SeansonPvpManager singleton = new SeansonPvpManager();
	}
	
	public static SeansonPvpManager getInstance() {
		return SingletonHolder.singleton;
	}
	
	private SeansonPvpManager(){}
	
	public static final Logger logger = Logger.getLogger(SeansonPvpManager.class);
	
	/**
	 * Delays for the two reminder runs scheduled by startSystemMsgFuture: 300000 ms and 600000 ms.
	 */
	public static long FIVE_TIME_MILLIS = 5*60*1000;
	
	public static long TEN_TIME_MILLIS = 10*60*1000;
	
	//职业试配置
	public static final int FACTION_ZHIJIANSHI_POS = 10;
	//跨服比赛地图活动id
	public static final int SEANSON_MAP_ID = 9999999;
		
	//本场签到结束，准备进入下场的提示信息
	public static final int MSG_OPEN_ACTIVITY = 161889;
		
	public static final int HOLD_MSG_ROLE = 161887;
	
	public static final int CITY_MAP_ID = 1001;
	
	private ScheduledFuture<?> battleFuture = null;
	
	private ScheduledFuture<?> jsfuture = null;
	
	// 全服广播活动开启
	private ScheduledFuture<?> sendMsgFutureFive = null;
		
	private ScheduledFuture<?> sendMsgFutureTen = null;
	
	/**
	 * Minimum time left before endTime, 30000 ms, for SendMsgTask to start the battle loop.
	 */
	public static final int CD_TIME = 30 * 1000;
	
	public static final int GUANJUNTITLE = 175;
	
	/**
	 * 赛季最大场次
	 */
	public static final int SEANSON_BATTLE_MAXROUND = 15;
	/**
	 * Buff added on entering the season map in roleChangeMap and removed by gotoBack and
	 * gotoBackWhileCommit.
	 */
	public static final int SEANSON_BUFF_ID = 500563;
	

	/**
	 * Start of the battle window, which is start plus the preparation minutes; zero while the
	 * event is closed.
	 */
	private long starTime;
	private long endTime;
	/**
	 * 在跨服Map中的所有角色
	 */
	private ConcurrentHashMap<Long, Long> pkMapRoles = new ConcurrentHashMap<Long, Long>();

	/**
	 * Preparation lasts PINJIAN_FINAL_SETOUT_TIME minutes. SendMsgTask is scheduled that long
	 * after this call rather than after start, so it lines up with starTime only when init runs at
	 * start.
	 */
	public void init(long start, long end){
		int prepareTime = EnumerManager.getIntegerValue("PINJIAN_FINAL_SETOUT_TIME");
		starTime = start + prepareTime * 60000L;
		endTime = end;
		pkMapRoles.clear();
		stopBattleFuture();
		// Cancels a pending start task from an earlier init so that only one SendMsgTask stays
		// scheduled.
		if(jsfuture != null && !jsfuture.isCancelled()){
			jsfuture.cancel(true);
			jsfuture = null;
		}
		jsfuture = Xdb.getInstance().getExecutor().schedule(new SendMsgTask(), prepareTime * 60000L,
				TimeUnit.MILLISECONDS);
		new PSeasonPvpStartProc().submit();
	}
	
	/**
	 * 活动结束
	 */
	public void end(){
		// Guards against repeated calls. After the times are zeroed, every window check fails:
		// isOpen would need now below 0, and canEnterSeansonMap and canBattle would need curr at
		// or below 0.
		if(starTime <= 0 || endTime <= 0){
			return;
		}
		broadcastActivityStatus((byte) 0);
		starTime = 0;
		endTime = 0;
		/******* 清除结束 ***********/
		stopBattleFuture();
		sendWatchTips(Conv.toByte(2));
		stopSystemMsyFuture();
		clearRank();
		// PSeasonEndProc is submitted on its own when no transaction is active; otherwise it is
		// queued to run after the current transaction commits.
		Procedure p = new PSeasonEndProc();
		if(null == Transaction.current()){
			p.submit();
		} else{
			Procedure.pexecuteWhileCommit(p);
		}
	}
	
	private void stopBattleFuture(){
		if(battleFuture != null && !battleFuture.isCancelled()){
			battleFuture.cancel(true);
			battleFuture = null;
		}
	}
	
	/**
	 * True only during preparation, from prepareTime minutes before starTime up to and including
	 * starTime.
	 */
	public boolean canEnterSeansonMap(){
		long curr = WorldTime.getInstance().getTimeInMillis();
		int prepareTime = EnumerManager.getIntegerValue("PINJIAN_FINAL_SETOUT_TIME");
		if(curr >= starTime-prepareTime * 60000L && curr <= starTime){
			return true;
		}
		return false;
	}
	
	/**
	 * Covers preparation plus battle, [starTime - prepare, endTime), with the end exclusive unlike
	 * canBattle.
	 */
	public boolean isOpen(long now){
		int prepareTime = EnumerManager.getIntegerValue("PINJIAN_FINAL_SETOUT_TIME");
		if(now >= starTime-prepareTime * 60000L && now < endTime){
			return true;
		}
		return false;
	}
	
	/**
	 * Battle window [starTime, endTime], with both ends inclusive.
	 */
	public boolean canBattle(){
		long curr = WorldTime.getInstance().getTimeInMillis();
		if(curr >= starTime && curr <= endTime){
			return true;
		}
		return false;
	}
	/**
	 * 发活动开启系统消息
	 */
	private class SendMsgTask extends TimerTask {

		@Override
		public void run() {
			// Reads the roster from the SPvPGrade row keyed 1.
			Map<Long,EnterRole> enterRoleIds = Spvpgrades.selectEnterrolesid(1);
			// With 0 or 1 entrants no match can be made, so the whole event is ended through end.
			if(enterRoleIds.size() < 2){
				//如果开始后没有二个以上的玩家,就失败结束本次活动
				SeansonPvpManager.getInstance().end();
				return;
			}
			// The first BattleTask runs 3 minutes later, and only if more than CD_TIME remains.
			if(endTime-WorldTime.getInstance().getTimeInMillis() > CD_TIME){
				battleFuture = Executor.getInstance().schedule(new BattleTask(), 3*60 * 1000,
					TimeUnit.MILLISECONDS);
			}
			//发公告
			sendWatchTips(Conv.toByte(1));
			// 在线报名玩家，广播信息,弹出广告，进入系统消息
			activityOpenSendTimePanelAndHoldMsg();
			Message.broadcastMsgNotify(161931, 0, null);
			Message.broadcastMsgNotify(161931, 0, null);
			Message.broadcastMsgNotify(161931, 0, null);
		}
		
	}
	
	/**
	 * 循环30秒开启下次
	 */
	private class BattleTask extends TimerTask {

		@Override
		public void run() {
            try{
				// Uses System.currentTimeMillis, whereas the window checks use WorldTime. With
				// more than 31 s left, it checks battles and reschedules itself, giving a 30 s
				// loop that stops near endTime or when stopBattleFuture cancels it.
				if(endTime-System.currentTimeMillis() > 31000){
					new PCheckUbBattleProc().submit();
					startBattleFuture();
				}
            }catch(Exception e){
            	e.printStackTrace();
            	logger.error("Seanson battle task is error!"+e.toString());
            }
		}
		
	}
	
	/**
	 * Replaces battleFuture with the next run 30 s later; a scheduling error is logged and ends
	 * the loop.
	 */
	private void startBattleFuture(){
		try{
			battleFuture = Executor.getInstance().schedule(new BattleTask(), 30*1000,
					TimeUnit.MILLISECONDS);
		}catch(Exception e){
			e.printStackTrace();
			logger.error("Seanson battle future is error!"+e.toString());
		}
	}
	
	/**
	 * 打斗中途输了,未下场
	 * 
	 * @param spgrade
	 * @param outRoles
	 *            输了的角色
	 * @param battleEnd
	 *            当前轮战斗结束结算地图
	 */
	public void dealLoster(SPvPGrade spgrade, List<Long> outRoles,
			boolean battleEnd) {
		// Computed once before the loop, so all roles eliminated in one call share a place. For
		// example, 8 entered, 3 already out and 2 losers gives place 5 to both.
		int place = spgrade.getEnterrolesid().size() - spgrade.getOutroleids().size(); // 剩几强
		int awardId = getOutAward(place);
		for (long rid : outRoles) {
			// 已淘汰的角色跳过
			if (spgrade.getOutroleids().contains(rid)) {
				continue;
			}
			// Each newly eliminated role gets the next index, because outmapindex is written back
			// at the end of every pass.
			int outIndex = spgrade.getOutmapindex() + 1;
			boolean isOnLine = StateCommon.legalOnlineState(rid);
			EnterRole hoster = spgrade.getEnterrolesid().get(rid);
			if (hoster != null) {
				hoster.setFlag(2);// 离开地图，变成淘汰人数
				hoster.setOutmapindex(outIndex); // 离开的人数
				/*********** 结算 *************/
				boolean isHaveBattle = false; 
				// A role with no wins and no losses is stored with awardid 0.
				if(hoster.getBattlelost()+hoster.getBattlewin() <= 0){
					hoster.setAwardid(0);
					isHaveBattle = true;
				}else{
					hoster.setAwardid(awardId);	
				}
				// Mail is sent only when an award is configured. Mid-round, a role without battles
				// gets mail 179 with no attachment and the others get mail 153 with awardId; at
				// round end each loser gets mail 155 with the place as parameter 3.
				if(awardId > 0){
						if(!battleEnd){
							if (isHaveBattle) {
								giveAward(rid, 0, 179, null);
							} else {
								giveAward(rid, awardId, 153, null);
							}
							
						} else{
							Map<Integer, List<String>> allParams = new HashMap<Integer, List<String>>();
							allParams.put(3, Message.getStringList(place));
							giveAward(rid, awardId, 155, allParams);
						}
				}
			}
			// At round end, only online roles still on the season map, or not found in
			// RoleManager, are moved back with type 516019 and shown panel type 3.
			if(battleEnd && isOnLine){
				Role mapRole = RoleManager.getInstance().getRoleById(rid);
				if (mapRole == null || mapRole.getMapId()==SEANSON_MAP_ID) {
					// 回城
					gotoBackWhileCommit(rid,516019);
					sendShowTimePanel(rid, 0, 3);
				}
			}
			// 未结束，离开跨服地图
			if (!battleEnd) {
				// An offline role is not transferred: its saved scene and position are set
				// directly to the season map's return point, and it is dropped from pkMapRoles.
				if (!isOnLine) {
					PropRole prole = PropRole.getPropRole(rid, false);
					MapConfig mc = ConfigManager.getInstance().getConf(MapConfig.class).get(SEANSON_MAP_ID);
					Position pp = new Position(Conv.toFloat(mc.getRexjPos()),
									Conv.toFloat(mc.getReyjPos()), Conv.toFloat(mc
											.getRezjPos()));
					prole.getProperties().setSceneid(mc.getRemap());
					prole.getProperties().setPosx(pp.getX());
					prole.getProperties().setPosy(pp.getY());
					prole.getProperties().setPosz(pp.getZ());
					removePkMapRole(rid);
				} else {
					Role mapRole = RoleManager.getInstance().getRoleById(rid);
					if (mapRole == null || mapRole.getMapId()==SEANSON_MAP_ID) {
						// 回城
						gotoBackWhileCommit(rid,516019);
						sendShowTimePanel(rid, 0, 3);
					}
				}
			}
			spgrade.setOutmapindex(outIndex);
			spgrade.getOutroleids().add(rid);
		}
		// Runs even when every listed role was skipped, so the end condition is checked on every
		// call.
		checkActiveEnd(spgrade);	
	}
	
	/**
	 * Clamps place to 1..32 before the lookup, so place 40 uses entry 32 and place 0 uses entry 1.
	 * A missing table or entry yields 0, and dealLoster then sends no award mail.
	 */
	public int getOutAward(int place){
		Map<Integer, SpinjianFinalAward> attrMap = ConfigManager.getInstance().getConf(SpinjianFinalAward.class);
		if(attrMap == null){
			return 0;
		}
		int id = Math.max(1, Math.min(32,place));
		SpinjianFinalAward config = attrMap.get(id);
		if (config != null) { 
			return config.getAwardid(); 
		}  
		return 0;
	}
	
	/**
	 * 走完流程结束
	 */
	public void checkActiveEnd(SPvPGrade spgrade) {
		long gjRoleId = 0;
		// Once a champion id is stored this returns at once, so a second call cannot crown again.
		if(spgrade.getGjroleid() > 0){
			return;
		}
		Map<Long, EnterRole> map = spgrade.getEnterrolesid();
		List<Long> list = new ArrayList<Long>();
		list.addAll(map.keySet());
		for (long rid : spgrade.getOutroleids()) {
			list.remove(rid);
		}
		boolean bNotHaveGJ = false;
		// Remaining roles are the entrants minus the eliminated. Exactly one means a champion,
		// none means no champion, and more means the event goes on.
		if (list.size() == 1) {
			gjRoleId = list.get(0);
		} else if (list.size() == 0) { // 没有一个有效冠军
			bNotHaveGJ = true;
		} else{
			return;
		}
		if(gjRoleId > 0){
			EnterRole gjEnterRole = map.get(gjRoleId);
			// A last survivor who fought no battle gets no award or title; the event is ended
			// through end instead.
			if(gjEnterRole.getBattlelost()+gjEnterRole.getBattlewin() <= 0){
				SeansonPvpManager.getInstance().end();
				return;
			}
			// Normally 1 here, because one role remains.
			int place = spgrade.getEnterrolesid().size() - spgrade.getOutroleids().size();
			int awardId = getOutAward(place);
			giveAward(gjRoleId, awardId, 156, null);
			Role mapRole = RoleManager.getInstance().getRoleById(gjRoleId);
			if (mapRole == null || mapRole.getMapId()==SEANSON_MAP_ID) {
				// 回城
				gotoBackWhileCommit(gjRoleId,516019);
			}
			Procedure.pexecuteWhileCommit(new AddChampionTitle(gjRoleId)); // 得到冠军加上称号
			spgrade.setGjroleid(gjRoleId);
			// setChampion records the champion history, then activityEnd stops the timers and
			// zeroes the window times.
			setChampion(gjRoleId);
			activityEnd();
			Procedure.pexecuteWhileCommit(new SendChampionMessage(gjRoleId)); // 冠军信息广播
		}
		if(bNotHaveGJ){
			// 无冠军，全服广播
			Message.pbroadcastMsgNotifyWhileCommit(161954, 0, null);
			Message.pbroadcastMsgNotifyWhileCommit(161954, 0, null);
			Message.pbroadcastMsgNotifyWhileCommit(161954, 0, null);
			activityEnd();
		}
	}
	
	// 给冠军称号procedure
	class AddChampionTitle extends Procedure {
		private long roleid;

		public AddChampionTitle(long roleid) {
			this.roleid = roleid;
		}

		@Override
		protected boolean process() throws Exception {
			// A missing title config throws, which fails this procedure.
			STitleConfig titlecfg = TitleManager.getTitleConfigById(GUANJUNTITLE);
			if (titlecfg == null)
				throw new RuntimeException(
						"STitleConfig table is not exist this title! id:" + GUANJUNTITLE);
			Title title = new Title(roleid, false);
			// An existing title is removed first, so the add below grants it again with the
			// configured availtime, and onTitle then equips it.
			if (title.roleHasTitle(GUANJUNTITLE))
				Title.removeTitle(roleid, GUANJUNTITLE);
			if (!title.roleHasTitle(GUANJUNTITLE)) {
				Title.addTitle(roleid, GUANJUNTITLE, "", titlecfg.availtime, true);
				title.onTitle(GUANJUNTITLE);
			}
			return true;
		}
	}

	class SendChampionMessage extends Procedure {
		private long roleid;

		public SendChampionMessage(long roleid) {
			this.roleid = roleid;
		}

		@Override
		protected boolean process() throws Exception {
			// The name is read through AnonyRole with 161935 and broadcast three times after
			// commit.
			String name = AnonyRole.getAnonyRole(roleid, true).getRoleName(161935);
			Message.pbroadcastMsgNotifyWhileCommit(161935, 
					0, Message.getStringList(name));
			Message.pbroadcastMsgNotifyWhileCommit(161935, 
					0, Message.getStringList(name));
			Message.pbroadcastMsgNotifyWhileCommit(161935, 
					0, Message.getStringList(name));
			return true;
		}
	}

	/**
	 * Unlike end, this has no guard on the times and does not run PSeasonEndProc. The client
	 * notices are wrapped so that a failure there still lets the times be zeroed.
	 */
	public void activityEnd(){
		stopBattleFuture();
		clearRank();
		
		try {
			broadcastActivityStatus((byte) 0);
			sendWatchTips(Conv.toByte(2));
			stopSystemMsyFuture();
		} catch (Exception e) {
			e.printStackTrace();
		}
		starTime = 0;
		endTime = 0;
	}
	
	public void broadcastActivityStatus(byte status) {
		SRefreshActivityStatus send = new SRefreshActivityStatus();
		// Key 220 is the same activity id sent in SHoldRoleMsg; end and activityEnd send status 0.
		send.status.put(220, status);
		Onlines.getInstance().broadcast(send);
	}

	/**
	 * A positive awardId uses the mail overload that carries the award; otherwise only the mail is
	 * sent. Exceptions are logged and swallowed, so one failed mail does not stop a caller looping
	 * over roles.
	 */
	public void giveAward(long roleId, int awardId, int mailId,
			Map<Integer, List<String>> params) {
		try {
			logger.info("SeansonPvp roleId=" + roleId + "  awardId=" + awardId);
			if (awardId > 0) {
				MailManager.getInstance().pSendWhileCommit(roleId, mailId, awardId,
						params);
			} else {
				MailManager.getInstance().pSendWhileCommit(roleId, mailId, 
						params);
			}
		} catch (Exception e) {
			e.printStackTrace();
			Trace.info(e.getStackTrace());
		}
	}
	
	/**
	 * Used as a set: key and value are both the role id.
	 */
	public void addPkMapRole(long roleId){
		pkMapRoles.put(roleId, roleId);
	}
	public void removePkMapRole(long roleId){
		pkMapRoles.remove(roleId);
	}

	public long getStarTime() {
		return starTime;
	}
	
	/**
	 * Skips roles not found in RoleManager and roles already on the season map.
	 */
	public static void sendHoldMsgRole(long roleId) {
		Role mapRole = RoleManager.getInstance().getRoleById(roleId);
		if (null == mapRole)
			return;
		if (mapRole.getMapId()==SEANSON_MAP_ID)
			return;
		SHoldRoleMsg send = new SHoldRoleMsg();
		send.activityid = 220;
		send.msgid = HOLD_MSG_ROLE;
		CommonUtil.sendProtocol(roleId, send);
	}

	/**
	 * 角色上线，定时在开启，定时在结束区间内
	 * @param roleId
	 */
	public void online(long roleId){
		// Nothing is sent outside preparation and battle.
		long now = WorldTime.getInstance().getTimeInMillis();
		if(!isOpen(now)){
			return;
		}
		if(canBattle()){
			// During battle, the watch tip goes to every scene through SceneManager.sendAll, not
			// only to this role.
			sendWatchTips(Conv.toByte(1));
		}
		// 给弹板
		SPvPGrade spgrade = Spvpgrades.select(1);
		// Only roles in juesairolesid get the hold message and the time panel.
		if(!spgrade.getJuesairolesid().contains(roleId)){
			return;
		}
		if(canEnterSeansonMap()){
			sendHoldMsgRole(roleId);
		}
		sendTimePanel(roleId);
	}
	
	/**
	 * 战斗已开启,给在线报名的角色
	 */
	public void activityOpenSendTimePanelAndHoldMsg(){
		// Goes over every juesairolesid entry. The hold message and the later panel types skip
		// roles absent from RoleManager, but the preparation panel is sent regardless.
		SPvPGrade spgrade = Spvpgrades.select(1);
		for (long rid : spgrade.getJuesairolesid()) {
			if(canEnterSeansonMap()){
				sendHoldMsgRole(rid);
			}
			sendTimePanel(rid);
		}
	}
	
	/**
	 * 发活动报名开启广告，活动开启关闭广告
	 * @param roleId
	 */
	public void sendTimePanel(long roleId){
		// Sends panel type 1 with starTime during preparation. Afterwards it sends type 2 with
		// endTime to a role on the season map, type 3 with time 0 to a role elsewhere, and nothing
		// to a role not in RoleManager.
		int seasontype = -1;
		long time = 0;
		if(canEnterSeansonMap()){
			//活动开启时间
			seasontype = 1;
			time = starTime;
		}else{
			Role role = RoleManager.getInstance().getRoleById(roleId);
			if (null == role)
				return;
			if(role.getMapId() != SEANSON_MAP_ID){
				seasontype = 3;
			}else{
				//活动关闭时间
				seasontype = 2;
				time = endTime;
			}
		}
		sendShowTimePanel(roleId, time, seasontype);
	}
	
	public void sendShowTimePanel(long roleid, long time, int seasontype){
		SResShowTimePanel snd = new SResShowTimePanel();
		snd.seasontype = seasontype;
		snd.time = time;
		CommonUtil.sendProtocol(roleid, snd);
	}
	
	/**
	 * Throws at once if the map table or the SEANSON_MAP_ID entry is missing.
	 */
	public static void checkMapExist() {
		Map<Integer, MapConfig> mcs = ConfigManager.getInstance().getConf(MapConfig.class);
		if (null == mcs)
			throw new RuntimeException("MapConfig is not exist!");
		MapConfig mapConfig = mcs.get(SEANSON_MAP_ID);
		if (null == mapConfig)
			throw new RuntimeException(
					"MapConfig is not exist! mapid1:" + SEANSON_MAP_ID);
	}
	
	/**
	 * 发送给所有人
	 * @param type
	 */
	private void sendWatchTips(byte type) {
		// Result 1 is sent when battles start or when a role comes online during battle; result 2
		// is sent when the event ends.
		SResSeasonWatchBattle send = new SResSeasonWatchBattle();
		send.result = type;
		SceneManager.sendAll(send);
		
	}
	
	/**
	 * 回城，事务提交后执行
	 */
	public static void gotoBackWhileCommit(long roleId, int gotoType) {
		// Removes the season buff, then queues a transfer to the return map and point from the
		// season map config, carried out after the current transaction commits; gotoBack does the
		// same transfer immediately.
		BuffAgent buffAgent = new BuffRoleImpl(roleId, false);
		buffAgent.removeCBuff(SeansonPvpManager.SEANSON_BUFF_ID);
		MapConfig mc = ConfigManager.getInstance().getConf(MapConfig.class)
				.get(SeansonPvpManager.SEANSON_MAP_ID);
		ares.logic.map.Position ps = new ares.logic.map.Position(Conv.toFloat(mc.getRexjPos()),
				Conv.toFloat(mc.getReyjPos()), Conv.toFloat(mc.getRezjPos()));
		Transfer.justGotoWhileCommit(roleId, mc.remap, ps.getX(), ps.getY(), ps.getZ(),
				gotoType);
	}
	
	public static void gotoBack(long roleId, int gotoType) {
		BuffAgent buffAgent = new BuffRoleImpl(roleId, false);
		buffAgent.removeCBuff(SeansonPvpManager.SEANSON_BUFF_ID);
		MapConfig mc = ConfigManager.getInstance().getConf(MapConfig.class)
				.get(SeansonPvpManager.SEANSON_MAP_ID);
		ares.logic.map.Position ps = new ares.logic.map.Position(Conv.toFloat(mc.getRexjPos()),
				Conv.toFloat(mc.getReyjPos()), Conv.toFloat(mc.getRezjPos()));
		Transfer.justGoto(roleId, mc.remap, ps.getX(), ps.getY(), ps.getZ(),
				gotoType);
	}
	
	/**
	 * Open when the current week number modulo weekInterval equals openValue. With interval 2 and
	 * openValue 1, week 7 gives 1 and opens, while week 8 gives 0 and is logged as not open.
	 */
	public static boolean isOpenActivity(int id) {
		SScheculedActivity currActivity = ActivityManager
				.getSScheculedActivity(id);
		int weeknum = TimeUtils.getCurrentWeek(WorldTime.getInstance()
				.getTimeInMillis());
		if (weeknum % currActivity.weekInterval != currActivity.openValue) {
			logger.info("PvpSeasonActivity not open! "+"weeknum : "+weeknum+",weekInterval : "+currActivity.weekInterval+",openValue : "+currActivity.openValue);
			return false;
		}
		return true;
	}
	
	/**
	 * 发系统消息,要关闭需进行判断
	 */
	public static void sendSystemMsg() {
		// Broadcasts 161889 three times, and only during preparation.
		if(!SeansonPvpManager.getInstance().canEnterSeansonMap()){
			return ;
		}
		Message.broadcastMsgNotify(SeansonPvpManager.MSG_OPEN_ACTIVITY, 0, null);
		Message.broadcastMsgNotify(SeansonPvpManager.MSG_OPEN_ACTIVITY, 0, null);
		Message.broadcastMsgNotify(SeansonPvpManager.MSG_OPEN_ACTIVITY, 0, null);
	}
	
	/**
	 * 五分钟和十分钟后各广播一次
	 */
	public void startSystemMsgFuture(){
		// Cancels pending reminders first, so repeated calls keep just one pair.
		stopSystemMsyFuture();
		sendMsgFutureFive = Executor.getInstance().schedule(new SendHoldMsgTask(), FIVE_TIME_MILLIS,
				TimeUnit.MILLISECONDS);
		sendMsgFutureTen = Executor.getInstance().schedule(new SendHoldMsgTask(), TEN_TIME_MILLIS,
				TimeUnit.MILLISECONDS);
		
	}
	
	private void stopSystemMsyFuture(){
		if(sendMsgFutureFive != null && !sendMsgFutureFive.isCancelled()){
			sendMsgFutureFive.cancel(true);
			sendMsgFutureFive = null;
		}
		if(sendMsgFutureTen != null && !sendMsgFutureTen.isCancelled()){
			sendMsgFutureTen.cancel(true);
			sendMsgFutureTen = null;
		}
	}
	
	/***
	 * 提示报名角色并全服广播活动开启
	 */
	public class SendHoldMsgTask extends TimerTask{

		@Override
		public void run() {
			// Rechecks the preparation window when it runs, so a reminder firing after starTime or
			// after the event closed does nothing.
			if(!canEnterSeansonMap()){
				return;
			}
			SPvPGrade spgrade = Spvpgrades.select(1);
			for (long rid : spgrade.getJuesairolesid()) {
				sendHoldMsgRole(rid);
			}
			sendSystemMsg();
		}
	}
	
	/**
	 * Copies the battle map first, so the loop works on a snapshot. Battles with no audience entry
	 * are skipped, and totalwatchcount is the audience size.
	 */
	public static List<WatchBattleFight> sendWatchBattleFight() {
		List<WatchBattleFight> fights = new LinkedList<WatchBattleFight>();
		Map<Long, SeansonBattle> seansonBattles = new HashMap<Long, SeansonBattle>(
		SeansonBattleColumn.getSeansonBattleColumn(true)
				.getSeansonBattles());
		for (Map.Entry<Long, SeansonBattle> sb : seansonBattles
				.entrySet()) {
			WatchBattleFight wbf = new WatchBattleFight();
			wbf.battleid = sb.getKey();
			Map<Long, Integer> audiences = Battle.selectAudience(sb.getKey());
			if(audiences == null)
				continue;
			wbf.totalwatchcount = audiences.size();
			
			long leftRoleid = sb.getValue().getLeft();
			wbf.left.name = Properties.selectRolename(leftRoleid);
			wbf.left.roleid = leftRoleid;
			// The fight value is the sum of every stored fight power of the role, from
			// calTotalPower.
			wbf.left.fightvalue = calTotalPower(Properties.selectFightpowers(leftRoleid).values());
			wbf.left.level = Properties.selectLevel(leftRoleid);
			wbf.left.shape = Properties.selectShape(leftRoleid);
			wbf.left.school = Properties.selectSchool(leftRoleid);
			
			long rightRoleid = sb.getValue().getRight();
			wbf.right.name = Properties.selectRolename(rightRoleid);
			wbf.right.roleid = rightRoleid;
			wbf.right.fightvalue = calTotalPower(Properties.selectFightpowers(rightRoleid).values());
			wbf.right.level = Properties.selectLevel(rightRoleid);
			wbf.right.shape = Properties.selectShape(rightRoleid);
			wbf.right.school = Properties.selectSchool(rightRoleid);
			fights.add(wbf);
		}
		return fights;
	}

	/**
	 * Returns 0 for an empty collection.
	 */
	public static int calTotalPower(Collection<Integer> powers) {
		int total = 0;
		for (Integer power : powers) {
			total += power;
		}
		return total;
	}
	
	/**
	 * Walks camp ranks in order, skipping ids found in roleids. The counter rises only on kept
	 * records, so up to PINJIAN_FINAL_SCHOOL_NUM entries come back even when some are skipped,
	 * each copied into a new HonourRecord.
	 */
	public static List<HonourRecord> getHonourRank(Set<Long> roleids){
		CampRanks campRank = CampRanks.getCampRank(true);
		int honourRankNum = EnumerManager.getIntegerValue("PINJIAN_FINAL_SCHOOL_NUM");
		List<HonourRecord> honourRankList = campRank.getRanks();
		List<HonourRecord> list = new LinkedList<HonourRecord>();
		int i = 1;
		for(HonourRecord record : honourRankList){
			if(i > honourRankNum){
				break;
			}
			if(roleids.contains(record.getRoleid())){
				continue;
			}
			HonourRecord tempTri = Pod.newHonourRecord();
			tempTri.setWuxun(record.getWuxun());
			tempTri.setRoleid(record.getRoleid());
			tempTri.setName(record.getName());
			list.add(tempTri);
			i++;
		}
		return list;
	}
	
	public static Set<Long> getRankRoleids(){
		Set<Long> roleids = new HashSet<Long>();
		return roleids;
	}
	
	private static class PSetChampion extends Procedure {
		private final long roleid;

		public PSetChampion(long roleid){
			this.roleid = roleid;
		}
		
		@Override
		public boolean process() {
			// Creates the champions row keyed 1 on first use, then appends one record with the
			// current time and the role's wuxun.
			SPvPChampions champions = Spvpchampions.get(1);
			if(champions == null){
				champions = Pod.newSPvPChampions();
				Spvpchampions.insert(1, champions);
			}
			SPvPChampion champion = Pod.newSPvPChampion();
			champion.setTime(System.currentTimeMillis());
			champion.setChampionroleid(roleid);
			champion.setWuxun(CampRole.getCampRole(roleid, true).getWuxun());
			champions.getChampions().add(champion);
			SPvPGrade xpvpgrade = ares.logic.battle.spvp.SPvPGrade
					.getXPvPGrade(false);
			// Also stamps the season end time on the grade row.
			xpvpgrade.setSeasonendtime(System.currentTimeMillis());
			return true;
		}
		
	}
	
	private static class PClearData extends Procedure {
		public PClearData() {
		}
		
		@Override
		public boolean process() {
			// Deletes the win ranking row keyed 1.
			Allwinnumranklist.remove(1);
			return true;
		}
		
	}
	
	/**
	 * Runs as its own procedure outside a transaction and otherwise after the current one commits;
	 * clearRank follows the same rule.
	 */
	public static void setChampion(long roleid){
		if(null == Transaction.current()){
			new PSetChampion(roleid).submit();
		} else{
			Procedure.pexecuteWhileCommit(new PSetChampion(roleid));
		}
	}
	
	public static void getChampionsInfo(long roleid){
		
	}
	
	public static void clearRank(){
		if(null == Transaction.current()){
			new PClearData().submit();
		} else{
			Procedure.pexecuteWhileCommit(new PClearData());
		}
	}
	
	/**
	 * Leaving the season map is checked first, so any move away from it queues POutSeansonMapProc
	 * after commit. Entering adds the role to pkMapRoles at once, while the buff is added only
	 * after commit.
	 */
	public void roleChangeMap(long roleId, int originalMapid, int newMapid){
		if(originalMapid == SEANSON_MAP_ID){
			POutSeansonMapProc p = new POutSeansonMapProc(roleId, false);
			Procedure.pexecuteWhileCommit(p);
			
		} else if(newMapid == SEANSON_MAP_ID){
			SeansonPvpManager.getInstance().addPkMapRole(roleId);
			// buff	
			Procedure.pexecuteWhileCommit(new Procedure() {
				@Override
				protected boolean process() throws Exception {
					BuffAgent buffAgent = new BuffRoleImpl(roleId,false);
					buffAgent.addCBuff(SeansonPvpManager.SEANSON_BUFF_ID);
					return true;
				}
			});
		}
	}

}
