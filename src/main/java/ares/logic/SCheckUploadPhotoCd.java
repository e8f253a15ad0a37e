/*
 * Carries one result byte as an OctetsStream message, with nonzero meaning a cooldown according to
 * the field comment. Layout, equality, hash and ordering all rest on that single byte, so two
 * instances holding the same byte are interchangeable.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SCheckUploadPhotoCd extends __SCheckUploadPhotoCd__
{
	public static final int PROTOCOL_TYPE = 4391051;
	// tag_property_def_begin
	public byte                checkres;                         //非0点表示正在Cd
	// tag_property_def_end

	// tag_operate_def_begin
	protected void process()
	{
	
	}
	// tag_operate_def_end
	@Override
	public int getType()
	{
		// Returns the same number as PROTOCOL_TYPE, written as a literal, so changing one without
		// the other makes the two disagree.
		return 4391051;
	}
	public SCheckUploadPhotoCd()
	{
	}
	public SCheckUploadPhotoCd(byte _checkres_ )
	{
		this.checkres = _checkres_;
	}
	public final boolean _validator_()
	{
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_)
	{
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		// The whole message is this one byte; the validator above always passes, so the throw is
		// never reached.
		_os_.marshal(checkres);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		checkres = _os_.unmarshal_byte();
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SCheckUploadPhotoCd)
		{
			SCheckUploadPhotoCd _o_ = (SCheckUploadPhotoCd)_o1_;
			if ( checkres != _o_.checkres ) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		// The hash is the byte's signed value, so checkres 1 hashes to 1 and -1 hashes to -1.
		_h_ += checkres;
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(checkres).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}	public int compareTo(SCheckUploadPhotoCd _o_)
	{
		if ( _o_ == this ) return 0;
		int _c_ = 0;
		// The difference of two bytes always fits an int; 0 against 2 gives -2, which places this
		// instance first.
		_c_ = checkres - _o_.checkres;
		if ( 0 != _c_ ) return _c_;
		return _c_;
	}
}
