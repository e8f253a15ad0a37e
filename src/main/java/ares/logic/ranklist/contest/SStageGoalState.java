/*
 * Protocol message carrying only a map of int keys to int values. On the wire it is the entry
 * count followed by that many key/value int pairs. unmarshal reads the same layout back into the
 * map the object already holds, and validation never rejects anything.
 */
package ares.logic.ranklist.contest;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class SStageGoalState extends __SStageGoalState__
{
    public final static int PROTOCOL_TYPE = 4400729;

    public SStageGoalState()
    {
        states = new HashMap<Integer, Integer>(); 
    }

    public SStageGoalState(
        HashMap<Integer, Integer> _states_)
    {
        states = _states_; 
    }

    public int getType()
    {
        return 4400729;
    }

    public HashMap<Integer, Integer> states;




    /**
     * No constraints, so marshal and unmarshal never throw VerifyError for this message.
     */
    public final boolean _validator_()
    {
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_)
    {
        if (!_validator_()) throw new VerifyError("validator failed");
        _os_.compact_uint32(states.size());
        for (Map.Entry<Integer, Integer> _e_ : states.entrySet())
        {
            _os_.marshal(_e_.getKey().intValue());
            _os_.marshal(_e_.getValue().intValue());
        }
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        // A count of zero leaves the map as it was; a repeated key overwrites the earlier value.
        for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
        {
            int _k_;
            _k_ = _os_.unmarshal_int();
            int _v_;
            _v_ = _os_.unmarshal_int();
            states.put(_k_, _v_);
        }
        if (!_validator_()) throw new VerifyError("validator failed");
        return _os_;
    }

    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SStageGoalState)
        {
            SStageGoalState _o_ = (SStageGoalState)_o1_;
            if (!states.equals(_o_.states)) return false;
            return true;
        }
        return false;
    }

    public int hashCode()
    {
        int _h_ = 0;
        _h_ += states.hashCode();
        return _h_;
    }

    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        // For a map holding 1=2 this produces "({1=2},)".
        _sb_.append(states).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    protected void process()
    {
    }

}
