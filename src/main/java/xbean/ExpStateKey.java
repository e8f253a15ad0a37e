/*
 * Holds a key of two ints, pathway and levelspace, that writes itself to and reads itself from an
 * OctetsStream. Ordering, equality and hashing all use the same two fields. equals delegates to
 * compareTo, so equality and ordering always agree, whether the key sits in a sorted map or a
 * hashed one.
 */
package xbean;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.XBean;

public class ExpStateKey implements Marshal, Comparable<ExpStateKey> {
    protected int pathway;
    protected int levelspace;

    public ExpStateKey() {
    }

    public ExpStateKey(int pathway_, int levelspace_) {
        this.pathway = pathway_;
        this.levelspace = levelspace_;
    }

    public int getPathway() {
        return pathway;
    }

    public int getLevelspace() {
        return levelspace;
    }

    /**
     * Writes the field count 2, then for each field its short tag followed by its int value. The
     * tags must match the cases in unmarshal.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _os_.marshal((short) 2);
        _os_.marshal((short) 8193);
        _os_.marshal(pathway);
        _os_.marshal((short) 8194);
        _os_.marshal(levelspace);
        return _os_;
    }

    /**
     * Reads the count and loops that many times, so the fields may arrive in any order. A field
     * missing from the stream keeps its current value, and any unknown tag goes to
     * XBean.skipUnknownField.
     */
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
                case 8193: {
                    pathway = _os_.unmarshal_int();
                    break;
                }
                case 8194: {
                    levelspace = _os_.unmarshal_int();
                    break;
                }
                default: {
                    XBean.skipUnknownField(_tid_, _os_);
                    break;
                }
            }
        }
        return _os_;
    }

    @Override
    public int compareTo(ExpStateKey _o_) {
        if (_o_ == this)
            return 0;
        int _c_ = 0;
        // Pathway decides first. For example, pathway 3 against pathway 5 gives signum(-2) = -1,
        // and levelspace is never compared.
        _c_ = Integer.signum(pathway - _o_.pathway);
        if (0 != _c_)
            return _c_;
        _c_ = Integer.signum(levelspace - _o_.levelspace);
        if (0 != _c_)
            return _c_;
        return _c_;
    }

    @Override
    public boolean equals(Object _o_) {
        if (_o_ instanceof ExpStateKey)
            return 0 == compareTo((ExpStateKey) _o_);
        else
            return false;
    }

    /**
     * Adds the two fields, so equal keys hash equally. (1,2) and (2,1) both hash to 3 but are not
     * equal.
     */
    @Override
    public int hashCode() {
        int _h_ = 0;
        _h_ += pathway;
        _h_ += levelspace;
        return _h_;
    }
}
