/*
 * Server message carrying one xiake's XiaKeInfo, written and read as a single nested value. Both
 * directions run _validator_, which defers wholly to XiaKeInfo. A failed check throws VerifyError,
 * which is an Error rather than a MarshalException. process is empty.
 */
package ares.logic.xiake;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * One xiake's full data.
 */
public class SXiakeInfo extends __SXiakeInfo__ {
	public static final int PROTOCOL_TYPE = 4401081;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * Never null after the no-argument constructor. The other constructor keeps the given object,
	 * and a null there makes marshal, unmarshal, equals and hashCode throw.
	 */
	public XiaKeInfo xiakeinfo;

	public SXiakeInfo() {
		xiakeinfo = new XiaKeInfo();
	}

	public SXiakeInfo(XiaKeInfo _xiakeinfo_) {
		xiakeinfo = _xiakeinfo_;
	}

	public final boolean _validator_() {
		if (!xiakeinfo._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(xiakeinfo);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		xiakeinfo.unmarshal(_os_);
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SXiakeInfo) {
			SXiakeInfo _o_ = (SXiakeInfo)_o1_;
			if (!xiakeinfo.equals(_o_.xiakeinfo)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += xiakeinfo.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(xiakeinfo).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
