/*
 * A network message pairing an int curread with an ordered list of int parameters. marshal writes
 * curread, a compact count and each parameter, and unmarshal reads them back in the same order. No
 * value is constrained, so the VerifyError branches never fire.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;
import java.util.Iterator;

public class SReqBiographyList extends __SReqBiographyList__ {
    public static final int PROTOCOL_TYPE = 4392044;
    public int curread;
    public ArrayList<Integer> parameters;

    protected void process() {
    }

    public int getType() {
        return 4392044;
    }

    public SReqBiographyList() {
        this.parameters = new ArrayList<>();
    }

    /**
     * Stores the given list by reference. A null list makes marshal, equals and hashCode throw
     * NullPointerException.
     */
    public SReqBiographyList(int _curread_, ArrayList<Integer> _parameters_) {
        this.curread = _curread_;
        this.parameters = _parameters_;
    }

    public final boolean _validator_() {
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) throw new VerifyError("validator failed");
        _os_.marshal(this.curread);
        _os_.compact_uint32(this.parameters.size());
        // Each element is unboxed with intValue, so a null element throws NullPointerException
        // partway through writing.
        for (Iterator<Integer> _iter_ = this.parameters.iterator(); _iter_.hasNext(); ) {
            Integer _v_ = _iter_.next();
            _os_.marshal(_v_.intValue());
        }
        return _os_;
    }

    /**
     * Appends to parameters without clearing it, so decode into a freshly built instance; e.g. a
     * stream with count 0 leaves the list as it was.
     */
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        this.curread = _os_.unmarshal_int();
        for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; _size_--) {
            int _v_ = _os_.unmarshal_int();
            this.parameters.add(Integer.valueOf(_v_));
        }
        if (!_validator_()) throw new VerifyError("validator failed");
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SReqBiographyList) {
            SReqBiographyList _o_ = (SReqBiographyList) _o1_;
            if (this.curread != _o_.curread) return false;
            if (!this.parameters.equals(_o_.parameters)) return false;
            return true;
        }
        return false;
    }

    public int hashCode() {
        int _h_ = 0;
        _h_ += this.curread;
        _h_ += this.parameters.hashCode();
        return _h_;
    }

    /**
     * Prints (4,[1, 2],) for curread 4 and parameters [1,2].
     */
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.curread).append(",");
        _sb_.append(this.parameters).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
