/*
 * One season pvp player's listing: role id, name, level, school, shape, fight value and honour. It
 * is marshaled field by field in a fixed order, with the name as a UTF-16LE string. equals
 * compares all seven fields and hashCode sums them.
 */
package ares.logic.battle.spvp;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A season pvp player as listed to the client.
 */
public class MemberInfo implements Marshal {
	public long roleid;
	public String name;
	public int level;
	public int school;
	public int shape;
	public int fightvalue;
	public int honour;

	public MemberInfo() {
		// The default name is the empty string, so marshal, equals and hashCode never see a null
		// name on a default instance.
		name = "";
	}

	/**
	 * The arguments are stored as given; nothing checks them.
	 */
	public MemberInfo(long _roleid_, String _name_, int _level_, int _school_, int _shape_, int _fightvalue_, int _honour_) {
		this.roleid = _roleid_;
		this.name = _name_;
		this.level = _level_;
		this.school = _school_;
		this.shape = _shape_;
		this.fightvalue = _fightvalue_;
		this.honour = _honour_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(roleid);
		// The name goes out as UTF-16LE, and unmarshal reads it with the same charset, so both
		// sides must agree on it.
		_os_.marshal(name, "UTF-16LE");
		_os_.marshal(level);
		_os_.marshal(school);
		_os_.marshal(shape);
		_os_.marshal(fightvalue);
		_os_.marshal(honour);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// The read order mirrors marshal exactly: long, string, then five ints.
		roleid = _os_.unmarshal_long();
		name = _os_.unmarshal_String("UTF-16LE");
		level = _os_.unmarshal_int();
		school = _os_.unmarshal_int();
		shape = _os_.unmarshal_int();
		fightvalue = _os_.unmarshal_int();
		honour = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof MemberInfo) {
			MemberInfo _o_ = (MemberInfo) _o1_;
			if (roleid != _o_.roleid)
				return false;
			if (!name.equals(_o_.name))
				return false;
			if (level != _o_.level)
				return false;
			if (school != _o_.school)
				return false;
			if (shape != _o_.shape)
				return false;
			if (fightvalue != _o_.fightvalue)
				return false;
			if (honour != _o_.honour)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// roleid is cut to its low 32 bits before summing, and the int sum may wrap; both only
		// spread the hash values and do not affect equality.
		_h_ += (int) roleid;
		_h_ += name.hashCode();
		_h_ += level;
		_h_ += school;
		_h_ += shape;
		_h_ += fightvalue;
		_h_ += honour;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		// The name itself is not printed, only "T" and its length: roleid 1 named "abc" at level
		// 10 starts "(1,T3,10,".
		_sb_.append("T").append(name.length()).append(",");
		_sb_.append(level).append(",");
		_sb_.append(school).append(",");
		_sb_.append(shape).append(",");
		_sb_.append(fightvalue).append(",");
		_sb_.append(honour).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
