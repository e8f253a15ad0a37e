/*
 * A marshalable type with no fields that only holds the PvP mode codes as constants. Marshal and
 * unmarshal neither write nor read bytes, so it takes no room in a stream. Every instance equals
 * every other, hashes to 0, compares as 0 and prints as "()".
 */
package ares.logic.battle.spvp;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class PvpType implements Marshal , Comparable<PvpType>
{
	public static final int SINGLE = 1;
	public static final int THREE = 3;
	public static final int FIVE = 5;
	
	
	public final boolean _validator_()
	{
		boolean _valid_ = true;
		return _valid_;
	}

	
	public OctetsStream marshal(OctetsStream _os_)
	{
		return _os_;
	}

	
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		return _os_;
	}

	
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		
		if (_o1_ instanceof PvpType) {
			return true;
		}
		return false;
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

	
	public int compareTo(PvpType _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		return _c_;
	}
}
