/*
 * Carries changed role scores as one map, written as a compact count and then one int key and one
 * int value per entry. Entries go out in the HashMap's own iteration order, and the receiver
 * rebuilds the map from the pairs, so that order carries no meaning.
 */
package ares.logic.attr;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Changed role scores and currencies: score type to its new value.
 */
public class SRefreshRoleScore extends __SRefreshRoleScore__ {
	public static final int PROTOCOL_TYPE = 4397312;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * Keyed by score type; the default constructor starts it empty and the other constructor
	 * stores the caller's map as given.
	 */
	public HashMap<Integer, Integer> datas;

	public SRefreshRoleScore() {
		datas = new HashMap<Integer, Integer>();
	}

	public SRefreshRoleScore(HashMap<Integer, Integer> _datas_) {
		datas = _datas_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.compact_uint32(datas.size());
		for (Map.Entry<Integer, Integer> _e_ : datas.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().intValue());
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Pairs are added to whatever datas already holds, so a reused instance keeps its old
		// entries, and a key sent twice keeps its last value.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _k_ = _os_.unmarshal_int();
			int _v_ = _os_.unmarshal_int();
			datas.put(_k_, _v_);
		}
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SRefreshRoleScore) {
			SRefreshRoleScore _o_ = (SRefreshRoleScore) _o1_;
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
