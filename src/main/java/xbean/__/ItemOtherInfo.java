/*
 * Stores one map from integer index to integer count in three forms. The transactional bean reads
 * its map through xdb and runs _xdb_verify_unsafe_ in most methods. Const is a read-only view that
 * shares the bean's live map. Data is a detached copy, and its pooled subclass reuses instances.
 * Conversions between the forms copy the map entry by entry. Both bean and Data use the same wire
 * format: a field count, field id 22529, then the map packed in its own nested octets block, with
 * unknown field ids skipped on read.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

import xdb.Bean;
import xdb.Consts;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableMap;
import xdb.util.BeanPool;

public final class ItemOtherInfo extends XBean implements xbean.ItemOtherInfo {
    /**
     * Keys and values are boxed; marshal calls intValue on each, so a null key or value would
     * throw NullPointerException there.
     */
    protected HashMap<Integer, Integer> godequipaddattrcounts; // 仙装额外附加属性的生效索引->累计生效次数

    /**
     * Nothing to do for the bean itself; PoolData overrides this to hand the instance back to its
     * pool.
     */
    public void _reset_unsafe_add_() {

    }


    /**
     * Clears in place, so the map object stays the same and only its entries go.
     */
    public void _reset_unsafe_() {
        godequipaddattrcounts.clear();
    }

    /**
     * The int argument is never read; it only gives this constructor a signature apart from the
     * copying one, which takes the same last two arguments.
     */
    ItemOtherInfo(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        godequipaddattrcounts = new HashMap<Integer, Integer>();
    }

    /**
     * A standalone empty bean, with null passed for both XBean constructor arguments.
     */
    public ItemOtherInfo() {
        this(0, null, null);
    }

    /**
     * Copies the entries of _o_ into a new map; Integer keys and values are immutable, so the copy
     * shares nothing mutable with the source.
     */
    public ItemOtherInfo(ItemOtherInfo _o_) {
        this(_o_, null, null);
    }

    /**
     * Picks a source by runtime type: a Const is unwrapped to the bean it views, and any other
     * type, or null, throws UnsupportedOperationException.
     */
    ItemOtherInfo(xbean.ItemOtherInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof ItemOtherInfo) assign((ItemOtherInfo)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * The source bean is verified before it is read, and this bean gets a fresh map rather than a
     * cleared one.
     */
    private void assign(ItemOtherInfo _o_) {
        _o_._xdb_verify_unsafe_();
        godequipaddattrcounts = new HashMap<Integer, Integer>();
        for (Map.Entry<Integer, Integer> _e_ : _o_.godequipaddattrcounts.entrySet())
            this.godequipaddattrcounts.put(_e_.getKey(), _e_.getValue());
    }

    /**
     * Data has no xdb checks, so the entries are copied without verification.
     */
    private void assign(Data _o_) {
        godequipaddattrcounts = new HashMap<Integer, Integer>();
        for (Map.Entry<Integer, Integer> _e_ : _o_.godequipaddattrcounts.entrySet())
            this.godequipaddattrcounts.put(_e_.getKey(), _e_.getValue());
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        // Output for {3=5}: short 1, short 22529, then a block holding compact size 1 and ints 3
        // and 5.
        _xdb_verify_unsafe_();
        _os_.marshal((short)1);
        _os_.marshal((short)22529);
        // The outer stream is saved while _os_ points at a scratch buffer, so the whole map can be
        // written into the outer stream as one block at the end.
        OctetsStream _temp_map_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(godequipaddattrcounts.size());
        for (Map.Entry<Integer, Integer> _e_ : this.godequipaddattrcounts.entrySet()) {
            _os_.marshal(_e_.getKey().intValue());
            _os_.marshal(_e_.getValue().intValue());
        }
        _temp_map_.marshal(_os_);
        // Restored so the caller gets back the stream it passed in, not the scratch buffer.
        _os_ = _temp_map_;
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Number of fields that follow; each one starts with its short id.
        int _var_num_ = _os_.unmarshal_short();
        while ((_var_num_--) > 0) {
            short _id_ = _os_.unmarshal_short();
            switch (_id_) {
            case 22529: {
                OctetsStream _temp_map_ = _os_;
                // The map is read from its own wrapped block, so the outer stream moves past the
                // whole block even if the inner data is shorter.
                _os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
                int size = _os_.uncompact_uint32();
                // Below 12 entries the current map is kept and read entries are added to whatever
                // it already holds. From 12 up it is replaced by a new map with initial capacity
                // size*2, so 20 entries give 40.
                if (size >= 12) this.godequipaddattrcounts = new HashMap<Integer, Integer>(size * 2);
                for (; size > 0; --size) {
                    int _k_ = 0;
                    _k_ = _os_.unmarshal_int();
                    int _v_ = 0;
                    _v_ = _os_.unmarshal_int();
                    // A repeated key in the stream keeps only its last value.
                    this.godequipaddattrcounts.put(_k_, _v_);
                }
                _os_ = _temp_map_;
                break;
            }
            default:
                // Ids other than 22529 are handed to XBean.skipUnknownField together with the
                // outer stream.
                XBean.skipUnknownField(_id_, _os_);
                break;
            }
        }
        return _os_;
    }


    @Override
    public xbean.ItemOtherInfo copy() {
        _xdb_verify_unsafe_();
        return new ItemOtherInfo(this);
    }

    @Override
    public xbean.ItemOtherInfo toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.ItemOtherInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.ItemOtherInfo toBean() {
        _xdb_verify_unsafe_();
        return new ItemOtherInfo(this);
    }

    @Override
    public xbean.ItemOtherInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.ItemOtherInfo toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call builds a new Const, and each one reads this bean's live map.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public Map<Integer, Integer> getGodequipaddattrcounts() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "godequipaddattrcounts"), godequipaddattrcounts);
    }

    @Override
    public Map<Integer, Integer> getGodequipaddattrcountsAsData() {
        _xdb_verify_unsafe_();
        ItemOtherInfo _o_ = this;
        Map<Integer, Integer> godequipaddattrcounts = new HashMap<Integer, Integer>();
        for (Map.Entry<Integer, Integer> _e_ : _o_.godequipaddattrcounts.entrySet())
            godequipaddattrcounts.put(_e_.getKey(), _e_.getValue());
        return godequipaddattrcounts;
    }



    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        ItemOtherInfo _o_ = null;
        if ( _o1_ instanceof ItemOtherInfo ) _o_ = (ItemOtherInfo)_o1_;
        else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (!this.godequipaddattrcounts.equals(_o_.godequipaddattrcounts)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += this.godequipaddattrcounts.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.godequipaddattrcounts);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * The ListenableMap uses the same field name as the LogKey built in getGodequipaddattrcounts.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableMap().setVarName("godequipaddattrcounts"));
        return lb;
    }

    /**
     * An inner, non-static view over the enclosing bean: read calls go to that bean, and the reset
     * and unmarshal calls throw.
     */
    private class Const implements xbean.ItemOtherInfo {
        /**
         * Lets the assign dispatchers and equals reach the bean behind a Const.
         */
        ItemOtherInfo nThis() {
            return ItemOtherInfo.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.ItemOtherInfo copy() {
            return ItemOtherInfo.this.copy();
        }

        @Override
        public xbean.ItemOtherInfo toPoolData() {
            return ItemOtherInfo.this.toPoolData();
        }
    
        @Override
        public xbean.ItemOtherInfo toData() {
            return ItemOtherInfo.this.toData();
        }

        @Override
        public xbean.ItemOtherInfo toBean() {
            return ItemOtherInfo.this.toBean();
        }

        @Override
        public xbean.ItemOtherInfo toDataIf() {
            return ItemOtherInfo.this.toDataIf();
        }

        @Override
        public xbean.ItemOtherInfo toBeanIf() {
            return ItemOtherInfo.this.toBeanIf();
        }

        @Override
        public Map<Integer, Integer> getGodequipaddattrcounts() {
            ItemOtherInfo.this._xdb_verify_unsafe_();
            return Consts.constMap(ItemOtherInfo.this.godequipaddattrcounts);
        }

        @Override
        public Map<Integer, Integer> getGodequipaddattrcountsAsData() {
            ItemOtherInfo.this._xdb_verify_unsafe_();
            ItemOtherInfo _o_ = ItemOtherInfo.this;
            Map<Integer, Integer> godequipaddattrcounts = new HashMap<Integer, Integer>();
            for (Map.Entry<Integer, Integer> _e_ : _o_.godequipaddattrcounts.entrySet())
                godequipaddattrcounts.put(_e_.getKey(), _e_.getValue());
            return godequipaddattrcounts;
        }

        /**
         * Already a Const, so it returns itself instead of building another.
         */
        public Bean toConst() {
            ItemOtherInfo.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            ItemOtherInfo.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return ItemOtherInfo.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream os) {
            return ItemOtherInfo.this.marshal(os);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
            // Verifies the bean first, then always throws, since a Const is never filled from a
            // stream.
            ItemOtherInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

    
        public Bean xdbParent() {
            return ItemOtherInfo.this.xdbParent();
        }

        public boolean xdbManaged() {
            return ItemOtherInfo.this.xdbManaged();
        }

        public String xdbVarname() {
            return ItemOtherInfo.this.xdbVarname();
        }

        public Long xdbObjId() {
            return ItemOtherInfo.this.xdbObjId();
        }

        /**
         * Delegates to the bean, so a Const equals the bean it views and any bean with the same
         * entries.
         */
        @Override
        public boolean equals(Object obj) {
            return ItemOtherInfo.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return ItemOtherInfo.this.hashCode();
        }

        @Override
        public String toString() {
            return ItemOtherInfo.this.toString();
        }
    }

    /**
     * A plain copy with no xdb checks or links. Its getter returns the field itself, so edits
     * through it change this Data directly.
     */
    public static class Data implements xbean.ItemOtherInfo {
        protected HashMap<Integer, Integer> godequipaddattrcounts; // 仙装额外附加属性的生效索引->累计生效次数

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            godequipaddattrcounts = new HashMap<Integer, Integer>();
        }

        /**
         * Uses the same type dispatch as the bean constructor: a Const is unwrapped, and any other
         * type, or null, throws.
         */
        Data(xbean.ItemOtherInfo _o1_) {
            if (_o1_ instanceof ItemOtherInfo) assign((ItemOtherInfo)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(ItemOtherInfo _o_) {
            godequipaddattrcounts = new HashMap<Integer, Integer>();
            for (Map.Entry<Integer, Integer> _e_ : _o_.godequipaddattrcounts.entrySet())
                this.godequipaddattrcounts.put(_e_.getKey(), _e_.getValue());
        }

        private void assign(Data _o_) {
            godequipaddattrcounts = new HashMap<Integer, Integer>();
            for (Map.Entry<Integer, Integer> _e_ : _o_.godequipaddattrcounts.entrySet())
                this.godequipaddattrcounts.put(_e_.getKey(), _e_.getValue());
        }

        /**
         * Same bytes as the bean's marshal, so either form can read what the other wrote.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)1);
            _os_.marshal((short)22529);
            OctetsStream _temp_map_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(godequipaddattrcounts.size());
            for (Map.Entry<Integer, Integer> _e_ : godequipaddattrcounts.entrySet()) {
                _os_.marshal(_e_.getKey().intValue());
                _os_.marshal(_e_.getValue().intValue());
            }
            _temp_map_.marshal(_os_);
            _os_ = _temp_map_;
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            // Same decoding as the bean, including keeping the current map below 12 entries.
            int _var_num_ = _os_.unmarshal_short();
            while ((_var_num_--) > 0) {
                short _id_ = _os_.unmarshal_short();
                switch (_id_) {
                case 22529: {
                    OctetsStream _temp_map_ = _os_;
                    _os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    if (size >= 12) this.godequipaddattrcounts = new HashMap<Integer, Integer>(size * 2);
                    for (; size > 0; --size) {
                        int _k_ = 0;
                        _k_ = _os_.unmarshal_int();
                        int _v_ = 0;
                        _v_ = _os_.unmarshal_int();
                        this.godequipaddattrcounts.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                    break;
                }
                default:
                    XBean.skipUnknownField(_id_, _os_);
                    break;
                }
            }
            return _os_;
        }


        @Override
        public xbean.ItemOtherInfo copy() {
            // A plain Data copy; PoolData overrides this to take from the pool instead.
            return new Data(this);
        }

        @Override
        public xbean.ItemOtherInfo toPoolData() {
            return PoolData.newData(this);
        }
    
        @Override
        public xbean.ItemOtherInfo toData() {
            return new Data(this);
        }

        @Override
        public xbean.ItemOtherInfo toBean() {
            // Makes a new standalone bean from this Data's entries.
            return new ItemOtherInfo(this, null, null);
        }

        @Override
        public xbean.ItemOtherInfo toDataIf() {
            // Already a Data, so it returns itself with no copy.
            return this;
        }

        @Override
        public xbean.ItemOtherInfo toBeanIf() {
            return new ItemOtherInfo(this, null, null);
        }

        /**
         * A Data has no xdb state, so this and the xdbParent, xdbVarname, xdbObjId and toConst
         * calls below always throw.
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
        public Map<Integer, Integer> getGodequipaddattrcounts() {
            return godequipaddattrcounts;
        }

        @Override
        public Map<Integer, Integer> getGodequipaddattrcountsAsData() {
            Data _o_ = this;
            Map<Integer, Integer> godequipaddattrcounts = new HashMap<Integer, Integer>();
            for (Map.Entry<Integer, Integer> _e_ : _o_.godequipaddattrcounts.entrySet())
                godequipaddattrcounts.put(_e_.getKey(), _e_.getValue());
            return godequipaddattrcounts;
        }



        @Override
        public final boolean equals(Object _o1_) {
            // Only Data instances, PoolData included, can match; a bean with the same entries is
            // not equal.
            if ( _o1_ instanceof Data ) {
                Data _o_ = (Data)_o1_;
                if (!this.godequipaddattrcounts.equals(_o_.godequipaddattrcounts)) return false;
                return true;
            } else return false;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += this.godequipaddattrcounts.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(this.godequipaddattrcounts);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * A Data whose instances are reused: its assign methods clear and refill the existing map
     * instead of allocating a new one.
     */
    public static final class PoolData extends Data {
        /**
         * newBean supplies a fresh PoolData; newData casts whatever the pool returns to PoolData.
         */
        public static BeanPool<xbean.ItemOtherInfo> dataPool = new BeanPool<xbean.ItemOtherInfo>() {
            @Override
            protected xbean.ItemOtherInfo newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an instance from the pool, then fills it by type. Inside a transaction, where
         * Transaction.current() is non-null, the result is also passed to Procedure.paddData.
         */
        public static PoolData newData(xbean.ItemOtherInfo bean) {
            PoolData data = (PoolData) dataPool.get();
            if (bean == null) {
                throw new NullPointerException();
            } else if ( bean instanceof ItemOtherInfo) data.assign((ItemOtherInfo)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            if (Transaction.current() != null) {
                Procedure.paddData(data);
            }
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Hands this instance back to dataPool.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            // Clears in place so the same map object is kept for the next use.
            godequipaddattrcounts.clear();
        }

        /**
         * newData calls assign on a PoolData, so these versions run and reuse the cleared map.
         */
        private void assign(ItemOtherInfo _o_) {
            godequipaddattrcounts.clear();
            for (Map.Entry<Integer, Integer> _e_ : _o_.godequipaddattrcounts.entrySet())
                this.godequipaddattrcounts.put(_e_.getKey(), _e_.getValue());
        }

        private void assign(Data _o_) {
            godequipaddattrcounts.clear();
            for (Map.Entry<Integer, Integer> _e_ : _o_.godequipaddattrcounts.entrySet())
                this.godequipaddattrcounts.put(_e_.getKey(), _e_.getValue());
        }
        
        @Override
        public xbean.ItemOtherInfo copy() {
            // Copies come from the pool too, and go through the same transaction step in newData.
            return newData(this);
        }
    }
}
