/*
 * A client request holding a target role id, passed unchanged to the cross view manager, which
 * serves it. The single long is the full wire payload and the only input to equals, hashCode and
 * toString.
 */
package ares.logic.cross.activity.crossflowerrank;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class CGetSharePetList extends __CGetSharePetList__ {
	public static final int PROTOCOL_TYPE = 4402569;

	@Override
	protected void process() {
		ares.logic.cross.view.ViewManager.process(this);
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public long targetroleid;

	public CGetSharePetList() {
	}

	public CGetSharePetList(long _targetroleid_) {
		this.targetroleid = _targetroleid_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(this.targetroleid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// The validator runs after the id is read and accepts every value, so any long in the
		// stream is taken as the target.
		this.targetroleid = _os_.unmarshal_long();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CGetSharePetList) {
			CGetSharePetList _o_ = (CGetSharePetList) _o1_;
			if (this.targetroleid != _o_.targetroleid) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// Only the low 32 bits of the id reach the hash, e.g. ids 5 and 4294967301 collide.
		_h_ += (int) this.targetroleid;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.targetroleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
