/*
 * Reports where a role came to a halt, as its id and one position. The fields are written and read
 * in the order roleid then pos. The message is refused in either direction when pos fails its
 * validator.
 */
package ares.logic.move;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A role stopped at a position.
 */
public class SRoleStop extends __SRoleStop__ {
	public static final int PROTOCOL_TYPE = 4394973;

	public long roleid;
	public Pos pos;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SRoleStop() {
		// unmarshal fills this Pos in place, so it must exist before reading.
		pos = new Pos();
	}

	/**
	 * Keeps the caller's Pos itself. It must not be null, since the validator calls into it.
	 */
	public SRoleStop(long _roleid_, Pos _pos_) {
		this.roleid = _roleid_;
		this.pos = _pos_;
	}

	public final boolean _validator_() {
		if (!pos._validator_())
			return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(roleid);
		_os_.marshal(pos);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		pos.unmarshal(_os_);
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SRoleStop) {
			SRoleStop _o_ = (SRoleStop) _o1_;
			if (roleid != _o_.roleid)
				return false;
			if (!pos.equals(_o_.pos))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Only the low 32 bits of roleid are added.
		_h_ += (int) roleid;
		_h_ += pos.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(pos).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
