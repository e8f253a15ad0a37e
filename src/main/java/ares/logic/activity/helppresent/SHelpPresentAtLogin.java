/*
 * Login message listing the client view of each help present that is still open, as built by
 * HelpPresentRole.loginSendHelpPresent.
 */
package ares.logic.activity.helppresent;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

/**
 * 角色登录时，通知客户端所有开启的有效帮助大礼
 */
public class SHelpPresentAtLogin extends __SHelpPresentAtLogin__ {

	public static final int PROTOCOL_TYPE = 4402424;

	/**
	 * The no-arg constructor starts it empty; the other constructor keeps the caller's list object
	 * itself.
	 */
	public LinkedList<HelpPresentData> openhelppresents;

	protected void process() {
		
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	
	public SHelpPresentAtLogin() {
		this.openhelppresents = new LinkedList<>();
	}

	public SHelpPresentAtLogin(
			LinkedList<HelpPresentData> _openhelppresents_
	)
	{
	this.openhelppresents = _openhelppresents_;
	}

	public final boolean _validator_()
	{
	// Fails if any entry fails its own validator.
	for (HelpPresentData _v_ : openhelppresents)
	{
	if (!_v_._validator_()) return false;
	}
	return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
	// validator
	if (!_validator_())
	throw new VerifyError("validator failed");

	// Encoded as a compact unsigned count followed by each entry in list order.
	_os_.compact_uint32(openhelppresents.size());
	for (HelpPresentData _v_ : openhelppresents)
	{
	_os_.marshal(_v_);
	}
	return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
	// Entries are appended to the current list, so decoding into an object that already holds
	// entries keeps them ahead of the decoded ones.
	int _size_ = _os_.uncompact_uint32();
	while (_size_-- > 0)
	{
	HelpPresentData _v_ = new HelpPresentData();
	_v_.unmarshal(_os_);
	openhelppresents.add(_v_);
	}
	// validator
	if (!_validator_())
	throw new VerifyError("validator failed");

	return _os_;
	}

	public boolean equals(Object _o1_)
	{
	if (_o1_ == this) return true;
	if (_o1_ instanceof SHelpPresentAtLogin) {
	SHelpPresentAtLogin _o_ = (SHelpPresentAtLogin)_o1_;
	if (!openhelppresents.equals(_o_.openhelppresents)) return false;
	return true;
	}
	return false;
	}

	public int hashCode()
	{
	int _h_ = 0;
	// Delegates to the list's hashCode, which matches equals, since that compares the lists
	// element by element in order.
	_h_ += this.openhelppresents.hashCode();
	return _h_;
	}

	public String toString()
	{
	StringBuilder _sb_ = new StringBuilder();
	_sb_.append("(");
	_sb_.append(this.openhelppresents).append(",");
	_sb_.append(")");
	return _sb_.toString();
	}

}
