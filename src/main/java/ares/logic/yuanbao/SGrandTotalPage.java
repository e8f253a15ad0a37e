/*
 * Wraps a single GrandTotalPageBean as a network message with its own type number. marshal,
 * unmarshal, validation, equality, hashing and toString all delegate to that bean, so the message
 * is exactly as valid and as comparable as its contents.
 */
package ares.logic.yuanbao;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SGrandTotalPage extends __SGrandTotalPage__ {
	public final static int PROTOCOL_TYPE = 4400564;

	public GrandTotalPageBean pagebean;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SGrandTotalPage() {
		// Creates an empty bean so that unmarshal, which fills pagebean in place, has an object to
		// read into. Passing null to the other constructor would make marshal, unmarshal, equals
		// and hashCode throw a NullPointerException.
		this.pagebean = new GrandTotalPageBean();
	}

	public SGrandTotalPage(GrandTotalPageBean _pagebean_) {
		this.pagebean = _pagebean_;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(this.pagebean);

		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_)  throws MarshalException {
		this.pagebean.unmarshal(_os_);

		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SGrandTotalPage) {
			SGrandTotalPage _o_ = (SGrandTotalPage) _o1_;
			if (!this.pagebean.equals(_o_.pagebean))
				return false;
			return true;
		}
		return false;
	}

	public final boolean _validator_() {
		if (!this.pagebean._validator_()) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += this.pagebean.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.pagebean).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
