/*
 * Carries a list of member entries as protocol message 4393626. marshal writes a compact count and
 * then each entry. unmarshal reads the count, builds a new MemberInfo for each entry and appends
 * it to the list from the no-arg constructor. _validator_ checks each entry on both paths and
 * throws VerifyError on failure.
 */
package ares.logic.battle.spvp;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

// 最后一次处理赛季排名数据时的信息
public class SSeasonSpvpPlayers extends __SSeasonSpvpPlayers__ {
	public final static int PROTOCOL_TYPE = 4393626;

	public LinkedList<MemberInfo> players;

	protected void process() {
    }

    public int getType() {
        return 4393626;
    }

    /**
     * Starts with an empty list because unmarshal only appends to it. Reusing an instance would
     * add the new players after the old ones.
     */
    public SSeasonSpvpPlayers () {
        players = new LinkedList<MemberInfo>();
    }

    public SSeasonSpvpPlayers(LinkedList<MemberInfo> _players_) {
        this.players = _players_;
    }

    public final boolean _validator_() {
        for (MemberInfo _v_ : players) {
            if (!_v_._validator_()) return false;
        }
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) throw new VerifyError("validator failed");
        _os_.compact_uint32(players.size());
        for (MemberInfo _v_ : players) { _os_.marshal(_v_); }
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        {
            // A count of 0 leaves the list empty.
            int _size_ = _os_.uncompact_uint32();
            for (int _i_ = 0; _i_ < _size_; ++_i_) {
                MemberInfo _v_ = new MemberInfo();
                _v_.unmarshal(_os_);
                players.add(_v_);
            }
        }
        // Validation runs after all entries have been read, so a failure throws after the stream
        // has been consumed.
        if (!_validator_()) throw new VerifyError("validator failed");
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SSeasonSpvpPlayers) {
            SSeasonSpvpPlayers _o_ = (SSeasonSpvpPlayers)_o1_;
            if (!players.equals(_o_.players)) return false;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Depends only on the list, so it matches equals, which also compares only the list.
     */
    public int hashCode() {
        int _h_ = 0;
        _h_ += players.hashCode();
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(players).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
