/*
 * Per-tier reward status placed in the panel map sent to the client, carried as a single byte. The
 * three constants are the values written to rewardstatus by getRewardsInfo: REWARD for claimed,
 * NOT_REWARD for reachable but unclaimed, and NO_REWARD for not yet reachable. Equality, hash and
 * ordering all depend only on that byte.
 */
package ares.logic.activity.everyfirstcharge;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class RewardsInfo implements Marshal, Comparable<RewardsInfo>
{

    public byte rewardstatus;

    public static final int REWARD = 1; // 已领取

    public static final int NOT_REWARD = 2; // 未领取

    public static final int NO_REWARD = 3; // 不可领取
    
    public RewardsInfo()
    {
    }
    
    public RewardsInfo(byte _rewardstatus_)
    {
        this.rewardstatus = _rewardstatus_;
    }
    
    public final boolean _validator_()
    {
        return true;
    }
    
    public OctetsStream marshal(OctetsStream _os_)
    {
        // No validator runs here, and the encoded form is exactly this one byte.
        _os_.marshal(rewardstatus);
        return _os_;
    }
    
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        this.rewardstatus = _os_.unmarshal_byte();
        return _os_;
    }
    
    public boolean equals(final Object _o1_)
    {
        if (_o1_ == this)
            return true;
        if (_o1_ instanceof RewardsInfo)
        {
            RewardsInfo _o_ = (RewardsInfo)_o1_;
            if (rewardstatus != _o_.rewardstatus)
                return false;
            return true;
        }
        return false;
    }
    
    public int hashCode()
    {
        int _h_ = 0;
        _h_ += rewardstatus;
        return _h_;
    }
    
    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(rewardstatus).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
    
    public int compareTo(final RewardsInfo _o_)
    {
        if (_o_ == this)
            return 0;
        int _c_ = 0;
        // The bytes widen to int before subtracting, so REWARD against NO_REWARD gives 1 - 3 = -2.
        _c_ = this.rewardstatus - _o_.rewardstatus;
        if (0 != _c_)
            return _c_;
        return _c_;
    }

}
