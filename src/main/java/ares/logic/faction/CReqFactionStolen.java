/*
 * Guards a role's request to have a faction's funds robbed server-wide. process runs three cheap
 * checks in a fixed order. When all of them pass, it submits PReqFactionMoneyStolen with the role
 * id and the faction key. Each failing check sends the role a numbered notification and stops, so
 * only the missing-role case ends without telling the client why.
 */
package ares.logic.faction;

import ares.logic.activity.faction.moneystolen.FactionMoneyStealManager;
import ares.logic.activity.faction.moneystolen.PReqFactionMoneyStolen;
import ares.logic.faction.lasttimebattle.LastTimeBattleManager;
import ares.logic.msg.Message;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * 联盟被全服抢夺资金
 */
public class CReqFactionStolen extends __CReqFactionStolen__ {
	public static final int PROTOCOL_TYPE = 4400232;
	public long fackey;

	protected void process() {
		long roleid = Onlines.getInstance().findRoleid(this);
		// With no bound role there is nobody to notify, so this is the one check that returns
		// silently.
		if(roleid <= 0) 
			return;
		
		// Keys of zero or below are turned away before any manager is consulted, with notification
		// 162489.
		if(fackey <= 0) {
			Message.sendMsgNotify(roleid, 162489, null);
			return;
		}
		// LastTimeBattleManager decides from the role and the faction key whether the activity
		// state allows the request; a failure sends notification 163493.
		if(!LastTimeBattleManager.checkActivityStatus(roleid, fackey)) {
			Message.sendMsgNotify(roleid, 163493, null);
			return;
		}
		// 开关
		if(!FactionMoneyStealManager.isOpenFactionSteal()) {
			// The feature switch is checked last, so a bad key or activity state is reported even
			// while the feature is off.
			Message.sendMsgNotify(roleid, 162473, null);
			return;
		}

		// This point is reached only after all three checks pass, and the submitted procedure does
		// the actual robbery.
		new PReqFactionMoneyStolen(roleid, fackey).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CReqFactionStolen() {
	}

	public CReqFactionStolen(long _fackey_) {
		this.fackey = _fackey_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(this.fackey);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_)
			throws MarshalException {
		this.fackey = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CReqFactionStolen) {
			CReqFactionStolen _o_ = (CReqFactionStolen) _o1_;
			if (this.fackey != _o_.fackey)
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += this.fackey;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.fackey).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CReqFactionStolen _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = Long.signum(this.fackey - _o_.fackey);
		if (0 != _c_)
			return _c_;
		return _c_;
	}

}
