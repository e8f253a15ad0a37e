/*
 * Client request to put giftnum like gifts into the sender's own personal space. process resolves
 * the sender's role and, inside a transaction, calls putDianZanGift on that space. The boolean it
 * returns becomes the procedure's return value.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

/**
 * Puts giftnum like gifts in the personal space; answered with SPutDianZanGift.
 */
public class CPutDianZanGift extends __CPutDianZanGift__ {

	@Override
	protected void process() {
		// The gifts always go to the sender's own space, found from the link; a non-positive
		// roleid drops the request.
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
			return;
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// getPersonalSpaceRole is passed false here, unlike the true used by the read-only
				// share requests.
				return PersonalSpaceRole.getPersonalSpaceRole(roleid, false).putDianZanGift(giftnum);
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public static final int PROTOCOL_TYPE = 4391068;

	/**
	 * Any int, including zero or a negative value, is passed to putDianZanGift as sent.
	 */
	public int giftnum;

	public CPutDianZanGift() {
	}

	public CPutDianZanGift(int _giftnum_) {
		this.giftnum = _giftnum_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(giftnum);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		giftnum = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CPutDianZanGift) {
			CPutDianZanGift _o_ = (CPutDianZanGift)_o1_;
			if (giftnum != _o_.giftnum) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash is giftnum itself, so equal counts hash equally.
		_h_ += giftnum;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(giftnum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CPutDianZanGift _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// The sign follows giftnum; for example, 5 against 3 gives 2 and 3 against 5 gives -2.
		_c_ = giftnum - _o_.giftnum;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
