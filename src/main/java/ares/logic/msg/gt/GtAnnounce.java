/*
 * Wraps one int zone id as a marshallable value. marshal writes the field and unmarshal reads it
 * back in that same one-field layout. Equality, hashing, ordering and the text form all depend on
 * that single field and nothing else, so two instances with the same zone id are interchangeable.
 */
package ares.logic.msg.gt;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

//gameserver向gt广播生效的区
public class GtAnnounce 
	implements Marshal, Comparable<GtAnnounce>
{
    public int zoneid;
    public GtAnnounce()
    {
    	
    }
    public GtAnnounce(int _zoneid_)
    {
		this.zoneid = _zoneid_;
    }
    public final boolean _validator_()
    {
        return true;
    }
    public OctetsStream marshal(OctetsStream _os_)
    {
        _os_.marshal(zoneid);
        return _os_;
    }
    public OctetsStream unmarshal(OctetsStream _os_) 
        throws MarshalException
    {
        zoneid = _os_.unmarshal_int();
        return _os_;
    }
    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof GtAnnounce)
        {
            GtAnnounce _o_ = (GtAnnounce)_o1_;
            if (zoneid != _o_.zoneid) return false;
            return true;
        }
        return false;
    }
    public int hashCode()
    {
        int _h_ = 0;
        _h_ += zoneid;
        return _h_;
    }
    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        // The output keeps a trailing comma, so zone id 5 prints as "(5,)".
        _sb_.append(zoneid).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
    public int compareTo(GtAnnounce _o_)
    {
        if (_o_ == this) return 0;
        int _c_ = 0;
        // The order is the plain difference of the zone ids. For example, zone 3 against zone 7
        // gives -4, and equal zones give 0.
        _c_ = zoneid - _o_.zoneid;
        if (0 != _c_) return _c_;
        return _c_;
    }
}
