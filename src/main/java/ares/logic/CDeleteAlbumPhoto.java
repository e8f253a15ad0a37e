/*
 * Decodes one UTF-16LE string naming the photo, then removes that photo from the sender's album
 * inside a transaction procedure.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

/**
 * Deletes a photo from the album; answered with SDeleteAlbumPhoto.
 */
public class CDeleteAlbumPhoto extends __CDeleteAlbumPhoto__ {

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		// With no role bound, where the id is zero or below, the request is dropped.
		if (roleid <= 0)
			return;
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// deleteAlbumPhotoBack's result is the procedure's result.
				return PersonalSpaceRole.getPersonalSpaceRole(roleid, false).deleteAlbumPhotoBack(deletephotourl);
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public static final int PROTOCOL_TYPE = 4391073;

	public String deletephotourl;

	public CDeleteAlbumPhoto() {
		// Defaults to an empty string, so a default instance has a non-null value for equals and
		// hashCode.
		deletephotourl = "";
	}

	public CDeleteAlbumPhoto(String _deletephotourl_) {
		this.deletephotourl = _deletephotourl_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		// The charset must match the UTF-16LE read in unmarshal.
		_os_.marshal(deletephotourl, "UTF-16LE");
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		deletephotourl = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CDeleteAlbumPhoto) {
			CDeleteAlbumPhoto _o_ = (CDeleteAlbumPhoto)_o1_;
			// Instances are equal when their strings are equal, and hashCode uses the string's
			// hash to match.
			if (!deletephotourl.equals(_o_.deletephotourl)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += deletephotourl.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Prints T and the length rather than the text, so 12 characters show as (T12,).
		_sb_.append("T").append(deletephotourl.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
