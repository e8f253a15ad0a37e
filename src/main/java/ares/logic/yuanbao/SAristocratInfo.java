/*
 * Carries an int exp and an Integer-to-Integer map of awards as a protocol message identified by
 * PROTOCOL_TYPE; marshal and unmarshal convert it to and from an OctetsStream, and equals,
 * hashCode and toString cover both fields.
 */
package ares.logic.yuanbao;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class SAristocratInfo extends __SAristocratInfo__
{
	public final static int PROTOCOL_TYPE = 4400577;
	protected void process() {}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public int exp;

	public HashMap<Integer,Integer> awards;

	public SAristocratInfo() {
		awards = new HashMap<Integer,Integer>();
	}

	public SAristocratInfo(int _exp_, HashMap<Integer,Integer> _awards_) {
		this.exp = _exp_;
		this.awards = _awards_;
	}

	public final boolean _validator_() {
		boolean _success_ = true;
		return _success_;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// Wire layout is exp as an int, the map size as a compact uint32, then each key and value
		// as ints; exp 3 with awards {7=1} writes 3, 1, 7, 1. Entries go out in the HashMap's
		// iteration order.
		_os_.marshal(exp);
		_os_.compact_uint32(awards.size());
		for (Map.Entry<Integer,Integer> _e_ : awards.entrySet()) {
			_os_.marshal(_e_.getKey());
			_os_.marshal(_e_.getValue());
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		exp = _os_.unmarshal_int();
		// Entries are added to the existing map without clearing it first, and a repeated key
		// keeps the last value read.
		for (int size = _os_.uncompact_uint32(); size > 0; --size) {
			int _k_ = _os_.unmarshal_int();
			int _v_ = _os_.unmarshal_int();
			awards.put(_k_, _v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SAristocratInfo) {
			SAristocratInfo _o_ = (SAristocratInfo)_o1_;
			if (exp != _o_.exp) return false;
			if (!awards.equals(_o_.awards)) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += exp;
		_h_ += awards.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(exp).append(",");
		_sb_.append(awards).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

};
