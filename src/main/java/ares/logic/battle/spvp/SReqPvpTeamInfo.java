/*
 * Carries a mode number and a list of detailed member entries as protocol message 4393623. marshal
 * writes the int, then a compact count, then each entry. unmarshal reads in the same order and
 * appends to the list created by the no-arg constructor. Only the entries are validated, and a
 * failure throws VerifyError on either path.
 */
package ares.logic.battle.spvp;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SReqPvpTeamInfo extends __SReqPvpTeamInfo__ {
	public final static int PROTOCOL_TYPE = 4393623;

	public int pvptype; 					// 竞技模式
	public LinkedList<MemberDetailedInfo> teaminfos;

	protected void process() {
    }

    public int getType() {
        return 4393623;
    }

    public SReqPvpTeamInfo () {
        teaminfos = new LinkedList<MemberDetailedInfo>();
    }

    /**
     * Holds the caller's list itself instead of a copy of it.
     */
    public SReqPvpTeamInfo(int _pvptype_, LinkedList<MemberDetailedInfo> _teaminfos_) {
        this.pvptype = _pvptype_;
        this.teaminfos = _teaminfos_;
    }

    public final boolean _validator_() {
        for (MemberDetailedInfo _v_ : teaminfos) {
            if (!_v_._validator_()) return false;
        }
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) throw new VerifyError("validator failed");
        _os_.marshal(pvptype);
        // For example, two members are written as count 2 followed by each member's own encoding.
        _os_.compact_uint32(teaminfos.size());
        for (MemberDetailedInfo _v_ : teaminfos) { _os_.marshal(_v_); }
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        pvptype = _os_.unmarshal_int();
        {
            int _size_ = _os_.uncompact_uint32();
            for (int _i_ = 0; _i_ < _size_; ++_i_) {
                MemberDetailedInfo _v_ = new MemberDetailedInfo();
                _v_.unmarshal(_os_);
                teaminfos.add(_v_);
            }
        }
        // Runs after every entry has been read, so a bad entry is detected only once the stream
        // has been consumed.
        if (!_validator_()) throw new VerifyError("validator failed");
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SReqPvpTeamInfo) {
            SReqPvpTeamInfo _o_ = (SReqPvpTeamInfo)_o1_;
            if (pvptype != _o_.pvptype) return false;
            if (!teaminfos.equals(_o_.teaminfos)) return false;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sums the mode and the list hash, so the same members in a different order give a different
     * value.
     */
    public int hashCode() {
        int _h_ = 0;
        _h_ += pvptype;
        _h_ += teaminfos.hashCode();
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(pvptype).append(",");
        _sb_.append(teaminfos).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
