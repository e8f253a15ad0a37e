/*
 * An xdb Bean holding two long timestamps, one named for the month and one for the day, plus a Map
 * from Integer to GainState.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface TotalLoginInfo extends Bean {
	public TotalLoginInfo copy();
	public TotalLoginInfo toPoolData();
	public TotalLoginInfo toData();
	public TotalLoginInfo toBean();
	public TotalLoginInfo toDataIf();
	public TotalLoginInfo toBeanIf();


	// bean properties

	public long getLastupdatemonthtimestamp();
	public long getLastupdatedaytimestamp();
	/**
	 * The map has no setter and is reached only through these two getters.
	 */
	public Map<Integer, GainState> getGainstate();
	public Map<Integer, GainState> getGainstateAsData();

// java bean properties

	void setLastupdatemonthtimestamp(long _v_);
	void setLastupdatedaytimestamp(long _v_);

}
