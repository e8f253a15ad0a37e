/*
 * Carries the applicants as a list of DispatchData, encoded as a compact count followed by each
 * entry in list order. unmarshal rebuilds the list by decoding that many fresh DispatchData
 * objects, and equals and hashCode defer to the list. Unlike SRecruitmentInfo, this _validator_
 * does not check the entries.
 */
package ares.logic.activity.pettravel;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

/**
 * The roles that applied to travel with the role (PetTravelRole.getApplyListInfo).
 */
public class SOpenApplyForm extends __SOpenApplyForm__ {

	@Override
	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public static final int PROTOCOL_TYPE = 4402382;

	public ArrayList<DispatchData> applylist;

	public SOpenApplyForm() {
		applylist = new ArrayList<DispatchData>();
	}

	public SOpenApplyForm(ArrayList<DispatchData> _applylist_) {
		this.applylist = _applylist_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.compact_uint32(applylist.size());
		for (DispatchData _v_ : applylist) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Each applicant is decoded into a new DispatchData and appended, so the list keeps wire
		// order; a count of zero leaves it empty.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			DispatchData _v_ = new DispatchData();
			_v_.unmarshal(_os_);
			applylist.add(_v_);
		}
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SOpenApplyForm) {
			SOpenApplyForm _o_ = (SOpenApplyForm)_o1_;
			if (!applylist.equals(_o_.applylist)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += applylist.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Prints the list through ArrayList.toString, so each entry's own toString appears inside
		// brackets.
		_sb_.append(applylist).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
