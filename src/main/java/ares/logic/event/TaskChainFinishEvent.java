/*
 * Immutable event that holds only the id of the role that finished.
 */
package ares.logic.event;

/**武林试炼武林大会完成事件
 *
 */
public class TaskChainFinishEvent implements Event {
	private final long roleid;
	
	public TaskChainFinishEvent(long roleid){
		this.roleid = roleid;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}

}
