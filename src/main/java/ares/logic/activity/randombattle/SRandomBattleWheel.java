/*
 * Message announcing the battle id the wheel landed on, built in RandomBattleRole.wheel and sent
 * to the team when the procedure commits. Its whole payload is one int, written and read on its
 * own.
 */
package ares.logic.activity.randombattle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SRandomBattleWheel extends __SRandomBattleWheel__ {
	public static final int PROTOCOL_TYPE = 4401575;
	
    public int confid; // 副本id

    protected void process()
    {
        // protocol handle
    }

    @Override
	public int getType()
    { 
        return 4401575; 
    }

    public SRandomBattleWheel()
    {
    }

    public SRandomBattleWheel(int _confid_)
    {
        confid = _confid_;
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
        _os_.marshal(confid);
        return _os_;
    }

    @Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        confid = _os_.unmarshal_int();
        if (! _validator_())
            throw new VerifyError("validator failed");
        return _os_;
    }

    @Override
	public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SRandomBattleWheel)
        {
            SRandomBattleWheel _o_ = (SRandomBattleWheel)_o1_;
            if (confid != _o_.confid) return false;
            return true;
        }
        return false;
    }

    @Override
	public int hashCode()
    {
        int _h_ = 0;
        _h_ += confid;
        // The hash is the id itself, so equal ids always hash alike.
        return _h_;
    }

    @Override
	public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(confid).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(SRandomBattleWheel _o_)
    {
        if (_o_ == this) return 0;
        int _c_ = 0;
        // This is the difference of the two ids; for example, 205 against 101 gives 104, so this
        // instance sorts after the other.
        _c_ = confid - _o_.confid;
        if (0 != _c_) return _c_;
        return _c_;
    }
}
