/*
 * Carries one long, the inviter's role id, to the server and binds it as the sender's inviter. On
 * processing it looks up the sender's role from the connection. It then submits a transaction that
 * loads the sender's writable return-award data and the inviter's role read-only, and passes both
 * to bindInviter. marshal and unmarshal handle the single field.
 */
package ares.logic.activity.returnaward;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class CBindInvitation extends __CBindInvitation__
{
public static final int PROTOCOL_TYPE = 4402188;

	/**
	 * Role id the sender names as its inviter.
	 */
	public long inviter;

	protected void process() {
		// A result of zero or less means no role is bound to this connection, so the request is
		// dropped without a reply.
		final long roleid = gnet.link.Onlines.getInstance().findRoleid(this);
		if (roleid <= 0) return;
		new xdb.Procedure() {
			@Override
			protected boolean process() {
				// A missing inviter gives null, which bindInviter reports to the sender; its
				// boolean becomes the procedure's result.
				return ReturnAwardRole.getReturnAwardRole(roleid, false).bindInviter(ares.logic.PropRole.getPropRole(inviter, true));
			}
		}.submit();
}

	@Override
	public int getType() {
return PROTOCOL_TYPE;
	}

	public CBindInvitation()
{
	}

	public CBindInvitation(long _inviter_)
{
	this.inviter = _inviter_;
	}

	public final boolean _validator_(){
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_){
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(inviter);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException{
		inviter = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_){
		if (_o1_ == this) return true;
		if (_o1_ instanceof CBindInvitation) {
			CBindInvitation _o_ = (CBindInvitation)_o1_;
			if (inviter != _o_.inviter) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode(){
		int _h_ = 0;
		_h_ += (int)inviter;
		return _h_;
	}

	@Override
	public String toString(){
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(inviter).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CBindInvitation _o_){
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = Long.signum(inviter - _o_.inviter);
		if (0 != _c_) return _c_;
		return _c_;
	}

}
