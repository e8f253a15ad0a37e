/*
 * Carries the role's peer travel records as a list of TravelData. marshal writes a compact count
 * and then each record in order; unmarshal decodes that many new TravelData objects and appends
 * them. equals, hashCode and toString defer entirely to the list.
 */
package ares.logic.activity.pettravel;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

/**
 * The travel peer records of the role (PetTravelRole.getAllPeerTravelData).
 */
public class SPeerRecord extends __SPeerRecord__ {

	@Override
	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public static final int PROTOCOL_TYPE = 4402384;

	public ArrayList<TravelData> traveldata;

	public SPeerRecord() {
		traveldata = new ArrayList<TravelData>();
	}

	public SPeerRecord(ArrayList<TravelData> _traveldata_) {
		this.traveldata = _traveldata_;
	}

	/**
	 * Always true, so the TravelData entries are not checked before sending or after reading.
	 */
	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.compact_uint32(traveldata.size());
		for (TravelData _v_ : traveldata) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// A decoded count of zero skips the loop and leaves the list as constructed.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			TravelData _v_ = new TravelData();
			_v_.unmarshal(_os_);
			traveldata.add(_v_);
		}
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SPeerRecord) {
			SPeerRecord _o_ = (SPeerRecord)_o1_;
			// ArrayList.equals compares size and then each element in order, so the same records
			// in another order are unequal.
			if (!traveldata.equals(_o_.traveldata)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += traveldata.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(traveldata).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
