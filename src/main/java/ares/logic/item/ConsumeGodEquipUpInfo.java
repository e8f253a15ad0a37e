/*
 * Marshal-serializable value of an int experience gain and a float bonus. marshal writes addexp
 * then bonus to an OctetsStream, and unmarshal reads them back in that same order. The two methods
 * must change together, or the fields read back will shift.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class ConsumeGodEquipUpInfo implements Marshal {
	public int addexp;	
	public float bonus;	
	
	public ConsumeGodEquipUpInfo() {		
	}
	
	public ConsumeGodEquipUpInfo(int _addexp_, float _bonus_) {
		this.addexp = _addexp_;
		this.bonus = _bonus_;
	}
	
	/**
	 * Always returns true, so no range is enforced on either field.
	 */
	public final boolean _validator_() {		
		return true;
	}
	
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(addexp);
		_os_.marshal(bonus);
		return _os_;
	}
	
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		addexp = _os_.unmarshal_int();
		bonus = _os_.unmarshal_float();
		return _os_;
	}
	
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof ConsumeGodEquipUpInfo) {
			ConsumeGodEquipUpInfo _o_ = (ConsumeGodEquipUpInfo)_o1_;
			if (addexp != _o_.addexp) return false;
			if (bonus != _o_.bonus) return false;
			return true;
		}
		return false;
	}
	
	/**
	 * Sums addexp and the float's bit pattern; for example, addexp 10 with bonus 0.0f gives 10.
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += addexp;
		_h_ += Float.floatToIntBits(bonus);
		return _h_;
	}
	
	/**
	 * Produces text of the form "(addexp,bonus,)", for example "(10,1.5,)", with a comma after
	 * each field.
	 */
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(addexp).append(",");
		_sb_.append(bonus).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
