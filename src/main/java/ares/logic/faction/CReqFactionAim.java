/*
 * Returns a faction's aim text to the role that asked for it. process captures the sender's role
 * id, then submits an inline Procedure. That procedure reads the aim for factionkey from
 * FactionsManager, puts it in an SReqFactionAim reply and sends it through CommonUtil. The lookup
 * and the send both happen inside the submitted procedure, not on the receiving call.
 */
package ares.logic.faction;

import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

// 获取联盟目标
public class CReqFactionAim extends __CReqFactionAim__ {
	public static final int PROTOCOL_TYPE = 4400089;
	public long factionkey;

	protected void process() {
		// The id is final so that the anonymous Procedure below can capture it; unlike sibling
		// handlers, no negative-id check comes before the submit.
		final long roleid = Onlines.getInstance().findRoleid(this);
		new Procedure() {
			protected boolean process() throws Exception {
				// Whatever getFactionAim returns, null included, is copied into the reply
				// unchanged.
				String  factionaim = FactionsManager.getFactionAim(factionkey);
				SReqFactionAim	 send = new SReqFactionAim();
				send.factionaim = factionaim;
				
				CommonUtil.sendProtocol(roleid, send);
				
				// Returning true finishes the procedure after the reply has been handed to
				// CommonUtil.sendProtocol.
				return true;
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CReqFactionAim() {
	}

	public CReqFactionAim(long _factionkey_) {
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
		if (_o1_ instanceof CReqFactionAim) {
			CReqFactionAim _o_ = (CReqFactionAim) _o1_;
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

	public int compareTo(CReqFactionAim _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = Long.signum(this.factionkey - _o_.factionkey);
		if (0 != _c_)
			return _c_;
		return _c_;
	}

}
