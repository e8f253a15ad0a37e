/*
 * Holds the three reward-state codes shared by a day's first and extra reward. The class has no
 * instance fields, so it marshals to nothing, every instance equals every other, compares as 0 and
 * hashes to 0.
 */
package ares.logic.activity.sevendayaward;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SevendayAwardInfoEnum implements Marshal, Comparable<SevendayAwardInfoEnum>
{
    @Override
    public int compareTo(SevendayAwardInfoEnum _o_)
    {
        if (_o_ == this) return 0;
        int _c_ = 0;
        return _c_;
    }


    /**
     * setNewDay leaves twicestate at this value. charge raises only this value to CAN_AWARD, and a
     * claim or the leftover mail sets HAS_AWARD.
     */
    public static final int CAN_NOT_AWARD = 0;
    public static final int CAN_AWARD = 1;
    public static final int HAS_AWARD = 2;

    public SevendayAwardInfoEnum()
    {
    }

    public final boolean _validator_()
    {
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_)
    {

        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        return _os_;
    }

    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SevendayAwardInfoEnum)
        {
            return true;
        }
        return false;
    }

    public int hashCode()
    {
        int _h_ = 0;
        return _h_;
    }

    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(")");
        return _sb_.toString();
    }
}
