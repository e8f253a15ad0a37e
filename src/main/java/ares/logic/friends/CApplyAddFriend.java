/*
 * Handles a request to add another role as a friend. The sender is resolved from its session and
 * the target id is checked against stored role properties. A follow-friend procedure is then
 * submitted and the request is recorded through the message logger. The validator rejects any
 * negative friendid, so a negative id throws VerifyError both when marshalling and right after
 * unmarshalling.
 */
package ares.logic.friends;

import ares.logic.msg.checker.MsgInfo;
import ares.logic.msg.checker.MsgLogger;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xtable.Properties;

public class CApplyAddFriend extends __CApplyAddFriend__
{
	public final static int PROTOCOL_TYPE = 0x0043213C;
	
	public long friendid;
	@Override
	protected void process(){
		long roleId = Onlines.getInstance().findRoleid(this);
		// A non-positive id means the session has no logged-in role, so the request is dropped
		// silently.
		if(roleId<=0) return;
		
		// A missing level entry for the target is treated as an unknown role: an error is logged
		// and nothing is submitted.
		if(Properties.selectLevel(this.friendid) == null){
			FriendsManager.logger.error("CApplyAddFriend.friendid is error! friendid:"+this.friendid);
			return;
		}	
		new PFollowFriend(roleId, this.friendid).submit();
		// The log entry is written right after submit returns, with the sender, the target, a
		// readable arrow text and the tag value 15.
		MsgLogger.getInstance().log(new MsgInfo(
				null, 
				roleId, 
				this.friendid, 
				"CApplyAddFriend: "+ roleId +"==>" + this.friendid, 
				15));
	}
	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}
	
    public CApplyAddFriend()
    {
    }
    
    public CApplyAddFriend(long _friendid_ )
    {
        this.friendid = _friendid_;
    }
    
    public final boolean _validator_()
    {
        if (friendid < 0) return false;
        return true;
    }
    
    public OctetsStream marshal(OctetsStream _os_)
    {
        if (!_validator_())
            throw new VerifyError("validator failed");
        
        _os_.marshal(this.friendid);
        return _os_;
    }
    
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        this.friendid = _os_.unmarshal_long();
        
        if (!_validator_())
            throw new VerifyError("validator failed");
            
        return _os_;
    }
    
    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof CApplyAddFriend)
        {
            CApplyAddFriend _o_ = (CApplyAddFriend)_o1_;
            if (this.friendid != _o_.friendid) return false;
            return true;
        }
        return false;
    }
    
    public int hashCode()
    {
        int _h_ = 0;
        // The cast keeps only the low 32 bits, e.g. friendid 4294967297 hashes to 1.
        _h_ += (int)this.friendid;
        return _h_;
    }
    
    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.friendid).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
    
    public int compareTo(CApplyAddFriend _o_)
    {
        if (_o_ == this) return 0;
        int _c_ = 0;
        // Long.signum reduces the difference to -1, 0 or 1.
        _c_ = Long.signum(this.friendid - _o_.friendid);
        if (0 != _c_) return _c_;
        return _c_;
    }
    
}
