/*
 * Encodes a chosen operation as three ints, written and read in the order operationtype, aim,
 * operationid. It also orders operations by those same three fields. _validator_ always passes
 * because no field is constrained. equals and compareTo look at the same fields, so equal
 * operations compare as 0.
 */
package ares.logic.battle;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * An operation chosen for a fighter: its type, its aim and the skill or item id.
 */
public class Operation implements Marshal, Comparable<Operation> {
	public int operationtype;
	public int aim;
	public int operationid;

	public Operation() {
	}

	public Operation(int _operationtype_, int _aim_, int _operationid_) {
		this.operationtype = _operationtype_;
		this.aim = _aim_;
		this.operationid = _operationid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(operationtype);
		_os_.marshal(aim);
		_os_.marshal(operationid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		operationtype = _os_.unmarshal_int();
		aim = _os_.unmarshal_int();
		operationid = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof Operation) {
			Operation _o_ = (Operation) _o1_;
			if (operationtype != _o_.operationtype)
				return false;
			if (aim != _o_.aim)
				return false;
			if (operationid != _o_.operationid)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Sums the three ints, so (1,2,3) and (3,2,1) share hash 6 even though they are not equal.
		// A sum past the int range wraps.
		int _h_ = 0;
		_h_ += operationtype;
		_h_ += aim;
		_h_ += operationid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(operationtype).append(",");
		_sb_.append(aim).append(",");
		_sb_.append(operationid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Compares field by field, operationtype first, then aim, then operationid, by subtraction.
	 * For example, (1,5,9) against (1,3,9) returns 5 - 3 = 2 at the aim step, which places it
	 * after.
	 */
	public int compareTo(Operation _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = operationtype - _o_.operationtype;
		if (0 != _c_)
			return _c_;
		_c_ = aim - _o_.aim;
		if (0 != _c_)
			return _c_;
		_c_ = operationid - _o_.operationid;
		if (0 != _c_)
			return _c_;
		// Reached only when all three differences are zero, so it returns 0.
		return _c_;
	}
}
