/*
 * Answers a role's request for detailed attack and defence data against another role. process
 * finds the sender's role id and requires both the sender and guestroleid to be loaded in
 * RoleManager. Only then does it submit PReqFactionStealBattle with both ids, and the reply is
 * left to that procedure.
 */
package ares.logic.faction;

import ares.logic.activity.faction.moneystolen.PReqFactionStealBattle;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * 个人攻守详细数据
 */
public class CReqBattle extends __CReqBattle__ {
	public static final int PROTOCOL_TYPE = 4400237;
	public long guestroleid;

	protected void process() {
		// Zero or below means the connection has no role; here zero is rejected too, not only
		// negative values.
		long hostroleid = Onlines.getInstance().findRoleid(this);
		if(hostroleid <= 0) 
			return;
		// If either RoleManager lookup returns null, the request ends silently and the client gets
		// no answer.
		Role role = RoleManager.getInstance().getRoleById(hostroleid);
		if(null == role) 
			return;
		Role guestrole = RoleManager.getInstance().getRoleById(guestroleid);
		if(null == guestrole) 
			return;

		new PReqFactionStealBattle(hostroleid, guestroleid).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CReqBattle() {
	}

	public CReqBattle(long _guestroleid_) {
		this.guestroleid = _guestroleid_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(this.guestroleid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_)
			throws MarshalException {
		this.guestroleid = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CReqBattle) {
			CReqBattle _o_ = (CReqBattle) _o1_;
			if (this.guestroleid != _o_.guestroleid)
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// The long id is narrowed to its low 32 bits by the compound add.
		_h_ += this.guestroleid;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.guestroleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CReqBattle _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Long.signum reduces the long difference to -1, 0 or 1, so it fits the int result.
		_c_ = Long.signum(this.guestroleid - _o_.guestroleid);
		if (0 != _c_)
			return _c_;
		return _c_;
	}

}
