/*
 * Decodes one byte from the client, then stores a skip flag on the beginner tips of the role bound
 * to the link, inside a transaction procedure.
 */
package ares.logic;

import ares.logic.role.RoleBeginnerTip;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

/**
 * Skips (non-zero) or stops skipping the beginner tips.
 */
public class CBeginerSkip extends __CBeginerSkip__ {

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		// Dropped when no role is bound, that is, when the id is zero or below.
		if (roleid <= 0)
			return;
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// Any non-zero byte counts as true, so 1 and -1 both set skip.
				return RoleBeginnerTip.getBeginnerTip(roleid, false).setSkip(skip != 0);
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public static final int PROTOCOL_TYPE = 4391004;

	public byte skip;

	public CBeginerSkip() {
	}

	public CBeginerSkip(byte _skip_) {
		this.skip = _skip_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		// One byte each way, and unmarshal reads it with unmarshal_byte at the same position.
		_os_.marshal(skip);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		skip = _os_.unmarshal_byte();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CBeginerSkip) {
			CBeginerSkip _o_ = (CBeginerSkip)_o1_;
			if (skip != _o_.skip) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += skip;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// A skip of 1 prints as (1,).
		_sb_.append(skip).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CBeginerSkip _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Both bytes widen to int first, so the result lies between -255 and 255 and cannot
		// overflow; for example, 1 against -1 gives 2.
		_c_ = skip - _o_.skip;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
