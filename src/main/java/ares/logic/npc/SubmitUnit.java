/*
 * Pairs an int key with an int count. The pair can be written to and read from an OctetsStream,
 * compared for equality, hashed, and sorted by key and then by count.
 */
package ares.logic.npc;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SubmitUnit implements Marshal, Comparable <SubmitUnit>
{
	public int  key;
	public int  num;

	public SubmitUnit()
	{
	}

	public SubmitUnit(int _key_, int _num_)
	{
		key = _key_;
		num = _num_;
	}

	/**
	 * Accepts the pair only when both key and num are at least 1, so (0,5) and (4,0) both fail.
	 */
	public final boolean _validator_()
	{
		if (key <= 0) return false;
		if (num <= 0) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(key);
		_os_.marshal(num);
		return _os_;
	}

	/**
	 * Reads key and then num, matching the order in which marshal writes them; changing either
	 * order would swap the two values.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		key = _os_.unmarshal_int();
		num = _os_.unmarshal_int();
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SubmitUnit)
		{
			SubmitUnit _o_ = (SubmitUnit)_o1_;
			if (key != _o_.key) return false;
			if (num != _o_.num) return false;
			return true;
		}
		return false;
	}

	/**
	 * Sums both fields, which keeps it consistent with equals: (3,5) and (5,3) share hash 8 yet
	 * are not equal.
	 */
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += key;
		_h_ += num;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(key).append(",");
		_sb_.append(num).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SubmitUnit _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = key - _o_.key;
		if (0 != _c_) return _c_;
		_c_ = num - _o_.num;
		if (0 != _c_) return _c_;
		return _c_;
	}
}

;
