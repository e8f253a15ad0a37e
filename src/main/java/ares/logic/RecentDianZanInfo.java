/*
 * Encodes one entry as roleid, rolename in UTF-16LE, shape and giftstate, and decodes them in that
 * same order. equals, hashCode and toString cover the same four fields.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * One of the roles that recently liked a personal space.
 */
public class RecentDianZanInfo implements Marshal
{
	// tag_property_def_begin
	public long                roleid;
	public String              rolename;
	public int                 shape;
	public int                 giftstate;
	// tag_property_def_end

	public RecentDianZanInfo()
	{
		// rolename must be non-null, as marshal, equals, hashCode and toString all dereference it.
		rolename = "";
	}
	public RecentDianZanInfo(long _roleid_ , String _rolename_ , int _shape_ , int _giftstate_)
	{
		this.roleid = _roleid_;
		this.rolename = _rolename_;
		this.shape = _shape_;
		this.giftstate = _giftstate_;
	}
	public final boolean _validator_()
	{
		// No field carries a constraint, so validation always passes.
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(roleid);
		_os_.marshal(rolename, "UTF-16LE");
		_os_.marshal(shape);
		_os_.marshal(giftstate);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		roleid = _os_.unmarshal_long();
		rolename = _os_.unmarshal_String("UTF-16LE");
		shape = _os_.unmarshal_int();
		giftstate = _os_.unmarshal_int();
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof RecentDianZanInfo)
		{
			RecentDianZanInfo _o_ = (RecentDianZanInfo)_o1_;
			if ( roleid != _o_.roleid ) return false;
			if ( !rolename.equals(_o_.rolename) ) return false;
			if ( shape != _o_.shape ) return false;
			if ( giftstate != _o_.giftstate ) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		// The long roleid adds only its low 32 bits, so ids that differ only above bit 31 hash
		// alike.
		_h_ += (int)roleid;
		_h_ += rolename.hashCode();
		_h_ += shape;
		_h_ += giftstate;
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		// The name appears only as T plus its length: roleid 7, a four-character name, shape 1 and
		// giftstate 0 give "(7,T4,1,0,)".
		_sb_.append("T").append(rolename.length()).append(",");
		_sb_.append(shape).append(",");
		_sb_.append(giftstate).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
