/*
 * Client request to check a proposed battle order name. The server answers only the sender with an
 * SCheckOrderName that holds the name and a result code. The wire body is the name alone, in
 * UTF-16LE.
 */
package ares.logic.battle.order;

import ares.logic.util.CommonUtil;
import ares.logic.util.StringValidateUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CCheckOrderName extends __CCheckOrderName__ {
	public static final int PROTOCOL_TYPE = 4393561;
	public String ordername;

	protected void process() {
		long roleId = Onlines.getInstance().findRoleid(this);
		// A request not tied to an online role is dropped without a reply.
		if(roleId<=0) return ;
		
		SCheckOrderName send = new SCheckOrderName();
		send.ordername = ordername;
		send.isok = SCheckOrderName.LEGAL;
		
		// Checks run in order and the first one that fails sets the code: blank after trimming,
		// then more than four characters, then the shared name validator. Length counts the
		// untrimmed string, so "  ab  " (6 characters) gives TOO_LONG although only two are
		// visible.
		if(ordername.trim().isEmpty()){
			send.isok = SCheckOrderName.ALL_SPACE;
		}else if(ordername.length()>4){
			send.isok = SCheckOrderName.TOO_LONG;
		}else if(!StringValidateUtil.checkValidName(ordername,false)){
			send.isok = SCheckOrderName.ILLEGAL;
		}
		CommonUtil.sendProtocol(roleId, send);
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	@Override
	public boolean canCross() {
		return true;
	}

	
	public CCheckOrderName() {
		ordername = "";
	}

	public CCheckOrderName(String _ordername_) {
		this.ordername = _ordername_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(ordername, "UTF-16LE");
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		ordername = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CCheckOrderName) {
			CCheckOrderName _o_ = (CCheckOrderName) _o1_;
			if (!ordername.equals(_o_.ordername))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += ordername.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Only the name's length is logged; for example, a three-character name prints as "(T3,)".
		_sb_.append("T").append(ordername.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
