/*
 * Pairs a long forbid time with a reason text held as a String and as Octets in a Bean type, and
 * each form is settable.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

public interface forbidinfo extends Bean {
	public forbidinfo copy();

	public forbidinfo toPoolData();

	public forbidinfo toData();

	public forbidinfo toBean();

	public forbidinfo toDataIf();

	public forbidinfo toBeanIf();

	public long getForbidtime();

	public String getReason();

	public Octets getReasonOctets();

	public void setForbidtime(long _v_);

	public void setReason(String _v_);

	public void setReasonOctets(Octets _v_);
}
