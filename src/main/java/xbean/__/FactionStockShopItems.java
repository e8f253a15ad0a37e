/*
 * Keeps a map from int keys to stock item beans for the xdb store, in several forms: a managed
 * bean whose map reads are wrapped by Logs.logMap, a read-only Const view over that bean, a
 * detached Data copy, and a PoolData variant taken from a static BeanPool. Conversions between
 * forms copy each entry into the value type of the target form. Bean and Data share one wire
 * format: a field count of 1, tag 22530, then the map as a nested octets block. Unmarshal reads
 * tagged fields in a loop and skips unknown tags. Most bean methods call _xdb_verify_unsafe_
 * before touching state.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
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
import xdb.logs.ListenableMap;
import xdb.util.BeanPool;

// ==== Bean xbean.FactionStockShopItems
public final class FactionStockShopItems extends XBean implements xbean.FactionStockShopItems {
    /**
     * Each value is a child bean built with this object as parent and "stockitems" as its var
     * name, so it is owned by this bean and not shared with the source it was copied from.
     */
    protected HashMap<Integer, xbean.FactionStockItem> stockitems;

    /**
     * Empty for the managed bean. Only PoolData overrides this to hand itself back to its pool.
     */
    public void _reset_unsafe_add_() {

    }

    /**
     * Empties the existing map in place rather than replacing it, so the same map instance is
     * kept.
     */
    public void _reset_unsafe_() {
        stockitems.clear();
    }

    /**
     * The int parameter is not used. The map starts empty and the parent and var name go to XBean.
     */
    FactionStockShopItems(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        stockitems = new HashMap<>();
    }

    /**
     * Builds a bean with no parent and no var name.
     */
    public FactionStockShopItems() {
        this(0, null, null);
    }

    public FactionStockShopItems(FactionStockShopItems _o_) {
        this(_o_, null, null);
    }

    /**
     * Chooses the copy path from the runtime type. A Const is unwrapped with nThis so the bean
     * behind the view is copied. Any other implementation of the interface throws
     * UnsupportedOperationException.
     */
    FactionStockShopItems(xbean.FactionStockShopItems _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof FactionStockShopItems) assign((FactionStockShopItems)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Verifies the source, then deep-copies each value into a new FactionStockItem parented to
     * this bean. For example, a source with keys 3 and 7 gives two fresh child beans under the
     * same keys.
     */
    private void assign(FactionStockShopItems _o_) {
        _o_._xdb_verify_unsafe_();
        stockitems = new HashMap<>();
        for (Map.Entry<Integer, xbean.FactionStockItem> _e_ : _o_.stockitems.entrySet())
            stockitems.put(_e_.getKey(), new FactionStockItem(_e_.getValue(), this, "stockitems"));
    }

    /**
     * Same per-entry deep copy as the bean overload, but with no verify call, because Data has no
     * such check.
     */
    private void assign(Data _o_) {
        stockitems = new HashMap<>();
        for (Map.Entry<Integer, xbean.FactionStockItem> _e_ : _o_.stockitems.entrySet())
            stockitems.put(_e_.getKey(), new FactionStockItem(_e_.getValue(), this, "stockitems"));
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        // The bean is checked before its map is read.
        _xdb_verify_unsafe_();
        // Count of fields that follow. This matches the single case handled in unmarshal.
        _os_.marshal((short)1);
        // Tag of the map field. unmarshal switches on this same value.
        _os_.marshal((short)22530);
        // The map is written into a separate stream first and appended later as one octets block,
        // so a reader can wrap or skip it as a unit.
        OctetsStream _temp_map_ = _os_;
        _os_ = new OctetsStream();
        // Compact size prefix, followed by each entry as an int key and then the value's own
        // marshal output. For example, two entries give a size of 2 and then two key/value pairs.
        _os_.compact_uint32(stockitems.size());
        for (Map.Entry<Integer, xbean.FactionStockItem> _e_ : stockitems.entrySet()) {

            _os_.marshal(_e_.getKey().intValue());
            _e_.getValue().marshal(_os_);
        }
        // Appends the whole temporary stream to the outer stream as one length-prefixed octets
        // value.
        _temp_map_.marshal(_os_);
        // Restores the outer stream, so the caller goes on writing after the map block.
        _os_ = _temp_map_;
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads the number of tagged fields and handles them one at a time. A count of 0 or less
        // reads nothing and leaves the map unchanged.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 22530: {
                OctetsStream _temp_map_ = _os_;
                // Reading is confined to the nested octets block, so the map decode cannot run
                // past its own bytes into the outer stream.
                _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                int size = _os_.uncompact_uint32();
                // With 12 or more entries, the map is replaced by one presized to twice the count,
                // which drops any earlier entries. With fewer than 12, entries go into the
                // existing map.
                if (size >= 12)
                    stockitems = new HashMap<>(size*2);
                for (; size > 0; size--) {
                    int _k_ = 0;
                    _k_ = _os_.unmarshal_int();
                    // Each value is built as a child bean of this object, then filled from the
                    // stream.
                    xbean.FactionStockItem _v_ = new FactionStockItem(0, this, "stockitems");
                    _v_.unmarshal(_os_);

                    // If a key repeats in the stream, the later value overwrites the earlier one.
                    stockitems.put(_k_, _v_);
                }
                // Switches back to the outer stream so the next tag is read after the map block.
                _os_ = _temp_map_;
                break;
            }
            default:
                // Unrecognised tags are skipped rather than rejected, so streams carrying extra
                // fields can still be read.
                XBean.skipUnknownField(_tid_, _os_);
                break;
            }
        }
        return _os_;
    }

    @Override
    public xbean.FactionStockShopItems copy() {
        _xdb_verify_unsafe_();
        // Deep copy through the public copy constructor. The result has no parent.
        return new FactionStockShopItems(this);
    }

    @Override
    public xbean.FactionStockShopItems toPoolData() {
        // No verify call here. PoolData.newData fills a pooled instance from this bean.
        return PoolData.newData(this);
    }

    @Override
    public xbean.FactionStockShopItems toData() {
        _xdb_verify_unsafe_();
        // Detached copy whose values are FactionStockItem.Data, not child beans.
        return new Data(this);
    }

    @Override
    public xbean.FactionStockShopItems toBean() {
        _xdb_verify_unsafe_();
        // Always a new deep-copied bean, even though this is already a bean.
        return new FactionStockShopItems(this);
    }

    /**
     * Always a new Data, because this object is never a Data.
     */
    @Override
    public xbean.FactionStockShopItems toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.FactionStockShopItems toBeanIf() {
        _xdb_verify_unsafe_();
        // Returns this object itself, with no copy.
        return this;
    }

    public Bean toConst() {
        _xdb_verify_unsafe_();
        // Each call creates a new Const view over this same bean, and all views see its live
        // state.
        return new Const();
    }

    /**
     * The returned map is wrapped with Logs.logMap under a key of this bean and "stockitems".
     * Changes should go through this map rather than the raw field.
     */
    @Override
    public Map<Integer, xbean.FactionStockItem> getStockitems() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "stockitems"), stockitems);
    }

    /**
     * Builds a fresh HashMap with each value converted to FactionStockItem.Data. Changing the
     * result does not change this bean.
     */
    @Override
    public Map<Integer, xbean.FactionStockItem> getStockitemsAsData() {
        _xdb_verify_unsafe_();
        FactionStockShopItems _o_ = this;
        Map<Integer, xbean.FactionStockItem> stockitems = new HashMap<>();
        for (Map.Entry<Integer, xbean.FactionStockItem> _e_ : _o_.stockitems.entrySet())
            stockitems.put(_e_.getKey(), new FactionStockItem.Data(_e_.getValue()));
        return stockitems;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        FactionStockShopItems _o_ = null;
        // A Const is unwrapped so a bean and its view compare equal. A Data is never equal to a
        // bean here.
        if (_o1_ instanceof FactionStockShopItems) _o_ = (FactionStockShopItems)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (!stockitems.equals(_o_.stockitems)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // Uses only the map's hash, in line with equals comparing only the map.
        _h_ += stockitems.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        // Gives the map's own text inside parentheses, for example "({})" when it is empty.
        _sb_.append(stockitems);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Gives change listeners a single map entry named "stockitems", which matches the field's var
     * name.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableMap().setVarName("stockitems"));
        return lb;
    }

    /**
     * Read-only view of the outer bean. Reset and unmarshal throw, getStockitems returns a const
     * map, and the other methods delegate to the outer bean.
     */
    private class Const implements xbean.FactionStockShopItems {
        FactionStockShopItems nThis() {
            return FactionStockShopItems.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.FactionStockShopItems copy() {
            return FactionStockShopItems.this.copy();
        }

        @Override
        public xbean.FactionStockShopItems toPoolData() {
            return FactionStockShopItems.this.toPoolData();
        }

        @Override
        public xbean.FactionStockShopItems toData() {
            return FactionStockShopItems.this.toData();
        }

        @Override
        public xbean.FactionStockShopItems toBean() {
            return FactionStockShopItems.this.toBean();
        }

        @Override
        public xbean.FactionStockShopItems toDataIf() {
            return FactionStockShopItems.this.toDataIf();
        }

        @Override
        public xbean.FactionStockShopItems toBeanIf() {
            return FactionStockShopItems.this.toBeanIf();
        }

        @Override
        public Map<Integer, xbean.FactionStockItem> getStockitems() {
            FactionStockShopItems.this._xdb_verify_unsafe_();
            // The live map is wrapped with Consts.constMap rather than copied, so the view
            // reflects later changes to the bean.
            return Consts.constMap(FactionStockShopItems.this.stockitems);
        }

        @Override
        public Map<Integer, xbean.FactionStockItem> getStockitemsAsData() {
            FactionStockShopItems.this._xdb_verify_unsafe_();
            FactionStockShopItems _o_ = FactionStockShopItems.this;
            Map<Integer, xbean.FactionStockItem> stockitems = new HashMap<>();
            for (Map.Entry<Integer, xbean.FactionStockItem> _e_ : _o_.stockitems.entrySet())
                stockitems.put(_e_.getKey(), new FactionStockItem.Data(_e_.getValue()));
            return stockitems;
        }


        public Bean toConst() {
            FactionStockShopItems.this._xdb_verify_unsafe_();
            // Already a const view, so it returns itself.
            return this;
        }

        public boolean isConst() {
            FactionStockShopItems.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return FactionStockShopItems.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return FactionStockShopItems.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            // Verifies, then always throws, since a read-only view cannot be filled from a stream.
            FactionStockShopItems.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return FactionStockShopItems.this.xdbParent();
        }

        public boolean xdbManaged() {
            return FactionStockShopItems.this.xdbManaged();
        }

        public String xdbVarname() {
            return FactionStockShopItems.this.xdbVarname();
        }

        public Long xdbObjId() {
            return FactionStockShopItems.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            // Delegates to the outer bean's equals, which unwraps a Const argument too, so a view
            // and its bean compare equal in both directions.
            return FactionStockShopItems.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return FactionStockShopItems.this.hashCode();
        }

        @Override
        public String toString() {
            return FactionStockShopItems.this.toString();
        }
    }

    /**
     * Plain copy with no parent. getStockitems returns the raw map with no logging. The xdb
     * parent, var name, id and const methods all throw.
     */
    public static class Data implements xbean.FactionStockShopItems {
        protected HashMap<Integer, xbean.FactionStockItem> stockitems;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            stockitems = new HashMap<>();
        }

        /**
         * Same dispatch as the bean copy constructor. A Const is copied through its outer bean.
         */
        Data(xbean.FactionStockShopItems _o1_) {
            if (_o1_ instanceof FactionStockShopItems) assign((FactionStockShopItems)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Reads the bean's field directly, with no verify call. Each value becomes a
         * FactionStockItem.Data.
         */
        private void assign(FactionStockShopItems _o_) {
            stockitems = new HashMap<>();
            for (Map.Entry<Integer, xbean.FactionStockItem> _e_ : _o_.stockitems.entrySet())
                stockitems.put(_e_.getKey(), new FactionStockItem.Data(_e_.getValue()));
        }

        private void assign(Data _o_) {
            stockitems = new HashMap<>();
            for (Map.Entry<Integer, xbean.FactionStockItem> _e_ : _o_.stockitems.entrySet())
                stockitems.put(_e_.getKey(), new FactionStockItem.Data(_e_.getValue()));
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            // Writes the same layout as the bean's marshal, so bytes from either form can be read
            // by either form.
            _os_.marshal((short)1);
            _os_.marshal((short)22530);
            OctetsStream _temp_map_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(stockitems.size());
            for (Map.Entry<Integer, xbean.FactionStockItem> _e_ : stockitems.entrySet()) {

                _os_.marshal(_e_.getKey().intValue());
                _e_.getValue().marshal(_os_);
            }
            _temp_map_.marshal(_os_);
            _os_ = _temp_map_;
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 22530: {
                    OctetsStream _temp_map_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    if (size >= 12)
                        stockitems = new HashMap<>(size*2);
                    for (; size > 0; size--) {
                        int _k_ = 0;
                        _k_ = _os_.unmarshal_int();
                        // Values are created with Pod.newFactionStockItemData instead of as child
                        // beans, since Data has no parent to attach them to.
                        xbean.FactionStockItem _v_ = Pod.newFactionStockItemData();
                        _v_.unmarshal(_os_);

                        stockitems.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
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
        public xbean.FactionStockShopItems copy() {
            return new Data(this);
        }

        @Override
        public xbean.FactionStockShopItems toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.FactionStockShopItems toData() {
            return new Data(this);
        }

        @Override
        public xbean.FactionStockShopItems toBean() {
            // New bean with no parent or var name, deep-copied from this Data.
            return new FactionStockShopItems(this, null, null);
        }

        @Override
        public xbean.FactionStockShopItems toDataIf() {
            // Already Data, so it returns itself with no copy.
            return this;
        }

        @Override
        public xbean.FactionStockShopItems toBeanIf() {
            return new FactionStockShopItems(this, null, null);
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

        @Override
        public boolean isData() {
            return true;
        }

        @Override
        public Map<Integer, xbean.FactionStockItem> getStockitems() {
            // Returns the live map itself, so changes through it change this Data directly.
            return stockitems;
        }

        @Override
        public Map<Integer, xbean.FactionStockItem> getStockitemsAsData() {
            Data _o_ = this;
            Map<Integer, xbean.FactionStockItem> stockitems = new HashMap<>();
            for (Map.Entry<Integer, xbean.FactionStockItem> _e_ : _o_.stockitems.entrySet())
                stockitems.put(_e_.getKey(), new FactionStockItem.Data(_e_.getValue()));
            return stockitems;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Only another Data can be equal, so a Data and a bean with the same entries compare
            // unequal both ways.
            if (!(_o1_ instanceof Data)) return false;
            Data _o_ = (Data)_o1_;
            if (!stockitems.equals(_o_.stockitems)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += stockitems.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(stockitems);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * Data variant reused through a static pool. newData fills an instance taken from the pool,
     * and _reset_unsafe_add_ hands it back.
     */
    public static final class PoolData extends Data {
        /**
         * When the pool has no free instance, it makes a new empty PoolData.
         */
        public static BeanPool<xbean.FactionStockShopItems> dataPool = new BeanPool<xbean.FactionStockShopItems>() {
            @Override
            protected xbean.FactionStockShopItems newBean() {
                return new PoolData();
            }
        };

        public static PoolData newData(xbean.FactionStockShopItems bean) {
            // The instance is taken from the pool before the null check runs.
            PoolData data = (PoolData)dataPool.get();
            if(bean == null) throw new NullPointerException();
            if(bean instanceof FactionStockShopItems) data.assign((FactionStockShopItems)bean);
            else if(bean instanceof Data) data.assign((Data)bean);
            else if(bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();

            // When a transaction is current, the filled data is passed to Procedure.paddData.
            // Outside a transaction that call is skipped.
            if(Transaction.current() != null) {
                Procedure.paddData(data);
            }

            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Hands this instance back to the shared pool.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {

            // Empties the map in place so the pooled instance can be filled again.
            stockitems.clear();
        }

        private void assign(FactionStockShopItems _o_) {

            // Cleared first because a reused instance may still hold entries from an earlier use.
            // Values are pooled FactionStockItem data.
            stockitems.clear();
            for (Map.Entry<Integer, xbean.FactionStockItem> _e_ : _o_.stockitems.entrySet())
                stockitems.put(_e_.getKey(), FactionStockItem.PoolData.newData(_e_.getValue()));
        }

        private void assign(Data _o_) {

            // Same clear-and-fill as the bean overload, but the source is another Data.
            stockitems.clear();
            for (Map.Entry<Integer, xbean.FactionStockItem> _e_ : _o_.stockitems.entrySet())
                stockitems.put(_e_.getKey(), FactionStockItem.PoolData.newData(_e_.getValue()));
        }

        @Override
        public xbean.FactionStockShopItems copy() {
            // A copy also comes from the pool, not from a plain constructor.
            return newData(this);
        }

    }

}
