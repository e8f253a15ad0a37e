/*
 * Declares an xdb Bean holding a long factionkey, an int factionindex and a long entertime, each
 * with a getter and setter; copy and conversions return ApplyFactionBean.
 */
package xbean;

import xdb.Bean;

public interface ApplyFactionBean extends Bean {
	public ApplyFactionBean copy();

	public ApplyFactionBean toPoolData();

	public ApplyFactionBean toData();

	public ApplyFactionBean toBean();

	public ApplyFactionBean toDataIf();

	public ApplyFactionBean toBeanIf();

	public long getFactionkey();

	public int getFactionindex();

	public long getEntertime();

	public void setFactionkey(long _v_);

	public void setFactionindex(int _v_);

	public void setEntertime(long _v_);

}
