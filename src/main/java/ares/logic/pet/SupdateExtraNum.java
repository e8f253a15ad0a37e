/*
 * Network message with protocol type 4392500 that carries one int count. It writes and reads that
 * int, and equality, hashing, text and ordering all depend on its value alone.
 */
package ares.logic.pet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SupdateExtraNum extends __SupdateExtraNum__
{
	public static final int PROTOCOL_TYPE = 4392500;

	public int extranum;

	protected void process( ) {
		
	}

	@Override
	public int getType( ) {
		return PROTOCOL_TYPE;
	}
	public SupdateExtraNum( )
	{
	}
	
	public SupdateExtraNum( int _extranum_ )
	{
		this.extranum = _extranum_;
	}

    public final boolean _validator_()
	{
		boolean _valid_ = true;
		
		return _valid_;
	}
	
	@Override
    public OctetsStream marshal(OctetsStream _os_)
	{
		if ( false == _validator_() )
			throw new VerifyError("validator failed");
		
		// The single int is the whole payload, so unmarshal must read exactly one int back.
		_os_.marshal( extranum );
		return _os_;
	}

	@Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		extranum = _os_.unmarshal_int();
		if ( false == _validator_() )
			throw new VerifyError("validator failed");
		
		return _os_;
	}

	@Override
    public boolean equals(Object _o1_)
	{
        if (_o1_ == this)
        {
        	return true;
        } 
        else if (_o1_ instanceof SupdateExtraNum)
        {
        	SupdateExtraNum _o_ = (SupdateExtraNum)_o1_;
		if( extranum != _o_.extranum ) return false;
		
		return true;
        }
        else return false;
	}

	@Override
    public int hashCode()
	{
		int _h_ = 0;
		// The hash is the value itself, so extranum 7 hashes to 7.
		_h_ += extranum;
		
		return _h_;
	}

	@Override
    public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// A trailing comma is kept, so extranum 7 prints as "(7,)".
		_sb_.append(extranum).append(",");
		_sb_.append(")");
		
		return _sb_.toString();
	}

    public int compareTo(SupdateExtraNum _o_)
	{
		if ( _o_ == this ) return 0;
		
		int _c_ = 0;
		// The result is the difference of the two values, and its sign gives the order: 3 against
		// 5 gives -2.
		_c_ = extranum - _o_.extranum;
		if ( 0 != _c_ ) return _c_;
		
		return _c_;
	}

}
