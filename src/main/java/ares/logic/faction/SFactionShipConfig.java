/*
 * Holds an id with two int settings, friendnum and enemynum. Rows order by id through compareTo,
 * and checkValid accepts any row. The copy constructor copies the three ints into an independent
 * row.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class SFactionShipConfig implements ConvMain.Checkable, Comparable<SFactionShipConfig> {

	@Override
	public int compareTo(SFactionShipConfig o) {
		// Ids 1 and 1 give 0, and ids 2 and 9 give -7.
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SFactionShipConfig() {
	}

	public SFactionShipConfig(SFactionShipConfig arg) {
		id = arg.id;
		friendnum = arg.friendnum;
		enemynum = arg.enemynum;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	public int friendnum = 0;

	public int getFriendnum() {
		return friendnum;
	}

	public void setFriendnum(int v) {
		friendnum = v;
	}

	public int enemynum = 0;

	public int getEnemynum() {
		return enemynum;
	}

	public void setEnemynum(int v) {
		enemynum = v;
	}
}
