/*
 * Carries the display data of a first-ranked role: its name, a shape int, a colour scheme and a
 * map from byte keys to octet blobs. It is serialized to and from an OctetsStream in a fixed field
 * order.
 */
package ares.logic.ranklist.contest;

import ares.logic.role.ColorProject;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.HashMap;
import java.util.Map;

public class FirstRankInfo implements Marshal {

    public String rolename;
    public int shape;
    public ColorProject colorproject;
    /**
     * Keyed by a single byte; each value is an opaque Octets payload.
     */
    public HashMap<Byte, Octets> components;

    /**
     * Fields start non-null because unmarshal fills colorproject in place and puts entries into
     * the existing components map.
     */
    public FirstRankInfo() {
        rolename = "";
        colorproject = new ColorProject();
        components = new HashMap<Byte, Octets>();
    }

    public FirstRankInfo (String _rolename_, int _shape_, ColorProject _colorproject_, HashMap<Byte, Octets> _components_) {
        this.rolename = _rolename_;
        this.shape = _shape_;
        this.colorproject = _colorproject_;
        this.components = _components_;
    }

    final public boolean _validator_() {
        if (!colorproject._validator_()) return false;
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
        // The name uses UTF-16LE, and unmarshal must read it with the same charset.
        _os_.marshal(this.rolename, "UTF-16LE");
        _os_.marshal(this.shape);
        _os_.marshal(this.colorproject);
        // Writes the entry count as a compact uint32 followed by each key and value. Entries come
        // in HashMap iteration order, so the byte order of pairs is not fixed.
        _os_.compact_uint32(components.size());
        for (Map.Entry<Byte, Octets> _e_ : components.entrySet()) {
            _os_.marshal(_e_.getKey().byteValue());
            _os_.marshal(_e_.getValue());
        }
        return _os_;
    }

    @SuppressWarnings({"sunapi","cast"})
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        this.rolename = _os_.unmarshal_String("UTF-16LE");
        this.shape = _os_.unmarshal_int();
        // Reads into the existing colorproject object rather than creating a new one.
        this.colorproject.unmarshal(_os_);
        // Entries are added to the current map without clearing it first, so keys already present
        // stay and matching keys are overwritten.
        for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
            byte _k_;
            Octets _v_;
            _k_ = _os_.unmarshal_byte();
            _v_ = _os_.unmarshal_Octets();
            components.put(_k_, _v_);
        }
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof FirstRankInfo) {
            FirstRankInfo _o_ = (FirstRankInfo)_o1_;
            if (!rolename.equals(_o_.rolename)) return false;
            if (shape != _o_.shape) return false;
            if (!colorproject.equals(_o_.colorproject)) return false;
            if (!components.equals(_o_.components)) return false;
            return true;
        }
        return false;
    }

    /**
     * Adds the fields' hashes, matching equals, which compares all four fields.
     */
    public int hashCode() {
        int _h_ = 0;
        _h_ += rolename.hashCode();
        _h_ += shape;
        _h_ += colorproject.hashCode();
        _h_ += components.hashCode();
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        // Prints only the name's length after a "T"; a name "abc" appears as "T3".
        _sb_.append("T").append(this.rolename.length()).append(",");
        _sb_.append(this.shape).append(",");
        _sb_.append(this.colorproject).append(",");
        _sb_.append(this.components).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

}
