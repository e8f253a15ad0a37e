/*
 * A wire record describing one recommended role. marshal writes the fields in a fixed order, with
 * strings as UTF-16LE, and unmarshal reads them back in the same order, so any change to a field
 * must be made to both, and to every peer that decodes it. equals and hashCode cover all fields,
 * and toString prints string lengths rather than string text.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class RecommendRoleData implements Marshal {
	
	public static final int ZONGHE_RANK	= 1;
	public static final int POPULAR_RANK= 2;
	public long roleid;
	public String name;
	public int sex;
	public int level;
	public long factionkey;
	public int camp;
	public int school;
	public int fight;
	public String signname;
	public int shape;
	public int mutualfriends;
	public int fansnum;
	public byte rankingtype;
	public String avatarurl;
	
	
	/**
	 * Strings start empty rather than null, because equals, hashCode, toString and marshal call
	 * methods on them.
	 */
	public RecommendRoleData() {
		name = "";
		signname = "";
		avatarurl = "";
	}
	
	public RecommendRoleData(
			long _roleid_, 
			String _name_, 
			int _sex_, 
			int _level_, 
			long _factionkey_, 
			int _camp_, 
			int _school_, 
			int _fight_, 
			String _signname_, 
			int _shape_, 
			int _mutualfriends_, 
			int _fansnum_, 
			byte _rankingtype_, 
			String _avatarurl_) {
		roleid = _roleid_;
		name = _name_;
		sex = _sex_;
		level = _level_;
		factionkey = _factionkey_;
		camp = _camp_;
		school = _school_;
		fight = _fight_;
		signname = _signname_;
		shape = _shape_;
		mutualfriends = _mutualfriends_;
		fansnum = _fansnum_;
		rankingtype = _rankingtype_;
		avatarurl = _avatarurl_;
	}
	
	/**
	 * Performs no checks and always accepts.
	 */
	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(roleid);
		_os_.marshal(name, "UTF-16LE");
		_os_.marshal(sex);
		_os_.marshal(level);
		_os_.marshal(factionkey);
		_os_.marshal(camp);
		_os_.marshal(school);
		_os_.marshal(fight);
		_os_.marshal(signname, "UTF-16LE");
		_os_.marshal(shape);
		_os_.marshal(mutualfriends);
		_os_.marshal(fansnum);
		_os_.marshal(rankingtype);
		_os_.marshal(avatarurl, "UTF-16LE");
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		name = _os_.unmarshal_String("UTF-16LE");
		sex = _os_.unmarshal_int();
		level = _os_.unmarshal_int();
		factionkey = _os_.unmarshal_long();
		camp = _os_.unmarshal_int();
		school = _os_.unmarshal_int();
		fight = _os_.unmarshal_int();
		signname = _os_.unmarshal_String("UTF-16LE");
		shape = _os_.unmarshal_int();
		mutualfriends = _os_.unmarshal_int();
		fansnum = _os_.unmarshal_int();
		rankingtype = _os_.unmarshal_byte();
		avatarurl = _os_.unmarshal_String("UTF-16LE");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof RecommendRoleData) {
			RecommendRoleData _o_ = (RecommendRoleData)_o1_;
			if (roleid != _o_.roleid) return false;
			if (!name.equals(_o_.name)) return false;
			if (sex != _o_.sex) return false;
			if (level != _o_.level) return false;
			if (factionkey != _o_.factionkey) return false;
			if (camp != _o_.camp) return false;
			if (school != _o_.school) return false;
			if (fight != _o_.fight) return false;
			if (!signname.equals(_o_.signname)) return false;
			if (shape != _o_.shape) return false;
			if (mutualfriends != _o_.mutualfriends) return false;
			if (fansnum != _o_.fansnum) return false;
			if (rankingtype != _o_.rankingtype) return false;
			if (!avatarurl.equals(_o_.avatarurl)) return false;
			return true;
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		// The hash is a plain sum. The long fields are cast to int, so only their low 32 bits
		// count: roleid 0x100000005 contributes 5.
		int _h_ = 0;
		_h_ += (int)roleid;
		_h_ += name.hashCode();
		_h_ += sex;
		_h_ += level;
		_h_ += (int)factionkey;
		_h_ += camp;
		_h_ += school;
		_h_ += fight;
		_h_ += signname.hashCode();
		_h_ += shape;
		_h_ += mutualfriends;
		_h_ += fansnum;
		_h_ += rankingtype;
		_h_ += avatarurl.hashCode();
		return _h_;
	}
	
	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		// Each string is printed as T plus its length, so a name "abc" shows as T3. A comma is
		// also left before the closing parenthesis.
		_sb_.append("T").append(name.length()).append(",");
		_sb_.append(sex).append(",");
		_sb_.append(level).append(",");
		_sb_.append(factionkey).append(",");
		_sb_.append(camp).append(",");
		_sb_.append(school).append(",");
		_sb_.append(fight).append(",");
		_sb_.append("T").append(signname.length()).append(",");
		_sb_.append(shape).append(",");
		_sb_.append(mutualfriends).append(",");
		_sb_.append(fansnum).append(",");
		_sb_.append(rankingtype).append(",");
		_sb_.append("T").append(avatarurl.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
