/*
 * Stores a pair of long role ids, host and guest, each with a getter and setter; nothing here
 * stops both ids from being equal.
 */
package xbean;

public interface PreCrossBattleInfo extends xdb.Bean {
	public PreCrossBattleInfo copy();

	public PreCrossBattleInfo toPoolData();

	public PreCrossBattleInfo toData();

	public PreCrossBattleInfo toBean();

	public PreCrossBattleInfo toDataIf();

	public PreCrossBattleInfo toBeanIf();

	public long getHostroleid();

	public long getGuestroleid();

	public void setHostroleid(long _v_);

	public void setGuestroleid(long _v_);
}
