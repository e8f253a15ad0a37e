/*
 * Client request to claim an illustration award for one series id, sent as a single int. process
 * maps the connection to a role. If the role is online, it passes the role id and series id to
 * PStarMonsterIllAward and submits it, so every claim check and write happens there rather than in
 * this protocol object.
 */
package ares.logic.activity.starmonster;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * @Description: 领取魔神图鉴奖励
 **/
public class CStarMonsterIllAward extends __CStarMonsterIllAward__
{
    public static final int PROTOCOL_TYPE = 4402207;

    public int seriesid;

    @Override
    protected void process()
    {
        // A negative id means the sender has no online role, so no claim procedure is created.
        long roleId = Onlines.getInstance().findRoleid(this);
        if (roleId < 0)
        {
            return;
        }
        new PStarMonsterIllAward(roleId, seriesid).submit();
    }

    @Override
    public int getType()
    {
        return 4402207;
    }

    public CStarMonsterIllAward()
    {
    }

    public CStarMonsterIllAward(int _seriesid_)
    {
        seriesid = _seriesid_;
    }

    /**
     * Always true, so marshal and unmarshal never throw VerifyError.
     */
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
        // Only seriesid is written, as one int, and unmarshal reads it back the same way.
        _os_.marshal(seriesid);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        seriesid = _os_.unmarshal_int();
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
        }
        if (_o1_ instanceof CStarMonsterIllAward)
        {
            CStarMonsterIllAward _o_ = (CStarMonsterIllAward) _o1_;
            if (seriesid != _o_.seriesid)
            {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // The hash equals seriesid; for example, series 4 hashes to 4.
        int _h_ = 0;
        _h_ += seriesid;
        return _h_;
    }

    @Override
    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        // The output looks like "(4,)".
        _sb_.append(seriesid).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(CStarMonsterIllAward _o_)
    {
        if (_o_ == this)
        {
            return 0;
        }
        int _c_ = 0;
        // Returns the plain difference; for example, 10 against 6 gives 4.
        _c_ = seriesid - _o_.seriesid;
        if (0 != _c_)
        {
            return _c_;
        }
        return _c_;
    }
}
