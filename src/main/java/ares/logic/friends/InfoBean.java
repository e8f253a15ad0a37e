/*
 * Holds one player's profile: id, name, level, school, online flag, last logout time, shape, camp,
 * power score, signature, avatar url, follower count and battle pass level. marshal and unmarshal
 * walk these fields in the same order and at matching widths: a short level, byte school, online
 * and camp, a float power score and UTF-16LE strings. Because of that, any added or moved field
 * must change both methods. _validator_ checks only that the role id is not negative.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class InfoBean implements Marshal {
	/**   玩家id    */
	public long roleid;
	/**  玩家名    */
	public String name;
	/**  等级     */
	public short rolelevel;
	/**  门派      */
	public byte school;
	/**  角色是否在线  */
	public byte online;
	/**  玩家最后下线时间    */
	public long offlinetimes;
	/**  形像    */
	public int shape;
	/**  阵营    */
	public byte camp;
	/**  战力  */
	public float zhanli;
	/** 签名  */
	public String signname;
	/** 头像url  */
	public String avatarurl;
	/** 关注 人数  */
	public long fansnum;
	/** 战令等级  */
	public int battlepasslv;
	
	/**
	 * The three strings start empty rather than null because equals, hashCode and toString
	 * dereference them.
	 */
	public InfoBean() {
		name = "";
		signname = "";
		avatarurl = "";
	}
	
	public InfoBean(
			long _roleid_,
			String _name_,
			short _rolelevel_,
			byte _school_,
			byte _online_,
			long _offlinetimes_,
			int _shape_,
			byte _camp_,
			float _zhanli_,
			String _signname_,
			String _avatarurl_,
			long _fansnum_,
			int _battlepasslv_
	) {
		roleid = _roleid_;
		name = _name_;
		rolelevel = _rolelevel_;
		school = _school_;
		online = _online_;
		offlinetimes = _offlinetimes_;
		shape = _shape_;
		camp = _camp_;
		zhanli = _zhanli_;
		signname = _signname_;
		avatarurl = _avatarurl_;
		fansnum = _fansnum_;
		battlepasslv = _battlepasslv_;
	}

	/**
	 * Only roleid is checked: -1 fails, while 0 and any positive id pass; every other field is
	 * accepted as is.
	 */
	public final boolean _validator_() {
		if (roleid < 0)
			return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(roleid);
		_os_.marshal(name, "UTF-16LE");
		_os_.marshal(rolelevel);
		_os_.marshal(school);
		_os_.marshal(online);
		_os_.marshal(offlinetimes);
		_os_.marshal(shape);
		_os_.marshal(camp);
		_os_.marshal(zhanli);
		_os_.marshal(signname, "UTF-16LE");
		_os_.marshal(avatarurl, "UTF-16LE");
		_os_.marshal(fansnum);
		_os_.marshal(battlepasslv);
		return _os_;
	}

	/**
	 * Reads exactly the sequence marshal writes. Reading any field at a different width, such as
	 * an int where the short level is, would shift and misread every later field.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		name = _os_.unmarshal_String("UTF-16LE");
		rolelevel = _os_.unmarshal_short();
		school = _os_.unmarshal_byte();
		online = _os_.unmarshal_byte();
		offlinetimes = _os_.unmarshal_long();
		shape = _os_.unmarshal_int();
		camp = _os_.unmarshal_byte();
		zhanli = _os_.unmarshal_float();
		signname = _os_.unmarshal_String("UTF-16LE");
		avatarurl = _os_.unmarshal_String("UTF-16LE");
		fansnum = _os_.unmarshal_long();
		battlepasslv = _os_.unmarshal_int();
		return _os_;
	}

	/**
	 * Compares every field, with strings compared by content; two beans are equal only when all
	 * thirteen values match.
	 */
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof InfoBean) {
			InfoBean _o_ = (InfoBean)_o1_;
			if (roleid != _o_.roleid) return false;
			if (!name.equals(_o_.name)) return false;
			if (rolelevel != _o_.rolelevel) return false;
			if (school != _o_.school) return false;
			if (online != _o_.online) return false;
			if (offlinetimes != _o_.offlinetimes) return false;
			if (shape != _o_.shape) return false;
			if (camp != _o_.camp) return false;
			if (zhanli != _o_.zhanli) return false;
			if (!signname.equals(_o_.signname)) return false;
			if (!avatarurl.equals(_o_.avatarurl)) return false;
			if (fansnum != _o_.fansnum) return false;
			if (battlepasslv != _o_.battlepasslv) return false;
			return true;
		}
		return false;
	}

	/**
	 * Sums all fields, with int overflow simply wrapping. Longs are cast to int and keep only
	 * their low 32 bits, the float enters through its raw bit pattern from Float.floatToIntBits,
	 * and strings enter through String.hashCode.
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += (int)roleid;
		_h_ += name.hashCode();
		_h_ += rolelevel;
		_h_ += school;
		_h_ += online;
		_h_ += (int)offlinetimes;
		_h_ += shape;
		_h_ += camp;
		_h_ += (int)Float.floatToIntBits(zhanli);
		_h_ += signname.hashCode();
		_h_ += avatarurl.hashCode();
		_h_ += (int)fansnum;
		_h_ += battlepasslv;
		return _h_;
	}

	/**
	 * Strings print only as "T" plus their length, so a name "Alice" shows as T5 and the signature
	 * and avatar url contents never appear. Every value, including the last, is followed by a
	 * comma.
	 */
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append("T").append(name.length()).append(",");
		_sb_.append(rolelevel).append(",");
		_sb_.append(school).append(",");
		_sb_.append(online).append(",");
		_sb_.append(offlinetimes).append(",");
		_sb_.append(shape).append(",");
		_sb_.append(camp).append(",");
		_sb_.append(zhanli).append(",");		
		_sb_.append("T").append(signname.length()).append(",");
		_sb_.append("T").append(avatarurl.length()).append(",");
		_sb_.append(fansnum).append(",");
		_sb_.append(battlepasslv).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

} // InfoBean
