/*
 * Tells the client that a booty reward went out, carrying totalnum as one int. Receiving it does
 * nothing here, and equality, hash and ordering depend on totalnum alone.
 */
package ares.logic.faction.booty;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A reward was given from the faction booty; totalnum is what is left.
 */
public class SRewardSuc extends __SRewardSuc__ {
	public static final int PROTOCOL_TYPE = 4400277;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * A raw int that _validator_ never checks, so any value, negative included, is marshalled.
	 */
	public int totalnum;

	public SRewardSuc() {
	}

	public SRewardSuc(int _totalnum_) {
		this.totalnum = _totalnum_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(totalnum);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		totalnum = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SRewardSuc) {
			SRewardSuc _o_ = (SRewardSuc) _o1_;
			if (totalnum != _o_.totalnum)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash is totalnum itself, so 30 hashes to 30.
		_h_ += totalnum;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(totalnum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SRewardSuc _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// The sign of the difference puts smaller totals first; for example 3 against 7 gives -4.
		_c_ = totalnum - _o_.totalnum;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
