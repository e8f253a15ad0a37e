/*
 * Wraps one activity room record, keyed by room id, that holds member and leader ids, the
 * remaining pve and pvp monster keys, the scene, the activity and two scheduled-task keys. A room
 * is loaded through getMagicianRoom and then moves through its phases. createPvpFutureAndPveNpc
 * spawns stage 1 monsters and arms a timer. startPvp spawns stage 2 monsters, swaps that timer for
 * a match timer and notifies members, and destroyRoom cancels both timers. A stored timer key
 * above zero means a timer is armed, and cancelling resets the key to 0, so the two keys also act
 * as phase flags.
 */
package ares.logic.activity.magician;

import ares.logic.EnumerManager;
import ares.logic.activity.magician.task.PvpBattleStartTask;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;
import ares.logic.util.XdbUtil;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import xbean.MagicianRoomInfo;

import xdb.Xdb;

import xtable.Magicianroom;

public class MagicianRoom {

	private final long roomId;
	/**
	 * Backing record; every getter and mutator below reads or sets its fields directly.
	 */
	private MagicianRoomInfo xMagicianRoomInfo;
	/**
	 * Fixed at load time; it decides whether the record was fetched with select or get, and it
	 * makes initRoomInfo throw.
	 */
	private final boolean readOnly;
	
	private MagicianRoom(long roomId,MagicianRoomInfo xMagicianRoomInfo,boolean readOnly){
		this.roomId = roomId;
		this.xMagicianRoomInfo = xMagicianRoomInfo;
		this.readOnly = readOnly;
	}
	
	
	/**
	 * Returns null when no record exists for the id, so callers must null-check, as
	 * PRemoveNpcFromMagicianRomm does.
	 */
	public static MagicianRoom getMagicianRoom(long roomId,boolean readOnly){
		MagicianRoomInfo magicianRoomInfo;
		if(readOnly){
			magicianRoomInfo = Magicianroom.select(roomId);
		}else{
			magicianRoomInfo = Magicianroom.get(roomId);
		}
		if(magicianRoomInfo == null){
			return null;
		}
		return new MagicianRoom(roomId,magicianRoomInfo,readOnly);
	}
	
	/**
	 * True only when the room has no leaders and no members left.
	 */
	public boolean canDestroyRoom(){
		if(this.getLeaderIds().size()>0||this.getRoleIds().size()>0){
			return false;
		}
		return true;
	}
	
	/**
	 * With one leader and zero monsters this gives true; two leaders, or any pvp or pve monster
	 * still present, gives false.
	 */
	public boolean canClearRoom(){
		if(this.getLeaderIds().size()>1){
			return false;
		}else if(this.getPvpNpcNum()>0){//战斗中
			return false;
		}else if(this.getPveNpcNum()>0){//战斗中
			return false;
		}
		return true;
	}

	
	public void addRoleId(long roleId){
		xMagicianRoomInfo.getRoleids().add(roleId);
	}
	public void addRoleIds(Set<Long> roleIds){
		xMagicianRoomInfo.getRoleids().addAll(roleIds);
	}
	public Set<Long> getRoleIds(){
		return xMagicianRoomInfo.getRoleids();
	}
	
	public void addLeaderId(long leaderId){
		xMagicianRoomInfo.getLeaderids().add(leaderId);
	}
	
	public Set<Long> getLeaderIds(){
		return xMagicianRoomInfo.getLeaderids();
	}
	
	/**
	 * Full once the leader count reaches the limit, so with MQXS_MAPTEAM_LIMITNUM of 4 the fourth
	 * leader makes it full.
	 */
	public boolean checkTeamNumIsFull(){
		if(this.getLeaderIds().size()>=EnumerManager.getIntegerValue("MQXS_MAPTEAM_LIMITNUM")){
			return true;
		}
		return false;
	} 

	public boolean checkPveNpcIsEmpty(){
		return CommonUtil.isEmpty(xMagicianRoomInfo.getPvenpckeys());
	}
	
	public void addPveNpcKey(long npcKey){
		xMagicianRoomInfo.getPvenpckeys().add(npcKey);
	}
	
	public void addPvpNpcKey(long npcKey){
		xMagicianRoomInfo.getPvpnpckeys().add(npcKey);
	}
	
	
	public void removeRoleId(long roleId){
		xMagicianRoomInfo.getRoleids().remove(roleId);
	}
	
	public void removeLeaderId(long leaderId){
		xMagicianRoomInfo.getLeaderids().remove(leaderId);
	}
	
	public boolean removePveNpcByKey(long npcKey){
		return xMagicianRoomInfo.getPvenpckeys().remove(npcKey);
	}
	
	public boolean removePvpNpcByKey(long npcKey){
		return xMagicianRoomInfo.getPvpnpckeys().remove(npcKey);
	}
	
	public int getPveNpcNum(){
		return xMagicianRoomInfo.getPvenpckeys().size();
	}
	public int getPvpNpcNum(){
		return xMagicianRoomInfo.getPvpnpckeys().size();
	}
	
	public int getActivityId(){
		return xMagicianRoomInfo.getActivityid();
	}
	
	public long getRoomId(){
		return roomId;
	}
	
