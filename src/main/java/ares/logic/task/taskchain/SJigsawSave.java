/*
 * Carries a task id, an event unique id and an ordered list of ints. PJigsawSave fills this
 * message to echo a saved jigsaw order. On the wire the two ints come first, then the list as a
 * compact count followed by each int. process is empty and _validator_ always returns true.
 */
package ares.logic.task.taskchain;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class SJigsawSave
    extends __SJigsawSave__
{
    public static final int PROTOCOL_TYPE = 4398987;

    public int taskid; // 任务ID
    public int uniqueid; // 任务事件唯一ID
    public ArrayList<Integer> order; // 保存顺序

    protected void process()
    {
    }

    public int getType()
    {
        return 4398987;
    }


    public SJigsawSave() { // for Marshal

        // unmarshal appends to this list instead of replacing it, so the list must exist and be
        // empty before reading. PJigsawSave relies on this by calling addAll after this
        // constructor.
        this.order = new ArrayList();
    }


    public SJigsawSave(int _taskid_, int _uniqueid_, ArrayList<Integer> _order_)
    {
        this.taskid = _taskid_;
        this.uniqueid = _uniqueid_;
        // The caller's list reference is stored as is, not copied.
        this.order = _order_;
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
        _os_.marshal(this.taskid);
        _os_.marshal(this.uniqueid);
        // The count lets the reader know how many ints follow; a nine-element order writes 9, then
        // nine ints.
        _os_.compact_uint32(this.order.size());
        for(Integer _v_ : this.order)
        {
            // Each element is unboxed, so the list must hold no null entries.
            _os_.marshal(_v_.intValue());
        }
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_)
          throws MarshalException
    {
        this.taskid = _os_.unmarshal_int();
        this.uniqueid = _os_.unmarshal_int();
        {
            int _size_ = _os_.uncompact_uint32();
            // Reads exactly the announced number of ints, in order, appending each to whatever the
            // list already holds.
            while(_size_-- > 0)
            {
                int _v_;
                _v_ = _os_.unmarshal_int();
                this.order.add(_v_);
            }
        }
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
        if(_o1_ instanceof SJigsawSave)
        {
            SJigsawSave _o_ = (SJigsawSave)_o1_;
            if(this.taskid != _o_.taskid)
            {
                return false;
            }
            if(this.uniqueid != _o_.uniqueid)
            {
                return false;
            }
            // List equality compares elements position by position, so the same numbers in another
            // order are not equal.
            if(!this.order.equals(_o_.order))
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
        _h_ += this.uniqueid;
        // Adds the list's own hash to the two ints, so order changes usually change the hash.
        _h_ += this.order.hashCode();
        return _h_;
    }

    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.taskid).append(",");
        _sb_.append(this.uniqueid).append(",");
        _sb_.append(this.order).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

}
