/*
 * A server message carrying a list of FriendInfo entries and a leader id, identified by its
 * protocol type. On the wire it is a compact unsigned count, then each FriendInfo in order, then
 * the leader id as a long. Unmarshal reads the same order and appends entries to the existing
 * list. Both directions run the validator, which fails if any entry's own validator fails, and
 * then throw VerifyError.
 */
package ares.logic.team.fixedteam;

import ares.logic.friends.FriendInfo;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class SAddFixedTeamInfo extends __SAddFixedTeamInfo__ {
    public static final int PROTOCOL_TYPE = 4394466;
    public ArrayList<FriendInfo> friends;
    public long leaderid;

    protected void process() {
    }

    @Override
    public int getType() {
        return PROTOCOL_TYPE;
    }

    public SAddFixedTeamInfo() {
        friends = new ArrayList<FriendInfo>();
    }

    /**
     * The given list is kept by reference, not copied, so later changes by the caller show up in
     * this message.
     */
    public SAddFixedTeamInfo(ArrayList<FriendInfo> _friends_, long _leaderid_) {
        this.friends = _friends_;
        this.leaderid = _leaderid_;
    }

    public final boolean _validator_() {
        for (FriendInfo _v_ : friends)
            if (!_v_._validator_())
                return false;
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_())
            throw new VerifyError("validator failed");
        _os_.compact_uint32(friends.size());
        for (FriendInfo _v_ : friends) {
            _os_.marshal(_v_);
        }
        _os_.marshal(leaderid);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_)
            throws MarshalException {
        // Entries are appended, so an instance that already holds friends keeps them ahead of the
        // decoded ones.
        for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; _size_--) {
            FriendInfo _v_ = new FriendInfo();
            _v_.unmarshal(_os_);
            friends.add(_v_);
        }
        leaderid = _os_.unmarshal_long();
        if (!_validator_())
            throw new VerifyError("validator failed");
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SAddFixedTeamInfo) {
            SAddFixedTeamInfo _o_ = (SAddFixedTeamInfo) _o1_;
            if (!friends.equals(_o_.friends)) return false;
            if (leaderid != _o_.leaderid) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        _h_ += friends.hashCode();
        // The cast keeps only the low 32 bits of leaderid, so different ids can collide, but equal
        // messages still hash equally.
        _h_ += (int) leaderid;
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(friends).append(",");
        _sb_.append(leaderid).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

}
