/*
 * Handles a player's answer to a marriage request. An agree answer starts the agree-marriage
 * procedure for the sender, and any other answer sends a notice to the sender's team leader
 * instead. The two int fields are written and read in the same order, selected then marrytype. The
 * validator accepts every value, so the VerifyError branches in marshal and unmarshal are never
 * reached.
 */
package ares.logic.friends;

import ares.logic.friends.marry.PAgreeMarry;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CAgreeOrRefuseMarry extends __CAgreeOrRefuseMarry__
{
	public final static int PROTOCOL_TYPE = 0x00432168;
	
	public final static int AGREE = 1;
	public final static int REFUSE = 2;
	public int selected;
	public int marrytype;
	@Override
	protected void process(){
		// The role id comes from the online session that delivered this message, and it is not
		// checked for zero or a negative value here.
		final long roleid = Onlines.getInstance().findRoleid(this);
		// Only the value 1 counts as agreement; REFUSE and any unlisted value such as 0 or 3 take
		// the else branch.
		if(this.selected == AGREE) {
			new PAgreeMarry(roleid, this.marrytype).submit();
		} else {
			// When the sender has no team, the refusal sends nothing.
			Team team = TeamManager.selectTeamByRoleId(roleid);
			if (null != team) {
				// The notice goes to the team leader by message id, with no arguments.
				Message.sendMsgNotify(team.getTeamLeaderId(), 161992, null);
			}
		}
	}
	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}
	
    public CAgreeOrRefuseMarry()
    {
    }
    
    public CAgreeOrRefuseMarry(int _selected_, int _marrytype_ )
    {
        this.selected = _selected_;
        this.marrytype = _marrytype_;
    }
    
    public final boolean _validator_()
    {
        return true;
    }
    
    public OctetsStream marshal(OctetsStream _os_)
    {
        if (!_validator_())
            throw new VerifyError("validator failed");
        
        _os_.marshal(this.selected);
        _os_.marshal(this.marrytype);
        return _os_;
    }
    
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        this.selected = _os_.unmarshal_int();
        this.marrytype = _os_.unmarshal_int();
        
        if (!_validator_())
            throw new VerifyError("validator failed");
            
        return _os_;
    }
    
    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof CAgreeOrRefuseMarry)
        {
            CAgreeOrRefuseMarry _o_ = (CAgreeOrRefuseMarry)_o1_;
            if (this.selected != _o_.selected) return false;
            if (this.marrytype != _o_.marrytype) return false;
            return true;
        }
        return false;
    }
    
    /**
     * Sums the fields, so (1,2) and (2,1) share hash 3 while equals still tells them apart.
     */
    public int hashCode()
    {
        int _h_ = 0;
        _h_ += this.selected;
        _h_ += this.marrytype;
        return _h_;
    }
    
    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.selected).append(",");
        _sb_.append(this.marrytype).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
    
    /**
     * Orders by selected first and uses marrytype only to break a tie, e.g. (1,2) against (1,1)
     * gives 1.
     */
    public int compareTo(CAgreeOrRefuseMarry _o_)
    {
        if (_o_ == this) return 0;
        int _c_ = 0;
        _c_ = this.selected - _o_.selected;
        if (0 != _c_) return _c_;
        _c_ = this.marrytype - _o_.marrytype;
        if (0 != _c_) return _c_;
        return _c_;
    }
    
}
