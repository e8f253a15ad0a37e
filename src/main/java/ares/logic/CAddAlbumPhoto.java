/*
 * Decodes one UTF-16LE string from the client, then runs the album add in a transaction procedure
 * for the role bound to the link.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

/**
 * Adds a photo to the album; answered with SAddAlbumPhoto.
 */
public class CAddAlbumPhoto extends __CAddAlbumPhoto__ {

	@Override
	protected void process() {
		// A role id of zero or below means no role is bound to the sender, and the request is
		// dropped.
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
			return;
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// The procedure's result is whatever addAlbumPhotoBack returns.
				return PersonalSpaceRole.getPersonalSpaceRole(roleid, false).addAlbumPhotoBack(addphotourl);
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public static final int PROTOCOL_TYPE = 4391071;

	public String addphotourl;

	public CAddAlbumPhoto() {
		// Starts as an empty string, so a default instance has a non-null url for equals, hashCode
		// and toString.
		addphotourl = "";
	}

	public CAddAlbumPhoto(String _addphotourl_) {
		this.addphotourl = _addphotourl_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		// Written as UTF-16LE, so unmarshal must read it with the same charset.
		_os_.marshal(addphotourl, "UTF-16LE");
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		addphotourl = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CAddAlbumPhoto) {
			CAddAlbumPhoto _o_ = (CAddAlbumPhoto)_o1_;
			if (!addphotourl.equals(_o_.addphotourl)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += addphotourl.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Prints only T and the length, so a 20-character url shows as (T20,).
		_sb_.append("T").append(addphotourl.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
