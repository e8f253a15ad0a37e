/*
 * Server-to-client message carrying an ordered list of integers as a schedule. It is encoded as a
 * compact count followed by one int per entry. Order is kept end to end: marshal walks the list
 * from head to tail, and unmarshal appends entries in the order it reads them.
 */
package ares.logic.instancezone.daily;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class STodayFubenSchedule extends __STodayFubenSchedule__
{

	/**
	 * Kept equal to the value getType returns.
	 */
	public static final int PROTOCOL_TYPE = 4398821;

	protected void process()
	{
	}

	public int getType()
	{
		return 4398821;
	}

	public java.util.LinkedList<Integer> schedule;

	public STodayFubenSchedule()
	{
		// Needed by unmarshal, which adds entries to this list instead of creating one.
		schedule = new java.util.LinkedList<Integer>();
	}

	public STodayFubenSchedule(java.util.LinkedList<Integer> _schedule_)
	{
		this.schedule = _schedule_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) throw new VerifyError("validator failed");

		_os_.compact_uint32(schedule.size());
		for (java.util.Iterator<Integer> _iter_ = schedule.iterator();_iter_.hasNext();) {
			Integer _v_ = _iter_.next();
			// Unboxing here requires that the list holds no null entries.
			_os_.marshal((int)_v_);
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _v_;
			_v_ = _os_.unmarshal_int();
			schedule.add(_v_);
		}
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof STodayFubenSchedule) {
			STodayFubenSchedule _o_ = (STodayFubenSchedule)_o1_;
			if (!schedule.equals(_o_.schedule)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += schedule.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(schedule).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
