/*
 * Message carrying a map from int keys to long time values. On the wire it writes a compact uint32
 * count, then each entry as an int key followed by a long value. unmarshal reads the pairs back
 * into the existing map. The validator always passes, and process does nothing.
 */
package ares.logic.activity.magician;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class SMagicianTime extends __SMagicianTime__ {

	public static final int PROTOCOL_TYPE = 4402444;

	public HashMap<Integer, Long> times;

	protected void process() {
	}

	@Override
	public int getType() {
		return 4402444;
	}

	public SMagicianTime() {
		// The map is allocated here because unmarshal puts entries into it.
		this.times = new HashMap<Integer, Long>();
	}

	public SMagicianTime(HashMap<Integer, Long> _times_) {
		this.times = _times_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// The count comes first, so an empty map is written as a count of 0 with no pairs.
		_os_.compact_uint32(this.times.size());
		for (Map.Entry<Integer, Long> _e_ : this.times.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			// Values are written as full 8-byte longs, unlike the int values in
			// SMagicianActivityNum.
			_os_.marshal(_e_.getValue().longValue());
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; _size_--) {
			int _k_ = _os_.unmarshal_int();
			long _v_ = _os_.unmarshal_long();
			// A key that repeats in the stream keeps its last value.
			this.times.put(Integer.valueOf(_k_), Long.valueOf(_v_));
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if ((_o1_ instanceof SMagicianTime)) {
			SMagicianTime _o_ = (SMagicianTime) _o1_;
			if (!this.times.equals(_o_.times))
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// The hash is simply the map's hash.
		_h_ += this.times.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.times).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
