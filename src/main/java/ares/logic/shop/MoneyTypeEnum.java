/*
 * Defines int codes for money and score kinds as constants on a Marshal type with no fields. The
 * codes run 1 through 27, then 29, then 38 through 41, so they are not contiguous: 28 and 30
 * through 37 have no constant here. The type itself carries nothing, so its codes are used as
 * plain ints, never through an instance.
 */
package ares.logic.shop;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class MoneyTypeEnum implements Marshal, Comparable<MoneyTypeEnum>
{
	/**
	 * The buy requests in the mall package carry a money type as a byte, so a code used there must
	 * fit in -128..127; every code defined here fits.
	 */
	public static final int COPPER = 1;
	public static final int SILVER = 2;
	public static final int GOLD = 3;
	public static final int FESTIVAL_SCORE = 4;
	public static final int FRIEND_SCORE = 5;
	public static final int SCHOOL_SCORE = 6;
	public static final int GONGDE_VALUE = 7;
	public static final int FUBEN_SCORE = 8;
	public static final int FACTION_CONTRIBUTION = 9;
	public static final int WU_XUN = 10;
	public static final int ENERGY = 11;
	public static final int ZHANGONGSCORE = 12;
	public static final int COMMONGOLD = 13;
	public static final int RMB = 14;
	public static final int ARENA_SCORE = 15;
	public static final int PET_LINGQI = 16;
	public static final int FACTION_MONEY = 17;
	public static final int SHOUHUN = 18;
	public static final int HUNBI = 19;
	public static final int TRADINGGOLD = 20;
	public static final int GOLDLEAF = 21;
	public static final int XIAKE_SCORE = 22;
	public static final int FORMATION_CRYSTAL_SCORE = 23;
	public static final int LINGFUBREAKS = 24;
	public static final int FENGSHEN_SCORE = 25;
	public static final int DRAWING_SCORE = 26;
	public static final int BELL_SCORE = 27;
	public static final int LINGYI_SCORE = 29;
	public static final int WINTERLIGHT_AWARD = 38;
	public static final int PET_DEFENDSTAR = 39;
	public static final int ZHENYUSHOU_SCORE = 40;
	public static final int BATTLEPASS_SCORE = 41;
	public final boolean _validator_()
	{
		boolean _ret_ = true;
		return _ret_;
	}

	/**
	 * Nothing is written or read, so marshalling an instance adds no bytes and leaves the stream
	 * position unchanged.
	 */
	public OctetsStream marshal(OctetsStream _os_)
	{
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		return _os_;
	}

	/**
	 * With no fields to compare, any two instances are equal, matching the fixed hashCode of 0.
	 */
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this)
		{
			return true;
		} 
		else if (_o1_ instanceof MoneyTypeEnum)
		{
			return true;
		}
		else return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(MoneyTypeEnum _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		return _c_;
	}
}
