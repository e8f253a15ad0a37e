/*
 * Immutable event holding a role id and a num amount, both final and returned by getters.
 */
package ares.logic.event;

/**
 * Description: 公会贡献变化
 *
 */

public class GongdeChangeEvent implements Event {
	private final long roleid;
	private final int num;

	public GongdeChangeEvent(long roleid,int num) {
		this.roleid = roleid;
		this.num = num;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}

	public int getNum() {
		return num;
	}

}
