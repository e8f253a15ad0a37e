/*
 * Wraps one HistoryChargeRebateInfo as a network message with its own type number. Serialization,
 * validation, equality, hashing and toString each delegate to that object. marshal validates
 * before writing and unmarshal validates after reading, and each throws VerifyError if the wrapped
 * info fails.
 */
package ares.logic.yuanbao;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SHistoryChargeRebatePanel extends __SHistoryChargeRebatePanel__ {
	public final static int PROTOCOL_TYPE = 4400574;

	public HistoryChargeRebateInfo chargerebateinfo;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SHistoryChargeRebatePanel() {
		// Supplies an empty info object for unmarshal to fill in place. With a null argument to
		// the other constructor, marshal, unmarshal, equals and hashCode would throw a
		// NullPointerException.
		this.chargerebateinfo = new HistoryChargeRebateInfo();
	}

	public SHistoryChargeRebatePanel(HistoryChargeRebateInfo _chargerebateinfo_) {
		this.chargerebateinfo = _chargerebateinfo_;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
				throw new VerifyError("validator failed");

		_os_.marshal(this.chargerebateinfo);

		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_)  throws MarshalException {
		this.chargerebateinfo.unmarshal(_os_);

		if (!_validator_())
				throw new VerifyError("validator failed");

		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SHistoryChargeRebatePanel) {
			SHistoryChargeRebatePanel _o_ = (SHistoryChargeRebatePanel) _o1_;
			if (!this.chargerebateinfo.equals(_o_.chargerebateinfo))
				return false;
			return true;
		}
		return false;
	}

	public final boolean _validator_() {
		if (!this.chargerebateinfo._validator_()) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += this.chargerebateinfo.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Produces the wrapped info's text in parentheses followed by a trailing comma, in the
		// form "(x,)".
		_sb_.append(this.chargerebateinfo).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
