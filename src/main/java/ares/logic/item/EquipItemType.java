/*
 * An empty Marshal bean: with no fields, marshal and unmarshal neither write nor read, any two
 * instances are equal, hashCode is 0 and toString yields "()".
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Bean of the equip item types, exported to the client scripts through LuaBeanImport. It has no
 * fields, so marshal and unmarshal leave the stream untouched.
 */
public class EquipItemType implements Marshal {

	public EquipItemType() {
	}

	/**
	 * Nothing to check, so it is always true.
	 */
	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		// Because instanceof is used, a subclass instance also counts as equal.
		if (_o1_ instanceof EquipItemType) {
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(")");
		return _sb_.toString();
	}

}
