/*
 * Carries a column id and a capacity to the client as two ints on an OctetsStream, columnid first.
 * marshal and unmarshal must keep that order, because the stream holds no field names. equals and
 * compareTo look at both fields, and process does nothing.
 */
package ares.logic.pet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The new capacity of a pet column.
 */
public class SRefreshPetColumnCapacity extends __SRefreshPetColumnCapacity__ {
	public static final int PROTOCOL_TYPE = 4392417;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public int columnid;
	public int capacity;

	public SRefreshPetColumnCapacity() {
	}

	public SRefreshPetColumnCapacity(int _columnid_, int _capacity_) {
		columnid = _columnid_;
		capacity = _capacity_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// Swapping these two writes would make the receiver read the capacity as the column id.
		_os_.marshal(columnid);
		_os_.marshal(capacity);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		columnid = _os_.unmarshal_int();
		capacity = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SRefreshPetColumnCapacity) {
			SRefreshPetColumnCapacity _o_ = (SRefreshPetColumnCapacity)_o1_;
			if (columnid != _o_.columnid) return false;
			if (capacity != _o_.capacity) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// The hash adds the two ints, so column 1 with capacity 20 hashes to 21, the same as
		// column 20 with capacity 1; equals still separates them.
		int _h_ = 0;
		_h_ += columnid;
		_h_ += capacity;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(columnid).append(",");
		_sb_.append(capacity).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SRefreshPetColumnCapacity _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders by column first, and by capacity only when the columns match.
		_c_ = columnid - _o_.columnid;
		if (0 != _c_) return _c_;
		_c_ = capacity - _o_.capacity;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
