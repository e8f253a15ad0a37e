/*
 * Protocol message carrying one ranking list tagged by ranktype, plus a separate self entry. The
 * wire order is ranktype, a compact unsigned count, each CampBattleRankInfo in list order, then
 * self. Validation passes only if every list entry and self pass their own validators, and marshal
 * and unmarshal both throw VerifyError when it fails.
 */
package ares.logic.activity.campbattle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

/**
 * 阵营战排行榜
 */
public class SCampBattleRank extends __SCampBattleRank__ {

    public static final int PROTOCOL_TYPE = 4402245;

    public int ranktype;

    public LinkedList<CampBattleRankInfo> rank;

    public CampBattleRankInfo self;

    protected void process() {

    }

    /**
     * Creates an empty list and a fresh self so unmarshal has objects to fill.
     */
    public SCampBattleRank() {
        rank = new LinkedList<CampBattleRankInfo>();
        self = new CampBattleRankInfo();
    }

    /**
     * Stores the arguments as given. A null list or self would make the validator throw
     * NullPointerException before anything is written.
     */
    public SCampBattleRank(int _ranktype_, LinkedList<CampBattleRankInfo> _rank_, CampBattleRankInfo _self_) {
        this.ranktype = _ranktype_;
        this.rank = _rank_;
        this.self = _self_;
    }

    @Override
    public int getType() {
        return PROTOCOL_TYPE;
    }

    public final boolean _validator_() {
        for (CampBattleRankInfo _v_ : rank) {
            if (!_v_._validator_()) {
                return false;
            }
        }
        if (!self._validator_()) {
            return false;
        }
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        _os_.marshal(ranktype);
        // The count is written before the entries so the reader knows how many to read back.
        _os_.compact_uint32(rank.size());
        for (CampBattleRankInfo _v_ : rank) {
            _os_.marshal(_v_);
        }
        _os_.marshal(self);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        ranktype = _os_.unmarshal_int();
        {
            // Entries are appended to the existing list without clearing it. Unmarshalling two
            // streams of 3 entries into one instance therefore leaves 6.
            int _size_ = _os_.uncompact_uint32();
            for (; _size_ > 0; --_size_) {
                CampBattleRankInfo _v_ = new CampBattleRankInfo();
                _v_.unmarshal(_os_);
                rank.add(_v_);
            }
        }
        // self is filled in place, so it must already be non-null, as the default constructor
        // ensures.
        self.unmarshal(_os_);
        // Validation runs only after the whole message has been read, so a failure throws after
        // the stream has been consumed.
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) {
            return true;
        }
        if (_o1_ instanceof SCampBattleRank) {
            SCampBattleRank _o_ = (SCampBattleRank) _o1_;
            if (ranktype != _o_.ranktype) {
                return false;
            }
            if (!rank.equals(_o_.rank)) {
                return false;
            }
            if (!self.equals(_o_.self)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        _h_ += ranktype;
        // The list hash depends on entry order, so the same entries in a different order usually
        // hash differently.
        _h_ += rank.hashCode();
        _h_ += self.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(ranktype).append(",");
        _sb_.append(rank).append(",");
        _sb_.append(self).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
