/*
 * Holds a long lastupdate, several int counters and flags, and a list of Integer tiliflag values;
 * every scalar has a setter, while tiliflag has none and is changed through the list its getters
 * return.
 */
package xbean;

import java.util.List;

public interface PresentWelfare extends xdb.Bean {
	public PresentWelfare copy();

	public PresentWelfare toPoolData();

	public PresentWelfare toData();

	public PresentWelfare toBean();

	public PresentWelfare toDataIf();

	public PresentWelfare toBeanIf();

	public long getLastupdate();

	public int getDays();

	public int getTakeflags();

	public int getTodaygainnum();

	public List<Integer> getTiliflag();

	public List<Integer> getTiliflagAsData();

	public int getTakelevelawardflag();

	public void setLastupdate(long _v_);

	public void setDays(int _v_);

	public void setTakeflags(int _v_);

	public void setTodaygainnum(int _v_);

	public void setTakelevelawardflag(int _v_);
}
