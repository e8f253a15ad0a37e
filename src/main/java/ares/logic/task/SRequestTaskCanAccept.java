/*
 * Network message carrying an ordered list of integer task ids. marshal writes a compact count
 * followed by each id in list order, and unmarshal reads that count and appends that many ids.
 * _validator_ always returns true. equals and hashCode delegate to the list, so two messages with
 * the same ids in a different order are not equal.
 */
package ares.logic.task;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SRequestTaskCanAccept extends __SRequestTaskCanAccept__
{
	public static final int PROTOCOL_TYPE = 4398919;

	public LinkedList<Integer> tasks;

	protected void process()
	{
		// protocol handle
	}

	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public SRequestTaskCanAccept()
	{
		// The list is created here so unmarshal can append into it. The other constructor uses the
		// caller's list as given, without copying it.
		tasks = new LinkedList<>();
	}

	public SRequestTaskCanAccept(LinkedList<Integer> _tasks_)
	{
		this.tasks = _tasks_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (_validator_()) {
			_os_.compact_uint32(tasks.size());
			for (Integer _v_ : tasks) {
				_os_.marshal(_v_.intValue());
			}
			return _os_;
		}
		else throw new VerifyError("validator failed");
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _v_;
			_v_ = _os_.unmarshal_int();
			tasks.add(_v_);
		}
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SRequestTaskCanAccept) {
			SRequestTaskCanAccept _o_ = (SRequestTaskCanAccept)_o1_;
			if (!tasks.equals(_o_.tasks)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += tasks.hashCode();
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// A tasks list of [3, 7] renders as "([3, 7],)", with a trailing comma before the closing
		// bracket.
		_sb_.append(tasks).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
