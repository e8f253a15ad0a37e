/*
 * Handles a client request to open an experience box, identified by an int index. process maps the
 * connection to a role id and drops the request when none is found. Otherwise it submits an xdb
 * Procedure that calls SoulWheelRole.openExpBox and returns that call's boolean as the procedure's
 * result. The only payload is the index, which marshal and unmarshal write and read as a single
 * int. The validator always passes, so the VerifyError branches are never taken.
 */
package ares.logic.yuanbao.soulwheel;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class COpenExpBox extends __COpenExpBox__
{
    /**
     * Numeric message id; getType returns the same literal, so the two values must be changed
     * together.
     */
    public static final int PROTOCOL_TYPE = 4400594;

    public int index;

    @Override
    protected void process()
    {
        // A result of zero or below means no online role is bound to the sending connection, and
        // the request is ignored.
        final long roleId = Onlines.getInstance().findRoleid(this);

        if (roleId <= 0)
        {
            return;
        }

        // The work runs in a submitted Procedure rather than inline, so the role data is read and
        // changed inside one transaction.
        new Procedure() {
            @Override
            protected boolean process() throws Exception
            {
                // Fetches the role with false for the flag, while the view request passes true.
                // The boolean from openExpBox becomes the procedure's outcome.
                return SoulWheelRole.getSoulWheelRole(roleId, false).openExpBox(index);
            }
        }.submit();

    }

    @Override
    public int getType()
    {
        return 4400594;
    }

    public COpenExpBox()
    {
    }

    public COpenExpBox(int _index_)
    {
        index = _index_;
    }

    public final boolean _validator_()
    {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_)
    {
        if (!_validator_())
        {
            throw new VerifyError("validator failed");
        }

        _os_.marshal(index);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        index = _os_.unmarshal_int();
        if (!_validator_())
        {
            throw new VerifyError("validator failed");
        }

        return _os_;
    }

    @Override
    public boolean equals(Object _o1_)
    {
        if (_o1_ == this)
        {
            return true;
        } else if (_o1_ instanceof COpenExpBox)
        {
            COpenExpBox _o_ = (COpenExpBox) _o1_;
            if (index != _o_.index)
            {
                return false;
            }

            return true;
        } else
        {
            return false;
        }
    }

    @Override
    public int hashCode()
    {
        int _h_ = 0;
        // The hash is the index itself, so equal indices give equal hashes, as equals requires.
        _h_ += index;
        return _h_;
    }

    @Override
    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(index).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(COpenExpBox _o_)
    {
        if (_o_ == this)
        {
            return 0;
        }

        int _c_ = 0;
        // Ordering is by index alone. For example, 3 against 5 gives -2, so index 3 sorts first.
        _c_ = index - _o_.index;
        if (0 != _c_)
        {
            return _c_;
        }

        return _c_;
    }

}
