/*
 * Holds three integer-keyed maps, one of nested VipDetail beans and two of int counts, in four
 * forms that share the xbean.VipInfo interface: the bean itself, a read-only Const view over it, a
 * detached Data copy, and a pooled PoolData copy. Moving between forms goes through constructors
 * or assign methods that branch on the runtime class of the source. VipDetail values are rebuilt
 * in the target form, and count pairs are put into new or cleared maps. The bean and Data write
 * the same tagged layout: a field count, then for each field a short tag and a nested block
 * holding the map size and its entries. The reader can therefore pass any unknown tag to
 * XBean.skipUnknownField.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

import xbean.Pod;

import xdb.Bean;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.util.BeanPool;

/**
 * The bean form, which owns the three maps directly; most of its public methods call
 * _xdb_verify_unsafe_ before touching them, and Const and Data reach these fields through it.
 */
public final class VipInfo extends XBean implements xbean.VipInfo {
    /**
     * Keyed by int; every value put here by the constructors or unmarshal is a VipDetail built
     * with this bean as parent and the name "vipdetail".
     */
    protected HashMap<Integer, xbean.VipDetail> vipdetail;
    /**
     * Plain int-to-int map; its name is also the LogKey and ListenableMap variable name used
     * below, so renaming it means changing those strings too.
     */
    protected HashMap<Integer, Integer> freenums;
    protected HashMap<Integer, Integer> buyvipnums;

    /**
     * Empty in the bean form; only PoolData gives this a body.
     */
    @Override
    public void _reset_unsafe_add_() {
    }

    /**
     * Clears the maps in place rather than replacing them, so a map reference obtained earlier
     * through a getter sees the emptied contents.
     */
    @Override
    public void _reset_unsafe_() {
        vipdetail.clear();
        freenums.clear();
        buyvipnums.clear();
    }

    /**
     * The unused int parameter keeps this signature apart from the (xbean.VipInfo, XBean, String)
     * constructor, so that a call like this(0,null,null) gives empty maps rather than a copy.
     */
    VipInfo(int __, XBean _xp_, String _vn_) {
        super(_xp_,_vn_);
        vipdetail = new HashMap<Integer, xbean.VipDetail>();
        freenums = new HashMap<Integer, Integer>();
        buyvipnums = new HashMap<Integer, Integer>();
    }

    public VipInfo() {
        this(0,null,null);
    }

    /**
     * Resolves to the dispatching constructor below with no parent and no variable name, giving a
     * detached deep copy.
     */
    public VipInfo(VipInfo _o_) {
        this(_o_,null,null);
    }

