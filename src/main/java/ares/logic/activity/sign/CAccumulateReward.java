/*
 * Handles a client request to claim a cumulative sign-in reward identified by rewardid. process
 * finds the sender's role, then submits a Procedure that loads the role's sign data for writing.
 * SignRole.getAccumulateReward checks and grants the reward, and the reply is an SAccumulateReward
 * carrying 1 on success or 0 on refusal. The other methods write and read the single int field and
 * base equality, hashing and ordering on it.
 */
package ares.logic.activity.sign;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CAccumulateReward extends __CAccumulateReward__ {
	
	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		// A negative id means no role is bound to this connection, so nothing is processed and no
		// reply is sent.
		if (roleid < 0) {
			return ;
		}
		
		new Procedure() {
			
			@Override
			protected boolean process() throws Exception {
				// Passing false loads the stored row for update and inserts a fresh one if the
				// role has none.
				SignRole role = SignRole.getInstance(roleid,false);
				boolean con = role.getAccumulateReward(CAccumulateReward.this.rewardid);
				if(con){
					psend(roleid, new SAccumulateReward(CAccumulateReward.this.rewardid,1));
					return true;
				}
				psend(roleid, new SAccumulateReward(CAccumulateReward.this.rewardid,0));
				// The refusal reply is handed to psend before the Procedure reports false.
				return false;
			}
		}.submit();
		
	}

	public static final int PROTOCOL_TYPE = 4401617;

	public int getType() {
		return 4401617;
	}

	public int rewardid;

	public CAccumulateReward() {
	}

	public CAccumulateReward(int _rewardid_) {
		this.rewardid = _rewardid_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(rewardid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		rewardid = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CAccumulateReward) {
			CAccumulateReward _o_ = (CAccumulateReward)_o1_;
			if (rewardid != _o_.rewardid) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += rewardid;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(rewardid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CAccumulateReward _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = rewardid - _o_.rewardid;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
