/*
 * Network message with protocol type 4392502 that carries a chapter id and a one-byte state. It
 * serializes both fields in a fixed order and bases equality, hashing, text and ordering on their
 * values.
 */
package ares.logic.pet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SUpdateChapterAward extends __SUpdateChapterAward__
{
	/**
	 * getType reports this value as the message's type id.
	 */
	public static final int PROTOCOL_TYPE = 4392502;

	public int chapterid;
	public byte arardstate;

	protected void process( ) {
		
	}

	@Override
	public int getType( ) {
		return PROTOCOL_TYPE;
	}
	public SUpdateChapterAward( )
	{
	}
	
	public SUpdateChapterAward( int _chapterid_, byte _arardstate_ )
	{
		this.chapterid = _chapterid_;
		this.arardstate = _arardstate_;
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
		
		// Fields are written int first, then byte. unmarshal reads them back in this same order,
		// so the two must change together.
		_os_.marshal( chapterid );
		_os_.marshal( arardstate );
		return _os_;
	}

	@Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		chapterid = _os_.unmarshal_int();
		arardstate = _os_.unmarshal_byte();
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
        else if (_o1_ instanceof SUpdateChapterAward)
        {
        	SUpdateChapterAward _o_ = (SUpdateChapterAward)_o1_;
		if( chapterid != _o_.chapterid ) return false;
		if( arardstate != _o_.arardstate ) return false;
		
		return true;
        }
        else return false;
	}

	@Override
    public int hashCode()
	{
		int _h_ = 0;
		_h_ += chapterid;
		// The hash is the sum of the two fields, so chapterid 4 with state 0 and chapterid 3 with
		// state 1 both hash to 4.
		_h_ += arardstate;
		
		return _h_;
	}

	@Override
    public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(chapterid).append(",");
		_sb_.append(arardstate).append(",");
		// Every field is followed by a comma, so chapterid 3 with state 1 prints as "(3,1,)".
		_sb_.append(")");
		
		return _sb_.toString();
	}

    public int compareTo(SUpdateChapterAward _o_)
	{
		if ( _o_ == this ) return 0;
		
		int _c_ = 0;
		// Orders by chapterid first and compares arardstate only when the chapter ids tie.
		_c_ = chapterid - _o_.chapterid;
		if ( 0 != _c_ ) return _c_;
		_c_ = arardstate - _o_.arardstate;
		if ( 0 != _c_ ) return _c_;
		
		return _c_;
	}

}