    /**
     * Picks the copy path from the runtime class: another bean or a Data is copied directly, a
     * Const is unwrapped to the bean it views, and any other implementation of the interface is
     * rejected with UnsupportedOperationException.
     */
    VipInfo(xbean.VipInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_,_vn_);
        if (_o1_ instanceof VipInfo) assign((VipInfo)_o1_);
        else if (_o1_ instanceof VipInfo.Data) assign((VipInfo.Data)_o1_);
        else if (_o1_ instanceof VipInfo.Const) assign(((VipInfo.Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Builds fresh maps instead of reusing any, so the copy shares no map object with the source;
     * VipDetail values are rebuilt as beans under this parent, while Integer keys and values are
     * reused because they are immutable.
     */
    private void assign(VipInfo _o_) {
        _o_._xdb_verify_unsafe_();
        vipdetail = new HashMap<Integer, xbean.VipDetail>();
        for (Map.Entry<Integer, xbean.VipDetail> _e_ : _o_.vipdetail.entrySet())
            vipdetail.put(_e_.getKey(), new VipDetail(_e_.getValue(), this, "vipdetail"));
        freenums = new HashMap<Integer, Integer>();
        for (Map.Entry<Integer, Integer> _e_ : _o_.freenums.entrySet())
            freenums.put(_e_.getKey(), _e_.getValue());
        buyvipnums = new HashMap<Integer, Integer>();
        for (Map.Entry<Integer, Integer> _e_ : _o_.buyvipnums.entrySet())
            buyvipnums.put(_e_.getKey(), _e_.getValue());
    }

    /**
     * Same copy as above but from a Data source, which has no _xdb_verify_unsafe_ of its own to
     * call first.
     */
    private void assign(VipInfo.Data _o_) {
        vipdetail = new HashMap<Integer, xbean.VipDetail>();
        for (Map.Entry<Integer, xbean.VipDetail> _e_ : _o_.vipdetail.entrySet())
            vipdetail.put(_e_.getKey(), new VipDetail(_e_.getValue(), this, "vipdetail"));
        freenums = new HashMap<Integer, Integer>();
        for (Map.Entry<Integer, Integer> _e_ : _o_.freenums.entrySet())
            freenums.put(_e_.getKey(), _e_.getValue());
        buyvipnums = new HashMap<Integer, Integer>();
        for (Map.Entry<Integer, Integer> _e_ : _o_.buyvipnums.entrySet())
            buyvipnums.put(_e_.getKey(), _e_.getValue());
    }

    /**
     * Writes a short field count, then for each of the three maps its short tag and a nested
     * block. Example: freenums {5→2, 7→1} becomes tag 22530 followed by a block with compact count
     * 2 and then ints 5, 2, 7, 1 in HashMap iteration order.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // Must match the number of tag-plus-block pairs written below, because unmarshal loops
        // exactly this many times.
        _os_.marshal((short)3);
        _os_.marshal((short)22529);
        {
            // Swaps in a scratch stream so the map is encoded on its own first; the outer stream
            // is restored at the end of the block, and later writes depend on that.
            OctetsStream _temp_map_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(vipdetail.size());
            for (Map.Entry<Integer, xbean.VipDetail> _e_ : vipdetail.entrySet()) {
                _os_.marshal(_e_.getKey().intValue());
                _e_.getValue().marshal(_os_);
            }
            // Writes the whole scratch stream into the outer one as a single octets value, which
            // the reader pulls back out with unmarshal_Octets before decoding the entries.
            _temp_map_.marshal(_os_);
            _os_ = _temp_map_;
        }
        _os_.marshal((short)22530);
        {
            OctetsStream _temp_map_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(freenums.size());
            for (Map.Entry<Integer, Integer> _e_ : freenums.entrySet()) {
                _os_.marshal(_e_.getKey().intValue());
                _os_.marshal(_e_.getValue().intValue());
            }
            _temp_map_.marshal(_os_);
            _os_ = _temp_map_;
        }
        _os_.marshal((short)22531);
        {
            OctetsStream _temp_map_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(buyvipnums.size());
            for (Map.Entry<Integer, Integer> _e_ : buyvipnums.entrySet()) {
                _os_.marshal(_e_.getKey().intValue());
                _os_.marshal(_e_.getValue().intValue());
            }
            _temp_map_.marshal(_os_);
            _os_ = _temp_map_;
        }
        return _os_;
    }

    /**
     * Reads the field count, then for each field dispatches on its tag. Entries are put into the
     * existing maps, so a field that is absent from the stream keeps its current contents.
     */
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // The loop runs once per field named by the leading count; a count of zero or less reads
        // nothing more.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 22529: {
                {
                    OctetsStream _temp_map_ = _os_;
                    // Decodes the field from its own nested block, so the entries are read only
                    // from that block's bytes and the outer position moves past the whole block.
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    // Only a size of 12 or more replaces the map with a new presized one, for
                    // example 12 entries gives capacity 24. Smaller sizes keep the current map and
                    // add into whatever it already holds.
                    if (size >= 12) vipdetail = new HashMap<Integer, xbean.VipDetail>(size * 2);
                    for (; size > 0; size--) {
                        int _k_ = 0;
                        _k_ = _os_.unmarshal_int();
                        // Each value is created empty with this bean as parent and then filled
                        // from the same nested stream, so the key and its VipDetail bytes must
                        // stay adjacent.
                        xbean.VipDetail _v_ = new VipDetail(0, this, "vipdetail");
                        _v_.unmarshal(_os_);
                        vipdetail.put(_k_, _v_);
                    }
                    // Restores the outer stream so the next tag is read from where the block
                    // ended.
                    _os_ = _temp_map_;
                }
                break;
            }
            case 22530: {
                {
                    OctetsStream _temp_map_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    if (size >= 12) freenums = new HashMap<Integer, Integer>(size * 2);
                    for (; size > 0; size--) {
                        int _k_ = 0;
                        _k_ = _os_.unmarshal_int();
                        int _v_ = 0;
                        _v_ = _os_.unmarshal_int();
                        freenums.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                }
                break;
            }
            case 22531: {
                {
                    OctetsStream _temp_map_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    if (size >= 12) buyvipnums = new HashMap<Integer, Integer>(size * 2);
                    for (; size > 0; size--) {
                        int _k_ = 0;
                        _k_ = _os_.unmarshal_int();
                        int _v_ = 0;
                        _v_ = _os_.unmarshal_int();
                        buyvipnums.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                }
                break;
            }
            default:
                // Tags other than the three handled above are passed to skipUnknownField along
                // with the stream, and the loop then goes on to the next field.
                XBean.skipUnknownField(_tid_,_os_);
            }
        }
        return _os_;
    }

    /**
     * Returns a detached bean built by the copy constructor, not a Data.
     */
    @Override
    public xbean.VipInfo copy() {
        _xdb_verify_unsafe_();
        return new VipInfo(this);
    }

    /**
     * Draws a PoolData from the shared pool and fills it from this bean.
     */
    @Override
    public xbean.VipInfo toPoolData() {
        return PoolData.newData(this);
    }

    /**
     * Gives a Data snapshot whose VipDetail values are VipDetail.Data copies, so later changes to
     * either side do not reach the other.
     */
    @Override
    public xbean.VipInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.VipInfo toBean() {
        _xdb_verify_unsafe_();
        return new VipInfo(this);
    }

    /**
     * On the bean this behaves like toData: it always builds a new Data.
     */
    @Override
    public xbean.VipInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Already a bean, so the same instance is returned with no copy.
     */
    @Override
    public xbean.VipInfo toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Returns a new Const view over this same bean on every call, not a copy.
     */
    @Override
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    /**
     * Returns the live map wrapped by Logs.logMap under a LogKey naming this bean and the field;
     * the Logs.logMap call is made again on every access.
     */
    @Override
    public Map<Integer, xbean.VipDetail> getVipdetail() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "vipdetail"), vipdetail);
    }

    /**
     * Builds a fresh HashMap of VipDetail.Data copies, so the caller can change the result without
     * touching the bean.
     */
    @Override
    public Map<Integer, xbean.VipDetail> getVipdetailAsData() {
        _xdb_verify_unsafe_();
        VipInfo _o_ = this;
        Map<Integer, xbean.VipDetail> vipdetail = new HashMap<Integer, xbean.VipDetail>();
        for (Map.Entry<Integer, xbean.VipDetail> _e_ : _o_.vipdetail.entrySet())
            vipdetail.put(_e_.getKey(), new VipDetail.Data(_e_.getValue()));
        return vipdetail;
    }

    @Override
    public Map<Integer, Integer> getFreenums() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "freenums"), freenums);
    }

    /**
     * Copies the key/value pairs into a new HashMap; the Integer objects are shared, which is
     * harmless since they are immutable.
     */
    @Override
    public Map<Integer, Integer> getFreenumsAsData() {
        _xdb_verify_unsafe_();
        VipInfo _o_ = this;
        Map<Integer, Integer> freenums = new HashMap<Integer, Integer>();
        for (Map.Entry<Integer, Integer> _e_ : _o_.freenums.entrySet())
            freenums.put(_e_.getKey(), _e_.getValue());
        return freenums;
    }

    @Override
    public Map<Integer, Integer> getBuyvipnums() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "buyvipnums"), buyvipnums);
    }

    @Override
    public Map<Integer, Integer> getBuyvipnumsAsData() {
        _xdb_verify_unsafe_();
        VipInfo _o_ = this;
        Map<Integer, Integer> buyvipnums = new HashMap<Integer, Integer>();
        for (Map.Entry<Integer, Integer> _e_ : _o_.buyvipnums.entrySet())
            buyvipnums.put(_e_.getKey(), _e_.getValue());
        return buyvipnums;
    }

    /**
     * Accepts another bean or a Const, which is compared through the bean it views; a Data with
     * identical contents compares unequal. Maps are compared with HashMap.equals, so VipDetail
     * values rely on their own equals.
     */
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        VipInfo _o_ = null;
        if (_o1_ instanceof VipInfo) _o_ = (VipInfo)_o1_;
        else if (_o1_ instanceof VipInfo.Const) _o_ = ((VipInfo.Const)_o1_).nThis();
        else return false;
        if (!vipdetail.equals(_o_.vipdetail)) return false;
        if (!freenums.equals(_o_.freenums)) return false;
        if (!buyvipnums.equals(_o_.buyvipnums)) return false;
        return true;
    }

    /**
     * Sums the three map hashes; a HashMap hash is the sum of key hash XOR value hash. Example:
     * with only freenums {5→2} and the other maps empty, the result is 5^2 = 7.
     */
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += vipdetail.hashCode();
        _h_ += freenums.hashCode();
        _h_ += buyvipnums.hashCode();
        return _h_;
    }

    /**
     * Example: empty maps print as "({},{},{})", and freenums {5→2} alone prints as
     * "({},{5=2},{})".
     */
    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(vipdetail);
        _sb_.append(",");
        _sb_.append(freenums);
        _sb_.append(",");
        _sb_.append(buyvipnums);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Declares one ListenableMap per field; the names given here must match the field names used
     * in the LogKeys of the getters.
     */
    @Override
    public Listenable newListenable() {
        xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
        lb.add(new xdb.logs.ListenableMap().setVarName("vipdetail"));
        lb.add(new xdb.logs.ListenableMap().setVarName("freenums"));
        lb.add(new xdb.logs.ListenableMap().setVarName("buyvipnums"));
        return lb;
    }

    /**
     * A read-only view that holds no state of its own: reads go to the enclosing bean, and every
     * mutating entry point throws.
     */
    private class Const implements xbean.VipInfo {
        /**
         * Lets the enclosing class's constructors, equals and assign methods unwrap a Const back
         * to the bean it views.
         */
        VipInfo nThis() {
            return VipInfo.this;
        }

        /**
         * A const view cannot be reset, so both reset calls throw.
         */
        @Override
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * Copying and conversion go to the bean, so their results are ordinary mutable forms, not
         * views.
         */
        @Override
        public xbean.VipInfo copy() {
            return VipInfo.this.copy();
        }

        @Override
        public xbean.VipInfo toPoolData() {
            return VipInfo.this.toPoolData();
        }

        @Override
        public xbean.VipInfo toData() {
            return VipInfo.this.toData();
        }

        @Override
        public xbean.VipInfo toBean() {
            return VipInfo.this.toBean();
        }

        @Override
        public xbean.VipInfo toDataIf() {
            return VipInfo.this.toDataIf();
        }

        @Override
        public xbean.VipInfo toBeanIf() {
            return VipInfo.this.toBeanIf();
        }

        /**
         * Returns the bean's map through xdb.Consts.constMap instead of Logs.logMap as the bean's
         * own getter does.
         */
        @Override
        public Map<Integer, xbean.VipDetail> getVipdetail() {
            VipInfo.this._xdb_verify_unsafe_();
            return xdb.Consts.constMap(VipInfo.this.vipdetail);
        }

        /**
         * Builds a fresh map of VipDetail.Data copies, the same as the bean's own AsData getter.
         */
        @Override
        public Map<Integer, xbean.VipDetail> getVipdetailAsData() {
            VipInfo.this._xdb_verify_unsafe_();
            VipInfo _o_ = VipInfo.this;
            Map<Integer, xbean.VipDetail> vipdetail = new HashMap<Integer, xbean.VipDetail>();
            for (Map.Entry<Integer, xbean.VipDetail> _e_ : _o_.vipdetail.entrySet())
                vipdetail.put(_e_.getKey(), new VipDetail.Data(_e_.getValue()));
            return vipdetail;
        }

        @Override
        public Map<Integer, Integer> getFreenums() {
            VipInfo.this._xdb_verify_unsafe_();
            return xdb.Consts.constMap(VipInfo.this.freenums);
        }

        @Override
        public Map<Integer, Integer> getFreenumsAsData() {
            VipInfo.this._xdb_verify_unsafe_();
            VipInfo _o_ = VipInfo.this;
            Map<Integer, Integer> freenums = new HashMap<Integer, Integer>();
            for (Map.Entry<Integer, Integer> _e_ : _o_.freenums.entrySet())
                freenums.put(_e_.getKey(), _e_.getValue());
            return freenums;
        }

        @Override
        public Map<Integer, Integer> getBuyvipnums() {
            VipInfo.this._xdb_verify_unsafe_();
            return xdb.Consts.constMap(VipInfo.this.buyvipnums);
        }

        @Override
        public Map<Integer, Integer> getBuyvipnumsAsData() {
            VipInfo.this._xdb_verify_unsafe_();
            VipInfo _o_ = VipInfo.this;
            Map<Integer, Integer> buyvipnums = new HashMap<Integer, Integer>();
            for (Map.Entry<Integer, Integer> _e_ : _o_.buyvipnums.entrySet())
                buyvipnums.put(_e_.getKey(), _e_.getValue());
            return buyvipnums;
        }

        /**
         * Already a const view, so it returns itself rather than building another.
         */
        @Override
        public Bean toConst() {
            VipInfo.this._xdb_verify_unsafe_();
            return this;
        }

        @Override
        public boolean isConst() {
            VipInfo.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return VipInfo.this.isData();
        }

        /**
         * Serializing reads only, so it delegates to the bean.
         */
        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return VipInfo.this.marshal(_os_);
        }

        /**
         * Unmarshal would change the bean, so it throws, though only after _xdb_verify_unsafe_ has
         * run.
         */
        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            VipInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public Bean xdbParent() {
            return VipInfo.this.xdbParent();
        }

        @Override
        public boolean xdbManaged() {
            return VipInfo.this.xdbManaged();
        }

        @Override
        public String xdbVarname() {
            return VipInfo.this.xdbVarname();
        }

        @Override
        public Long xdbObjId() {
            return VipInfo.this.xdbObjId();
        }

        /**
         * Equality, hash and text all come from the bean, so a view and its bean match each other
         * under the bean's equals.
         */
        @Override
        public boolean equals(Object obj) {
            return VipInfo.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return VipInfo.this.hashCode();
        }

        @Override
        public String toString() {
            return VipInfo.this.toString();
        }
    }

    /**
     * A detached holder with the same three maps. Its getters return the raw maps with no
     * wrapping, its xdb parent and name queries throw, and nothing in it calls
     * _xdb_verify_unsafe_.
     */
    public static class Data implements xbean.VipInfo {
        protected HashMap<Integer, xbean.VipDetail> vipdetail;
        protected HashMap<Integer, Integer> freenums;
        protected HashMap<Integer, Integer> buyvipnums;

        @Override
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * Starts with three empty maps; PoolData relies on these being present, because its assign
         * clears and refills them.
         */
        public Data() {
            vipdetail = new HashMap<Integer, xbean.VipDetail>();
            freenums = new HashMap<Integer, Integer>();
            buyvipnums = new HashMap<Integer, Integer>();
        }

        /**
         * Same runtime-class dispatch as the bean's constructor, but VipDetail values are rebuilt
         * as VipDetail.Data instead of child beans.
         */
        Data(xbean.VipInfo _o1_) {
            if (_o1_ instanceof VipInfo) assign((VipInfo)_o1_);
            else if (_o1_ instanceof VipInfo.Data) assign((VipInfo.Data)_o1_);
            else if (_o1_ instanceof VipInfo.Const) assign(((VipInfo.Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Reads the bean's fields directly without calling _xdb_verify_unsafe_ on it.
         */
        private void assign(VipInfo _o_) {
            vipdetail = new HashMap<Integer, xbean.VipDetail>();
            for (Map.Entry<Integer, xbean.VipDetail> _e_ : _o_.vipdetail.entrySet())
                vipdetail.put(_e_.getKey(), new VipDetail.Data(_e_.getValue()));
            freenums = new HashMap<Integer, Integer>();
            for (Map.Entry<Integer, Integer> _e_ : _o_.freenums.entrySet())
                freenums.put(_e_.getKey(), _e_.getValue());
            buyvipnums = new HashMap<Integer, Integer>();
            for (Map.Entry<Integer, Integer> _e_ : _o_.buyvipnums.entrySet())
                buyvipnums.put(_e_.getKey(), _e_.getValue());
        }

        private void assign(VipInfo.Data _o_) {
            vipdetail = new HashMap<Integer, xbean.VipDetail>();
            for (Map.Entry<Integer, xbean.VipDetail> _e_ : _o_.vipdetail.entrySet())
                vipdetail.put(_e_.getKey(), new VipDetail.Data(_e_.getValue()));
            freenums = new HashMap<Integer, Integer>();
            for (Map.Entry<Integer, Integer> _e_ : _o_.freenums.entrySet())
                freenums.put(_e_.getKey(), _e_.getValue());
            buyvipnums = new HashMap<Integer, Integer>();
            for (Map.Entry<Integer, Integer> _e_ : _o_.buyvipnums.entrySet())
                buyvipnums.put(_e_.getKey(), _e_.getValue());
        }

        /**
         * Writes the same tags and block layout as the bean's marshal, so bytes from either form
         * can be read by the other's unmarshal.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)3);
            _os_.marshal((short)22529);
            {
                OctetsStream _temp_map_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(vipdetail.size());
                for (Map.Entry<Integer, xbean.VipDetail> _e_ : vipdetail.entrySet()) {
                    _os_.marshal(_e_.getKey().intValue());
                    _e_.getValue().marshal(_os_);
                }
                _temp_map_.marshal(_os_);
                _os_ = _temp_map_;
            }
            _os_.marshal((short)22530);
            {
                OctetsStream _temp_map_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(freenums.size());
                for (Map.Entry<Integer, Integer> _e_ : freenums.entrySet()) {
                    _os_.marshal(_e_.getKey().intValue());
                    _os_.marshal(_e_.getValue().intValue());
                }
                _temp_map_.marshal(_os_);
                _os_ = _temp_map_;
            }
            _os_.marshal((short)22531);
            {
                OctetsStream _temp_map_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(buyvipnums.size());
                for (Map.Entry<Integer, Integer> _e_ : buyvipnums.entrySet()) {
                    _os_.marshal(_e_.getKey().intValue());
                    _os_.marshal(_e_.getValue().intValue());
                }
                _temp_map_.marshal(_os_);
                _os_ = _temp_map_;
            }
            return _os_;
        }

        /**
         * Same decoding as the bean's unmarshal, including keeping the current map when a field
         * has fewer than 12 entries.
         */
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 22529: {
                    {
                        OctetsStream _temp_map_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                        int size = _os_.uncompact_uint32();
                        if (size >= 12) vipdetail = new HashMap<Integer, xbean.VipDetail>(size * 2);
                        for (; size > 0; size--) {
                            int _k_ = 0;
                            _k_ = _os_.unmarshal_int();
                            // Values decoded here are created through Pod.newVipDetailData instead
                            // of as child beans, since a Data has no parent to give them.
                            xbean.VipDetail _v_ = Pod.newVipDetailData();
                            _v_.unmarshal(_os_);
                            vipdetail.put(_k_, _v_);
                        }
                        _os_ = _temp_map_;
                    }
                    break;
                }
                case 22530: {
                    {
                        OctetsStream _temp_map_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                        int size = _os_.uncompact_uint32();
                        if (size >= 12) freenums = new HashMap<Integer, Integer>(size * 2);
                        for (; size > 0; size--) {
                            int _k_ = 0;
                            _k_ = _os_.unmarshal_int();
                            int _v_ = 0;
                            _v_ = _os_.unmarshal_int();
                            freenums.put(_k_, _v_);
                        }
                        _os_ = _temp_map_;
                    }
                    break;
                }
                case 22531: {
                    {
                        OctetsStream _temp_map_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                        int size = _os_.uncompact_uint32();
                        if (size >= 12) buyvipnums = new HashMap<Integer, Integer>(size * 2);
                        for (; size > 0; size--) {
                            int _k_ = 0;
                            _k_ = _os_.unmarshal_int();
                            int _v_ = 0;
                            _v_ = _os_.unmarshal_int();
                            buyvipnums.put(_k_, _v_);
                        }
                        _os_ = _temp_map_;
                    }
                    break;
                }
                default:
                    XBean.skipUnknownField(_tid_,_os_);
                }
            }
            return _os_;
        }

        /**
         * Produces a new, independent Data rather than a bean.
         */
        @Override
        public xbean.VipInfo copy() {
            return new Data(this);
        }

        @Override
        public xbean.VipInfo toPoolData() {
            return VipInfo.PoolData.newData(this);
        }

        @Override
        public xbean.VipInfo toData() {
            return new Data(this);
        }

        /**
         * Builds a detached bean with no parent or variable name.
         */
        @Override
        public xbean.VipInfo toBean() {
            return new VipInfo(this,null,null);
        }

        /**
         * Already a Data, so it returns itself without copying.
         */
        @Override
        public xbean.VipInfo toDataIf() {
            return this;
        }

        @Override
        public xbean.VipInfo toBeanIf() {
            return new VipInfo(this,null,null);
        }

        /**
         * A Data carries no parent, name or object id, so these queries throw instead of returning
         * defaults.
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
         * Const views exist only over beans, so a Data cannot provide one.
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
         * Returns the internal map itself, so changes made through the result change this Data
         * directly.
         */
        @Override
        public Map<Integer, xbean.VipDetail> getVipdetail() {
            return vipdetail;
        }

        @Override
        public Map<Integer, xbean.VipDetail> getVipdetailAsData() {
            Data _o_ = this;
            Map<Integer, xbean.VipDetail> vipdetail = new HashMap<Integer, xbean.VipDetail>();
            for (Map.Entry<Integer, xbean.VipDetail> _e_ : _o_.vipdetail.entrySet())
                vipdetail.put(_e_.getKey(), new VipDetail.Data(_e_.getValue()));
            return vipdetail;
        }

        @Override
        public Map<Integer, Integer> getFreenums() {
            return freenums;
        }

        @Override
        public Map<Integer, Integer> getFreenumsAsData() {
            Data _o_ = this;
            Map<Integer, Integer> freenums = new HashMap<Integer, Integer>();
            for (Map.Entry<Integer, Integer> _e_ : _o_.freenums.entrySet())
                freenums.put(_e_.getKey(), _e_.getValue());
            return freenums;
        }

        @Override
        public Map<Integer, Integer> getBuyvipnums() {
            return buyvipnums;
        }

        @Override
        public Map<Integer, Integer> getBuyvipnumsAsData() {
            Data _o_ = this;
            Map<Integer, Integer> buyvipnums = new HashMap<Integer, Integer>();
            for (Map.Entry<Integer, Integer> _e_ : _o_.buyvipnums.entrySet())
                buyvipnums.put(_e_.getKey(), _e_.getValue());
            return buyvipnums;
        }

        /**
         * Only another Data can compare equal, even when a bean holds the same entries, while
         * hashCode is computed the same way as in the bean.
         */
        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (!vipdetail.equals(_o_.vipdetail)) return false;
                if (!freenums.equals(_o_.freenums)) return false;
                if (!buyvipnums.equals(_o_.buyvipnums)) return false;
                return true;
            } else return false;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += vipdetail.hashCode();
            _h_ += freenums.hashCode();
            _h_ += buyvipnums.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(vipdetail);
            _sb_.append(",");
            _sb_.append(freenums);
            _sb_.append(",");
            _sb_.append(buyvipnums);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
    * 池化的数据对象，在事务中创建时会登记到当前过程。
    */
    public static final class PoolData extends Data {
        /**
         * Shared by all threads and callers; newBean supplies a fresh empty PoolData whenever the
         * pool has none to give out.
         */
        public static BeanPool<xbean.VipInfo> dataPool = new BeanPool<xbean.VipInfo>() {
            @Override
            protected xbean.VipInfo newBean() {
                return new VipInfo.PoolData();
            }
        };
        /**
         * Takes an instance from the pool and overwrites its maps from the source, whether that
         * source is a bean, a Data or a Const view. A null source or an unsupported type throws
         * after the instance has been taken.
         */
        public static VipInfo.PoolData newData(xbean.VipInfo bean) {
            VipInfo.PoolData data = (VipInfo.PoolData)dataPool.get();
            if (bean == null) throw new NullPointerException();
            if (bean instanceof VipInfo) data.assign((VipInfo)bean);
            else if (bean instanceof VipInfo.Data) data.assign((VipInfo.Data)bean);
            else if (bean instanceof VipInfo.Const) data.assign(((VipInfo.Const)bean).nThis());
            else throw new UnsupportedOperationException();
            if (Transaction.current() != null) Procedure.paddData(data);
            return data;
        }

        /**
         * Instead of resetting, this hands the instance to the pool's own _reset_unsafe_add_.
         */
        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Empties the maps in place so a pooled instance can be refilled later without allocating
         * new maps.
         */
        @Override
        public void _reset_unsafe_() {
            vipdetail.clear();
            freenums.clear();
            buyvipnums.clear();
        }

        /**
         * These private assign methods hide the ones in Data, so newData reaches these. Maps are
         * cleared and refilled rather than replaced, and VipDetail values become pooled
         * VipDetail.PoolData copies.
         */
        private void assign(VipInfo _o_) {
            vipdetail.clear();
            for (Map.Entry<Integer, xbean.VipDetail> _e_ : _o_.vipdetail.entrySet())
                vipdetail.put(_e_.getKey(), VipDetail.PoolData.newData(_e_.getValue()));
            freenums.clear();
            for (Map.Entry<Integer, Integer> _e_ : _o_.freenums.entrySet())
                freenums.put(_e_.getKey(), _e_.getValue());
            buyvipnums.clear();
            for (Map.Entry<Integer, Integer> _e_ : _o_.buyvipnums.entrySet())
                buyvipnums.put(_e_.getKey(), _e_.getValue());
        }

        /**
         * Same refill as above from a Data source, which is also the path copy takes, since a
         * PoolData is a Data.
         */
        private void assign(VipInfo.Data _o_) {
            vipdetail.clear();
            for (Map.Entry<Integer, xbean.VipDetail> _e_ : _o_.vipdetail.entrySet())
                vipdetail.put(_e_.getKey(), VipDetail.PoolData.newData(_e_.getValue()));
            freenums.clear();
            for (Map.Entry<Integer, Integer> _e_ : _o_.freenums.entrySet())
                freenums.put(_e_.getKey(), _e_.getValue());
            buyvipnums.clear();
            for (Map.Entry<Integer, Integer> _e_ : _o_.buyvipnums.entrySet())
                buyvipnums.put(_e_.getKey(), _e_.getValue());
        }

        /**
         * Copies into another pooled instance, drawn from the pool through newData.
         */
        @Override
        public xbean.VipInfo copy() {
            return newData(this);
        }
    }
}
