/*
 * Protocol message with an activity's per-stage state map, a deadline and the list of stage
 * awards. marshal validates and then writes activityid, the map as a count followed by key/value
 * int pairs, the deadline and the award list. unmarshal reads the same fields in that exact order
 * and validates last. Because the map is a HashMap, its entries are written in no fixed order.
 */
package ares.logic.ranklist.contest;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class SGetStageGoal extends __SGetStageGoal__
{
    public final static int PROTOCOL_TYPE = 4400727;

    public SGetStageGoal()
    {
        activityid = 0; 
        states = new HashMap<Integer, Integer>(); 
        deadline = 0L; 
        awardlist = new LinkedList<StageAwardInfo>(); 
    }

    public SGetStageGoal(
        int _activityid_,
        HashMap<Integer, Integer> _states_,
        long _deadline_,
        LinkedList<StageAwardInfo> _awardlist_)
    {
        activityid = _activityid_; 
        states = _states_; 
        deadline = _deadline_; 
        awardlist = _awardlist_; 
    }

    public int getType()
    {
        return 4400727;
    }

    public int activityid;
    public HashMap<Integer, Integer> states;
    public long deadline;
    public LinkedList<StageAwardInfo> awardlist;




    /**
     * Checks only the award entries; the states map is never inspected.
     */
    public final boolean _validator_()
    {
        for (StageAwardInfo _v_ : awardlist)
            if (!_v_._validator_()) return false;
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_)
    {
        if (!_validator_()) throw new VerifyError("validator failed");
        _os_.marshal(activityid);
        // Each map entry takes two ints on the wire, written after the entry count.
        _os_.compact_uint32(states.size());
        for (Map.Entry<Integer, Integer> _e_ : states.entrySet())
        {
            _os_.marshal(_e_.getKey().intValue());
            _os_.marshal(_e_.getValue().intValue());
        }
        _os_.marshal(deadline);
        _os_.compact_uint32(awardlist.size());
        for (StageAwardInfo _v_ : awardlist)
            _os_.marshal(_v_);
        return _os_;
    }

    /**
     * Entries are added to the existing states map and awardlist, not put in place of them. If a
     * key repeats in the stream, its last value is kept.
     */
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        activityid = _os_.unmarshal_int();
        for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
        {
            int _k_;
            _k_ = _os_.unmarshal_int();
            int _v_;
            _v_ = _os_.unmarshal_int();
            states.put(_k_, _v_);
        }
        deadline = _os_.unmarshal_long();
        for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
        {
            StageAwardInfo _v_ = new StageAwardInfo();
            _v_.unmarshal(_os_);
            awardlist.add(_v_);
        }
        // StageAwardInfo entries do not validate themselves while being read, so this final check
        // covers them.
        if (!_validator_()) throw new VerifyError("validator failed");
        return _os_;
    }

    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SGetStageGoal)
        {
            SGetStageGoal _o_ = (SGetStageGoal)_o1_;
            if (activityid != _o_.activityid) return false;
            if (!states.equals(_o_.states)) return false;
            if (deadline != _o_.deadline) return false;
            if (!awardlist.equals(_o_.awardlist)) return false;
            return true;
        }
        return false;
    }

    public int hashCode()
    {
        int _h_ = 0;
        _h_ += activityid;
        _h_ += states.hashCode();
        // Only the low 32 bits of the deadline go into the hash.
        _h_ += (int)deadline;
        _h_ += awardlist.hashCode();
        return _h_;
    }

    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(activityid).append(",");
        _sb_.append(states).append(",");
        _sb_.append(deadline).append(",");
        _sb_.append(awardlist).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    protected void process()
    {
    }

}
