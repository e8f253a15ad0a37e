/*
 * Marshal record of one wing turn entry: a state int, a map of attribute id to int value, and a
 * skill id. It encodes as state, then a compact_uint32 count with key/value int pairs, then
 * turnskill, and decodes in the same order. Its validator always passes, so SGodWingTips's check
 * of these entries never rejects on content.
 */
package ares.logic.item.godwing;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * 描述    :神翼转职结构
 */
public class TurnInfo implements Marshal {
	/**
	 * 状态
	 */
	public int state;
	/**
	 * 匹配转职属性id=值
	 */
	public HashMap<Integer, Integer> turnattr;
	/**
	 * 匹配转职技能id
	 */
	public int turnskill;

	/**
	 * Gives decoding an empty map to fill.
	 */
	public TurnInfo() {
		turnattr = new HashMap<>();
	}

	/**
	 * Keeps the caller's map by reference.
	 */
	public TurnInfo(int _state_, HashMap<Integer, Integer> _turnattr_, int _turnskill_) {
		state = _state_;
		turnattr = _turnattr_;
		turnskill = _turnskill_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(state);
		_os_.compact_uint32(turnattr.size());
		for (Map.Entry<Integer, Integer> _e_ : turnattr.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().intValue());
		}
		_os_.marshal(turnskill);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		state = _os_.unmarshal_int();
		// Pairs go into the current map; a key repeated in the stream keeps its last value.
		for (int size = _os_.uncompact_uint32(); size > 0; size--) {
			int _k_ = _os_.unmarshal_int();
			int _v_ = _os_.unmarshal_int();
			turnattr.put(_k_, _v_);
		}
		turnskill = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		}
		if (_o1_ instanceof TurnInfo) {
			TurnInfo _o_ = (TurnInfo) _o1_;
			if (state != _o_.state) {
				return false;
			}
			if (!turnattr.equals(_o_.turnattr)) {
				return false;
			}
			if (turnskill != _o_.turnskill) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Sum of both ints and the map hash, matching the three fields equals compares.
		int _h_ = 0;
		_h_ += state;
		_h_ += turnattr.hashCode();
		_h_ += turnskill;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(state).append(",");
		_sb_.append(turnattr).append(",");
		_sb_.append(turnskill).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
