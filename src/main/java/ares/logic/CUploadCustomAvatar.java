/*
 * Handles a client request that uploads an avatar url for the sender. process resolves the
 * sender's role id and, when it is not negative, submits a Procedure that returns the boolean from
 * uploadCustomAvatar(avatarurl, true). The string is written and read as UTF-16LE, so both ends of
 * the connection must use that encoding.
 */
package ares.logic;

import ares.logic.role.CustomAvatarRole;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CUploadCustomAvatar extends __CUploadCustomAvatar__ {
	
	public static final int PROTOCOL_TYPE = 4391039;

	public String avatarurl;

	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid < 0) {
			return;
		}
		
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				return CustomAvatarRole.getCustomAvatarRole(roleid, false).uploadCustomAvatar(avatarurl, true);
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CUploadCustomAvatar() {
		// Starting with an empty string lets equals, hashCode and toString call methods on
		// avatarurl. The one-argument constructor stores its argument as given.
		avatarurl = "";
	}

	public CUploadCustomAvatar(String _avatarurl_) {
		this.avatarurl = _avatarurl_;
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

		_os_.marshal(this.avatarurl, "UTF-16LE");
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {

		this.avatarurl = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;

		if (_o1_ instanceof CUploadCustomAvatar) {
			CUploadCustomAvatar _o_ = (CUploadCustomAvatar)_o1_;
			if (!this.avatarurl.equals(_o_.avatarurl))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += this.avatarurl.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Only a "T" and the url's length are printed, never its text. For example, a 20-character
		// url gives "(T20,)".
		_sb_.append("T").append(this.avatarurl.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
