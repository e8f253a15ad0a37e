/*
 * Carries a helper role id, a task id and an event unique id. On the wire these are one long
 * followed by two ints. process is empty, and _validator_ always returns true, so neither marshal
 * nor unmarshal throws VerifyError. equals, hashCode, toString and compareTo all use these three
 * fields in declaration order.
 */
package ares.logic.task.taskchain;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SNotifyTaskChainAssistFinish
    extends __SNotifyTaskChainAssistFinish__
{
    public static final int PROTOCOL_TYPE = 4398984;

    public long roleid; // 求助好友
    public int taskid; // 任务ID
    public int uniqueid; // 任务事件唯一ID

    protected void process()
    {
    }

    public int getType()
    {
        return 4398984;
    }


    /**
     * All fields stay at zero until unmarshal fills them.
     */
    public SNotifyTaskChainAssistFinish() { // for Marshal

    }


    public SNotifyTaskChainAssistFinish(long _roleid_, int _taskid_, int _uniqueid_)
    {
        this.roleid = _roleid_;
        this.taskid = _taskid_;
        this.uniqueid = _uniqueid_;
    }


    public final boolean _validator_()
    {
        return true;
    }


    public OctetsStream marshal(OctetsStream _os_)
    {
        if(!_validator_())
        {
            throw new VerifyError("validator failed");
        }
        // roleid is written as eight bytes and read back with unmarshal_long. Reading it as an int
        // would shift taskid and uniqueid.
        _os_.marshal(this.roleid);
        _os_.marshal(this.taskid);
        _os_.marshal(this.uniqueid);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_)
          throws MarshalException
    {
        // The read order must mirror marshal exactly: long, int, int.
        this.roleid = _os_.unmarshal_long();
        this.taskid = _os_.unmarshal_int();
        this.uniqueid = _os_.unmarshal_int();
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
        if(_o1_ instanceof SNotifyTaskChainAssistFinish)
        {
            SNotifyTaskChainAssistFinish _o_ = (SNotifyTaskChainAssistFinish)_o1_;
            if(this.roleid != _o_.roleid)
            {
                return false;
            }
            if(this.taskid != _o_.taskid)
            {
                return false;
            }
            if(this.uniqueid != _o_.uniqueid)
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
        // The cast keeps only the low 32 bits of roleid; for example, roleid 4294967301
        // contributes 5.
        _h_ += (int)this.roleid;
        _h_ += this.taskid;
        _h_ += this.uniqueid;
        return _h_;
    }

    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.roleid).append(",");
        _sb_.append(this.taskid).append(",");
        _sb_.append(this.uniqueid).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(SNotifyTaskChainAssistFinish _o_)
    {
        if(_o_ == this)
        {
            return 0;
        }
        int _c_ = 0;
        // Long.signum reduces the long difference to -1, 0 or 1 so it fits the int result. For
        // example, roleid 10 against 3 gives 1. Equal role ids fall through to the taskid
        // difference and then the uniqueid difference.
        _c_ = Long.signum(this.roleid - _o_.roleid);
        if(0 != _c_)
        {
            return _c_;
        }
        _c_ = this.taskid - _o_.taskid;
        if(0 != _c_)
        {
            return _c_;
        }
        _c_ = this.uniqueid - _o_.uniqueid;
        if(0 != _c_)
        {
            return _c_;
        }
        return _c_;
    }
}
