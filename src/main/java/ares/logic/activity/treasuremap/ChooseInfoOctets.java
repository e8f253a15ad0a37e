/*
 * Wire-format bean carrying a list of chosen ints and the currently selected index. marshal writes
 * a compact uint32 count, each list element as an int, then currentindex; unmarshal reads the same
 * sequence back. For example list [3, 5] with index 1 is written as count 2, then 3, 5, 1.
 */
package ares.logic.activity.treasuremap;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class ChooseInfoOctets implements Marshal {

    /**
     * The no-argument constructor makes an empty list; the other one keeps the caller's list as
     * given.
     */
    public LinkedList<Integer> chooseinfo;

    public int currentindex; // 当前选中的索引

    public ChooseInfoOctets() {
        chooseinfo = new LinkedList<Integer>();
    }

    public ChooseInfoOctets(LinkedList<Integer> _chooseinfo_, int _currentindex_) {
        chooseinfo = _chooseinfo_;
        currentindex = _currentindex_;
    }

    public final boolean _validator_() {
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
        _os_.compact_uint32(chooseinfo.size());
        for (Integer _v_ : chooseinfo) {
            _os_.marshal(_v_.intValue());
        }
        _os_.marshal(currentindex);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        // Decoded entries are appended to whatever chooseinfo already holds, so decoding into a
        // freshly constructed instance yields exactly the sent list; a count of 0 adds nothing.
        for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
            int _v_ = _os_.unmarshal_int();
            chooseinfo.add(_v_);
        }
        currentindex = _os_.unmarshal_int();
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof ChooseInfoOctets) {
            ChooseInfoOctets _o_ = (ChooseInfoOctets) _o1_;
            if (!chooseinfo.equals(_o_.chooseinfo)) return false;
            if (currentindex != _o_.currentindex) return false;
            return true;
        }
        return false;
    }

    /**
     * Hash is the list hash plus the index, consistent with equals, which compares both.
     */
    public int hashCode() {
        int _h_ = 0;
        _h_ += chooseinfo.hashCode();
        _h_ += currentindex;
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(chooseinfo).append(",");
        _sb_.append(currentindex).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

}
