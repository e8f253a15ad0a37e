/*
 * Carries one award's state and id to the client. Marshal writes an int, then a long, and
 * unmarshal reads them in the same order, so the two methods must change together.
 */
package ares.logic.activity.bingo;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class HolidayAwardInfo implements Marshal , Comparable<HolidayAwardInfo>
{
	
	public HolidayAwardInfo()
	{
	}
	
	public HolidayAwardInfo(int _state_, long _awardid_)
	{
		state = _state_;
		awardid = _awardid_;
	}

	/**
	 * Always passes; it exists so that enclosing messages can validate every entry.
	 */
	public final boolean _validator_()
	{
		return true;
	}

	public int state;
	public long awardid;

	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(state);
		_os_.marshal(awardid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		state = _os_.unmarshal_int();
		awardid = _os_.unmarshal_long();
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof HolidayAwardInfo)
		{
			HolidayAwardInfo _o_ = (HolidayAwardInfo)_o1_;
			if (state != _o_.state) return false;
			if (awardid != _o_.awardid) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += state;
		// The award id is truncated to its low 32 bits before it is added to the hash.
		_h_ += (int)awardid;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(state).append(",");
		_sb_.append(awardid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(HolidayAwardInfo _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = state - _o_.state;
		if (0 != _c_) return _c_;
		// Long.signum reduces the id difference to -1, 0 or 1, so it fits the int result.
		_c_ = Long.signum(awardid - _o_.awardid);
		if (0 != _c_) return _c_;
		return _c_;
	}

}
