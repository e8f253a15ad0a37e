/*
 * Carries accepter, givenpc, mateid and taskid as a message with a fixed layout of three longs
 * followed by one int. Its process body is empty, so receiving one runs no logic here. The rest of
 * the class serializes, compares and prints these four fields.
 */
package ares.maplogic.task;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class MCreateCoupleTaskNpcFail extends __MCreateCoupleTaskNpcFail__ {
    public static final int PROTOCOL_TYPE = 4344391;

    public long accepter;
    public long givenpc;
    public long mateid;
    public int taskid;

    @Override
	protected void process() {

    }

    @Override
    public int getType() {
        // Same value as PROTOCOL_TYPE, repeated as a literal, so both must change together.
        return 4344391;
    }

    public MCreateCoupleTaskNpcFail() {
    }

    public MCreateCoupleTaskNpcFail(long _accepter_, long _givenpc_, long _mateid_, int _taskid_) {
        this.accepter = _accepter_;
        this.givenpc = _givenpc_;
        this.mateid = _mateid_;
        this.taskid = _taskid_;
    }

    public final boolean _validator_() {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        _os_.marshal(accepter);
        _os_.marshal(givenpc);
        _os_.marshal(mateid);
        _os_.marshal(taskid);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        // Reads the three longs and the int in exactly the order marshal writes them; a different
        // order would assign the ids to the wrong fields.
        accepter = _os_.unmarshal_long();
        givenpc = _os_.unmarshal_long();
        mateid = _os_.unmarshal_long();
        taskid = _os_.unmarshal_int();
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof MCreateCoupleTaskNpcFail) {
            MCreateCoupleTaskNpcFail _o_ = (MCreateCoupleTaskNpcFail)_o1_;
            if (accepter != _o_.accepter) return false;
            if (givenpc != _o_.givenpc) return false;
            if (mateid != _o_.mateid) return false;
            if (taskid != _o_.taskid) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        // Adds the low 32 bits of each long to taskid, wrapping on overflow; accepter 1, givenpc
        // 2, mateid 3 and taskid 4 give 10.
        _h_ += (int)accepter;
        _h_ += (int)givenpc;
        _h_ += (int)mateid;
        _h_ += taskid;
        return _h_;
    }

    @Override
    public String toString() {
        // Produces text such as (1,2,3,4,), with a comma after every field.
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(accepter).append(",");
        _sb_.append(givenpc).append(",");
        _sb_.append(mateid).append(",");
        _sb_.append(taskid).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Orders by accepter, then givenpc, then mateid using the sign of each difference, and finally
     * by taskid, returning at the first field that differs.
     */
    public int compareTo(MCreateCoupleTaskNpcFail _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        _c_ = Long.signum(accepter - _o_.accepter);
        if (0 != _c_) return _c_;
        _c_ = Long.signum(givenpc - _o_.givenpc);
        if (0 != _c_) return _c_;
        _c_ = Long.signum(mateid - _o_.mateid);
        if (0 != _c_) return _c_;
        _c_ = taskid - _o_.taskid;
        if (0 != _c_) return _c_;
        return _c_;
    }
}
