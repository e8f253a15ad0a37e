/*
 * Carries one int, configid, and handles it by having the sending role receive the grand total
 * reward for that config. process resolves the role and submits a Procedure that calls
 * receiveReward with configid. marshal and unmarshal move the single int, and equals, hashCode and
 * compareTo use configid alone.
 */
package ares.logic.yuanbao;

import ares.logic.yuanbao.grandtotal.GrandTotalRole;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CReqReceiveGrandTotalReward extends __CReqReceiveGrandTotalReward__ {
	public static final int PROTOCOL_TYPE = 4400565;
	
	public int configid;
	
	protected void process() {
		final long roleId = Onlines.getInstance().findRoleid(this);
		if (roleId <= 0)
			return;

		new Procedure() {
			protected boolean process() throws Exception {
				// The role record is fetched inside the Procedure body, so the lookup and
				// receiveReward run together in one submitted unit. The boolean that receiveReward
				// returns becomes the Procedure's result.
				GrandTotalRole grt = GrandTotalRole.getGrandTotalRole(roleId);
				return grt.receiveReward(configid);
			}
		}.submit();
	}

	@Override
	public int getType() {
		return 4400565;
	}

	public CReqReceiveGrandTotalReward() {
	}

	public CReqReceiveGrandTotalReward(int _configid_) {
		this.configid = _configid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(configid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		configid = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CReqReceiveGrandTotalReward) {
			CReqReceiveGrandTotalReward _o_ = (CReqReceiveGrandTotalReward) _o1_;
			return configid == _o_.configid;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += configid;
		// The hash equals configid itself, so messages that are equal under equals share a hash,
		// as the equals contract requires.
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(configid).append(",");
		_sb_.append(")");
		// For configid 12 this yields "(12,)", trailing comma included.
		return _sb_.toString();
	}

	public int compareTo(CReqReceiveGrandTotalReward _o_) {
		if (_o_ == this)
			return 0;
		return configid - _o_.configid;
	}
}
