/*
 * Holds a team id and its total score, marshalled as a long then an int and read back in that
 * order. compareTo orders by team id first and total score second, the same two fields equals
 * checks, so compareTo returns 0 exactly when equals is true.
 */
package cross.rsp.pvp;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class TeamInfo implements Marshal, Comparable<TeamInfo> {

    public long teamid;
    public int totalscore;

    public TeamInfo() {
    }

    public TeamInfo(long _teamid_, int _totalscore_) {
        this.teamid = _teamid_;
        this.totalscore = _totalscore_;
    }

    final public boolean _validator_() {
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
        _os_.marshal((long) teamid);
        _os_.marshal((int) totalscore);

        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        this.teamid = _os_.unmarshal_long();
        this.totalscore = _os_.unmarshal_int();

        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) {
            return true;
        }
        if (_o1_ instanceof TeamInfo) {
            TeamInfo _o_ = (TeamInfo) _o1_;

            if (this.teamid != _o_.teamid) {
                return false;
            }
            if (this.totalscore != _o_.totalscore) {
                return false;
            }

            return true;
        }
        return false;
    }

    public int hashCode() {
        int _h_ = 0;
        // The long id is cast to int after adding, so only its low 32 bits reach the hash.
        _h_ += this.teamid;
        _h_ += this.totalscore;
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.teamid).append(",");
        _sb_.append(this.totalscore).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(TeamInfo _o_) {
        if (_o_ == this) {
            return 0;
        }
        int _c_ = 0;
        // Long.signum turns the id difference into -1, 0 or 1; ids 5 and 9 give -1.
        _c_ = Long.signum(this.teamid - _o_.teamid);
        if (0 != _c_) {
            return _c_;
        }

        // Equal ids fall through to the raw score difference: scores 30 and 10 give 20, sorting
        // this after the other.
        _c_ = this.totalscore - _o_.totalscore;
        if (0 != _c_) {
            return _c_;
        }

        return _c_;
    }
}
