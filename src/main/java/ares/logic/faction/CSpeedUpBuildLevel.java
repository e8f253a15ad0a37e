/*
 * Carries a request to speed up a guild building-style upgrade. The message holds one int build
 * id, which marshal writes and unmarshal reads back as the whole body. equals, hashCode, toString
 * and compareTo all work from that id alone.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

// 加速公会建设样式升级, 传入的建设id
public class CSpeedUpBuildLevel extends __CSpeedUpBuildLevel__ {
	/**
	 * Type code returned by getType to identify this message on receipt.
	 */
	public static final int PROTOCOL_TYPE = 4400035;
	public int buildid;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CSpeedUpBuildLevel() {
	}

	public CSpeedUpBuildLevel(int _buildid_) {
		this.buildid = _buildid_;
	}

	/**
	 * This always returns true, so the VerifyError branches in marshal and unmarshal are never
	 * taken for this message.
	 */
	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(this.buildid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_)
			throws MarshalException {
		this.buildid = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CSpeedUpBuildLevel) {
			CSpeedUpBuildLevel _o_ = (CSpeedUpBuildLevel) _o1_;
			if (this.buildid != _o_.buildid)
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// An int id adds in without narrowing, so the hash equals the build id itself.
		_h_ += this.buildid;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.buildid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CSpeedUpBuildLevel _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Ordering uses the raw difference: build 8 against 12 gives -4, so 8 sorts first.
		_c_ = this.buildid - _o_.buildid;
		if (0 != _c_)
			return _c_;
		return _c_;
	}

}
