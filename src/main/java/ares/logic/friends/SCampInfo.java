/*
 * Describes camp state as a nested InfoBean, two UTF-16LE strings and a run of int and byte
 * fields. marshal writes them in declaration order, and unmarshal reads them back in exactly that
 * order, so the field order and declared types on both sides fix the layout on the stream. Only
 * the nested bean's validator can make either direction throw VerifyError. equals compares every
 * field, hashCode sums them, and toString lists them, showing the strings by length only.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SCampInfo extends __SCampInfo__ {
    public static final int PROTOCOL_TYPE = 4399726;
    public InfoBean campdominate;
    public String campdominatefaction;
    public String factiondominate;
    public int factionnum;
    public int rank;
    public byte receivesalary;
    public byte campposition;
    public int todayaddwuxun;
    public int weekaddwuxun;
    public byte weekaward;

    protected void process() {}

    public int getType() {
        return 4399726;
    }

    /**
     * Allocates the bean and empties the strings, so unmarshal can decode into the bean and the
     * object methods never meet null; all numeric fields start at 0.
     */
    public SCampInfo(){
        campdominate = new InfoBean();
        campdominatefaction = "";
        factiondominate = "";
    }

    public SCampInfo(InfoBean _campdominate_,String _campdominatefaction_,String _factiondominate_,int _factionnum_,int _rank_,byte _receivesalary_,byte _campposition_,int _todayaddwuxun_,int _weekaddwuxun_,byte _weekaward_) {
        campdominate = _campdominate_;
        campdominatefaction = _campdominatefaction_;
        factiondominate = _factiondominate_;
        factionnum = _factionnum_;
        rank = _rank_;
        receivesalary = _receivesalary_;
        campposition = _campposition_;
        todayaddwuxun = _todayaddwuxun_;
        weekaddwuxun = _weekaddwuxun_;
        weekaward = _weekaward_;
    }

    public final boolean _validator_() {
        if (!campdominate._validator_())
            return false;

        return true;
    }

    /**
     * Each byte field goes out through the byte overload and each int through the int overload.
     * Changing a field's declared type therefore changes its encoding and shifts every field after
     * it for a reader that still expects the old layout.
     */
    public OctetsStream marshal(OctetsStream os) {
        if (!_validator_())
            throw new VerifyError("validator failed");

        os.marshal(campdominate);
        os.marshal(campdominatefaction, "UTF-16LE");
        os.marshal(factiondominate, "UTF-16LE");
        os.marshal(factionnum);
        os.marshal(rank);
        os.marshal(receivesalary);
        os.marshal(campposition);
        os.marshal(todayaddwuxun);
        os.marshal(weekaddwuxun);
        os.marshal(weekaward);
        return os;
    }

    /**
     * Reads strictly in marshal's order. The validator runs only after every field is read, so
     * when it fails the object has already been overwritten.
     */
    public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
        campdominate.unmarshal(os);
        campdominatefaction = os.unmarshal_String("UTF-16LE");
        factiondominate = os.unmarshal_String("UTF-16LE");
        factionnum = os.unmarshal_int();
        rank = os.unmarshal_int();
        receivesalary = os.unmarshal_byte();
        campposition = os.unmarshal_byte();
        todayaddwuxun = os.unmarshal_int();
        weekaddwuxun = os.unmarshal_int();
        weekaward = os.unmarshal_byte();
        if (!_validator_())
            throw new VerifyError("validator failed");

        return os;
    }

    public boolean equals(Object o1) {
        if (o1 == this) {
            return true;
        } else if (o1 instanceof SCampInfo) {
            SCampInfo _o_ = (SCampInfo)o1;
            if (!campdominate.equals(_o_.campdominate)) return false;
            if (!campdominatefaction.equals(_o_.campdominatefaction)) return false;
            if (!factiondominate.equals(_o_.factiondominate)) return false;
            if (factionnum != _o_.factionnum) return false;
            if (rank != _o_.rank) return false;
            if (receivesalary != _o_.receivesalary) return false;
            if (campposition != _o_.campposition) return false;
            if (todayaddwuxun != _o_.todayaddwuxun) return false;
            if (weekaddwuxun != _o_.weekaddwuxun) return false;
            if (weekaward != _o_.weekaward) return false;
            return true;
        }
        return false;
    }

    /**
     * Byte fields add their signed values and ints add as they are, with int overflow wrapping;
     * for example, rank 2 and factionnum 3 add 5 to the sum.
     */
    public int hashCode() {
        int _h_ = 0;
        _h_ += campdominate.hashCode();
        _h_ += campdominatefaction.hashCode();
        _h_ += factiondominate.hashCode();
        _h_ += factionnum;
        _h_ += rank;
        _h_ += receivesalary;
        _h_ += campposition;
        _h_ += todayaddwuxun;
        _h_ += weekaddwuxun;
        _h_ += weekaward;
        return _h_;
    }

    /**
     * Shows both strings as "T" plus their length, so a four-character faction name prints as T4.
     */
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(campdominate).append(",");
        _sb_.append("T").append(campdominatefaction.length()).append(",");
        _sb_.append("T").append(factiondominate.length()).append(",");
        _sb_.append(factionnum).append(",");
        _sb_.append(rank).append(",");
        _sb_.append(receivesalary).append(",");
        _sb_.append(campposition).append(",");
        _sb_.append(todayaddwuxun).append(",");
        _sb_.append(weekaddwuxun).append(",");
        _sb_.append(weekaward).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
