/*
 * Immutable event that holds only the id of the role that posted the request.
 */
package ares.logic.event;

/*
 * 发布寻找师傅信息
 */
public class ReleaseMasterInfoEvent implements Event{
	private final long roleid;
	
	public ReleaseMasterInfoEvent(long roleid){
		this.roleid = roleid;
	}
	@Override
	public long getRoleid() {
		return roleid;
	}

}
