/*
 * Holds one award entry, an award id plus a count, which is written to and read from an
 * OctetsStream as two ints in a fixed order. Equality, hashing and ordering all use both fields.
 */
package ares.logic.ranklist.contest;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class AwardDetail implements Marshal , Comparable<AwardDetail> {

    public int awardid;
    public int awardnum;

    public AwardDetail() {
    }

    public AwardDetail (int _awardid_, int _awardnum_) {
        this.awardid = _awardid_;
        this.awardnum = _awardnum_;
    }

    final public boolean _validator_() {
        return true;
    }

    /**
     * Writes awardid then awardnum; unmarshal reads them back in this same order, so the two
     * methods must change together.
     */
    public OctetsStream marshal(OctetsStream _os_) {
        _os_.marshal(this.awardid);
        _os_.marshal(this.awardnum);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        this.awardid = _os_.unmarshal_int();
        this.awardnum = _os_.unmarshal_int();
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof AwardDetail) {
            AwardDetail _o_ = (AwardDetail)_o1_;
            if (this.awardid != _o_.awardid) return false;
            if (this.awardnum != _o_.awardnum) return false;
            return true;
        }
        return false;
    }

    /**
     * Adds the two fields, so swapped pairs collide: (3,5) and (5,3) both hash to 8.
     */
    public int hashCode() {
        int _h_ = 0;
        _h_ += this.awardid;
        _h_ += this.awardnum;
        return _h_;
    }

    /**
     * Produces "(id,num,)" with a trailing comma, for example "(7,2,)".
     */
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.awardid).append(",");
        _sb_.append(this.awardnum).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Orders by awardid first and uses awardnum only on a tie, so (1,9) sorts before (2,0).
     */
    public int compareTo(AwardDetail _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        _c_ = this.awardid - _o_.awardid;
        if (0 != _c_) return _c_;
        _c_ = this.awardnum - _o_.awardnum;
        if (0 != _c_) return _c_;
        return _c_;
    }

}
