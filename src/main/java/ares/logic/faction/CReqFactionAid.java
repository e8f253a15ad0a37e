/*
 * Relays a role's aid request to an alliance. The int facindex read off the wire is passed with
 * the sender's role id to PReqFactionAid, which is then submitted; facindex is not checked here.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import ares.logic.activity.faction.moneystolen.PReqFactionAid;
import gnet.link.Onlines;

// 请求联盟邀请
public class CReqFactionAid extends __CReqFactionAid__ {
	public static final int PROTOCOL_TYPE = 4400233;
	public int facindex;

	protected void process() {
		long roleid = Onlines.getInstance().findRoleid(this);
		// A negative role id means the sender is not bound to an online role, and the request is
		// dropped.
		if (roleid < 0)
			return;
		new PReqFactionAid(roleid, facindex).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CReqFactionAid() {
	}

	public CReqFactionAid(int _facindex_) {
		this.facindex = _facindex_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(this.facindex);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_)
			throws MarshalException {
		// facindex travels as a 4-byte int, unlike the long keys of the sibling messages, so
		// marshal and unmarshal must both stay int.
		this.facindex = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CReqFactionAid) {
			CReqFactionAid _o_ = (CReqFactionAid) _o1_;
			if (this.facindex != _o_.facindex)
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += this.facindex;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.facindex).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CReqFactionAid _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// This is a plain int difference: facindex 5 against 3 gives 2, so callers should rely
		// only on its sign.
		_c_ = this.facindex - _o_.facindex;
		if (0 != _c_)
			return _c_;
		return _c_;
	}

}
