/*
 * Holds a leader id and three int values and moves them through an OctetsStream in the fixed order
 * leaderid, level, shape, school. unmarshal must read in exactly that order, so adding or moving a
 * field means changing both methods together. _validator_ always returns true, so the VerifyError
 * branches never fire here. equals, hashCode and compareTo all use the same four fields.
 */
package ares.logic.team;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The leader asks the away members to come back.
 */
public class SAskforCallBack extends __SAskforCallBack__ {
	public static final int PROTOCOL_TYPE = 4394235;

	public long leaderid;
	public int level;
	public int shape;
	public int school;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SAskforCallBack() {
	}

	public SAskforCallBack(long _leaderid_, int _level_, int _shape_, int _school_) {
		this.leaderid = _leaderid_;
		this.level = _level_;
		this.shape = _shape_;
		this.school = _school_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(leaderid);
		_os_.marshal(level);
		_os_.marshal(shape);
		_os_.marshal(school);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		leaderid = _os_.unmarshal_long();
		level = _os_.unmarshal_int();
		shape = _os_.unmarshal_int();
		school = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SAskforCallBack) {
			SAskforCallBack _o_ = (SAskforCallBack)_o1_;
			if (leaderid != _o_.leaderid) return false;
			if (level != _o_.level) return false;
			if (shape != _o_.shape) return false;
			if (school != _o_.school) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The cast keeps only the low 32 bits of the id, so an id of 0x100000005 adds 5, the same
		// as id 5. The four values are simply summed, and the sum may wrap.
		_h_ += (int)leaderid;
		_h_ += level;
		_h_ += shape;
		_h_ += school;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(leaderid).append(",");
		_sb_.append(level).append(",");
		_sb_.append(shape).append(",");
		_sb_.append(school).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SAskforCallBack _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders by leaderid first, then level, shape and school; each later field is consulted
		// only when all earlier ones are equal.
		_c_ = Long.signum(leaderid - _o_.leaderid);
		if (0 != _c_) return _c_;
		_c_ = level - _o_.level;
		if (0 != _c_) return _c_;
		_c_ = shape - _o_.shape;
		if (0 != _c_) return _c_;
		_c_ = school - _o_.school;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
