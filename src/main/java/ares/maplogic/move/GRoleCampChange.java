/*
 * Sets an online role's camp from camptype through role.setCamp, and ignores the message when the
 * role is absent. The wire form is roleid as a long, then camptype and selecttype as one byte
 * each. equals, hashCode and compareTo cover all three fields.
 */
package ares.maplogic.move;

import ares.logic.scene.manager.RoleManager;
import ares.logic.scene.movable.Role;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A role joined, changed or left (camptype 0) its camp.
 */
public class GRoleCampChange extends __GRoleCampChange__ {
	public static final int PROTOCOL_TYPE = 4329431;

	public long roleid;
	public byte camptype;
	public byte selecttype;

	protected void process() {
		Role role = RoleManager.getInstance().getRoleById(roleid);
		if (null == role)
			return;
		// The byte is handed over as it is, 0 included; no range check is done here.
		role.setCamp(camptype);
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public GRoleCampChange() {
	}

	public GRoleCampChange(long _roleid_, byte _camptype_, byte _selecttype_) {
		this.roleid = _roleid_;
		this.camptype = _camptype_;
		this.selecttype = _selecttype_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(roleid);
		_os_.marshal(camptype);
		_os_.marshal(selecttype);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		camptype = _os_.unmarshal_byte();
		selecttype = _os_.unmarshal_byte();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof GRoleCampChange) {
			GRoleCampChange _o_ = (GRoleCampChange) _o1_;
			if (roleid != _o_.roleid)
				return false;
			if (camptype != _o_.camptype)
				return false;
			if (selecttype != _o_.selecttype)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Bytes add as signed values, so a camptype of (byte) 200 contributes -56.
		_h_ += (int) roleid;
		_h_ += camptype;
		_h_ += selecttype;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(camptype).append(",");
		_sb_.append(selecttype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(GRoleCampChange _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Long.signum keeps the long roleid difference within -1..1; the byte fields widen to int,
		// so their differences stay in int range.
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_)
			return _c_;
		_c_ = camptype - _o_.camptype;
		if (0 != _c_)
			return _c_;
		_c_ = selecttype - _o_.selecttype;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
