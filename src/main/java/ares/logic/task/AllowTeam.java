/*
 * Provides the team permission constants NO, YES and MUST (0, 1 and 2) inside a Marshal type that
 * carries no fields. With no state, marshal and unmarshal leave the stream untouched. Every
 * AllowTeam instance equals every other, with hash code 0, comparison result 0 and the text "()".
 */
package ares.logic.task;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class AllowTeam implements Marshal, Comparable<AllowTeam> {
    public final static int NO = 0;
    public final static int YES = 1;
    public final static int MUST = 2;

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
        } else if (_o1_ instanceof AllowTeam) {
            // Any other AllowTeam counts as equal because there are no fields that could differ.
            return true;
        }
        return false;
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
    public int compareTo(AllowTeam _o_) {
        if (_o_ == this) {
            return 0;
        }
        int _c_ = 0;

        return _c_;
    }
}
