/*
 * Immutable event holding a role id and a linfuLv level, both final and returned by their getters.
 */
package ares.logic.event;

/**
 * Description:镶嵌灵符事件
 *
 */

public class InlayLingFuEvent implements Event{
	private final long roleid;
	private final int linfuLv;
	
	
	public InlayLingFuEvent(long roleid, int linfuLv) {
		this.roleid = roleid;
		this.linfuLv = linfuLv;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}

	public int getLinfuLv() {
		return linfuLv;
	}

}
