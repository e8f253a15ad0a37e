/*
 * Holds one record's bay number, top score, two integer lists and a map of numbered schemes, in
 * three interchangeable forms behind the xbean.LingFu interface. The outer bean is the
 * transactional form: every access first calls _xdb_verify_unsafe_, setters log the old value for
 * rollback, and collection getters return logging wrappers. Const is a read-only view over that
 * same bean, Data is a detached plain copy, and PoolData is a Data that is reused from a pool. All
 * forms share one tagged binary layout, so any of them can marshal and any writable form can
 * unmarshal the result.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.Pod;

import xdb.Bean;
import xdb.Consts;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.ListenableMap;
import xdb.logs.LogInt;
import xdb.util.BeanPool;

/**
 * Transactional form, tied to a parent bean and a variable name that the log keys and the nested
 * schemes use to find their place.
 */
public final  class LingFu extends XBean implements xbean.LingFu {
    protected   int baynum;
    protected   int maxscore;
    /**
     * Kept in insertion order; marshal writes it and unmarshal rebuilds it in that same order.
     */
    protected   LinkedList<Integer> maxscorekey;
    protected   LinkedList<Integer> sortlist;
    /**
     * Each value is a LingFuScheme owned by this bean; assign and unmarshal create them with this
     * bean as parent and "schemes" as their variable name.
     */
    protected   HashMap<Integer,xbean.LingFuScheme> schemes;

    /**
     * Left empty here; only PoolData gives this hook a body, which returns the instance to its
     * pool.
     */
    public void _reset_unsafe_add_() {
        
    }

    /**
     * Empties the three collections but leaves baynum and maxscore as they are, so a reused bean
     * still carries its old scalar values until they are set.
     */
    public void _reset_unsafe_() {
        maxscorekey.clear();
        sortlist.clear();
        schemes.clear();
    }

    /**
     * Core constructor that the public constructors and Data.toBean go through; it starts with
     * empty collections and scalars at zero, and the int argument only picks this overload.
     */
    LingFu(int __, XBean _xp_, String _vn_) {
        super(_xp_,_vn_);
        maxscorekey = new LinkedList<Integer>();
        sortlist = new LinkedList<Integer>();
        schemes = new HashMap<Integer,xbean.LingFuScheme>();
    }

    /**
     * Builds a standalone bean with no parent and no variable name.
     */
    public LingFu() {
        this(0,null,null);
    }

    public LingFu(LingFu _o_) {
        this(_o_,null,null);
    }

