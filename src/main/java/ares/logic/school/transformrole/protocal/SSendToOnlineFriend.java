/*
 * Server message pairing a role id with a shape: it writes the long id then the int shape, reads
 * them back in that order, and has an empty process handler.
 */
package ares.logic.school.transformrole.protocal;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A friend changed shape.
 */
public class SSendToOnlineFriend extends __SSendToOnlineFriend__ {
	public static final int PROTOCOL_TYPE = 4400424;

	public long roleid;
	public int shape;

	/**
	 * Empty handler: receiving it has no effect here.
	 */
	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SSendToOnlineFriend() {
	}

	public SSendToOnlineFriend(long _roleid_, int _shape_) {
		this.roleid = _roleid_;
		this.shape = _shape_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(roleid);
		_os_.marshal(shape);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		shape = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SSendToOnlineFriend) {
			SSendToOnlineFriend _o_ = (SSendToOnlineFriend)_o1_;
			if (roleid != _o_.roleid) return false;
			if (shape != _o_.shape) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The cast keeps only the low 32 bits; for example ids 1 and 4294967297 add the same
		// amount.
		_h_ += (int)roleid;
		_h_ += shape;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		// Each field is followed by a comma, the last included, so roleid 5 and shape 3 print
		// (5,3,).
		_sb_.append(shape).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SSendToOnlineFriend _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Long.signum reduces the long difference to -1, 0 or 1 before the shape comparison.
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_) return _c_;
		_c_ = shape - _o_.shape;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
