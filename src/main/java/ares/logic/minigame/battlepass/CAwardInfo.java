/*
 * Client request to claim a battle-pass award at a given level and stage. process maps the sending
 * link to a role id. For a logged-in role, it submits a Procedure that calls receiveAward on that
 * role's BattlePassRole. The rest encodes the two fields as an int then a byte, and gives value
 * equality, hashing and ordering over them.
 */
package ares.logic.minigame.battlepass;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CAwardInfo extends __CAwardInfo__ {
	public static final int PROTOCOL_TYPE = 4392779;

	public int level;
	public byte stage;

	protected void process() {
		long roleid = Onlines.getInstance().findRoleid(this);
		// A role id of zero or less means no role is online on this link, so the request is
		// dropped silently.
		if (roleid <= 0L)
			return;

		// The claim runs inside a submitted Procedure, and receiveAward's boolean result becomes
		// that Procedure's outcome.
		new Procedure(){

			@Override
			protected boolean process() throws Exception {
				return BattlePassRole.getBattlePassRole(roleid, false).receiveAward(level, stage);
			}
			
		}.submit();
		
	}

	@Override
	public int getType() {
		return 4392779;
	}

	public CAwardInfo() {
	}

	public CAwardInfo(int _level_, byte _stage_) {
		this.level = _level_;
		this.stage = _stage_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// The order must match unmarshal: level as a four-byte int, then stage as a single byte.
		_os_.marshal(this.level);
		_os_.marshal(this.stage);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.level = _os_.unmarshal_int();
		this.stage = _os_.unmarshal_byte();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CAwardInfo) {
			CAwardInfo _o_ = (CAwardInfo) _o1_;
			if (this.level != _o_.level)
				return false;
			if (this.stage != _o_.stage)
				return false;
			return true;
		} else
			return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash is a plain sum, so level 3 stage 2 and level 2 stage 3 both hash to 5.
		_h_ += this.level;
		_h_ += this.stage;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.level).append(",");
		_sb_.append(this.stage).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CAwardInfo _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Orders by level first and by stage only on a tie; for example, (5,1) against (5,3) gives
		// -2.
		_c_ = this.level - _o_.level;
		if (0 != _c_)
			return _c_;
		_c_ = this.stage - _o_.stage;
		if (0 != _c_)
			return _c_;
		return _c_;
	}

}
