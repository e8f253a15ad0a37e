/*
 * A protocol message carrying a single weiwang int. marshal and unmarshal write and read just that
 * int, and the validator always passes. equals, hashCode and compareTo all work on that one value,
 * and process does nothing.
 */
package ares.logic.activity.faction.eventact;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SWeiWang extends __SWeiWang__ {

	/**
	 * getType returns this id, which identifies the message on the wire.
	 */
	public static final int PROTOCOL_TYPE = 4402505;

	public int weiwang;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SWeiWang() {
	}

	public SWeiWang( int _weiwang_ ) {
		this.weiwang = _weiwang_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal( OctetsStream _os_ ) {
		if( !_validator_() )
			throw new VerifyError( "validator failed" );

		_os_.marshal( this.weiwang );
		return _os_;
	}

	public OctetsStream unmarshal( OctetsStream _os_ ) throws MarshalException {
		this.weiwang = _os_.unmarshal_int();
		if( !_validator_() )
			throw new VerifyError( "validator failed" );
		return _os_;
	}

	public boolean equals( Object _o1_ ) {
		if( _o1_ == this )
			return true;
		if( _o1_ instanceof SWeiWang ) {
			SWeiWang _o_ = (SWeiWang)_o1_;
			if( this.weiwang != _o_.weiwang )
				return false;
			return true;
		}
		else
			return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// The hash is simply the weiwang value.
		_h_ += this.weiwang;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append( "(" );
		_sb_.append( this.weiwang ).append( "," );
		_sb_.append( ")" );
		return _sb_.toString();
	}

	public int compareTo( SWeiWang _o_ ) {
		if( _o_ == this )
			return 0;
		int _c_ = 0;
		_c_ = this.weiwang - _o_.weiwang;
		if( 0 != _c_ )
			return _c_;
		return _c_;
	}
}
