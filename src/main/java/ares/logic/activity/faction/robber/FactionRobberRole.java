/*
 * Wraps a role's stored robber-activity record, which holds an open counter and an award counter,
 * and resets both whenever TimeUtils.canClearAtN reports that the last reset time has passed the
 * boundary for hour argument 0. getFactionRobberRole loads or creates the record, and the
 * constructor applies the reset before any getter runs.
 */
package ares.logic.activity.faction.robber;

import ares.logic.WorldTime;
import ares.logic.faction.SReqRobberAwardInfo;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;

import xbean.Pod;

import xtable.Factionrobberroleinfo;

public class FactionRobberRole {

	private final long                roleId;
	
	private xbean.FactionRobberRole factionRobberRole;
		
	public FactionRobberRole(long roleId, xbean.FactionRobberRole factionRobberRole){
		this.roleId = roleId;
		this.factionRobberRole = factionRobberRole;	
		// The reset runs here so every caller of the getters sees counters already cleared for a
		// new period.
		if(canClearAtN())
			clear();
	}
	
	public boolean canClearAtN(){
		return TimeUtils.canClearAtN(factionRobberRole.getLastcleartime(), 0, false);
	}	
	
	public void clear(){
		factionRobberRole.setOpentimes(0);
		factionRobberRole.setAwardtimes(0);
		factionRobberRole.setLastcleartime(WorldTime.getInstance().getTimeInMillis());
	}
	/**
	 * Read-only mode uses select and, when no row exists, a default record that is never inserted.
	 * Write mode uses get and inserts a fresh record, so later setters change a stored row.
	 */
	public static FactionRobberRole getFactionRobberRole(long roleId, boolean readOnly){
		xbean.FactionRobberRole factionRobberRole;
		if(readOnly)
			factionRobberRole = Factionrobberroleinfo.select(roleId);
		else
			factionRobberRole = Factionrobberroleinfo.get(roleId);
		if(null == factionRobberRole){
			if(readOnly)
				factionRobberRole = Pod.newFactionRobberRoleData();
			else{
				factionRobberRole = Pod.newFactionRobberRole();
				Factionrobberroleinfo.insert(roleId, factionRobberRole);
			}
		}
		return new FactionRobberRole(roleId, factionRobberRole);
	}
	
	/**
	 * 获取开启次数
	 * @return
	 */
	public int getOpentimes(){
		return factionRobberRole.getOpentimes();
	}
	
	/**
	 * 设置开启次数
	 */
	public void setOpentimes(int times){
		 factionRobberRole.setOpentimes(times);
	}

	/**
	 * 获取领取次数
	 * @return
	 */
	public int getAwardtimes(){
		return factionRobberRole.getAwardtimes();
	}

	/**
	 * 设置领取次数
	 */
	public void setAwardtimes(int times){
		factionRobberRole.setAwardtimes(times);
	}	

	/**
	 * Only the award counter is sent to the role's client; the open counter is not included.
	 */
	public void sendReqRobberInfoMsg() {
		SReqRobberAwardInfo snd = new SReqRobberAwardInfo();
		snd.awardtimes = getAwardtimes();
		CommonUtil.sendProtocol(roleId, snd);
		
	}
}
