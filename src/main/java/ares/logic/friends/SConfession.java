/*
 * Carries ringtype, a UTF-16LE vow string and a long activerid, which marshal encodes in that
 * order and unmarshal decodes in the same order. Its validator accepts everything, so neither
 * direction throws VerifyError.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SConfession extends __SConfession__ {
    public static final int PROTOCOL_TYPE = 4399453;
    public int ringtype;
    public String vow;
    public long activerid;

    protected void process() {}

    public int getType() {
        return 4399453;
    }

    /**
     * Only vow needs setting, to the empty string, so equals, hashCode and toString can call its
     * methods; ringtype and activerid default to 0.
     */
    public SConfession(){
        vow = "";
    }

    public SConfession(int _ringtype_,String _vow_,long _activerid_) {
        ringtype = _ringtype_;
        vow = _vow_;
        activerid = _activerid_;
    }

    public final boolean _validator_() {
        return true;
    }

    public OctetsStream marshal(OctetsStream os) {
        if (!_validator_())
            throw new VerifyError("validator failed");

        os.marshal(ringtype);
        os.marshal(vow, "UTF-16LE");
        os.marshal(activerid);
        return os;
    }

    public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
        ringtype = os.unmarshal_int();
        vow = os.unmarshal_String("UTF-16LE");
        activerid = os.unmarshal_long();
        if (!_validator_())
            throw new VerifyError("validator failed");

        return os;
    }

    public boolean equals(Object o1) {
        if (o1 == this) {
            return true;
        } else if (o1 instanceof SConfession) {
            SConfession _o_ = (SConfession)o1;
            if (ringtype != _o_.ringtype) return false;
            if (!vow.equals(_o_.vow)) return false;
            if (activerid != _o_.activerid) return false;
            return true;
        }
        return false;
    }

    /**
     * Cuts activerid to its low 32 bits and sums the three parts, so ringtype 1 with activerid 2
     * hashes like ringtype 2 with activerid 1 when the vows match.
     */
    public int hashCode() {
        int _h_ = 0;
        _h_ += ringtype;
        _h_ += vow.hashCode();
        _h_ += (int)activerid;
        return _h_;
    }

    /**
     * The vow's text never appears, only "T" and its length: ringtype 1, vow "hi" and activerid 9
     * print "(1,T2,9,)".
     */
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(ringtype).append(",");
        _sb_.append("T").append(vow.length()).append(",");
        _sb_.append(activerid).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
