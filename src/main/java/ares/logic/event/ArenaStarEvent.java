/*
 * Event holding a role id and a star value, both set once in the constructor and returned by
 * getters.
 */
package ares.logic.event;

/**
 * Description: 竞技场星级
 */

public class ArenaStarEvent implements Event {
	private final long roleid;
	private int star;
	
	public ArenaStarEvent(long roleid, int star) {
		this.roleid = roleid;
		this.star = star;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}

	public int getStar() {
		return star;
	}
	

}
