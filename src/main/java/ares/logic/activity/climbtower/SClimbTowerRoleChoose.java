/*
 * Message carrying a list of ClimbTowerChooseInfo entries, encoded as a compact count followed by
 * each entry in list order. Marshal and unmarshal both run the per-entry validator and throw
 * VerifyError if any entry fails; process does nothing on receipt.
 */
package ares.logic.activity.climbtower;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class SClimbTowerRoleChoose extends __SClimbTowerRoleChoose__ {

	/**
	 * Same number that getType returns.
	 */
	public static final int PROTOCOL_TYPE = 4402288;

	public ArrayList<ClimbTowerChooseInfo> choose;

	protected void process() {
	}

	public int getType() {
		return 4402288;
	}

	public SClimbTowerRoleChoose() {
		choose = new ArrayList<ClimbTowerChooseInfo>();
	}

	public SClimbTowerRoleChoose(ArrayList<ClimbTowerChooseInfo> _choose_) {
		// Keeps the caller's list object itself, so later changes to that list appear in this
		// message.
		choose = _choose_;
	}

	public final boolean _validator_() {
		for (ClimbTowerChooseInfo _v_ : choose)
			if (!_v_._validator_())
				return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// The count lets unmarshal know how many entries follow.
		_os_.compact_uint32(choose.size());
		for (ClimbTowerChooseInfo _v_ : choose) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_)
			throws MarshalException {
		// Counts down from the decoded size and appends each decoded entry to choose; a size of
		// zero adds nothing.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			ClimbTowerChooseInfo _v_ = new ClimbTowerChooseInfo();
			_v_.unmarshal(_os_);
			choose.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SClimbTowerRoleChoose) {
			SClimbTowerRoleChoose _o_ = (SClimbTowerRoleChoose) _o1_;
			if (!choose.equals(_o_.choose))
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += choose.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(choose).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