    /**
     * Copies from any form of the interface; a Const is unwrapped to the bean it views, and any
     * other implementation throws UnsupportedOperationException.
     */
    LingFu(xbean.LingFu _o1_, XBean _xp_, String _vn_) {
        super(_xp_,_vn_);
        if (_o1_ instanceof LingFu) assign((LingFu)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Deep copy: the lists are rebuilt element by element and every scheme is wrapped in a new
     * LingFuScheme parented to this bean, so later edits on either side do not reach the other.
     */
    private void assign(LingFu _o_) {
        // Checks the source bean, not this one, because it is the source whose fields are read
        // directly.
        _o_._xdb_verify_unsafe_();
        baynum = _o_.baynum;
        maxscore = _o_.maxscore;
        maxscorekey = new LinkedList<Integer>();
        maxscorekey.addAll(_o_.maxscorekey);
        sortlist = new LinkedList<Integer>();
        sortlist.addAll(_o_.sortlist);
        schemes = new HashMap<Integer,xbean.LingFuScheme>();
        for (Map.Entry<Integer, xbean.LingFuScheme> _e_ : _o_.schemes.entrySet())
            schemes.put(_e_.getKey(), new LingFuScheme(_e_.getValue(), this, "schemes"));
    }

    /**
     * Same deep copy as the bean overload, but reads a Data, which has no access check to call.
     */
    private void assign(Data _o_) {
        baynum = _o_.baynum;
        maxscore = _o_.maxscore;
        maxscorekey = new LinkedList<Integer>();
        maxscorekey.addAll(_o_.maxscorekey);
        sortlist = new LinkedList<Integer>();
        sortlist.addAll(_o_.sortlist);
        schemes = new HashMap<Integer,xbean.LingFuScheme>();
        for (Map.Entry<Integer, xbean.LingFuScheme> _e_ : _o_.schemes.entrySet())
            schemes.put(_e_.getKey(), new LingFuScheme(_e_.getValue(), this, "schemes"));
    }

    /**
     * Writes the field count, then each field as a short tag followed by its value; unmarshal
     * switches on the same tags, so a tag changed here must change there and in Data too.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // Count of tagged fields that follow; unmarshal loops exactly this many times, so it must
        // match the five fields written below.
        _os_.marshal((short)5);
        _os_.marshal((short)8193);
        _os_.marshal(this.baynum);
        _os_.marshal((short)8194);
        _os_.marshal(this.maxscore);
        _os_.marshal((short)(20483));
        {
            // The list goes into its own buffer first, holding a compact size and then each int,
            // and that buffer is written into the outer stream as one block; for [3, 7] the block
            // holds size 2, then 3, then 7.
            OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(this.maxscorekey.size());
            for (Integer _v_ : this.maxscorekey) {
                _os_.marshal(_v_.intValue());
            }
            // Appends the inner buffer as a single octets value, which unmarshal reads back with
            // unmarshal_Octets before parsing it.
            _temp_col_.marshal(_os_);
            // Restores the outer stream so the following tags are written to it and not to the
            // inner buffer.
            _os_ = _temp_col_;
        }
        _os_.marshal((short)20484);
        {
            OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(this.sortlist.size());
            for (Integer _v_ : this.sortlist) {
                _os_.marshal(_v_.intValue());
            }
            _temp_col_.marshal(_os_);
            _os_ = _temp_col_;
        }
        _os_.marshal((short)22533);
        {
            // Map block: a compact entry count, then for each entry its int key followed by the
            // scheme's own marshalled form; entry order follows HashMap iteration.
            OctetsStream _temp_map_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(this.schemes.size());
            for (Map.Entry<Integer, xbean.LingFuScheme> _e_ : this.schemes.entrySet()) {
                _os_.marshal(_e_.getKey().intValue());
                _e_.getValue().marshal(_os_);
            }
            _temp_map_.marshal(_os_);
            _os_ = _temp_map_;
        }
        return _os_;
    }

    /**
     * Reads fields in whatever order the tags arrive; lists are appended to and not cleared first,
     * so unmarshalling into a bean that already has list entries keeps those entries ahead of the
     * new ones.
     */
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // The loop count comes from the leading short, so a zero count reads no fields and leaves
        // the bean unchanged.
        for (int _var_num_ = _os_.unmarshal_short();_var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case (short)8193: {
                this.baynum = _os_.unmarshal_int();
                break;
            }
            case (short)8194: {
                this.maxscore = _os_.unmarshal_int();
                break;
            }
            case (short)(20483): {
                {
                    OctetsStream _temp_col_ = _os_;
                    // Works on a wrapped copy of the block so a short or malformed list cannot
                    // read past its own bytes into the next field.
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                        int _v_ = 0;
                        _v_ = _os_.unmarshal_int();
                        this.maxscorekey.add(_v_);
                    }
                    _os_ = _temp_col_;
                }
                break;
            }
            case (short)20484: {
                {
                    OctetsStream _temp_col_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                        int _v_ = 0;
                        _v_ = _os_.unmarshal_int();
                        this.sortlist.add(_v_);
                    }
                    _os_ = _temp_col_;
                }
                break;
            }
            case (short)22533: {
                {
                    OctetsStream _temp_map_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    // Only for 12 or more entries is the map replaced by one presized to twice the
                    // count, for example 40 slots for 20 entries; that replacement also drops
                    // entries the map held before, while smaller counts add to the existing map.
                    if (size >= 12)
                        this.schemes = new HashMap<Integer,xbean.LingFuScheme>(size*2);
                    for (; size > 0; --size) {
                        int _k_ = 0;
                        _k_ = _os_.unmarshal_int();
                        // Each scheme is created as a child of this bean under "schemes" before
                        // its own fields are read into it.
                        xbean.LingFuScheme _v_ = new LingFuScheme(0, this, "schemes");
                        _v_.unmarshal(_os_);
                        this.schemes.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                }
                break;
            }
            // Tags this version does not know are handed to skipUnknownField, so data holding
            // extra fields can still be read.
            default:
                    XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    /**
     * Returns a new transactional bean with no parent, deep-copied through assign.
     */
    @Override
    public xbean.LingFu copy() {
        _xdb_verify_unsafe_();
        return new LingFu(this);
    }

    /**
     * Takes a pooled Data instead of allocating one; inside a transaction newData also registers
     * it with the procedure.
     */
    @Override
    public xbean.LingFu toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.LingFu toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Same deep copy as copy.
     */
    @Override
    public xbean.LingFu toBean() {
        _xdb_verify_unsafe_();
        return new LingFu(this); // same as copy()
    }

    @Override
    public xbean.LingFu toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Already the bean form, so it returns itself and not a copy; changes through the result
     * change this bean.
     */
    @Override
    public xbean.LingFu toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call creates a new read-only view over this same bean, so the view shows later changes
     * to the bean.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public int getBaynum() {
        _xdb_verify_unsafe_();
        return baynum;
    }

    @Override
    public int getMaxscore() {
        _xdb_verify_unsafe_();
        return maxscore;
    }

    /**
     * The wrapper is keyed by this bean and "maxscorekey", so changes made through it are recorded
     * under that key.
     */
    @Override
    public List<Integer> getMaxscorekey() {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "maxscorekey"), maxscorekey);
    }

