/*
 * Defines the score grade constants, from UNCOMPLETE at 0 through D, C, B and A up to S at 5. The
 * type has no instance fields. As a result, marshal and unmarshal leave the stream untouched,
 * every ScoreGrade equals every other ScoreGrade, each hashes to 0, and compareTo always yields 0.
 */
package ares.logic.instancezone;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class ScoreGrade implements Marshal, Comparable<ScoreGrade>
{
	/**
	 * Values rise from D to S, so grades can be compared numerically.
	 */
	public static final int	UNCOMPLETE	= 0;
	public static final int	D			= 1;
	public static final int	C			= 2;
	public static final int	B			= 3;
	public static final int	A			= 4;
	public static final int	S			= 5;

	public ScoreGrade()
	{
	}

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

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof ScoreGrade)
		{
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

	public int compareTo(ScoreGrade _o_)
	{
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		return _c_;
	}

}
