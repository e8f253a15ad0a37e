/*
 * An xdb Bean of two long values, vipendtime and vipdayawardtime, and two ints, alertmailrecord
 * and freenum. VipInfo maps Integer keys to these.
 */
package xbean;

import xdb.Bean;

public interface VipDetail extends Bean {
	public VipDetail copy();
	public VipDetail toPoolData();
	public VipDetail toData();
	public VipDetail toBean();
	public VipDetail toDataIf();
	public VipDetail toBeanIf();


	// bean properties

	public long getVipendtime();
	public long getVipdayawardtime();
	public int getAlertmailrecord();
	public int getFreenum();

// java bean properties

	void setVipendtime(long _v_);
	void setVipdayawardtime(long _v_);
	void setAlertmailrecord(int _v_);
	void setFreenum(int _v_);

}