    /**
     * Returns a plain copy of the list; changes to it are neither logged nor seen by the bean.
     */
    @Override
    public List<Integer> getMaxscorekeyAsData() {
        _xdb_verify_unsafe_();
        LingFu _o_ = this;
        List<Integer> maxscorekey = new LinkedList<Integer>();
        maxscorekey.addAll(_o_.maxscorekey);
        return maxscorekey;
    }

    @Override
    public List<Integer> getSortlist() {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "sortlist"), sortlist);
    }

    @Override
    public List<Integer> getSortlistAsData() {
        _xdb_verify_unsafe_();
        LingFu _o_ = this;
        List<Integer> sortlist = new LinkedList<Integer>();
        sortlist.addAll(_o_.sortlist);
        return sortlist;
    }

    /**
     * Logging view of the live map, keyed the same way as the list getters.
     */
    @Override
    public Map<Integer,xbean.LingFuScheme> getSchemes() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "schemes"), schemes);
    }

    /**
     * Each scheme is converted to a LingFuScheme.Data, so the returned map shares no objects with
     * the bean.
     */
    @Override
    public Map<Integer,xbean.LingFuScheme> getSchemesAsData() {
        _xdb_verify_unsafe_();
        LingFu _o_ = this;
        Map<Integer,xbean.LingFuScheme> schemes = new HashMap<Integer,xbean.LingFuScheme>();
        for (Map.Entry<Integer, xbean.LingFuScheme> _e_ : _o_.schemes.entrySet())
            schemes.put(_e_.getKey(), new LingFuScheme.Data(_e_.getValue()));
        return schemes;
    }

    /**
     * Logs before assigning, so that the saved value is the old one and rollback restores it.
     */
    @Override
    public void setBaynum(int _v_) {
        _xdb_verify_unsafe_();
        // logIf is given a key and a factory; the LogInt it builds holds the current value as
        // _xdb_saved and writes it back on rollback.
        Logs.logIf(new LogKey(this, "baynum") {
            @Override
            protected Log create() { return new LogInt(this, LingFu.this.baynum) {
                @Override
                public void rollback() { LingFu.this.baynum = _xdb_saved; }
            }; }});
        this.baynum = _v_;
    }

    /**
     * Same log-then-assign order as setBaynum, keyed on "maxscore".
     */
    @Override
    public void setMaxscore(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "maxscore") {
            @Override
            protected Log create() { return new LogInt(this, LingFu.this.maxscore) {
                @Override
                public void rollback() { LingFu.this.maxscore = _xdb_saved; }
            }; }});
        this.maxscore = _v_;
    }

    /**
     * Matches only another bean or a Const view of one; a Data with the same values is not equal
     * to a bean, and Data.equals is not equal to a bean either.
     */
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        LingFu _o_ = null;
        // A Const is compared by the bean it wraps, so a bean equals its own read-only view.
        if (_o1_ instanceof LingFu) _o_ = (LingFu)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (this.baynum != _o_.baynum) return false;
        if (this.maxscore != _o_.maxscore) return false;
        if (!this.maxscorekey.equals(_o_.maxscorekey)) return false;
        if (!this.sortlist.equals(_o_.sortlist)) return false;
        if (!this.schemes.equals(_o_.schemes)) return false;
        return true;
    }

    /**
     * Plain sum of the field hashes; it may overflow and wrap, which is harmless, and it equals
     * Data.hashCode for the same values.
     */
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += this.baynum;
        _h_ += this.maxscore;
        _h_ += this.maxscorekey.hashCode();
        _h_ += this.sortlist.hashCode();
        _h_ += this.schemes.hashCode();
        return _h_;
    }

    /**
     * Prints the five fields in marshal order inside parentheses, for example (2,90,[3, 7],[],{}).
     */
    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.baynum).append(",");
        _sb_.append(this.maxscore).append(",");
        _sb_.append(this.maxscorekey).append(",");
        _sb_.append(this.sortlist).append(",");
        _sb_.append(this.schemes);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * One entry per field so listeners can watch each one by name; schemes uses a map listener,
     * while the two lists are reported only as changed.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("baynum"));
        lb.add(new ListenableChanged().setVarName("maxscore"));
        lb.add(new ListenableChanged().setVarName("maxscorekey"));
        lb.add(new ListenableChanged().setVarName("sortlist"));
        lb.add(new ListenableMap().setVarName("schemes"));
        return lb;
    }

    /**
     * Read-only view: reads go to the enclosing bean, every setter, reset and unmarshal throws
     * UnsupportedOperationException, and the conversions delegate to the bean.
     */
    private class Const implements xbean.LingFu {
        /**
         * Lets equals, assign and PoolData.newData reach the bean behind a view.
         */
        LingFu nThis() {
            return LingFu.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.LingFu copy() {
            return LingFu.this.copy();
        }

        @Override
        public xbean.LingFu toPoolData() {
            return LingFu.this.toPoolData();
        }

        @Override
        public xbean.LingFu toData() {
            return LingFu.this.toData();
        }

        @Override
        public xbean.LingFu toBean() {
            return LingFu.this.toBean();
        }

        @Override
        public xbean.LingFu toDataIf() {
            return LingFu.this.toDataIf();
        }

        @Override
        public xbean.LingFu toBeanIf() {
            return LingFu.this.toBeanIf();
        }

        /**
         * Still runs the bean's access check, because it reads the bean's live field directly.
         */
        @Override
        public int getBaynum() {
            LingFu.this._xdb_verify_unsafe_();
            return LingFu.this.baynum;
        }

        @Override
        public int getMaxscore() {
            LingFu.this._xdb_verify_unsafe_();
            return LingFu.this.maxscore;
        }

        /**
         * Uses Consts.constList on the live list, not the logging wrapper, since a read-only view
         * records no changes.
         */
        @Override
        public List<Integer> getMaxscorekey() {
            LingFu.this._xdb_verify_unsafe_();
            return Consts.constList(LingFu.this.maxscorekey);
        }

        @Override
        public List<Integer> getMaxscorekeyAsData() {
            LingFu.this._xdb_verify_unsafe_();
            LingFu _o_ = LingFu.this;
            List<Integer> maxscorekey = new LinkedList<Integer>();
            maxscorekey.addAll(_o_.maxscorekey);
            return maxscorekey;
        }

        @Override
        public List<Integer> getSortlist() {
            LingFu.this._xdb_verify_unsafe_();
            return Consts.constList(LingFu.this.sortlist);
        }

        @Override
        public List<Integer> getSortlistAsData() {
            LingFu.this._xdb_verify_unsafe_();
            LingFu _o_ = LingFu.this;
            List<Integer> sortlist = new LinkedList<Integer>();
            sortlist.addAll(_o_.sortlist);
            return sortlist;
        }

        @Override
        public Map<Integer,xbean.LingFuScheme> getSchemes() {
            LingFu.this._xdb_verify_unsafe_();
            return Consts.constMap(LingFu.this.schemes);
        }

        @Override
        public Map<Integer,xbean.LingFuScheme> getSchemesAsData() {
            LingFu.this._xdb_verify_unsafe_();
            LingFu _o_ = LingFu.this;
            Map<Integer,xbean.LingFuScheme> schemes = new HashMap<Integer,xbean.LingFuScheme>();
            for (Map.Entry<Integer, xbean.LingFuScheme> _e_ : _o_.schemes.entrySet())
                schemes.put(_e_.getKey(), new LingFuScheme.Data(_e_.getValue()));
            return schemes;
        }

        /**
         * The access check runs first, so a failed check reports that error and not
         * UnsupportedOperationException.
         */
        @Override
        public void setBaynum(int _v_) {
            LingFu.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setMaxscore(int _v_) {
            LingFu.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * A view is already read-only, so it returns itself instead of building another view.
         */
        public Bean toConst() {
            LingFu.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            LingFu.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return LingFu.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return LingFu.this.marshal(_os_);
        }

        /**
         * A read-only view cannot be filled from a stream, so this always throws once the access
         * check passes.
         */
        @Override
        public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
            LingFu.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return LingFu.this.xdbParent();
        }

        public boolean xdbManaged() {
            return LingFu.this.xdbManaged();
        }

        public String xdbVarname() {
            return LingFu.this.xdbVarname();
        }

        public Long xdbObjId() {
            return LingFu.this.xdbObjId();
        }

        /**
         * Delegates to the bean, so a view compares equal to whatever its bean compares equal to.
         */
        @Override
        public boolean equals(Object obj) {
            return LingFu.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return LingFu.this.hashCode();
        }

        @Override
        public String toString() {
            return LingFu.this.toString();
        }
    }

    /**
     * Detached form with no parent, log or access check; getters hand out the internal collections
     * directly, so changes through them are not recorded anywhere.
     */
    public static class Data implements xbean.LingFu {
        protected   int baynum;
        protected   int maxscore;
        protected   LinkedList<Integer> maxscorekey;
        protected   LinkedList<Integer> sortlist;
        protected   HashMap<Integer,xbean.LingFuScheme> schemes;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * Starts with empty collections and scalars at zero, ready for unmarshal or setters.
         */
        public Data() {
            maxscorekey = new LinkedList<Integer>();
            sortlist = new LinkedList<Integer>();
            schemes = new HashMap<Integer,xbean.LingFuScheme>();
        }

        /**
         * Accepts a bean, a Data or a Const; a Const is copied through the bean it wraps.
         */
        Data(xbean.LingFu _o1_) {
            if (_o1_ instanceof LingFu) assign((LingFu)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
        }

        /**
         * Schemes become LingFuScheme.Data, so the copy holds no reference to the bean's children.
         */
        private void assign(LingFu _o_) {
            baynum = _o_.baynum;
            maxscore = _o_.maxscore;
            maxscorekey = new LinkedList<Integer>();
            maxscorekey.addAll(_o_.maxscorekey);
            sortlist = new LinkedList<Integer>();
            sortlist.addAll(_o_.sortlist);
            schemes = new HashMap<Integer,xbean.LingFuScheme>();
            for (Map.Entry<Integer, xbean.LingFuScheme> _e_ : _o_.schemes.entrySet())
                schemes.put(_e_.getKey(), new LingFuScheme.Data(_e_.getValue()));
        }

        private void assign(Data _o_) {
            baynum = _o_.baynum;
            maxscore = _o_.maxscore;
            maxscorekey = new LinkedList<Integer>();
            maxscorekey.addAll(_o_.maxscorekey);
            sortlist = new LinkedList<Integer>();
            sortlist.addAll(_o_.sortlist);
            schemes = new HashMap<Integer,xbean.LingFuScheme>();
            for (Map.Entry<Integer, xbean.LingFuScheme> _e_ : _o_.schemes.entrySet())
                schemes.put(_e_.getKey(), new LingFuScheme.Data(_e_.getValue()));
        }

        /**
         * Same tags, order and nested blocks as the bean's marshal, so bytes written by either
         * form are read by both.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)5);
            _os_.marshal((short)8193);
            _os_.marshal(this.baynum);
            _os_.marshal((short)8194);
            _os_.marshal(this.maxscore);
            _os_.marshal((short)(20483));
            {
                OctetsStream _temp_col_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(this.maxscorekey.size());
                for (Integer _v_ : this.maxscorekey) {
                    _os_.marshal(_v_.intValue());
                }
                _temp_col_.marshal(_os_);
                _os_ = _temp_col_;
            }
            _os_.marshal((short)20484);
            {
                OctetsStream _temp_col_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(this.sortlist.size());
                for (Integer _v_ : this.sortlist) {
                    _os_.marshal(_v_.intValue());
                }
                _temp_col_.marshal(_os_);
                _os_ = _temp_col_;
            }
            _os_.marshal((short)22533);
            {
                OctetsStream _temp_map_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(this.schemes.size());
                for (Map.Entry<Integer, xbean.LingFuScheme> _e_ : this.schemes.entrySet()) {
                    _os_.marshal(_e_.getKey().intValue());
                    _e_.getValue().marshal(_os_);
                }
                _temp_map_.marshal(_os_);
                _os_ = _temp_map_;
            }
            return _os_;
        }

        /**
         * Mirrors the bean's unmarshal, including appending to existing lists and replacing the
         * map only when it has 12 or more entries.
         */
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short();_var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case (short)8193: {
                    this.baynum = _os_.unmarshal_int();
                    break;
                }
                case (short)8194: {
                    this.maxscore = _os_.unmarshal_int();
                    break;
                }
                case (short)(20483): {
                    {
                        OctetsStream _temp_col_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                        for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                            int _v_ = 0;
                            _v_ = _os_.unmarshal_int();
                            this.maxscorekey.add(_v_);
                        }
                        _os_ = _temp_col_;
                    }
                    break;
                }
                case (short)20484: {
                    {
                        OctetsStream _temp_col_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                        for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                            int _v_ = 0;
                            _v_ = _os_.unmarshal_int();
                            this.sortlist.add(_v_);
                        }
                        _os_ = _temp_col_;
                    }
                    break;
                }
                case (short)22533: {
                    {
                        OctetsStream _temp_map_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                        int size = _os_.uncompact_uint32();
                        if (size >= 12)
                            this.schemes = new HashMap<Integer,xbean.LingFuScheme>(size*2);
                        for (; size > 0; --size) {
                            int _k_ = 0;
                            _k_ = _os_.unmarshal_int();
                            // Values are created as detached scheme data through Pod, not as
                            // children of a parent bean.
                            xbean.LingFuScheme _v_ = Pod.newLingFuSchemeData();
                            _v_.unmarshal(_os_);
                            this.schemes.put(_k_, _v_);
                        }
                        _os_ = _temp_map_;
                    }
                    break;
                }
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                } // end of switch
            } // end of for
            return _os_;
        }

        /**
         * Returns a new Data, never a pooled one; use toPoolData for that.
         */
        @Override
        public xbean.LingFu copy() {
            return new Data(this);
        }

        @Override
        public xbean.LingFu toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.LingFu toData() {
            return new Data(this);
        }

        /**
         * Builds a fresh transactional bean with no parent from this data.
         */
        @Override
        public xbean.LingFu toBean() {
            return new LingFu(this, null, null);
        }

        /**
         * Already the data form, so it returns itself without copying.
         */
        @Override
        public xbean.LingFu toDataIf() {
            return this;
        }

        @Override
        public xbean.LingFu toBeanIf() {
            return new LingFu(this, null, null);
        }

        /**
         * Detached data has no owner, so every query about parent, management, name or id throws.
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
        public int getBaynum() {
            return this.baynum;
        }

        @Override
        public int getMaxscore() {
            return this.maxscore;
        }

        /**
         * Returns the internal list itself; changes through it change this Data at once.
         */
        @Override
        public List<Integer> getMaxscorekey() {
            return this.maxscorekey;
        }

        @Override
        public List<Integer> getMaxscorekeyAsData() {
            Data _o_ = this;
            List<Integer> maxscorekey = new LinkedList<Integer>();
            maxscorekey.addAll(_o_.maxscorekey);
            return maxscorekey;
        }

        @Override
        public List<Integer> getSortlist() {
            return this.sortlist;
        }

        @Override
        public List<Integer> getSortlistAsData() {
            Data _o_ = this;
            List<Integer> sortlist = new LinkedList<Integer>();
            sortlist.addAll(_o_.sortlist);
            return sortlist;
        }

        @Override
        public Map<Integer,xbean.LingFuScheme> getSchemes() {
            return this.schemes;
        }

        @Override
        public Map<Integer,xbean.LingFuScheme> getSchemesAsData() {
            Data _o_ = this;
            Map<Integer,xbean.LingFuScheme> schemes = new HashMap<Integer,xbean.LingFuScheme>();
            for (Map.Entry<Integer, xbean.LingFuScheme> _e_ : _o_.schemes.entrySet())
                schemes.put(_e_.getKey(), new LingFuScheme.Data(_e_.getValue()));
            return schemes;
        }

        /**
         * No log or rollback in this form; the new value is simply stored.
         */
        @Override
        public void setBaynum(int _v_) {
            this.baynum = _v_;
        }

        @Override
        public void setMaxscore(int _v_) {
            this.maxscore = _v_;
        }

        /**
         * Only another Data can be equal; PoolData counts, since it extends Data, and a bean never
         * does.
         */
        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (this.baynum != _o_.baynum) return false;
                if (this.maxscore != _o_.maxscore) return false;
                if (!this.maxscorekey.equals(_o_.maxscorekey)) return false;
                if (!this.sortlist.equals(_o_.sortlist)) return false;
                if (!this.schemes.equals(_o_.schemes)) return false;
                return true;
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += this.baynum;
            _h_ += this.maxscore;
            _h_ += this.maxscorekey.hashCode();
            _h_ += this.sortlist.hashCode();
            _h_ += this.schemes.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(this.baynum).append(",");
            _sb_.append(this.maxscore).append(",");
            _sb_.append(this.maxscorekey).append(",");
            _sb_.append(this.sortlist).append(",");
            _sb_.append(this.schemes);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * Data kept in a shared BeanPool; instances are filled in place by assign, and they go back to
     * the pool through _reset_unsafe_add_.
     */
    public static final class PoolData extends Data {
        /**
         * The pool builds a fresh PoolData only when it has none to hand out.
         */
        public static BeanPool<xbean.LingFu> dataPool
            = new BeanPool<xbean.LingFu>() {
                @Override
                protected xbean.LingFu newBean() { return new PoolData(); }
            };

        /**
         * Takes an instance from the pool and overwrites every field from the source; a null
         * source throws NullPointerException.
         */
        public static PoolData newData(xbean.LingFu bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) throw new NullPointerException();
            if (bean instanceof LingFu) data.assign((LingFu)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Only inside a transaction is the instance registered with the procedure; outside one
            // it is simply returned.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        /**
         * Returns this instance to the pool; it must not be used afterwards, since a later newData
         * may hand it out again.
         */
        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Clears only the collections; baynum and maxscore stay until the next assign overwrites
         * them.
         */
        @Override
        public void _reset_unsafe_() {
            maxscorekey.clear();
            sortlist.clear();
            schemes.clear();
        }

        /**
         * Reuses the existing collections instead of allocating new ones; each is cleared first so
         * no entries remain from the last use.
         */
        private void assign(LingFu _o_) {
            baynum = _o_.baynum;
            maxscore = _o_.maxscore;
            maxscorekey.clear();
            maxscorekey.addAll(_o_.maxscorekey);
            sortlist.clear();
            sortlist.addAll(_o_.sortlist);
            schemes.clear();
            // Nested schemes are also taken from their own pool, so a pooled record holds pooled
            // children.
            for (Map.Entry<Integer, xbean.LingFuScheme> _e_ : _o_.schemes.entrySet())
                schemes.put(_e_.getKey(), LingFuScheme.PoolData.newData(_e_.getValue()));
        }

        private void assign(Data _o_) {
            baynum = _o_.baynum;
            maxscore = _o_.maxscore;
            maxscorekey.clear();
            maxscorekey.addAll(_o_.maxscorekey);
            sortlist.clear();
            sortlist.addAll(_o_.sortlist);
            schemes.clear();
            for (Map.Entry<Integer, xbean.LingFuScheme> _e_ : _o_.schemes.entrySet())
                schemes.put(_e_.getKey(), LingFuScheme.PoolData.newData(_e_.getValue()));
        }

        /**
         * Copies into another pooled instance, which is registered with the transaction when one
         * is active.
         */
        @Override
        public xbean.LingFu copy() {
            return newData(this);
        }
    }
}