	public long getSceneId(){
		return xMagicianRoomInfo.getSceneid();
	}
	
	
	/**
	 * Only writable rooms may be initialised; a read-only instance throws before touching the
	 * record.
	 */
	public void initRoomInfo(long sceneId,int activityId){
		if(readOnly){
			throw new RuntimeException("setSceneIdAndActivityId when readOnly is true!");
		}
		xMagicianRoomInfo.setActivityid(activityId);;
		xMagicianRoomInfo.setSceneid(sceneId);
	}
	/**
	 * Any key above zero counts as an armed timer.
	 */
	public boolean isExistPvpFuture(){
		if(this.getPvpFutureKey()>0){
			return true;
		}
		return false;
	}
	public void setPvpFutureKey(long futureKey){
		xMagicianRoomInfo.setPvpfuturekey(futureKey);
	}
	
	public long getPvpFutureKey(){
		return xMagicianRoomInfo.getPvpfuturekey();
	}
	
	public void setMatchFutureKey(long futureKey){
		xMagicianRoomInfo.setMatchfuturekey(futureKey);
	}
	
	public long getMatchFutureKey(){
		return xMagicianRoomInfo.getMatchfuturekey();
	}
	public boolean isExistMatchFuture(){
		if(this.getMatchFutureKey()>0){
			return true;
		}
		return false;
	}
	/**
	 * True whenever no pvp timer key is stored, which holds both before addPvpFuture and after
	 * startPvp or cancelPvpFuture reset the key to 0.
	 */
	public boolean isPveStatus(){//判断房间内是否是pve阶段
		if(this.getPvpFutureKey()>0){
			return false;
		}
		return true;
	}
	
	public void destroyRoom(){
		cancelPvpFuture();
		cancelMatchFuture();
	}
	/**
	 * 取消房间pvp定时器
	 */
	public void cancelPvpFuture(){
		// Cancels the registered task by its key, then stores 0 so that isExistPvpFuture reports
		// false and addPvpFuture can arm a new timer.
		long futureKey = this.getPvpFutureKey();
		XdbUtil.cancelScheduleTask(futureKey);
		this.setPvpFutureKey(0);
	}
	/**
	 * 取消房间pvp匹配定时器
	 */
	public void cancelMatchFuture(){
		// Same pattern as cancelPvpFuture, applied to the match timer; storing 0 lets
		// createPvpMatchFutureAndPveNpc schedule again.
		long futureKey = this.getMatchFutureKey();
		XdbUtil.cancelScheduleTask(futureKey);
		this.setMatchFutureKey(0);
	}
	
	public void addPvpFuture() {
		// At most one pvp timer per room; a second call keeps the first one.
		if(this.isExistPvpFuture()){
			return ;
		}
		int pvpOpenTime = EnumerManager.getIntegerValue("MQXS_PVPSTAGE_TIME");
		// The config value is in minutes, and multiplying by the long 60000L avoids int overflow,
		// so a value of 5 schedules the task 300000 ms ahead.
		ScheduledFuture<?>  future = Xdb.getInstance().getExecutor().schedule(new PvpBattleStartTask(roomId,getSceneId()), pvpOpenTime*60000L, TimeUnit.MILLISECONDS);
		// Registering the future yields a numeric key that the record can store and
		// cancelPvpFuture can later use.
		long futureKey = XdbUtil.addScheduleTask(future);
		this.setPvpFutureKey(futureKey);
	}
	public void createPvpFutureAndPveNpc(){
		this.addPvpFuture();
		// Stage 1 monsters are created on each call, even when the timer was already armed.
		MagicianActivityManager.getInstance().createMonterNpcByStage(xMagicianRoomInfo.getActivityid(), roomId, xMagicianRoomInfo.getSceneid(), 1);			
	}
	
	public void createPvpMatchFutureAndPveNpc(){
		// Guarded by the stored key so that only one match task is scheduled per room.
		if(this.isExistMatchFuture()){
			return ;
		}
		ScheduledFuture<?>  future = MagicianActivityManager.getInstance().createAutoMatchPKTask(roomId);
		long futureKey = XdbUtil.addScheduleTask(future);
		this.setMatchFutureKey(futureKey);
		
	}
	
	public void startPvp(){
		// Runs only while a pvp timer is armed; because it cancels that timer below, repeated
		// calls (such as each empty-pve check in PRemoveNpcFromMagicianRomm) do nothing after the
		// first.
		if(!this.isExistPvpFuture()){
			return ;
		}
		MagicianActivityManager magicianActivityManager = MagicianActivityManager.getInstance();
		magicianActivityManager.createMonterNpcByStage(xMagicianRoomInfo.getActivityid(), roomId, xMagicianRoomInfo.getSceneid(), 2);
		magicianActivityManager.createExitNpc(this.getActivityId(), this.getSceneId());
		
		CommonUtil.sendProtocol(this.getRoleIds(), new SMagicianStatus(1));
		// The pvp timer is cancelled before the match timer is armed, so the room switches from
		// waiting to matching.
		this.cancelPvpFuture();
		this.createPvpMatchFutureAndPveNpc();
		Message.sendMsgNotify(this.getRoleIds(), 170776, 0, null);
		
		MagicianActivityManager.logger.info("MagicianActivity pvp! activityId:"+this.getActivityId());
	}
	
	public void exitAllRole(){
		// Taking the union of leaders and members removes duplicates, so a role in both sets exits
		// once.
		Set<Long> outRoleIds = new HashSet<>();
		outRoleIds.addAll(this.getLeaderIds());
		outRoleIds.addAll(this.getRoleIds());
		for(long outRoleId:outRoleIds){
			MagicianActivityManager.getInstance().exitDynamicScene(outRoleId);
		}
	}
	
}
