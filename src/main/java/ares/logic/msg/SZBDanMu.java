/*
 * Holds a server name, a role name, a danmumsg text and a sender role id, and converts them to and
 * from an OctetsStream as three UTF-16LE strings followed by one long. Its validator always
 * returns true, so the checks in marshal and unmarshal never throw in this class. equals compares
 * all four fields, hashCode sums them, and toString shows each string only by its length.
 */
package ares.logic.msg;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SZBDanMu extends __SZBDanMu__ { 

	public final static int PROTOCOL_TYPE = 4393205;

	public String servername;
	public String rolename;
	public String danmumsg;
	public long sendroleid;

	protected void process() { } 

	public SZBDanMu() {
		servername = "";
		rolename = "";
		danmumsg = "";
	}

	public int getType() { 
		return PROTOCOL_TYPE; 
	} 

	public SZBDanMu(String _servername_, String _rolename_, String _danmumsg_, long _sendroleid_) {
		servername = _servername_;
		rolename = _rolename_;
		danmumsg = _danmumsg_;
		sendroleid = _sendroleid_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(servername, "UTF-16LE");
		_os_.marshal(rolename, "UTF-16LE");
		_os_.marshal(danmumsg, "UTF-16LE");
		_os_.marshal(sendroleid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		servername = _os_.unmarshal_String("UTF-16LE");
		rolename = _os_.unmarshal_String("UTF-16LE");
		danmumsg = _os_.unmarshal_String("UTF-16LE");
		// Read last because marshal writes sendroleid after the three strings.
		sendroleid = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SZBDanMu) {
			SZBDanMu _o_ = (SZBDanMu)_o1_;
			if (!servername.equals(_o_.servername)) return false;
			if (!rolename.equals(_o_.rolename)) return false;
			if (!danmumsg.equals(_o_.danmumsg)) return false;
			if (sendroleid != _o_.sendroleid) return false;
			return true;
		}
		else return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += servername.hashCode();
		_h_ += rolename.hashCode();
		_h_ += danmumsg.hashCode();
		// Only the low 32 bits of sendroleid count toward the hash, and the sum wraps on overflow.
		_h_ += (int)sendroleid;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Prints T and the string's length, so a five-character servername appears as T5.
		_sb_.append("T").append(servername.length()).append(",");
		_sb_.append("T").append(rolename.length()).append(",");
		_sb_.append("T").append(danmumsg.length()).append(",");
		_sb_.append(sendroleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
