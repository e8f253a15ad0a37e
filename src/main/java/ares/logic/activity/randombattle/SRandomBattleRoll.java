/*
 * Message sent to the team after each throw, carrying the dice values and the stage number passed
 * to RandomBattleRole.roll. The dice list is written as a compact count followed by each value as
 * an int, and the stage comes last.
 */
package ares.logic.activity.randombattle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class SRandomBattleRoll extends __SRandomBattleRoll__ {
	public static final int PROTOCOL_TYPE = 4401573;
	
    public ArrayList<Integer> rollnum; // 投掷点
    public int stage; // 1开始、2转盘

    protected void process()
    {
        // protocol handle
    }

    @Override
	public int getType()
    { 
        return 4401573; 
    }

    public SRandomBattleRoll()
    {
        rollnum = new ArrayList<Integer>();
    }

    /**
     * The constructor stores the given list reference without copying it.
     */
    public SRandomBattleRoll(ArrayList<Integer> _rollnum_, int _stage_)
    {
        rollnum = _rollnum_;
        stage = _stage_;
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
        // With no dice, only a count of 0 and the stage are written.
        _os_.compact_uint32(rollnum.size());
        for (Integer _v_ : rollnum)
        {
            int _x_ = _v_;
            _os_.marshal(_x_);
        }
        _os_.marshal(stage);
        return _os_;
    }

    @Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        // Decoded values are appended to the list already present, which the no-argument
        // constructor creates empty.
        for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
        {
            int _v_ = 0;
            _v_ = _os_.unmarshal_int();
            rollnum.add(_v_);
        }
        stage = _os_.unmarshal_int();
        if (! _validator_())
            throw new VerifyError("validator failed");
        return _os_;
    }

    @Override
	public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SRandomBattleRoll)
        {
            SRandomBattleRoll _o_ = (SRandomBattleRoll)_o1_;
            if (! rollnum.equals(_o_.rollnum)) return false;
            if (stage != _o_.stage) return false;
            return true;
        }
        return false;
    }

    @Override
	public int hashCode()
    {
        int _h_ = 0;
        // The hash sums the list hash and the stage, the same fields that equals compares.
        _h_ += rollnum.hashCode();
        _h_ += stage;
        return _h_;
    }

    @Override
	public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(rollnum).append(",");
        _sb_.append(stage).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
