/*
 * Server-to-client protocol carrying the list of novice gift levels already claimed; its process
 * method is empty, so it is only sent, never handled. The list is encoded as a compact unsigned
 * count followed by one int per level. Decoding appends to the existing list rather than replacing
 * it.
 */
package ares.logic.activity.noviceboot;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class SUnlockLevel extends __SUnlockLevel__ {
	public static final int PROTOCOL_TYPE = 4402235;

	public ArrayList<Integer> unlocklevels; // 领取过的新手引导礼包等级

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SUnlockLevel() {
		// This constructor creates the list that unmarshal appends to; the other one stores the
		// caller's list as given.
		unlocklevels = new ArrayList<Integer>();
	}

	public SUnlockLevel(
			ArrayList<Integer> _unlocklevels_
			) {
		this.unlocklevels = _unlocklevels_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// Example: levels [5, 10] encode as count 2, then the ints 5 and 10.
		_os_.compact_uint32(unlocklevels.size());
		for (Integer _v_ : unlocklevels) {
			_os_.marshal(_v_.intValue());
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Reads the count once and counts it down to zero; since entries are appended,
		// unmarshalling the same instance twice leaves both lists in it.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _v_;
			_v_ = _os_.unmarshal_int();
			unlocklevels.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SUnlockLevel) {
			SUnlockLevel _o_ = (SUnlockLevel)_o1_;
			if (!unlocklevels.equals(_o_.unlocklevels)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += unlocklevels.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(unlocklevels).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
