/*
 * Client message carrying the key sn, a UTF-16LE string, for activating the link's account.
 * process takes the account id from the link's Dispatch rather than from a role, so it needs no
 * role in the world. It submits PActiveUser with that id, the key and this message.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Dispatch;

/**
 * Activates the account of the link with the key sn (PActiveUser).
 */
public class CSendSn extends __CSendSn__ {

	@Override
	protected void process() {
		// Passing this lets PActiveUser refer back to the request and its link.
		new PActiveUser(((Dispatch) getContext()).userid, sn, this).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public static final int PROTOCOL_TYPE = 4391007;

	public String sn;

	public CSendSn() {
		// An empty default keeps equals, hashCode and toString working on a message built with no
		// key.
		sn = "";
	}

	public CSendSn(String _sn_) {
		this.sn = _sn_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(sn, "UTF-16LE");
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		sn = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CSendSn) {
			CSendSn _o_ = (CSendSn)_o1_;
			if (!sn.equals(_o_.sn)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += sn.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Only the key's length is printed; a ten-character key shows as (T10,), so toString never
		// reveals the key itself.
		_sb_.append("T").append(sn.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
