/*
 * Asks to remove a role from the sender's blacklist. Process requires both the sender id and
 * strangerid to be positive, then hands the pair to a PRemoveBlackList procedure. The id travels
 * as one long.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * 删除黑名单
 *
 */
public class CRemoveBlackList extends __CRemoveBlackList__ {
	public static final int PROTOCOL_TYPE = 4399427;

	public long strangerid;

	@Override
	protected void process() {
		long roleId = Onlines.getInstance().findRoleid(this);
		if (roleId <= 0) {
			return;
		}
		
		// The validator only rejects negatives, so 0 passes unmarshal and is stopped here with an
		// error log.
		if (strangerid <= 0) {
			FriendsManager.logger.error("CRemoveBlackList.strangerid is error! strangerid:"+strangerid);
			return;
		}

		new PRemoveBlackList(roleId,strangerid).submit();
	}

	@Override
	public int getType() {
		return 4399427;
	}

	public CRemoveBlackList() {}

	public CRemoveBlackList(long _strangerid_) {
		strangerid = _strangerid_;
	}

	public final boolean _validator_() {
		// Runs in both marshal and unmarshal. A negative strangerid makes either one throw
		// VerifyError instead of returning.
		if (strangerid < 0L) {
			return false;
		}
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(strangerid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		strangerid = _os_.unmarshal_long();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		}
		if (_o1_ instanceof CRemoveBlackList) {
			CRemoveBlackList _o_ = (CRemoveBlackList) _o1_;
			if (strangerid != _o_.strangerid) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Only the low 32 bits of strangerid feed the hash.
		_h_ += (int) strangerid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(strangerid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CRemoveBlackList _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		_c_ = Long.signum(strangerid - _o_.strangerid);
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}
}
