/*
 * Server-to-client protocol message with a role's rank standing in one activity: current and next
 * rank, amount still needed, deadline, first-place info and an award list. marshal validates and
 * then writes the fields in a fixed order. unmarshal reads them back in that same order and
 * validates afterwards, so both ends must agree on the order. equals, hashCode and toString cover
 * the same seven fields.
 */
package ares.logic.ranklist.contest;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SGetRankGoal extends __SGetRankGoal__
{
    /**
     * Same value that getType returns; the two must stay equal.
     */
    public final static int PROTOCOL_TYPE = 4400725;

    public SGetRankGoal()
    {
        currentrank = 0; 
        nextrank = 0; 
        nextneed = 0L; 
        deadline = 0L; 
        firstrank = new FirstRankInfo(); 
        awardlist = new LinkedList<RankAwardInfo>(); 
    }

    public SGetRankGoal(
        int _activityid_,
        int _currentrank_,
        int _nextrank_,
        long _nextneed_,
        long _deadline_,
        FirstRankInfo _firstrank_,
        LinkedList<RankAwardInfo> _awardlist_)
    {
        activityid = _activityid_; 
        currentrank = _currentrank_; 
        nextrank = _nextrank_; 
        nextneed = _nextneed_; 
        deadline = _deadline_; 
        firstrank = _firstrank_; 
        awardlist = _awardlist_; 
    }

    public int getType()
    {
        return 4400725;
    }

    public int activityid;
    public int currentrank;
    public int nextrank;
    public long nextneed;
    public long deadline;
    public FirstRankInfo firstrank;
    public LinkedList<RankAwardInfo> awardlist;




    /**
     * Passes only when firstrank and every award entry pass their own checks; an empty award list
     * passes.
     */
    public final boolean _validator_()
    {
        if (!firstrank._validator_()) return false;
        for (RankAwardInfo _v_ : awardlist)
            if (!_v_._validator_()) return false;
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_)
    {
        // Checked before any write, so a message that fails writes nothing to the stream.
        if (!_validator_()) throw new VerifyError("validator failed");
        _os_.marshal(activityid);
        _os_.marshal(currentrank);
        _os_.marshal(nextrank);
        _os_.marshal(nextneed);
        _os_.marshal(deadline);
        _os_.marshal(firstrank);
        // The count goes before the entries so unmarshal knows how many entries to read back.
        _os_.compact_uint32(awardlist.size());
        for (RankAwardInfo _v_ : awardlist)
            _os_.marshal(_v_);
        return _os_;
    }

    /**
     * Expects firstrank and awardlist to be allocated already, as the no-argument constructor
     * does. Decoded awards are appended to whatever awardlist already holds.
     */
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        activityid = _os_.unmarshal_int();
        currentrank = _os_.unmarshal_int();
        nextrank = _os_.unmarshal_int();
        nextneed = _os_.unmarshal_long();
        deadline = _os_.unmarshal_long();
        firstrank.unmarshal(_os_);
        for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
        {
            RankAwardInfo _v_ = new RankAwardInfo();
            _v_.unmarshal(_os_);
            awardlist.add(_v_);
        }
        // Runs only after every field has been overwritten, so after a VerifyError this object
        // still holds the decoded data.
        if (!_validator_()) throw new VerifyError("validator failed");
        return _os_;
    }

    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SGetRankGoal)
        {
            SGetRankGoal _o_ = (SGetRankGoal)_o1_;
            if (activityid != _o_.activityid) return false;
            if (currentrank != _o_.currentrank) return false;
            if (nextrank != _o_.nextrank) return false;
            if (nextneed != _o_.nextneed) return false;
            if (deadline != _o_.deadline) return false;
            if (!firstrank.equals(_o_.firstrank)) return false;
            if (!awardlist.equals(_o_.awardlist)) return false;
            return true;
        }
        return false;
    }

    public int hashCode()
    {
        int _h_ = 0;
        _h_ += activityid;
        _h_ += currentrank;
        _h_ += nextrank;
        // The cast keeps only the low 32 bits, so nextneed 4294967297 adds 1, the same as nextneed
        // 1.
        _h_ += (int)nextneed;
        _h_ += (int)deadline;
        _h_ += firstrank.hashCode();
        _h_ += awardlist.hashCode();
        return _h_;
    }

    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(activityid).append(",");
        _sb_.append(currentrank).append(",");
        _sb_.append(nextrank).append(",");
        _sb_.append(nextneed).append(",");
        _sb_.append(deadline).append(",");
        _sb_.append(firstrank).append(",");
        _sb_.append(awardlist).append(",");
        // The output ends with a comma before the closing parenthesis, for example "(1,2,...,)".
        _sb_.append(")");
        return _sb_.toString();
    }

    protected void process()
    {
    }

}
