/*
 * Request carrying one int, petkey, sent as a single int. On arrival, process resolves the
 * sender's role and submits PCancelRecruitment with the role id and petkey. The petkey is
 * forwarded exactly as decoded. Equality, hashing and ordering use petkey alone.
 */
package ares.logic.activity.pettravel;

import ares.logic.activity.pettravel.play.PCancelRecruitment;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * Starts PCancelRecruitment.
 */
public class CCancelRecruitment extends __CCancelRecruitment__ {

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		// A non-positive role id drops the request before any procedure is built.
		if (roleid <= 0)
			return;
		new PCancelRecruitment(roleid, petkey).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public static final int PROTOCOL_TYPE = 4402370;

	public int petkey;

	public CCancelRecruitment() {
	}

	public CCancelRecruitment(int _petkey_) {
		this.petkey = _petkey_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(petkey);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// petkey is read first and then validated, and the validator accepts any value.
		petkey = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CCancelRecruitment) {
			CCancelRecruitment _o_ = (CCancelRecruitment)_o1_;
			if (petkey != _o_.petkey) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash is petkey itself, so equal keys give equal hashes.
		_h_ += petkey;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(petkey).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CCancelRecruitment _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Keys 8 and 2 give 6, so 8 orders after 2.
		_c_ = petkey - _o_.petkey;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
