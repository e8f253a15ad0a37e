/*
 * Carries one int result: marshal writes it, unmarshal reads it back, and equals and hashCode use
 * it alone.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The role card was changed: result 1 success, 2 refused.
 */
public class SModifyRoleCard extends __SModifyRoleCard__
{
	public static final int PROTOCOL_TYPE = 4390924;
	// tag_property_def_begin
	public int                 result;
	// tag_property_def_end

	// tag_operate_def_begin
	protected void process()
	{
	
	}
	// tag_operate_def_end
	@Override
	public int getType()
	{
		// Same literal as PROTOCOL_TYPE; the two must stay equal.
		return 4390924;
	}
	public SModifyRoleCard()
	{
	}
	public SModifyRoleCard(int _result_)
	{
		// Any int is stored; neither this constructor nor unmarshal limits it to 1 or 2, so other
		// values arrive as sent.
		this.result = _result_;
	}
	/**
	 * Always true, so the validator checks around marshal and unmarshal never throw.
	 */
	public final boolean _validator_()
	{
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_)
	{
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		_os_.marshal(result);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		result = _os_.unmarshal_int();
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SModifyRoleCard)
		{
			SModifyRoleCard _o_ = (SModifyRoleCard)_o1_;
			if ( result != _o_.result ) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		// The hash is result itself: 1 hashes to 1, 2 to 2.
		_h_ += result;
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(result).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
