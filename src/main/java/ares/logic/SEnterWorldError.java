/*
 * Carries one int error code as a protocol message: marshal writes err to an OctetsStream,
 * unmarshal reads it back in the same order, and equals, hashCode and toString depend on err
 * alone.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Entering the world on CEnterWorld failed; err tells why (the first two are RoleEnter's codes).
 */
public class SEnterWorldError extends __SEnterWorldError__
{
	/**
	 * Must match the value getType returns; both are written out as the same literal.
	 */
	public static final int PROTOCOL_TYPE = 4390981;
	// tag_property_def_begin
	public static final int    NOT_OWNER                         = 1;         //角色不属于该帐号
	public static final int    SERVER_FULL                       = 2;         //服务器已满
	public static final int    ONLINE_FAIL                       = 3;         //上线失败
	/**
	 * Compared against the constants above; the constructor and unmarshal take any int, so values
	 * outside 1 to 3 pass through unchanged.
	 */
	public int                 err;
	// tag_property_def_end

	// tag_operate_def_begin
	protected void process()
	{
	
	}
	// tag_operate_def_end
	@Override
	public int getType()
	{
		return 4390981;
	}
	public SEnterWorldError()
	{
	}
	public SEnterWorldError(int _err_)
	{
		this.err = _err_;
	}
	/**
	 * Always true here, so the VerifyError checks in marshal and unmarshal never fire.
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
		_os_.marshal(err);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		err = _os_.unmarshal_int();
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SEnterWorldError)
		{
			SEnterWorldError _o_ = (SEnterWorldError)_o1_;
			if ( err != _o_.err ) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		// The hash is err itself, e.g. err 3 gives 3.
		_h_ += err;
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(err).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
