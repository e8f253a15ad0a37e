/*
 * A client request that carries an int rank type and passes the whole message to the cross view
 * manager to answer. The type is the only payload, written and read as one int, and the only field
 * compared, hashed and printed.
 */
package ares.logic.cross.activity.crossflowerrank;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class CRequestCrossRankList extends __CRequestCrossRankList__ {
	public static final int PROTOCOL_TYPE = 4402577;

	@Override
	protected void process() {
		ares.logic.cross.view.ViewManager.process(this);
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public int ranktype;

	public CRequestCrossRankList() {
	}

	public CRequestCrossRankList(int _ranktype_) {
		this.ranktype = _ranktype_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(this.ranktype);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.ranktype = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CRequestCrossRankList) {
			CRequestCrossRankList _o_ = (CRequestCrossRankList) _o1_;
			if (this.ranktype != _o_.ranktype) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// Unlike the long-id messages no truncation happens: the hash is exactly the rank type, so
		// distinct types never share a hash.
		_h_ += this.ranktype;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Text form is the type plus a trailing comma, e.g. (3,).
		_sb_.append(this.ranktype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
