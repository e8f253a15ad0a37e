/*
 * Carries a role together with one of its pets as a wire struct: role id, name, shape, school and
 * level, then pet key, id, name, level and score, then a list of CharacterValue entries. marshal
 * writes the fields in declaration order, with strings in UTF-16LE and the list as a compact count
 * followed by each element. unmarshal reads them back in the same order. equals and hashCode cover
 * every field, and the class defines no ordering.
 */
package ares.logic.activity.pettravel;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class DispatchData implements Marshal {
    public long roleid;
    public String rolename;
    public int shapid;
    public int schoolid;
    public int rolelevel;
    public int petkey;
    public int petid;
    public String petname;
    public int petlevel;
    public int petscore;
    public LinkedList<CharacterValue> petcharacter;

    public DispatchData() {
        // Empty strings and an empty list let equals, hashCode, toString and marshal run on a
        // freshly built instance without null fields, and they give unmarshal a list to append to.
        rolename = "";
        petname = "";
        petcharacter = new LinkedList<CharacterValue>();
    }

    public DispatchData(long _roleid_, String _rolename_, int _shapid_, int _schoolid_, int _rolelevel_, int _petkey_, int _petid_, String _petname_, int _petlevel_, int _petscore_, LinkedList<CharacterValue> _petcharacter_) {
        this.roleid = _roleid_;
        this.rolename = _rolename_;
        this.shapid = _shapid_;
        this.schoolid = _schoolid_;
        this.rolelevel = _rolelevel_;
        this.petkey = _petkey_;
        this.petid = _petid_;
        this.petname = _petname_;
        this.petlevel = _petlevel_;
        this.petscore = _petscore_;
        // Stores the caller's list reference as given, so later changes made through that
        // reference show up here.
        this.petcharacter = _petcharacter_;
    }

    public final boolean _validator_() {
        for (CharacterValue _v_ : petcharacter)
            if (!_v_._validator_()) return false;
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        _os_.marshal(roleid);
        // Both names use the UTF-16LE charset; unmarshal must name the same charset or the text
        // will not round-trip.
        _os_.marshal(rolename, "UTF-16LE");
        _os_.marshal(shapid);
        _os_.marshal(schoolid);
        _os_.marshal(rolelevel);
        _os_.marshal(petkey);
        _os_.marshal(petid);
        _os_.marshal(petname, "UTF-16LE");
        _os_.marshal(petlevel);
        _os_.marshal(petscore);
        // The element count goes first, as a compact unsigned 32-bit value, so the reader knows
        // how many CharacterValue records follow; an empty list writes just the count 0.
        _os_.compact_uint32(petcharacter.size());
        for (CharacterValue _v_ : petcharacter) {
            _os_.marshal(_v_);
        }
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        roleid = _os_.unmarshal_long();
        rolename = _os_.unmarshal_String("UTF-16LE");
        shapid = _os_.unmarshal_int();
        schoolid = _os_.unmarshal_int();
        rolelevel = _os_.unmarshal_int();
        petkey = _os_.unmarshal_int();
        petid = _os_.unmarshal_int();
        petname = _os_.unmarshal_String("UTF-16LE");
        petlevel = _os_.unmarshal_int();
        petscore = _os_.unmarshal_int();
        // Reads the count, then that many CharacterValue records, and appends each to
        // petcharacter. Entries already in the list stay in front, so this expects the empty list
        // from the no-arg constructor.
        for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
            CharacterValue _v_ = new CharacterValue();
            _v_.unmarshal(_os_);
            petcharacter.add(_v_);
        }
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof DispatchData) {
            DispatchData _o_ = (DispatchData)_o1_;
            if (roleid != _o_.roleid) return false;
            if (!rolename.equals(_o_.rolename)) return false;
            if (shapid != _o_.shapid) return false;
            if (schoolid != _o_.schoolid) return false;
            if (rolelevel != _o_.rolelevel) return false;
            if (petkey != _o_.petkey) return false;
            if (petid != _o_.petid) return false;
            if (!petname.equals(_o_.petname)) return false;
            if (petlevel != _o_.petlevel) return false;
            if (petscore != _o_.petscore) return false;
            if (!petcharacter.equals(_o_.petcharacter)) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        _h_ += (int)roleid;
        _h_ += rolename.hashCode();
        _h_ += shapid;
        _h_ += schoolid;
        _h_ += rolelevel;
        _h_ += petkey;
        _h_ += petid;
        _h_ += petname.hashCode();
        _h_ += petlevel;
        _h_ += petscore;
        _h_ += petcharacter.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(roleid).append(",");
        // Names are printed only as their length after a T: rolename "Ann" appears as T3, never as
        // the text itself.
        _sb_.append("T").append(rolename.length()).append(",");
        _sb_.append(shapid).append(",");
        _sb_.append(schoolid).append(",");
        _sb_.append(rolelevel).append(",");
        _sb_.append(petkey).append(",");
        _sb_.append(petid).append(",");
        _sb_.append("T").append(petname.length()).append(",");
        _sb_.append(petlevel).append(",");
        _sb_.append(petscore).append(",");
        _sb_.append(petcharacter).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

}
