/*
 * Represents a role's sex as two int constants, 1 and 2, with no instance state. Every RoleSex
 * instance equals every other, hashes to 0, compares as 0, prints as "()" and adds no bytes to the
 * stream when marshalled or unmarshalled.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class RoleSex implements Marshal,Comparable<RoleSex>
{
	public static final int MALE=1;
	public static final int FEMALE=2;

	public RoleSex()
	{
	}
	

	public final boolean _validator_()
	{
		return true;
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
		if (_o1_ instanceof RoleSex)
		{
			return true;
		}
		else
		{
			return false;
		}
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

	/**
	 * Returns 0 for any argument, because there are no fields to order by.
	 */
	public int compareTo(RoleSex _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		return _c_;
	}
}
