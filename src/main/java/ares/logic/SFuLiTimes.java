/*
 * Carries a map from int keys to FuLiTimes objects through an OctetsStream. _validator_ passes
 * only when each value's own _validator_ passes, and an empty map passes. marshal writes the
 * count, then each key and value. unmarshal builds a fresh FuLiTimes for each entry, adds it to
 * the existing map, and validates the whole map once all entries are read.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class SFuLiTimes extends __SFuLiTimes__
{
	public static final int PROTOCOL_TYPE = 4391024;

	public HashMap< Integer, FuLiTimes> times;	
	
	protected void process()
	{
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public SFuLiTimes()
	{
		times = new HashMap< Integer, FuLiTimes>();
	}

	public SFuLiTimes(HashMap< Integer, FuLiTimes> _times_)
	{
		this.times = _times_;
	}

	final public boolean _validator_()
	{
		boolean _ret_ = true;
		// Returns false at the first value that fails its own check; a null value would throw a
		// NullPointerException here instead.
		for (Map.Entry< Integer, FuLiTimes> _e_ : times.entrySet())
			if (!_e_.getValue()._validator_()) return false;
		return _ret_;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.compact_uint32(times.size());
		for (Map.Entry< Integer, FuLiTimes> _e_ : times.entrySet())
		{
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue());
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		for (int size = _os_.uncompact_uint32(); size > 0; --size)
		{
			int _k_;
			_k_ = _os_.unmarshal_int();
			FuLiTimes _v_;
			// A new object is needed for each entry because each one is stored in the map; reusing
			// a single instance would leave every key pointing at the last values read.
			_v_ = new FuLiTimes();
			_v_.unmarshal(_os_);
			times.put(_k_, _v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SFuLiTimes)
		{
			SFuLiTimes _o_ = (SFuLiTimes)_o1_;
			if (!times.equals(_o_.times)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += times.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(times).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
