/*
 * Server-to-client snapshot of a role's round, filled by RandomBattleRole.getPanelProtocol with
 * the stage, the remaining daily count, the current dice, the chosen battle id and the drawn
 * wheel. marshal and unmarshal must keep the same field order. Each list is written as a compact
 * count followed by its ints. The stage constants below are the values RandomBattleRole.getStatus
 * returns.
 */
package ares.logic.activity.randombattle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class SRandomBattlePanel extends __SRandomBattlePanel__ {
	public static final int PROTOCOL_TYPE = 4401569;
	
	public static final int START = 1;//起点
	public static final int ROLLEND = 2;//投掷结束
	public static final int WHEELEND = 3;//转盘结束
	public static final int BATTLEEND = 4;//战斗结束
	
    public int status;//状态 1.投掷前2.投掷中3.转盘战斗前4.转盘奖励中
    public int leftnum;// 剩余次数
    public ArrayList<Integer> rollnum; // 投掷点
    public int battleconfid; // 副本id
    public ArrayList<Integer> battles; // 转盘副本

    protected void process()
    {
        // protocol handle
    }

    @Override
	public int getType()
    { 
        return 4401569; 
    }

    public SRandomBattlePanel()
    {
        rollnum = new ArrayList<Integer>();
        battles = new ArrayList<Integer>();
    }

    public SRandomBattlePanel(int _status_, int _leftnum_, ArrayList<Integer> _rollnum_, int _battleconfid_, ArrayList<Integer> _battles_)
    {
        // The constructor keeps the caller's lists rather than copying them, so later changes to
        // those lists show up in this message.
        status = _status_;
        leftnum = _leftnum_;
        rollnum = _rollnum_;
        battleconfid = _battleconfid_;
        battles = _battles_;
    }

    public final boolean _validator_()
    {
        return true;
    }

    @Override
	public OctetsStream marshal(OctetsStream _os_)
    {
        // _validator_ returns true, so this check never throws.
        if (! _validator_())
            throw new VerifyError("validator failed");
        _os_.marshal(status);
        _os_.marshal(leftnum);
        // The count goes first, then each value as an int; for example, dice 3 and 5 go out as 2,
        // then 3, then 5.
        _os_.compact_uint32(rollnum.size());
        for (Integer _v_ : rollnum)
        {
            int _x_ = _v_;
            _os_.marshal(_x_);
        }
        _os_.marshal(battleconfid);
        _os_.compact_uint32(battles.size());
        for (Integer _v_ : battles)
        {
            int _x_ = _v_;
            _os_.marshal(_x_);
        }
        return _os_;
    }

    @Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        status = _os_.unmarshal_int();
        leftnum = _os_.unmarshal_int();
        // Decoded values are appended to the existing lists, so decoding into an instance that
        // already holds values adds to them.
        for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
        {
            int _v_ = 0;
            _v_ = _os_.unmarshal_int();
            rollnum.add(_v_);
        }
        battleconfid = _os_.unmarshal_int();
        for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
        {
            int _v_ = 0;
            _v_ = _os_.unmarshal_int();
            battles.add(_v_);
        }
        if (! _validator_())
            throw new VerifyError("validator failed");
        return _os_;
    }

    @Override
	public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SRandomBattlePanel)
        {
            SRandomBattlePanel _o_ = (SRandomBattlePanel)_o1_;
            if (status != _o_.status) return false;
            if (leftnum != _o_.leftnum) return false;
            if (! rollnum.equals(_o_.rollnum)) return false;
            if (battleconfid != _o_.battleconfid) return false;
            if (! battles.equals(_o_.battles)) return false;
            return true;
        }
        return false;
    }

    @Override
	public int hashCode()
    {
        int _h_ = 0;
        _h_ += status;
        _h_ += leftnum;
        // The hash sums the three ints and the two list hashes, the same five fields that equals
        // compares.
        _h_ += rollnum.hashCode();
        _h_ += battleconfid;
        _h_ += battles.hashCode();
        return _h_;
    }

    @Override
	public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(status).append(",");
        _sb_.append(leftnum).append(",");
        _sb_.append(rollnum).append(",");
        _sb_.append(battleconfid).append(",");
        // The output ends with a comma before the closing bracket, for example (3,1,[2,
        // 6],101,[101, 205],).
        _sb_.append(battles).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
