/*
 * Bundles a role's id, name, level, zhanli and shape. Both codec methods walk these five fields in
 * one fixed order: a long, then a UTF-16LE string, then three ints. They must stay aligned,
 * because a reader that drifts by one field decodes every later value wrongly.
 */
package ares.logic.friends.shitu;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A master or disciple as the shitu panels show it.
 */
public class RoleIdName implements Marshal {
	public long roleid;
	public String rolename;
	public int level;
	public int zhanli;
	public int shape;

	/**
	 * The empty default name keeps the instance usable by equals, hashCode and toString before any
	 * data arrives.
	 */
	public RoleIdName() {
		rolename = "";
	}

	public RoleIdName(long _roleid_, String _rolename_, int _level_, int _zhanli_, int _shape_) {
		this.roleid = _roleid_;
		this.rolename = _rolename_;
		this.level = _level_;
		this.zhanli = _zhanli_;
		this.shape = _shape_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(roleid);
		_os_.marshal(rolename, "UTF-16LE");
		_os_.marshal(level);
		_os_.marshal(zhanli);
		_os_.marshal(shape);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		rolename = _os_.unmarshal_String("UTF-16LE");
		level = _os_.unmarshal_int();
		zhanli = _os_.unmarshal_int();
		shape = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof RoleIdName) {
			RoleIdName _o_ = (RoleIdName) _o1_;
			if (roleid != _o_.roleid) return false;
			if (!rolename.equals(_o_.rolename)) return false;
			if (level != _o_.level) return false;
			if (zhanli != _o_.zhanli) return false;
			if (shape != _o_.shape) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The cast keeps the low 32 bits of roleid, so ids that differ only above bit 31 add the
		// same amount.
		_h_ += (int) roleid;
		_h_ += rolename.hashCode();
		_h_ += level;
		_h_ += zhanli;
		_h_ += shape;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		// Only the name's length is printed, prefixed by T.
		_sb_.append("T").append(rolename.length()).append(",");
		_sb_.append(level).append(",");
		_sb_.append(zhanli).append(",");
		_sb_.append(shape).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
