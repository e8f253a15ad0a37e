/*
 * Protocol message of type 4397629 carrying a list of Acupoints. Marshal checks each element, then
 * writes the count as a compact uint32 followed by each element. Unmarshal reads them back in the
 * same order and checks again. process has no handling in this class.
 */
package ares.logic.skill;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SAcupointList extends __SAcupointList__ {
	/**
	 * Must match what getType returns.
	 */
	public static final int PROTOCOL_TYPE = 4397629;

	protected void process() {
		// protocol handle
	}

	public int getType() {
		return 4397629;
	}

	public LinkedList<Acupoints> acupoints;

	public SAcupointList() {
	this.acupoints = new LinkedList<Acupoints>();
	}

	public SAcupointList(LinkedList<Acupoints> _acupoints_) {
		this.acupoints = _acupoints_;
	}

	/**
	 * The list fails if any element's own validator fails; an empty list passes.
	 */
	public final boolean _validator_() {
		for (Acupoints _v_ : acupoints)
			if (!_v_._validator_())
				return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		{
			// The count is written before the elements, and unmarshal reads it first to know how
			// many to read.
			_os_.compact_uint32(acupoints.size());
			for (Acupoints _v_ : acupoints)
				_os_.marshal(_v_);
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		{
			// Read elements are appended to the existing list, so an instance that already holds
			// entries keeps them.
			int _size_ = _os_.uncompact_uint32();
			for(; _size_ > 0; --_size_) {
				Acupoints _v_ = new Acupoints();
				_v_.unmarshal(_os_);
				acupoints.add(_v_);
			}
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

/**
 * Equal when the two lists hold equal elements in the same order.
 */
public boolean equals(Object _o1_) {
	if (_o1_ == this) return true;
	if (_o1_ instanceof SAcupointList) {
		SAcupointList _o_ = (SAcupointList) _o1_;
		if (!acupoints.equals(_o_.acupoints)) return false;
		return true;
	}
	return false;
}

public int hashCode() {
	int _h_ = 0;
	_h_ += acupoints.hashCode();
	return _h_;
}

public String toString() {
	StringBuilder _sb_ = new StringBuilder();
	_sb_.append("(");
	_sb_.append(acupoints).append(",");
	_sb_.append(")");
	return _sb_.toString();
}

}
