/*
 * Immutable event that carries only the id of the role that posted the notice.
 */
package ares.logic.event;

/**发布收徒弟信息事件
 *
 */
public class ReleaseApprenticeInfoEvent implements Event{
	private final long roleid;
	
	public ReleaseApprenticeInfoEvent(long roleid){
		this.roleid = roleid;
	}
	@Override
	public long getRoleid() {
		return roleid;
	}
}
