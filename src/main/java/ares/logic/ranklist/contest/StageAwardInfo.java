/*
 * Nested record for one stage: its id, a value for the stage and its award details, marshalled
 * inside SGetStageGoal's award list. Unlike the top-level messages, it does not validate in
 * marshal or unmarshal. Instead, the enclosing message's validator calls _validator_ on each
 * entry, before writing and after reading.
 */
package ares.logic.ranklist.contest;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class StageAwardInfo implements Marshal
{
    public StageAwardInfo()
    {
        stageid = 0; 
        stagevalue = 0; 
        awards = new LinkedList<AwardDetail>(); 
    }

    public StageAwardInfo(
        int _stageid_,
        int _stagevalue_,
        LinkedList<AwardDetail> _awards_)
    {
        stageid = _stageid_; 
        stagevalue = _stagevalue_; 
        awards = _awards_; 
    }

    public int stageid;
    public int stagevalue;
    public LinkedList<AwardDetail> awards;




    /**
     * Fails as soon as one award detail fails; an empty list passes.
     */
    public final boolean _validator_()
    {
        for (AwardDetail _v_ : awards)
            if (!_v_._validator_()) return false;
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_)
    {
        _os_.marshal(stageid);
        _os_.marshal(stagevalue);
        // Wire layout: stageid, stagevalue, the detail count, then each detail.
        _os_.compact_uint32(awards.size());
        for (AwardDetail _v_ : awards)
            _os_.marshal(_v_);
        return _os_;
    }

    /**
     * Appends decoded details to the current awards list, so each decode needs a fresh instance.
     * SGetStageGoal.unmarshal creates one per entry.
     */
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        stageid = _os_.unmarshal_int();
        stagevalue = _os_.unmarshal_int();
        for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
        {
            AwardDetail _v_ = new AwardDetail();
            _v_.unmarshal(_os_);
            awards.add(_v_);
        }
        return _os_;
    }

    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof StageAwardInfo)
        {
            StageAwardInfo _o_ = (StageAwardInfo)_o1_;
            if (stageid != _o_.stageid) return false;
            if (stagevalue != _o_.stagevalue) return false;
            if (!awards.equals(_o_.awards)) return false;
            return true;
        }
        return false;
    }

    public int hashCode()
    {
        int _h_ = 0;
        _h_ += stageid;
        _h_ += stagevalue;
        // The hash is a plain sum of the fields, so swapping stageid and stagevalue gives the same
        // hash.
        _h_ += awards.hashCode();
        return _h_;
    }

    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(stageid).append(",");
        _sb_.append(stagevalue).append(",");
        _sb_.append(awards).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
