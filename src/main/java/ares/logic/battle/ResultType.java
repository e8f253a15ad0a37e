/*
 * Holds bit-flag constants describing what a battle action did to a target, plus a Marshal type
 * with no instance fields. Because there are no fields, marshal and unmarshal leave the stream
 * untouched, equals treats every ResultType as equal, hashCode is always 0 and compareTo always
 * returns 0, so those three agree with one another.
 */
package ares.logic.battle;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class ResultType
        implements Marshal, Comparable<ResultType> {
    /**
     * Each constant is a distinct power of two, so several can be OR-ed into one int and tested
     * with AND; for example RESULT_HPCHANGE | RESULT_DEATH is 17, and 17 & RESULT_DEATH is
     * nonzero.
     */
    public static final int RESULT_HPCHANGE = 1;
    public static final int RESULT_MPCHANGE = 2;
    public static final int RESULT_DEFENCE = 4;
    public static final int RESULT_DODGE = 8;
    public static final int RESULT_DEATH = 16;
    public static final int RESULT_SUMMONBACK = 32;

    public static final int RESULT_RUNAWAY = 64;
    public static final int RESULT_CATCHED = 128;
    public static final int RESULT_RELIVE = 256;
    public static final int RESULT_SUMMONPET = 512;
    public static final int RESULT_REST = 1024;
    public static final int RESULT_ULHPCHANGE = 2048;
    public static final int RESULT_KICKOUT = 4096;
    public static final int RESULT_GHOST = 8192;
    public static final int RESULT_PARRY = 16384;
    public static final int RESULT_CRITIC = 32768;
    public static final int RESULT_SPCHANGE = 65536;
    public static final int RESULT_SHOWINFO = 131072;
    public static final int RESULT_DEAD_HALF_RELIVE = 262144;
    public static final int RESULT_DEAD_FULL_RELIVE = 524288;
    public static final int RESULT_IMMUNITY = 1048576;
    public static final int RESULT_DEAD_RELIVE = 2097152;
    public static final int RESULT_HUDUN = 4194304;
    public static final int RESULT_SEAL_RELIVE = 8388608;
    public static final int RESULT_SHENGYOU = 16777216;
    public static final int RESULT_SHOUHU = 33554432;

    public final boolean _validator_() {
        return true;
    }

    /**
     * Writes nothing and returns the same stream, so a ResultType adds zero bytes to a message.
     */
    public OctetsStream marshal(OctetsStream _os_) {
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_)
            throws MarshalException {
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this)
            return true;
        // With no fields to compare, any other ResultType instance counts as equal.
        if (_o1_ instanceof ResultType) {
            return true;
        }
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

    public int compareTo(ResultType _o_) {
        if (_o_ == this)
            return 0;
        int _c_ = 0;
        return _c_;
    }
}
