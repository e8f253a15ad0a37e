/*
 * An xdb Bean holding a long faction, a name, an int score and an int level. WeiWangRank holds
 * these in both a Map and a List.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

public interface WeiWangInfo extends Bean {
	public WeiWangInfo copy();
	public WeiWangInfo toPoolData();
	public WeiWangInfo toData();
	public WeiWangInfo toBean();
	public WeiWangInfo toDataIf();
	public WeiWangInfo toBeanIf();


	// bean properties

	public long getFaction();
	/**
	 * 门派名字
	 * @return value
	 */
	public String getName();
	/**
	 * The name has a String form and an Octets form, each with its own setter.
	 */
	public Octets getNameOctets();
	public int getScore();
	public int getLevel();

// java bean properties

	void setFaction(long _v_);
	void setName(String _v_);
	void setNameOctets(Octets _v_);
	void setScore(int _v_);
	void setLevel(int _v_);

}
