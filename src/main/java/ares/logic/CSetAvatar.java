/*
 * Client request to make an album photo the sender's custom avatar. process resolves the sender's
 * role and, in a transaction, calls setAlbumPhotoAvatar on that role's own personal space. Its
 * boolean result becomes the procedure's return value.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

/**
 * Makes an album photo the custom avatar; answered with SSetAvatar.
 */
public class CSetAvatar extends __CSetAvatar__ {

	@Override
	protected void process() {
		// The avatar always changes on the sender's own space; a non-positive roleid drops the
		// request.
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
			return;
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// getPersonalSpaceRole is passed false here, as in CPutDianZanGift, which also
				// changes the sender's own space.
				return PersonalSpaceRole.getPersonalSpaceRole(roleid, false).setAlbumPhotoAvatar(avatarphotourl);
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public static final int PROTOCOL_TYPE = 4391075;

	/**
	 * The url is handed to setAlbumPhotoAvatar as sent, with no check made in this class.
	 */
	public String avatarphotourl;

	public CSetAvatar() {
		// An empty default keeps the string methods in equals, hashCode and toString from failing.
		avatarphotourl = "";
	}

	public CSetAvatar(String _avatarphotourl_) {
		this.avatarphotourl = _avatarphotourl_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(avatarphotourl, "UTF-16LE");
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		avatarphotourl = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CSetAvatar) {
			CSetAvatar _o_ = (CSetAvatar)_o1_;
			if (!avatarphotourl.equals(_o_.avatarphotourl)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += avatarphotourl.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Only the length is printed; a 30-character url shows as (T30,).
		_sb_.append("T").append(avatarphotourl.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
