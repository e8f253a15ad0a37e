/*
 * Carries one shop entry of five values, goodid, price, yuanbao, present and the isdouble byte,
 * and converts it to and from an OctetsStream. marshal and unmarshal walk the fields in the same
 * order, four ints then one byte, so any field change must be made in both or the stream will be
 * misread. Equality, hashing and ordering all use the five fields.
 */
package ares.logic.yuanbao;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class GoodInfo implements Marshal, Comparable<GoodInfo> {

    public int goodid;
    public int price;
    public int yuanbao;
    public int present;
    public byte isdouble;

    public GoodInfo() {
    }

    public GoodInfo(int _goodid_, int _price_, int _yuanbao_, int _present_, byte _isdouble_) {
        this.goodid = _goodid_;
        this.price = _price_;
        this.yuanbao = _yuanbao_;
        this.present = _present_;
        this.isdouble = _isdouble_;
    }

    /**
     * Returns true for every value; no field is rejected.
     */
    public final boolean _validator_() {
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
        _os_.marshal(this.goodid);
        _os_.marshal(this.price);
        _os_.marshal(this.yuanbao);
        _os_.marshal(this.present);
        _os_.marshal(this.isdouble);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        this.goodid = _os_.unmarshal_int();
        this.price = _os_.unmarshal_int();
        this.yuanbao = _os_.unmarshal_int();
        this.present = _os_.unmarshal_int();
        this.isdouble = _os_.unmarshal_byte();
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) {
            return true;
        }
        if (_o1_ instanceof GoodInfo) {
            GoodInfo _o_ = (GoodInfo) _o1_;
            if (this.goodid != _o_.goodid) return false;
            if (this.price != _o_.price) return false;
            if (this.yuanbao != _o_.yuanbao) return false;
            if (this.present != _o_.present) return false;
            if (this.isdouble != _o_.isdouble) return false;
            return true;
        }
        return false;
    }

    /**
     * A plain sum of the fields, so (1,2,3,4,0) and (4,3,2,1,0) hash alike, although equals still
     * tells them apart.
     */
    public int hashCode() {
        int _h_ = 0;
        _h_ += this.goodid;
        _h_ += this.price;
        _h_ += this.yuanbao;
        _h_ += this.present;
        _h_ += this.isdouble;
        return _h_;
    }

    /**
     * The output keeps a comma after the last value, for example "(1,2,3,4,0,)".
     */
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.goodid).append(",");
        _sb_.append(this.price).append(",");
        _sb_.append(this.yuanbao).append(",");
        _sb_.append(this.present).append(",");
        _sb_.append(this.isdouble).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Compares field by field in declaration order and returns the first nonzero difference:
     * goodid decides unless equal, then price, yuanbao, present and isdouble; all equal gives 0.
     */
    public int compareTo(GoodInfo _o_) {
        if (_o_ == this) {
            return 0;
        }
        int _c_ = 0;
        _c_ = this.goodid - _o_.goodid;
        if (0 != _c_) {
            return _c_;
        }
        _c_ = this.price - _o_.price;
        if (0 != _c_) {
            return _c_;
        }
        _c_ = this.yuanbao - _o_.yuanbao;
        if (0 != _c_) {
            return _c_;
        }
        _c_ = this.present - _o_.present;
        if (0 != _c_) {
            return _c_;
        }
        _c_ = this.isdouble - _o_.isdouble;
        if (0 != _c_) {
            return _c_;
        }
        return _c_;
    }
}
