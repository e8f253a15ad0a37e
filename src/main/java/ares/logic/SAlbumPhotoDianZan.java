/*
 * Carries one message made of a role id and a nested photo record, and converts it to and from an
 * OctetsStream. marshal checks the message, then writes the id and then the photo. unmarshal reads
 * them back in the same order into the existing photo object and checks afterwards, so sender and
 * receiver must agree on that field order.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SAlbumPhotoDianZan extends __SAlbumPhotoDianZan__
{
	public static final int PROTOCOL_TYPE = 4391078;
	// tag_property_def_begin
	public long                bedianzanroleid;                  //被点赞角色id
	public AlbumPhotoInfo      dianzanphoto;                     //被点赞图片信息
	// tag_property_def_end

	// tag_operate_def_begin
	protected void process()
	{
	
	}
	// tag_operate_def_end
	@Override
	public int getType()
	{
		return 4391078;
	}
	public SAlbumPhotoDianZan()
	{
		// The nested photo is created up front because unmarshal fills it in place rather than
		// replacing it.
		dianzanphoto = new AlbumPhotoInfo();
	}
	public SAlbumPhotoDianZan(long _bedianzanroleid_ , AlbumPhotoInfo _dianzanphoto_ )
	{
		this.bedianzanroleid = _bedianzanroleid_;
		this.dianzanphoto = _dianzanphoto_;
	}
	public final boolean _validator_()
	{
		// The message is valid only when the nested photo's own check passes; the id is never
		// checked.
		if (!dianzanphoto._validator_()) return false;
		return true;
	}
	/**
	 * Throws VerifyError before writing anything when the check fails, so a failed call adds no
	 * bytes to the stream.
	 */
	public OctetsStream marshal(OctetsStream _os_)
	{
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		_os_.marshal(bedianzanroleid);
		_os_.marshal(dianzanphoto);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		bedianzanroleid = _os_.unmarshal_long();
		// Reads into the existing photo object. The check that follows runs after the bytes are
		// consumed, so a failure still leaves the stream advanced.
		dianzanphoto.unmarshal(_os_);
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SAlbumPhotoDianZan)
		{
			SAlbumPhotoDianZan _o_ = (SAlbumPhotoDianZan)_o1_;
			if ( bedianzanroleid != _o_.bedianzanroleid ) return false;
			if ( !dianzanphoto.equals(_o_.dianzanphoto) ) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		// The cast keeps only the low 32 bits of the id; for example 0x100000005 contributes 5.
		_h_ += (int)bedianzanroleid;
		_h_ += dianzanphoto.hashCode();
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(bedianzanroleid).append(",");
		_sb_.append(dianzanphoto).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}}
