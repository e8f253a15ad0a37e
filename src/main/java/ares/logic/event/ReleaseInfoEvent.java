/*
 * Immutable event that holds just the posting role's id, returned by getRoleid.
 */
package ares.logic.event;

/**发布拜师信息事件
 *
 */
public class ReleaseInfoEvent implements Event{
	private final long roleid;
	
	public ReleaseInfoEvent(long roleid){
		this.roleid = roleid;
	}
	@Override
	public long getRoleid() {
		return roleid;
	}

}
