/*
 * Server-to-client message that carries one NoLimitShopInfo. UnLimitShopRole.sendAwardList builds
 * and sends it. process is empty, so receiving it does nothing on this side. Both marshal and
 * unmarshal run the validator and throw VerifyError when it fails.
 */
package ares.logic.yuanbao.nolimitshop;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SNoLimitShopPanel extends __SNoLimitShopPanel__ {

	protected void process() {

	}

	public static final int PROTOCOL_TYPE = 4400642;

	@Override
	public int getType() {
		return 4400642;
	}

	public NoLimitShopInfo chargerebateinfo;

	public SNoLimitShopPanel() {
		chargerebateinfo = new NoLimitShopInfo();
	}

	/**
	 * The argument is stored as is. A null here would make the validator, marshal and unmarshal
	 * fail when they dereference it.
	 */
	public SNoLimitShopPanel(NoLimitShopInfo _chargerebateinfo_) {
		chargerebateinfo = _chargerebateinfo_;
	}

	public final boolean _validator_() {
		if (!chargerebateinfo._validator_()) return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		// Validation runs before anything is written, so an invalid payload adds no bytes to the
		// stream.
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(chargerebateinfo);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Decodes into the existing chargerebateinfo object, which the no-argument constructor
		// creates, then checks the decoded content.
		chargerebateinfo.unmarshal(_os_);
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SNoLimitShopPanel) {
			SNoLimitShopPanel _o_ = (SNoLimitShopPanel)_o1_;
			if (!chargerebateinfo.equals(_o_.chargerebateinfo)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += chargerebateinfo.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(chargerebateinfo).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
