/*
 * Handles the second confirmation of a diplomatic league between guilds. process submits a
 * Procedure that reads the sender's own faction key from Properties. It then asks that guild's
 * league request in FactionRequestRelation to confirm the other guild, named by the received
 * factionkey. The procedure's result is whatever confirmOppoLeagueInfo returns.
 */
package ares.logic.faction;

import ares.logic.faction.diplomacy.FactionRequestRelation;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

import xtable.Properties;

// 公会外交二次确定
public class CSecondConfirmLeague extends __CSecondConfirmLeague__ {
	public static final int PROTOCOL_TYPE = 4400216;
	public long factionkey;

	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		// roleid is final so the anonymous procedure can use it, and a negative value means no
		// online role.
		if (roleid < 0)
			return;
		
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// 先获取当前公会id
				final long selffactionkey = Properties.selectFactionkey(roleid);
				// A key of zero or less means the role is in no guild; returning false ends the
				// procedure before any league request is touched.
				if(selffactionkey <= 0)
					return false;
				// The own key and true select the request object; the opposing key and the
				// confirming role id then go to confirmOppoLeagueInfo.
				return FactionRequestRelation.getFactionRequestLeague(selffactionkey, true).confirmOppoLeagueInfo(factionkey, roleid);
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CSecondConfirmLeague() {
	}
	public CSecondConfirmLeague(long _factionkey_) {
		
		this.factionkey = _factionkey_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(this.factionkey);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_)
			throws MarshalException {
		this.factionkey = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CSecondConfirmLeague) {
			CSecondConfirmLeague _o_ = (CSecondConfirmLeague) _o1_;
			if (this.factionkey != _o_.factionkey)
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += this.factionkey;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.factionkey).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CSecondConfirmLeague _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// For example, keys 10 and 7 differ by 3, and signum reports this as 1.
		_c_ = Long.signum(this.factionkey
				- _o_.factionkey);
		if (0 != _c_)
			return _c_;
		return _c_;
	}

}
