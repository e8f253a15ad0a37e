/*
 * Handles a client request to claim the retention-activity reward for one stage. process maps the
 * sending connection to a role, then submits a transaction that loads that role's record for
 * writing and calls takeAward with openid. The other members only encode, decode, compare and
 * print that single int.
 */
package ares.logic.activity.retain;

import ares.logic.team.TeamManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CRetainActivityReward extends __CRetainActivityReward__ {
	public static final int PROTOCOL_TYPE =  4401865;
	
	/**
	 * The stage id the client claims. takeAward succeeds only when it equals the stored current
	 * stage, which is STATE_ZUOQI, STATE_PET or STATE_XIAKE.
	 */
	public int openid;

    @Override
    protected void process()
    {
      // protocol handle
    	final long roleId = Onlines.getInstance().findRoleid(this);
    	// A non-positive id means the connection has no online role, so the request is dropped
    	// without starting a transaction.
    	if(roleId <= 0) {
    		return;
    	}
    	
    	// The work runs in a submitted procedure, so it finishes after process returns, and
    	// takeAward's boolean becomes the procedure's result.
    	new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// locked
				TeamManager.getTeamByRoleId(roleId);
				
				// get instance
				RetainActivityRole retainActivityRole = RetainActivityRole.getRetainActivityRole(roleId, false);
				
				// take award
				return retainActivityRole.takeAward(openid);
			}
		}.submit();
    }

    @Override
    public int getType()
    {
        return 4401865;
    }

    public CRetainActivityReward()
    {
    }

    public CRetainActivityReward(int _openid_)
    {
        this.openid = _openid_;
    }

    public final boolean _validator_()
    {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_)
    {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        // The wire form is a single int, which unmarshal reads back with unmarshal_int.
        _os_.marshal(openid);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        openid = _os_.unmarshal_int();
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof CRetainActivityReward) {
            CRetainActivityReward _o_ = (CRetainActivityReward)_o1_;
            if (openid != _o_.openid) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        int _h_ = 0;
        _h_ += openid;
        return _h_;
    }

    @Override
    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(openid).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(CRetainActivityReward _o_)
    {
        if (_o_ == this) return 0;
        int _c_ = 0;
        _c_ = openid - _o_.openid;
        if (0 != _c_) return _c_;
        return _c_;
    }
}
