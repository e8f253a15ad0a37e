/*
 * Server message that carries one TravelData record. Marshal validates the record and then writes
 * it. Unmarshal fills the record in place and then validates it, so a record that fails its check
 * raises a VerifyError in both directions.
 */
package ares.logic.activity.pettravel;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/*
 * 挂宠旅行开始
 */
public class SStartTravel extends __SStartTravel__ {
	public static final int PROTOCOL_TYPE = 4402375;

	public TravelData traveldata;

	protected void process() {
	}

	/**
	 * Returns the same literal as PROTOCOL_TYPE, so the two must be changed together.
	 */
	public int getType() {
		return 4402375;
	}

	/**
	 * The default constructor supplies an empty record, which gives unmarshal a target to fill.
	 */
	public SStartTravel(){
		traveldata = new TravelData();
	}
	
	public SStartTravel(TravelData _traveldata_){
		traveldata = _traveldata_;
	}

	public final boolean _validator_() {
		if (!traveldata._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(traveldata);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		traveldata.unmarshal(_os_);
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SStartTravel) {
			SStartTravel _o_ = (SStartTravel)_o1_;
			if (!traveldata.equals(_o_.traveldata)) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += traveldata.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(traveldata).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
