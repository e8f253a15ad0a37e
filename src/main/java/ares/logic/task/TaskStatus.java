/*
 * Lists the integer codes a task's taskstatus can hold, from ABANDON at -2 to RECYCLE at 5;
 * TaskInfo's validator rejects anything below -2. With no fields, marshalling writes and reads
 * nothing, all instances are equal with hash 0, and compareTo always returns 0.
 */
package ares.logic.task;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class TaskStatus implements Marshal, Comparable<TaskStatus> {
    public static final int ABANDON = -2;
    public static final int UNACCEPT = -1;
    public static final int COMMITED = 1;
    public static final int FAILED = 2;
    public static final int FINISHED = 3;
    public static final int PROCESSING = 4;
    /**
     * RECYCLE, 5, is absent from the status list commented on TaskInfo.taskstatus, though the
     * validator there accepts it.
     */
    public static final int RECYCLE = 5;

    public final boolean _validator_() {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) {
            return true;
        } else if (_o1_ instanceof TaskStatus) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(")");

        return _sb_.toString();
    }

    @Override
    public int compareTo(TaskStatus _o_) {
        if (_o_ == this) {
            return 0;
        }

        int _c_ = 0;

        return _c_;
    }
}
