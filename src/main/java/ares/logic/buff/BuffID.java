/*
 * Wraps a set of named buff-id constants in a Marshal type that carries no instance data.
 * Marshalling writes and reads nothing, and every BuffID instance compares equal, hashes to 0 and
 * orders as 0.
 */
package ares.logic.buff;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * 保存各buff的id
 */
public class BuffID implements Marshal, Comparable<BuffID>
{
	/**
	 * buff-timer表示buff被加到了玩家身上
	 */
	public static final int SysDupExpTime = 500011;
	
	/** buff-timer表示buff延长经验3倍 */
	public static final int SysTriExpTime = 500020;
	
	/** 凝神buff-timer表示buff延长经验3倍 */
	public static final int ItemTriExpTime = 500021;
	
	/**传说*/
	public static final int ChuanShuoBuff = 506023;
	
	/**
	 * 无敌（幻灵装备）
	 */
	public static final int Invincibility=500148;
	
	/**
	 * 无敌（幻灵装备）
	 */
	public static final int Thrunder=500149;
	
	/**
	 * Always reports valid, since there are no fields to check.
	 */
	public final boolean _validator_()
	{
		boolean _v_ = true;
		return _v_;
	}

	/**
	 * Writes nothing and returns the same stream.
	 */
	public OctetsStream marshal(OctetsStream _os_)
	{
		return _os_;
	}

	/**
	 * Reads nothing, so the stream position is left where it was.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		// Any BuffID is equal to any other, and null fails instanceof, giving false.
		if (_o1_ instanceof BuffID) return true;
		return false;
	}

	/**
	 * A constant hash of 0 matches equals, since all instances are equal.
	 */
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
	 * Returns 0 for every argument, in line with equals.
	 */
	public int compareTo(BuffID _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		return _c_;
	}
}
