/*
 * Protocol message of type 4402120 that carries a role id and an operation byte, written as the
 * long role id followed by the byte. marshal and unmarshal both run _validator_, which always
 * returns true here, so neither throws VerifyError. compareTo orders messages by role id first and
 * then by operation.
 */
package ares.logic.activity.precross;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SChooseJoinPreCrossTeam extends __SChooseJoinPreCrossTeam__ {
	public static final int PROTOCOL_TYPE = 4402120;

	public long roleid;
	public byte optype;							//操作
	
	public SChooseJoinPreCrossTeam() {
	}

	public SChooseJoinPreCrossTeam(long _roleid_, byte _optype_) {
		roleid = _roleid_;
		optype = _optype_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (false == _validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(roleid);
		_os_.marshal(optype);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		optype = _os_.unmarshal_byte();
		if (false == _validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;

		if (_o1_ instanceof SChooseJoinPreCrossTeam) {
			SChooseJoinPreCrossTeam _o_ = (SChooseJoinPreCrossTeam) _o1_;
			if (roleid != _o_.roleid)
				return false;
			if (optype != _o_.optype)
				return false;
			return true;
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += (int) roleid;
		_h_ += optype;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(optype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SChooseJoinPreCrossTeam _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Long.signum reduces the 64-bit difference to -1, 0 or 1 so that it fits the int result.
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_) return _c_;
		// When the role ids tie, the raw byte difference is returned, so optype 3 against 1 gives
		// 2, not 1.
		_c_ = optype - _o_.optype;
		if (0 != _c_) return _c_;
		return _c_;
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	protected void process() {

	}
}
