/*
 * A client request carrying a name, an id card number and a status. process looks up the sending
 * role and hands the three values to PConfirmIdentificate, whose submit runs the check. The two
 * strings travel as UTF-16LE ahead of the int status, and unmarshal reads them in the same order.
 */
package ares.logic.msg.identificate;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * Real-name check with a name and an id card number (PConfirmIdentificate).
 */
public class CConfirmIdentificate extends __CConfirmIdentificate__ {

	@Override
	protected void process() {
		// The role comes from the connection, since the message carries no role id. A result of 0
		// or below means no online role, and the request is dropped with no reply.
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
			return;
		new PConfirmIdentificate(roleid, name, idcardnumber, status).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public static final int PROTOCOL_TYPE = 4393215;

	public String name;
	public String idcardnumber;
	public int status;

	public CConfirmIdentificate() {
		// The strings start non-null, so equals, hashCode and toString work on a fresh instance.
		name = "";
		idcardnumber = "";
	}

	public CConfirmIdentificate(String _name_, String _idcardnumber_, int _status_) {
		this.name = _name_;
		this.idcardnumber = _idcardnumber_;
		this.status = _status_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(name, "UTF-16LE");
		_os_.marshal(idcardnumber, "UTF-16LE");
		_os_.marshal(status);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		name = _os_.unmarshal_String("UTF-16LE");
		idcardnumber = _os_.unmarshal_String("UTF-16LE");
		status = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CConfirmIdentificate) {
			CConfirmIdentificate _o_ = (CConfirmIdentificate)_o1_;
			if (!name.equals(_o_.name)) return false;
			if (!idcardnumber.equals(_o_.idcardnumber)) return false;
			if (status != _o_.status) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += name.hashCode();
		_h_ += idcardnumber.hashCode();
		_h_ += status;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// The name and the id number are printed only as lengths, such as T2 for a two-character
		// name, so logs hold neither value.
		_sb_.append("T").append(name.length()).append(",");
		_sb_.append("T").append(idcardnumber.length()).append(",");
		_sb_.append(status).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
