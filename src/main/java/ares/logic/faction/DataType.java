/*
 * A marker type with no fields: it writes and reads nothing on the stream, every instance equals
 * every other, and all hash to 0 and compare as 0. Its only constant, MEMBER_CONTRI, is 1.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class DataType implements Marshal, Comparable<DataType> {

    public static final int MEMBER_CONTRI = 1;
    public DataType() {
    }

    public final boolean _validator_() {
        return true;
    }

    /**
     * Marshalling is empty, so it adds no bytes to the stream, and unmarshal consumes none.
     */
    public OctetsStream marshal(OctetsStream _os_) {
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof DataType) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int _h_ = 0;
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(DataType _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        return _c_;
    }

}
