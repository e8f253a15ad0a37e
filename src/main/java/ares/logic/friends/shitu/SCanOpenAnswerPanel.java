/*
 * Carries one int, paneltype, as the message with type id 4399529; marshal writes it and unmarshal
 * reads it back, each behind the same validator check. equals, hashCode and compareTo look only at
 * paneltype, so two instances with the same value count as equal and hash alike.
 */
package ares.logic.friends.shitu;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SCanOpenAnswerPanel extends __SCanOpenAnswerPanel__
{
	/**
	 * Must match the value returned by getType.
	 */
	public static final int PROTOCOL_TYPE = 4399529;
	public int paneltype;
	protected void process()
	{
	}
	public int getType()
	{
		return 4399529;
	}
	public SCanOpenAnswerPanel()
	{
	}
	public SCanOpenAnswerPanel(int _paneltype_)
	{
		this.paneltype=_paneltype_;
	}
	/**
	 * Always true, so the VerifyError checks in marshal and unmarshal never fire for this message.
	 */
	public final boolean _validator_()
	{
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(this.paneltype);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_)throws MarshalException
	{
		paneltype=_os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SCanOpenAnswerPanel)
		{
			SCanOpenAnswerPanel _o_ = (SCanOpenAnswerPanel)_o1_;
			if (paneltype != _o_.paneltype) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += paneltype;
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(paneltype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	public int compareTo(SCanOpenAnswerPanel _o_)
	{
		// Orders by the difference of the two paneltype values; for example, 5 against 3 gives 2,
		// a positive result.
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = paneltype - _o_.paneltype;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
