/*
 * Defines four int codes from 1 to 4 as public constants, and otherwise behaves as a Marshal value
 * with no fields. marshal and unmarshal return the stream untouched, and every BookType equals
 * every other. hashCode is always 0, compareTo always gives 0, and toString is always "()".
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class BookType implements Marshal, Comparable<BookType>
{
//	1：收徒宣言
//	2：拜师宣言
//	3：找伴侣宣言
//	4：找朋友宣言
	public static final int RECRUIT_DISCIPLE = 1;
	public static final int FIND_MASTER = 2;
	public static final int FIND_COMPANION = 3;
	public static final int FIND_FRIEND = 4;
    
    /**
     * Always true because the class has no fields to check.
     */
    public final boolean _validator_()
    {
        boolean _valid_ = true;
        return _valid_;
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
        if (_o1_ instanceof BookType) return true;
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
    public int compareTo(BookType _o_)
    {
        if (_o_ == this) return 0;
        int _c_ = 0;
        return _c_;
    }
}
