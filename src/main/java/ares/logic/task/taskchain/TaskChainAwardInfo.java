/*
 * Value type of three award counters that is written to and read from an OctetsStream in a fixed
 * field order, with field-wise equality, an additive hash and a field-by-field ordering.
 */
package ares.logic.task.taskchain;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class TaskChainAwardInfo implements Marshal, Comparable<TaskChainAwardInfo>
{
	public int finishedtimes;
	public byte openboxnum;
	public int totalexp;

	public TaskChainAwardInfo()
	{
	}

	public TaskChainAwardInfo(int _finishedtimes_, byte _openboxnum_, int _totalexp_)
	{
		this.finishedtimes = _finishedtimes_;
		this.openboxnum = _openboxnum_;
		this.totalexp = _totalexp_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		// The order must match unmarshal exactly: int, byte, int.
		_os_.marshal(finishedtimes);
		_os_.marshal(openboxnum);
		_os_.marshal(totalexp);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		finishedtimes = _os_.unmarshal_int();
		openboxnum = _os_.unmarshal_byte();
		totalexp = _os_.unmarshal_int();
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof TaskChainAwardInfo)
		{
			TaskChainAwardInfo _o_ = (TaskChainAwardInfo)_o1_;
			if (finishedtimes != _o_.finishedtimes) return false;
			if (openboxnum != _o_.openboxnum) return false;
			if (totalexp != _o_.totalexp) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		// Plain sum of the fields, so (1,2,3) and (3,2,1) both hash to 6 while staying unequal.
		_h_ += finishedtimes;
		_h_ += openboxnum;
		_h_ += totalexp;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(finishedtimes).append(",");
		_sb_.append(openboxnum).append(",");
		_sb_.append(totalexp).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(TaskChainAwardInfo _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Compares fields in declaration order and returns the first nonzero difference; for
		// (5,1,100) against (5,2,0) the first difference is 0 and the second is 1-2 = -1, so the
		// result is -1.
		_c_ = finishedtimes - _o_.finishedtimes;
		if (0 != _c_) return _c_;
		_c_ = openboxnum - _o_.openboxnum;
		if (0 != _c_) return _c_;
		_c_ = totalexp - _o_.totalexp;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
