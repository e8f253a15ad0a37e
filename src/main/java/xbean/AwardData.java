/*
 * Declares an xdb Bean with a long time and an int count, both settable, kept per Integer key by
 * AwardDataMap.
 */
package xbean;

import xdb.Bean;

public interface AwardData extends Bean {
	public AwardData copy();

	public AwardData toPoolData();

	public AwardData toData();

	public AwardData toBean();

	public AwardData toDataIf();

	public AwardData toBeanIf();

	public long getTime();

	public int getCount();

	public void setTime(long _v_);

	public void setCount(int _v_);

}
