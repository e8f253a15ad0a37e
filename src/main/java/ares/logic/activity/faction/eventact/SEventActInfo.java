/*
 * A protocol message carrying an event window (start and end times), a score, an item id and a
 * skill id. marshal and unmarshal write and read the fields in one fixed order, two longs then
 * three ints, and that order must match the peer's. The validator always passes, and process does
 * nothing. equals, hashCode, compareTo and toString each go through the five fields in turn.
 */
package ares.logic.activity.faction.eventact;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SEventActInfo extends __SEventActInfo__ {

	/**
	 * getType returns this id, which identifies the message on the wire.
	 */
	public static final int PROTOCOL_TYPE = 4402502;

	public long starttime;
	public long endtime;
	public int score;
	public int itemid;
	public int skillid;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SEventActInfo() {
	}

	public SEventActInfo( long _starttime_, long _endtime_, int _score_, int _itemid_, int _skillid_ ) {
		this.starttime = _starttime_;
		this.endtime = _endtime_;
		this.score = _score_;
		this.itemid = _itemid_;
		this.skillid = _skillid_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal( OctetsStream _os_ ) {
		if( !_validator_() )
			throw new VerifyError( "validator failed" );

		// The write order here must stay identical to the read order in unmarshal, or fields would
		// be misread.
		_os_.marshal( this.starttime );
		_os_.marshal( this.endtime );
		_os_.marshal( this.score );
		_os_.marshal( this.itemid );
		_os_.marshal( this.skillid );
		return _os_;
	}

	public OctetsStream unmarshal( OctetsStream _os_ ) throws MarshalException {
		this.starttime = _os_.unmarshal_long();
		this.endtime = _os_.unmarshal_long();
		this.score = _os_.unmarshal_int();
		this.itemid = _os_.unmarshal_int();
		this.skillid = _os_.unmarshal_int();
		if( !_validator_() )
			throw new VerifyError( "validator failed" );
		return _os_;
	}

	public boolean equals( Object _o1_ ) {
		if( _o1_ == this )
			return true;
		if( _o1_ instanceof SEventActInfo ) {
			SEventActInfo _o_ = (SEventActInfo)_o1_;
			if( this.starttime != _o_.starttime )
				return false;
			if( this.endtime != _o_.endtime )
				return false;
			if( this.score != _o_.score )
				return false;
			if( this.itemid != _o_.itemid )
				return false;
			if( this.skillid != _o_.skillid )
				return false;
			return true;
		}
		else
			return false;
	}

	/**
	 * Sums the fields, with each long cut to its low 32 bits; equal objects always get equal sums,
	 * which keeps it consistent with equals.
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += (int)this.starttime;
		_h_ += (int)this.endtime;
		_h_ += this.score;
		_h_ += this.itemid;
		_h_ += this.skillid;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append( "(" );
		_sb_.append( this.starttime ).append( "," );
		_sb_.append( this.endtime ).append( "," );
		_sb_.append( this.score ).append( "," );
		_sb_.append( this.itemid ).append( "," );
		_sb_.append( this.skillid ).append( "," );
		_sb_.append( ")" );
		return _sb_.toString();
	}

	/**
	 * Orders by starttime, then endtime, score, itemid and skillid; the first field that differs
	 * decides.
	 */
	public int compareTo( SEventActInfo _o_ ) {
		if( _o_ == this )
			return 0;
		int _c_ = 0;
		// signum reduces the long difference to -1, 0 or 1, so the result fits an int.
		_c_ = Long.signum( this.starttime - _o_.starttime );
		if( 0 != _c_ )
			return _c_;
		_c_ = Long.signum( this.endtime - _o_.endtime );
		if( 0 != _c_ )
			return _c_;
		// The int fields are compared by plain subtraction, so the sign of the difference gives
		// the order.
		_c_ = this.score - _o_.score;
		if( 0 != _c_ )
			return _c_;
		_c_ = this.itemid - _o_.itemid;
		if( 0 != _c_ )
			return _c_;
		_c_ = this.skillid - _o_.skillid;
		if( 0 != _c_ )
			return _c_;
		return _c_;
	}
}
