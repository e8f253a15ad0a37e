/*
 * Carries the fields of one faction summary, such as id, list index, name, member counts, level,
 * master details, camp, icon, aim, applicant count and type, as public fields. Marshal and
 * unmarshal write and read them in one fixed order, with the three strings encoded as UTF-16LE.
 * equals, hashCode and toString cover the same fields, and toString prints only the lengths of the
 * strings.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class FactionSummaryInfo implements Marshal {
    public long factionid;
    public int index;
    public String factionname;
    public int membernum;
    public int membernummax;
    public int factionlevel;
    public String factionmastername;
    public long factionmasterid;
    public int factionmastershapeid;
    public byte factioncamp;
    public int factioniconid;
    public String factionaim;
    public int applicants;
    public int factiontype;

    /**
     * The three strings start as empty strings rather than null, because equals and hashCode call
     * methods on them.
     */
    public FactionSummaryInfo () {
        this.factionname = "";
        this.factionmastername = "";
        this.factionaim = "";
    }

    /**
     * Stores the arguments as given. A null string passed here makes equals, hashCode and toString
     * throw when they reach that field.
     */
    public FactionSummaryInfo (
            long _factionid_,
            int _index_,
            String _factionname_,
            int _membernum_,
            int _membernummax_,
            int _factionlevel_,
            String _factionmastername_,
            long _factionmasterid_,
            int _factionmastershapeid_,
            byte _factioncamp_,
            int _factioniconid_,
            String _factionaim_,
            int _applicants_,
            int _factiontype_
    ) {
        this.factionid = _factionid_;
        this.index = _index_;
        this.factionname = _factionname_;
        this.membernum = _membernum_;
        this.membernummax = _membernummax_;
        this.factionlevel = _factionlevel_;
        this.factionmastername = _factionmastername_;
        this.factionmasterid = _factionmasterid_;
        this.factionmastershapeid = _factionmastershapeid_;
        this.factioncamp = _factioncamp_;
        this.factioniconid = _factioniconid_;
        this.factionaim = _factionaim_;
        this.applicants = _applicants_;
        this.factiontype = _factiontype_;
    }

    /**
     * Has no checks and accepts any field values.
     */
    final public boolean _validator_ () {
        return true;
    }

    /**
     * The order here, including two longs, a byte for the camp and three UTF-16LE strings, must
     * match unmarshal field for field. If any type or position differs, every later field is read
     * from the wrong bytes.
     */
    @Override
    public OctetsStream marshal (OctetsStream _os_) {
        _os_.marshal(this.factionid);
        _os_.marshal(this.index);
        _os_.marshal(this.factionname, "UTF-16LE");
        _os_.marshal(this.membernum);
        _os_.marshal(this.membernummax);
        _os_.marshal(this.factionlevel);
        _os_.marshal(this.factionmastername, "UTF-16LE");
        _os_.marshal(this.factionmasterid);
        _os_.marshal(this.factionmastershapeid);
        _os_.marshal(this.factioncamp);
        _os_.marshal(this.factioniconid);
        _os_.marshal(this.factionaim, "UTF-16LE");
        _os_.marshal(this.applicants);
        _os_.marshal(this.factiontype);
        return _os_;
    }

    /**
     * Throws MarshalException from the stream reads when the data cannot be decoded as the
     * expected fields.
     */
    @Override
    public OctetsStream unmarshal (OctetsStream _os_) throws MarshalException {
        this.factionid = _os_.unmarshal_long();
        this.index = _os_.unmarshal_int();
        this.factionname = _os_.unmarshal_String("UTF-16LE");
        this.membernum = _os_.unmarshal_int();
        this.membernummax = _os_.unmarshal_int();
        this.factionlevel = _os_.unmarshal_int();
        this.factionmastername = _os_.unmarshal_String("UTF-16LE");
        this.factionmasterid = _os_.unmarshal_long();
        this.factionmastershapeid = _os_.unmarshal_int();
        this.factioncamp = _os_.unmarshal_byte();
        this.factioniconid = _os_.unmarshal_int();
        this.factionaim = _os_.unmarshal_String("UTF-16LE");
        this.applicants = _os_.unmarshal_int();
        this.factiontype = _os_.unmarshal_int();
        return _os_;
    }

    /**
     * Strings are compared with equals and the other fields with !=. All fourteen fields must
     * match.
     */
    @Override
    public boolean equals (Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof FactionSummaryInfo) {
            FactionSummaryInfo _o_ = (FactionSummaryInfo)_o1_;
            if (this.factionid != _o_.factionid) return false;
            if (this.index != _o_.index) return false;
            if (!this.factionname.equals(_o_.factionname)) return false;
            if (this.membernum != _o_.membernum) return false;
            if (this.membernummax != _o_.membernummax) return false;
            if (this.factionlevel != _o_.factionlevel) return false;
            if (!this.factionmastername.equals(_o_.factionmastername)) return false;
            if (this.factionmasterid != _o_.factionmasterid) return false;
            if (this.factionmastershapeid != _o_.factionmastershapeid) return false;
            if (this.factioncamp != _o_.factioncamp) return false;
            if (this.factioniconid != _o_.factioniconid) return false;
            if (!this.factionaim.equals(_o_.factionaim)) return false;
            if (this.applicants != _o_.applicants) return false;
            if (this.factiontype != _o_.factiontype) return false;
            return true;
        }
        return false;
    }

    /**
     * The two long ids are cast to int, so only their low 32 bits count. The camp byte is widened
     * with its sign before it is added.
     */
    @Override
    public int hashCode () {
        int _h_ = 0;
        _h_ += (int)this.factionid;
        _h_ += this.index;
        _h_ += this.factionname.hashCode();
        _h_ += this.membernum;
        _h_ += this.membernummax;
        _h_ += this.factionlevel;
        _h_ += this.factionmastername.hashCode();
        _h_ += (int)this.factionmasterid;
        _h_ += this.factionmastershapeid;
        _h_ += this.factioncamp;
        _h_ += this.factioniconid;
        _h_ += this.factionaim.hashCode();
        _h_ += this.applicants;
        _h_ += this.factiontype;
        return _h_;
    }

    @Override
    public String toString () {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.factionid).append(",");
        _sb_.append(this.index).append(",");
        // The name, master name and aim appear as "T" plus their character count, not their text.
        // A name of four characters prints as T4.
        _sb_.append("T").append(this.factionname.length()).append(",");
        _sb_.append(this.membernum).append(",");
        _sb_.append(this.membernummax).append(",");
        _sb_.append(this.factionlevel).append(",");
        _sb_.append("T").append(this.factionmastername.length()).append(",");
        _sb_.append(this.factionmasterid).append(",");
        _sb_.append(this.factionmastershapeid).append(",");
        _sb_.append(this.factioncamp).append(",");
        _sb_.append(this.factioniconid).append(",");
        _sb_.append("T").append(this.factionaim.length()).append(",");
        _sb_.append(this.applicants).append(",");
        _sb_.append(this.factiontype).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
