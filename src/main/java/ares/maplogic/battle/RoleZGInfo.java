/*
 * Holds a role id, its camp position and the absolute gap between that position and the
 * requester's. Instances are ordered by that gap.
 */
package ares.maplogic.battle;

public class RoleZGInfo implements Comparable<RoleZGInfo> {

	private long roleid;
	private int position;// 站位
	private long dif;// 和当前玩家的站位相差
	
	public RoleZGInfo(long roleid, int position, long dif) {
		super();
		this.roleid = roleid;
		this.position = position;
		this.dif = dif;
	}
	
	public long getRoleid() {
		return roleid;
	}

	public void setRoleid(long roleid) {
		this.roleid = roleid;
	}

	public int getCampPosition() {
		return position;
	}

	public void setCampPosition(int position) {
		this.position = position;
	}

	public long getDif() {
		return dif;
	}

	public void setDif(long dif) {
		this.dif = dif;
	}

	/**
	 * A smaller gap sorts first and equal gaps compare as 0. A null argument returns -1 instead of
	 * throwing.
	 */
	@Override
	public int compareTo(RoleZGInfo o) {
		if(o != null){
			if(this.getDif() > o.getDif()){
				return 1;
			}else if(this.getDif() == o.getDif()){
				return 0;
			}
		}
		return -1;
	}
}
