/*
 * Holds one role's entry in a relation net (id, name, school, shape, avatar link, friend level and
 * relation count) and converts it to and from an OctetsStream. marshal and unmarshal must keep the
 * same field order, because the stream carries no field tags, and both strings use UTF-16LE on
 * both sides. equals, hashCode and toString read every field, so rolename and avatarurl must be
 * non-null.
 */
package ares.logic.friends.relationnet;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class Relation
	implements Marshal
{
	public long    roleid;
	public String  rolename;
	public int     schoolid;
	public int     shapeid;
	public String  avatarurl;
	public int     friendlevel;
	public int     relationnums;

	public Relation()
	{
		// Empty strings keep equals, hashCode and toString from dereferencing null on a
		// default-built instance, such as the one unmarshal fills.
		rolename  = "";
		avatarurl = "";
	}

	public Relation(
		long _roleid_,
		String _rolename_,
		int _schoolid_,
		int _shapeid_,
		String _avatarurl_,
		int _friendlevel_,
		int _relationnums_
	) {
		roleid = _roleid_;
		rolename = _rolename_;
		schoolid = _schoolid_;
		shapeid = _shapeid_;
		avatarurl = _avatarurl_;
		friendlevel = _friendlevel_;
		relationnums = _relationnums_;
	}

	/**
	 * Makes no checks; the list protocols call it on each entry before sending and after reading.
	 */
	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(roleid);
		_os_.marshal(rolename, "UTF-16LE");
		_os_.marshal(schoolid);
		_os_.marshal(shapeid);
		_os_.marshal(avatarurl, "UTF-16LE");
		_os_.marshal(friendlevel);
		_os_.marshal(relationnums);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		roleid = _os_.unmarshal_long();
		rolename = _os_.unmarshal_String("UTF-16LE");
		schoolid = _os_.unmarshal_int();
		shapeid = _os_.unmarshal_int();
		avatarurl = _os_.unmarshal_String("UTF-16LE");
		friendlevel = _os_.unmarshal_int();
		relationnums = _os_.unmarshal_int();
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof Relation) {
			Relation _o_ = (Relation)_o1_;
			if (roleid != _o_.roleid) return false;
			if (!rolename.equals(_o_.rolename)) return false;
			if (schoolid != _o_.schoolid) return false;
			if (shapeid != _o_.shapeid) return false;
			if (!avatarurl.equals(_o_.avatarurl)) return false;
			if (friendlevel != _o_.friendlevel) return false;
			if (relationnums != _o_.relationnums) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		// The compound add casts back to int, so only the low 32 bits of roleid count: a roleid of
		// 4294967297 adds 1.
		_h_ += roleid;
		_h_ += rolename.hashCode();
		_h_ += schoolid;
		_h_ += shapeid;
		_h_ += avatarurl.hashCode();
		_h_ += friendlevel;
		_h_ += relationnums;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		// Prints each string's length after a T, not its text.
		_sb_.append("T").append(rolename.length()).append(",");
		_sb_.append(schoolid).append(",");
		_sb_.append(shapeid).append(",");
		_sb_.append("T").append(avatarurl.length()).append(",");
		_sb_.append(friendlevel).append(",");
		_sb_.append(relationnums).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}

// END OF FILE
