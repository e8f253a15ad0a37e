/*
 * Three-int message holding an award id, a dice total and a difficulty, written and read in that
 * order. equals, hashCode and compareTo all use the same three fields. compareTo orders by award
 * id first, then by dice total, then by difficulty.
 */
package ares.logic.activity.randombattle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SRandomBattleResult extends __SRandomBattleResult__ {
	public static final int PROTOCOL_TYPE = 4401578;
	
    public int awardid; // 奖励id
    public int rollnum; // 火把点
    public int difficulty; // 难度

    protected void process()
    {
        // protocol handle
    }

    @Override
	public int getType()
    { 
        return 4401578; 
    }

    public SRandomBattleResult()
    {
    }

    /**
     * The fields are plain ints with no range checks.
     */
    public SRandomBattleResult(int _awardid_, int _rollnum_, int _difficulty_)
    {
        awardid = _awardid_;
        rollnum = _rollnum_;
        difficulty = _difficulty_;
    }

    public final boolean _validator_()
    {
        return true;
    }

    @Override
	public OctetsStream marshal(OctetsStream _os_)
    {
        if (! _validator_())
            throw new VerifyError("validator failed");
        // The field order here must match unmarshal, or the receiver will read the values into the
        // wrong fields.
        _os_.marshal(awardid);
        _os_.marshal(rollnum);
        _os_.marshal(difficulty);
        return _os_;
    }

    @Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        awardid = _os_.unmarshal_int();
        rollnum = _os_.unmarshal_int();
        difficulty = _os_.unmarshal_int();
        if (! _validator_())
            throw new VerifyError("validator failed");
        return _os_;
    }

    @Override
	public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SRandomBattleResult)
        {
            SRandomBattleResult _o_ = (SRandomBattleResult)_o1_;
            if (awardid != _o_.awardid) return false;
            if (rollnum != _o_.rollnum) return false;
            if (difficulty != _o_.difficulty) return false;
            return true;
        }
        return false;
    }

    @Override
	public int hashCode()
    {
        int _h_ = 0;
        _h_ += awardid;
        _h_ += rollnum;
        _h_ += difficulty;
        return _h_;
    }

    @Override
	public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(awardid).append(",");
        _sb_.append(rollnum).append(",");
        _sb_.append(difficulty).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(SRandomBattleResult _o_)
    {
        if (_o_ == this) return 0;
        int _c_ = 0;
        // Comparison uses differences; for example, award ids 7 and 4 give 3, so this instance
        // sorts after the other.
        _c_ = awardid - _o_.awardid;
        if (0 != _c_) return _c_;
        _c_ = rollnum - _o_.rollnum;
        if (0 != _c_) return _c_;
        _c_ = difficulty - _o_.difficulty;
        if (0 != _c_) return _c_;
        return _c_;
    }
}
