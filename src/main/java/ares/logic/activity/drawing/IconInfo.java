/*
 * Wraps a map from icon id to IconAttribute and serialises it as a compact element count followed
 * by int-key and attribute pairs. DrawingRole fills one per label for the SDrawingInfo message.
 * Validation, equality and hashing all delegate to the map.
 */
package ares.logic.activity.drawing;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class IconInfo 
    implements Marshal {
    public HashMap<Integer, IconAttribute> icons;

    public IconInfo()
    {
        icons = new HashMap<Integer, IconAttribute>();
    }

    /**
     * Keeps the caller's map by reference, so later changes to that map show through this object.
     */
    public IconInfo(HashMap<Integer, IconAttribute> _icons_)
    {
        this.icons = _icons_;
    }

    public final boolean _validator_()
    {
        for (Map.Entry<Integer, IconAttribute> _e_ : icons.entrySet()) {
            if (!_e_.getValue()._validator_()) return false;
        }
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_)
    {
        // The count goes first so unmarshal knows how many key/value pairs to read. Pair order
        // follows HashMap iteration and carries no meaning.
        _os_.compact_uint32(icons.size());
        for (Map.Entry<Integer, IconAttribute> _e_ : icons.entrySet()) {
            _os_.marshal(_e_.getKey().intValue());
            _os_.marshal(_e_.getValue());
        }
        return _os_;
    }

    /**
     * Adds into the existing map without clearing it, so decoding into a non-empty instance
     * merges, and a repeated key keeps the last value read.
     */
    public OctetsStream unmarshal(OctetsStream _os_)
        throws MarshalException
    {
        for (int size = _os_.uncompact_uint32(); size > 0; --size) {
            int _k_ = 0;
            _k_ = _os_.unmarshal_int();
            IconAttribute _v_ = new IconAttribute();
            _v_.unmarshal(_os_);
            icons.put(_k_, _v_);
        }
        return _os_;
    }

    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof IconInfo) {
            IconInfo _o_ = (IconInfo)_o1_;
            if (!icons.equals(_o_.icons)) return false;
            return true;
        }
        return false;
    }

    public int hashCode()
    {
        int _h_ = 0;
        _h_ += icons.hashCode();
        return _h_;
    }

    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(icons).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
