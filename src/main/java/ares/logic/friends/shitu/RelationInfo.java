/*
 * Carries a role's id, name, level and shape, plus an int relation value. Marshal and unmarshal
 * handle the five fields in one fixed order, with the name as UTF-16LE. Equals, hashCode and
 * toString cover all five fields.
 */
package ares.logic.friends.shitu;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A master or disciple that may get a shitu gift, and how it relates to the giver.
 */
public class RelationInfo implements Marshal {
	public long roleid;
	public String rolename;
	public int level;
	public int shape;
	/**
	 * The relation is an int code sent as is; no range is checked anywhere in this class.
	 */
	public int relation;

	public RelationInfo() {
		rolename = "";
	}

	/**
	 * Takes the name reference directly. Passing null would break equals, hashCode and toString,
	 * which all call methods on the name.
	 */
	public RelationInfo(long _roleid_, String _rolename_, int _level_, int _shape_, int _relation_) {
		this.roleid = _roleid_;
		this.rolename = _rolename_;
		this.level = _level_;
		this.shape = _shape_;
		this.relation = _relation_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(roleid);
		_os_.marshal(rolename, "UTF-16LE");
		_os_.marshal(level);
		_os_.marshal(shape);
		_os_.marshal(relation);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		rolename = _os_.unmarshal_String("UTF-16LE");
		level = _os_.unmarshal_int();
		shape = _os_.unmarshal_int();
		relation = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof RelationInfo) {
			RelationInfo _o_ = (RelationInfo) _o1_;
			if (roleid != _o_.roleid) return false;
			if (!rolename.equals(_o_.rolename)) return false;
			if (level != _o_.level) return false;
			if (shape != _o_.shape) return false;
			if (relation != _o_.relation) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// The hash is a sum: roleid 2, level 3, shape 1 and relation 4 add 10 on top of the name's
		// hash.
		int _h_ = 0;
		_h_ += (int) roleid;
		_h_ += rolename.hashCode();
		_h_ += level;
		_h_ += shape;
		_h_ += relation;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		// The name is printed as T and its length, so a six-character name shows as T6.
		_sb_.append("T").append(rolename.length()).append(",");
		_sb_.append(level).append(",");
		_sb_.append(shape).append(",");
		_sb_.append(relation).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
