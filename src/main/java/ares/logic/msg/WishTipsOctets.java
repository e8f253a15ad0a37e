/*
 * Pairs a WishInfo with a role name and a friend flag byte, and writes or reads them on an
 * OctetsStream in that order: the nested WishInfo, then the name as UTF-16LE, then the byte.
 */
package ares.logic.msg;

import ares.logic.friends.wishtree.WishInfo;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class WishTipsOctets
	implements Marshal
{
	public WishInfo wishinfo;
	public String rolename; // 角色名
	public byte isfriend; // 是否好友,1表示好友. 0表示不是.

	public WishTipsOctets ()
	{
		// A default WishInfo is needed because unmarshal fills the existing object in place.
		wishinfo = new WishInfo();
		rolename = "";
	}

	public WishTipsOctets (WishInfo _wishinfo_, String _rolename_, byte _isfriend_)
	{
		wishinfo = _wishinfo_;
		rolename = _rolename_;
		isfriend = _isfriend_;
	}

	public final boolean _validator_()
	{
		// Valid only if the nested WishInfo passes its own check; the name and flag are not
		// checked.
		if (!wishinfo._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(wishinfo);
		_os_.marshal(rolename, "UTF-16LE");
		_os_.marshal(isfriend);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Reads into the current wishinfo instead of building a new one, so it must be non-null.
		wishinfo.unmarshal(_os_);
		rolename = _os_.unmarshal_String("UTF-16LE");
		isfriend = _os_.unmarshal_byte();
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof WishTipsOctets)
		{
			WishTipsOctets _o_ = (WishTipsOctets)_o1_;
			if (!wishinfo.equals(_o_.wishinfo)) return false;
			if (!rolename.equals(_o_.rolename)) return false;
			if (isfriend != _o_.isfriend) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += wishinfo.hashCode();
		_h_ += rolename.hashCode();
		_h_ += isfriend;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(wishinfo).append(",");
		_sb_.append("T").append(rolename.length()).append(",");
		_sb_.append(isfriend).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
