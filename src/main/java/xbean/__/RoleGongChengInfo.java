/*
 * Keeps a map from int keys to xbean.RoleGongchengNum values in three forms: a transaction-checked
 * bean, a read-only Const view over that bean, and detached Data or pooled PoolData copies. Every
 * assign rebuilds the map and wraps each value in a new RoleGongchengNum of the matching form, so
 * copies share no value objects with their source. marshal writes a field count of 1, the tag
 * 22529, and then the map as one nested octets block holding a compact size followed by key/value
 * pairs. unmarshal walks the tagged fields, decodes that block, and skips unknown tags. PoolData
 * takes its instances from a pool and passes them to xdb.Procedure.paddData when a transaction is
 * current.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

import xbean.Pod;

import xdb.Bean;
import xdb.LogKey;
import xdb.XBean;
import xdb.util.BeanPool;

public final class RoleGongChengInfo extends XBean implements xbean.RoleGongChengInfo {
    /**
     * Values stored here are RoleGongchengNum beans whose parent is this bean under the var name
     * "rolegongchenginfomap", as set in assign and unmarshal.
     */
    protected HashMap<Integer,xbean.RoleGongchengNum> rolegongchenginfomap;

    /**
     * This does nothing for the bean itself; only PoolData overrides it, to return an instance to
     * its pool.
     */
    public void _reset_unsafe_add_() {
    }
    /**
     * The map is emptied in place, so the same HashMap object stays in use.
     */
    public void _reset_unsafe_() {
        rolegongchenginfomap.clear();
    }

    /**
     * The int argument is ignored; it only keeps this signature apart from the copying
     * constructor, so this(0,null,null) and this(_o_,null,null) are not ambiguous. The bean starts
     * with an empty map.
     */
    RoleGongChengInfo(int __, XBean _xp_, String _vn_) {
        super(_xp_,_vn_);
        rolegongchenginfomap = new HashMap<Integer,xbean.RoleGongchengNum>();
    }

    /**
     * Creates a root bean with no parent and no var name.
     */
    public RoleGongChengInfo() {
        this(0,null,null);
    }

    public RoleGongChengInfo(RoleGongChengInfo _o_) {
        this(_o_,null,null);
    }

    /**
     * Dispatches on the concrete form of the source, and a Const is unwrapped to the bean it
     * views. Any other implementation of the interface throws UnsupportedOperationException.
     */
    RoleGongChengInfo(xbean.RoleGongChengInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_,_vn_);
        if (_o1_ instanceof RoleGongChengInfo) assign((RoleGongChengInfo)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * The source bean is verified before its map is read. Each value becomes a new
     * RoleGongchengNum parented to this bean, so the two beans never share value objects.
     */
    private void assign(RoleGongChengInfo _o_) {
        _o_._xdb_verify_unsafe_();
        rolegongchenginfomap = new HashMap<Integer,xbean.RoleGongchengNum>();
        for (java.util.Map.Entry<Integer, xbean.RoleGongchengNum> _e_ : _o_.rolegongchenginfomap.entrySet())
            rolegongchenginfomap.put(_e_.getKey(), new RoleGongchengNum(_e_.getValue(), this, "rolegongchenginfomap"));
    }

    /**
     * There is no verify call here because a Data copy is detached from any transaction.
     */
    private void assign(Data _o_) {
        rolegongchenginfomap = new HashMap<Integer,xbean.RoleGongchengNum>();
        for (java.util.Map.Entry<Integer, xbean.RoleGongchengNum> _e_ : _o_.rolegongchenginfomap.entrySet())
            rolegongchenginfomap.put(_e_.getKey(), new RoleGongchengNum(_e_.getValue(), this, "rolegongchenginfomap"));
    }

    /**
     * Example: for a map {5 -> v} this writes short 1 (field count), short 22529 (field tag), and
     * then one octets value holding compact size 1, int 5 and v's own marshal output.
     */
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)1);
        _os_.marshal((short)22529);
        // The map is built in a separate stream so it can be appended as a single octets value,
        // which unmarshal reads back with unmarshal_Octets.
        OctetsStream _temp_map_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(rolegongchenginfomap.size());
        for (java.util.Map.Entry<Integer, xbean.RoleGongchengNum> _e_ : rolegongchenginfomap.entrySet()) {
            _os_.marshal((int)_e_.getKey());
            _e_.getValue().marshal(_os_);
        }
        // After the block is appended, the outer stream is restored so the caller gets back the
        // stream it passed in.
        _temp_map_.marshal(_os_);
        _os_ = _temp_map_;
        return _os_;
    }

    /**
     * Reads a short field count and then a short tag for each field. Tag 22529 is decoded; any
     * other tag goes to XBean.skipUnknownField, so input carrying extra fields still loads.
     */
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 22529: {
                OctetsStream _temp_map_ = _os_;
                // The entries are read from their own wrapped block, so the entry loop cannot read
                // into the fields that follow.
                _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                int size = _os_.uncompact_uint32();
                // A count of 12 or more replaces the map with a new one presized to twice the
                // count. Smaller counts put entries into the map already held.
                if (size >= 12)
                    rolegongchenginfomap = new HashMap<Integer,xbean.RoleGongchengNum>(size * 2);
                for (; size > 0; size--) {
                    int _k_ = 0;
                    int _k_xx_ = _os_.unmarshal_int();
                    _k_ = _k_xx_;
                    // Each value is created as a child bean of this one, and its own unmarshal
                    // then fills it.
                    xbean.RoleGongchengNum _v_ = new RoleGongchengNum(0, this, "rolegongchenginfomap");
                    _v_.unmarshal(_os_);
                    // If a key repeats, HashMap.put lets the later value overwrite the earlier
                    // one.
                    rolegongchenginfomap.put(_k_, _v_);
                }
                // Switching back to the outer stream makes the returned stream sit just past the
                // block.
                _os_ = _temp_map_;
                break;
            }
            default:
                XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    /**
     * Makes a deep copy through the copy constructor; the new bean has no parent.
     */
    public xbean.RoleGongChengInfo copy() {
        _xdb_verify_unsafe_();
        return new RoleGongChengInfo(this);
    }

    /**
     * Returns a detached copy drawn from PoolData's pool.
     */
    public xbean.RoleGongChengInfo toPoolData() {
        return PoolData.newData(this);
    }

    public xbean.RoleGongChengInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    public xbean.RoleGongChengInfo toBean() {
        _xdb_verify_unsafe_();
        return new RoleGongChengInfo(this); // same as copy
    }

    /**
     * The bean form always builds a new Data here, whereas Data.toDataIf returns itself.
     */
    public xbean.RoleGongChengInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * The object is already a bean, so it is returned as is.
     */
    public xbean.RoleGongChengInfo toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * A Const is a view rather than a copy, so later changes to this bean show through it.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    /**
     * Returns the live map wrapped by xdb.Logs.logMap with a LogKey for this bean and field, so
     * edits go through xdb's logging instead of reaching the HashMap directly.
     */
    public Map<Integer, xbean.RoleGongchengNum> getRolegongchenginfomap() {
        _xdb_verify_unsafe_();
        return xdb.Logs.logMap(new LogKey(this, "rolegongchenginfomap"), rolegongchenginfomap);
    }

    /**
     * Returns a new HashMap whose values are converted to RoleGongchengNum.Data, so editing the
     * result never changes this bean.
     */
    public Map<Integer, xbean.RoleGongchengNum> getRolegongchenginfomapAsData() {
        _xdb_verify_unsafe_();
        RoleGongChengInfo _o_ = this;
        Map<Integer, xbean.RoleGongchengNum> rolegongchenginfomap = new HashMap<Integer,xbean.RoleGongchengNum>();
        for (java.util.Map.Entry<Integer, xbean.RoleGongchengNum> _e_ : _o_.rolegongchenginfomap.entrySet())
            rolegongchenginfomap.put(_e_.getKey(), new RoleGongchengNum.Data(_e_.getValue()));
        return rolegongchenginfomap;
    }


    /**
     * Accepts another bean or a Const over one and compares only the maps. A Data with the same
     * content is unequal, and Data.equals likewise accepts only Data.
     */
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        RoleGongChengInfo _o_ = null;
        if (_o1_ instanceof RoleGongChengInfo) _o_ = (RoleGongChengInfo)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (!rolegongchenginfomap.equals(_o_.rolegongchenginfomap)) return false;
        return true;
    }

    /**
     * The hash is just the map's hash, which stays consistent with equals.
     */
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += rolegongchenginfomap.hashCode();
        return _h_;
    }

    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(rolegongchenginfomap);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Registers one listenable map under the field's var name.
     */
    public xdb.logs.Listenable newListenable() {
        xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
        lb.add(new xdb.logs.ListenableMap().setVarName("rolegongchenginfomap"));
        return lb;
    }


    /**
     * A read-only view: the reset methods and unmarshal throw, and the other methods delegate to
     * the outer bean.
     */
    private class Const implements xbean.RoleGongChengInfo {
        RoleGongChengInfo nThis() {
            return RoleGongChengInfo.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public xbean.RoleGongChengInfo copy() {
            return RoleGongChengInfo.this.copy();
        }

        public xbean.RoleGongChengInfo toPoolData() {
            return RoleGongChengInfo.this.toPoolData();
        }

        public xbean.RoleGongChengInfo toData() {
            return RoleGongChengInfo.this.toData();
        }

        public xbean.RoleGongChengInfo toBean() {
            return RoleGongChengInfo.this.toBean();
        }

        public xbean.RoleGongChengInfo toDataIf() {
            return RoleGongChengInfo.this.toDataIf();
        }

        public xbean.RoleGongChengInfo toBeanIf() {
            return RoleGongChengInfo.this.toBeanIf();
        }

        public Map<Integer, xbean.RoleGongchengNum> getRolegongchenginfomap() {
            RoleGongChengInfo.this._xdb_verify_unsafe_();
            // The map is returned through xdb.Consts.constMap instead of the logged wrapper the
            // bean getter uses.
            return xdb.Consts.constMap(RoleGongChengInfo.this.rolegongchenginfomap);
        }

        public Map<Integer, xbean.RoleGongchengNum> getRolegongchenginfomapAsData() {
            RoleGongChengInfo.this._xdb_verify_unsafe_();
            RoleGongChengInfo _o_ = RoleGongChengInfo.this;
            Map<Integer, xbean.RoleGongchengNum> rolegongchenginfomap = new HashMap<Integer,xbean.RoleGongchengNum>();
            for (java.util.Map.Entry<Integer, xbean.RoleGongchengNum> _e_ : _o_.rolegongchenginfomap.entrySet())
                rolegongchenginfomap.put(_e_.getKey(), new RoleGongchengNum.Data(_e_.getValue()));
            return rolegongchenginfomap;
        }

        /**
         * The view is already constant, so it returns itself.
         */
        public Bean toConst() {
            RoleGongChengInfo.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            RoleGongChengInfo.this._xdb_verify_unsafe_();
            return true;
        }

        public boolean isData() {
            return RoleGongChengInfo.this.isData();
        }

        public OctetsStream marshal(OctetsStream _os_) {
            return RoleGongChengInfo.this.marshal(_os_);
        }

        /**
         * The bean is verified before the exception, matching the check the bean's own unmarshal
         * makes.
         */
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            RoleGongChengInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return RoleGongChengInfo.this.xdbParent();
        }

        public boolean xdbManaged() {
            return RoleGongChengInfo.this.xdbManaged();
        }

        public String xdbVarname() {
            return RoleGongChengInfo.this.xdbVarname();
        }

        public Long xdbObjId() {
            return RoleGongChengInfo.this.xdbObjId();
        }

        public boolean equals(Object obj) {
            return RoleGongChengInfo.this.equals(obj);
        }

        public int hashCode() {
            return RoleGongChengInfo.this.hashCode();
        }

        public String toString() {
            return RoleGongChengInfo.this.toString();
        }
    }

    /**
     * A plain copy with no parent and no verification; the xdb* accessors and toConst throw
     * UnsupportedOperationException.
     */
    public static class Data implements xbean.RoleGongChengInfo {
        protected HashMap<Integer,xbean.RoleGongchengNum> rolegongchenginfomap;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            rolegongchenginfomap = new HashMap<Integer,xbean.RoleGongchengNum>();
        }

        /**
         * Dispatches the same way as the bean constructor, but every value becomes a
         * RoleGongchengNum.Data.
         */
        Data(xbean.RoleGongChengInfo _o1_) {
            if (_o1_ instanceof RoleGongChengInfo) assign((RoleGongChengInfo)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(RoleGongChengInfo _o_) {
            rolegongchenginfomap = new HashMap<Integer,xbean.RoleGongchengNum>();
            for (java.util.Map.Entry<Integer, xbean.RoleGongchengNum> _e_ : _o_.rolegongchenginfomap.entrySet())
                rolegongchenginfomap.put(_e_.getKey(), new RoleGongchengNum.Data(_e_.getValue()));
        }

        private void assign(Data _o_) {
            rolegongchenginfomap = new HashMap<Integer,xbean.RoleGongchengNum>();
            for (java.util.Map.Entry<Integer, xbean.RoleGongchengNum> _e_ : _o_.rolegongchenginfomap.entrySet())
                rolegongchenginfomap.put(_e_.getKey(), new RoleGongchengNum.Data(_e_.getValue()));
        }

        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)1);
            _os_.marshal((short)22529);
            OctetsStream _temp_map_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(rolegongchenginfomap.size());
            for (java.util.Map.Entry<Integer, xbean.RoleGongchengNum> _e_ : rolegongchenginfomap.entrySet()) {
                _os_.marshal((int)_e_.getKey());
                _e_.getValue().marshal(_os_);
            }
            _temp_map_.marshal(_os_);
            _os_ = _temp_map_;
            return _os_;
        }

        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 22529: {
                    OctetsStream _temp_map_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    if (size >= 12)
                        rolegongchenginfomap = new HashMap<Integer,xbean.RoleGongchengNum>(size * 2);
                    for (; size > 0; size--) {
                        int _k_ = 0;
                        int _k_xx_ = _os_.unmarshal_int();
                        _k_ = _k_xx_;
                        // Values come from Pod.newRoleGongchengNumData instead of being child
                        // beans, so the whole copy stays detached.
                        xbean.RoleGongchengNum _v_ = Pod.newRoleGongchengNumData();
                        _v_.unmarshal(_os_);
                        rolegongchenginfomap.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                    break;
                }
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        /**
         * Both copy and toData return a new independent Data.
         */
        public xbean.RoleGongChengInfo copy() {
            return new Data(this);
        }

        public xbean.RoleGongChengInfo toPoolData() {
            return PoolData.newData(this);
        }

        public xbean.RoleGongChengInfo toData() {
            return new Data(this);
        }

        public xbean.RoleGongChengInfo toBean() {
            // Builds a root bean whose values are new child beans copied from this Data.
            return new RoleGongChengInfo(this, null, null);
        }

        public xbean.RoleGongChengInfo toDataIf() {
            return this;
        }

        public xbean.RoleGongChengInfo toBeanIf() {
            return new RoleGongChengInfo(this, null, null);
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
         * Returns the Data's own map without wrapping, so changes to the result change this Data.
         */
        public Map<Integer, xbean.RoleGongchengNum> getRolegongchenginfomap() {
            return rolegongchenginfomap;
        }

        public Map<Integer, xbean.RoleGongchengNum> getRolegongchenginfomapAsData() {
            Data _o_ = this;
            Map<Integer, xbean.RoleGongchengNum> rolegongchenginfomap = new HashMap<Integer,xbean.RoleGongchengNum>();
            for (java.util.Map.Entry<Integer, xbean.RoleGongchengNum> _e_ : _o_.rolegongchenginfomap.entrySet())
                rolegongchenginfomap.put(_e_.getKey(), new RoleGongchengNum.Data(_e_.getValue()));
            return rolegongchenginfomap;
        }


        /**
         * Only another Data can be equal, and the comparison covers the maps alone.
         */
        public final boolean equals(Object _o1_) {
            if (!(_o1_ instanceof Data)) return false;
            Data _o_ = (Data)_o1_;
            if (!rolegongchenginfomap.equals(_o_.rolegongchenginfomap)) return false;
            return true;
        }

        public final int hashCode() {
            int _h_ = 0;
            _h_ += rolegongchenginfomap.hashCode();
            return _h_;
        }

        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(rolegongchenginfomap);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * Reuses Data instances through dataPool. Its assign methods clear the inherited map instead
     * of allocating a new one, and they take their values from RoleGongchengNum's pool.
     */
    public static final class PoolData extends Data {
        /**
         * Builds a fresh PoolData when the pool has no instance to hand out.
         */
        public static BeanPool<xbean.RoleGongChengInfo> dataPool = new BeanPool<xbean.RoleGongChengInfo>() {
            protected xbean.RoleGongChengInfo newBean() {
                return new PoolData();
            }
        };

        /**
         * Fills a pooled instance with a deep copy of bean, unwrapping a Const first. A null bean
         * throws NullPointerException. Because data is typed as PoolData, the private assign
         * methods of PoolData run rather than those of Data.
         */
        public static PoolData newData(xbean.RoleGongChengInfo bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null)
                throw new NullPointerException();
            if (bean instanceof RoleGongChengInfo) data.assign((RoleGongChengInfo)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // The filled data goes to xdb.Procedure.paddData only while a transaction is current;
            // outside one it is just returned.
            if (xdb.Transaction.current() != null)
                xdb.Procedure.paddData(data);
            return data;
        }

        /**
         * Hands this instance back to dataPool.
         */
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }
        /**
         * Empties the map so the instance can be filled again when reused.
         */
        public void _reset_unsafe_() {
            rolegongchenginfomap.clear();
        }

        /**
         * Clears and refills the map, and every value comes from
         * RoleGongchengNum.PoolData.newData.
         */
        private void assign(RoleGongChengInfo _o_) {
            rolegongchenginfomap.clear();
            for (java.util.Map.Entry<Integer, xbean.RoleGongchengNum> _e_ : _o_.rolegongchenginfomap.entrySet())
                rolegongchenginfomap.put(_e_.getKey(), RoleGongchengNum.PoolData.newData(_e_.getValue()));
        }

        private void assign(Data _o_) {
            rolegongchenginfomap.clear();
            for (java.util.Map.Entry<Integer, xbean.RoleGongchengNum> _e_ : _o_.rolegongchenginfomap.entrySet())
                rolegongchenginfomap.put(_e_.getKey(), RoleGongchengNum.PoolData.newData(_e_.getValue()));
        }

        /**
         * Copies of a pooled instance are pooled as well.
         */
        public xbean.RoleGongChengInfo copy() {
            return newData(this);
        }

    }
}
