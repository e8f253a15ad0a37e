/*
 * Message of protocol type 4392104 describing a player's wing: a score, a float per attribute id,
 * a skill id list, TurnInfo records keyed by int, and a suit id. marshal writes these in that
 * order, each collection as a compact_uint32 count followed by its entries. unmarshal reads the
 * same layout back. Only the TurnInfo entries are validated, on both encode and decode.
 */
package ares.logic.item.godwing;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * 
 * 描述    :查看玩家呼吸或神翼信息
 */
public class SGodWingTips extends ares.logic.item.godwing.__SGodWingTips__ {
	public static final int PROTOCOL_TYPE = 4392104;
	public int score;
	public HashMap<Integer, Float> totalattrs;
	public LinkedList<Integer> skills;
	public HashMap<Integer, TurnInfo> turninfo;
	public int suitid;

	protected void process() {
		// not implemented
	}

	@Override
	public int getType() {
		return 4392104;
	}

	/**
	 * Empty collections give unmarshal something to add to.
	 */
	public SGodWingTips() {
		totalattrs = new HashMap<>();
		skills = new LinkedList<>();
		turninfo = new HashMap<>();
	}

	/**
	 * Keeps the given collections by reference; they must be non-null, because marshal, equals,
	 * hashCode and toString use them.
	 */
	public SGodWingTips(int _score_, HashMap<Integer, Float> _totalattrs_, LinkedList<Integer> _skills_,
			HashMap<Integer, TurnInfo> _turninfo_, int _suitid_) {
		score = _score_;
		totalattrs = _totalattrs_;
		skills = _skills_;
		turninfo = _turninfo_;
		suitid = _suitid_;
	}

	/**
	 * Checks each TurnInfo only; score, attributes, skills and suit id are not checked.
	 */
	public final boolean _validator_() {
		for (Map.Entry<Integer, TurnInfo> _e_ : turninfo.entrySet()) {
			if (!_e_.getValue()._validator_()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(score);
		// HashMap iteration decides pair order on the wire, and the reader rebuilds the map by
		// key, so that order doesn't matter; skills keep their list order.
		_os_.compact_uint32(totalattrs.size());
		for (Map.Entry<Integer, Float> _e_ : totalattrs.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().floatValue());
		}
		_os_.compact_uint32(skills.size());
		for (Integer _v_ : skills) {
			_os_.marshal(_v_.intValue());
		}
		_os_.compact_uint32(turninfo.size());
		for (Map.Entry<Integer, TurnInfo> _e_ : turninfo.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue());
		}
		_os_.marshal(suitid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		score = _os_.unmarshal_int();
		// Entries are put into the current collections without clearing them, so decode into a
		// freshly constructed instance.
		for (int size = _os_.uncompact_uint32(); size > 0; size--) {
			int _k_ = _os_.unmarshal_int();
			float _v_ = _os_.unmarshal_float();
			totalattrs.put(_k_, _v_);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; _size_--) {
			int _v_ = _os_.unmarshal_int();
			skills.add(Integer.valueOf(_v_));
		}
		for (int size = _os_.uncompact_uint32(); size > 0; size--) {
			int _k_ = _os_.unmarshal_int();
			// Each record is decoded into a new TurnInfo, whose constructor supplies its empty
			// attribute map.
			TurnInfo _v_ = new TurnInfo();
			_v_.unmarshal(_os_);
			turninfo.put(_k_, _v_);
		}
		suitid = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		}
		if (_o1_ instanceof SGodWingTips) {
			SGodWingTips _o_ = (SGodWingTips) _o1_;
			if (score != _o_.score) {
				return false;
			}
			if (!totalattrs.equals(_o_.totalattrs)) {
				return false;
			}
			// LinkedList equality depends on order, so the same skills in another order compare
			// unequal, while the map comparisons ignore order.
			if (!skills.equals(_o_.skills)) {
				return false;
			}
			if (!turninfo.equals(_o_.turninfo)) {
				return false;
			}
			if (suitid != _o_.suitid) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Sum of the field hashes; equal objects have equal parts, so they hash alike.
		int _h_ = 0;
		_h_ += score;
		_h_ += totalattrs.hashCode();
		_h_ += skills.hashCode();
		_h_ += turninfo.hashCode();
		_h_ += suitid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(score).append(",");
		_sb_.append(totalattrs).append(",");
		_sb_.append(skills).append(",");
		_sb_.append(turninfo).append(",");
		_sb_.append(suitid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
