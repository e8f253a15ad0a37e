/*
 * Client request to claim the level reward for one target level, carried as a single int under
 * type code 4401665. On receipt, process resolves the sender's role id and submits a transaction.
 * That transaction loads the role's reward record for writing and attempts the claim, and it
 * returns the claim's result as its own.
 */
package ares.logic.activity.levelreward;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CGetLevelReward extends __CGetLevelReward__ {
	public final static int PROTOCOL_TYPE = 4401665;

	public CGetLevelReward() {
	}
	
	public CGetLevelReward(int _targetlevel_) {
		this.targetlevel = _targetlevel_;
	}

	/**
	 * Any target level passes here; it is checked against the level config inside
	 * LevelRewardRole.getLevelReward.
	 */
	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(targetlevel);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		targetlevel = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	public int getType() {
		return PROTOCOL_TYPE;
	}

	
	public boolean equals(Object _o1_) {
		if (_o1_ == this)	{
			return true;
		}
		if (_o1_ instanceof CGetLevelReward) {
			CGetLevelReward _o_ = (CGetLevelReward)_o1_;
			if (targetlevel != _o_.targetlevel)	return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += targetlevel;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(targetlevel).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	

	/**
	 * Orders by target level alone; for example, 10 sorts before 20.
	 */
	public int compareTo(CGetLevelReward _o_) {
		if (_o_ == this)	{
			return 0;
		}

		int _c_ = 0;
		_c_ = targetlevel - _o_.targetlevel;
		if (0 != _c_)	{
			return _c_;
		}

		return _c_;
	}
	public int 	targetlevel;
	
	protected void process() {
		// A negative role id stops handling before any transaction is submitted.
		long roleId = Onlines.getInstance().findRoleid(this);
		if (roleId < 0) {
			return;
		}

		new Procedure() {

			@Override
			protected boolean process() throws Exception {
				// Loaded with readOnly false, so a missing record is created and inserted inside
				// this transaction.
				LevelRewardRole levelRole = LevelRewardRole.getInstance(roleId, false);
				return levelRole.getLevelReward(targetlevel);
			}

		}.submit();
	}
}
