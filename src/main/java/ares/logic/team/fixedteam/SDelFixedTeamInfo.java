/*
 * A server message carrying a list of role ids, identified by its protocol type. On the wire it is
 * a compact unsigned count followed by each id as a long, and unmarshal appends the decoded ids to
 * the current list. Its validator always returns true, so the VerifyError checks never fire.
 */
package ares.logic.team.fixedteam;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class SDelFixedTeamInfo extends __SDelFixedTeamInfo__ {
    public static final int PROTOCOL_TYPE = 4394468;
    public ArrayList<Long> roleidlist;

    protected void process() {
    }

    @Override
    public int getType() {
        return PROTOCOL_TYPE;
    }

    public SDelFixedTeamInfo() {
        roleidlist = new ArrayList<Long>();
    }

    /**
     * The caller's list is stored by reference, so a null list makes marshal fail when it calls
     * size().
     */
    public SDelFixedTeamInfo(ArrayList<Long> _roleidlist_) {
        this.roleidlist = _roleidlist_;
    }

    public final boolean _validator_() {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_())
            throw new VerifyError("validator failed");
        _os_.compact_uint32(roleidlist.size());
        for (Long _v_ : roleidlist) {
            // Each boxed id is unboxed here, so a null element in the list throws
            // NullPointerException during marshal.
            _os_.marshal(_v_.longValue());
        }
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_)
            throws MarshalException {
        // A count of zero leaves the list as it was; decoded ids go after any ids already present.
        for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; _size_--) {
            long _v_ = _os_.unmarshal_long();
            roleidlist.add(_v_);
        }
        if (!_validator_())
            throw new VerifyError("validator failed");
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SDelFixedTeamInfo) {
            SDelFixedTeamInfo _o_ = (SDelFixedTeamInfo) _o1_;
            if (!roleidlist.equals(_o_.roleidlist)) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        _h_ += roleidlist.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(roleidlist).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

}
