/*
 * Holds one zone's state in three interchangeable forms behind the xbean.CommonZoneInfo interface.
 * The state is a list of nested CommonNpcInfo records, a list of integer ids in freshnpcs, and
 * three int fields. The outer bean is the transactional form: its setters record LogInt entries
 * that can roll a field back, its list getters return logged views, and its nested NPCs are
 * created with it as parent. Const is a read-only view over that same live bean, Data is a
 * detached plain copy, and PoolData is a Data reused from a BeanPool. Bean and Data share one
 * tagged binary layout, so what one writes the other can read.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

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
import xdb.logs.LogInt;
import xdb.util.BeanPool;

/**
 * 区域信息
 */
public final  class CommonZoneInfo extends XBean implements xbean.CommonZoneInfo {
    /**
     * Nested NPC records; the bean's own copies are built with this bean as parent under the name
     * "npcs", while Data copies are detached.
     */
    protected LinkedList<xbean.CommonNpcInfo> npcs;
    /**
     * Plain Integer ids, copied by value with addAll in every assign and compared element by
     * element in equals.
     */
    protected LinkedList<Integer> freshnpcs;
    protected int currenttaskid;
    protected int takestate;
    protected int addmonster;

    /**
     * Empty for the bean; only PoolData gives this a body, handing itself back to its pool.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Clears both lists but leaves the three ints untouched, so a reset bean still reports its
     * last task id, take state and monster count.
     */
    public void _reset_unsafe_() {
        this.npcs.clear();
        this.freshnpcs.clear();
    }

    /**
     * The int argument is never read; passing 0 only picks this overload, as the no-argument
     * constructor does. Both lists start empty so unmarshal can append to them.
     */
    CommonZoneInfo(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        npcs = new LinkedList<xbean.CommonNpcInfo>();
        freshnpcs = new LinkedList<Integer>();
    }

    public CommonZoneInfo() {
        this(0, null, null);
    }

    public CommonZoneInfo(CommonZoneInfo _o_) {
        this(_o_, null, null);
    }

