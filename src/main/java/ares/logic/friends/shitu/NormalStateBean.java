/*
 * Serializable pair of a role id-and-name value and a one-byte flag saying whether that relation
 * has graduated. marshal writes roleidname then haschushi, and unmarshal must read them in the
 * same order. unmarshal fills the existing roleidname in place.
 */
package ares.logic.friends.shitu;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * 师徒的普通状态
 *
 */
public class NormalStateBean
implements Marshal {
	
	/**
	 * 角色Id和响应的名字.
	 */
	public RoleIdName roleidname;
	
	/**
	 * 是否有对应出师
	 * 1,有.
	 * 0，没有.
	 */
	public byte haschushi;

	public NormalStateBean(RoleIdName _roleidname_, byte _haschushi_) {
		roleidname = _roleidname_;
		haschushi = _haschushi_;
	}

	/**
	 * The no-argument form creates an empty RoleIdName so unmarshal has an object to fill.
	 */
	public NormalStateBean() {
		roleidname = new RoleIdName();
	}

	/**
	 * Valid only when the nested roleidname passes its own check; marshal and unmarshal here do
	 * not call it.
	 */
	public final boolean _validator_() {
		if (!roleidname._validator_())
			return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(roleidname);
		_os_.marshal(haschushi);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleidname.unmarshal(_os_);
		haschushi = _os_.unmarshal_byte();
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof NormalStateBean) {
			NormalStateBean _o_ = (NormalStateBean)_o1_;
			if (!roleidname.equals(_o_.roleidname)) return false;
			if (haschushi != _o_.haschushi) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += roleidname.hashCode();
		_h_ += haschushi;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleidname).append(",");
		_sb_.append(haschushi).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
