/*
 * Immutable pair of a draw entry's type and id, set once in the constructor and only read
 * afterwards.
 */
package ares.logic.xiake.drawxiake;

/**
 * One entry of a draw group: its type (PDrawAward.GROUP, XIAKE or ITEM) and the award id (an item
 * library, a xiake or an item).
 */
public class DrawAward {
	private final int type;
	private final int id;

	public DrawAward(int type, int id) {
		this.type = type;
		this.id = id;
	}

	public int getType() {
		return type;
	}

	public int getId() {
		return id;
	}
}
