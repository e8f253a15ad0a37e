/*
 * Defines a marshalable value with no fields: marshal and unmarshal leave the stream untouched,
 * every MintID equals every other, hashCode is always 0, compareTo always returns 0, and toString
 * gives "()". The class also carries the integer constant ZHI_FU_BAO, set to 1.
 */
package ares.logic.yuanbao;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class MintID implements Marshal,Comparable<MintID>  {
    public static final int ZHI_FU_BAO = 1;

    public MintID() {

    }

    final public boolean _validator_() {
        return true;
    }

    /**
     * Writes nothing, so a marshalled MintID occupies zero bytes in the stream.
     */
    public OctetsStream marshal(OctetsStream _os_) {
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof MintID) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int _h_ = 0;
        return _h_;
    }

    public String toString() {
        final StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(MintID _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        return _c_;
    }
}
