/*
 * Carries a client request to block another role by id. process checks that the sender is online
 * and the id is positive, then submits PAddBlackList with both ids. The wire form is a single
 * long, and _validator_ checks it on both marshal and unmarshal.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CAddBlackList extends __CAddBlackList__
{
    public static final int PROTOCOL_TYPE = 4399425;

    public long strangerid;

    protected void process()
    {
        long roleId = Onlines.getInstance().findRoleid(this);
        if (roleId <= 0)
            return;
        // 玩家id错误
        if (strangerid <= 0)
        {
            // The validator lets 0 through unmarshal, so this check is what stops a strangerid of
            // 0 as well as negatives; such requests are only logged.
            FriendsManager.logger.error("CAddBlackList.strangerid is error! strangerid:" + strangerid);
            return;
        }
        // 将strangerid加入黑名单
        new PAddBlackList(roleId, strangerid).submit();
    }

    @Override
    public int getType()
    {
        return 4399425;
    }

    public CAddBlackList()
    {}

    public CAddBlackList(long _strangerid_)
    {
        this.strangerid = _strangerid_;
    }

    public final boolean _validator_()
    {
        boolean _valid_ = true;
        // Rejects only negatives, so marshal throws VerifyError for a negative id while 0 still
        // passes.
        if (strangerid < 0) _valid_ = false;
        return _valid_;
    }

    public OctetsStream marshal(OctetsStream _os_)
    {
        if (!_validator_()) throw new VerifyError("validator failed");
        _os_.marshal(strangerid);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        strangerid = _os_.unmarshal_long();
        if (!_validator_()) throw new VerifyError("validator failed");
        return _os_;
    }

    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof CAddBlackList)
        {
            CAddBlackList _o_ = (CAddBlackList)_o1_;
            if (strangerid != _o_.strangerid) return false;
            return true;
        }
        return false;
    }

    public int hashCode()
    {
        int _h_ = 0;
        // Keeps only the low 32 bits, so ids that differ by a multiple of 2^32 share a hash.
        _h_ += (int)strangerid;
        return _h_;
    }

    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(strangerid).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(CAddBlackList _o_)
    {
        if (_o_ == this) return 0;
        int _c_ = 0;
        { long _r_ = strangerid - _o_.strangerid; if (_r_ != 0) return Long.signum(_r_); }
        return _c_;
    }
}
