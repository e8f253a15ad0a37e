/*
 * Names the integer keys for the data items a task carries, from STATE at 1 through DSTITEMID at
 * 12. The class has no instance fields, so its Marshal, equality and ordering methods have nothing
 * to work on: nothing is written or read, every instance equals every other, the hash is always 0
 * and compareTo always returns 0.
 */
package ares.logic.task;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class TaskDataType implements Marshal, Comparable<TaskDataType> {
    public static final int STATE = 1;
    public static final int TASKVALUE = 2;
    public static final int DST_NPC_KEY = 3;
    public static final int DST_NPC_ID = 4;
    public static final int DST_MAP_ID = 5;
    public static final int DST_XPOS = 6;
    public static final int DST_YPOS = 7;
    public static final int DST_ZPOS = 8;
    public static final int ROUND = 9;
    public static final int VALIDTIME = 10;
    public static final int TARGETCOUNT = 11;
    public static final int DSTITEMID = 12;

    public final boolean _validator_() {
        return true;
    }

    /**
     * Writes no bytes and hands back the same stream, so an instance takes no space in a
     * marshalled message.
     */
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
        } else if (_o1_ instanceof TaskDataType) {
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
    public int compareTo(TaskDataType _o_) {
        if (_o_ == this) {
            return 0;
        }

        int _c_ = 0;

        return _c_;
    }
}
