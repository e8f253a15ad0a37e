/*
 * Wraps one ZuoyePanel as the message with type id 4399523 and hands validation, encoding and
 * decoding to that object. unmarshal fills the panel already held in the field and then checks it
 * with the validator.
 */
package ares.logic.friends.shitu;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SResTudiZuoyePanel extends __SResTudiZuoyePanel__
{
	public static final int PROTOCOL_TYPE = 4399523;
	public ZuoyePanel zuoyepanel;
	protected void process()
	{
	}
	public int getType()
	{
		return 4399523;
	}
	public SResTudiZuoyePanel()
	{
		// The panel is created up front because unmarshal decodes into it rather than replacing
		// it.
		this.zuoyepanel=new ZuoyePanel();
	}
	public SResTudiZuoyePanel(ZuoyePanel _zuoyepanel_)
	{
		this.zuoyepanel=_zuoyepanel_;
	}
	public final boolean _validator_()
	{
		if (!zuoyepanel._validator_())
			return false;
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(this.zuoyepanel);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_)throws MarshalException
	{
		// If the nested validator fails after decoding, the result is a VerifyError, not a
		// MarshalException.
		zuoyepanel.unmarshal(_os_);
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SResTudiZuoyePanel)
		{
			SResTudiZuoyePanel _o_ = (SResTudiZuoyePanel)_o1_;
			if (!zuoyepanel.equals(_o_.zuoyepanel)) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		// Uses only the panel's own hash, in step with equals, which compares only that field.
		_h_ += zuoyepanel.hashCode();
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(zuoyepanel).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
