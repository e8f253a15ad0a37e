/*
 * Keeps three lists of ZhenYuShouAttr and one int-to-int map, skillid, and offers them in four
 * forms behind the xbean.ZhenYuShouInfo interface: the parent-linked bean, a Const view over a
 * bean, a standalone Data value and a pooled PoolData. The conversion methods move contents
 * between forms and rebuild the attribute elements for the target form, though toBeanIf,
 * Data.toDataIf and toConst hand back the same object or a view instead of a copy. The bean and
 * both data forms write one tagged binary layout, so bytes written by one form decode in another.
 * Bean getters return logging wrappers keyed by field name, while Data getters return the raw
 * collections.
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
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.ListenableMap;
import xdb.util.BeanPool;

public final class ZhenYuShouInfo extends XBean implements xbean.ZhenYuShouInfo {
    /**
     * Elements that assign and unmarshal put in these lists are ZhenYuShouAttr beans built with
     * this object as parent and the field's name as var name, the same names the getters use in
     * their LogKey.
     */
    protected LinkedList<xbean.ZhenYuShouAttr> baseattrs; 
    protected LinkedList<xbean.ZhenYuShouAttr> otherattrs; 
    /**
     * Each entry travels as two plain ints on the wire; unmarshal may replace this map with a
     * presized one, which drops any entries it held before.
     */
    protected HashMap<Integer,Integer> skillid; 
    protected LinkedList<xbean.ZhenYuShouAttr> saveotherattrs; 

    /**
     * No body here; the pooled PoolData form uses this hook to hand itself to its pool.
     */
    @Override
    public void _reset_unsafe_add_() {
    }

    /**
     * Clears all four collections in place instead of allocating new ones, so the field references
     * stay the same objects.
     */
    @Override
    public void _reset_unsafe_() {
        baseattrs.clear();
        otherattrs.clear();
        skillid.clear();
        saveotherattrs.clear();
    }

    /**
     * The int argument is never read; it only makes this(0, null, null) resolve to this overload
     * rather than the copying one. Builds empty collections under the given parent and var name.
     */
    ZhenYuShouInfo(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        baseattrs = new LinkedList<xbean.ZhenYuShouAttr>();
        otherattrs = new LinkedList<xbean.ZhenYuShouAttr>();
        skillid = new HashMap<Integer,Integer>();
        saveotherattrs = new LinkedList<xbean.ZhenYuShouAttr>();
    }

    /**
     * Detached empty bean with no parent and no var name.
     */
    public ZhenYuShouInfo() {
        this(0, null, null);
    }

    /**
     * Deep copy of another bean that, like the no-argument form, has no parent or var name.
     */
    public ZhenYuShouInfo(ZhenYuShouInfo _o_) {
        this(_o_, null, null);
    }

    /**
     * Picks the copy source by runtime type: a bean or a Data is copied directly, and a Const is
     * first unwrapped to the bean it views. Any other implementation, and null, fails every
     * instanceof test and ends in UnsupportedOperationException.
     */
    ZhenYuShouInfo(xbean.ZhenYuShouInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof ZhenYuShouInfo) assign((ZhenYuShouInfo)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Replaces every field with new collections instead of clearing, and rebuilds each attribute
     * through the ZhenYuShouAttr copy constructor so the copies are parented to this bean under
     * their own field name; map entries are immutable Integers and are copied as they are. The
     * source is checked with _xdb_verify_unsafe_ first, unlike the Data overload below, which
     * makes no such call.
     */
    private void assign(ZhenYuShouInfo _o_) {
        _o_._xdb_verify_unsafe_();
        baseattrs = new LinkedList<xbean.ZhenYuShouAttr>();
        for (xbean.ZhenYuShouAttr _v_ : _o_.baseattrs)
            baseattrs.add(new ZhenYuShouAttr(_v_, this, "baseattrs"));
        otherattrs = new LinkedList<xbean.ZhenYuShouAttr>();
        for (xbean.ZhenYuShouAttr _v_ : _o_.otherattrs)
            otherattrs.add(new ZhenYuShouAttr(_v_, this, "otherattrs"));
        skillid = new HashMap<Integer,Integer>();
        for (Map.Entry<Integer, Integer> _e_ : _o_.skillid.entrySet())
            skillid.put(_e_.getKey(), _e_.getValue());
        saveotherattrs = new LinkedList<xbean.ZhenYuShouAttr>();
        for (xbean.ZhenYuShouAttr _v_ : _o_.saveotherattrs)
            saveotherattrs.add(new ZhenYuShouAttr(_v_, this, "saveotherattrs"));
    }

    /**
     * Same copying as the bean overload, reading the Data's fields directly; whatever form the
     * source elements take, the copies are ZhenYuShouAttr beans parented to this object.
     */
    private void assign(Data _o_) {
        baseattrs = new LinkedList<xbean.ZhenYuShouAttr>();
        for (xbean.ZhenYuShouAttr _v_ : _o_.baseattrs)
            baseattrs.add(new ZhenYuShouAttr(_v_, this, "baseattrs"));
        otherattrs = new LinkedList<xbean.ZhenYuShouAttr>();
        for (xbean.ZhenYuShouAttr _v_ : _o_.otherattrs)
            otherattrs.add(new ZhenYuShouAttr(_v_, this, "otherattrs"));
        skillid = new HashMap<Integer,Integer>();
        for (Map.Entry<Integer, Integer> _e_ : _o_.skillid.entrySet())
            skillid.put(_e_.getKey(), _e_.getValue());
        saveotherattrs = new LinkedList<xbean.ZhenYuShouAttr>();
        for (xbean.ZhenYuShouAttr _v_ : _o_.saveotherattrs)
            saveotherattrs.add(new ZhenYuShouAttr(_v_, this, "saveotherattrs"));
    }

    /**
     * Writes a tagged record: a short field count, then for each field a short tag followed by one
     * octets block. The tags 20481, 20482, 22531 and 20484 must stay in step with the case labels
     * in both unmarshal methods, and Data.marshal writes the identical layout.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)4);
        _os_.marshal((short)20481);
        // Each collection is encoded into a scratch stream and then marshalled into the outer
        // stream as a single octets block, which is what lets unmarshal slice the field out with
        // unmarshal_Octets. For example, two base attributes give tag 20481 and then a block
        // holding a compact count of 2 followed by each element's own encoding; _os_ is pointed
        // back at the outer stream before the next tag is written.
        OctetsStream _temp_col_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(baseattrs.size());
        for (xbean.ZhenYuShouAttr _v_ : baseattrs)
            _v_.marshal(_os_);
        _temp_col_.marshal(_os_);
        _os_ = _temp_col_;
        _os_.marshal((short)20482);
        OctetsStream _temp_col_1 = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(otherattrs.size());
        for (xbean.ZhenYuShouAttr _v_ : otherattrs)
            _v_.marshal(_os_);
        _temp_col_1.marshal(_os_);
        _os_ = _temp_col_1;
        _os_.marshal((short)22531);
        OctetsStream _temp_map_ = _os_;
        _os_ = new OctetsStream();
        // Entry count goes first, then key and value ints in HashMap iteration order, which is
        // unspecified, so two equal maps can encode their entries in different orders.
        _os_.compact_uint32(skillid.size());
        for (Map.Entry<Integer, Integer> _e_ : skillid.entrySet()) {
            _os_.marshal(_e_.getKey().intValue());
            _os_.marshal(_e_.getValue().intValue());
        }
        _temp_map_.marshal(_os_);
        _os_ = _temp_map_;
        _os_.marshal((short)20484);
        OctetsStream _temp_col_2 = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(saveotherattrs.size());
        for (xbean.ZhenYuShouAttr _v_ : saveotherattrs)
            _v_.marshal(_os_);
        _temp_col_2.marshal(_os_);
        _os_ = _temp_col_2;
        return _os_;
    }

    /**
     * Reads the count written by marshal, then that many tag and block pairs, dispatching on the
     * tag, so fields can arrive in any order. Lists are appended to and never cleared here, so
     * reading into a bean that already holds elements keeps them ahead of the decoded ones.
     */
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // A count of zero or less reads nothing further and leaves the bean as it was.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
                case 20481: {
                    OctetsStream _temp_col_ = _os_;
                    // Element reads run against a stream over just this field's block; afterwards
                    // _os_ returns to the outer stream, whose position unmarshal_Octets has
                    // already moved past the block.
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                        // Each element starts as an empty bean parented to this object under the
                        // field name, and its own unmarshal then fills it.
                        xbean.ZhenYuShouAttr _v_ = new ZhenYuShouAttr(0, this, "baseattrs");
                        _v_.unmarshal(_os_);
                        baseattrs.add(_v_);
                    }
                    _os_ = _temp_col_;
                    break;
                }
                case 20482: {
                    OctetsStream _temp_col_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                        xbean.ZhenYuShouAttr _v_ = new ZhenYuShouAttr(0, this, "otherattrs");
                        _v_.unmarshal(_os_);
                        otherattrs.add(_v_);
                    }
                    _os_ = _temp_col_;
                    break;
                }
                case 22531: {
                    OctetsStream _temp_map_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    // Presizes only for 12 or more entries, and then replaces the map, dropping
                    // anything it held; below 12 the existing map is reused and added to. With
                    // size 12 the initial capacity is 24, which HashMap rounds up to a 32-slot
                    // table whose 0.75 load-factor threshold is 24, so the 12 entries go in
                    // without a resize.
                    if (size >= 12) {
                        skillid = new HashMap<Integer,Integer>(size * 2);
                    }
                    for (; size > 0; --size) {
                        int _k_ = 0;
                        _k_ = _os_.unmarshal_int();
                        int _v_ = 0;
                        _v_ = _os_.unmarshal_int();
                        // A repeated key overwrites the earlier value, so the last pair in the
                        // block wins and the map can end up with fewer entries than the count.
                        skillid.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                    break;
                }
                case 20484: {
                    OctetsStream _temp_col_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                        xbean.ZhenYuShouAttr _v_ = new ZhenYuShouAttr(0, this, "saveotherattrs");
                        _v_.unmarshal(_os_);
                        saveotherattrs.add(_v_);
                    }
                    _os_ = _temp_col_;
                    break;
                }
                // Tags not listed above go to XBean.skipUnknownField together with the stream
                // instead of failing the read.
                default: {
                    XBean.skipUnknownField(_tid_, _os_);
                    break;
                }
            }
        }
        return _os_;
    }

    /**
     * Returns a new detached bean holding a deep copy, with no parent.
     */
    @Override
    public xbean.ZhenYuShouInfo copy() {
        _xdb_verify_unsafe_();
        return new ZhenYuShouInfo(this);
    }

    /**
     * Takes an instance from the shared PoolData pool and fills it from this bean; see
     * PoolData.newData for the transaction step.
     */
    @Override
    public xbean.ZhenYuShouInfo toPoolData() {
        return PoolData.newData(this);
    }

    /**
     * Detached Data snapshot whose elements are ZhenYuShouAttr.Data instances built from this
     * bean's elements.
     */
    @Override
    public xbean.ZhenYuShouInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.ZhenYuShouInfo toBean() {
        _xdb_verify_unsafe_();
        return new ZhenYuShouInfo(this); // same as copy()
    }

    /**
     * For a bean the If variant still builds a new Data; only Data.toDataIf returns itself.
     */
    @Override
    public xbean.ZhenYuShouInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Already a bean, so this returns the same object with no copy, and writes through it change
     * this bean.
     */
    @Override
    public xbean.ZhenYuShouInfo toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call wraps this bean in a new Const view; the view reads this bean's collections rather
     * than copies of them.
     */
    @Override
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    /**
     * Returns the list passed through Logs.logList under a LogKey naming this bean and the field,
     * rather than the raw field; getOtherattrs, getSkillid (through Logs.logMap) and
     * getSaveotherattrs follow the same pattern.
     */
    @Override
    public List<xbean.ZhenYuShouAttr> getBaseattrs() {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "baseattrs"), baseattrs);
    }

    /**
     * Builds a fresh LinkedList of ZhenYuShouAttr.Data made from the current elements; adding or
     * removing entries in the result leaves this bean's list untouched.
     */
    @Override
    public List<xbean.ZhenYuShouAttr> getBaseattrsAsData() {
        _xdb_verify_unsafe_();
        ZhenYuShouInfo _o_ = this;
        List<xbean.ZhenYuShouAttr> baseattrs = new LinkedList<xbean.ZhenYuShouAttr>();
        for (xbean.ZhenYuShouAttr _v_ : _o_.baseattrs)
            baseattrs.add(new ZhenYuShouAttr.Data(_v_));
        return baseattrs;
    }

    @Override
    public List<xbean.ZhenYuShouAttr> getOtherattrs() {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "otherattrs"), otherattrs);
    }

    @Override
    public List<xbean.ZhenYuShouAttr> getOtherattrsAsData() {
        _xdb_verify_unsafe_();
        ZhenYuShouInfo _o_ = this;
        List<xbean.ZhenYuShouAttr> otherattrs = new LinkedList<xbean.ZhenYuShouAttr>();
        for (xbean.ZhenYuShouAttr _v_ : _o_.otherattrs)
            otherattrs.add(new ZhenYuShouAttr.Data(_v_));
        return otherattrs;
    }

    @Override
    public Map<Integer,Integer> getSkillid() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "skillid"), skillid);
    }

    /**
     * Copies the entries into a new HashMap; keys and values are immutable Integers, so changes to
     * the result do not reach this bean.
     */
    @Override
    public Map<Integer,Integer> getSkillidAsData() {
        _xdb_verify_unsafe_();
        ZhenYuShouInfo _o_ = this;
        Map<Integer,Integer> skillid = new HashMap<Integer,Integer>();
        for (Map.Entry<Integer, Integer> _e_ : _o_.skillid.entrySet())
            skillid.put(_e_.getKey(), _e_.getValue());
        return skillid;
    }

    @Override
    public List<xbean.ZhenYuShouAttr> getSaveotherattrs() {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "saveotherattrs"), saveotherattrs);
    }

    @Override
    public List<xbean.ZhenYuShouAttr> getSaveotherattrsAsData() {
        _xdb_verify_unsafe_();
        ZhenYuShouInfo _o_ = this;
        List<xbean.ZhenYuShouAttr> saveotherattrs = new LinkedList<xbean.ZhenYuShouAttr>();
        for (xbean.ZhenYuShouAttr _v_ : _o_.saveotherattrs)
            saveotherattrs.add(new ZhenYuShouAttr.Data(_v_));
        return saveotherattrs;
    }

    /**
     * Accepts another bean or a Const, compared through the bean it views; a Data with the same
     * contents is not equal, because it matches neither case. List elements are compared pairwise
     * in sequence.
     */
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        ZhenYuShouInfo _o_ = null;
        if (_o1_ instanceof ZhenYuShouInfo) _o_ = (ZhenYuShouInfo)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (!baseattrs.equals(_o_.baseattrs)) return false;
        if (!otherattrs.equals(_o_.otherattrs)) return false;
        if (!skillid.equals(_o_.skillid)) return false;
        if (!saveotherattrs.equals(_o_.saveotherattrs)) return false;
        return true;
    }

    /**
     * Sums the hash codes of the four collections equals compares, so equal beans hash alike and a
     * Const hashes as its bean.
     */
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += baseattrs.hashCode();
        _h_ += otherattrs.hashCode();
        _h_ += skillid.hashCode();
        _h_ += saveotherattrs.hashCode();
        return _h_;
    }

    /**
     * Fields in declaration order inside parentheses; an empty bean prints as ([],[],{},[]).
     */
    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(baseattrs);
        _sb_.append(",");
        _sb_.append(otherattrs);
        _sb_.append(",");
        _sb_.append(skillid);
        _sb_.append(",");
        _sb_.append(saveotherattrs);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Gives the three lists whole-field change listeners and the map a map listener, each keyed by
     * the field name the getters use in their LogKey.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("baseattrs"));
        lb.add(new ListenableChanged().setVarName("otherattrs"));
        lb.add(new ListenableMap().setVarName("skillid"));
        lb.add(new ListenableChanged().setVarName("saveotherattrs"));
        return lb;
    }

    /**
     * View over the enclosing bean: conversions, marshal, equality and the xdb accessors go to the
     * outer bean, the collection getters pass its fields to Consts.constList or Consts.constMap
     * instead of the logging wrappers, and the reset and unmarshal methods throw
     * UnsupportedOperationException.
     */
    private class Const implements xbean.ZhenYuShouInfo {
        /**
         * Unwraps the view so copy constructors, equals and PoolData.newData can reach the outer
         * bean's fields.
         */
        ZhenYuShouInfo nThis() {
            return ZhenYuShouInfo.this;
        }

        @Override
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.ZhenYuShouInfo copy() {
            return ZhenYuShouInfo.this.copy();
        }

        @Override
        public xbean.ZhenYuShouInfo toPoolData() {
            return ZhenYuShouInfo.this.toPoolData();
        }

        @Override
        public xbean.ZhenYuShouInfo toData() {
            return ZhenYuShouInfo.this.toData();
        }

        @Override
        public xbean.ZhenYuShouInfo toBean() {
            return ZhenYuShouInfo.this.toBean();
        }

        @Override
        public xbean.ZhenYuShouInfo toDataIf() {
            return ZhenYuShouInfo.this.toDataIf();
        }

        @Override
        public xbean.ZhenYuShouInfo toBeanIf() {
            return ZhenYuShouInfo.this.toBeanIf();
        }

        /**
         * Hands the outer bean's field to Consts.constList with no LogKey, unlike the bean's own
         * getter.
         */
        @Override
        public List<xbean.ZhenYuShouAttr> getBaseattrs() {
            ZhenYuShouInfo.this._xdb_verify_unsafe_();
            return Consts.constList(ZhenYuShouInfo.this.baseattrs);
        }

        /**
         * Same snapshot as the bean's AsData getter, built from the outer bean's list.
         */
        @Override
        public List<xbean.ZhenYuShouAttr> getBaseattrsAsData() {
            ZhenYuShouInfo.this._xdb_verify_unsafe_();
            ZhenYuShouInfo _o_ = ZhenYuShouInfo.this;
            List<xbean.ZhenYuShouAttr> baseattrs = new LinkedList<xbean.ZhenYuShouAttr>();
            for (xbean.ZhenYuShouAttr _v_ : _o_.baseattrs)
                baseattrs.add(new ZhenYuShouAttr.Data(_v_));
            return baseattrs;
        }

        @Override
        public List<xbean.ZhenYuShouAttr> getOtherattrs() {
            ZhenYuShouInfo.this._xdb_verify_unsafe_();
            return Consts.constList(ZhenYuShouInfo.this.otherattrs);
        }

        @Override
        public List<xbean.ZhenYuShouAttr> getOtherattrsAsData() {
            ZhenYuShouInfo.this._xdb_verify_unsafe_();
            ZhenYuShouInfo _o_ = ZhenYuShouInfo.this;
            List<xbean.ZhenYuShouAttr> otherattrs = new LinkedList<xbean.ZhenYuShouAttr>();
            for (xbean.ZhenYuShouAttr _v_ : _o_.otherattrs)
                otherattrs.add(new ZhenYuShouAttr.Data(_v_));
            return otherattrs;
        }

        @Override
        public Map<Integer,Integer> getSkillid() {
            ZhenYuShouInfo.this._xdb_verify_unsafe_();
            return Consts.constMap(ZhenYuShouInfo.this.skillid);
        }

        @Override
        public Map<Integer,Integer> getSkillidAsData() {
            ZhenYuShouInfo.this._xdb_verify_unsafe_();
            ZhenYuShouInfo _o_ = ZhenYuShouInfo.this;
            Map<Integer,Integer> skillid = new HashMap<Integer,Integer>();
            for (Map.Entry<Integer, Integer> _e_ : _o_.skillid.entrySet())
                skillid.put(_e_.getKey(), _e_.getValue());
            return skillid;
        }

        @Override
        public List<xbean.ZhenYuShouAttr> getSaveotherattrs() {
            ZhenYuShouInfo.this._xdb_verify_unsafe_();
            return Consts.constList(ZhenYuShouInfo.this.saveotherattrs);
        }

        @Override
        public List<xbean.ZhenYuShouAttr> getSaveotherattrsAsData() {
            ZhenYuShouInfo.this._xdb_verify_unsafe_();
            ZhenYuShouInfo _o_ = ZhenYuShouInfo.this;
            List<xbean.ZhenYuShouAttr> saveotherattrs = new LinkedList<xbean.ZhenYuShouAttr>();
            for (xbean.ZhenYuShouAttr _v_ : _o_.saveotherattrs)
                saveotherattrs.add(new ZhenYuShouAttr.Data(_v_));
            return saveotherattrs;
        }

        /**
         * Already a view, so returns itself rather than wrapping again.
         */
        @Override
        public Bean toConst() {
            ZhenYuShouInfo.this._xdb_verify_unsafe_();
            return this;
        }

        @Override
        public boolean isConst() {
            ZhenYuShouInfo.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return ZhenYuShouInfo.this.isData();
        }

        /**
         * Marshalling only reads the outer bean, so it delegates, while unmarshal below refuses.
         */
        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return ZhenYuShouInfo.this.marshal(_os_); 
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            ZhenYuShouInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public Bean xdbParent() {
            return ZhenYuShouInfo.this.xdbParent();
        }

        @Override
        public boolean xdbManaged() {
            return ZhenYuShouInfo.this.xdbManaged();
        }

        @Override
        public String xdbVarname() {
            return ZhenYuShouInfo.this.xdbVarname();
        }

        @Override
        public Long xdbObjId() {
            return ZhenYuShouInfo.this.xdbObjId();
        }

        /**
         * Delegates equality, hashing and text to the outer bean, so a view equals its bean and
         * hashes the same.
         */
        @Override
        public boolean equals(Object obj) {
            return ZhenYuShouInfo.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return ZhenYuShouInfo.this.hashCode(); 
        }

        @Override
        public String toString() {
            return ZhenYuShouInfo.this.toString(); 
        }
    }

    /**
     * Plain value form with no parent and no logging: getters return the fields themselves, and
     * the xdb accessors, toConst and both reset hooks throw UnsupportedOperationException.
     */
    public static class Data implements xbean.ZhenYuShouInfo {
        protected LinkedList<xbean.ZhenYuShouAttr> baseattrs; 
        protected LinkedList<xbean.ZhenYuShouAttr> otherattrs; 
        protected HashMap<Integer,Integer> skillid; 
        protected LinkedList<xbean.ZhenYuShouAttr> saveotherattrs; 

        @Override
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * Public no-argument form starts with four empty collections, which unmarshal or the
         * caller fills.
         */
        public Data() {
            baseattrs = new LinkedList<xbean.ZhenYuShouAttr>();
            otherattrs = new LinkedList<xbean.ZhenYuShouAttr>();
            skillid = new HashMap<Integer,Integer>();
            saveotherattrs = new LinkedList<xbean.ZhenYuShouAttr>();
        }

        /**
         * Dispatches on the source's runtime type like the bean's copy constructor; null or an
         * unknown implementation ends in UnsupportedOperationException.
         */
        Data(xbean.ZhenYuShouInfo _o1_) {
            if (_o1_ instanceof ZhenYuShouInfo) assign((ZhenYuShouInfo)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Reads the bean's fields directly, without the _xdb_verify_unsafe_ call the bean's own
         * assign makes, and turns each element into a ZhenYuShouAttr.Data.
         */
        private void assign(ZhenYuShouInfo _o_) {
            baseattrs = new LinkedList<xbean.ZhenYuShouAttr>();
            for (xbean.ZhenYuShouAttr _v_ : _o_.baseattrs)
                baseattrs.add(new ZhenYuShouAttr.Data(_v_));
            otherattrs = new LinkedList<xbean.ZhenYuShouAttr>();
            for (xbean.ZhenYuShouAttr _v_ : _o_.otherattrs)
                otherattrs.add(new ZhenYuShouAttr.Data(_v_));
            skillid = new HashMap<Integer,Integer>();
            for (Map.Entry<Integer, Integer> _e_ : _o_.skillid.entrySet())
                skillid.put(_e_.getKey(), _e_.getValue());
            saveotherattrs = new LinkedList<xbean.ZhenYuShouAttr>();
            for (xbean.ZhenYuShouAttr _v_ : _o_.saveotherattrs)
                saveotherattrs.add(new ZhenYuShouAttr.Data(_v_));
        }

        private void assign(Data _o_) {
            baseattrs = new LinkedList<xbean.ZhenYuShouAttr>();
            for (xbean.ZhenYuShouAttr _v_ : _o_.baseattrs)
                baseattrs.add(new ZhenYuShouAttr.Data(_v_));
            otherattrs = new LinkedList<xbean.ZhenYuShouAttr>();
            for (xbean.ZhenYuShouAttr _v_ : _o_.otherattrs)
                otherattrs.add(new ZhenYuShouAttr.Data(_v_));
            skillid = new HashMap<Integer,Integer>();
            for (Map.Entry<Integer, Integer> _e_ : _o_.skillid.entrySet())
                skillid.put(_e_.getKey(), _e_.getValue());
            saveotherattrs = new LinkedList<xbean.ZhenYuShouAttr>();
            for (xbean.ZhenYuShouAttr _v_ : _o_.saveotherattrs)
                saveotherattrs.add(new ZhenYuShouAttr.Data(_v_));
        }

        /**
         * Same count, tags and block layout as the bean's marshal, so bytes from either form
         * decode in the other.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)4);
            _os_.marshal((short)20481);
            OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(baseattrs.size());
            for (xbean.ZhenYuShouAttr _v_ : baseattrs)
                _v_.marshal(_os_);
            _temp_col_.marshal(_os_);
            _os_ = _temp_col_;
            _os_.marshal((short)20482);
            OctetsStream _temp_col_1 = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(otherattrs.size());
            for (xbean.ZhenYuShouAttr _v_ : otherattrs)
                _v_.marshal(_os_);
            _temp_col_1.marshal(_os_);
            _os_ = _temp_col_1;
            _os_.marshal((short)22531);
            OctetsStream _temp_map_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(skillid.size());
            for (Map.Entry<Integer, Integer> _e_ : skillid.entrySet()) {
                _os_.marshal(_e_.getKey().intValue());
                _os_.marshal(_e_.getValue().intValue());
            }
            _temp_map_.marshal(_os_);
            _os_ = _temp_map_;
            _os_.marshal((short)20484);
            OctetsStream _temp_col_2 = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(saveotherattrs.size());
            for (xbean.ZhenYuShouAttr _v_ : saveotherattrs)
                _v_.marshal(_os_);
            _temp_col_2.marshal(_os_);
            _os_ = _temp_col_2;
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            // Mirrors the bean's unmarshal, including appending to existing lists, presizing
            // skillid at 12 or more entries and passing unknown tags to XBean.skipUnknownField.
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                    case 20481: {
                        OctetsStream _temp_col_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                        for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                            // Elements come from Pod.newZhenYuShouAttrData() rather than a
                            // parented bean, since a Data is not an XBean and cannot be passed as
                            // a parent.
                            xbean.ZhenYuShouAttr _v_ = Pod.newZhenYuShouAttrData();
                            _v_.unmarshal(_os_);
                            baseattrs.add(_v_);
                        }
                        _os_ = _temp_col_;
                        break;
                    }
                    case 20482: {
                        OctetsStream _temp_col_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                        for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                            xbean.ZhenYuShouAttr _v_ = Pod.newZhenYuShouAttrData();
                            _v_.unmarshal(_os_);
                            otherattrs.add(_v_);
                        }
                        _os_ = _temp_col_;
                        break;
                    }
                    case 22531: {
                        OctetsStream _temp_map_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                        int size = _os_.uncompact_uint32();
                        if (size >= 12) {
                            skillid = new HashMap<Integer,Integer>(size * 2);
                        }
                        for (; size > 0; --size) {
                            int _k_ = 0;
                            _k_ = _os_.unmarshal_int();
                            int _v_ = 0;
                            _v_ = _os_.unmarshal_int();
                            skillid.put(_k_, _v_);
                        }
                        _os_ = _temp_map_;
                        break;
                    }
                    case 20484: {
                        OctetsStream _temp_col_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                        for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                            xbean.ZhenYuShouAttr _v_ = Pod.newZhenYuShouAttrData();
                            _v_.unmarshal(_os_);
                            saveotherattrs.add(_v_);
                        }
                        _os_ = _temp_col_;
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

        /**
         * A plain Data copy; PoolData overrides this to draw from the pool.
         */
        @Override
        public xbean.ZhenYuShouInfo copy() {
            return new Data(this);
        }

        @Override
        public xbean.ZhenYuShouInfo toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.ZhenYuShouInfo toData() {
            return new Data(this);
        }

        /**
         * toBean and toBeanIf both build a new detached bean, since a Data cannot itself be
         * returned as a bean.
         */
        @Override
        public xbean.ZhenYuShouInfo toBean() {
            return new ZhenYuShouInfo(this, null, null);
        }

        /**
         * Already data, so returns itself with no copy.
         */
        @Override
        public xbean.ZhenYuShouInfo toDataIf() {
            return this;
        }

        @Override
        public xbean.ZhenYuShouInfo toBeanIf() {
            return new ZhenYuShouInfo(this, null, null);
        }

        /**
         * A Data has no parent, var name or object id, so all four xdb accessors throw
         * UnsupportedOperationException.
         */
        @Override
        public boolean xdbManaged() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Bean xdbParent() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String xdbVarname() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Long xdbObjId() {
            throw new UnsupportedOperationException();
        }

        /**
         * No Const view exists for Data; only the bean builds one.
         */
        @Override
        public Bean toConst() {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean isConst() {
            return false;
        }

        @Override
        public boolean isData() {
            return true;
        }

        /**
         * The raw field with no logging wrapper, so edits go straight into this Data; the other
         * three plain getters behave the same.
         */
        @Override
        public List<xbean.ZhenYuShouAttr> getBaseattrs() {
            return baseattrs;
        }

        @Override
        public List<xbean.ZhenYuShouAttr> getBaseattrsAsData() {
            Data _o_ = this;
            List<xbean.ZhenYuShouAttr> baseattrs = new LinkedList<xbean.ZhenYuShouAttr>();
            for (xbean.ZhenYuShouAttr _v_ : _o_.baseattrs)
                baseattrs.add(new ZhenYuShouAttr.Data(_v_));
            return baseattrs;
        }

        @Override
        public List<xbean.ZhenYuShouAttr> getOtherattrs() {
            return otherattrs;
        }

        @Override
        public List<xbean.ZhenYuShouAttr> getOtherattrsAsData() {
            Data _o_ = this;
            List<xbean.ZhenYuShouAttr> otherattrs = new LinkedList<xbean.ZhenYuShouAttr>();
            for (xbean.ZhenYuShouAttr _v_ : _o_.otherattrs)
                otherattrs.add(new ZhenYuShouAttr.Data(_v_));
            return otherattrs;
        }

        @Override
        public Map<Integer,Integer> getSkillid() {
            return skillid;
        }

        @Override
        public Map<Integer,Integer> getSkillidAsData() {
            Data _o_ = this;
            Map<Integer,Integer> skillid = new HashMap<Integer,Integer>();
            for (Map.Entry<Integer, Integer> _e_ : _o_.skillid.entrySet())
                skillid.put(_e_.getKey(), _e_.getValue());
            return skillid;
        }

        @Override
        public List<xbean.ZhenYuShouAttr> getSaveotherattrs() {
            return saveotherattrs;
        }

        @Override
        public List<xbean.ZhenYuShouAttr> getSaveotherattrsAsData() {
            Data _o_ = this;
            List<xbean.ZhenYuShouAttr> saveotherattrs = new LinkedList<xbean.ZhenYuShouAttr>();
            for (xbean.ZhenYuShouAttr _v_ : _o_.saveotherattrs)
                saveotherattrs.add(new ZhenYuShouAttr.Data(_v_));
            return saveotherattrs;
        }

        /**
         * Equal only to another Data, PoolData included as a subclass, with equal collections; a
         * bean with the same contents compares unequal.
         */
        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (!baseattrs.equals(_o_.baseattrs)) return false;
                if (!otherattrs.equals(_o_.otherattrs)) return false;
                if (!skillid.equals(_o_.skillid)) return false;
                if (!saveotherattrs.equals(_o_.saveotherattrs)) return false;
                return true;
            } else {
                return false;
            }
        }

        /**
         * Same sum of collection hash codes as the bean uses.
         */
        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += baseattrs.hashCode();
            _h_ += otherattrs.hashCode();
            _h_ += skillid.hashCode();
            _h_ += saveotherattrs.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(baseattrs);
            _sb_.append(",");
            _sb_.append(otherattrs);
            _sb_.append(",");
            _sb_.append(skillid);
            _sb_.append(",");
            _sb_.append(saveotherattrs);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * Reusable Data instances drawn from dataPool. Unlike Data, its assign methods clear and
     * refill the collections the Data constructor created, and its elements are
     * ZhenYuShouAttr.PoolData instances.
     */
    public static final class PoolData extends Data {
        /**
         * Shared by all callers; newBean is the factory the pool uses to create PoolData
         * instances.
         */
        public static BeanPool<xbean.ZhenYuShouInfo> dataPool = new BeanPool<xbean.ZhenYuShouInfo>() {
            @Override
            protected xbean.ZhenYuShouInfo newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an instance from the pool, then fills it by the source's runtime type, unwrapping
         * a Const to its bean; a null bean throws NullPointerException and any other
         * implementation UnsupportedOperationException. Because data is typed PoolData,
         * data.assign binds to this class's private assign methods, not the ones in Data.
         */
        public static PoolData newData(xbean.ZhenYuShouInfo bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) throw new NullPointerException();
            if (bean instanceof ZhenYuShouInfo) data.assign((ZhenYuShouInfo)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Only when a transaction is current is the filled instance passed to
            // Procedure.paddData.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        /**
         * Passes this instance to dataPool._reset_unsafe_add_, where the Data superclass would
         * throw instead.
         */
        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Clears the collections in place rather than throwing as Data does, keeping the same
         * collection objects.
         */
        @Override
        public void _reset_unsafe_() {
            baseattrs.clear();
            otherattrs.clear();
            skillid.clear();
            saveotherattrs.clear();
        }

        /**
         * Clears before refilling because a pooled instance may still hold an earlier value; each
         * element comes from ZhenYuShouAttr.PoolData.newData, and map entries are copied as they
         * are.
         */
        private void assign(ZhenYuShouInfo _o_) {
            baseattrs.clear();
            for (xbean.ZhenYuShouAttr _v_ : _o_.baseattrs)
                baseattrs.add(ZhenYuShouAttr.PoolData.newData(_v_));
            otherattrs.clear();
            for (xbean.ZhenYuShouAttr _v_ : _o_.otherattrs)
                otherattrs.add(ZhenYuShouAttr.PoolData.newData(_v_));
            skillid.clear();
            for (Map.Entry<Integer, Integer> _e_ : _o_.skillid.entrySet())
                skillid.put(_e_.getKey(), _e_.getValue());
            saveotherattrs.clear();
            for (xbean.ZhenYuShouAttr _v_ : _o_.saveotherattrs)
                saveotherattrs.add(ZhenYuShouAttr.PoolData.newData(_v_));
        }

        private void assign(Data _o_) {
            baseattrs.clear();
            for (xbean.ZhenYuShouAttr _v_ : _o_.baseattrs)
                baseattrs.add(ZhenYuShouAttr.PoolData.newData(_v_));
            otherattrs.clear();
            for (xbean.ZhenYuShouAttr _v_ : _o_.otherattrs)
                otherattrs.add(ZhenYuShouAttr.PoolData.newData(_v_));
            skillid.clear();
            for (Map.Entry<Integer, Integer> _e_ : _o_.skillid.entrySet())
                skillid.put(_e_.getKey(), _e_.getValue());
            saveotherattrs.clear();
            for (xbean.ZhenYuShouAttr _v_ : _o_.saveotherattrs)
                saveotherattrs.add(ZhenYuShouAttr.PoolData.newData(_v_));
        }

        /**
         * Copies go through the pool too, unlike Data.copy, which returns a plain Data.
         */
        @Override
        public xbean.ZhenYuShouInfo copy() {
            return newData(this);
        }
    }
}
