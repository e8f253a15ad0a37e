/*
 * A protocol message carrying one string, encoded as UTF-16LE on the wire and identified by
 * PROTOCOL_TYPE. marshal and unmarshal each run _validator_, which always returns true. equals and
 * hashCode use the string's value, while toString shows only its length. process does nothing.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SAddAlbumPhoto extends __SAddAlbumPhoto__
{
	public static final int PROTOCOL_TYPE = 4391072;
	public String addphotourl;

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public SAddAlbumPhoto()
	{
		addphotourl = "";
	}
	
	public SAddAlbumPhoto(String _addphotourl_)
	{
		addphotourl = _addphotourl_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		// Uses the same charset that unmarshal decodes with. Changing one without the other
		// garbles the text.
		_os_.marshal(addphotourl, "UTF-16LE");
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		addphotourl = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SAddAlbumPhoto)
		{
			SAddAlbumPhoto _o_ = (SAddAlbumPhoto)_o1_;
			if (!addphotourl.equals(_o_.addphotourl)) return false;
			return true;
		}
		else
		{
			return false;
		}
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += addphotourl.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Prints "T" followed by the string's length instead of its text. For example, a
		// 42-character string prints as "(T42,)".
		_sb_.append("T").append(addphotourl.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	protected void process()
	{
	}

}
