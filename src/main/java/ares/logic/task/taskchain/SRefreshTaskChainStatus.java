/*
 * Refreshes one task chain on the client with a task id, award info and common info. These are
 * marshalled in that order, with each nested object writing its own form. _validator_ requires
 * both nested objects to be valid, so marshal refuses to write when either fails and unmarshal
 * throws after reading. equals, hashCode, toString and compareTo all use the same three fields in
 * the same order.
 */
package ares.logic.task.taskchain;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SRefreshTaskChainStatus
    extends __SRefreshTaskChainStatus__
{
    public static final int PROTOCOL_TYPE = 4398973;

    public int taskid; // 任务ID
    public TaskChainAwardInfo awardinfo; // 奖励信息
    public TaskChainCommon commoninfo; // 任务公共信息

    protected void process()
    {
    }

    public int getType()
    {
        return 4398973;
    }


    /**
     * Both nested objects are created here because unmarshal fills them in place rather than
     * assigning new ones.
     */
    public SRefreshTaskChainStatus() { // for Marshal

        this.awardinfo = new TaskChainAwardInfo();
        this.commoninfo = new TaskChainCommon();
    }


    /**
     * References are stored without copying; a null nested object would fail inside _validator_ on
     * the first marshal.
     */
    public SRefreshTaskChainStatus(int _taskid_, TaskChainAwardInfo _awardinfo_, TaskChainCommon _commoninfo_)
    {
        this.taskid = _taskid_;
        this.awardinfo = _awardinfo_;
        this.commoninfo = _commoninfo_;
    }


    /**
     * Award info is checked first; if it fails, common info is not checked at all.
     */
    public final boolean _validator_()
    {
        if(!this.awardinfo._validator_())
        {
            return false;
        }
        if(!this.commoninfo._validator_())
        {
            return false;
        }
        return true;
    }


    public OctetsStream marshal(OctetsStream _os_)
    {
        if(!_validator_())
        {
            throw new VerifyError("validator failed");
        }
        _os_.marshal(this.taskid);
        _os_.marshal(this.awardinfo);
        _os_.marshal(this.commoninfo);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_)
          throws MarshalException
    {
        // The read order mirrors marshal: the int first, then award info, then common info.
        // Swapping the nested reads on one side would make each parse the other's bytes.
        this.taskid = _os_.unmarshal_int();
        this.awardinfo.unmarshal(_os_);
        this.commoninfo.unmarshal(_os_);
        if(!_validator_())
        {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }

    public boolean equals(Object _o1_)
    {
        if(_o1_ == this)
        {
            return true;
        }
        if(_o1_ instanceof SRefreshTaskChainStatus)
        {
            SRefreshTaskChainStatus _o_ = (SRefreshTaskChainStatus)_o1_;
            if(this.taskid != _o_.taskid)
            {
                return false;
            }
            if(!this.awardinfo.equals(_o_.awardinfo))
            {
                return false;
            }
            if(!this.commoninfo.equals(_o_.commoninfo))
            {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode()
    {
        // Sums the task id with both nested hashes; equal objects therefore give equal sums.
        int _h_ = 0;
        _h_ += this.taskid;
        _h_ += this.awardinfo.hashCode();
        _h_ += this.commoninfo.hashCode();
        return _h_;
    }

    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.taskid).append(",");
        _sb_.append(this.awardinfo).append(",");
        _sb_.append(this.commoninfo).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * The first non-zero result wins: the taskid difference, then award info's compareTo, then
     * common info's compareTo. For example, two messages with the same task id and equal award
     * info are ordered by their common info alone.
     */
    public int compareTo(SRefreshTaskChainStatus _o_)
    {
        if(_o_ == this)
        {
            return 0;
        }
        int _c_ = 0;
        _c_ = this.taskid - _o_.taskid;
        if(0 != _c_)
        {
            return _c_;
        }
        _c_ = this.awardinfo.compareTo(_o_.awardinfo);
        if(0 != _c_)
        {
            return _c_;
        }
        _c_ = this.commoninfo.compareTo(_o_.commoninfo);
        if(0 != _c_)
        {
            return _c_;
        }
        return _c_;
    }
}
