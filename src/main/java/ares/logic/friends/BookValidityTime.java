/*
 * Defines four int constants whose names match BookType's four codes, with values 7, 7, 5 and 2;
 * no unit is stated here. The Marshal methods read and write nothing, and all instances are equal
 * with hash 0. compareTo always returns 0 and toString gives "()".
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class BookValidityTime implements Marshal, Comparable<BookValidityTime>
{
	public static final int RECRUIT_DISCIPLE_VALIDITY = 7;
	public static final int FIND_MASTER_VALIDITY = 7;
	public static final int FIND_COMPANION_VALIDITY = 5;
	public static final int FIND_FRIEND_VALIDITY = 2;
    
    public final boolean _validator_()
    {
        boolean _valid_ = true;
        return _valid_;
    }
    /**
     * Writes no bytes and returns the same stream, so a marshalled BookValidityTime takes no
     * space.
     */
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
        if (_o1_ instanceof BookValidityTime) return true;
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
    public int compareTo(BookValidityTime _o_)
    {
        if (_o_ == this) return 0;
        int _c_ = 0;
        return _c_;
    }
}
