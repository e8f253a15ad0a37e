/*
 * Declares an xdb bean pairing an int level with a long time, each readable and writable through
 * its own getter and setter.
 */
package xbean;

import xdb.Bean;

public interface LevelReward extends Bean {
	public LevelReward copy();

	public LevelReward toPoolData();

	public LevelReward toData();

	public LevelReward toBean();

	public LevelReward toDataIf();

	public LevelReward toBeanIf();

	public int getLevel();

	public long getTime();

	public void setLevel(int _v_);

	public void setTime(long _v_);

}
