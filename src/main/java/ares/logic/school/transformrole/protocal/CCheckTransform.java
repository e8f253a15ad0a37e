/*
 * Client request carrying a school and a shape: process maps the sender's connection to a role id
 * and submits a PCheckTransform with both values; the rest is the wire form and value semantics
 * over the two ints.
 */
package ares.logic.school.transformrole.protocal;

import ares.logic.school.transformrole.PCheckTransform;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * Asks whether the sender may turn into school and shape; records them as its aim (PCheckTransform).
 */
public class CCheckTransform extends __CCheckTransform__ {

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		// A lookup result of zero or below means no online role, and the request is dropped.
		if (roleid <= 0)
			return;
		new PCheckTransform(roleid, school, shape).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public static final int PROTOCOL_TYPE = 4400414;

	public int school;
	public int shape;

	public CCheckTransform() {
	}

	public CCheckTransform(int _school_, int _shape_) {
		this.school = _school_;
		this.shape = _shape_;
	}

	/**
	 * Always true, so the VerifyError checks in marshal and unmarshal never fire.
	 */
	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		// Wire order is school then shape; unmarshal must read in the same order.
		_os_.marshal(school);
		_os_.marshal(shape);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		school = _os_.unmarshal_int();
		shape = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CCheckTransform) {
			CCheckTransform _o_ = (CCheckTransform)_o1_;
			if (school != _o_.school) return false;
			if (shape != _o_.shape) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash is the plain sum, so (1,2) and (2,1) share a hash; equals still tells them
		// apart.
		_h_ += school;
		_h_ += shape;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(school).append(",");
		_sb_.append(shape).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CCheckTransform _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders by school, then by shape.
		_c_ = school - _o_.school;
		if (0 != _c_) return _c_;
		_c_ = shape - _o_.shape;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
