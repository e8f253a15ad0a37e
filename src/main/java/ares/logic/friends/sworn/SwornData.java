/*
 * One sworn relation record made of ids, a group name, a time and a FriendInfo member list. It
 * implements only Marshal, so its own marshal and unmarshal never call the validator; SSwornInfo
 * does that for it. The wire order is swornid, groupid, groupname in UTF-16LE, sworntime, the
 * member count, and then each member.
 */
package ares.logic.friends.sworn;

import ares.logic.friends.FriendInfo;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SwornData implements Marshal
{
	public long swornid;  //结义id
	public long groupid;  //分组id
	public String groupname;  //分组名字
	public long sworntime;  //结义时间
	public LinkedList<FriendInfo> members;  //成员列表
	
	public SwornData()
	{
		// Starting from an empty name and an empty list means equals, hashCode and toString do not
		// meet null fields on a record built without arguments.
		groupname = "";
		members = new LinkedList<FriendInfo>();
	}
	
	public SwornData(long _swornid_, long _groupid_, String _groupname_, long _sworntime_, LinkedList<FriendInfo> _members_)
	{
		swornid = _swornid_;
		groupid = _groupid_;
		groupname = _groupname_;
		sworntime = _sworntime_;
		members = _members_;
	}
	
	/**
	 * Defers to each FriendInfo's validator; an empty member list is valid.
	 */
	public final boolean _validator_()
	{
		for (FriendInfo _v_ : members)
			if (!_v_._validator_()) return false;
		return true;
	}
	
	/**
	 * No validator check happens here; SSwornInfo.marshal runs it before calling this.
	 */
	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(swornid);
		_os_.marshal(groupid);
		_os_.marshal(groupname, "UTF-16LE");
		_os_.marshal(sworntime);
		_os_.compact_uint32(members.size());
		for (FriendInfo _v_ : members)
		{
			_os_.marshal(_v_);
		}
		return _os_;
	}
	
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		swornid= _os_.unmarshal_long();
		groupid= _os_.unmarshal_long();
		groupname= _os_.unmarshal_String("UTF-16LE");
		sworntime= _os_.unmarshal_long();
		// Members are appended to the existing list, so decode into a record built by the
		// no-argument constructor.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			FriendInfo _v_;
			_v_ = new FriendInfo();
			_v_.unmarshal(_os_);
			members.add(_v_);
		}
		return _os_;
	}
	
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SwornData)
		{
			SwornData _o_ = (SwornData)_o1_;
			if (swornid != _o_.swornid) return false;
			if (groupid != _o_.groupid) return false;
			if (!groupname.equals(_o_.groupname)) return false;
			if (sworntime != _o_.sworntime) return false;
			if (!members.equals(_o_.members))
				return false;
			return true;
		}
		return false;
	}
	
	public int hashCode()
	{
		int _h_ = 0;
		// Each compound addition narrows the running sum back to int, so the hash keeps only its
		// low 32 bits.
		_h_ += swornid;
		_h_ += groupid;
		_h_ += groupname.hashCode();
		_h_ += sworntime;
		_h_ += members.hashCode();
		return _h_;
	}
	
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(swornid).append(",");
		_sb_.append(groupid).append(",");
		// As in SCheckSwornName, only the name's length is printed, not its text.
		_sb_.append("T").append(groupname.length()).append(",");
		_sb_.append(sworntime).append(",");
		_sb_.append(members).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
