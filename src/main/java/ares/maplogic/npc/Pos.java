/*
 * Three int coordinates written and read as x, y, z, with field-by-field equality, an additive
 * hash and ordering by x, then y, then z.
 */
package ares.maplogic.npc;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A position in the internal integer coordinates.
 */
public class Pos implements Marshal, Comparable<Pos> {
	public int x;
	public int y;
	public int z;

	public Pos() {
	}

	public Pos(int _x_, int _y_, int _z_) {
		this.x = _x_;
		this.y = _y_;
		this.z = _z_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(x);
		_os_.marshal(y);
		_os_.marshal(z);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		x = _os_.unmarshal_int();
		y = _os_.unmarshal_int();
		z = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof Pos) {
			Pos _o_ = (Pos) _o1_;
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
		// The plain sum makes permuted coordinates collide: (1, 2, 3) and (3, 2, 1) both hash to
		// 6.
		_h_ += x;
		_h_ += y;
		_h_ += z;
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

	@Override
	public int compareTo(Pos _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Returns the raw difference rather than -1, 0 or 1. Comparing (5, 0, 0) with (2, 9, 9)
		// gives 3, decided by x alone.
		_c_ = x - _o_.x;
		if (0 != _c_)
			return _c_;
		_c_ = y - _o_.y;
		if (0 != _c_)
			return _c_;
		_c_ = z - _o_.z;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
