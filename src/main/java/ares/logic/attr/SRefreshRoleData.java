/*
 * Server message holding only a map from attribute key to float value. marshal writes the size as
 * a compact unsigned int, followed by each key as an int and each value as a float, and unmarshal
 * reads the same layout back into datas. Pair order follows HashMap iteration.
 */
package ares.logic.attr;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Changed role attributes: attribute type to its new value.
 */
public class SRefreshRoleData extends __SRefreshRoleData__ {
	public static final int PROTOCOL_TYPE = 4397310;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public HashMap<Integer, Float> datas;

	public SRefreshRoleData() {
		datas = new HashMap<Integer, Float>();
	}

	/**
	 * Keeps the caller's map itself, not a copy.
	 */
	public SRefreshRoleData(HashMap<Integer, Float> _datas_) {
		datas = _datas_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.compact_uint32(datas.size());
		for (Map.Entry<Integer, Float> _e_ : datas.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().floatValue());
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// A decoded size of 3 runs the loop three times, reading an int and then a float on each
		// pass; decoded entries are added to whatever datas already holds.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _k_ = _os_.unmarshal_int();
			float _v_ = _os_.unmarshal_float();
			datas.put(_k_, _v_);
		}
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SRefreshRoleData) {
			SRefreshRoleData _o_ = (SRefreshRoleData) _o1_;
			if (!datas.equals(_o_.datas)) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += datas.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(datas).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