    /**
     * Copies from any of the three forms: another bean or a Data is copied field by field, and a
     * Const is first unwrapped to the bean it views. Any other implementation of the interface is
     * rejected with UnsupportedOperationException.
     */
    CommonZoneInfo(xbean.CommonZoneInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof CommonZoneInfo) assign((CommonZoneInfo)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Deep copy: each nested NPC becomes a new CommonNpcInfo owned by this bean, so later edits to
     * the source's NPCs do not reach this copy. The source is checked with _xdb_verify_unsafe_
     * before its fields are read.
     */
    private void assign(CommonZoneInfo _o_) {
        _o_._xdb_verify_unsafe_();
        npcs = new LinkedList<xbean.CommonNpcInfo>();
        for (xbean.CommonNpcInfo _v_ : _o_.npcs)
            npcs.add(new CommonNpcInfo(_v_, this, "npcs"));
        freshnpcs = new LinkedList<Integer>();
        freshnpcs.addAll(_o_.freshnpcs);
        currenttaskid = _o_.currenttaskid;
        takestate = _o_.takestate;
        addmonster = _o_.addmonster;
    }

    /**
     * Same deep copy from a detached Data; there is no verify call because Data has no such check.
     */
    private void assign(Data _o_) {
        npcs = new LinkedList<xbean.CommonNpcInfo>();
        for (xbean.CommonNpcInfo _v_ : _o_.npcs)
            npcs.add(new CommonNpcInfo(_v_, this, "npcs"));
        freshnpcs = new LinkedList<Integer>();
        freshnpcs.addAll(_o_.freshnpcs);
        currenttaskid = _o_.currenttaskid;
        takestate = _o_.takestate;
        addmonster = _o_.addmonster;
    }

    /**
     * Writes a field count of 5, then each field as a short tag followed by its value. Tags 0x5001
     * and 0x5002 hold collections, each built in a scratch stream (count, then elements) and
     * written into the outer stream as one nested block; tags 0x2003 to 0x2005 hold plain ints.
     * For example freshnpcs [7, 9] becomes tag 0x5002 and a block holding count 2, then 7, then 9.
     */
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // Must equal the number of tagged fields written below, because unmarshal loops exactly
        // this many times.
        _os_.marshal((short)5);
        _os_.marshal((short)0x5001);
        { OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
        _os_.compact_uint32(this.npcs.size());
        for (xbean.CommonNpcInfo _v_ : this.npcs)
            _v_.marshal(_os_);
        // The finished scratch stream is written into the outer one, and the outer stream is put
        // back into _os_ so the following tags land in the right place.
        _temp_col_.marshal(_os_); _os_ = _temp_col_; }
        _os_.marshal((short)0x5002);
        { OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
        _os_.compact_uint32(this.freshnpcs.size());
        for (Integer _v_ : this.freshnpcs) {
            _os_.marshal(_v_.intValue());
        }
        _temp_col_.marshal(_os_); _os_ = _temp_col_; }
        _os_.marshal((short)0x2003);
        _os_.marshal(this.currenttaskid);
        _os_.marshal((short)0x2004);
        _os_.marshal(this.takestate);
        _os_.marshal((short)0x2005);
        _os_.marshal(this.addmonster);
        return _os_;
    }

    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads as many tagged fields as the leading count says, in any order. A tag that never
        // appears leaves that field at its current value.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
                case 0x2003: {
                    this.currenttaskid = _os_.unmarshal_int();
                    break;
                }
                case 0x2004: {
                    this.takestate = _os_.unmarshal_int();
                    break;
                }
                case 0x2005: {
                    this.addmonster = _os_.unmarshal_int();
                    break;
                }
                // The nested block is unwrapped into its own stream, so the element loop cannot
                // read past the block, and the outer stream is restored before break. Elements are
                // appended, so the list keeps whatever it held before this call.
                case 0x5001: { OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                        xbean.CommonNpcInfo _v_;
                        // Each decoded NPC is created with this bean as parent under "npcs",
                        // matching what assign builds.
                        _v_ = new CommonNpcInfo(0, this, "npcs");
                        _v_.unmarshal(_os_);
                        this.npcs.add(_v_);
                    }
                    _os_ = _temp_col_; break; }
                // Same nested-block handling as 0x5001, with each element being one int.
                case 0x5002: { OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                        int _v_ = 0;
                        _v_ = _os_.unmarshal_int();
                        this.freshnpcs.add(_v_);
                    }
                    _os_ = _temp_col_; break; }
                // Tags this class does not know are passed with the stream to
                // XBean.skipUnknownField, so input carrying extra fields still reads the rest.
                default: {
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
        }
        return _os_;
    }

    /**
     * Returns a new bean with no parent, built through the copy constructor; toBean below does the
     * same.
     */
    public xbean.CommonZoneInfo copy() {
        _xdb_verify_unsafe_();
        return new CommonZoneInfo(this);
    }

    /**
     * Takes an instance from PoolData's pool and fills it from this bean.
     */
    public xbean.CommonZoneInfo toPoolData() {
        return PoolData.newData(this);
    }

    public xbean.CommonZoneInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    public xbean.CommonZoneInfo toBean() {
        _xdb_verify_unsafe_();
        return new CommonZoneInfo(this);
    }

    /**
     * Unlike toBeanIf, which hands back this same bean, this always builds a new detached Data.
     */
    public xbean.CommonZoneInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    public xbean.CommonZoneInfo toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Returns a fresh read-only Const view over this bean on each call; the fields are not copied.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    public List<xbean.CommonNpcInfo> getNpcs() {
        _xdb_verify_unsafe_();
        // The returned list is wrapped by Logs.logList under the key (this, "npcs"), the same name
        // newListenable uses, so edits are meant to go through it rather than the raw field.
        return Logs.logList(new LogKey(this, "npcs"), this.npcs);
    }

    /**
     * Detached snapshot: each NPC is copied into a CommonNpcInfo.Data, so changing the result
     * leaves this bean unchanged.
     */
    public List<xbean.CommonNpcInfo> getNpcsAsData() {
        _xdb_verify_unsafe_();
        CommonZoneInfo _o_ = this;
        List<xbean.CommonNpcInfo> npcs = new LinkedList<xbean.CommonNpcInfo>();
        for (xbean.CommonNpcInfo _v_ : _o_.npcs)
            npcs.add(new CommonNpcInfo.Data(_v_));
        return npcs;
    }

    public List<Integer> getFreshnpcs() {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "freshnpcs"), this.freshnpcs);
    }

    public List<Integer> getFreshnpcsAsData() {
        _xdb_verify_unsafe_();
        CommonZoneInfo _o_ = this;
        List<Integer> freshnpcs = new LinkedList<Integer>();
        freshnpcs.addAll(_o_.freshnpcs);
        return freshnpcs;
    }

    public int getCurrenttaskid() {
        _xdb_verify_unsafe_();
        return currenttaskid;
    }

    public int getTakestate() {
        _xdb_verify_unsafe_();
        return takestate;
    }

    public int getAddmonster() {
        _xdb_verify_unsafe_();
        return addmonster;
    }

    /**
     * create() reads currenttaskid when it runs, and its LogInt rollback writes that saved value
     * back. Placing logIf ahead of the assignment lets it capture the old value.
     */
    public void setCurrenttaskid(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "currenttaskid") {
            protected Log create() { return new LogInt(this, currenttaskid) {
                public void rollback() { currenttaskid = _xdb_saved; }
            }; }});
        currenttaskid = _v_;
    }

    /**
     * Same logging pattern as setCurrenttaskid, keyed on "takestate".
     */
    public void setTakestate(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "takestate") {
            protected Log create() { return new LogInt(this, takestate) {
                public void rollback() { takestate = _xdb_saved; }
            }; }});
        takestate = _v_;
    }

    /**
     * Same logging pattern as setCurrenttaskid, keyed on "addmonster".
     */
    public void setAddmonster(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "addmonster") {
            protected Log create() { return new LogInt(this, addmonster) {
                public void rollback() { addmonster = _xdb_saved; }
            }; }});
        addmonster = _v_;
    }

    /**
     * Accepts another bean or a Const, which is compared through the bean it views. A Data, even
     * with equal contents, compares unequal. Lists are compared element by element, so order
     * counts.
     */
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        CommonZoneInfo _o_ = null;
        if (_o1_ instanceof CommonZoneInfo) _o_ = (CommonZoneInfo)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (!npcs.equals(_o_.npcs)) return false;
        if (!freshnpcs.equals(_o_.freshnpcs)) return false;
        if (currenttaskid != _o_.currenttaskid) return false;
        if (takestate != _o_.takestate) return false;
        if (addmonster != _o_.addmonster) return false;
        return true;
    }

    /**
     * Sum of the two list hashes and the three ints. With both lists empty (each hashing to 1
     * under the List contract) and fields 3, 0, 2, the result is 1 + 1 + 3 + 0 + 2 = 7.
     */
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += npcs.hashCode();
        _h_ += freshnpcs.hashCode();
        _h_ += currenttaskid;
        _h_ += takestate;
        _h_ += addmonster;
        return _h_;
    }

    /**
     * Prints the fields in declaration order inside parentheses, for example ([],[7, 9],3,0,2).
     */
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(npcs);
        _sb_.append(",");
        _sb_.append(freshnpcs);
        _sb_.append(",");
        _sb_.append(currenttaskid);
        _sb_.append(",");
        _sb_.append(takestate);
        _sb_.append(",");
        _sb_.append(addmonster);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * One change listener per field, named exactly as the LogKey strings in the getters and
     * setters; a new field needs the same name in both places.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("npcs"));
        lb.add(new ListenableChanged().setVarName("freshnpcs"));
        lb.add(new ListenableChanged().setVarName("currenttaskid"));
        lb.add(new ListenableChanged().setVarName("takestate"));
        lb.add(new ListenableChanged().setVarName("addmonster"));
        return lb;
    }

    /**
     * Read-only view tied to the outer bean. Reads and conversions go to the live bean, while
     * setters, unmarshal and resets throw UnsupportedOperationException. Because it reads the live
     * fields, it shows later changes made through the bean.
     */
    private class Const implements xbean.CommonZoneInfo {

        CommonZoneInfo nThis() {
            return CommonZoneInfo.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public xbean.CommonZoneInfo copy() {
            return CommonZoneInfo.this.copy();
        }

        public xbean.CommonZoneInfo toPoolData() {
            return CommonZoneInfo.this.toPoolData();
        }

        public xbean.CommonZoneInfo toData() {
            return CommonZoneInfo.this.toData();
        }

        public xbean.CommonZoneInfo toBean() {
            return CommonZoneInfo.this.toBean();
        }

        public xbean.CommonZoneInfo toDataIf() {
            return CommonZoneInfo.this.toDataIf();
        }

        public xbean.CommonZoneInfo toBeanIf() {
            return CommonZoneInfo.this.toBeanIf();
        }

        public List<xbean.CommonNpcInfo> getNpcs() {
            CommonZoneInfo.this._xdb_verify_unsafe_();
            // Consts.constList wraps the bean's own list rather than a copy of it.
            return Consts.constList(CommonZoneInfo.this.npcs);
        }

        public List<xbean.CommonNpcInfo> getNpcsAsData() {
            CommonZoneInfo.this._xdb_verify_unsafe_();
            CommonZoneInfo _o_ = CommonZoneInfo.this;
            List<xbean.CommonNpcInfo> npcs = new LinkedList<xbean.CommonNpcInfo>();
            for (xbean.CommonNpcInfo _v_ : _o_.npcs)
                npcs.add(new CommonNpcInfo.Data(_v_));
            return npcs;
        }

        public List<Integer> getFreshnpcs() {
            CommonZoneInfo.this._xdb_verify_unsafe_();
            return Consts.constList(CommonZoneInfo.this.freshnpcs);
        }

        public List<Integer> getFreshnpcsAsData() {
            CommonZoneInfo.this._xdb_verify_unsafe_();
            CommonZoneInfo _o_ = CommonZoneInfo.this;
            List<Integer> freshnpcs = new LinkedList<Integer>();
            freshnpcs.addAll(_o_.freshnpcs);
            return freshnpcs;
        }

        public int getCurrenttaskid() {
            CommonZoneInfo.this._xdb_verify_unsafe_();
            return CommonZoneInfo.this.currenttaskid;
        }

        public int getTakestate() {
            CommonZoneInfo.this._xdb_verify_unsafe_();
            return CommonZoneInfo.this.takestate;
        }

        public int getAddmonster() {
            CommonZoneInfo.this._xdb_verify_unsafe_();
            return CommonZoneInfo.this.addmonster;
        }

        public void setCurrenttaskid(int _v_) {
            CommonZoneInfo.this._xdb_verify_unsafe_();
            throw new java.lang.UnsupportedOperationException();
        }

        public void setTakestate(int _v_) {
            CommonZoneInfo.this._xdb_verify_unsafe_();
            throw new java.lang.UnsupportedOperationException();
        }

        public void setAddmonster(int _v_) {
            CommonZoneInfo.this._xdb_verify_unsafe_();
            throw new java.lang.UnsupportedOperationException();
        }

        /**
         * Already a const view, so it returns itself instead of making another.
         */
        public Bean toConst() {
            CommonZoneInfo.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            CommonZoneInfo.this._xdb_verify_unsafe_();
            return true;
        }

        public boolean isData() {
            // Reports the outer bean's answer rather than a fixed value, unlike isConst.
            return CommonZoneInfo.this.isData();
        }

        public OctetsStream marshal(OctetsStream _os_) {
            return CommonZoneInfo.this.marshal(_os_);
        }
    
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            CommonZoneInfo.this._xdb_verify_unsafe_();
            throw new java.lang.UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return CommonZoneInfo.this.xdbParent();
        }

        public boolean xdbManaged() {
            return CommonZoneInfo.this.xdbManaged();
        }

        public String xdbVarname() {
            return CommonZoneInfo.this.xdbVarname();
        }

        public Long xdbObjId() {
            return CommonZoneInfo.this.xdbObjId();
        }

        public boolean equals(Object obj) {
            return CommonZoneInfo.this.equals(obj);
        }

        public int hashCode() {
            return CommonZoneInfo.this.hashCode();
        }

        public String toString() {
            return CommonZoneInfo.this.toString();
        }
    }

    /**
     * Detached value object with the same fields and wire layout as the bean, but no parent, log
     * or verify checks. Its setters assign directly and its list getters expose the raw lists. The
     * methods about placement in a parent (xdbParent, xdbManaged, xdbVarname, xdbObjId) and
     * toConst throw.
     */
    public static class Data implements xbean.CommonZoneInfo {
        protected LinkedList<xbean.CommonNpcInfo> npcs;
        protected LinkedList<Integer> freshnpcs;
        protected int currenttaskid;
        protected int takestate;
        protected int addmonster;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            npcs = new LinkedList<xbean.CommonNpcInfo>();
            freshnpcs = new LinkedList<Integer>();
        }

        /**
         * Used by toData, toDataIf and copy in this file. It dispatches like the bean's copy
         * constructor, including unwrapping a Const.
         */
        Data(xbean.CommonZoneInfo _o1_) {
            if (_o1_ instanceof CommonZoneInfo) assign((CommonZoneInfo)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Each nested NPC becomes a CommonNpcInfo.Data, so the result shares no nested objects
         * with the source.
         */
        private void assign(CommonZoneInfo _o_) {
            npcs = new LinkedList<xbean.CommonNpcInfo>();
            for (xbean.CommonNpcInfo _v_ : _o_.npcs)
                npcs.add(new CommonNpcInfo.Data(_v_));
            freshnpcs = new LinkedList<Integer>();
            freshnpcs.addAll(_o_.freshnpcs);
            currenttaskid = _o_.currenttaskid;
            takestate = _o_.takestate;
            addmonster = _o_.addmonster;
        }

        private void assign(Data _o_) {
            npcs = new LinkedList<xbean.CommonNpcInfo>();
            for (xbean.CommonNpcInfo _v_ : _o_.npcs)
                npcs.add(new CommonNpcInfo.Data(_v_));
            freshnpcs = new LinkedList<Integer>();
            freshnpcs.addAll(_o_.freshnpcs);
            currenttaskid = _o_.currenttaskid;
            takestate = _o_.takestate;
            addmonster = _o_.addmonster;
        }

        /**
         * Same layout as the bean's marshal, so either form can read what the other wrote.
         */
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)5);
            _os_.marshal((short)0x5001);
            { OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
            _os_.compact_uint32(this.npcs.size());
            for (xbean.CommonNpcInfo _v_ : this.npcs)
                _v_.marshal(_os_);
            _temp_col_.marshal(_os_); _os_ = _temp_col_; }
            _os_.marshal((short)0x5002);
            { OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
            _os_.compact_uint32(this.freshnpcs.size());
            for (Integer _v_ : this.freshnpcs) {
                _os_.marshal(_v_.intValue());
            }
            _temp_col_.marshal(_os_); _os_ = _temp_col_; }
            _os_.marshal((short)0x2003);
            _os_.marshal(this.currenttaskid);
            _os_.marshal((short)0x2004);
            _os_.marshal(this.takestate);
            _os_.marshal((short)0x2005);
            _os_.marshal(this.addmonster);
            return _os_;
        }

        /**
         * Appends like the bean's unmarshal, but nested NPCs come from Pod.newCommonNpcInfoData
         * rather than being parented to this object.
         */
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                    case 0x2003: {
                        this.currenttaskid = _os_.unmarshal_int();
                        break;
                    }
                    case 0x2004: {
                        this.takestate = _os_.unmarshal_int();
                        break;
                    }
                    case 0x2005: {
                        this.addmonster = _os_.unmarshal_int();
                        break;
                    }
                    case 0x5001: { OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                        xbean.CommonNpcInfo _v_;
                        _v_ = Pod.newCommonNpcInfoData();
                        _v_.unmarshal(_os_);
                        this.npcs.add(_v_);
                    }
                    _os_ = _temp_col_; break; }
                    case 0x5002: { OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                        for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                            int _v_ = 0;
                            _v_ = _os_.unmarshal_int();
                            this.freshnpcs.add(_v_);
                        }
                        _os_ = _temp_col_; break; }
                    default: {
                        XBean.skipUnknownField(_tid_, _os_);
                    }
                }
            }
            return _os_;
        }

        public xbean.CommonZoneInfo copy() {
            return new Data(this);
        }

        public xbean.CommonZoneInfo toPoolData() {
            return PoolData.newData(this);
        }

        public xbean.CommonZoneInfo toData() {
            return new Data(this);
        }

        /**
         * The new bean has no parent, and its NPCs are rebuilt as bean children owned by it.
         */
        public xbean.CommonZoneInfo toBean() {
            return new CommonZoneInfo(this, null, null);
        }

        /**
         * Already detached, so no copy is made; toData and copy do make one.
         */
        public xbean.CommonZoneInfo toDataIf() {
            return this;
        }

        public xbean.CommonZoneInfo toBeanIf() {
            return new CommonZoneInfo(this, null, null);
        }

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

        public boolean isData() {
            return true;
        }

        /**
         * Returns the backing list itself, so changes through it change this Data.
         */
        public List<xbean.CommonNpcInfo> getNpcs() {
            return this.npcs;
        }

        public List<xbean.CommonNpcInfo> getNpcsAsData() {
            Data _o_ = this;
            List<xbean.CommonNpcInfo> npcs = new LinkedList<xbean.CommonNpcInfo>();
            for (xbean.CommonNpcInfo _v_ : _o_.npcs)
                npcs.add(new CommonNpcInfo.Data(_v_));
            return npcs;
        }

        public List<Integer> getFreshnpcs() {
            return this.freshnpcs;
        }

        public List<Integer> getFreshnpcsAsData() {
            Data _o_ = this;
            List<Integer> freshnpcs = new LinkedList<Integer>();
            freshnpcs.addAll(_o_.freshnpcs);
            return freshnpcs;
        }

        public int getCurrenttaskid() {
            return currenttaskid;
        }

        public int getTakestate() {
            return takestate;
        }

        public int getAddmonster() {
            return addmonster;
        }

        public void setCurrenttaskid(int _v_) {
            currenttaskid = _v_;
        }

        public void setTakestate(int _v_) {
            takestate = _v_;
        }

        public void setAddmonster(int _v_) {
            addmonster = _v_;
        }

        /**
         * Only another Data, including a PoolData, can be equal; a bean or Const with the same
         * contents gives false.
         */
        public final boolean equals(Object _o1_) {
            if (!(_o1_ instanceof Data)) return false;
            Data _o_ = (Data)_o1_;
            if (!npcs.equals(_o_.npcs)) return false;
            if (!freshnpcs.equals(_o_.freshnpcs)) return false;
            if (currenttaskid != _o_.currenttaskid) return false;
            if (takestate != _o_.takestate) return false;
            if (addmonster != _o_.addmonster) return false;
            return true;
        }

        public final int hashCode() {
            int _h_ = 0;
            _h_ += npcs.hashCode();
            _h_ += freshnpcs.hashCode();
            _h_ += currenttaskid;
            _h_ += takestate;
            _h_ += addmonster;
            return _h_;
        }

        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(npcs);
            _sb_.append(",");
            _sb_.append(freshnpcs);
            _sb_.append(",");
            _sb_.append(currenttaskid);
            _sb_.append(",");
            _sb_.append(takestate);
            _sb_.append(",");
            _sb_.append(addmonster);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * A Data whose instances come from dataPool and are refilled in place by assign, which clears
     * the existing lists rather than allocating new ones.
     */
    public static final class PoolData extends Data {
        /**
         * newBean supplies a fresh, empty PoolData whenever the pool creates one.
         */
        public static BeanPool<xbean.CommonZoneInfo> dataPool = new BeanPool<xbean.CommonZoneInfo>() {
            @Override
            protected xbean.CommonZoneInfo newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an instance from the pool first, then rejects a null source with
         * NullPointerException, then fills the instance from a bean, a Data or a Const's bean.
         * Inside a running transaction the instance is passed to Procedure.paddData; outside one
         * it is returned without that step.
         */
        public static PoolData newData(final xbean.CommonZoneInfo bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) {
                throw new NullPointerException();
            }
            if (bean instanceof CommonZoneInfo) data.assign((CommonZoneInfo)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            if (Transaction.current() != null) {
                Procedure.paddData(data);
            }
            return data;
        }

        public void _reset_unsafe_add_() {
            // Hands this instance to dataPool through its _reset_unsafe_add_.
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Clears the lists but keeps the ints; assign overwrites all five fields, so a reused
         * instance carries nothing over once refilled.
         */
        public void _reset_unsafe_() {
            this.npcs.clear();
            this.freshnpcs.clear();
        }

        /**
         * Nested NPCs are also taken from CommonNpcInfo's own pool, so a pooled zone holds pooled
         * NPC records. Clearing first matters because a reused instance may still hold a previous
         * zone's entries.
         */
        private void assign(CommonZoneInfo _o_) {
            this.npcs.clear();
            for (xbean.CommonNpcInfo _v_ : _o_.npcs)
                this.npcs.add(CommonNpcInfo.PoolData.newData(_v_));
            this.freshnpcs.clear();
            this.freshnpcs.addAll(_o_.freshnpcs);
            this.currenttaskid = _o_.currenttaskid;
            this.takestate = _o_.takestate;
            this.addmonster = _o_.addmonster;
        }

        private void assign(Data _o_) {
            this.npcs.clear();
            for (xbean.CommonNpcInfo _v_ : _o_.npcs)
                this.npcs.add(CommonNpcInfo.PoolData.newData(_v_));
            this.freshnpcs.clear();
            this.freshnpcs.addAll(_o_.freshnpcs);
            this.currenttaskid = _o_.currenttaskid;
            this.takestate = _o_.takestate;
            this.addmonster = _o_.addmonster;
        }

        /**
         * Copies come from the pool too, unlike Data.copy, which allocates a plain Data.
         */
        public xbean.CommonZoneInfo copy() {
            return PoolData.newData(this);
        }
    }
}
