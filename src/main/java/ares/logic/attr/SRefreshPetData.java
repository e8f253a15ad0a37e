/*
 * Server message naming a pet by column id and pet key, with a map from attribute keys to float
 * values. marshal writes columnid and petkey as ints, then the map size as a compact unsigned int,
 * then each key and value as an int and a float; unmarshal reads them in that order. Entry order
 * follows HashMap iteration, so the wire order of pairs is not fixed.
 */
package ares.logic.attr;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Changed attributes of the pet petkey in the pet column columnid.
 */
public class SRefreshPetData extends __SRefreshPetData__ {
	public static final int PROTOCOL_TYPE = 4397311;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public int columnid;
	public int petkey;
	public HashMap<Integer, Float> datas;

	public SRefreshPetData() {
		datas = new HashMap<Integer, Float>();
	}

	/**
	 * The map passed in is stored as is, so later changes the caller makes to it show in this
	 * message.
	 */
	public SRefreshPetData(int _columnid_, int _petkey_, HashMap<Integer, Float> _datas_) {
		columnid = _columnid_;
		petkey = _petkey_;
		datas = _datas_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(columnid);
		_os_.marshal(petkey);
		_os_.compact_uint32(datas.size());
		for (Map.Entry<Integer, Float> _e_ : datas.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().floatValue());
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		columnid = _os_.unmarshal_int();
		petkey = _os_.unmarshal_int();
		// The loop counts down from the decoded size, so a size of 0 adds nothing. Each entry is
		// put into the existing datas, so a key read twice keeps its last value.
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
		if (_o1_ instanceof SRefreshPetData) {
			SRefreshPetData _o_ = (SRefreshPetData) _o1_;
			if (columnid != _o_.columnid) return false;
			if (petkey != _o_.petkey) return false;
			// Maps are compared with HashMap.equals, so entry order does not matter.
			if (!datas.equals(_o_.datas)) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += columnid;
		_h_ += petkey;
		_h_ += datas.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(columnid).append(",");
		_sb_.append(petkey).append(",");
		_sb_.append(datas).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
