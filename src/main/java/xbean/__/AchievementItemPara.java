/*
 * Holds four counters for an xdb record: an int, pkwinnum, and three Integer-to-Integer maps
 * (itemsnum, countnum, activitynum). It gives them in three forms that convert into each other
 * through assign, toData, toBean and their variants. The managed bean records changes through
 * xdb.Logs, the inner Const view wraps that bean and throws on writes, and Data and PoolData are
 * detached holders with no logging. All forms share one tagged binary layout in marshal and
 * unmarshal, so any of them can decode what another encoded.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.Bean;
import xdb.LogKey;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.LogInt;
import xdb.util.BeanPool;

/**
 * Managed form: reads and writes go through _xdb_verify_unsafe_, map getters hand out logged
 * wrappers, and setPkwinnum registers a rollback log, so changes made inside a transaction can be
 * undone.
 */
public final class AchievementItemPara extends XBean implements xbean.AchievementItemPara {
    protected int pkwinnum;
    /**
     * The three maps are never null after construction: every constructor and assign allocates
     * them before any use.
     */
    protected java.util.HashMap<Integer, Integer> itemsnum;
    protected java.util.HashMap<Integer, Integer> countnum;
    protected java.util.HashMap<Integer, Integer> activitynum;

    public void _reset_unsafe_add_() {
    }

    /**
     * Empties the three maps in place; pkwinnum keeps its value.
     */
    public void _reset_unsafe_() {
        itemsnum.clear();
        countnum.clear();
        activitynum.clear();
    }

    /**
     * The unused int parameter only separates this constructor from the copying one with the same
     * parent and name arguments; it starts with pkwinnum 0 and three empty maps.
     */
    AchievementItemPara(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        itemsnum = new java.util.HashMap<Integer, Integer>();
        countnum = new java.util.HashMap<Integer, Integer>();
        activitynum = new java.util.HashMap<Integer, Integer>();
    }

    /**
     * Builds a stand-alone bean with no parent and no variable name.
     */
    public AchievementItemPara() {
        this(0, null, null);
    }

    /**
     * Copies another managed bean; the new one has no parent or variable name, whatever the source
     * had.
     */
    public AchievementItemPara(AchievementItemPara _o_) {
        this(_o_, null, null);
    }

