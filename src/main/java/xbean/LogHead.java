/*
 * Declares an xdb bean gathering an AUUserInfo bean and eight text fields: app id, app version,
 * channel, three device ids, account id and role id. Each text field has a String getter and
 * setter plus an Octets getter and setter.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

public interface LogHead extends Bean {
	public LogHead copy();

	public LogHead toPoolData();

	public LogHead toData();

	public LogHead toBean();

	public LogHead toDataIf();

	public LogHead toBeanIf();

	/**
	 * Only getters exist for the nested AUUserInfo, so it cannot be replaced through this
	 * interface.
	 */
	public AUUserInfo getAuuserinfo();

	public AUUserInfo getAuuserinfoAsData();

	public String getAppid();

	public Octets getAppidOctets();

	public String getAppversion();

	public Octets getAppversionOctets();

	public String getChannel();

	public Octets getChannelOctets();

	public String getDeviceid();

	public Octets getDeviceidOctets();

	public String getDeviceid1();

	public Octets getDeviceid1Octets();

	public String getDeviceid2();

	public Octets getDeviceid2Octets();

	public String getAccountid();

	public Octets getAccountidOctets();

	/**
	 * The role id is text here, unlike the long roleid in LoginAsMasterInfo and LingMaiRankRecord.
	 */
	public String getRoleid();

	public Octets getRoleidOctets();

	public void setAppid(String _v_);

	public void setAppidOctets(Octets _v_);

	public void setAppversion(String _v_);

	public void setAppversionOctets(Octets _v_);

	public void setChannel(String _v_);

	public void setChannelOctets(Octets _v_);

	public void setDeviceid(String _v_);

	public void setDeviceidOctets(Octets _v_);

	public void setDeviceid1(String _v_);

	public void setDeviceid1Octets(Octets _v_);

	public void setDeviceid2(String _v_);

	public void setDeviceid2Octets(Octets _v_);

	public void setAccountid(String _v_);

	public void setAccountidOctets(Octets _v_);

	public void setRoleid(String _v_);

	public void setRoleidOctets(Octets _v_);

}
