/*
 * Holds a 3D float point and marshals it as x, y, z in that order, the same order unmarshal reads.
 * Equality is an exact per-component float comparison, and the hash sums the three float bit
 * patterns.
 */
package ares.logic.move;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A position as the protocols carry it: the internal integer coordinates scaled by 0.001.
 */
public class Pos implements Marshal {
	public float x;
	public float y;
	public float z;

	public Pos() {
	}

	public Pos(float _x_, float _y_, float _z_) {
		this.x = _x_;
		this.y = _y_;
		this.z = _z_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		// The layout is three floats in x, y, z order. NpcBasic, RoleBasic and
		// SNotifyMyPosAfterJump embed it with this layout.
		_os_.marshal(x);
		_os_.marshal(y);
		_os_.marshal(z);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		x = _os_.unmarshal_float();
		y = _os_.unmarshal_float();
		z = _os_.unmarshal_float();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof Pos) {
			Pos _o_ = (Pos) _o1_;
			// The comparison is exact, so 1.0 and 1.0000001 count as different positions.
			if (x != _o_.x)
				return false;
			if (y != _o_.y)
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
		_h_ += Float.floatToIntBits(x);
		_h_ += Float.floatToIntBits(y);
		_h_ += Float.floatToIntBits(z);
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(x).append(",");
		_sb_.append(y).append(",");
		_sb_.append(z).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
