/*
 * Holds one task's state for a role as a flat record of fifteen public fields and moves it through
 * OctetsStream in a fixed field order. marshal and unmarshal must walk the fields in the same
 * sequence and with the same widths, or every later field is read from the wrong bytes.
 * _validator_ checks only five fields, while equals, hashCode and toString cover all fifteen.
 */
package ares.logic.task;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class TaskInfo implements Marshal {
    public int taskid;

    public int tasktype;
    // -2:放弃;-1:未接;1:已提交;2:失败;3:完成;4:进行中
    public int taskstatus;
    public int taskvalue;
    public int dstitemid;
    /**
     * dstnpckey and validtime are the only long fields, so each takes a long on the wire where the
     * other whole-number fields take an int.
     */
    public long dstnpckey;
    public int dstnpcid;
    public int dstmapid;
    public float dstx;
    public float dsty;
    public float dstz;
    public int round;
    public long validtime;
    public int targetcount;
    public int questionid;

    /**
     * Leaves every field at 0, so a default instance has taskstatus 0, which is not among the
     * statuses listed above, until unmarshal or the caller fills it.
     */
    public TaskInfo() {
    }

    public TaskInfo(int _taskid_, int _tasktype_, int _taskstatus_, int _taskvalue_, int _dstitemid_, long _dstnpckey_, int _dstnpcid_, int _dstmapid_, float _dstx_, float _dsty_, float _dstz_, int _round_, long _validtime_, int _targetcount_, int _questionid_) {
        this.taskid = _taskid_;
        this.tasktype = _tasktype_;
        this.taskstatus = _taskstatus_;
        this.taskvalue = _taskvalue_;
        this.dstitemid = _dstitemid_;
        this.dstnpckey = _dstnpckey_;
        this.dstnpcid = _dstnpcid_;
        this.dstmapid = _dstmapid_;
        this.dstx = _dstx_;
        this.dsty = _dsty_;
        this.dstz = _dstz_;
        this.round = _round_;
        this.validtime = _validtime_;
        this.targetcount = _targetcount_;
        this.questionid = _questionid_;
    }

    /**
     * Rejects negative taskid, tasktype, dstitemid and dstnpckey, and any taskstatus below -2, the
     * abandon code; the other fields are not checked. For example, taskstatus -3 fails while -2
     * and 4 pass.
     */
    public final boolean _validator_() {
        if (taskid < 0) return false;
        if (tasktype < 0) return false;
        if (taskstatus < -2) return false;
        if (dstitemid < 0) return false;
        if (dstnpckey < 0) return false;
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        _os_.marshal(taskid);
        _os_.marshal(tasktype);
        _os_.marshal(taskstatus);
        _os_.marshal(taskvalue);
        _os_.marshal(dstitemid);
        _os_.marshal(dstnpckey);
        _os_.marshal(dstnpcid);
        _os_.marshal(dstmapid);
        _os_.marshal(dstx);
        _os_.marshal(dsty);
        _os_.marshal(dstz);
        _os_.marshal(round);
        _os_.marshal(validtime);
        _os_.marshal(targetcount);
        _os_.marshal(questionid);
        return _os_;
    }

    /**
     * Overwrites this instance in place, reading fields in exactly the order marshal writes them;
     * if a read throws MarshalException, fields assigned before it keep their new values.
     */
    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        taskid = _os_.unmarshal_int();
        tasktype = _os_.unmarshal_int();
        taskstatus = _os_.unmarshal_int();
        taskvalue = _os_.unmarshal_int();
        dstitemid = _os_.unmarshal_int();
        dstnpckey = _os_.unmarshal_long();
        dstnpcid = _os_.unmarshal_int();
        dstmapid = _os_.unmarshal_int();
        dstx = _os_.unmarshal_float();
        dsty = _os_.unmarshal_float();
        dstz = _os_.unmarshal_float();
        round = _os_.unmarshal_int();
        validtime = _os_.unmarshal_long();
        targetcount = _os_.unmarshal_int();
        questionid = _os_.unmarshal_int();

        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) {
            return true;
        } else if (_o1_ instanceof TaskInfo) {
            TaskInfo _o_ = (TaskInfo) _o1_;
            if (taskid != _o_.taskid) return false;
            if (tasktype != _o_.tasktype) return false;
            if (taskstatus != _o_.taskstatus) return false;
            if (taskvalue != _o_.taskvalue) return false;
            if (dstitemid != _o_.dstitemid) return false;
            if (dstnpckey != _o_.dstnpckey) return false;
            if (dstnpcid != _o_.dstnpcid) return false;
            if (dstmapid != _o_.dstmapid) return false;
            if (dstx != _o_.dstx) return false;
            if (dsty != _o_.dsty) return false;
            if (dstz != _o_.dstz) return false;
            if (round != _o_.round) return false;
            if (validtime != _o_.validtime) return false;
            if (targetcount != _o_.targetcount) return false;
            if (questionid != _o_.questionid) return false;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        // The hash is a plain sum of the fields, so taskid 1 with round 2 hashes the same as
        // taskid 2 with round 1.
        _h_ += taskid;
        _h_ += tasktype;
        _h_ += taskstatus;
        _h_ += taskvalue;
        _h_ += dstitemid;
        // The compound += narrows the long sum back to int, keeping only the low 32 bits;
        // validtime below is handled the same way.
        _h_ += dstnpckey;
        _h_ += dstnpcid;
        _h_ += dstmapid;
        // Floats enter the sum as their raw bit patterns from Float.floatToIntBits, not as rounded
        // values.
        _h_ += Float.floatToIntBits(dstx);
        _h_ += Float.floatToIntBits(dsty);
        _h_ += Float.floatToIntBits(dstz);
        _h_ += round;
        _h_ += validtime;
        _h_ += targetcount;
        _h_ += questionid;
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(taskid).append(",");
        _sb_.append(tasktype).append(",");
        _sb_.append(taskstatus).append(",");
        _sb_.append(taskvalue).append(",");
        _sb_.append(dstitemid).append(",");
        _sb_.append(dstnpckey).append(",");
        _sb_.append(dstnpcid).append(",");
        _sb_.append(dstmapid).append(",");
        _sb_.append(dstx).append(",");
        _sb_.append(dsty).append(",");
        _sb_.append(dstz).append(",");
        _sb_.append(round).append(",");
        _sb_.append(validtime).append(",");
        _sb_.append(targetcount).append(",");
        // Every field, the last included, is followed by a comma, so the text ends with ",)".
        _sb_.append(questionid).append(",");
        _sb_.append(")");

        return _sb_.toString();
    }
}
