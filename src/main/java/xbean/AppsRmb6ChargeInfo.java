/*
 * Declares an xdb Bean combining an Integer-keyed map of AppsChargeNum entries, a long
 * refreshtime, and an appid offered as both a String and Octets. The map has getters only, while
 * refreshtime and each appid form have setters.
 */
package xbean;

import com.goldhuman.Common.Octets;

import java.util.Map;

import xdb.Bean;

public interface AppsRmb6ChargeInfo extends Bean {
	public AppsRmb6ChargeInfo copy();

	public AppsRmb6ChargeInfo toPoolData();

	public AppsRmb6ChargeInfo toData();

	public AppsRmb6ChargeInfo toBean();

	public AppsRmb6ChargeInfo toDataIf();

	public AppsRmb6ChargeInfo toBeanIf();

	public Map<Integer, AppsChargeNum> getChargenums();

	public Map<Integer, AppsChargeNum> getChargenumsAsData();

	public long getRefreshtime();

	public String getAppid();

	public Octets getAppidOctets();

	public void setRefreshtime(long _v_);

	public void setAppid(String _v_);

	public void setAppidOctets(Octets _v_);

}
