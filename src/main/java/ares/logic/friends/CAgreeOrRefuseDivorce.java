/*
 * Carries a role's answer to a divorce request. When selected equals AGREE, process submits
 * PApplyDivorce for the sender with argument 1; anything else counts as a refusal that notifies
 * the sender's team leader. One int is the whole wire form, and the validator never rejects it.
 */
package ares.logic.friends;

import ares.logic.friends.marry.PApplyDivorce;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CAgreeOrRefuseDivorce extends __CAgreeOrRefuseDivorce__
{
    public static final int PROTOCOL_TYPE = 4399472;

    public static final int AGREE = 1;
    public static final int REFUSE = 2;

    public int selected;

    protected void process()
    {
        long roleid = Onlines.getInstance().findRoleid(this);
        // Any value other than AGREE takes the refusal branch, not just REFUSE.
        if (this.selected == AGREE)
        {
            new PApplyDivorce(roleid,1).submit();
        }
        else
        {
        		//拒绝
        		Team team = TeamManager.selectTeamByRoleId(roleid);
        		// Refusing has no effect for a sender with no team; with a team, notice 161993
        		// goes to the leader rather than to the sender.
        		if(null != team)
        		{
        			Message.sendMsgNotify(team.getTeamLeaderId(), 161993, null);
        		}
        }
    }


    @Override
    public int getType()
    {
        return 4399472;
    }

    public CAgreeOrRefuseDivorce()
    {}

    public CAgreeOrRefuseDivorce(int _selected_)
    {
        this.selected = _selected_;
    }

    public final boolean _validator_()
    {
        boolean _valid_ = true;
        return _valid_;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_)
    {
        if (!_validator_()) throw new VerifyError("validator failed");
        _os_.marshal(selected);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        // Reads the int back in the order marshal wrote it; the validator always passes, so any
        // value is accepted here.
        selected = _os_.unmarshal_int();
        if (!_validator_()) throw new VerifyError("validator failed");
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof CAgreeOrRefuseDivorce)
        {
            CAgreeOrRefuseDivorce _o_ = (CAgreeOrRefuseDivorce)_o1_;
            if (selected != _o_.selected) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        int _h_ = 0;
        _h_ += selected;
        return _h_;
    }

    @Override
    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(selected).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(CAgreeOrRefuseDivorce _o_)
    {
        if (_o_ == this) return 0;
        int _c_ = 0;
        // The difference of selected gives the order, e.g. 2 against 1 gives 1.
        _c_ = selected - _o_.selected;
        if (0 != _c_) return _c_;
        return _c_;
    }
}
