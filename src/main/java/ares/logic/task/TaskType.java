/*
 * Serves as a field-less marshalable value type that also holds integer task-kind constants.
 * Marshalling writes and reads nothing, every instance is equal to every other, and each prints as
 * "()". The constants are plain ints, so callers pass task kinds as numbers rather than as
 * instances of this type.
 */
package ares.logic.task;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class TaskType implements Marshal, Comparable<TaskType> {

    public final boolean _validator_() {
        boolean _v_ = true;
        return _v_;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this)
            return true;
        // With no fields to compare, any TaskType is equal, which matches the constant hash of 0
        // and a compareTo result of 0.
        if (_o1_ instanceof TaskType)
            return true;
        return false;
    }

    public int hashCode() {
        int _h_ = 0;
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(TaskType _o_) {
        if (_o_ == this)
            return 0;
        int _c_ = 0;
        return _c_;
    }

    /**
     * UNKNOWN is -1, below every other kind, and the numbering skips 9 and 10.
     */
    public static final int UNKNOWN = -1;
    public static final int MAJOR = 1;
    public static final int BRANCH = 2;
    public static final int MASTER = 3;
    public static final int INSTZONE = 4;

    public static final int CATCHGHOST = 5;
    public static final int TREASUREMAP = 6;
    public static final int SCHOOLCHECKPOINTS = 7;
    public static final int TASKCHAINTASK = 8;
    public static final int FACTION_STEAL_TASK = 11;
    public static final int YABIAO_TASK = 12;
    public static final int FIVEGHOST_TASK = 13;
    public static final int FACTIONTASK = 14;
    public static final int FACTIONROBBER_TASK = 15;
    public static final int WUXING_TASK = 16;
    public static final int REWARD_ORDER_TASK = 17;
}
