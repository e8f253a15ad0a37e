/*
 * Carries a task id, a patrol item flag and a patrol map id through OctetsStream in that fixed
 * order. process is empty, so on this side the class only holds data. _validator_ always returns
 * true, so marshal and unmarshal never throw VerifyError. equals, hashCode, toString and compareTo
 * all walk the same three fields in the same order.
 */
package ares.logic.task.taskchain;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SCheckTaskChainPatrolItem
    extends __SCheckTaskChainPatrolItem__
{
    /**
     * getType returns the same literal, so changing one means changing the other.
     */
    public static final int PROTOCOL_TYPE = 4398977;

    public int taskid; // 任务ID
    public byte gainitem; // 巡逻是否获得物品标记
    public int patrolmap; // 巡逻地图ID

    protected void process()
    {
    }

    public int getType()
    {
        return 4398977;
    }


    /**
     * All three fields stay at zero until unmarshal overwrites them.
     */
    public SCheckTaskChainPatrolItem() { // for Marshal

    }


    public SCheckTaskChainPatrolItem(int _taskid_, byte _gainitem_, int _patrolmap_)
    {
        this.taskid = _taskid_;
        this.gainitem = _gainitem_;
        this.patrolmap = _patrolmap_;
    }


    public final boolean _validator_()
    {
        return true;
    }


    /**
     * The write order taskid, gainitem, patrolmap is the wire layout. unmarshal reads in that same
     * order, so reordering only one side would misread every field after the change.
     */
    public OctetsStream marshal(OctetsStream _os_)
    {
        if(!_validator_())
        {
            throw new VerifyError("validator failed");
        }
        _os_.marshal(this.taskid);
        _os_.marshal(this.gainitem);
        _os_.marshal(this.patrolmap);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_)
          throws MarshalException
    {
        this.taskid = _os_.unmarshal_int();
        this.gainitem = _os_.unmarshal_byte();
        this.patrolmap = _os_.unmarshal_int();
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
        if(_o1_ instanceof SCheckTaskChainPatrolItem)
        {
            SCheckTaskChainPatrolItem _o_ = (SCheckTaskChainPatrolItem)_o1_;
            if(this.taskid != _o_.taskid)
            {
                return false;
            }
            if(this.gainitem != _o_.gainitem)
            {
                return false;
            }
            if(this.patrolmap != _o_.patrolmap)
            {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Sums the fields; for example, taskid 10, gainitem 1 and patrolmap 3 give 14.
     */
    public int hashCode()
    {
        int _h_ = 0;
        _h_ += this.taskid;
        _h_ += this.gainitem;
        _h_ += this.patrolmap;
        return _h_;
    }

    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.taskid).append(",");
        _sb_.append(this.gainitem).append(",");
        _sb_.append(this.patrolmap).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Orders by taskid, then gainitem, then patrolmap, returning the first non-zero difference.
     * For example, taskid 5 against 7 returns -2 without looking further.
     */
    public int compareTo(SCheckTaskChainPatrolItem _o_)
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
        _c_ = this.gainitem - _o_.gainitem;
        if(0 != _c_)
        {
            return _c_;
        }
        _c_ = this.patrolmap - _o_.patrolmap;
        if(0 != _c_)
        {
            return _c_;
        }
        return _c_;
    }
}
