/*
 * Message carrying a map from a counter kind to its value. The three constants are the keys that
 * the scene procedures put in the maps they pass to sendMagicianRoleNum. On the wire it writes a
 * compact uint32 entry count, then one int key and one int value for each entry. unmarshal reads
 * these pairs into the existing map.
 */
package ares.logic.activity.magician;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class SMagicianActivityNum extends __SMagicianActivityNum__ {

	public static final int PROTOCOL_TYPE = 4402439;

	public static final int ROLE_NUM = 0;
	public static final int PVE_MONTER_NUM = 1;
	public static final int PVP_MONTER_NUM = 2;

	/**
	 * A map may carry only some of the keys.
	 */
	public HashMap<Integer, Integer> num;

	protected void process() {
	}

	@Override
	public int getType() {
		return 4402439;
	}

	/**
	 * The map is allocated here because unmarshal fills the existing instance.
	 */
	public SMagicianActivityNum() {
		this.num = new HashMap<Integer, Integer>();
	}

	public SMagicianActivityNum(HashMap<Integer, Integer> _num_) {
		this.num = _num_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// Entries are written in HashMap iteration order, so {0=3, 1=5} gives a count of 2 and
		// then the pairs 0,3 and 1,5 in whatever order the map yields.
		_os_.compact_uint32(this.num.size());
		for (Map.Entry<Integer, Integer> _e_ : this.num.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().intValue());
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; _size_--) {
			int _k_ = _os_.unmarshal_int();
			int _v_ = _os_.unmarshal_int();
			// If a key repeats in the stream, the later value overwrites the earlier one.
			this.num.put(Integer.valueOf(_k_), Integer.valueOf(_v_));
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if ((_o1_ instanceof SMagicianActivityNum)) {
			SMagicianActivityNum _o_ = (SMagicianActivityNum) _o1_;
			if (!this.num.equals(_o_.num))
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// The hash is simply the map's hash.
		_h_ += this.num.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.num).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
