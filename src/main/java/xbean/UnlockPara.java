/*
 * An xdb Bean with a single int, loginday, read through one getter and written through one setter.
 */
package xbean;

import xdb.Bean;

public interface UnlockPara extends Bean {
	public UnlockPara copy();
	public UnlockPara toPoolData();
	public UnlockPara toData();
	public UnlockPara toBean();
	public UnlockPara toDataIf();
	public UnlockPara toBeanIf();


	// bean properties

	public int getLoginday();

// java bean properties

	void setLoginday(int _v_);

}
