/*
 * Server-to-client message that carries one role's online-reward state: the counted duration,
 * session start, activity window and type, plus a map from reward id to reward entry. marshal
 * writes the five scalars in a fixed order, then a compact count and the key/value pairs, and
 * unmarshal reads them back in the same order. Both directions run the validator, which fails when
 * any contained reward fails its own check.
 */
package ares.logic.activity.onlinerewards;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

/** 在线活动奖励数据返回
 *
 */
public class SOnlineRewards extends __SOnlineRewards__ {
    /**
     * Returned by getType as the message's type identifier.
     */
    public static final int PROTOCOL_TYPE = 4402033;
    /**
     * Milliseconds counted toward the current activity; left at 0 for an upcoming one.
     */
    public long continuedtime;
    public long onlinetime;
    public long actstarttime;
    public long actendtime;
    public int acttype;
    /**
     * Keyed by reward config id.
     */
    public HashMap<Integer,OnlineReward> rewards;

    protected void process() {
    }

    public int getType() {
        return PROTOCOL_TYPE;
    }

    public SOnlineRewards() {
        rewards = new HashMap<Integer, OnlineReward>();
    }

    public SOnlineRewards(long _continuedtime_, long _onlinetime_, long _actstarttime_, long _actendtime_, int _acttype_, HashMap<Integer,OnlineReward> _rewards_) {
        continuedtime = _continuedtime_;
        onlinetime = _onlinetime_;
        actstarttime = _actstarttime_;
        actendtime = _actendtime_;
        acttype = _acttype_;
        rewards = _rewards_;
    }

    public final boolean _validator_() {
        for (Map.Entry<Integer,OnlineReward> _e_ : rewards.entrySet()) {
            if (!_e_.getValue()._validator_()) return false;
        }
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
        // Throws VerifyError instead of writing a partially valid message.
        if (!_validator_()) throw new VerifyError("validator failed");
        _os_.marshal(continuedtime);
        _os_.marshal(onlinetime);
        _os_.marshal(actstarttime);
        _os_.marshal(actendtime);
        _os_.marshal(acttype);
        // The count is written before the entries so that unmarshal knows how many pairs to read.
        _os_.compact_uint32(rewards.size());
        for (Map.Entry<Integer,OnlineReward> _e_ : rewards.entrySet()) {
            _os_.marshal(_e_.getKey().intValue());
            _os_.marshal(_e_.getValue());
        }
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        continuedtime = _os_.unmarshal_long();
        onlinetime = _os_.unmarshal_long();
        actstarttime = _os_.unmarshal_long();
        actendtime = _os_.unmarshal_long();
        acttype = _os_.unmarshal_int();
        // Entries are added to the existing map, so decoding into an object that already holds
        // rewards merges the two.
        for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
            int _k_ = _os_.unmarshal_int();
            OnlineReward _v_ = new OnlineReward();
            _v_.unmarshal(_os_);
            rewards.put(_k_, _v_);
        }
        if (!_validator_()) throw new VerifyError("validator failed");
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SOnlineRewards) {
            SOnlineRewards _o_ = (SOnlineRewards) _o1_;
            if (continuedtime != _o_.continuedtime) return false;
            if (onlinetime != _o_.onlinetime) return false;
            if (actstarttime != _o_.actstarttime) return false;
            if (actendtime != _o_.actendtime) return false;
            if (acttype != _o_.acttype) return false;
            if (!rewards.equals(_o_.rewards)) return false;
            return true;
        }
        return false;
    }

    /**
     * Each long is truncated to int before the sum, so objects that differ only in high bits hash
     * alike, which equals still tells apart.
     */
    public int hashCode() {
        int _h_ = 0;
        _h_ += (int) continuedtime;
        _h_ += (int) onlinetime;
        _h_ += (int) actstarttime;
        _h_ += (int) actendtime;
        _h_ += acttype;
        _h_ += rewards.hashCode();
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(continuedtime).append(",");
        _sb_.append(onlinetime).append(",");
        _sb_.append(actstarttime).append(",");
        _sb_.append(actendtime).append(",");
        _sb_.append(acttype).append(",");
        _sb_.append(rewards).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
