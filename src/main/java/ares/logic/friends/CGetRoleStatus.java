/*
 * Client request carrying a role-type byte and a list of role ids whose status the sender wants,
 * passed on to the sender's FriendRole record. After unmarshal fills the fields, process resolves
 * the sender from the connection, gives up if there is no role or no ids, and otherwise calls
 * getRoleStatus. The wire layout is the type byte, a compact element count, then each id as a
 * long, and marshal and unmarshal must keep that order.
 */
package ares.logic.friends;

import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.LinkedList;

public class CGetRoleStatus extends __CGetRoleStatus__
{
    public static final int PROTOCOL_TYPE = 4399436;

    public byte roletype;
    public LinkedList<Long> roles;

    protected void process()
    {
        // A role id of zero or below means the connection has no role, so nothing is sent.
        final long roleId = Onlines.getInstance().findRoleid(this);
        if(roleId <= 0) return;

        // An empty id list would produce no status data, so the call is skipped.
        if(CommonUtil.isEmpty(roles)) {
            return;
        }

        FriendRole.getFriendRole(roleId, true).getRoleStatus(roles, roletype);
    }

    public int getType() 
    {
        return PROTOCOL_TYPE;
    }

    public CGetRoleStatus()
    {
        // An empty list here lets unmarshal add decoded ids directly.
        roles = new LinkedList<>();
    }

    public CGetRoleStatus(byte _roletype_, LinkedList<Long> _roles_)
    {
        this.roletype = _roletype_;
        // The given list is kept by reference rather than copied.
        this.roles = _roles_;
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
        _os_.marshal(roletype);
        // The count precedes the elements; three ids are written as a count of 3 followed by three
        // longs.
        _os_.compact_uint32(roles.size());
        for (Long _v_ : roles) {
            _os_.marshal(_v_.longValue());
        }
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        roletype = _os_.unmarshal_byte();
        // Ids are added to the existing list contents; the count read first controls how many
        // longs are consumed.
        for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
            long _v_ = _os_.unmarshal_long();
            roles.add(_v_);
        }
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof CGetRoleStatus) {
            CGetRoleStatus _o_ = (CGetRoleStatus) _o1_;
            if (roletype != _o_.roletype) return false;
            if (!roles.equals(_o_.roles)) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        int _h_ = 0;
        // The hash adds the byte and the list hash, covering the same fields as equals.
        _h_ += roletype;
        _h_ += roles.hashCode();
        return _h_;
    }

    @Override
    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(roletype).append(",");
        _sb_.append(roles).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
