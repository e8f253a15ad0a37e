/*
 * Holds the integer codes for mount states that ZuoqiManager.createState maps to StateMachine
 * constants, and has no instance data. marshal and unmarshal write and read nothing. Every
 * ZuoqiState equals every other one, hashes to 0 and compares as 0.
 */
package ares.logic.zuoqi;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class ZuoqiState implements Marshal, Comparable<ZuoqiState>
{
	/**
	 * The four codes run from 0 to 3, with Fly at 1 and WALK at 2.
	 */
	public static final int NULL = 0;
	public static final int Fly = 1;
	public static final int WALK = 2;
	public static final int TEMPFLY = 3;

	public ZuoqiState()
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

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof ZuoqiState)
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

	public int compareTo(ZuoqiState _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		return _c_;
	}
}
