/*
 * One draw result sent to the client, as an award type and an id. Marshal writes awardtype and
 * then awardid as ints, and unmarshal reads them back in the same order. Equality and ordering use
 * both fields, with awardtype compared first.
 */
package ares.logic.xiake.drawxiake;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * 抽侠客获得的奖励信息
 * 
 */
public class DrawXiakeAward implements Marshal, Comparable<DrawXiakeAward>
{
    /**
     * PDrawAward sets 2 (XIAKE) for a newly owned xiake and 1 for an item, including the token
     * given for a duplicate xiake.
     */
    public int awardtype;
    /**
     * Holds the xiake config id when awardtype is 2 and an item id when awardtype is 1.
     */
    public int awardid;

    public DrawXiakeAward()
    {

    }

    public DrawXiakeAward(int _awardtype_, int _awardid_)
    {
        this.awardtype = _awardtype_;
        this.awardid = _awardid_;
    }

    public final boolean _validator_()
    {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_)
    {
        _os_.marshal(awardtype);
        _os_.marshal(awardid);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        awardtype = _os_.unmarshal_int();
        awardid = _os_.unmarshal_int();
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_)
    {
        if (_o1_ == this)
            return true;
        if (_o1_ instanceof DrawXiakeAward)
        {
            DrawXiakeAward _o_ = (DrawXiakeAward) _o1_;
            if (awardtype != _o_.awardtype)
                return false;
            if (awardid != _o_.awardid)
                return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // The fields are summed, so (1, 5) and (2, 4) both hash to 6; equals still tells them
        // apart.
        int _h_ = 0;
        _h_ += awardtype;
        _h_ += awardid;
        return _h_;
    }

    @Override
    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(awardtype).append(",");
        _sb_.append(awardid).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    @Override
    public int compareTo(DrawXiakeAward _o_)
    {
        if (_o_ == this)
            return 0;
        int _c_ = 0;
        // Ordering is by type first, so (1, 900) sorts before (2, 3).
        _c_ = awardtype - _o_.awardtype;
        if (0 != _c_)
            return _c_;
        _c_ = awardid - _o_.awardid;
        if (0 != _c_)
            return _c_;
        return _c_;
    }
}
