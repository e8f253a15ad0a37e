/*
 * Message carrying an int-to-int map, tagged with PROTOCOL_TYPE through getType. marshal writes
 * the entry count as a compact uint32, then each key and value as ints, and unmarshal reads that
 * layout back into the map.
 */
package ares.logic.pet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class SPetTripValue extends __SPetTripValue__ {
	public final static int PROTOCOL_TYPE = 4392510;

	public HashMap<Integer, Integer> tripvalue;

	protected void process() {

	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * Starts with an empty map so unmarshal has a map to put entries into.
	 */
	public SPetTripValue() {
		this.tripvalue = new HashMap<Integer, Integer>();
	}

	public SPetTripValue(HashMap<Integer, Integer> _tripvalue_) {
		// Keeps the caller's map object itself, so later changes to that map change this message.
		this.tripvalue = _tripvalue_;
	}

	public final boolean _validator_() {
		boolean _successful_ = true;
		return _successful_;
	}

	@Override
	public OctetsStream marshal(final OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.compact_uint32(tripvalue.size());
		for (Map.Entry<Integer, Integer> _e_ : tripvalue.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().intValue());
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(final OctetsStream _os1_)
			throws MarshalException {
		// Loops count times, reading a key and then a value; a count of zero reads nothing.
		// Entries are added to whatever the map already holds, and for a repeated key the value
		// read last is kept.
		for (int size = _os1_.uncompact_uint32(); size > 0; --size) {
			int _k_ = _os1_.unmarshal_int();
			int _v_ = _os1_.unmarshal_int();
			tripvalue.put(_k_, _v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os1_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SPetTripValue) {
			SPetTripValue _o_ = (SPetTripValue) _o1_;
			if (!this.tripvalue.equals(_o_.tripvalue))
				return false;
			return true;
		} else
			return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += this.tripvalue.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.tripvalue).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
