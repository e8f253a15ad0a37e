/*
 * Event holding a role id and a color position, both set in the constructor; colorPos is not final
 * but has no setter.
 */
package ares.logic.event;

/**
 * Description:激活颜色触发事件
 */

public class ColorEvent implements Event {
	private final long roleid;

	private int colorPos;

	public ColorEvent(long roleid, int colorPos) {
		this.roleid = roleid;
		this.colorPos = colorPos;
	}

	public int getColorPos() {
		return colorPos;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}

}
