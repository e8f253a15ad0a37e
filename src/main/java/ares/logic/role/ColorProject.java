/*
 * Holds one color project, a byte id plus a map from an int key to a PosColorDetail, and writes
 * and reads it through OctetsStream. The order on the wire is the id, then the entry count, then a
 * key and a value for each entry. unmarshal must read in exactly the order marshal writes, and
 * equals and hashCode both cover the two fields.
 */
package ares.logic.role;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class ColorProject implements Marshal {

    public byte projectid;

    public HashMap<Integer, PosColorDetail> colordetail;

    public ColorProject() {
        colordetail = new HashMap<Integer, PosColorDetail>();
    }

    public ColorProject(byte _projectid_, HashMap<Integer, PosColorDetail> _colordetail_) {
        projectid = _projectid_;
        colordetail = _colordetail_;
    }

    /**
     * Returns false at the first entry whose value fails its own check; an empty map passes.
     */
    public final boolean _validator_() {
        for (Map.Entry<Integer, PosColorDetail> _e_ : colordetail.entrySet()) {
            if (!_e_.getValue()._validator_()) {
                return false;
            }
        }
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
        _os_.marshal(projectid);
        // The count goes out before the entries so unmarshal knows how many key/value pairs
        // follow; entries are written in HashMap iteration order.
        _os_.compact_uint32(colordetail.size());
        for (Map.Entry<Integer, PosColorDetail> _e_ : colordetail.entrySet()) {
            _os_.marshal(_e_.getKey().intValue());
            _os_.marshal(_e_.getValue());
        }
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        projectid = _os_.unmarshal_byte();
        // Entries are added to the existing map without clearing it first, and a repeated key
        // keeps the last value read.
        for (int size = _os_.uncompact_uint32(); size > 0; --size) {
            int _k_ = _os_.unmarshal_int();
            PosColorDetail _v_ = new PosColorDetail();
            _v_.unmarshal(_os_);
            colordetail.put(_k_, _v_);
        }
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof ColorProject) {
            ColorProject _o_ = (ColorProject) _o1_;
            if (projectid != _o_.projectid) return false;
            if (!colordetail.equals(_o_.colordetail)) return false;
            return true;
        }
        return false;
    }

    public int hashCode() {
        int _h_ = 0;
        _h_ += projectid;
        _h_ += colordetail.hashCode();
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(projectid).append(",");
        _sb_.append(colordetail).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

}
