/*
 * Answers a request to view a role's zuoqi rank info. The sender names a target roleid and a cross
 * flag, and the reply built from the target's ZuoqiColumn goes back to the sender. The reply is
 * built inside an xdb procedure and sent with CommonUtil.sendProtocol to the sender's own role id,
 * not the target's. canCross returns true, which lets the request cross servers.
 */
package ares.logic.zuoqi;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import ares.logic.util.CommonUtil;
import gnet.link.Onlines;
import xdb.Procedure;

/**
 * Asks for a role's zuoqi rank info (its best zuoqis by score); iscross 1 marks a view from another
 * server.
 */
public class CReqZuoqiRankInfo extends __CReqZuoqiRankInfo__ {
	public static final int PROTOCOL_TYPE = 4397133;

	protected void process() {
		final long currRoleid = Onlines.getInstance().findRoleid(this);
		// Both the sender and the target must have positive ids. Unlike the ride and off requests,
		// an id of 0 is also dropped here.
		if (currRoleid <= 0 || roleid <= 0)
			return;
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// The column is fetched with true, unlike in the zuoqi-changing requests. Only an
				// iscross byte of exactly 1 counts as cross; any other value passes false.
				CommonUtil.sendProtocol(currRoleid, ZuoqiColumn.getZuoqiColumn(roleid, true).createRankInfo(iscross == 1));
				return true;
			}
		}.submit();
	}

	@Override
	public boolean canCross() {
		return true;
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public byte iscross;
	public long roleid;

	public CReqZuoqiRankInfo() {
	}

	public CReqZuoqiRankInfo(byte _iscross_, long _roleid_) {
		iscross = _iscross_;
		roleid = _roleid_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(iscross);
		_os_.marshal(roleid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		iscross = _os_.unmarshal_byte();
		roleid = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CReqZuoqiRankInfo) {
			CReqZuoqiRankInfo _o_ = (CReqZuoqiRankInfo)_o1_;
			if (iscross != _o_.iscross) return false;
			if (roleid != _o_.roleid) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += iscross;
		// roleid is a long, so the compound assignment narrows the sum back to int.
		_h_ += roleid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(iscross).append(",");
		_sb_.append(roleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CReqZuoqiRankInfo _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = iscross - _o_.iscross;
		if (0 != _c_) return _c_;
		// Long.signum turns the difference of the ids into -1, 0 or 1 before it is returned as an
		// int.
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_) return _c_;
		return _c_;
	}

}
