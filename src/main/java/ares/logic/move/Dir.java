/*
 * Holds a two-component float direction on the x-z plane and marshals it as x then z. Equality
 * compares each component exactly, and the hash adds the bit patterns of both floats.
 */
package ares.logic.move;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A facing on the ground plane: x and z of the direction vector. Body ignores a zero vector.
 */
public class Dir implements Marshal {
	public float x;
	public float z;

	public Dir() {
	}

	public Dir(float _x_, float _z_) {
		this.x = _x_;
		this.z = _z_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(x);
		_os_.marshal(z);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		x = _os_.unmarshal_float();
		z = _os_.unmarshal_float();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof Dir) {
			Dir _o_ = (Dir) _o1_;
			if (x != _o_.x)
				return false;
			if (z != _o_.z)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// floatToIntBits ties the hash to the exact bits of each float. Because the two are
		// summed, (1,2) and (2,1) hash the same while comparing unequal.
		_h_ += Float.floatToIntBits(x);
		_h_ += Float.floatToIntBits(z);
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(x).append(",");
		_sb_.append(z).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
