/*
 * Handles a client confirmation of a pet refine. process finds the sender's role and submits
 * PPetSureRefineProc with primarypetkey, which is the only field carried on the wire.
 */
package ares.logic.pet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CSureRefinePet extends __CSureRefinePet__ {
	public static final int PROTOCOL_TYPE = 4392492;

	public int primarypetkey;

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		// Role ids of zero or below end the request before any procedure is queued.
		if (roleid <= 0)
			return;
		// 执行 Procedure
		new PPetSureRefineProc(roleid, primarypetkey).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CSureRefinePet() {
	}

	public CSureRefinePet(int _primarypetkey_) {
		this.primarypetkey = _primarypetkey_;
	}

	/**
	 * Always true, so marshal and unmarshal never throw VerifyError.
	 */
	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(primarypetkey);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		primarypetkey = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CSureRefinePet) {
			CSureRefinePet _o_ = (CSureRefinePet) _o1_;
			if (primarypetkey != _o_.primarypetkey)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// The hash is simply primarypetkey itself.
		int _h_ = 0;
		_h_ += primarypetkey;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(primarypetkey).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Returns the difference of the keys; for example 7 against 4 gives 3.
	 */
	public int compareTo(CSureRefinePet _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = primarypetkey - _o_.primarypetkey;
		if (0 != _c_)
			return _c_;
		return _c_;
	}

}
