/*
 * Wraps one activity's stored record and manages the rooms players are put into.
 * `getMagicianActivity` loads the record with `select` when read-only and with `get` otherwise;
 * `initMagicianRoom` refuses to run on a read-only instance. `start` sets status 1 and clears the
 * last room id, and only status 1 lets players enter. With no last room, the next room created
 * counts as the first room of the run. That first room pre-schedules the next activity and starts
 * a timer that ends entry. Players are placed in the last room until it is full, and a new room is
 * created after that.
 */
package ares.logic.activity.magician;

import ares.logic.EnumerManager;
import ares.logic.activity.magician.task.CanNotEnterTask;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import xbean.MagicianActivityInfo;
import xbean.MagicianRoomInfo;
import xbean.Pod;

import xdb.Xdb;

import xtable.Magicianactivity;
import xtable.Magicianroom;

public class MagicianActivity {
	
	private final int activityId;
	
	private MagicianActivityInfo xMagicianActivityInfo;
	
	private final boolean readOnly;
	
	private MagicianActivity(int activityId,MagicianActivityInfo xMagicianActivityInfo,boolean readOnly){
		this.activityId = activityId;
		this.xMagicianActivityInfo = xMagicianActivityInfo;
		this.readOnly = readOnly;
	}
	
	public static MagicianActivity getMagicianActivity(int activityId,boolean readOnly){
		MagicianActivityInfo magicianActivityInfo;
		if(readOnly){
			magicianActivityInfo = Magicianactivity.select(activityId);
		}else{
			magicianActivityInfo = Magicianactivity.get(activityId);
		}
		if(null == magicianActivityInfo){
			// A missing record is reported by throwing, so callers never receive null.
			throw new RuntimeException("没有对应魔器现世活动的实例！activityId:" + activityId);
		}
		return new MagicianActivity(activityId, magicianActivityInfo,readOnly);
	}

	public int getActivityId() {
		return activityId;
	}
	
	/**
	 * 创建活动房间
	 * @return roomId
	 */
	
	public long createMagicianRoom(){
		MagicianRoomInfo magicianRoomInfo = Pod.newMagicianRoomInfo();
		magicianRoomInfo.setActivityid(activityId);
		long roomId = Magicianroom.insert(magicianRoomInfo);
		// This check must run before `setLastroomid` below, because afterwards the last room id is
		// positive and no later room would count as the first.
		if(isCreateFirstRoom()){
			//预创建下一次活动
			createNextActivity();
		
			// The delay is `MQXS_OPEN_TIME` minutes turned into milliseconds with a long multiply,
			// so a value of 30 schedules `CanNotEnterTask` 1,800,000 ms after the first room is
			// created.
			Xdb.getInstance().getExecutor().schedule(new CanNotEnterTask(getActivityId()), EnumerManager.getIntegerValue(
					"MQXS_OPEN_TIME") * 60000L, TimeUnit.MILLISECONDS);
		}
		xMagicianActivityInfo.setLastroomid(roomId);
		return roomId;
	}
	
	public void initMagicianRoom(long sceneId,long roomId){
		if(readOnly){
			throw new RuntimeException("setMagicianRoom when readOnly is true!");
		}
		xMagicianActivityInfo.getSceneid2roomid().put(sceneId, roomId);
	}
	
	private boolean isCreateFirstRoom(){
		return xMagicianActivityInfo.getLastroomid() <= 0;
	}
	private void createNextActivity(){
		//预创建下一次活动
		MagicianActivityManager.getInstance().createNextActivityPreSchedule(activityId);
		//下一次活动开启时间
		long nextStartTime = MagicianActivityManager.getInstance().getNextActivityOpenTime(activityId);
		xMagicianActivityInfo.setNextstarttime(nextStartTime);
	}
	/**
	 * 进入
	 * @param roleId
	 * @param memberIds
	 * @param roomId
	 */
	public void enterMagicianRoom(long roleId,Set<Long> memberIds,long roomId){
		// Each member's record is loaded for writing and pointed at the room, but only `roleId` is
		// sent into the dynamic scene below.
		for(long memberId : memberIds){
			MagicianRole magicianRole = MagicianRole.getMagicianRole(memberId, false);
			magicianRole.setRoomId(roomId);
		}

        if(MagicianActivityManager.logger.isDebugEnabled()){
        	StringBuffer sb = new StringBuffer();
        	sb.append("Enter MagicianRoom roleId:"+roleId+",roomId:"+roomId);
        	MagicianActivityManager.logger.debug(sb.toString());
        }
        MagicianActivityManager.getInstance().enterDynamicScene(roleId, roomId, activityId);
	}
	
	/**
	 * 获取房间，如果当前没有或者已经满员，则创建
	 * @param leaderId
	 * @param memberIds 
	 * @return roomId
	 */
	public long getEnterRoomId(long leaderId, Set<Long> memberIds){
		long roomId = 0;
		MagicianRoom lastMagicianRoom = getLastMagicianRoom();
		//检测是否满员
		if(null != lastMagicianRoom && !lastMagicianRoom.checkTeamNumIsFull()){
			roomId = lastMagicianRoom.getRoomId();
		}else{
			roomId = createMagicianRoom();
		}
		// The room is reloaded with `false` because `getLastMagicianRoom` loads it with `true`,
		// and both the new-room branch and the reuse branch need it before adding members.
		lastMagicianRoom = MagicianRoom.getMagicianRoom(roomId,false);
		lastMagicianRoom.addRoleIds(memberIds);
		// The leader is recorded separately from the member set passed to `addRoleIds`.
		lastMagicianRoom.addLeaderId(leaderId);
		return roomId;
	}
	
	public MagicianRoom getLastMagicianRoom(){
		long lastRoomId = xMagicianActivityInfo.getLastroomid();
		// An id of zero or below means no room exists yet in this run, since `start` resets the id
		// to 0.
		if(lastRoomId <= 0){
			return null;
		}
		return MagicianRoom.getMagicianRoom(lastRoomId, true);
	}
	
	public Long getRoomIdBySceneId(long sceneId){
		// Returns a boxed `Long`, which is null when the scene has no room mapped to it.
		return xMagicianActivityInfo.getSceneid2roomid().get(sceneId);
	}

	public void destroyMagicRoom(long sceneId){
		xMagicianActivityInfo.getSceneid2roomid().remove(sceneId);
	}
	
	/**
	 * 开始活动
	 */
	public void start(){
		setActivityStatus(1);
		xMagicianActivityInfo.setLastroomid(0);
		xMagicianActivityInfo.setNextstarttime(0);
		MagicianActivityManager.logger.info("MagicianActivity start! activityId:" + getActivityId());
	}

	public void setActivityStatus(int status){
		xMagicianActivityInfo.setActivitystatus(status);
	}
	
	/**
	 * 是否可以进入场景
	 */
	public boolean canEnterScene(){
		// Only status 1, the value `start` sets, allows entry; every other status returns false.
		if(xMagicianActivityInfo.getActivitystatus() == 1){
			return true;
		}
		return false;
	}
	
	public long getNextStartTime(){
		return xMagicianActivityInfo.getNextstarttime();
	}
}
