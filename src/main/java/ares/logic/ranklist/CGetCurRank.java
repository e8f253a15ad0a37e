/*
 * Handles a client request for the sender's current rank places. process takes the sender's role
 * id from the link and stops when it is negative. Otherwise it submits a Procedure that calls
 * CurRankRole.online with reqtype and returns that call's result. The message itself carries only
 * reqtype.
 */
package ares.logic.ranklist;

import ares.logic.ranklist.provider.CurRankRole;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import gnet.link.Onlines;
import xdb.Procedure;

/**
 * Asks for the sender's current places; answered with SGetCurRank.
 */
public class CGetCurRank extends __CGetCurRank__ {
	public static final int PROTOCOL_TYPE = 4400722;

	public int reqtype; // echoed in SGetCurRank

	@Override
	protected void process() {
		// The id comes from the connection, not from the message, so the request always concerns
		// the sending role.
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid < 0)
			return;
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				return new CurRankRole(roleid).online(reqtype);
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CGetCurRank() {
	}

	public CGetCurRank(int _reqtype_) {
		this.reqtype = _reqtype_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		// _validator_ always returns true, so this throw is never reached in the shown code.
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(reqtype);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		reqtype = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CGetCurRank) {
			CGetCurRank _o_ = (CGetCurRank) _o1_;
			if (reqtype != _o_.reqtype)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += reqtype;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(reqtype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by reqtype alone; two requests with equal reqtype compare as 0.
	 */
	public int compareTo(CGetCurRank _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = reqtype - _o_.reqtype;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
