/*
 * A server message of type 4399527 that carries a list of RoleIdName entries. Its process method
 * does nothing. Encoding and decoding both run the element validators and throw VerifyError if any
 * entry fails.
 */
package ares.logic.friends.shitu;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SBreakInfoPanel extends __SBreakInfoPanel__ {
	
	public static final int PROTOCOL_TYPE = 4399527;
	public LinkedList<RoleIdName> relations;
	
	@Override
	protected void process() {
	}

	@Override
	public int getType() {
		return 4399527;
	}

	public SBreakInfoPanel() {
		relations = new LinkedList<RoleIdName>();
	}
	
	public SBreakInfoPanel(LinkedList<RoleIdName> _relations_) {
	  relations = _relations_;
	}
	
	/**
	 * Valid only if every entry's own _validator_ passes; an empty list is valid.
	 */
	public final boolean _validator_() {
		for (RoleIdName _v_ : relations)
			if (!_v_._validator_()) return false;
		return true;
	}
	
	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		// The wire form is a compact count followed by each entry in list order.
		_os_.compact_uint32(relations.size());
		for (RoleIdName _v_ : relations) {
		  _os_.marshal(_v_);
		}
		return _os_;
	}
	
	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Decoded entries are appended to whatever relations already holds, and validation runs
		// after all are read.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			RoleIdName _v_ = new RoleIdName();
			_v_.unmarshal(_os_);
			relations.add(_v_);
		}
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}
	
	/**
	 * Equality and hashCode both depend only on relations, so they stay consistent with each
	 * other.
	 */
	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SBreakInfoPanel) {
			SBreakInfoPanel _o_ = (SBreakInfoPanel)_o1_;
			if (!relations.equals(_o_.relations)) return false;
			return true;
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += relations.hashCode();
		return _h_;
	}
	
	@Override
	public String toString() {
		// The list is printed inside parentheses, followed by a trailing comma.
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(relations).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	
	
}
