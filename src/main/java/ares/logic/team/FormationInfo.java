/*
 * Bundles a formation's id, level and score with a nested FormDefendStarInfo and moves them
 * through an OctetsStream. marshal writes the three ints and then hands the nested record to the
 * stream. unmarshal reads the three ints and then fills the existing nested record in place, so
 * both sides follow one order. Validation, equality, hashing and text output each defer to the
 * nested record for its part.
 */
package ares.logic.team;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class FormationInfo implements Marshal {
    public int id;
    public int level;
    public int score;
    public FormDefendStarInfo formdefendstar;
    
    public FormationInfo() {
        id = 0;
        level = 0;
        score = 0;
        formdefendstar = new FormDefendStarInfo();
    }
    
    public FormationInfo(int _id_, int _level_, int _score_, FormDefendStarInfo _formdefendstar_) {
        this.id = _id_;
        this.level = _level_;
        this.score = _score_;
        this.formdefendstar = _formdefendstar_;
    }
    
    /**
     * Valid exactly when the nested record is valid; this method adds no checks of its own.
     */
    public final boolean _validator_() {
        if (!formdefendstar._validator_()) return false;
        return true;
    }
    
    public OctetsStream marshal(OctetsStream _os_) {
        _os_.marshal(id);
        _os_.marshal(level);
        _os_.marshal(score);
        _os_.marshal(formdefendstar);
        return _os_;
    }
    
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        id = _os_.unmarshal_int();
        level = _os_.unmarshal_int();
        score = _os_.unmarshal_int();
        // Reads into the nested object already held rather than making a new one, so its map keeps
        // any earlier entries that the stream does not overwrite.
        formdefendstar.unmarshal(_os_);
        return _os_;
    }
    
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof FormationInfo) {
            FormationInfo _o_ = (FormationInfo)_o1_;
            if (id != _o_.id) return false;
            if (level != _o_.level) return false;
            if (score != _o_.score) return false;
            if (!formdefendstar.equals(_o_.formdefendstar)) return false;
            return true;
        }
        return false;
    }
    
    public int hashCode() {
        int _h_ = 0;
        _h_ += id;
        _h_ += level;
        _h_ += score;
        _h_ += formdefendstar.hashCode();
        return _h_;
    }
    
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(id).append(",");
        _sb_.append(level).append(",");
        _sb_.append(score).append(",");
        _sb_.append(formdefendstar).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
