/*
 * Holds one faction skill's id, level, maximum level, current experience and experience needed for
 * the next level, as plain public ints. It serialises these to and from an OctetsStream in a fixed
 * field order, and it supplies value equality, hashing and ordering over the same five fields.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class FactionSkill implements Marshal, Comparable<FactionSkill> {
    public int factionskillid;
    public int factionskilllevel;
    public int factionskillmaxlevel;
    public int factionskillcurexp;
    public int factionskilllevelupexp;

    public FactionSkill () {
    }

    public FactionSkill (
            int _factionskillid_,
            int _factionskilllevel_,
            int _factionskillmaxlevel_,
            int _factionskillcurexp_,
            int _factionskilllevelupexp_
    ) {
        this.factionskillid = _factionskillid_;
        this.factionskilllevel = _factionskilllevel_;
        this.factionskillmaxlevel = _factionskillmaxlevel_;
        this.factionskillcurexp = _factionskillcurexp_;
        this.factionskilllevelupexp = _factionskilllevelupexp_;
    }

    /**
     * Has no checks and accepts any field values.
     */
    final public boolean _validator_ () {
        return true;
    }

    /**
     * Writes the five ints in declaration order. unmarshal reads them back in the same order, so
     * the two methods must change together or older data will decode into the wrong fields.
     */
    @Override
    public OctetsStream marshal (OctetsStream _os_) {
        _os_.marshal(this.factionskillid);
        _os_.marshal(this.factionskilllevel);
        _os_.marshal(this.factionskillmaxlevel);
        _os_.marshal(this.factionskillcurexp);
        _os_.marshal(this.factionskilllevelupexp);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal (OctetsStream _os_) throws MarshalException {
        this.factionskillid = _os_.unmarshal_int();
        this.factionskilllevel = _os_.unmarshal_int();
        this.factionskillmaxlevel = _os_.unmarshal_int();
        this.factionskillcurexp = _os_.unmarshal_int();
        this.factionskilllevelupexp = _os_.unmarshal_int();
        return _os_;
    }

    /**
     * Two skills are equal only when all five fields match.
     */
    @Override
    public boolean equals (Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof FactionSkill) {
            FactionSkill _o_ = (FactionSkill)_o1_;
            if (this.factionskillid != _o_.factionskillid) return false;
            if (this.factionskilllevel != _o_.factionskilllevel) return false;
            if (this.factionskillmaxlevel != _o_.factionskillmaxlevel) return false;
            if (this.factionskillcurexp != _o_.factionskillcurexp) return false;
            if (this.factionskilllevelupexp != _o_.factionskilllevelupexp) return false;
            return true;
        }
        return false;
    }

    /**
     * Sums the five fields. Equal objects give equal sums, but different field mixes can collide,
     * for example (1,2,...) and (2,1,...).
     */
    @Override
    public int hashCode () {
        int _h_ = 0;
        _h_ += this.factionskillid;
        _h_ += this.factionskilllevel;
        _h_ += this.factionskillmaxlevel;
        _h_ += this.factionskillcurexp;
        _h_ += this.factionskilllevelupexp;
        return _h_;
    }

    /**
     * Output has a comma after every field, so the closing parenthesis follows a trailing comma.
     */
    @Override
    public String toString () {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.factionskillid).append(",");
        _sb_.append(this.factionskilllevel).append(",");
        _sb_.append(this.factionskillmaxlevel).append(",");
        _sb_.append(this.factionskillcurexp).append(",");
        _sb_.append(this.factionskilllevelupexp).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Orders by id first, then level, maximum level, current experience and level-up experience.
     * Each step compares by subtraction, and the first non-zero difference decides.
     */
    @Override
    public int compareTo (FactionSkill _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        _c_ = this.factionskillid - _o_.factionskillid;
        if (0 != _c_) return _c_;
        _c_ = this.factionskilllevel - _o_.factionskilllevel;
        if (0 != _c_) return _c_;
        _c_ = this.factionskillmaxlevel - _o_.factionskillmaxlevel;
        if (0 != _c_) return _c_;
        _c_ = this.factionskillcurexp - _o_.factionskillcurexp;
        if (0 != _c_) return _c_;
        _c_ = this.factionskilllevelupexp - _o_.factionskilllevelupexp;
        if (0 != _c_) return _c_;
        return _c_;
    }
}
