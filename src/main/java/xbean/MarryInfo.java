/*
 * Declares an xdb bean with five ints (marry state, ring type, order, marry type, divorce type),
 * six longs (mate id, engaged time, active rid, marry time, apply-divorce id, start-divorce time)
 * and four text fields (mate name, two vows, title name). Every field has a setter, and each text
 * field can be read and written either as a String or as Octets.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

public interface MarryInfo extends Bean {
	public MarryInfo copy();

	public MarryInfo toPoolData();

	public MarryInfo toData();

	public MarryInfo toBean();

	public MarryInfo toDataIf();

	public MarryInfo toBeanIf();

	public int getMarrystate();

	public long getMateid();

	public String getMatename();

	public Octets getMatenameOctets();

	public int getRingtype();

	public long getEngagedtime();

	public long getActiverid();

	public String getVow1();

	public Octets getVow1Octets();

	public String getVow2();

	public Octets getVow2Octets();

	public int getOrder();

	public long getMarrytime();

	public int getMarrytype();

	public String getTitlename();

	public Octets getTitlenameOctets();

	public long getApplydivorceid();

	public long getStartdivorcetime();

	public int getDivorcetype();

	public void setMarrystate(int _v_);

	public void setMateid(long _v_);

	public void setMatename(String _v_);

	public void setMatenameOctets(Octets _v_);

	public void setRingtype(int _v_);

	public void setEngagedtime(long _v_);

	public void setActiverid(long _v_);

	public void setVow1(String _v_);

	public void setVow1Octets(Octets _v_);

	public void setVow2(String _v_);

	public void setVow2Octets(Octets _v_);

	public void setOrder(int _v_);

	public void setMarrytime(long _v_);

	public void setMarrytype(int _v_);

	public void setTitlename(String _v_);

	public void setTitlenameOctets(Octets _v_);

	public void setApplydivorceid(long _v_);

	public void setStartdivorcetime(long _v_);

	public void setDivorcetype(int _v_);

	/**
	 * NONE, ENGAGED and MARRIED use 0 to 2, while DIVORCE_AGREEMENT and DIVORCE_FORCE reuse 1 and
	 * 2. A raw int alone therefore does not say which group it belongs to.
	 */
	public static final int NONE = 0;
	public static final int ENGAGED = 1;
	public static final int MARRIED = 2;
	public static final int DIVORCE_AGREEMENT = 1;
	public static final int DIVORCE_FORCE = 2;

}
