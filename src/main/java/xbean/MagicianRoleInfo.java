/*
 * Declares an xdb bean with an int exp, an int buff id, an int flag, an int begin status, three
 * longs (cd time, room id, load-future key) and a list of long npc keys. Every scalar has a
 * setter, while the list has only getters.
 */
package xbean;

import xdb.Bean;

public interface MagicianRoleInfo extends Bean {
	public MagicianRoleInfo copy();

	public MagicianRoleInfo toPoolData();

	public MagicianRoleInfo toData();

	public MagicianRoleInfo toBean();

	public MagicianRoleInfo toDataIf();

	public MagicianRoleInfo toBeanIf();

	public int getMagicianexp();

	public long getCdtime();

	public long getRoomid();

	public int getBuffid();

	public int getFlag();

	public int getBeginstatus();

	public java.util.List<Long> getNpckeys();

	public java.util.List<Long> getNpckeysAsData();

	public long getLoadfuturekey();

	public void setMagicianexp(int _v_);

	public void setCdtime(long _v_);

	public void setRoomid(long _v_);

	public void setBuffid(int _v_);

	public void setFlag(int _v_);

	public void setBeginstatus(int _v_);

	public void setLoadfuturekey(long _v_);

	/**
	 * NORMAL and BATTLE are implicitly public static final, and nothing here binds them to a
	 * particular field.
	 */
	public static final int NORMAL = 1;
	public static final int BATTLE = 2;

}
