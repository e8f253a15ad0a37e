/*
 * Server message that tells a client its new battle-pass VIP level; PBuyBattlePassVip sends it to
 * the role that received the level. It carries a single int, which is written and read as one int,
 * has no validation rule, and triggers nothing on receipt.
 */
package ares.logic.minigame.battlepass;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SBuyBattlePass extends __SBuyBattlePass__ {
	public static final int PROTOCOL_TYPE = 4392776;

	public int battlepassvip;

	protected void process() {
	}

	@Override
	public int getType() {
		return 4392776;
	}

	public SBuyBattlePass() {
	}

	public SBuyBattlePass(int _battlepassvip_) {
		this.battlepassvip = _battlepassvip_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(this.battlepassvip);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.battlepassvip = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SBuyBattlePass) {
			SBuyBattlePass _o_ = (SBuyBattlePass) _o1_;
			if (this.battlepassvip != _o_.battlepassvip)
				return false;
			return true;
		} else
			return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += this.battlepassvip;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.battlepassvip).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SBuyBattlePass _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Orders by the difference in VIP level; for example, levels 3 and 1 compare as 2.
		_c_ = this.battlepassvip - _o_.battlepassvip;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
