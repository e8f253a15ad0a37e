/*
 * Handles a client request to switch the sender's avatar according to avatarflag. process resolves
 * the sender's role id and returns silently when it is negative. Otherwise a Procedure loads the
 * CustomAvatarRole and returns the boolean from switchCustomAvatar. Only the int avatarflag is on
 * the wire. The validator accepts any value, so every flag read from the stream reaches
 * switchCustomAvatar without a range check here.
 */
package ares.logic;

import ares.logic.role.CustomAvatarRole;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CSwitchCustomAvatar extends __CSwitchCustomAvatar__ {
	
	public static final int PROTOCOL_TYPE = 4391041;

	public int avatarflag;

	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid < 0) {
			return;
		}
		
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				return CustomAvatarRole.getCustomAvatarRole(roleid, false).switchCustomAvatar(avatarflag);
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CSwitchCustomAvatar() {
	}

	public CSwitchCustomAvatar(int _avatarflag_) {
		this.avatarflag = _avatarflag_;
	}

	@SuppressWarnings("UnusedAssignment")
	public final boolean _validator_() {
		boolean _v_ = true;
		return _v_;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(this.avatarflag);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {

		this.avatarflag = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;

		if (_o1_ instanceof CSwitchCustomAvatar) {
			CSwitchCustomAvatar _o_ = (CSwitchCustomAvatar)_o1_;
			if (this.avatarflag != _o_.avatarflag)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash is the flag itself, so two requests with the same flag hash alike, consistent
		// with equals.
		_h_ += this.avatarflag;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.avatarflag).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CSwitchCustomAvatar _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = this.avatarflag - _o_.avatarflag;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
