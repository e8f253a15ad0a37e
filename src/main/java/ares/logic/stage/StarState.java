/*
 * Holds the star grade constants used by stage records: UNCOMPLETE is 0 for an unfinished stage,
 * and D through S are 1 to 5, with higher being better. As a marshallable type it carries no
 * fields, so marshal and unmarshal leave the stream untouched, every instance compares equal,
 * hashes to 0 and prints as "()".
 */
package ares.logic.stage;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class StarState implements Marshal, Comparable<StarState>
{
	public static final int UNCOMPLETE = 0;
	public static final int D = 1;
	public static final int C = 2;
	public static final int B = 3;
	public static final int A = 4;
	public static final int S = 5;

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

	@Override
    public boolean equals(Object _o1_)
	{
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof StarState)
			return true;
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

	public int compareTo(StarState _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		return _c_;
	}

}
