/*
 * Carries a map from condition type to a value, with three type constants defined for the keys.
 * Marshal writes the entry count in compact form and then each key and value as ints; unmarshal
 * reads the count and then that many pairs.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class SMarryCondition extends __SMarryCondition__ {
	public final static int PROTOCOL_TYPE = 4399459;
	//条件类型
	//在队伍中才能结婚
	public final static int CONDITION_TEAM = 1;
	//好友度
	public final static int CONDITION_FRIENDLV = 2;
	//场地
	public final static int CONDITION_FIELD = 3;
	public HashMap<Integer, Integer> conditions;

	protected void process() {
	}

	public int getType() { return PROTOCOL_TYPE; }



	public SMarryCondition() {
		conditions = new HashMap<Integer, Integer>();
	}

	public SMarryCondition(HashMap<Integer, Integer> _conditions_) {
		this.conditions = _conditions_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.compact_uint32(conditions.size());
		// Entries go out in HashMap iteration order, so the byte order of pairs is not fixed.
		// Unmarshal rebuilds a map from them, so pair order carries no meaning.
		for (Map.Entry<Integer, Integer> _e_ : conditions.entrySet()) {
			int _k_ = _e_.getKey();
			_os_.marshal(_k_);
			int _v_ = _e_.getValue();
			_os_.marshal(_v_);
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Counts down from the decoded size. Pairs are put into the map already held, so a
		// repeated key keeps its last value and a count of zero leaves the map unchanged.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _k_;
			_k_ = _os_.unmarshal_int();
			int _v_;
			_v_ = _os_.unmarshal_int();
			conditions.put(_k_, _v_);
		}
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SMarryCondition) {
			SMarryCondition _o_ = (SMarryCondition) _o1_;
			if (!conditions.equals(_o_.conditions)) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += conditions.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(conditions).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}



}
