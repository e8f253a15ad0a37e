/*
 * Holds one stamp record in three forms that share the xbean.XiakeStamp interface. The record has
 * four fields: a level, an int-to-int attribute map, an experience value and a list of
 * StampAddAttr entries. The outer XBean is the managed form: its collection getters return Logs
 * wrappers, and its setters register LogInt entries whose rollback restores the old value. Const
 * is a read-only view over that same bean, and Data is a detached copy with plain fields. PoolData
 * reuses Data instances from a BeanPool and registers them with the current Procedure. The bean
 * and Data write and read the same tagged binary layout, so the tags in marshal and unmarshal must
 * stay matched in every form.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.LinkedList;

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
 * Managed form of the record: every accessor calls _xdb_verify_unsafe_ before touching a field,
 * and every conversion makes a new object except toBeanIf.
 */
public final class XiakeStamp extends XBean implements xbean.XiakeStamp {
    protected int stamplevel; // 印记等级
    protected HashMap<java.lang.Integer,java.lang.Integer> stampattr; // 印记属性
    protected int curexp; // 当前经验
    /**
     * Each element is owned by this bean, with this bean as parent and the var name stampaddattrs,
     * whether it was copied in by assign or read by unmarshal.
     */
    protected LinkedList<xbean.StampAddAttr> stampaddattrs; // 额外属性

    /**
     * Nothing to do for the bean itself; PoolData overrides this to hand its instance back to the
     * pool.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Empties both collections in place and leaves stamplevel and curexp at their current values.
     */
    public void _reset_unsafe_() {
        stampattr.clear();
        stampaddattrs.clear();
    }

    /**
     * Builds an empty bean under the given parent and var name: empty map, empty list, both ints
     * zero.
     */
    XiakeStamp(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        stampattr = new HashMap<java.lang.Integer,java.lang.Integer>();
        stampaddattrs = new LinkedList<xbean.StampAddAttr>();
    }

    /**
     * A bean made here has no parent and no var name until a caller attaches it.
     */
    public XiakeStamp() {
        this(0, null, null);
    }

    public XiakeStamp(XiakeStamp _o_) {
        this(_o_, null, null);
    }

