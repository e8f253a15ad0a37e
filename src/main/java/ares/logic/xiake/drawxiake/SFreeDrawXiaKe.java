/*
 * Server message giving the result of a free draw as two ints, xiakeid first and state second,
 * read back in the same order. process is empty and the validator always passes, so neither
 * direction throws.
 */
package ares.logic.xiake.drawxiake;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The xiake of a free draw; state 0: newly owned, 1: already owned, turned into shards.
 */
public class SFreeDrawXiaKe extends __SFreeDrawXiaKe__ {
	public static final int PROTOCOL_TYPE = 4401135;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public int xiakeid;
	public int state;

	public SFreeDrawXiaKe() {
	}

	public SFreeDrawXiaKe(int _xiakeid_, int _state_) {
		xiakeid = _xiakeid_;
		state = _state_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(xiakeid);
		_os_.marshal(state);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		xiakeid = _os_.unmarshal_int();
		state = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SFreeDrawXiaKe) {
			SFreeDrawXiaKe _o_ = (SFreeDrawXiaKe)_o1_;
			if (xiakeid != _o_.xiakeid) return false;
			if (state != _o_.state) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Sum of the two fields, so swapped values such as (3, 1) and (1, 3) share hash 4 while
		// staying unequal.
		int _h_ = 0;
		_h_ += xiakeid;
		_h_ += state;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(xiakeid).append(",");
		_sb_.append(state).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by xiakeid, then by state. For (5, 0) against (5, 1), xiakeid gives 5 - 5 = 0 and
	 * falls through, then state gives 0 - 1 = -1, so the first sorts ahead.
	 */
	public int compareTo(SFreeDrawXiaKe _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = xiakeid - _o_.xiakeid;
		if (0 != _c_) return _c_;
		_c_ = state - _o_.state;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
