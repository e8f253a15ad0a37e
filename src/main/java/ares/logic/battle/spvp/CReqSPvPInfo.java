/*
 * Handles a request for the sender's PvP info. After resolving the role and confirming that
 * pvptype matches the manager's current type, it hands the work to a submitted PReqRolePvPInfo.
 * The wire payload is a single int.
 */
package ares.logic.battle.spvp;

import ares.log.Logger;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * 请求 pvp信息
 */
public class CReqSPvPInfo extends __CReqSPvPInfo__ {
	public static final int PROTOCOL_TYPE = 4393621;

	protected void process() {
		long roleId = Onlines.getInstance().findRoleid(this);
		// A non-positive id means no role was found for this link, so the request is dropped
		// silently.
		if (roleId <= 0)
			return;

		// Unlike the other handlers in this package, a mismatched pvptype here both logs and stops
		// handling.
		if (pvptype != SPvPManager.getInstance().getPvPType().getType()) {
			Logger.getLogger(CReqSPvPInfo.class).info("The pvptype[" + pvptype
					+ "] of client sending don't match pvptype["
					+ SPvPManager.getInstance().getPvPType().getType() + "] of spvpmanager.");
			return;
		}

		// Any reply to the client comes from the submitted procedure, not from this method.
		new PReqRolePvPInfo(roleId).submit();

	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * pvp类型
	 */
	public int pvptype;

	public CReqSPvPInfo() {
	}

	public CReqSPvPInfo(int _pvptype_) {
		this.pvptype = _pvptype_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
    public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
            throw new VerifyError("validator failed"); 
        }
		_os_.marshal(pvptype);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// A single int is read, matching what marshal writes.
		pvptype = _os_.unmarshal_int();
		if (!_validator_()) {
            throw new VerifyError("validator failed"); 
        }
		return _os_;
	}

	@Override
	public boolean equals(Object _o_) {
		if (_o_ == this)
			return true;
		if (_o_ instanceof CReqSPvPInfo) {
			CReqSPvPInfo _o1_ = (CReqSPvPInfo)_o_;
			if (pvptype != _o1_.pvptype)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += pvptype;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// The output has a trailing comma; for example, pvptype 7 prints as (7,).
		_sb_.append(pvptype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CReqSPvPInfo _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = pvptype - _o_.pvptype;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
