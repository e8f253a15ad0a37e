/*
 * Server message carrying a role's sign-in state for the current month: the month number, one
 * status entry per day so far, two modify counters and the claimed cumulative reward ids.
 * SignRole.sendSignData fills a no-arg instance and sends it, and process here does nothing.
 * marshal writes the fields in declaration order, putting each list's compact size before its
 * items. unmarshal reads that same order, so the two must change together.
 */
package ares.logic.activity.sign;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class SRequestSign extends __SRequestSign__ {
	/**
	 * Named values for a day's entry in signstatus, the same 0 and 1 that SignRole writes.
	 */
	public final static  int  REWARD_NOTOK =0; // 未完成 
	public final static  int  REWARD_OK  =1; // 已完成
	
	@Override
	protected void process() {
	}

	public static final int PROTOCOL_TYPE = 4401614;

	public int getType() {
		return 4401614;
	}

	public int month;
	public ArrayList<Integer> signstatus;
	public int modifynum;
	public int canmodifynum;
	public ArrayList<Integer> accumulatereward;

	/**
	 * Creates empty lists because unmarshal and SignRole append to them rather than replacing
	 * them.
	 */
	public SRequestSign (){
		signstatus = new ArrayList<Integer>();
		accumulatereward = new ArrayList<Integer>();
	}

	/**
	 * Keeps the given list references as they are, so later changes the caller makes to those
	 * lists show here.
	 */
	public SRequestSign(int _month_, ArrayList<Integer> _signstatus_, int _modifynum_, int _canmodifynum_, ArrayList<Integer> _accumulatereward_) {
		this.month = _month_;
		this.signstatus = _signstatus_;
		this.modifynum = _modifynum_;
		this.canmodifynum = _canmodifynum_;
		this.accumulatereward = _accumulatereward_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(month);
		_os_.compact_uint32(signstatus.size());
		for (Integer _v_ : signstatus) {
			_os_.marshal(_v_.intValue());
		}
		_os_.marshal(modifynum);
		_os_.marshal(canmodifynum);
		_os_.compact_uint32(accumulatereward.size());
		for (Integer _v_ : accumulatereward) {
			_os_.marshal(_v_.intValue());
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		month = _os_.unmarshal_int();
		// Reads a compact count, then that many ints; a count of zero leaves the list unchanged.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _v_ = _os_.unmarshal_int();
			signstatus.add(_v_);
		}
		modifynum = _os_.unmarshal_int();
		canmodifynum = _os_.unmarshal_int();
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _v_ = _os_.unmarshal_int();
			accumulatereward.add(_v_);
		}
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SRequestSign) {
			SRequestSign _o_ = (SRequestSign)_o1_;
			if (month != _o_.month) return false;
			if (!signstatus.equals(_o_.signstatus)) return false;
			if (modifynum != _o_.modifynum) return false;
			if (canmodifynum != _o_.canmodifynum) return false;
			if (!accumulatereward.equals(_o_.accumulatereward)) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += month;
		_h_ += signstatus.hashCode();
		_h_ += modifynum;
		_h_ += canmodifynum;
		_h_ += accumulatereward.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(month).append(",");
		_sb_.append(signstatus).append(",");
		_sb_.append(modifynum).append(",");
		_sb_.append(canmodifynum).append(",");
		_sb_.append(accumulatereward).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
