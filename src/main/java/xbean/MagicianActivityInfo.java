/*
 * Declares an xdb bean with a map from long to long, a last room id, a next start time and an int
 * activity status. The three scalars have setters, while the map has only getters.
 */
package xbean;

import xdb.Bean;

public interface MagicianActivityInfo extends Bean {
	public MagicianActivityInfo copy();

	public MagicianActivityInfo toPoolData();

	public MagicianActivityInfo toData();

	public MagicianActivityInfo toBean();

	public MagicianActivityInfo toDataIf();

	public MagicianActivityInfo toBeanIf();

	public java.util.Map<Long, Long> getSceneid2roomid();

	public java.util.Map<Long, Long> getSceneid2roomidAsData();

	public long getLastroomid();

	public long getNextstarttime();

	public int getActivitystatus();

	public void setLastroomid(long _v_);

	public void setNextstarttime(long _v_);

	public void setActivitystatus(int _v_);

}
