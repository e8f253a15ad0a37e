/*
 * Declares an xdb bean with four sets of longs (role ids, leader ids, PvE npc keys, PvP npc keys)
 * and four scalars: a long scene id, an int activity id and two long future keys. Only the scalars
 * have setters, and each set is reached through a plain getter and an AsData getter.
 */
package xbean;

import xdb.Bean;

public interface MagicianRoomInfo extends Bean {
	public MagicianRoomInfo copy();

	public MagicianRoomInfo toPoolData();

	public MagicianRoomInfo toData();

	public MagicianRoomInfo toBean();

	public MagicianRoomInfo toDataIf();

	public MagicianRoomInfo toBeanIf();

	public java.util.Set<Long> getRoleids();

	public java.util.Set<Long> getRoleidsAsData();

	public java.util.Set<Long> getLeaderids();

	public java.util.Set<Long> getLeaderidsAsData();

	public java.util.Set<Long> getPvenpckeys();

	public java.util.Set<Long> getPvenpckeysAsData();

	public long getSceneid();

	public int getActivityid();

	public long getPvpfuturekey();

	public long getMatchfuturekey();

	public java.util.Set<Long> getPvpnpckeys();

	public java.util.Set<Long> getPvpnpckeysAsData();

	public void setSceneid(long _v_);

	public void setActivityid(int _v_);

	public void setPvpfuturekey(long _v_);

	public void setMatchfuturekey(long _v_);

}
