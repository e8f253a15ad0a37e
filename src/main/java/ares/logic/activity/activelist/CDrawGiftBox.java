/*
 * Client request to open one activity chest, identified by a single byte box id that must be at
 * least 1. Decoding checks the id and throws on failure; process then checks it again, resolves
 * the sending connection to an online role, and submits a POpenAvticveChest procedure with that
 * role and chest. Requests with a bad id or no bound role are dropped with no reply.
 */
package ares.logic.activity.activelist;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CDrawGiftBox extends __CDrawGiftBox__ {
	/**
	 * Must equal the value getType returns, since both identify this protocol.
	 */
	public static final int PROTOCOL_TYPE = 4401465;
	public byte boxid;
	
    protected void process() {
    	// Guards again here so a box id below 1 never reaches the procedure.
    	if(boxid<1){
    		return;
    	}
    	long roleId=Onlines.getInstance().findRoleid(this);
    	// Zero or less means no online role is bound to the connection that sent this request.
    	if(roleId<=0){
    		return ;
    	}
    	// The byte widens to the procedure's int chest id, and the chest logic runs in that
    	// procedure rather than in this call.
    	new POpenAvticveChest(roleId,boxid).submit();
    }

	@Override
	public int getType() {
		return 4401465;
	}

	public CDrawGiftBox() {
	}

	public CDrawGiftBox(byte _boxid_) {
		boxid = _boxid_;
	}

	public final boolean _validator_() {
		if (boxid < 1) return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(boxid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// byte is signed, so wire values from 128 to 255 decode as negative and fail the check, as
		// does 0.
		boxid = _os_.unmarshal_byte();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CDrawGiftBox) {
			CDrawGiftBox _o_ = (CDrawGiftBox)_o1_;
			if (boxid != _o_.boxid) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += boxid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(boxid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CDrawGiftBox _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = boxid - _o_.boxid;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
