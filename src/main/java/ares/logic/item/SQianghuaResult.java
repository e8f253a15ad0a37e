/*
 * A network message carrying three ints, bagid, itemkey and newitemid, written to and read from an
 * OctetsStream in that fixed order. marshal checks the values before writing and unmarshal checks
 * them after reading, so an out-of-range message raises VerifyError on either side. equals,
 * hashCode and compareTo work over the same three fields in the same order.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SQianghuaResult extends __SQianghuaResult__ {
    public static final int PROTOCOL_TYPE = 4391938;
    public int bagid;
    public int itemkey;
    public int newitemid;

    protected void process() {
    }

    /**
     * Returns the same value as PROTOCOL_TYPE, so the two must be changed together.
     */
    public int getType() {
        return 4391938;
    }

    public SQianghuaResult() {
    }

    public SQianghuaResult(int _bagid_, int _itemkey_, int _newitemid_) {
        this.bagid = _bagid_;
        this.itemkey = _itemkey_;
        this.newitemid = _newitemid_;
    }

    /**
     * Accepts bagid 1 through 9 and any positive itemkey and newitemid; e.g. bagid 10 or itemkey 0
     * fails.
     */
    public final boolean _validator_() {
        if (this.bagid <= 0 || this.bagid >= 10) return false;
        if (this.itemkey <= 0) return false;
        if (this.newitemid <= 0) return false;
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) throw new VerifyError("validator failed");
        _os_.marshal(this.bagid);
        _os_.marshal(this.itemkey);
        _os_.marshal(this.newitemid);
        return _os_;
    }

    /**
     * The fields are overwritten before the check, so on VerifyError this object already holds the
     * rejected values.
     */
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        this.bagid = _os_.unmarshal_int();
        this.itemkey = _os_.unmarshal_int();
        this.newitemid = _os_.unmarshal_int();
        if (!_validator_()) throw new VerifyError("validator failed");
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SQianghuaResult) {
            SQianghuaResult _o_ = (SQianghuaResult) _o1_;
            if (this.bagid != _o_.bagid) return false;
            if (this.itemkey != _o_.itemkey) return false;
            if (this.newitemid != _o_.newitemid) return false;
            return true;
        }
        return false;
    }

    /**
     * A plain sum of the three fields, consistent with equals; (2,5,7) hashes to 14.
     */
    public int hashCode() {
        int _h_ = 0;
        _h_ += this.bagid;
        _h_ += this.itemkey;
        _h_ += this.newitemid;
        return _h_;
    }

    /**
     * The output keeps a trailing comma, e.g. (2,5,7,).
     */
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.bagid).append(",");
        _sb_.append(this.itemkey).append(",");
        _sb_.append(this.newitemid).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Compares bagid, then itemkey, then newitemid, and returns the first nonzero difference;
     * (2,5,7) against (2,3,9) returns 5-3=2.
     */
    public int compareTo(SQianghuaResult _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        _c_ = this.bagid - _o_.bagid;
        if (0 != _c_) return _c_;
        _c_ = this.itemkey - _o_.itemkey;
        if (0 != _c_) return _c_;
        _c_ = this.newitemid - _o_.newitemid;
        if (0 != _c_) return _c_;
        return _c_;
    }
}
