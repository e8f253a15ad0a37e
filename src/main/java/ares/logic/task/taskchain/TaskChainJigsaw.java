/*
 * Wire form of a jigsaw task-chain step: the shared chain data in commoninfo, followed by the list
 * order. marshal writes the two in that sequence and unmarshal reads them back in the same
 * sequence. Both run _validator_, which passes exactly when commoninfo's own validator passes, and
 * throw VerifyError otherwise. marshal checks before writing anything, and unmarshal checks only
 * after both fields are read.
 */
package ares.logic.task.taskchain;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class TaskChainJigsaw implements Marshal, Comparable<TaskChainJigsaw> {
	public TaskChainCommon commoninfo;
	/**
	 * Kept in list order; on the wire its size goes first, so an empty list is just a count of 0.
	 */
	public java.util.ArrayList<Integer> order;

	public TaskChainJigsaw() {
		this.commoninfo = new TaskChainCommon();
		this.order = new java.util.ArrayList<>();
	}

	public TaskChainJigsaw(TaskChainCommon _commoninfo_, java.util.ArrayList<Integer> _order_) {
		this.commoninfo = _commoninfo_;
		this.order = _order_;
	}

	public final boolean _validator_() {
		if (!this.commoninfo._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(this.commoninfo);
		// The size goes out as a compact unsigned 32-bit value so the reader knows how many ints
		// follow; a list of three writes the count 3 and then three ints.
		_os_.compact_uint32(this.order.size());
		for (Integer _v_ : this.order)
			_os_.marshal(_v_);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.commoninfo.unmarshal(_os_);
		// Reads the count first, then that many ints, appending each to order in turn; a count of
		// 0 skips the loop entirely.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _v_ = _os_.unmarshal_int();
			this.order.add(_v_);
		}
		// The check runs only after every field has been read, so VerifyError comes after the
		// stream has already been consumed for this record.
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof TaskChainJigsaw) {
			TaskChainJigsaw _o_ = (TaskChainJigsaw) _o1_;
			if (!this.commoninfo.equals(_o_.commoninfo)) return false;
			if (!this.order.equals(_o_.order)) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += this.commoninfo.hashCode();
		_h_ += this.order.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.commoninfo).append(",");
		_sb_.append(this.order).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(TaskChainJigsaw _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = commoninfo.compareTo(_o_.commoninfo);
		if (0 != _c_) return _c_;
		return _c_;
	}
}
