/*
 * Describes one stone as three ints (a stone type, a stone id and a washid) and moves it to and
 * from an OctetsStream. marshal and unmarshal use the same field order, so each side can read what
 * the other wrote. equals, hashCode and compareTo all look at the same three fields.
 */
package ares.logic.zuoqi;

public class BloodStoneInfo implements com.goldhuman.Common.Marshal.Marshal ,Comparable<BloodStoneInfo> 
{
	/**
	 * These are the values meant for stonetype, but nothing in this class limits stonetype to
	 * them.
	 */
	public final static int TYPE_ATTR = 1;
	public final static int TYPE_SKILL = 2;
    /*stone type: attr or skill*/
    public int stonetype;
    /*stone id*/
    public int stoneid;
    public int washid;
    
    public BloodStoneInfo(){    
    }
    
    public BloodStoneInfo(final int _stonetype_, final int _stoneid_, final int _washid_) {
        stonetype = _stonetype_;
        stoneid = _stoneid_;
        washid = _washid_;
    }

    public final boolean _validator_() {
        return true;
    }
    
    /**
     * Writes stonetype, stoneid and washid in that order, and unmarshal reads them back in the
     * same order.
     */
    public com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
        _os_.marshal(stonetype);
        _os_.marshal(stoneid);
        _os_.marshal(washid);
        return _os_;
    }
    /**
     * Overwrites this object's fields with the three ints, in the order marshal wrote them.
     */
    public com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
        stonetype = _os_.unmarshal_int();
        stoneid = _os_.unmarshal_int();
        washid = _os_.unmarshal_int();
        return _os_;
    }
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof BloodStoneInfo) {
            BloodStoneInfo _o_ = (BloodStoneInfo)_o1_;
            if (stonetype != _o_.stonetype) return false;
            if (stoneid != _o_.stoneid) return false;
            if (washid != _o_.washid) return false;
            return true;
        }
        return false;
    }
    /**
     * Sums the fields, so (1,2,3) and (3,2,1) both hash to 6 even though they are not equal.
     */
    public int hashCode() {
        int _h_ = 0;
        _h_ += stonetype;
        _h_ += stoneid;
        _h_ += washid;
        return _h_;
    }
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(stonetype).append(",");
        _sb_.append(stoneid).append(",");
        _sb_.append(washid).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
    /**
     * Orders by stonetype, then stoneid, then washid; for example, (1,9,9) sorts before (2,0,0).
     */
    public int compareTo(BloodStoneInfo _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        _c_ = (int)(stonetype - _o_.stonetype);
        if (0 != _c_) return _c_;
        _c_ = (int)(stoneid - _o_.stoneid);
        if (0 != _c_) return _c_;
        _c_ = (int)(washid - _o_.washid);
        if (0 != _c_) return _c_;
        return _c_;
    }
}
