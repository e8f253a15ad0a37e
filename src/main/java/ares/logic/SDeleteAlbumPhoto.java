/*
 * Carries one photo address string, written to and read from an OctetsStream as UTF-16LE text.
 * _validator_ has no checks, so marshal and unmarshal here never throw VerifyError, and equals and
 * hashCode go by that one string alone.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SDeleteAlbumPhoto extends __SDeleteAlbumPhoto__
{
	public static final int PROTOCOL_TYPE = 4391074;

	public String deletephotourl;//删除的照片url地址
	
	protected void process()
	{
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public SDeleteAlbumPhoto()
	{
		// Starts as an empty string rather than null, so equals, hashCode and toString can
		// dereference it safely from the start.
		deletephotourl = "";
	}

	public SDeleteAlbumPhoto(String _deletephotourl_)
	{
		// The argument is kept as given and must not be null, for the same reason.
		this.deletephotourl = _deletephotourl_;
	}

	final public boolean _validator_()
	{
		boolean _ret_ = true;
		return _ret_;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(deletephotourl, "UTF-16LE");
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		deletephotourl = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SDeleteAlbumPhoto)
		{
			SDeleteAlbumPhoto _o_ = (SDeleteAlbumPhoto)_o1_;
			if (!deletephotourl.equals(_o_.deletephotourl)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += deletephotourl.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Logs only the length of the address: a 20-character address prints as T20.
		_sb_.append("T").append(deletephotourl.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
