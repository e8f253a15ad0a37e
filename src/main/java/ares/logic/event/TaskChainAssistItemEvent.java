/*
 * Immutable event that holds only the id of the role that clicked the button.
 */
package ares.logic.event;

/**武林试炼按钮点击事件
 *
 */
public class TaskChainAssistItemEvent implements Event {
	private final long roleid;
	
	public TaskChainAssistItemEvent(long roleid){
		this.roleid = roleid;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}
}
