/*
 * Network message carrying one member's choice in an instance-zone vote: the voting role id and an
 * agree flag. marshal and unmarshal write and read voterole then isagree in that order, so both
 * ends must keep that order. The validator always passes, and process does nothing on receipt.
 */
package ares.logic.instancezone;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SChoiceToEnter extends __SChoiceToEnter__ {
	public static final int PROTOCOL_TYPE = 4398721;

	protected void process() {
	}

	public SChoiceToEnter() {
	}

	public int getType() {
		return PROTOCOL_TYPE;
	}

	public long voterole;   // 投票角色id
	public byte isagree;    // 选择1:同意, 0:拒绝

	public SChoiceToEnter(long _voterole_, byte _isagree_) {
		this.voterole = _voterole_;
		this.isagree = _isagree_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(this.voterole);
		_os_.marshal(this.isagree);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.voterole = _os_.unmarshal_long();
		this.isagree = _os_.unmarshal_byte();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
			
		if (_o1_ instanceof SChoiceToEnter) {
			SChoiceToEnter _o_ = (SChoiceToEnter) _o1_;
			if (this.voterole != _o_.voterole)
				return false;
			if (this.isagree != _o_.isagree)
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// Adds the low 32 bits of voterole to isagree, so different messages can share a hash.
		_h_ += (int) this.voterole;
		_h_ += this.isagree;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.voterole).append(",");
		_sb_.append(this.isagree).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SChoiceToEnter _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Orders first by the sign of the voterole difference, then by isagree, e.g. 1 against 0
		// gives 1.
		_c_ = Long.signum( (long)this.voterole - _o_.voterole);
		if (0 != _c_)
			return _c_;
		_c_ = (int)this.isagree - _o_.isagree;
		if (0 != _c_)
			return _c_;
		return _c_;
	}

}
