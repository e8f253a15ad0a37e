/*
 * A server message describing one role's acupoint schemes, with its roleid, name, school and
 * level; process is empty, so receiving it does nothing here. marshal writes the scalar fields in
 * declaration order with the name as UTF-16LE, then a compact count followed by each Acupoints.
 * unmarshal reads the same layout. Both check every Acupoints through its own _validator_ and
 * throw VerifyError if any one fails.
 */
package ares.logic.skill;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SRoleAcupoints extends __SRoleAcupoints__ {
	public static final int PROTOCOL_TYPE = 4397617;

	@Override
	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public long roleid;
	public String name;
	public int school;
	public int level;
	public java.util.LinkedList<Acupoints> acupoints;

	public SRoleAcupoints() {
		this.name = "";
		// The no-arg constructor leaves name and the list non-null, so equals, hashCode and
		// marshal can run on a fresh object; the full constructor stores the caller's list itself.
		this.acupoints = new java.util.LinkedList<>();
	}

	public SRoleAcupoints(long _roleid_, String _name_, int _school_, int _level_, java.util.LinkedList<Acupoints> _acupoints_) {
		this.roleid = _roleid_;
		this.name = _name_;
		this.school = _school_;
		this.level = _level_;
		this.acupoints = _acupoints_;
	}

	public final boolean _validator_() {
		for (Acupoints _v_ : this.acupoints)
			if (!_v_._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(this.roleid);
		_os_.marshal(this.name, "UTF-16LE");
		_os_.marshal(this.school);
		_os_.marshal(this.level);
		_os_.compact_uint32(this.acupoints.size());
		for (Acupoints _v_ : this.acupoints)
			_os_.marshal(_v_);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.roleid = _os_.unmarshal_long();
		this.name = _os_.unmarshal_String("UTF-16LE");
		this.school = _os_.unmarshal_int();
		this.level = _os_.unmarshal_int();
		// Entries are appended to the existing list, so unmarshal expects acupoints to start
		// empty, as the no-arg constructor leaves it.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			Acupoints _v_ = new Acupoints();
			_v_.unmarshal(_os_);
			this.acupoints.add(_v_);
		}
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SRoleAcupoints) {
			SRoleAcupoints _o_ = (SRoleAcupoints) _o1_;
			if (this.roleid != _o_.roleid) return false;
			if (!this.name.equals(_o_.name)) return false;
			if (this.school != _o_.school) return false;
			if (this.level != _o_.level) return false;
			if (!this.acupoints.equals(_o_.acupoints)) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += (int) this.roleid;
		_h_ += this.name.hashCode();
		_h_ += this.school;
		_h_ += this.level;
		_h_ += this.acupoints.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.roleid).append(",");
		// Logs only the name's length, as T followed by the count ("T4" for a four-character
		// name), never the name itself.
		_sb_.append("T").append(this.name.length()).append(",");
		_sb_.append(this.school).append(",");
		_sb_.append(this.level).append(",");
		_sb_.append(this.acupoints).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
