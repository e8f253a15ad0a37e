/*
 * Pairs two ints, inforid and msgid, as a wire struct nested inside ChestInfo. marshal and
 * unmarshal handle inforid and then msgid, and equals, hashCode and compareTo use the same two
 * fields in that order.
 */
package ares.logic.activity.pettravel;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class InforInfo implements Marshal, Comparable<InforInfo> {
    public int inforid;
    public int msgid;

    public InforInfo() {
    }

    public InforInfo(int _inforid_, int _msgid_) {
        this.inforid = _inforid_;
        this.msgid = _msgid_;
    }

    public final boolean _validator_() {
        // Accepts every value, so ChestInfo's validator, which delegates here, never fails because
        // of this struct.
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        _os_.marshal(inforid);
        _os_.marshal(msgid);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        inforid = _os_.unmarshal_int();
        msgid = _os_.unmarshal_int();
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof InforInfo) {
            InforInfo _o_ = (InforInfo)_o1_;
            if (inforid != _o_.inforid) return false;
            if (msgid != _o_.msgid) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Adds the two fields: inforid 4 and msgid 6 give 10.
        int _h_ = 0;
        _h_ += inforid;
        _h_ += msgid;
        return _h_;
    }

    @Override
    public String toString() {
        // The output has a trailing comma, for example "(4,6,)".
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(inforid).append(",");
        _sb_.append(msgid).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    @Override
    public int compareTo(InforInfo _o_) {
        // Sorts by inforid and only then by msgid: (3,9) comes before (4,1) because 3 - 4 = -1.
        if (_o_ == this) return 0;
        int _c_ = 0;
        _c_ = inforid - _o_.inforid;
        if (0 != _c_) return _c_;
        _c_ = msgid - _o_.msgid;
        if (0 != _c_) return _c_;
        return _c_;
    }

}
