/*
 * Server message with the list of extra reward ids already taken. On the wire it is a compact
 * unsigned size followed by that many ints, in list order. Equality and hashing follow ArrayList's
 * element-by-element rules, so order matters.
 */
package ares.logic.activity.answer;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import java.util.ArrayList;

/**
 * The extra rewards already taken.
 */
public class SRefreshExtraReward extends __SRefreshExtraReward__ {
	public static final int PROTOCOL_TYPE = 4401520;

	/**
	 * The no-arg constructor gives an empty list; the other constructor keeps the caller's list
	 * itself, so later changes to it show in this message.
	 */
	public ArrayList<Integer> hadrewardlist;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SRefreshExtraReward() {
		hadrewardlist = new ArrayList<Integer>();
	}

	public SRefreshExtraReward(ArrayList<Integer> _hadrewardlist_) {
		this.hadrewardlist = _hadrewardlist_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.compact_uint32(hadrewardlist.size());
		for (Integer _v_ : hadrewardlist) {
			_os_.marshal(_v_.intValue());
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Appends to the current list rather than replacing it, so decode into a freshly built
		// message; a size of 0 reads nothing and leaves the list empty.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _v_ = _os_.unmarshal_int();
			hadrewardlist.add(_v_);
		}
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SRefreshExtraReward) {
			SRefreshExtraReward _o_ = (SRefreshExtraReward)_o1_;
			if (!hadrewardlist.equals(_o_.hadrewardlist)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += hadrewardlist.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(hadrewardlist).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
