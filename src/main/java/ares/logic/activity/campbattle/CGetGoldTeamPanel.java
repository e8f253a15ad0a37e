/*
 * Client request that names a camp: processing finds the sender's role from the online link and
 * submits a PSendGoldTeamPanel procedure for that role and camp. The single int field is the whole
 * wire body, and the validator accepts every value, so marshal and unmarshal never throw
 * VerifyError.
 */
package ares.logic.activity.campbattle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 *
 * 获取金币队列信息
 *
 */
public class CGetGoldTeamPanel extends __CGetGoldTeamPanel__ {
	public static final int PROTOCOL_TYPE = 4402246;
	public int camp;

	protected void process() {
        long roleid = Onlines.getInstance().findRoleid(this);
        // A negative id means the connection has no logged-in role, so the request is dropped
        // without a reply.
        if (roleid < 0) return;
        // The lookup and reply run in a separate submitted procedure rather than inside this
        // protocol handler.
        new PSendGoldTeamPanel(roleid,camp).submit();
	}

	@Override
	public int getType() {
		return 4402246;
	}

	public CGetGoldTeamPanel() {
	}

	public CGetGoldTeamPanel(int _camp_) {
		camp = _camp_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(camp);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		camp = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CGetGoldTeamPanel) {
			CGetGoldTeamPanel _o_ = (CGetGoldTeamPanel) _o1_;
			if (camp != _o_.camp) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash is the camp value itself, which agrees with equals comparing only camp.
		_h_ += camp;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(camp).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CGetGoldTeamPanel _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = camp - _o_.camp;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