    /**
     * Dispatches on the runtime type of the source: a Const is unwrapped to its outer bean first,
     * and any other implementation of the interface throws UnsupportedOperationException.
     */
    AchievementItemPara(xbean.AchievementItemPara _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof AchievementItemPara) assign((AchievementItemPara)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Builds fresh HashMaps and copies entry by entry, so the new bean never shares a map with the
     * source; keys and values are Integers, so copying the references is enough to keep the two
     * independent.
     */
    private void assign(AchievementItemPara _o_) {
        _o_._xdb_verify_unsafe_();
        pkwinnum = _o_.pkwinnum;
        itemsnum = new java.util.HashMap<Integer, Integer>();
        for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.itemsnum.entrySet())
            itemsnum.put(_e_.getKey(), _e_.getValue());
        countnum = new java.util.HashMap<Integer, Integer>();
        for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.countnum.entrySet())
            countnum.put(_e_.getKey(), _e_.getValue());
        activitynum = new java.util.HashMap<Integer, Integer>();
        for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.activitynum.entrySet())
            activitynum.put(_e_.getKey(), _e_.getValue());
    }

    /**
     * Same deep copy as the bean overload, but reads the Data fields directly without calling
     * _xdb_verify_unsafe_ on the source.
     */
    private void assign(Data _o_) {
        pkwinnum = _o_.pkwinnum;
        itemsnum = new java.util.HashMap<Integer, Integer>();
        for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.itemsnum.entrySet())
            itemsnum.put(_e_.getKey(), _e_.getValue());
        countnum = new java.util.HashMap<Integer, Integer>();
        for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.countnum.entrySet())
            countnum.put(_e_.getKey(), _e_.getValue());
        activitynum = new java.util.HashMap<Integer, Integer>();
        for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.activitynum.entrySet())
            activitynum.put(_e_.getKey(), _e_.getValue());
    }

    /**
     * Writes a short field count of 4, then four tag-and-value pairs; unmarshal matches fields by
     * tag rather than by position, so the order here is not binding on the reader.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)4);
        _os_.marshal((short)8193);
        _os_.marshal(pkwinnum);
        _os_.marshal((short)22530);
        // Each map goes into its own temporary stream: _tos_ keeps the outer stream while _os_
        // collects the entry count and the key-value pairs.
        OctetsStream _tos_ = _os_;
        _os_ = new OctetsStream();
        // The entry count comes first in the nested block, so the reader knows how many int pairs
        // follow; an empty map gives a block holding only the count 0.
        _os_.compact_uint32(itemsnum.size());
        for (java.util.Map.Entry<Integer, Integer> _e_ : itemsnum.entrySet()) {
            _os_.marshal(_e_.getKey().intValue());
            _os_.marshal(_e_.getValue().intValue());
        }
        // Appends the finished nested block to the outer stream, which unmarshal reads back with
        // unmarshal_Octets; for itemsnum {7=9}, the block holds count 1, then 7, then 9.
        _tos_.marshal(_os_);
        // Restores the outer stream so the next tag goes after the block rather than into it.
        _os_ = _tos_;
        _os_.marshal((short)22531);
        _tos_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(countnum.size());
        for (java.util.Map.Entry<Integer, Integer> _e_ : countnum.entrySet()) {
            _os_.marshal(_e_.getKey().intValue());
            _os_.marshal(_e_.getValue().intValue());
        }
        _tos_.marshal(_os_);
        _os_ = _tos_;
        _os_.marshal((short)22532);
        _tos_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(activitynum.size());
        for (java.util.Map.Entry<Integer, Integer> _e_ : activitynum.entrySet()) {
            _os_.marshal(_e_.getKey().intValue());
            _os_.marshal(_e_.getValue().intValue());
        }
        _tos_.marshal(_os_);
        _os_ = _tos_;
        return _os_;
    }

    /**
     * Reads the field count, then that many tag-and-value pairs; a field whose tag never appears
     * keeps its current value.
     */
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
            short _t_ = _os_.unmarshal_short();
            switch (_t_) {
            case 8193:
                pkwinnum = _os_.unmarshal_int();
                break;
            case 22530: {
                // Keeps the outer stream in _ss_ and reads the map from a wrapped copy of its
                // nested block, so the outer position moves past the whole block at once.
                OctetsStream _ss_ = _os_; _os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
                int _j_ = _os_.uncompact_uint32();
                // With 12 or more entries, a new map sized at twice the count replaces the current
                // one; for fewer, the entries are put into the map already held. Example: a count
                // of 20 allocates new HashMap(40).
                if (_j_ >= 12) itemsnum = new java.util.HashMap<Integer, Integer>(_j_ * 2);
                for (; _j_ > 0; --_j_) {
                    int _k_ = 0;
                    _k_ = _os_.unmarshal_int();
                    int _v_ = 0;
                    _v_ = _os_.unmarshal_int();
                    // A key that repeats within a block keeps the last value read, as HashMap.put
                    // overwrites.
                    itemsnum.put(_k_, _v_);
                }
                // Switches back to the outer stream before the next tag is read.
                _os_ = _ss_;
                }
                break;
            case 22531: {
                OctetsStream _ss_ = _os_; _os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
                int _j_ = _os_.uncompact_uint32();
                if (_j_ >= 12) countnum = new java.util.HashMap<Integer, Integer>(_j_ * 2);
                for (; _j_ > 0; --_j_) {
                    int _k_ = 0;
                    _k_ = _os_.unmarshal_int();
                    int _v_ = 0;
                    _v_ = _os_.unmarshal_int();
                    countnum.put(_k_, _v_);
                }
                _os_ = _ss_;
                }
                break;
            case 22532: {
                OctetsStream _ss_ = _os_; _os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
                int _j_ = _os_.uncompact_uint32();
                if (_j_ >= 12) activitynum = new java.util.HashMap<Integer, Integer>(_j_ * 2);
                for (; _j_ > 0; --_j_) {
                    int _k_ = 0;
                    _k_ = _os_.unmarshal_int();
                    int _v_ = 0;
                    _v_ = _os_.unmarshal_int();
                    activitynum.put(_k_, _v_);
                }
                _os_ = _ss_;
                }
                break;
            default:
                // Tags not listed here are passed to XBean.skipUnknownField, so a stream that
                // carries extra fields still decodes the four known ones.
                XBean.skipUnknownField(_t_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.AchievementItemPara copy() {
        _xdb_verify_unsafe_();
        return new AchievementItemPara(this);
    }

    /**
     * Draws a holder from PoolData.dataPool and fills it; unlike the other conversions it does not
     * call _xdb_verify_unsafe_ here.
     */
    @Override
    public xbean.AchievementItemPara toPoolData() {
        return PoolData.newData(this);
    }

    /**
     * Returns a detached Data snapshot; later changes to this bean do not show in it.
     */
    @Override
    public xbean.AchievementItemPara toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.AchievementItemPara toBean() {
        _xdb_verify_unsafe_();
        return new AchievementItemPara(this); // same as copy
    }

    /**
     * A managed bean is never Data already, so this always builds a new Data.
     */
    @Override
    public xbean.AchievementItemPara toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * A managed bean is already a bean, so it returns itself with no copy.
     */
    @Override
    public xbean.AchievementItemPara toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call returns a new Const view over this same bean, not a copy of the values.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public int getPkwinnum() {
        _xdb_verify_unsafe_();
        return pkwinnum;
    }

    /**
     * Returns the live map passed through xdb.Logs.logMap under a LogKey named "itemsnum"; that
     * name matches the one registered in newListenable.
     */
    @Override
    public java.util.Map<Integer, Integer> getItemsnum() {
        _xdb_verify_unsafe_();
        return xdb.Logs.logMap(new LogKey(this, "itemsnum"), itemsnum);
    }

    /**
     * Returns a new plain HashMap copy; changes to it do not reach the bean and create no log
     * entries.
     */
    @Override
    public java.util.Map<Integer, Integer> getItemsnumAsData() {
        _xdb_verify_unsafe_();
        AchievementItemPara _o_ = this;
        java.util.Map<Integer, Integer> itemsnum = new java.util.HashMap<Integer, Integer>();
        for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.itemsnum.entrySet())
            itemsnum.put(_e_.getKey(), _e_.getValue());
        return itemsnum;
    }

    @Override
    public java.util.Map<Integer, Integer> getCountnum() {
        _xdb_verify_unsafe_();
        return xdb.Logs.logMap(new LogKey(this, "countnum"), countnum);
    }

    @Override
    public java.util.Map<Integer, Integer> getCountnumAsData() {
        _xdb_verify_unsafe_();
        AchievementItemPara _o_ = this;
        java.util.Map<Integer, Integer> countnum = new java.util.HashMap<Integer, Integer>();
        for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.countnum.entrySet())
            countnum.put(_e_.getKey(), _e_.getValue());
        return countnum;
    }

    @Override
    public java.util.Map<Integer, Integer> getActivitynum() {
        _xdb_verify_unsafe_();
        return xdb.Logs.logMap(new LogKey(this, "activitynum"), activitynum);
    }

    @Override
    public java.util.Map<Integer, Integer> getActivitynumAsData() {
        _xdb_verify_unsafe_();
        AchievementItemPara _o_ = this;
        java.util.Map<Integer, Integer> activitynum = new java.util.HashMap<Integer, Integer>();
        for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.activitynum.entrySet())
            activitynum.put(_e_.getKey(), _e_.getValue());
        return activitynum;
    }

    /**
     * The log call comes before the assignment, so a LogInt built during that call holds the old
     * value, and rollback writes that saved value back into pkwinnum.
     */
    @Override
    public void setPkwinnum(int _v_) {
        _xdb_verify_unsafe_();
        xdb.Logs.logIf(new LogKey(this, "pkwinnum") {
                protected xdb.Log create() {
                    // LogInt is constructed with the field's current value, which rollback
                    // restores through _xdb_saved.
                    return new LogInt(this, AchievementItemPara.this.pkwinnum) {
                        public void rollback() { AchievementItemPara.this.pkwinnum = _xdb_saved; }
                    };
                }
            });
        pkwinnum = _v_;
    }

    /**
     * Accepts another managed bean, or a Const that is unwrapped to its bean; any other object,
     * Data included, gives false.
     */
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        AchievementItemPara _o_ = null;
        if (_o1_ instanceof AchievementItemPara) _o_ = (AchievementItemPara)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (pkwinnum != _o_.pkwinnum) return false;
        // The maps are compared with HashMap.equals, so entry order has no effect on the result.
        if (!itemsnum.equals(_o_.itemsnum)) return false;
        if (!countnum.equals(_o_.countnum)) return false;
        if (!activitynum.equals(_o_.activitynum)) return false;
        return true;
    }

    /**
     * Sums the field hashes and lets int overflow wrap. Example: pkwinnum 3, itemsnum {1=2} (entry
     * hash 1^2=3) and the other maps empty (hash 0) give 6.
     */
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += pkwinnum;
        _h_ += itemsnum.hashCode();
        _h_ += countnum.hashCode();
        _h_ += activitynum.hashCode();
        return _h_;
    }

    /**
     * Prints the fields in declaration order; pkwinnum 5, itemsnum {1=2} and two empty maps print
     * as (5,{1=2},{},{}).
     */
    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(pkwinnum).append(",");
        _sb_.append(itemsnum).append(",");
        _sb_.append(countnum).append(",");
        _sb_.append(activitynum);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Registers one listener per field: ListenableChanged for the int and ListenableMap for each
     * map, under the same names the getters and setter use in their LogKeys, so renaming a field
     * means changing both places.
     */
    public Listenable newListenable() {
        xdb.logs.ListenableBean _b_ = new xdb.logs.ListenableBean();
        _b_.add(new xdb.logs.ListenableChanged().setVarName("pkwinnum"));
        _b_.add(new xdb.logs.ListenableMap().setVarName("itemsnum"));
        _b_.add(new xdb.logs.ListenableMap().setVarName("countnum"));
        _b_.add(new xdb.logs.ListenableMap().setVarName("activitynum"));
        return _b_;
    }

    /**
     * View over the outer bean: reads and conversions forward to it, while _reset_ methods,
     * setPkwinnum and unmarshal throw UnsupportedOperationException.
     */
    private class Const implements xbean.AchievementItemPara {
        /**
         * Lets the copy constructors and equals get from a Const back to the bean it wraps.
         */
        AchievementItemPara nThis() {
            return AchievementItemPara.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.AchievementItemPara copy() {
            return AchievementItemPara.this.copy();
        }

        @Override
        public xbean.AchievementItemPara toPoolData() {
            return AchievementItemPara.this.toPoolData();
        }

        @Override
        public xbean.AchievementItemPara toData() {
            return AchievementItemPara.this.toData();
        }

        @Override
        public xbean.AchievementItemPara toBean() {
            return AchievementItemPara.this.toBean();
        }

        @Override
        public xbean.AchievementItemPara toDataIf() {
            return AchievementItemPara.this.toDataIf();
        }

        @Override
        public xbean.AchievementItemPara toBeanIf() {
            return AchievementItemPara.this.toBeanIf();
        }

        @Override
        public int getPkwinnum() {
            _xdb_verify_unsafe_();
            return pkwinnum;
        }

        /**
         * Reads the outer bean's live map through xdb.Consts.constMap instead of the logging
         * wrapper the bean's own getter returns.
         */
        @Override
        public java.util.Map<Integer, Integer> getItemsnum() {
            _xdb_verify_unsafe_();
            return xdb.Consts.constMap(itemsnum);
        }

        /**
         * Returns a plain HashMap copy, the same as the bean's AsData getter.
         */
        @Override
        public java.util.Map<Integer, Integer> getItemsnumAsData() {
            _xdb_verify_unsafe_();
            AchievementItemPara _o_ = AchievementItemPara.this;
            java.util.Map<Integer, Integer> itemsnum = new java.util.HashMap<Integer, Integer>();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.itemsnum.entrySet())
                itemsnum.put(_e_.getKey(), _e_.getValue());
            return itemsnum;
        }

        @Override
        public java.util.Map<Integer, Integer> getCountnum() {
            _xdb_verify_unsafe_();
            return xdb.Consts.constMap(countnum);
        }

        @Override
        public java.util.Map<Integer, Integer> getCountnumAsData() {
            _xdb_verify_unsafe_();
            AchievementItemPara _o_ = AchievementItemPara.this;
            java.util.Map<Integer, Integer> countnum = new java.util.HashMap<Integer, Integer>();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.countnum.entrySet())
                countnum.put(_e_.getKey(), _e_.getValue());
            return countnum;
        }

        @Override
        public java.util.Map<Integer, Integer> getActivitynum() {
            _xdb_verify_unsafe_();
            return xdb.Consts.constMap(activitynum);
        }

        @Override
        public java.util.Map<Integer, Integer> getActivitynumAsData() {
            _xdb_verify_unsafe_();
            AchievementItemPara _o_ = AchievementItemPara.this;
            java.util.Map<Integer, Integer> activitynum = new java.util.HashMap<Integer, Integer>();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.activitynum.entrySet())
                activitynum.put(_e_.getKey(), _e_.getValue());
            return activitynum;
        }

        /**
         * Runs _xdb_verify_unsafe_ before throwing, so that check is applied first.
         */
        @Override
        public void setPkwinnum(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * Already a Const, so it returns itself instead of making another view.
         */
        public Bean toConst() {
            AchievementItemPara.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            AchievementItemPara.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return AchievementItemPara.this.isData();
        }

        /**
         * Encoding only reads the fields, so it goes straight to the outer bean's marshal.
         */
        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return AchievementItemPara.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return AchievementItemPara.this.xdbParent();
        }

        public boolean xdbManaged() {
            return AchievementItemPara.this.xdbManaged();
        }

        public String xdbVarname() {
            return AchievementItemPara.this.xdbVarname();
        }

        public Long xdbObjId() {
            return AchievementItemPara.this.xdbObjId();
        }

        @Override
        public boolean equals(Object _o1_) {
            return AchievementItemPara.this.equals(_o1_);
        }

        @Override
        public int hashCode() {
            return AchievementItemPara.this.hashCode();
        }

        @Override
        public String toString() {
            return AchievementItemPara.this.toString();
        }

    }


    /**
     * Plain holder with the same fields and wire layout as the bean: it has no parent, no logging
     * and no verification, and its getters return its own maps directly, so callers that change
     * them change the Data.
     */
    public static class Data implements xbean.AchievementItemPara {
        protected int pkwinnum;
        protected java.util.HashMap<Integer, Integer> itemsnum;
        protected java.util.HashMap<Integer, Integer> countnum;
        protected java.util.HashMap<Integer, Integer> activitynum;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * Starts with pkwinnum 0 and three empty maps, ready for unmarshal or for setters.
         */
        public Data() {
            itemsnum = new java.util.HashMap<Integer, Integer>();
            countnum = new java.util.HashMap<Integer, Integer>();
            activitynum = new java.util.HashMap<Integer, Integer>();
        }

        /**
         * Dispatches on the source type just as the bean's copy constructor does, and copies the
         * maps entry by entry so the Data shares no map with its source.
         */
        Data(xbean.AchievementItemPara _o1_) {
            if (_o1_ instanceof AchievementItemPara) assign((AchievementItemPara)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(AchievementItemPara _o_) {
            pkwinnum = _o_.pkwinnum;
            itemsnum = new java.util.HashMap<Integer, Integer>();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.itemsnum.entrySet())
                itemsnum.put(_e_.getKey(), _e_.getValue());
            countnum = new java.util.HashMap<Integer, Integer>();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.countnum.entrySet())
                countnum.put(_e_.getKey(), _e_.getValue());
            activitynum = new java.util.HashMap<Integer, Integer>();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.activitynum.entrySet())
                activitynum.put(_e_.getKey(), _e_.getValue());
        }

        private void assign(Data _o_) {
            pkwinnum = _o_.pkwinnum;
            itemsnum = new java.util.HashMap<Integer, Integer>();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.itemsnum.entrySet())
                itemsnum.put(_e_.getKey(), _e_.getValue());
            countnum = new java.util.HashMap<Integer, Integer>();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.countnum.entrySet())
                countnum.put(_e_.getKey(), _e_.getValue());
            activitynum = new java.util.HashMap<Integer, Integer>();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.activitynum.entrySet())
                activitynum.put(_e_.getKey(), _e_.getValue());
        }

        /**
         * Writes the same tags and nested map blocks as the bean's marshal, so bytes from either
         * form decode into the other.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)4);
            _os_.marshal((short)8193);
            _os_.marshal(pkwinnum);
            _os_.marshal((short)22530);
            OctetsStream _tos_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(itemsnum.size());
            for (java.util.Map.Entry<Integer, Integer> _e_ : itemsnum.entrySet()) {
                _os_.marshal(_e_.getKey().intValue());
                _os_.marshal(_e_.getValue().intValue());
            }
            _tos_.marshal(_os_);
            _os_ = _tos_;
            _os_.marshal((short)22531);
            _tos_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(countnum.size());
            for (java.util.Map.Entry<Integer, Integer> _e_ : countnum.entrySet()) {
                _os_.marshal(_e_.getKey().intValue());
                _os_.marshal(_e_.getValue().intValue());
            }
            _tos_.marshal(_os_);
            _os_ = _tos_;
            _os_.marshal((short)22532);
            _tos_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(activitynum.size());
            for (java.util.Map.Entry<Integer, Integer> _e_ : activitynum.entrySet()) {
                _os_.marshal(_e_.getKey().intValue());
                _os_.marshal(_e_.getValue().intValue());
            }
            _tos_.marshal(_os_);
            _os_ = _tos_;
            return _os_;
        }

        /**
         * Decodes in the same way as the bean's unmarshal, including the 12-entry threshold for
         * replacing a map and skipping unknown tags.
         */
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
                short _t_ = _os_.unmarshal_short();
                switch (_t_) {
                case 8193:
                    pkwinnum = _os_.unmarshal_int();
                    break;
                case 22530: {
                    OctetsStream _ss_ = _os_; _os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
                    int _j_ = _os_.uncompact_uint32();
                    if (_j_ >= 12) itemsnum = new java.util.HashMap<Integer, Integer>(_j_ * 2);
                    for (; _j_ > 0; --_j_) {
                        int _k_ = 0;
                        _k_ = _os_.unmarshal_int();
                        int _v_ = 0;
                        _v_ = _os_.unmarshal_int();
                        itemsnum.put(_k_, _v_);
                    }
                    _os_ = _ss_;
                    }
                    break;
                case 22531: {
                    OctetsStream _ss_ = _os_; _os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
                    int _j_ = _os_.uncompact_uint32();
                    if (_j_ >= 12) countnum = new java.util.HashMap<Integer, Integer>(_j_ * 2);
                    for (; _j_ > 0; --_j_) {
                        int _k_ = 0;
                        _k_ = _os_.unmarshal_int();
                        int _v_ = 0;
                        _v_ = _os_.unmarshal_int();
                        countnum.put(_k_, _v_);
                    }
                    _os_ = _ss_;
                    }
                    break;
                case 22532: {
                    OctetsStream _ss_ = _os_; _os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
                    int _j_ = _os_.uncompact_uint32();
                    if (_j_ >= 12) activitynum = new java.util.HashMap<Integer, Integer>(_j_ * 2);
                    for (; _j_ > 0; --_j_) {
                        int _k_ = 0;
                        _k_ = _os_.unmarshal_int();
                        int _v_ = 0;
                        _v_ = _os_.unmarshal_int();
                        activitynum.put(_k_, _v_);
                    }
                    _os_ = _ss_;
                    }
                    break;
                default:
                    XBean.skipUnknownField(_t_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.AchievementItemPara copy() {
            return new Data(this);
        }

        @Override
        public xbean.AchievementItemPara toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.AchievementItemPara toData() {
            return new Data(this); // same as copy
        }

        /**
         * Builds a new managed bean with no parent or variable name from this Data.
         */
        @Override
        public xbean.AchievementItemPara toBean() {
            return new AchievementItemPara(this, null, null);
        }

        /**
         * Already Data, so it returns itself without copying.
         */
        @Override
        public xbean.AchievementItemPara toDataIf() {
            return this;
        }

        @Override
        public xbean.AchievementItemPara toBeanIf() {
            return new AchievementItemPara(this, null, null);
        }

        /**
         * A Data has no place in an xdb tree, so the tree accessors and toConst throw
         * UnsupportedOperationException.
         */
        public boolean xdbManaged() {
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            throw new UnsupportedOperationException();
        }

        public String xdbVarname() {
            throw new UnsupportedOperationException();
        }

        public Long xdbObjId() {
            throw new UnsupportedOperationException();
        }

        public Bean toConst() {
            throw new UnsupportedOperationException();
        }

        public boolean isConst() {
            return false;
        }

        @Override
        public boolean isData() {
            return true;
        }

        @Override
        public int getPkwinnum() {
            return pkwinnum;
        }

        /**
         * Hands out the internal map itself, not a copy or wrapper.
         */
        @Override
        public java.util.Map<Integer, Integer> getItemsnum() {
            return itemsnum;
        }

        @Override
        public java.util.Map<Integer, Integer> getItemsnumAsData() {
            Data _o_ = this;
            java.util.Map<Integer, Integer> itemsnum = new java.util.HashMap<Integer, Integer>();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.itemsnum.entrySet())
                itemsnum.put(_e_.getKey(), _e_.getValue());
            return itemsnum;
        }

        @Override
        public java.util.Map<Integer, Integer> getCountnum() {
            return countnum;
        }

        @Override
        public java.util.Map<Integer, Integer> getCountnumAsData() {
            Data _o_ = this;
            java.util.Map<Integer, Integer> countnum = new java.util.HashMap<Integer, Integer>();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.countnum.entrySet())
                countnum.put(_e_.getKey(), _e_.getValue());
            return countnum;
        }

        @Override
        public java.util.Map<Integer, Integer> getActivitynum() {
            return activitynum;
        }

        @Override
        public java.util.Map<Integer, Integer> getActivitynumAsData() {
            Data _o_ = this;
            java.util.Map<Integer, Integer> activitynum = new java.util.HashMap<Integer, Integer>();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.activitynum.entrySet())
                activitynum.put(_e_.getKey(), _e_.getValue());
            return activitynum;
        }

        /**
         * Plain assignment with no log, so this change cannot be rolled back.
         */
        @Override
        public void setPkwinnum(int _v_) {
            pkwinnum = _v_;
        }

        /**
         * Equal only to another Data (a PoolData counts) with the same int and equal maps.
         */
        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (pkwinnum != _o_.pkwinnum) return false;
                if (!itemsnum.equals(_o_.itemsnum)) return false;
                if (!countnum.equals(_o_.countnum)) return false;
                if (!activitynum.equals(_o_.activitynum)) return false;
                return true;
            } else return false;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += pkwinnum;
            _h_ += itemsnum.hashCode();
            _h_ += countnum.hashCode();
            _h_ += activitynum.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(pkwinnum).append(",");
            _sb_.append(itemsnum).append(",");
            _sb_.append(countnum).append(",");
            _sb_.append(activitynum);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * Data that can be reused: newData takes instances from dataPool, and _reset_unsafe_add_ gives
     * them back to it.
     */
    public static final class PoolData extends Data {
        /**
         * The pool's newBean makes a PoolData each time, which is what lets newData cast the
         * result of get().
         */
        public static BeanPool<xbean.AchievementItemPara> dataPool = new BeanPool<xbean.AchievementItemPara>() {
            @Override
            protected xbean.AchievementItemPara newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes a holder from the pool before the null check, then refills it from a bean, a Data
         * or a Const, and throws UnsupportedOperationException for any other type.
         */
        public static PoolData newData(xbean.AchievementItemPara _o1_) {
            PoolData _d_ = (PoolData)dataPool.get();
            if (_o1_ == null) throw new NullPointerException();
            if (_o1_ instanceof AchievementItemPara) _d_.assign((AchievementItemPara)_o1_);
            else if (_o1_ instanceof Data) _d_.assign((Data)_o1_);
            else if (_o1_ instanceof Const) _d_.assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
            // Inside a running transaction, the holder is passed to xdb.Procedure.paddData;
            // outside one, it is only returned.
            if (Transaction.current() != null) xdb.Procedure.paddData(_d_);
            return _d_;
        }

        /**
         * Passes this holder to dataPool._reset_unsafe_add_ instead of throwing as plain Data
         * does.
         */
        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Clears the maps but keeps their objects for reuse; pkwinnum can stay stale because each
         * assign sets it again.
         */
        @Override
        public void _reset_unsafe_() {
            itemsnum.clear();
            countnum.clear();
            activitynum.clear();
        }

        /**
         * Clears and refills the existing maps instead of allocating new ones, so a pooled holder
         * keeps using the same three HashMaps.
         */
        private void assign(AchievementItemPara _o_) {
            pkwinnum = _o_.pkwinnum;
            itemsnum.clear();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.itemsnum.entrySet())
                itemsnum.put(_e_.getKey(), _e_.getValue());
            countnum.clear();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.countnum.entrySet())
                countnum.put(_e_.getKey(), _e_.getValue());
            activitynum.clear();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.activitynum.entrySet())
                activitynum.put(_e_.getKey(), _e_.getValue());
        }

        private void assign(Data _o_) {
            pkwinnum = _o_.pkwinnum;
            itemsnum.clear();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.itemsnum.entrySet())
                itemsnum.put(_e_.getKey(), _e_.getValue());
            countnum.clear();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.countnum.entrySet())
                countnum.put(_e_.getKey(), _e_.getValue());
            activitynum.clear();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.activitynum.entrySet())
                activitynum.put(_e_.getKey(), _e_.getValue());
        }

        /**
         * A copy of a pooled holder comes from the pool as well, not from new Data.
         */
        @Override
        public xbean.AchievementItemPara copy() {
            return newData(this);
        }
    }

}