    /**
     * Picks the copy routine from the source's runtime type; a Const is unwrapped to the bean
     * behind it, and any other implementation throws UnsupportedOperationException.
     */
    XiakeStamp(xbean.XiakeStamp _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof XiakeStamp) assign((XiakeStamp)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Deep copy: a new map and new list are built, so later changes to either bean never show in
     * the other.
     */
    private void assign(XiakeStamp _o_) {
        _o_._xdb_verify_unsafe_();
        stamplevel = _o_.stamplevel;
        stampattr = new HashMap<java.lang.Integer,java.lang.Integer>();
        for (java.util.Map.Entry<java.lang.Integer,java.lang.Integer> _e_ : _o_.stampattr.entrySet())
            stampattr.put(_e_.getKey(), _e_.getValue());
        curexp = _o_.curexp;
        stampaddattrs = new LinkedList<xbean.StampAddAttr>();
        for (xbean.StampAddAttr _v_ : _o_.stampaddattrs)
            stampaddattrs.add(new StampAddAttr(_v_, this, "stampaddattrs"));
    }

    /**
     * Same deep copy from a detached Data; no verify call is made on the source, since Data is not
     * an XBean.
     */
    private void assign(Data _o_) {
        stamplevel = _o_.stamplevel;
        stampattr = new HashMap<java.lang.Integer,java.lang.Integer>();
        for (java.util.Map.Entry<java.lang.Integer,java.lang.Integer> _e_ : _o_.stampattr.entrySet())
            stampattr.put(_e_.getKey(), _e_.getValue());
        curexp = _o_.curexp;
        stampaddattrs = new LinkedList<xbean.StampAddAttr>();
        for (xbean.StampAddAttr _v_ : _o_.stampaddattrs)
            stampaddattrs.add(new StampAddAttr(_v_, this, "stampaddattrs"));
    }

    /**
     * Writes the field count 4 as a short, then for each field a short tag followed by its value,
     * in the order level, attributes, experience, extra attributes.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)4);
        _os_.marshal((short)(8193));
        _os_.marshal(stamplevel); // 印记等级
        _os_.marshal((short)(22530));
        {
            OctetsStream _temp_map_ = _os_;
            _os_ = new OctetsStream();
            // For example, a map {1=5, 2=7} writes a compact count of 2, then the ints 1, 5, 2 and
            // 7; iteration order follows the HashMap.
            _os_.compact_uint32(stampattr.size());
            for (java.util.Map.Entry<java.lang.Integer,java.lang.Integer> _e_ : stampattr.entrySet()) {
                _os_.marshal(_e_.getKey().intValue());
                _os_.marshal(_e_.getValue().intValue());
            }
            _temp_map_.marshal(_os_);
            // Switches back to the caller's stream, so the remaining tags and the return value use
            // the outer stream.
            _os_ = _temp_map_;
        }
        _os_.marshal((short)(8196));
        _os_.marshal(curexp); // 当前经验
        _os_.marshal((short)(20485));
        {
            OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            // Same nesting as the map: a compact element count, then each StampAddAttr marshals
            // itself into the inner block.
            _os_.compact_uint32(stampaddattrs.size());
            for (xbean.StampAddAttr _v_ : stampaddattrs)
                _v_.marshal(_os_);
            _temp_col_.marshal(_os_);
            _os_ = _temp_col_;
        }
        return _os_;
    }

    /**
     * Reads a short field count, then that many tag-value pairs in any order. Fields whose tag is
     * absent keep their current values. Map entries and list elements are added to the collections
     * this bean already holds.
     */
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 8193: {
                stamplevel = _os_.unmarshal_int(); // 印记等级
                break;
            }
            case 22530: {
                {
                    OctetsStream _temp_map_ = _os_;
                    // The block read by unmarshal_Octets is wrapped as its own stream, so the
                    // entry loop reads only inside it and the outer stream resumes right after the
                    // block.
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    // large maps get a presized table
                    if (size >= 12) {
                        // For example, 20 entries give an initial capacity of 40, which HashMap
                        // rounds up to a 64-slot table with a threshold of 48, so the 20 puts
                        // cause no rehash. This branch also replaces the map, while smaller counts
                        // put into the existing one.
                        stampattr = new HashMap<java.lang.Integer,java.lang.Integer>(size * 2);
                    }
                    for (; size > 0; --size) {
                        int _k_ = 0;
                        _k_ = _os_.unmarshal_int();
                        int _v_ = 0;
                        _v_ = _os_.unmarshal_int();
                        stampattr.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                }
                break;
            }
            case 8196: {
                curexp = _os_.unmarshal_int(); // 当前经验
                break;
            }
            case 20485: {
                {
                    OctetsStream _temp_col_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                        // Each element is created already parented to this bean, and its own
                        // unmarshal then fills it from the inner block.
                        xbean.StampAddAttr _v_ = new StampAddAttr(0, this, "stampaddattrs");
                        _v_.unmarshal(_os_);
                        stampaddattrs.add(_v_);
                    }
                    _os_ = _temp_col_;
                }
                break;
            }
            default:
                // Tags not handled above are skipped rather than rejected, so a stream carrying
                // extra fields still loads the four known ones.
                XBean.skipUnknownField(_tid_, _os_);
                break;
            }
        }
        return _os_;
    }

    @Override
    public xbean.XiakeStamp copy() {
        _xdb_verify_unsafe_();
        return new XiakeStamp(this);
    }

    @Override
    public xbean.XiakeStamp toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.XiakeStamp toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.XiakeStamp toBean() {
        _xdb_verify_unsafe_();
        return new XiakeStamp(this);
    }

    @Override
    public xbean.XiakeStamp toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.XiakeStamp toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Builds a new read-only Const view on each call; it reads this bean's live fields, so later
     * changes are visible through it.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public int getStamplevel() {
        _xdb_verify_unsafe_();
        return stamplevel;
    }

    @Override
    public java.util.Map<java.lang.Integer,java.lang.Integer> getStampattr() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "stampattr"), stampattr);
    }

    @Override
    public java.util.Map<java.lang.Integer,java.lang.Integer> getStampattrAsData() {
        _xdb_verify_unsafe_();
        XiakeStamp _o_ = this;
        java.util.Map<java.lang.Integer,java.lang.Integer> stampattr = new HashMap<java.lang.Integer,java.lang.Integer>();
        for (java.util.Map.Entry<java.lang.Integer,java.lang.Integer> _e_ : _o_.stampattr.entrySet())
            stampattr.put(_e_.getKey(), _e_.getValue());
        return stampattr;
    }

    @Override
    public int getCurexp() {
        _xdb_verify_unsafe_();
        return curexp;
    }

    @Override
    public java.util.List<xbean.StampAddAttr> getStampaddattrs() {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "stampaddattrs"), stampaddattrs);
    }

    @Override
    public java.util.List<xbean.StampAddAttr> getStampaddattrsAsData() {
        _xdb_verify_unsafe_();
        XiakeStamp _o_ = this;
        java.util.List<xbean.StampAddAttr> stampaddattrs = new LinkedList<xbean.StampAddAttr>();
        for (xbean.StampAddAttr _v_ : _o_.stampaddattrs)
            stampaddattrs.add(new StampAddAttr.Data(_v_));
        return stampaddattrs;
    }

    /**
     * logIf runs before the field is written, so a LogInt built in create records the value from
     * before this set. Its rollback writes that saved value back into stamplevel.
     */
    @Override
    public void setStamplevel(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "stamplevel") {
            @Override
            protected Log create() {
                return new LogInt(this, XiakeStamp.this.stamplevel) {
                    @Override
                    public void rollback() { XiakeStamp.this.stamplevel = _xdb_saved; }
                };
            }});
        stamplevel = _v_;
    }

    /**
     * Same pattern as setStamplevel: the pre-write value of curexp is saved, and rollback writes
     * it back.
     */
    @Override
    public void setCurexp(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "curexp") {
            @Override
            protected Log create() {
                return new LogInt(this, XiakeStamp.this.curexp) {
                    @Override
                    public void rollback() { XiakeStamp.this.curexp = _xdb_saved; }
                };
            }});
        curexp = _v_;
    }

    /**
     * Accepts another bean or a Const view, which is unwrapped to its bean. A Data with identical
     * contents returns false, because it is neither type. All four fields must match, and the list
     * comparison is element by element in order.
     */
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        XiakeStamp _o_ = null;
        if (_o1_ instanceof XiakeStamp) _o_ = (XiakeStamp)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (stamplevel != _o_.stamplevel) return false;
        if (!stampattr.equals(_o_.stampattr)) return false;
        if (curexp != _o_.curexp) return false;
        if (!stampaddattrs.equals(_o_.stampaddattrs)) return false;
        return true;
    }

    /**
     * Plain sum of the four parts. For example, level 3, experience 10, an empty map (hash 0) and
     * an empty LinkedList (hash 1) give 14. Large values can overflow and wrap, which is allowed
     * for a hash.
     */
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += stamplevel;
        _h_ += stampattr.hashCode();
        _h_ += curexp;
        _h_ += stampaddattrs.hashCode();
        return _h_;
    }

    /**
     * For example, level 3, map {1=5}, experience 10 and an empty list print as (3,{1=5},10,[]).
     */
    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(stamplevel).append(",");
        _sb_.append(stampattr).append(",");
        _sb_.append(curexp).append(",");
        _sb_.append(stampaddattrs);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Registers one listener per field: the map gets a ListenableMap, and the other three, the
     * list included, get a ListenableChanged.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("stamplevel"));
        lb.add(new ListenableMap().setVarName("stampattr"));
        lb.add(new ListenableChanged().setVarName("curexp"));
        lb.add(new ListenableChanged().setVarName("stampaddattrs"));
        return lb;
    }

    /**
     * Read-only view bound to its enclosing bean. Reads and conversions go to that bean, while
     * resets, setters and unmarshal throw UnsupportedOperationException.
     */
    private class Const implements xbean.XiakeStamp {
        XiakeStamp nThis() {
            // Used by the type-dispatching copy routines to reach the bean behind the view.
            return XiakeStamp.this;
        }

        public boolean isConst() { XiakeStamp.this._xdb_verify_unsafe_(); return true; }

        /**
         * Resetting through the read-only view is refused.
         */
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * Conversions delegate to the bean, so copy, toData and the others yield objects that can
         * be changed.
         */
        @Override
        public xbean.XiakeStamp copy() {
            return XiakeStamp.this.copy();
        }

        @Override
        public xbean.XiakeStamp toPoolData() {
            return XiakeStamp.this.toPoolData();
        }

        @Override
        public xbean.XiakeStamp toData() {
            return XiakeStamp.this.toData();
        }

        @Override
        public xbean.XiakeStamp toBean() {
            return XiakeStamp.this.toBean();
        }

        @Override
        public xbean.XiakeStamp toDataIf() {
            return XiakeStamp.this.toDataIf();
        }

        @Override
        public xbean.XiakeStamp toBeanIf() {
            return XiakeStamp.this.toBeanIf();
        }

        /**
         * Already a const view, so it returns itself after the verify call.
         */
        public Bean toConst() {
            XiakeStamp.this._xdb_verify_unsafe_();
                return this;
        }

        @Override
        public boolean isData() {
            return XiakeStamp.this.isData();
        }

        @Override
        public int getStamplevel() {
            XiakeStamp.this._xdb_verify_unsafe_();
                return XiakeStamp.this.stamplevel;
        }

        @Override
        public java.util.Map<java.lang.Integer,java.lang.Integer> getStampattr() {
            XiakeStamp.this._xdb_verify_unsafe_();
            // Wraps the bean's live map with Consts.constMap instead of the logging wrapper the
            // bean's own getter uses.
            return Consts.constMap(XiakeStamp.this.stampattr);
        }

        @Override
        public java.util.Map<java.lang.Integer,java.lang.Integer> getStampattrAsData() {
            XiakeStamp.this._xdb_verify_unsafe_();
            XiakeStamp _o_ = XiakeStamp.this;
            java.util.Map<java.lang.Integer,java.lang.Integer> stampattr = new HashMap<java.lang.Integer,java.lang.Integer>();
            for (java.util.Map.Entry<java.lang.Integer,java.lang.Integer> _e_ : _o_.stampattr.entrySet())
                stampattr.put(_e_.getKey(), _e_.getValue());
            return stampattr;
        }

        @Override
        public int getCurexp() {
            XiakeStamp.this._xdb_verify_unsafe_();
                return XiakeStamp.this.curexp;
        }

        @Override
        public java.util.List<xbean.StampAddAttr> getStampaddattrs() {
            XiakeStamp.this._xdb_verify_unsafe_();
            // List counterpart of getStampattr, wrapped with Consts.constList.
            return Consts.constList(XiakeStamp.this.stampaddattrs);
        }

        @Override
        public java.util.List<xbean.StampAddAttr> getStampaddattrsAsData() {
            XiakeStamp.this._xdb_verify_unsafe_();
            XiakeStamp _o_ = XiakeStamp.this;
            java.util.List<xbean.StampAddAttr> stampaddattrs = new LinkedList<xbean.StampAddAttr>();
            for (xbean.StampAddAttr _v_ : _o_.stampaddattrs)
                stampaddattrs.add(new StampAddAttr.Data(_v_));
            return stampaddattrs;
        }

        /**
         * The verify call still runs before the refusal, so the bean's access check applies even
         * to rejected writes.
         */
        @Override
        public void setStamplevel(int _v_) {
            XiakeStamp.this._xdb_verify_unsafe_();
                throw new UnsupportedOperationException();
        }

        @Override
        public void setCurexp(int _v_) {
            XiakeStamp.this._xdb_verify_unsafe_();
                throw new UnsupportedOperationException();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            // Marshalling only reads fields, so it is allowed and produces the bean's bytes.
            return XiakeStamp.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            XiakeStamp.this._xdb_verify_unsafe_();
                throw new UnsupportedOperationException();
        }

        /**
         * Parent, managed flag, var name and object id are all those of the enclosing bean.
         */
        public Bean xdbParent() {
            return XiakeStamp.this.xdbParent();
        }

        public boolean xdbManaged() {
            return XiakeStamp.this.xdbManaged();
        }

        public String xdbVarname() {
            return XiakeStamp.this.xdbVarname();
        }

        public Long xdbObjId() {
            return XiakeStamp.this.xdbObjId();
        }

        /**
         * Delegating keeps equality symmetric: the bean's equals unwraps a Const, and a Const
         * compares as its bean.
         */
        @Override
        public boolean equals(Object obj) {
            return XiakeStamp.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return XiakeStamp.this.hashCode();
        }

        @Override
        public String toString() {
            return XiakeStamp.this.toString();
        }

    }

    /**
     * Detached form with plain fields and no transaction logging. Its getters return the live
     * collections, and its setters write the fields directly.
     */
    public static class Data implements xbean.XiakeStamp {
        protected int stamplevel; // 印记等级
        protected HashMap<java.lang.Integer,java.lang.Integer> stampattr; // 印记属性
        protected int curexp; // 当前经验
        protected LinkedList<xbean.StampAddAttr> stampaddattrs; // 额外属性

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * Starts with an empty map and list and both ints at zero.
         */
        public Data() {
            stampattr = new HashMap<java.lang.Integer,java.lang.Integer>();
            stampaddattrs = new LinkedList<xbean.StampAddAttr>();
        }

        /**
         * Same type dispatch as the bean's copy constructor, but the result is always a standalone
         * Data.
         */
        Data(xbean.XiakeStamp _o1_) {
            if (_o1_ instanceof XiakeStamp) assign((XiakeStamp)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Reads the bean's fields directly with no verify call. Child elements become
         * StampAddAttr.Data copies, so no managed child is shared.
         */
        private void assign(XiakeStamp _o_) {
            stamplevel = _o_.stamplevel;
            stampattr = new HashMap<java.lang.Integer,java.lang.Integer>();
            for (java.util.Map.Entry<java.lang.Integer,java.lang.Integer> _e_ : _o_.stampattr.entrySet())
                stampattr.put(_e_.getKey(), _e_.getValue());
            curexp = _o_.curexp;
            stampaddattrs = new LinkedList<xbean.StampAddAttr>();
            for (xbean.StampAddAttr _v_ : _o_.stampaddattrs)
                stampaddattrs.add(new StampAddAttr.Data(_v_));
        }

        private void assign(Data _o_) {
            stamplevel = _o_.stamplevel;
            stampattr = new HashMap<java.lang.Integer,java.lang.Integer>();
            for (java.util.Map.Entry<java.lang.Integer,java.lang.Integer> _e_ : _o_.stampattr.entrySet())
                stampattr.put(_e_.getKey(), _e_.getValue());
            curexp = _o_.curexp;
            stampaddattrs = new LinkedList<xbean.StampAddAttr>();
            for (xbean.StampAddAttr _v_ : _o_.stampaddattrs)
                stampaddattrs.add(new StampAddAttr.Data(_v_));
        }

        /**
         * Byte-for-byte the same layout as the bean's marshal, so either form can read what the
         * other writes.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)4);
            _os_.marshal((short)(8193));
            _os_.marshal(stamplevel); // 印记等级
            _os_.marshal((short)(22530));
            {
                OctetsStream _temp_map_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(stampattr.size());
                for (java.util.Map.Entry<java.lang.Integer,java.lang.Integer> _e_ : stampattr.entrySet()) {
                    _os_.marshal(_e_.getKey().intValue());
                    _os_.marshal(_e_.getValue().intValue());
                }
                _temp_map_.marshal(_os_);
                _os_ = _temp_map_;
            }
            _os_.marshal((short)(8196));
            _os_.marshal(curexp); // 当前经验
            _os_.marshal((short)(20485));
            {
                OctetsStream _temp_col_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(stampaddattrs.size());
                for (xbean.StampAddAttr _v_ : stampaddattrs)
                    _v_.marshal(_os_);
                _temp_col_.marshal(_os_);
                _os_ = _temp_col_;
            }
            return _os_;
        }

        /**
         * Same tag handling as the bean's unmarshal, including the presized-map branch and the
         * skipping of unknown tags.
         */
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 8193: {
                    stamplevel = _os_.unmarshal_int(); // 印记等级
                    break;
                }
                case 22530: {
                    {
                        OctetsStream _temp_map_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                        int size = _os_.uncompact_uint32();
                        // large maps get a presized table
                        if (size >= 12) {
                            stampattr = new HashMap<java.lang.Integer,java.lang.Integer>(size * 2);
                        }
                        for (; size > 0; --size) {
                            int _k_ = 0;
                            _k_ = _os_.unmarshal_int();
                            int _v_ = 0;
                            _v_ = _os_.unmarshal_int();
                            stampattr.put(_k_, _v_);
                        }
                        _os_ = _temp_map_;
                    }
                    break;
                }
                case 8196: {
                    curexp = _os_.unmarshal_int(); // 当前经验
                    break;
                }
                case 20485: {
                    {
                        OctetsStream _temp_col_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                        for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                            // Elements come from Pod.newStampAddAttrData instead of being parented
                            // to a bean, since a Data has no bean to own them.
                            xbean.StampAddAttr _v_ = Pod.newStampAddAttrData();
                            _v_.unmarshal(_os_);
                            stampaddattrs.add(_v_);
                        }
                        _os_ = _temp_col_;
                    }
                    break;
                }
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                    break;
                }
            }
            return _os_;
        }

        @Override
        public xbean.XiakeStamp copy() {
            // For a PoolData receiver this method is overridden, so the copy is drawn from the
            // pool instead.
            return new Data(this);
        }

        @Override
        public xbean.XiakeStamp toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.XiakeStamp toData() {
            return new Data(this);
        }

        @Override
        public xbean.XiakeStamp toBean() {
            // Builds a new managed bean with no parent from this data.
            return new XiakeStamp(this, null, null);
        }

        @Override
        public xbean.XiakeStamp toDataIf() {
            // Already detached, so it returns itself, which is the reverse of the bean's toBeanIf.
            return this;
        }

        @Override
        public xbean.XiakeStamp toBeanIf() {
            return new XiakeStamp(this, null, null);
        }

        /**
         * A detached Data has no parent, managed flag, var name or object id, so all four lookups
         * throw.
         */
        public Bean xdbParent() {
            throw new UnsupportedOperationException();
        }

        public boolean xdbManaged() {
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

        public boolean isConst() { return false; }

        @Override
        public boolean isData() { return true; }

        @Override
        public int getStamplevel() {
            return stamplevel;
        }

        @Override
        public java.util.Map<java.lang.Integer,java.lang.Integer> getStampattr() {
            // Returns the live map, so a caller's writes land directly in this Data.
            return stampattr;
        }

        @Override
        public java.util.Map<java.lang.Integer,java.lang.Integer> getStampattrAsData() {
            Data _o_ = this;
            java.util.Map<java.lang.Integer,java.lang.Integer> stampattr = new HashMap<java.lang.Integer,java.lang.Integer>();
            for (java.util.Map.Entry<java.lang.Integer,java.lang.Integer> _e_ : _o_.stampattr.entrySet())
                stampattr.put(_e_.getKey(), _e_.getValue());
            return stampattr;
        }

        @Override
        public int getCurexp() {
            return curexp;
        }

        @Override
        public java.util.List<xbean.StampAddAttr> getStampaddattrs() {
            return stampaddattrs;
        }

        @Override
        public java.util.List<xbean.StampAddAttr> getStampaddattrsAsData() {
            Data _o_ = this;
            java.util.List<xbean.StampAddAttr> stampaddattrs = new LinkedList<xbean.StampAddAttr>();
            for (xbean.StampAddAttr _v_ : _o_.stampaddattrs)
                stampaddattrs.add(new StampAddAttr.Data(_v_));
            return stampaddattrs;
        }

        @Override
        public void setStamplevel(int _v_) {
            // Plain assignment: nothing is logged, so no transaction can roll this value back.
            stamplevel = _v_;
        }

        @Override
        public void setCurexp(int _v_) {
            curexp = _v_;
        }

        /**
         * Accepts only Data, PoolData included, so it never equals a managed bean or a Const view
         * even with the same contents.
         */
        @Override
        public final boolean equals(Object _o1_) {
            if (!(_o1_ instanceof Data)) return false;
            Data _o_ = (Data) _o1_;
            if (stamplevel != _o_.stamplevel) return false;
            if (!stampattr.equals(_o_.stampattr)) return false;
            if (curexp != _o_.curexp) return false;
            if (!stampaddattrs.equals(_o_.stampaddattrs)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += stamplevel;
            _h_ += stampattr.hashCode();
            _h_ += curexp;
            _h_ += stampaddattrs.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(stamplevel).append(",");
            _sb_.append(stampattr).append(",");
            _sb_.append(curexp).append(",");
            _sb_.append(stampaddattrs);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * Pooled Data whose instances are reused: assign clears and refills the existing collections
     * rather than allocating new ones.
     */
    public static final class PoolData extends Data {
        /**
         * Shared static pool; newBean supplies an empty PoolData when the pool needs a fresh
         * instance.
         */
        public static BeanPool<xbean.XiakeStamp> dataPool = new BeanPool<xbean.XiakeStamp>() {
            @Override
            protected xbean.XiakeStamp newBean() { return new PoolData(); }
        };

        /**
         * Gets an instance from the pool, fills it from the given bean by runtime type, and
         * returns it. A null bean throws NullPointerException, and an unknown implementation
         * throws UnsupportedOperationException.
         */
        public static PoolData newData(xbean.XiakeStamp bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null)
                throw new NullPointerException();
            if (bean instanceof XiakeStamp) data.assign((XiakeStamp)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Inside a running transaction the instance is registered through Procedure.paddData;
            // outside one it is returned without registration.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Passes this instance to dataPool._reset_unsafe_add_, the call that returns it to the
            // pool.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            // Only the collections are emptied; stamplevel and curexp are overwritten by the next
            // assign.
            stampattr.clear();
            stampaddattrs.clear();
        }

        /**
         * Clearing before refilling matters because a reused instance still holds the previous
         * record's entries. Child elements are also drawn from StampAddAttr.PoolData.
         */
        private void assign(XiakeStamp _o_) {
            stamplevel = _o_.stamplevel;
            stampattr.clear();
            for (java.util.Map.Entry<java.lang.Integer,java.lang.Integer> _e_ : _o_.stampattr.entrySet())
                stampattr.put(_e_.getKey(), _e_.getValue());
            curexp = _o_.curexp;
            stampaddattrs.clear();
            for (xbean.StampAddAttr _v_ : _o_.stampaddattrs)
                stampaddattrs.add(StampAddAttr.PoolData.newData(_v_));
        }

        /**
         * Same refill as above, reading from a Data source.
         */
        private void assign(Data _o_) {
            stamplevel = _o_.stamplevel;
            stampattr.clear();
            for (java.util.Map.Entry<java.lang.Integer,java.lang.Integer> _e_ : _o_.stampattr.entrySet())
                stampattr.put(_e_.getKey(), _e_.getValue());
            curexp = _o_.curexp;
            stampaddattrs.clear();
            for (xbean.StampAddAttr _v_ : _o_.stampaddattrs)
                stampaddattrs.add(StampAddAttr.PoolData.newData(_v_));
        }

        @Override
        public xbean.XiakeStamp copy() {
            // Overrides Data.copy so that copying a pooled instance takes another instance from
            // the pool.
            return newData(this);
        }

    }

}
