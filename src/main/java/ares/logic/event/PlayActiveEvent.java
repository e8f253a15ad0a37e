/*
 * Event with a role id and an optional activity id; the one-argument constructor leaves activityid
 * at 0, and nothing changes it afterwards.
 */
package ares.logic.event;

/**游乐场活跃参加
 *
 */
public class PlayActiveEvent implements Event {
	private final long roleid;
	
	private int activityid;
	
	public PlayActiveEvent(long roleid){
		this.roleid = roleid;
	}
	
	public PlayActiveEvent(long roleid,int activityid){
		this(roleid);
		
		this.activityid = activityid;
	}

	@Override
	public long getRoleid() {
		return this.roleid;
	}
	
	public int getActivityid(){
		return this.activityid;
	}
}
