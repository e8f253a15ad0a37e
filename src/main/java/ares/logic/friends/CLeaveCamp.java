/*
 * Two-step leave-camp request keyed by the comfirm byte. A value of 0 only replies with an
 * SLeaveCampNotify holding the role's leave count from CampRole, so the client can show it before
 * confirming. A value of 1 submits PLeaveCampProc to actually leave. _validator_ rejects any other
 * value during marshal and unmarshal.
 */
package ares.logic.friends;

import ares.logic.camp.CampRole;
import ares.logic.camp.PLeaveCampProc;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CLeaveCamp extends __CLeaveCamp__ {
	public static final int PROTOCOL_TYPE = 4399729;

	public byte comfirm;

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0) {
			return;
		}

		// Step one, a query: no camp state is changed, and the role only gets its current leave
		// count back.
		if (this.comfirm == 0) {
			this.notifyClientLeaveCamp(roleid);
		}

		else if (this.comfirm == 1) {
			// Step two: the leave itself runs in a submitted procedure.
			new PLeaveCampProc(roleid).submit();
		}
	}

	private void notifyClientLeaveCamp(long roleId) {
		SLeaveCampNotify snd = new SLeaveCampNotify();

		// Conv.toByte narrows the leave count into the notify's byte field.
		snd.leavenum = Conv.toByte(CampRole.getCampRole(roleId, true)
				.getLeaveCampCount());
		CommonUtil.sendProtocol(roleId, snd);
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CLeaveCamp() {
	}

	public CLeaveCamp(byte _comfirm_) {
		this.comfirm = _comfirm_;
	}

	public final boolean _validator_() {
		// Only 0 and 1 pass; any other byte makes unmarshal throw VerifyError.
		if (comfirm < 0 || comfirm > 1) return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(comfirm);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		comfirm = _os_.unmarshal_byte();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CLeaveCamp) {
			CLeaveCamp _o_ = (CLeaveCamp) _o1_;
			if (comfirm != _o_.comfirm) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += comfirm;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(comfirm).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CLeaveCamp _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Values are compared by subtraction; 0 against 1 gives -1.
		_c_ = comfirm - _o_.comfirm;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
