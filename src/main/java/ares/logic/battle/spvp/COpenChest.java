/*
 * Handles a client click on a PvP chest. It resolves the sender's role, checks that the chest kind
 * is valid, then submits a Procedure that calls SPvPRole.openChest. The index is passed through
 * without any check here. Fields go on the wire in the order pvptype, chesttype, index, and
 * marshal, unmarshal, equals, hashCode, toString and compareTo all follow that same order.
 */
package ares.logic.battle.spvp;

import ares.log.Logger;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

/**
 * 点击宝箱的协议
 */
public class COpenChest extends __COpenChest__ {
	public static final int PROTOCOL_TYPE = 4393619;
	/**
	 * 第一宝箱
	 */
	public static final int	FIRSTWIN = 1;
	/**
	 * 连胜宝箱
	 */
	public static final int	COMBATTLE = 2;
	/**
	 * 累胜宝箱
	 */
	public static final int	WINATTLE = 4;

	protected void process() {
		final long roleId = Onlines.getInstance().findRoleid(this);
		// A non-positive id means no role was found for this link, so the click is dropped without
		// any reply.
		if (roleId <= 0)
			return;

		// A mismatch between the client's pvptype and the manager's current type is only logged at
		// info level, and processing continues.
		if (pvptype != SPvPManager.getInstance().getPvPType().getType()) {
			Logger.getLogger(COpenChest.class).info("The pvptype[" + pvptype
					+ "] of client sending don't match pvptype["
					+ SPvPManager.getInstance().getPvPType().getType() + "] of spvpmanager.");
		}
		// chesttype must equal one of the three constants exactly. Any other value, for example 3,
		// is logged as an error and dropped before any Procedure is created.
		if (chesttype != FIRSTWIN && chesttype != COMBATTLE && chesttype != WINATTLE) {
			Logger.getLogger(COpenChest.class).error("chesttype is error! roleId:" + roleId + ",chesttype:" + chesttype);
			return;
		}
		new Procedure() {

			@Override
			protected boolean process() throws Exception {
				SPvPRole sPvPRole = SPvPRole.getSPvPRole(roleId, false);
				// The boolean from openChest becomes this Procedure's result.
				boolean result = sPvPRole.openChest(chesttype, index);

				return result;
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * pvp的类型
	 */
	public int pvptype;

	public byte chesttype;

	/**
	 * 宝箱位置索引
	 */
	public byte index;

	public COpenChest() {
	}

	public COpenChest(int _pvptype_, byte _chesttype_, byte _index_) {
		this.pvptype = _pvptype_;
		this.chesttype = _chesttype_;
		this.index = _index_;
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
		_os_.marshal(chesttype);
		_os_.marshal(index);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Reads must mirror marshal, an int and then two bytes. Reordering either side breaks
		// decoding for the peer.
		pvptype = _os_.unmarshal_int();
		chesttype = _os_.unmarshal_byte();
		index = _os_.unmarshal_byte();
		if (!_validator_()) {
            throw new VerifyError("validator failed"); 
        }
		return _os_;
	}

	@Override
	public boolean equals(Object _o_) {
		if (_o_ == this)
			return true;
		if (_o_ instanceof COpenChest) {
			COpenChest _o1_ = (COpenChest)_o_;
			if (pvptype != _o1_.pvptype)
				return false;
			if (chesttype != _o1_.chesttype)
				return false;
			if (index != _o1_.index)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += pvptype;
		// The hash is the plain sum of the fields; for example, pvptype 5, chesttype 2 and index 0
		// give 7.
		_h_ += chesttype;
		_h_ += index;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(pvptype).append(",");
		_sb_.append(chesttype).append(",");
		// Each field is followed by a comma, so the example above prints as (5,2,0,).
		_sb_.append(index).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(COpenChest _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = pvptype - _o_.pvptype;
		if (0 != _c_)
			return _c_;
		_c_ = chesttype - _o_.chesttype;
		if (0 != _c_)
			return _c_;
		_c_ = index - _o_.index;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
