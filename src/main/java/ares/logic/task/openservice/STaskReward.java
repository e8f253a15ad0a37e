/*
 * Server message with the claimed task ids and the recomputed completion, sent by
 * OpenServiceRole.gainAward after a task reward. The wire form is a compact count, one int per id,
 * then complete. unmarshal reads the same order, and process does nothing on receipt.
 */
package ares.logic.task.openservice;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class STaskReward extends __STaskReward__ {

	public static final int PROTOCOL_TYPE = 4399005;
	public ArrayList<Integer> tasklist;
	public int complete;
	
	protected void process() {

	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * Stores the given list by reference.
	 */
	public STaskReward(ArrayList<Integer> _tasklist_, int _complete_) {
		this.tasklist = _tasklist_;
		this.complete = _complete_;
	}

	public STaskReward() {
		this.tasklist = new ArrayList<Integer>();
	}

	/**
	 * Always true, so the VerifyError branches never fire.
	 */
	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.compact_uint32(tasklist.size());
		for (Integer _v_ : tasklist) {
			_os_.marshal(_v_.intValue());
		}
		_os_.marshal(complete);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Appends to the current list without clearing it.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; _size_--) {
			int _v_ = _os_.unmarshal_int();
			tasklist.add(_v_);
		}
		complete = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof STaskReward) {
			STaskReward _o_ = (STaskReward)_o1_;
			if (!tasklist.equals(_o_.tasklist)) return false;
			if (complete != _o_.complete) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// The sum of the list's hash and complete, consistent with equals.
		int _h_ = 0;
		_h_ += tasklist.hashCode();
		_h_ += complete;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(tasklist).append(",");
		_sb_.append(complete).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
