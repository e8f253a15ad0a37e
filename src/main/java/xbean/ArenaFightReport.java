/*
 * Declares an xdb Bean with a long date, a long oppentroleid, an int result, a name in String and
 * Octets forms, and a nested HistoryDetail. The details have a plain and an AsData getter but no
 * setter, unlike the other fields.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

public interface ArenaFightReport extends Bean {
	public ArenaFightReport copy();

	public ArenaFightReport toPoolData();

	public ArenaFightReport toData();

	public ArenaFightReport toBean();

	public ArenaFightReport toDataIf();

	public ArenaFightReport toBeanIf();

	public long getDate();

	public long getOppentroleid();

	public String getName();

	public Octets getNameOctets();

	public int getResult();

	public HistoryDetail getDetails();

	public HistoryDetail getDetailsAsData();

	public void setDate(long _v_);

	public void setOppentroleid(long _v_);

	public void setName(String _v_);

	public void setNameOctets(Octets _v_);

	public void setResult(int _v_);

}
