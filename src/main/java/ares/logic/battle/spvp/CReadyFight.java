/*
 * Toggles the sender's ready state in the PvP grade record. After resolving the role, it submits a
 * Procedure that calls SPvPGrade.ready or unready with the sender's role id. The client's pvptype
 * is compared with SPvPManager's current type only for logging. The wire order is pvptype as an
 * int, then ready as a byte.
 */
package ares.logic.battle.spvp;

import ares.log.Logger;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

/**
 * 某队伍准备/取消准备
 */
public class CReadyFight extends __CReadyFight__ {
	public static final int PROTOCOL_TYPE = 4393615;

	protected void process() {
		final long roleId = Onlines.getInstance().findRoleid(this);
		// A non-positive id means no role was found for this link, so the request is dropped
		// silently.
		if (roleId <= 0)
			return;

		// A mismatch is only logged, and the ready toggle still runs.
		if (pvptype != SPvPManager.getInstance().getPvPType().getType()) {
			Logger.getLogger(CReadyFight.class).info("The pvptype[" + pvptype
					+ "] of client sending don't match pvptype["
					+ SPvPManager.getInstance().getPvPType().getType() + "] of spvpmanager.");
		}

		new Procedure() {

			@Override
			protected boolean process() throws Exception {
				// The grade record is always fetched with key 1, whatever pvptype the client sent.
				SPvPGrade spvpgrade = SPvPGrade.getSPvPGrade(1);
				// The boolean from ready or unready is returned as the Procedure result.
				if (ready == 1)
					return spvpgrade.ready(roleId);
				else
					return spvpgrade.unready(roleId);
			}

		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * pvp类型
	 */
	public int pvptype;

	/**
	 * 1为准备，其它值为取消准备
	 */
	public byte ready;

	public CReadyFight() {
	}

	public CReadyFight(int _pvptype_, byte _ready_) {
		this.pvptype = _pvptype_;
		this.ready = _ready_;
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
		_os_.marshal(ready);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Reads must follow the marshal order, int then byte.
		pvptype = _os_.unmarshal_int();
		ready = _os_.unmarshal_byte();
		if (!_validator_()) {
            throw new VerifyError("validator failed"); 
        }
		return _os_;
	}

	@Override
	public boolean equals(Object _o_) {
		if (_o_ == this)
			return true;
		if (_o_ instanceof CReadyFight) {
			CReadyFight _o1_ = (CReadyFight)_o_;
			if (pvptype != _o1_.pvptype)
				return false;
			if (ready != _o1_.ready)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += pvptype;
		// The hash is the sum of the fields; for example, pvptype 3 and ready 1 give 4.
		_h_ += ready;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(pvptype).append(",");
		_sb_.append(ready).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CReadyFight _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = pvptype - _o_.pvptype;
		if (0 != _c_)
			return _c_;
		// Both operands are bytes, so their difference always fits in an int without overflow.
		_c_ = ready - _o_.ready;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
