/*
 * Server message carrying a finished run's result to a client: activity id, this run's time, the
 * role's best time, a percentage value and the reward tables. Fields are written and read in one
 * fixed order, and the reward part is checked on both sending and receiving, throwing VerifyError
 * instead of returning on failure. process does nothing for this message.
 */
package ares.logic.activity.schoolcheckpoints;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SCheckPointsRewards extends __SCheckPointsRewards__ {
    public static final int PROTOCOL_TYPE = 4401713;

    protected void process() {

    }
    public int activityid;//活动的id
    public long usetime;//当前完成所用的时间
    public long historyusetime;//历史最快完成时间
    public int percentage;//超过多少玩家
    public CheckPointsRewards checkpointsawards;

    public int getType() {
        return PROTOCOL_TYPE;
    }

    /**
     * The no-argument form creates empty reward maps so callers can fill commonrewards and
     * capitalrewards directly before sending.
     */
    public SCheckPointsRewards() {
        checkpointsawards = new CheckPointsRewards();
    }

    public SCheckPointsRewards(int _activityid_, long _usetime_, long _historyusetime_, int _percentage_, CheckPointsRewards _checkpointsawards_) {
        this.activityid = _activityid_;
        this.usetime = _usetime_;
        this.historyusetime = _historyusetime_;
        this.percentage = _percentage_;
        this.checkpointsawards = _checkpointsawards_;
    }

    public final boolean _validator_() {
        if (!checkpointsawards._validator_()) return false;
        return true;
    }

    /**
     * Wire order is int, long, long, int, then the nested rewards; unmarshal must read in exactly
     * the same order.
     */
    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_())
            throw new VerifyError("validator failed");
        _os_.marshal(activityid);
        _os_.marshal(usetime);
        _os_.marshal(historyusetime);
        _os_.marshal(percentage);
        _os_.marshal(checkpointsawards);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        activityid = _os_.unmarshal_int();
        usetime = _os_.unmarshal_long();
        historyusetime = _os_.unmarshal_long();
        percentage = _os_.unmarshal_int();
        // Decodes into the existing rewards object, so its maps merge with whatever they already
        // hold.
        checkpointsawards.unmarshal(_os_);
        if (!_validator_())
            throw new VerifyError("validator failed");
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SCheckPointsRewards) {
            SCheckPointsRewards _o_ = (SCheckPointsRewards) _o1_;
            if (activityid != _o_.activityid) return false;
            if (usetime != _o_.usetime) return false;
            if (historyusetime != _o_.historyusetime) return false;
            if (percentage != _o_.percentage) return false;
            if (!checkpointsawards.equals(_o_.checkpointsawards)) return false;
            return true;
        }
        return false;
    }

    public int hashCode() {
        int _h_ = 0;
        _h_ += activityid;
        // Casting a long keeps only its low 32 bits, and the sum may wrap around, which still
        // gives a usable hash.
        _h_ += (int) usetime;
        _h_ += (int) historyusetime;
        _h_ += percentage;
        _h_ += checkpointsawards.hashCode();
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(activityid).append(",");
        _sb_.append(usetime).append(",");
        _sb_.append(historyusetime).append(",");
        _sb_.append(percentage).append(",");
        _sb_.append(checkpointsawards).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }


}
