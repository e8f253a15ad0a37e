/*
 * Handles a request to grant a privilege card to a role given in the message, the sender included.
 * process looks up the sending role and submits a PBuyVipProc with the sender, the target roleid
 * and vipid, passing true as its last flag. getCashConf is a separate lookup that finds the
 * SAddCash entry tied to a privilege card. The wire body is an eight-byte roleid followed by a
 * four-byte vipid.
 */
package ares.logic.role;

import ares.logic.main.ConfigManager;
import ares.logic.role.vip.PBuyVipProc;
import ares.logic.util.CommonUtil;
import ares.logic.yuanbao.SAddCash;
import ares.logic.yuanbao.SPrivilegecard;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.TreeMap;

/**
 *  给customerid赠送贵族  给自己也用这个
 */
public class CGiveFreeVip extends __CGiveFreeVip__{
	public static final int PROTOCOL_TYPE = 4391062;

	public long roleid;//被赠送人的roleid
	public int vipid;//贵族的ID  s_privilegecard
	
	protected void process(){
		
		// This local roleid is the sender and shadows the field; this.roleid below is the target
		// read from the message.
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0) {
			return;	
		}

		new PBuyVipProc(roleid, this.roleid, vipid, true).submit();
	}
	
	/**
	 * Scans the SAddCash table in ascending key order and returns the first entry whose
	 * privilegecardId parses to vipconf.id, e.g. "12" matches id 12; entries with an empty or
	 * non-numeric privilegecardId are skipped, and null means no match.
	 */
	public SAddCash getCashConf(SPrivilegecard vipconf) {
		TreeMap<Integer, SAddCash> cashconfs = ConfigManager.getInstance().getConf(SAddCash.class);
		
		for (SAddCash cash : cashconfs.values()) {
			if (CommonUtil.isEmpty(cash.privilegecardId)) {
				continue;
			}
			
			try {
				if (vipconf.id == Integer.valueOf(cash.privilegecardId).intValue()) {
					return cash;
				}
			} catch(NumberFormatException e){
			}			
		}
		return null;
	}
	

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CGiveFreeVip(long _roleid_, int _vipid_) {
		this.roleid = _roleid_;
		this.vipid = _vipid_;
	}

	public CGiveFreeVip() {
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");

		_os_.marshal(roleid);
		_os_.marshal(vipid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		vipid = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");

		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CGiveFreeVip) {
			CGiveFreeVip _o_ = (CGiveFreeVip) _o1_;
			if (roleid != _o_.roleid) return false;
			if (vipid != _o_.vipid) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The cast keeps only the low 32 bits of roleid.
		_h_ += (int)roleid;
		_h_ += vipid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(vipid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CGiveFreeVip _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_) return _c_;
		_c_ = vipid - _o_.vipid;
		if (0 != _c_) return _c_;
		return _c_;
	}


}
