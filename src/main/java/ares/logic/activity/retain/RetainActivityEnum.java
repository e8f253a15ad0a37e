/*
 * Holds the shared int constants for the retention activity. The class has no fields, so marshal
 * and unmarshal move no bytes, and every instance equals every other, hashes to 0 and compares as
 * 0.
 */
package ares.logic.activity.retain;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class RetainActivityEnum implements Marshal, Comparable<RetainActivityEnum>
{
	// state
	public static final int STATE_CLOSE = 0,
			STATE_ZUOQI = 1,
			STATE_PET = 2,
			STATE_XIAKE = 3,
			STATE_OVER = -1;
	
	public static final int NO_MET = 0,
			CAN_AWARD = 1,
			GOT_AWARD = 2;
	
	/**
	 * These are the values for the status message's first field.
	 */
	public static final int OPEN_FIRST = 1,
			OPENED = 0;

    public RetainActivityEnum()
    {
    }

 	public final boolean _validator_()
	{
		return true;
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
        if (_o1_ == this) return true;
        if (_o1_ instanceof RetainActivityEnum) {
            return true;
        }
        return false;
    }

    @Override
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
    public int compareTo(RetainActivityEnum _o_)
    {
        if (_o_ == this) return 0;
        int _c_ = 0;
        return _c_;
    }
}
