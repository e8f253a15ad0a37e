/*
 * Carries no fields. On receipt it checks the role's custom avatar cooldown against the current
 * world time and answers the same role with a one-byte result.
 */
package ares.logic;

import ares.logic.role.CustomAvatarRole;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

/**
 * Asks whether the custom avatar upload is cooling down; answered with SCheckCustomAvatarCd.
 */
public class CCheckCustomAvatarCd extends __CCheckCustomAvatarCd__ {

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		// Dropped when the link has no role, where the id is zero or below, so no answer is sent.
		if (roleid <= 0)
			return;
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				boolean ready = CustomAvatarRole.getCustomAvatarRole(roleid, true).checkCd(WorldTime.getInstance().getTimeInMillis());
				// The reply byte is 0 when checkCd returns true and 1 otherwise; the procedure
				// reports success whatever the answer.
				CommonUtil.sendProtocol(roleid, new SCheckCustomAvatarCd(Conv.toByte(ready ? 0 : 1)));
				return true;
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public static final int PROTOCOL_TYPE = 4391048;

	public CCheckCustomAvatarCd() {
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		// Nothing is written or read, so the message is its type alone.
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CCheckCustomAvatarCd) {
			// With no fields, any two instances are equal, hash to 0 and compare as 0.
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CCheckCustomAvatarCd _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		return _c_;
	}

}
