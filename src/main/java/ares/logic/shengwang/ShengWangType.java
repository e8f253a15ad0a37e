/*
 * Defines seven int constants, 1 through 7, on a Marshal type that has no fields. Because there is
 * no state, marshal and unmarshal leave the stream as they found it, every instance equals every
 * other, hashes to 0, compares as 0 and prints as "()".
 */
package ares.logic.shengwang;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class ShengWangType implements Marshal, Comparable<ShengWangType>
{
	public static final int LILIAN_SHENGWANG = 1;
	public static final int JIAZU_SHENGWANG = 2;
	public static final int BANGPAI_SHENGWANG = 3;
	public static final int SHITU_SHENGWANG = 4;
	public static final int JIEBAI_SHENGWANG = 5;
	public static final int AIQING_SHENGWANG = 6;
	public static final int GONGDE_SHENGWANG = 7;

	public final boolean _validator_()
	{
		boolean _ret_ = true;
		return _ret_;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		return _os_;
	}

	/**
	 * Any instance of this class is equal to any other, which agrees with the constant 0 from
	 * hashCode and compareTo.
	 */
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this)
		{
			return true;
		} 
		else if (_o1_ instanceof ShengWangType)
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

	public int compareTo(ShengWangType _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		return _c_;
	}
}
