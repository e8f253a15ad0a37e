/*
 * Describes a role's whole task-chain state: a task id, award box info, a list of chain details,
 * how many chains can still be accepted, and the map id of the accepting NPC. marshal writes these
 * in declaration order, with the detail list as a compact count followed by each element's own
 * marshalled form. unmarshal reads them back in the same order. Unlike the flat messages,
 * _validator_ delegates to the nested award info and to every detail. A failing nested value
 * therefore makes marshal refuse to write and unmarshal throw VerifyError.
 */
package ares.logic.task.taskchain;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SNotifyTaskChainAll
    extends __SNotifyTaskChainAll__
{
    public static final int PROTOCOL_TYPE = 4398972;

    public int taskid; // 任务ID
    public TaskChainAwardInfo awardinfo; // 宝箱信息
    public LinkedList<TaskChainDetailInfo> taskchaininfos; // 玩家当前接取的任务链
    public byte canacceptnum; // 当前还能够接取的个数
    public int taskmapid; // 需要接取NPC的地图ID

    protected void process()
    {
    }

    public int getType()
    {
        return 4398972;
    }


    public SNotifyTaskChainAll() { // for Marshal

        // unmarshal calls awardinfo.unmarshal and appends to the list directly, so both must exist
        // before reading.
        this.awardinfo = new TaskChainAwardInfo();
        this.taskchaininfos = new LinkedList();
    }


    /**
     * References are stored without copying. A null award info or null list would fail inside
     * _validator_ on the first marshal.
     */
    public SNotifyTaskChainAll(int _taskid_, TaskChainAwardInfo _awardinfo_, LinkedList<TaskChainDetailInfo> _taskchaininfos_, byte _canacceptnum_, int _taskmapid_)
    {
        this.taskid = _taskid_;
        this.awardinfo = _awardinfo_;
        this.taskchaininfos = _taskchaininfos_;
        this.canacceptnum = _canacceptnum_;
        this.taskmapid = _taskmapid_;
    }


    /**
     * Award info is checked first, then each detail in list order, stopping at the first failure;
     * an empty list passes.
     */
    public final boolean _validator_()
    {
        if(!this.awardinfo._validator_())
        {
            return false;
        }
        for(TaskChainDetailInfo _v_ : this.taskchaininfos)
        {
            if(!_v_._validator_())
            {
                return false;
            }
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
        // The count precedes the elements so the reader knows how many TaskChainDetailInfo records
        // to build.
        _os_.compact_uint32(this.taskchaininfos.size());
        for(TaskChainDetailInfo _v_ : this.taskchaininfos)
        {
            _os_.marshal(_v_);
        }
        // canacceptnum is a byte, written as one byte and read back with unmarshal_byte, so it
        // holds -128..127.
        _os_.marshal(this.canacceptnum);
        _os_.marshal(this.taskmapid);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_)
          throws MarshalException
    {
        this.taskid = _os_.unmarshal_int();
        this.awardinfo.unmarshal(_os_);
        {
            int _size_ = _os_.uncompact_uint32();
            while(_size_-- > 0)
            {
                TaskChainDetailInfo _v_;
                // Each element is read into a new TaskChainDetailInfo, so list entries never share
                // an instance.
                _v_ = new TaskChainDetailInfo();
                _v_.unmarshal(_os_);
                this.taskchaininfos.add(_v_);
            }
        }
        this.canacceptnum = _os_.unmarshal_byte();
        this.taskmapid = _os_.unmarshal_int();
        // Validation runs after every field has already been overwritten, so a failure leaves this
        // object partly filled when the VerifyError is thrown.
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
        if(_o1_ instanceof SNotifyTaskChainAll)
        {
            SNotifyTaskChainAll _o_ = (SNotifyTaskChainAll)_o1_;
            if(this.taskid != _o_.taskid)
            {
                return false;
            }
            if(!this.awardinfo.equals(_o_.awardinfo))
            {
                return false;
            }
            // List equality is element by element in order, so the same details in another order
            // do not match.
            if(!this.taskchaininfos.equals(_o_.taskchaininfos))
            {
                return false;
            }
            if(this.canacceptnum != _o_.canacceptnum)
            {
                return false;
            }
            if(this.taskmapid != _o_.taskmapid)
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
        // The nested hashes are summed with the plain fields, so equal objects give equal sums.
        _h_ += this.awardinfo.hashCode();
        _h_ += this.taskchaininfos.hashCode();
        _h_ += this.canacceptnum;
        _h_ += this.taskmapid;
        return _h_;
    }

    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.taskid).append(",");
        _sb_.append(this.awardinfo).append(",");
        _sb_.append(this.taskchaininfos).append(",");
        _sb_.append(this.canacceptnum).append(",");
        _sb_.append(this.taskmapid).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

}
