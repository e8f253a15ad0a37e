/*
 * One day's row in the reward table sent to the client. It holds the day number and the states of
 * that day's first and extra reward, using 0 (cannot claim), 1 (claimable) and 2 (claimed) from
 * SevendayAwardInfoEnum. It is marshalled as three ints in field order.
 */
package ares.logic.activity.sevendayaward;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SevendayAwardInfo implements Marshal, Comparable<SevendayAwardInfo>
{
    @Override
    public int compareTo(SevendayAwardInfo _o_)
    {
        // Rows are ordered by day, then by first state, then by extra state.
        if (_o_ == this) return 0;
        int _c_ = 0;
        _c_ = this.day - _o_.day;
        if (0 != _c_) return _c_;
        _c_ = this.firststate - _o_.firststate;
        if (0 != _c_) return _c_;
        _c_ = this.twicestate - _o_.twicestate;
        if (0 != _c_) return _c_;
        return _c_;
    }


    /**
     * day is the key from the role's per-day map; setNewDay opens days counting up from 1.
     */
    public int day;
    public int firststate;
    public int twicestate;

    public SevendayAwardInfo(int _day_, int _firststate_, int _twicestate_)
    {
        this.day = _day_;
        this.firststate = _firststate_;
        this.twicestate = _twicestate_;
    }

    public SevendayAwardInfo()
    {
    }

    public final boolean _validator_()
    {
        return true;
    }

    /**
     * Unlike the message classes, this does not call _validator_, which here always returns true
     * anyway.
     */
    public OctetsStream marshal(OctetsStream _os_)
    {

        _os_.marshal(this.day);
        _os_.marshal(this.firststate);
        _os_.marshal(this.twicestate);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        // Fields are read back in the order marshal wrote them.
        this.day = _os_.unmarshal_int();
        this.firststate = _os_.unmarshal_int();
        this.twicestate = _os_.unmarshal_int();
        return _os_;
    }

    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SevendayAwardInfo)
        {
            SevendayAwardInfo _o_ = (SevendayAwardInfo) _o1_;
            if (this.day != _o_.day) return false;
            if (this.firststate != _o_.firststate) return false;
            if (this.twicestate != _o_.twicestate) return false;
            return true;
        }
        return false;
    }

    public int hashCode()
    {
        int _h_ = 0;
        // The hash is a plain sum, so rows such as (1,2,0) and (1,0,2) collide.
        _h_ += this.day;
        _h_ += this.firststate;
        _h_ += this.twicestate;
        return _h_;
    }

    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.day).append(",");
        _sb_.append(this.firststate).append(",");
        _sb_.append(this.twicestate).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
