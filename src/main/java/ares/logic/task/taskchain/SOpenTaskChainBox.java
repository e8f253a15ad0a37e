/*
 * Carries a task id and award info, written as the int followed by the award info's own marshalled
 * form. _validator_ delegates to the award info, so invalid award data makes marshal refuse to
 * write and makes unmarshal throw after reading. equals, hashCode and compareTo look at the task
 * id first, then the award info.
 */
package ares.logic.task.taskchain;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SOpenTaskChainBox
    extends __SOpenTaskChainBox__
{
    public static final int PROTOCOL_TYPE = 4398976;

    public int taskid; // 任务ID
    public TaskChainAwardInfo awardinfo; // 奖励信息

    protected void process()
    {
    }

    public int getType()
    {
        return 4398976;
    }


    public SOpenTaskChainBox() { // for Marshal

        // unmarshal fills awardinfo in place, so the no-arg constructor must create it before any
        // read.
        this.awardinfo = new TaskChainAwardInfo();
    }


    public SOpenTaskChainBox(int _taskid_, TaskChainAwardInfo _awardinfo_)
    {
        this.taskid = _taskid_;
        // The reference is stored without copying; a null here would fail inside _validator_ on
        // the first marshal.
        this.awardinfo = _awardinfo_;
    }


    public final boolean _validator_()
    {
        if(!this.awardinfo._validator_())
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
        // The award info follows the task id directly, and unmarshal reads it back at the same
        // point by calling its own unmarshal.
        _os_.marshal(this.awardinfo);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_)
          throws MarshalException
    {
        this.taskid = _os_.unmarshal_int();
        this.awardinfo.unmarshal(_os_);
        // The check runs after both fields are overwritten, so a failure leaves this object
        // holding the rejected data.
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
        if(_o1_ instanceof SOpenTaskChainBox)
        {
            SOpenTaskChainBox _o_ = (SOpenTaskChainBox)_o1_;
            if(this.taskid != _o_.taskid)
            {
                return false;
            }
            if(!this.awardinfo.equals(_o_.awardinfo))
            {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode()
    {
        int _h_ = 0;
        _h_ += this.taskid;
        // Sums the task id and the award info's hash.
        _h_ += this.awardinfo.hashCode();
        return _h_;
    }

    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.taskid).append(",");
        _sb_.append(this.awardinfo).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(SOpenTaskChainBox _o_)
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
        // Only reached when the task ids match. For example, taskid 3 against 8 returns -5 and
        // never compares the award info.
        _c_ = this.awardinfo.compareTo(_o_.awardinfo);
        if(0 != _c_)
        {
            return _c_;
        }
        return _c_;
    }
}
