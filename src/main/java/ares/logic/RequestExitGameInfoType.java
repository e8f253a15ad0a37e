/*
 * A Marshal type with no fields: marshal and unmarshal return the stream untouched, and every
 * instance is equal to any other, with hash 0, compareTo 0 and toString "()". It only carries the
 * CR_ constants 1 to 5, each labelled by its own comment.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class RequestExitGameInfoType implements Marshal, Comparable<RequestExitGameInfoType>
{
    /**
     * Always true, since there are no fields to check.
     */
    public final boolean _validator_()
    {
        boolean _valid_ = true;
        return _valid_;
    }

    @Override

    public OctetsStream marshal(OctetsStream _os_)
    {
        return _os_;
    }

    @Override

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        return _os_;
    }

    @Override

    public boolean equals(Object _o1_)
    {
        if (_o1_ == this)
            return true;
        // With no state, any instance of this type counts as equal, which matches the constant
        // hashCode and compareTo.
        if (_o1_ instanceof RequestExitGameInfoType)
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

    @Override

    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(")");
        return _sb_.toString();
    }

    @Override

    public int compareTo(RequestExitGameInfoType _o_)
    {
        if (_o_ == this) return 0;
        int _c_ = 0;
        return _c_;
    }

    //三倍修炼时间
    public static final int CR_TRIPLETIME = 1;
    //无极令
    public static final int CR_WUJUELING = 2;
    //侠侣
    public static final int CR_XIALV = 3;
    //家族数据
    public static final int CR_JIAZU = 4;
    //师门数据
    public static final int CR_SHIMEN = 5;

}
