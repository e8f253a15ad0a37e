/*
 * Carries a ranked list of team-rank records plus one extra record of the same type as one
 * protocol message. marshal writes the list as a count and entries, then the single record;
 * unmarshal reads in the same order. _validator_ checks every list entry and then the single
 * record, and both directions throw VerifyError if it fails.
 */
package ares.logic.activity.precross;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class SReqPreCrossTeamRankInfo extends __SReqPreCrossTeamRankInfo__ {
	public static final int PROTOCOL_TYPE = 4402127;

	public ArrayList<PreCrossTeamRankInfo> ranklist;
	public PreCrossTeamRankInfo myrankinfo;

	protected void process() {
	}

	public int getType() {
		return 4402127;
	}

	/**
	 * myrankinfo is created up front because unmarshal decodes into it in place rather than
	 * assigning a new object.
	 */
	public SReqPreCrossTeamRankInfo() {
		ranklist = new ArrayList<PreCrossTeamRankInfo>();
		myrankinfo = new PreCrossTeamRankInfo();
	}

	public SReqPreCrossTeamRankInfo(
			ArrayList<PreCrossTeamRankInfo> _ranklist_,
			PreCrossTeamRankInfo _myrankinfo_) {

		ranklist = _ranklist_;
		myrankinfo = _myrankinfo_;
	}

	public final boolean _validator_() {
		for (PreCrossTeamRankInfo _v_ : ranklist) {
			if (!_v_._validator_()) {
				return false;
			}
		}
		// validate variable myrankinfo
		if (!myrankinfo._validator_()) {
			return false;
		}
		return true;
	}

	public com.goldhuman.Common.Marshal.OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.compact_uint32(ranklist.size());
		for (PreCrossTeamRankInfo _v_ : ranklist) {
			_os_.marshal(_v_);
		}
		_os_.marshal(myrankinfo);
		return _os_;
	}

	public com.goldhuman.Common.Marshal.OctetsStream unmarshal(
			OctetsStream _os_) throws MarshalException {
		// A count of 0 decodes no list entries, but myrankinfo is still read after the loop, so
		// the stream must always hold it.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			PreCrossTeamRankInfo _v_ = new PreCrossTeamRankInfo();
			_v_.unmarshal(_os_);
			ranklist.add(_v_);
		}
		myrankinfo.unmarshal(_os_);
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		}
		if (_o1_ instanceof SReqPreCrossTeamRankInfo) {
			SReqPreCrossTeamRankInfo _o_ = (SReqPreCrossTeamRankInfo) _o1_;
			if (!ranklist.equals(_o_.ranklist)) {
				return false;
			}
			if (!myrankinfo.equals(_o_.myrankinfo)) {
				return false;
			}
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// This is the sum of the list hash and the record hash; equal objects give equal sums
		// since equals compares the same two fields.
		_h_ += ranklist.hashCode();
		_h_ += myrankinfo.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(ranklist).append(",");
		_sb_.append(myrankinfo).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
