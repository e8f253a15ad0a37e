/*
 * Lists the integer codes for how a task is carried out, from NPC at 1 to GATHER_NPC at 7, with
 * NUL at 5 rather than 0. Having no instance fields, it marshals and unmarshals nothing, treats
 * all instances as equal with hash 0, and compares them all as 0.
 */
package ares.logic.task;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class TaskExecuteTypes implements Marshal, Comparable<TaskExecuteTypes> {
    public static final int NPC = 1;
    public static final int USE = 2;
    public static final int PRACTISEAREA = 3;
    public static final int AIBATTLE = 4;
    public static final int NUL = 5;
    public static final int PATROL = 6;
    public static final int GATHER_NPC = 7;

    public final boolean _validator_() {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        return _os_;
    }

    /**
     * Reads nothing, so the stream position stays where it was for whatever the caller reads next.
     */
    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) {
            return true;
        } else if (_o1_ instanceof TaskExecuteTypes) {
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
    public int compareTo(TaskExecuteTypes _o_) {
        if (_o_ == this) {
            return 0;
        }

        int _c_ = 0;

        return _c_;
    }
}
