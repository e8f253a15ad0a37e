/*
 * Carries a list of fight records as protocol message 4393628. Each record is written through its
 * own marshal method as left side, right side, battle id and watch count, after a compact count of
 * records. unmarshal mirrors this and appends to the list built by the no-arg constructor.
 * _validator_ runs before writing and after reading, and a failure throws VerifyError.
 */
package ares.logic.battle.spvp;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SSeasonSpvpWatchBattle extends __SSeasonSpvpWatchBattle__ {
	public final static int PROTOCOL_TYPE = 4393628;

										        		// 赛季战斗双方的记录信息
	public LinkedList<WatchBattleFight> fights;

	protected void process() {
    }

    public int getType() {
        return 4393628;
    }

    public SSeasonSpvpWatchBattle () {
        fights = new LinkedList<WatchBattleFight>();
    }

    public SSeasonSpvpWatchBattle(LinkedList<WatchBattleFight> _fights_) {
        this.fights = _fights_;
    }

    /**
     * Validation goes down into each fight, which in turn checks both of its member sides.
     */
    public final boolean _validator_() {
        for (WatchBattleFight _v_ : fights) {
            if (!_v_._validator_()) return false;
        }
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) throw new VerifyError("validator failed");
        _os_.compact_uint32(fights.size());
        for (WatchBattleFight _v_ : fights) { _os_.marshal(_v_); }
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        {
            // The count sets how many fight records are read, and each record consumes the bytes
            // of two members plus a long and an int.
            int _size_ = _os_.uncompact_uint32();
            for (int _i_ = 0; _i_ < _size_; ++_i_) {
                WatchBattleFight _v_ = new WatchBattleFight();
                _v_.unmarshal(_os_);
                fights.add(_v_);
            }
        }
        // This check is the only validation on read, because WatchBattleFight.unmarshal does not
        // validate its own fields.
        if (!_validator_()) throw new VerifyError("validator failed");
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SSeasonSpvpWatchBattle) {
            SSeasonSpvpWatchBattle _o_ = (SSeasonSpvpWatchBattle)_o1_;
            if (!fights.equals(_o_.fights)) return false;
            return true;
        } else {
            return false;
        }
    }

    public int hashCode() {
        int _h_ = 0;
        _h_ += fights.hashCode();
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(fights).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
