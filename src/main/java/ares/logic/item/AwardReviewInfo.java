/*
 * Map from int key to AwardItemInfo, serialized as a compact count followed by key/value pairs,
 * each key as an int and each value through AwardItemInfo's own marshal. unmarshal puts into the
 * existing map, so existing entries stay and a repeated decoded key overwrites the earlier value.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class AwardReviewInfo implements Marshal {


	public HashMap<Integer, AwardItemInfo> awards;

	public AwardReviewInfo() {
		awards = new HashMap<Integer, AwardItemInfo>();
	}

	public AwardReviewInfo( HashMap<Integer, AwardItemInfo> _awards_ ) {
		this.awards = _awards_;
	}

	/**
	 * Checks every value; an empty map passes.
	 */
	public final boolean _validator_() {
		for (Map.Entry<Integer, AwardItemInfo> _e_ : awards.entrySet())
			if (!_e_.getValue()._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		// Pairs are written in HashMap iteration order, which is unspecified; decoding does not
		// depend on it, because each pair carries its own key.
		_os_.compact_uint32( awards.size() );
		for (Map.Entry<Integer, AwardItemInfo> _e_ : awards.entrySet()) {
			_os_.marshal( _e_.getKey().intValue() );
			_os_.marshal( _e_.getValue() );
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// A decoded size of 0 leaves the map as it was.
		for ( int size = _os_.uncompact_uint32(); size > 0; --size ) {
        	int _k_;
        	_k_ = _os_.unmarshal_int();
        	AwardItemInfo _v_ = new AwardItemInfo();
        	_v_.unmarshal( _os_ );
			awards.put( _k_, _v_ );
        }
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if ( _o1_ == this ) return true;
		if (_o1_ instanceof AwardReviewInfo) {
			AwardReviewInfo _o_ = (AwardReviewInfo) _o1_;
			if (!awards.equals(_o_.awards)) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += awards.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(awards).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
