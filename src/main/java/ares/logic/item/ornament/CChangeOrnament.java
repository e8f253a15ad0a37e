/*
 * Client request to switch an ornament's status, carried as two ints. process maps the connection
 * to a role, then in a submitted Procedure asks the role's OrnamentRole to apply the change. When
 * the change succeeds and the role is in a team, it pushes updated basic info to the other
 * members.
 */
package ares.logic.item.ornament;

import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CChangeOrnament extends __CChangeOrnament__
{
    public static final int PROTOCOL_TYPE = 4392092;

    /**
     * Ornament to change; status is the requested state, passed to changeOrnament unchanged.
     */
    public int ornamentid;
    public int status;

    @Override
    protected void process()
    {
        final long roleId = Onlines.getInstance().findRoleid(this);
        // A negative id means no online role is bound to this connection, so the request is
        // dropped.
        if (roleId < 0)
        {
            return;
        }

        new Procedure()
        {
            @Override
            protected boolean process() throws Exception
            {
                //这里要获取team  应为展示不同 team会有不一样。
                Team team = TeamManager.selectTeamByRoleId(roleId);
                OrnamentRole ornamentRole = OrnamentRole.getOrnamentRole(roleId, false);
                if (ornamentRole.changeOrnament(ornamentid, status) && team != null)
                    team.updateTeamMemberBasic2Others(roleId);
                return true;
            }
        }.submit();
    }

    @Override
    public int getType()
    {
        // Same value as PROTOCOL_TYPE.
        return 4392092;
    }

    public CChangeOrnament()
    {
    }

    public CChangeOrnament(int _ornamentid_, int _status_)
    {
        this.ornamentid = _ornamentid_;
        this.status = _status_;
    }

    public final boolean _validator_()
    {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_)
    {
        // Fields are written as ornamentid then status; unmarshal must read them in the same
        // order.
        if (!_validator_())
        {
            throw new VerifyError("validator failed");
        }
        _os_.marshal(ornamentid);
        _os_.marshal(status);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        ornamentid = _os_.unmarshal_int();
        status = _os_.unmarshal_int();
        if (!_validator_())
        {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof CChangeOrnament)
        {
            CChangeOrnament _o_ = (CChangeOrnament) _o1_;
            if (ornamentid != _o_.ornamentid) return false;
            if (status != _o_.status) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // Sum of the two fields, which agrees with equals comparing both.
        int _h_ = 0;
        _h_ += ornamentid;
        _h_ += status;
        return _h_;
    }

    @Override
    public String toString()
    {
        // Each field is followed by a comma, so ornamentid 3 and status 1 print as (3,1,).
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(ornamentid).append(",");
        _sb_.append(status).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(CChangeOrnament _o_)
    {
        if (_o_ == this) return 0;
        int _c_ = 0;
        // Orders by ornamentid, then by status, using int differences.
        _c_ = ornamentid - _o_.ornamentid;
        if (0 != _c_) return _c_;
        _c_ = status - _o_.status;
        if (0 != _c_) return _c_;
        return _c_;
    }
}
