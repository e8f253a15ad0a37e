/*
 * Carries a role's id, name, shape, avatar and album photos as one message. marshal writes the
 * fields in declaration order, the photo list as a compact count followed by each AlbumPhotoInfo,
 * and unmarshal must read them in exactly that order. Validation passes only when every photo's
 * own _validator_ does.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

/**
 * A role's album; showphotos 0 hides the photos from the viewer.
 */
public class SOpenAlbum extends __SOpenAlbum__
{
	public static final int PROTOCOL_TYPE = 4390926;
	// tag_property_def_begin
	public long                roleid;
	public String              rolename;
	public int                 shape;
	public String              avatarurl;
	/**
	 * The six-argument constructor stores the caller's list itself, so later changes to that list
	 * show up here.
	 */
	public ArrayList<AlbumPhotoInfo> albumphotolist;
	public byte                showphotos;
	// tag_property_def_end

	// tag_operate_def_begin
	protected void process()
	{
	
	}
	// tag_operate_def_end
	@Override
	public int getType()
	{
		return 4390926;
	}
	public SOpenAlbum()
	{
		rolename = "";
		avatarurl = "";
		albumphotolist = new ArrayList<AlbumPhotoInfo>();
	}
	public SOpenAlbum(long _roleid_ , String _rolename_ , int _shape_ , String _avatarurl_ , ArrayList<AlbumPhotoInfo> _albumphotolist_ , byte _showphotos_)
	{
		this.roleid = _roleid_;
		this.rolename = _rolename_;
		this.shape = _shape_;
		this.avatarurl = _avatarurl_;
		this.albumphotolist = _albumphotolist_;
		this.showphotos = _showphotos_;
	}
	public final boolean _validator_()
	{
		// One invalid photo makes the whole message invalid, so marshal throws VerifyError before
		// writing anything; an empty list passes.
		for (AlbumPhotoInfo _v_ : albumphotolist)
			if (!_v_._validator_()) return false;
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_)
	{
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		_os_.marshal(roleid);
		_os_.marshal(rolename, "UTF-16LE");
		_os_.marshal(shape);
		_os_.marshal(avatarurl, "UTF-16LE");
		// The count comes first so the reader knows how many AlbumPhotoInfo records follow; with
		// no photos only the count 0 is written.
		_os_.compact_uint32(albumphotolist.size());
		for (AlbumPhotoInfo _v_ : albumphotolist)
		{
			_os_.marshal(_v_);
		}
		_os_.marshal(showphotos);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		roleid = _os_.unmarshal_long();
		rolename = _os_.unmarshal_String("UTF-16LE");
		shape = _os_.unmarshal_int();
		avatarurl = _os_.unmarshal_String("UTF-16LE");
		{
			// Entries are appended to albumphotolist as it stands, so decoding into a freshly
			// built instance yields exactly the sent photos; a count of 0 or less adds none.
			int _size_ = _os_.uncompact_uint32();
			for (;_size_>0;--_size_)
			{
				AlbumPhotoInfo _v_ = new AlbumPhotoInfo();
				_v_.unmarshal(_os_);
				albumphotolist.add(_v_);
			}
		}
		showphotos = _os_.unmarshal_byte();
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SOpenAlbum)
		{
			SOpenAlbum _o_ = (SOpenAlbum)_o1_;
			if ( roleid != _o_.roleid ) return false;
			if ( !rolename.equals(_o_.rolename) ) return false;
			if ( shape != _o_.shape ) return false;
			if ( !avatarurl.equals(_o_.avatarurl) ) return false;
			if ( !albumphotolist.equals(_o_.albumphotolist) ) return false;
			if ( showphotos != _o_.showphotos ) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		// The cast keeps only the low 32 bits of roleid, so 4294967297 contributes 1.
		_h_ += (int)roleid;
		_h_ += rolename.hashCode();
		_h_ += shape;
		_h_ += avatarurl.hashCode();
		_h_ += albumphotolist.hashCode();
		_h_ += showphotos;
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		// Names and URLs appear only as T plus their length, e.g. rolename "Mu" prints T2.
		_sb_.append("T").append(rolename.length()).append(",");
		_sb_.append(shape).append(",");
		_sb_.append("T").append(avatarurl.length()).append(",");
		_sb_.append(albumphotolist).append(",");
		_sb_.append(showphotos).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
