/*
 * Holds the integer mode codes 1, 2 and 3 for single, five and two, which match
 * ShuShanPKTypeEnum's type values; the class has no fields, so marshaling writes and reads
 * nothing.
 */
package ares.logic.cross.activity.shushanpk;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class ShuShanPKType  implements Marshal, Comparable<ShuShanPKType> {

	public ShuShanPKType()
	{
	}
	public final static int SINGLE = 1;
	public final static int FIVE = 2;
	public final static int TWO = 3;
	
	public final boolean _validator_()
	{
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		return _os_;
	}

	/**
	 * With no state, any two instances are equal, hash to 0 and compare as 0.
	 */
	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof ShuShanPKType)
		{
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(")");
		return _sb_.toString();
	}

	@Override
	public int compareTo(ShuShanPKType _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		return _c_;
	}
}
