/*
 * Wire form of one chat group's summary, written to and read from an OctetsStream in a fixed field
 * order: group id, member count, name, leader name, leader id, other name. Strings are encoded in
 * UTF-16LE. ChatGroup fills it for SFreshChatGroup, and ChatGroupRole fills it for
 * SRequestChatGroup.
 */
package ares.logic.friends.chatgroup;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class GroupData implements Marshal {
	/* 群Id */
	public long groupid;
	/* 群成员人数 */
	public int membernum;
	/* 群名称 */
	public String groupname;
	/* 创建者昵称 */
	public String leadername;
	/* 创建者roleId */
	public long leaderid;
	/* 除群主外另一个成员的名称 */
	public String othername;
	
	/**
	 * Strings start as "" so equals, hashCode and toString can call methods on them without a null
	 * check.
	 */
	public GroupData() {
		groupname = "";
		leadername = "";
		othername = "";
	}
	
	public GroupData(long _groupid_, int _membernum_, String _groupname_, String _leadername_, long _leaderid_, String _othername_) {
		groupid = _groupid_;
		membernum = _membernum_;
		groupname = _groupname_;
		leadername = _leadername_;
		leaderid = _leaderid_;
		othername = _othername_;
	}
	
	/**
	 * Accepts every value.
	 */
	public final boolean _validator_() {
		return true;
	}
	
	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		// The order must match unmarshal and the receiving decoder exactly, or later fields read
		// garbage.
		_os_.marshal(groupid);
		_os_.marshal(membernum);
		_os_.marshal(groupname, "UTF-16LE");
		_os_.marshal(leadername, "UTF-16LE");
		_os_.marshal(leaderid);
		_os_.marshal(othername, "UTF-16LE");
		
		return _os_;
	}
	
	@Override
	public OctetsStream unmarshal(OctetsStream _os_)
			throws MarshalException {
		groupid = _os_.unmarshal_long();
		membernum = _os_.unmarshal_int();
		groupname = _os_.unmarshal_String("UTF-16LE");
		leadername = _os_.unmarshal_String("UTF-16LE");
		leaderid = _os_.unmarshal_long();
		othername = _os_.unmarshal_String("UTF-16LE");
		
		return _os_;
	}
	
	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof GroupData) {
			GroupData _o_ = (GroupData)_o1_;
			if (groupid != _o_.groupid) return false;
			if (membernum != _o_.membernum) return false;
			if (!groupname.equals(_o_.groupname)) return false;
			if (!leadername.equals(_o_.leadername)) return false;
			if (leaderid != _o_.leaderid) return false;
			if (!othername.equals(_o_.othername)) return false;
			return true;
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		// Sums the field hashes, with the long ids cast to int, which keeps their low 32 bits.
		int _h_ = 0;
		_h_ += (int)groupid;
		_h_ += membernum;
		_h_ += groupname.hashCode();
		_h_ += leadername.hashCode();
		_h_ += (int)leaderid;
		_h_ += othername.hashCode();
		return _h_;
	}
	
	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(groupid).append(",");
		_sb_.append(membernum).append(",");
		// Strings are logged only as T plus their length, so a name "abc" shows as T3 and the text
		// itself is not printed.
		_sb_.append("T").append(groupname.length()).append(",");
		_sb_.append("T").append(leadername.length()).append(",");
		_sb_.append(leaderid).append(",");
		_sb_.append("T").append(othername.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	
}
