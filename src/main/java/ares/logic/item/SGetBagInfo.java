/*
 * A message with a bag id and a Bag. marshal writes the id and then the bag, and unmarshal reads
 * them back in that order. Validation, equality and hashing hand the bag part to the Bag itself.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The whole content of one bag, sent after the bag was arranged.
 */
public class SGetBagInfo extends __SGetBagInfo__ {
	public static final int PROTOCOL_TYPE = 4391916;

	protected void process() {
		// protocol handle
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public int bagid;
	public ares.logic.Bag baginfo;

	public SGetBagInfo() {
		// Starts with an empty Bag because unmarshal reads into the existing baginfo rather than
		// building a new one; the two-argument constructor likewise needs a non-null bag.
		baginfo = new ares.logic.Bag();
	}

	public SGetBagInfo(int _bagid_, ares.logic.Bag _baginfo_) {
		bagid = _bagid_;
		baginfo = _baginfo_;
	}

	public final boolean _validator_() {
		// Unlike the messages without fields, this check can fail when the Bag's own check fails,
		// and marshal and unmarshal then throw VerifyError.
		if (!baginfo._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(bagid);
		_os_.marshal(baginfo);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		bagid = _os_.unmarshal_int();
		baginfo.unmarshal(_os_);
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SGetBagInfo) {
			SGetBagInfo _o_ = (SGetBagInfo)_o1_;
			if (bagid != _o_.bagid) return false;
			if (!baginfo.equals(_o_.baginfo)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += bagid;
		_h_ += baginfo.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(bagid).append(",");
		_sb_.append(baginfo).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
