/*
 * Server-to-client message carrying today's daily instance index and a map of integer keys to
 * start days. It is serialized as an int, then a compact count, then int key/value pairs.
 * TodayDailyInstanceZone fills both fields and sends it. unmarshal reads fields in the order
 * marshal writes them, so the two must change together.
 */
package ares.logic.instancezone.daily;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SReturnTodayFubenId extends __SReturnTodayFubenId__
{

	/**
	 * Must equal the value getType returns; both identify this message on the wire.
	 */
	public static final int PROTOCOL_TYPE = 4398817;

	protected void process()
	{
	}

	public int getType()
	{
		return 4398817;
	}

	public int todayfubenindex;
	public java.util.HashMap<Integer, Integer> startdays;

	public SReturnTodayFubenId()
	{
		// The map is created here because unmarshal and callers using putAll write into it rather
		// than replacing it.
		startdays = new java.util.HashMap<Integer, Integer>();
	}

	public SReturnTodayFubenId(int _todayfubenindex_, java.util.HashMap<Integer, Integer> _startdays_)
	{
		this.todayfubenindex = _todayfubenindex_;
		this.startdays = _startdays_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) throw new VerifyError("validator failed");

		_os_.marshal(todayfubenindex);
		// The count goes first so the reader's loop knows how many pairs follow; an empty map
		// writes only the count.
		_os_.compact_uint32(startdays.size());
		for (java.util.Map.Entry<Integer, Integer> _e_ : startdays.entrySet()) {
			_os_.marshal((int)_e_.getKey());
			_os_.marshal((int)_e_.getValue());
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		todayfubenindex = _os_.unmarshal_int();
		for (int size = _os_.uncompact_uint32(); size > 0; --size) {
			int _k_;
			_k_ = _os_.unmarshal_int();
			int _v_;
			_v_ = _os_.unmarshal_int();
			startdays.put(_k_, _v_);
		}
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SReturnTodayFubenId) {
			SReturnTodayFubenId _o_ = (SReturnTodayFubenId)_o1_;
			if (todayfubenindex != _o_.todayfubenindex) return false;
			if (!startdays.equals(_o_.startdays)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += todayfubenindex;
		_h_ += startdays.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Example: index 3 with one entry 1→5 renders as "(3,{1=5},)", trailing comma included.
		_sb_.append(todayfubenindex).append(",");
		_sb_.append(startdays).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
