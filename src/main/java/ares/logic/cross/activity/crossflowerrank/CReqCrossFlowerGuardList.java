/*
 * A client request that sends one role id and leaves all handling to the cross view manager, which
 * gets the message itself. Its payload is that single long, the only thing compared by equals and
 * fed into the hash.
 */
package ares.logic.cross.activity.crossflowerrank;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class CReqCrossFlowerGuardList extends __CReqCrossFlowerGuardList__ {
	public static final int PROTOCOL_TYPE = 4402572;

	@Override
	protected void process() {
		ares.logic.cross.view.ViewManager.process(this);
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public long roleid;

	public CReqCrossFlowerGuardList() {
	}

	public CReqCrossFlowerGuardList(long _roleid_) {
		this.roleid = _roleid_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(this.roleid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// The id is read before the validator runs, and the validator accepts any value.
		this.roleid = _os_.unmarshal_long();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CReqCrossFlowerGuardList) {
			CReqCrossFlowerGuardList _o_ = (CReqCrossFlowerGuardList) _o1_;
			if (this.roleid != _o_.roleid) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// The hash is the id cast to int, e.g. id 4294967296 hashes to 0, the same as id 0.
		_h_ += (int) this.roleid;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Text form is the id and a trailing comma, e.g. (9,).
		_sb_.append(this.roleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
