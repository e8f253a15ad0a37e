/*
 * Stores a gift record as two maps and one timestamp: ItemCount values keyed by int,
 * OtherItemCountInfo values keyed by long, and a long lastsettime. It comes in four forms that
 * copy into one another. The managed bean records each change in a transaction log so the change
 * can be rolled back. Const is a read-only view of a live bean. Data is a detached copy that logs
 * nothing. PoolData is a Data reused through a BeanPool and registered with the current procedure.
 * Every form shares one wire format: a field count, then tagged fields, with each map wrapped in
 * its own octets block.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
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
import xdb.logs.LogLong;
import xdb.util.BeanPool;

/**
 * Managed form: every public accessor calls _xdb_verify_unsafe_ before it touches a field, and map
 * reads hand back logging wrappers rather than the raw HashMaps.
 */
public final class ShituGift extends XBean implements xbean.ShituGift {
    /**
     * Each value in these maps is a child bean whose parent is this object, with the map's field
     * name as its var name; assign and unmarshal both build values that way.
     */
    protected HashMap<Integer, xbean.ItemCount> itemcount;
    protected HashMap<Long, xbean.OtherItemCountInfo> giveotherinfo;
    /**
     * Changed through setLastsettime, which logs the old value before it overwrites it; writing
     * the field directly would skip that log.
     */
    protected long lastsettime;

    /**
     * Does nothing here; in PoolData the same hook returns the instance to its pool.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Empties both maps but leaves lastsettime as it is.
     */
    public void _reset_unsafe_() {
        itemcount.clear();
        giveotherinfo.clear();
    }

    /**
     * The unused int parameter only sets this constructor's signature apart from the copying one
     * below; both maps start empty and lastsettime starts at 0.
     */
    ShituGift(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        itemcount = new HashMap<Integer, xbean.ItemCount>();
        giveotherinfo = new HashMap<Long, xbean.OtherItemCountInfo>();
    }

    /**
     * Root bean with no parent and no var name.
     */
    public ShituGift() {
        this(0, null, null);
    }

    public ShituGift(ShituGift _o_) {
        this(_o_, null, null);
    }

    /**
     * Takes any of the three source forms; a Const is unwrapped to the bean behind it, and any
     * other implementation throws UnsupportedOperationException.
     */
    ShituGift(xbean.ShituGift _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof ShituGift) assign((ShituGift)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Deep copy: every value is rebuilt as a new ItemCount or OtherItemCountInfo child of this
     * bean, so nothing is shared with the source except the boxed keys. The source is checked
     * first because it is a managed bean.
     */
    private void assign(ShituGift _o_) {
        _o_._xdb_verify_unsafe_();
        itemcount = new HashMap<Integer, xbean.ItemCount>();
        for (Map.Entry<Integer, xbean.ItemCount> _e_ : _o_.itemcount.entrySet())
            itemcount.put(_e_.getKey(), new ItemCount(_e_.getValue(), this, "itemcount"));
        giveotherinfo = new HashMap<Long, xbean.OtherItemCountInfo>();
        for (Map.Entry<Long, xbean.OtherItemCountInfo> _e_ : _o_.giveotherinfo.entrySet())
            giveotherinfo.put(_e_.getKey(), new OtherItemCountInfo(_e_.getValue(), this, "giveotherinfo"));
        lastsettime = _o_.lastsettime;
    }

    /**
     * Same deep copy from a Data source, which has no verify hook to call.
     */
    private void assign(Data _o_) {
        itemcount = new HashMap<Integer, xbean.ItemCount>();
        for (Map.Entry<Integer, xbean.ItemCount> _e_ : _o_.itemcount.entrySet())
            itemcount.put(_e_.getKey(), new ItemCount(_e_.getValue(), this, "itemcount"));
        giveotherinfo = new HashMap<Long, xbean.OtherItemCountInfo>();
        for (Map.Entry<Long, xbean.OtherItemCountInfo> _e_ : _o_.giveotherinfo.entrySet())
            giveotherinfo.put(_e_.getKey(), new OtherItemCountInfo(_e_.getValue(), this, "giveotherinfo"));
        lastsettime = _o_.lastsettime;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // 3 is the number of tagged fields that follow; unmarshal loops that many times and reads
        // one tag each time.
        _os_.marshal((short)3);
        {
            // The map's entries go into a scratch stream that is then appended as one
            // length-prefixed block, so a reader that does not know this tag can skip the whole
            // map at once.
            _os_.marshal((short)22529);
            // _os_ points at the scratch stream until the block is appended and the outer stream
            // is restored; writes made in between never reach the caller's stream directly.
            OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream();
            // Entry count first, then each key followed by its value, in HashMap iteration order,
            // so the byte order is not stable between equal maps.
            _os_.compact_uint32(itemcount.size());
            for (Map.Entry<Integer, xbean.ItemCount> _e_ : itemcount.entrySet()) {
                _os_.marshal(_e_.getKey().intValue());
                _e_.getValue().marshal(_os_);
            }
            _temp_map_.marshal(_os_); _os_ = _temp_map_;
        }
        {
            _os_.marshal((short)22530);
            OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream();
            _os_.compact_uint32(giveotherinfo.size());
            for (Map.Entry<Long, xbean.OtherItemCountInfo> _e_ : giveotherinfo.entrySet()) {
                _os_.marshal(_e_.getKey().longValue());
                _e_.getValue().marshal(_os_);
            }
            _temp_map_.marshal(_os_); _os_ = _temp_map_;
        }
        // A plain long is written straight after its tag, with no wrapping block.
        _os_.marshal((short)10243);
        _os_.marshal(lastsettime);
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Fields may arrive in any order, and a count smaller than three leaves the missing fields
        // at their current values.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 22529: {
                // Reads the whole block from the outer stream first and parses inside it, so the
                // outer position lands after the map however its entries parse.
                OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                int size = _os_.uncompact_uint32();
                // With 12 or more entries the map is replaced by one of capacity size*2, e.g. 12
                // gives 24. With fewer entries they are put into the existing map, so they merge
                // with whatever it already holds.
                if (size >= 12) { // presize large maps
                    itemcount = new HashMap<Integer, xbean.ItemCount>(size * 2);
                }
                for (; size > 0; --size) {
                    int _k_ = 0;
                    _k_ = _os_.unmarshal_int();
                    // Each decoded value is made a child of this bean before its own fields are
                    // read into it.
                    xbean.ItemCount _v_ = new ItemCount(0, this, "itemcount");
                    _v_.unmarshal(_os_);
                    itemcount.put(_k_, _v_);
                }
                _os_ = _temp_map_;
            } break;
            case 22530: {
                OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                int size = _os_.uncompact_uint32();
                if (size >= 12) { // presize large maps
                    giveotherinfo = new HashMap<Long, xbean.OtherItemCountInfo>(size * 2);
                }
                for (; size > 0; --size) {
                    long _k_ = 0;
                    _k_ = _os_.unmarshal_long();
                    xbean.OtherItemCountInfo _v_ = new OtherItemCountInfo(0, this, "giveotherinfo");
                    _v_.unmarshal(_os_);
                    giveotherinfo.put(_k_, _v_);
                }
                _os_ = _temp_map_;
            } break;
            case 10243: {
                lastsettime = _os_.unmarshal_long();
            } break;
            default:
                // Unknown tags are skipped through XBean.skipUnknownField, so data carrying extra
                // fields still loads.
                XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.ShituGift copy() {
        _xdb_verify_unsafe_();
        return new ShituGift(this);
    }

    /**
     * Pooled detached copy; see PoolData.newData for the transaction registration.
     */
    @Override
    public xbean.ShituGift toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.ShituGift toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.ShituGift toBean() {
        _xdb_verify_unsafe_();
        return new ShituGift(this);
    }

    @Override
    public xbean.ShituGift toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.ShituGift toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call makes a new read-only view; it reads this bean's live fields, so later changes
     * show through it.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public Map<Integer, xbean.ItemCount> getItemcount() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "itemcount"), itemcount);
    }

    @Override
    public Map<Integer, xbean.ItemCount> getItemcountAsData() {
        _xdb_verify_unsafe_();
        ShituGift _o_ = this;
        Map<Integer, xbean.ItemCount> itemcount = new HashMap<Integer, xbean.ItemCount>();
        for (Map.Entry<Integer, xbean.ItemCount> _e_ : _o_.itemcount.entrySet())
            itemcount.put(_e_.getKey(), new ItemCount.Data(_e_.getValue()));
        return itemcount;
    }

    @Override
    public Map<Long, xbean.OtherItemCountInfo> getGiveotherinfo() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "giveotherinfo"), giveotherinfo);
    }

    @Override
    public Map<Long, xbean.OtherItemCountInfo> getGiveotherinfoAsData() {
        _xdb_verify_unsafe_();
        ShituGift _o_ = this;
        Map<Long, xbean.OtherItemCountInfo> giveotherinfo = new HashMap<Long, xbean.OtherItemCountInfo>();
        for (Map.Entry<Long, xbean.OtherItemCountInfo> _e_ : _o_.giveotherinfo.entrySet())
            giveotherinfo.put(_e_.getKey(), new OtherItemCountInfo.Data(_e_.getValue()));
        return giveotherinfo;
    }

    @Override
    public long getLastsettime() {
        _xdb_verify_unsafe_();
        return lastsettime;
    }

    @Override
    public void setLastsettime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastsettime") {
            protected Log create() {
                return new LogLong(this, ShituGift.this.lastsettime) {
                    public void rollback() { ShituGift.this.lastsettime = _xdb_saved; }
                };
            }});
        lastsettime = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        ShituGift _o_ = null;
        if (_o1_ instanceof ShituGift) _o_ = (ShituGift)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const) _o1_).nThis();
        else return false;
        if (!itemcount.equals(_o_.itemcount)) return false;
        if (!giveotherinfo.equals(_o_.giveotherinfo)) return false;
        if (lastsettime != _o_.lastsettime) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += itemcount.hashCode();
        _h_ += giveotherinfo.hashCode();
        _h_ += (int)lastsettime;
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(itemcount);
        _sb_.append(",");
        _sb_.append(giveotherinfo);
        _sb_.append(",");
        _sb_.append(lastsettime);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * One listenable per field: the maps as ListenableMap and the long as ListenableChanged. The
     * var names match those used in the LogKeys, so a change to a field is paired with its
     * listener by name.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableMap().setVarName("itemcount"));
        lb.add(new ListenableMap().setVarName("giveotherinfo"));
        lb.add(new ListenableChanged().setVarName("lastsettime"));
        return lb;
    }

    /**
     * Read-only face of the outer bean. Reads and conversions pass through to it, maps come back
     * wrapped by Consts.constMap, and each mutator throws UnsupportedOperationException.
     */
    private class Const implements xbean.ShituGift {
        /**
         * Lets the outer class's constructors, equals and newData reach the bean behind a Const.
         */
        ShituGift nThis() {
            return ShituGift.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.ShituGift copy() {
            return ShituGift.this.copy();
        }

        @Override
        public xbean.ShituGift toPoolData() {
            return ShituGift.this.toPoolData();
        }

        @Override
        public xbean.ShituGift toData() {
            return ShituGift.this.toData();
        }

        @Override
        public xbean.ShituGift toBean() {
            return ShituGift.this.toBean();
        }

        @Override
        public xbean.ShituGift toDataIf() {
            return ShituGift.this.toDataIf();
        }

        @Override
        public xbean.ShituGift toBeanIf() {
            return ShituGift.this.toBeanIf();
        }

        @Override
        public Map<Integer, xbean.ItemCount> getItemcount() {
            ShituGift.this._xdb_verify_unsafe_();
            // The bean's live map is handed to Consts.constMap rather than copied, so the view
            // tracks later changes.
            return Consts.constMap(ShituGift.this.itemcount);
        }

        @Override
        public Map<Integer, xbean.ItemCount> getItemcountAsData() {
            ShituGift.this._xdb_verify_unsafe_();
            ShituGift _o_ = ShituGift.this;
            Map<Integer, xbean.ItemCount> itemcount = new HashMap<Integer, xbean.ItemCount>();
            for (Map.Entry<Integer, xbean.ItemCount> _e_ : _o_.itemcount.entrySet())
                itemcount.put(_e_.getKey(), new ItemCount.Data(_e_.getValue()));
            return itemcount;
        }

        @Override
        public Map<Long, xbean.OtherItemCountInfo> getGiveotherinfo() {
            ShituGift.this._xdb_verify_unsafe_();
            return Consts.constMap(ShituGift.this.giveotherinfo);
        }

        @Override
        public Map<Long, xbean.OtherItemCountInfo> getGiveotherinfoAsData() {
            ShituGift.this._xdb_verify_unsafe_();
            ShituGift _o_ = ShituGift.this;
            Map<Long, xbean.OtherItemCountInfo> giveotherinfo = new HashMap<Long, xbean.OtherItemCountInfo>();
            for (Map.Entry<Long, xbean.OtherItemCountInfo> _e_ : _o_.giveotherinfo.entrySet())
                giveotherinfo.put(_e_.getKey(), new OtherItemCountInfo.Data(_e_.getValue()));
            return giveotherinfo;
        }

        @Override
        public long getLastsettime() {
            ShituGift.this._xdb_verify_unsafe_();
            return ShituGift.this.lastsettime;
        }

        @Override
        public void setLastsettime(long _v_) {
            ShituGift.this._xdb_verify_unsafe_();
            // The verify check runs before the exception, so a failed check is reported first.
            throw new UnsupportedOperationException();
        }

        /**
         * Already a const view, so it returns itself rather than wrapping again.
         */
        public Bean toConst() { ShituGift.this._xdb_verify_unsafe_(); return this; }

        public boolean isConst() { ShituGift.this._xdb_verify_unsafe_(); return true; }

        @Override
        public boolean isData() { return ShituGift.this.isData(); }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return ShituGift.this.marshal(_os_);
        }

        @Override
	    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            ShituGift.this._xdb_verify_unsafe_();
            // Decoding would overwrite the outer bean, so the view refuses it.
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() { return ShituGift.this.xdbParent(); }

        public boolean xdbManaged() { return ShituGift.this.xdbManaged(); }

        public String xdbVarname() { return ShituGift.this.xdbVarname(); }

        public Long xdbObjId() { return ShituGift.this.xdbObjId(); }

        /**
         * Delegates so that a Const and its bean compare, hash and print alike.
         */
        @Override
        public boolean equals(Object obj) { return ShituGift.this.equals(obj); }

        @Override
        public int hashCode() { return ShituGift.this.hashCode(); }

        @Override
        public String toString() { return ShituGift.this.toString(); }
    }

    // Data 不支持通知
    public static class Data implements xbean.ShituGift {
        /**
         * Plain fields with no parent, no var name and no log; values are ItemCount.Data and
         * OtherItemCountInfo.Data copies.
         */
        protected HashMap<Integer, xbean.ItemCount> itemcount;
        protected HashMap<Long, xbean.OtherItemCountInfo> giveotherinfo;
        protected long lastsettime;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * Empty maps and lastsettime 0, ready for unmarshal or direct edits.
         */
        public Data() {
            itemcount = new HashMap<Integer, xbean.ItemCount>();
            giveotherinfo = new HashMap<Long, xbean.OtherItemCountInfo>();
        }

        /**
         * Same dispatch as the bean's copying constructor, but every nested value becomes its Data
         * form.
         */
        Data(xbean.ShituGift _o1_) {
            if (_o1_ instanceof ShituGift) assign((ShituGift)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Reads the bean's fields directly without calling its verify hook.
         */
        private void assign(ShituGift _o_) {
            itemcount = new HashMap<Integer, xbean.ItemCount>();
            for (Map.Entry<Integer, xbean.ItemCount> _e_ : _o_.itemcount.entrySet())
                itemcount.put(_e_.getKey(), new ItemCount.Data(_e_.getValue()));
            giveotherinfo = new HashMap<Long, xbean.OtherItemCountInfo>();
            for (Map.Entry<Long, xbean.OtherItemCountInfo> _e_ : _o_.giveotherinfo.entrySet())
                giveotherinfo.put(_e_.getKey(), new OtherItemCountInfo.Data(_e_.getValue()));
            lastsettime = _o_.lastsettime;
        }

        private void assign(Data _o_) {
            itemcount = new HashMap<Integer, xbean.ItemCount>();
            for (Map.Entry<Integer, xbean.ItemCount> _e_ : _o_.itemcount.entrySet())
                itemcount.put(_e_.getKey(), new ItemCount.Data(_e_.getValue()));
            giveotherinfo = new HashMap<Long, xbean.OtherItemCountInfo>();
            for (Map.Entry<Long, xbean.OtherItemCountInfo> _e_ : _o_.giveotherinfo.entrySet())
                giveotherinfo.put(_e_.getKey(), new OtherItemCountInfo.Data(_e_.getValue()));
            lastsettime = _o_.lastsettime;
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)3);
            {
                _os_.marshal((short)22529);
                OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream();
                _os_.compact_uint32(itemcount.size());
                for (Map.Entry<Integer, xbean.ItemCount> _e_ : itemcount.entrySet()) {
                    _os_.marshal(_e_.getKey().intValue());
                    _e_.getValue().marshal(_os_);
                }
                _temp_map_.marshal(_os_); _os_ = _temp_map_;
            }
            {
                _os_.marshal((short)22530);
                OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream();
                _os_.compact_uint32(giveotherinfo.size());
                for (Map.Entry<Long, xbean.OtherItemCountInfo> _e_ : giveotherinfo.entrySet()) {
                    _os_.marshal(_e_.getKey().longValue());
                    _e_.getValue().marshal(_os_);
                }
                _temp_map_.marshal(_os_); _os_ = _temp_map_;
            }
            _os_.marshal((short)10243);
            _os_.marshal(lastsettime);
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 22529: {
                    OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    if (size >= 12) { // presize large maps
                        itemcount = new HashMap<Integer, xbean.ItemCount>(size * 2);
                    }
                    for (; size > 0; --size) {
                        int _k_ = 0;
                        _k_ = _os_.unmarshal_int();
                        // Nested values come from Pod factory methods instead of child beans,
                        // since a Data has no parent to attach them to.
                        xbean.ItemCount _v_ = Pod.newItemCountData();
                        _v_.unmarshal(_os_);
                        itemcount.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                } break;
                case 22530: {
                    OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    if (size >= 12) { // presize large maps
                        giveotherinfo = new HashMap<Long, xbean.OtherItemCountInfo>(size * 2);
                    }
                    for (; size > 0; --size) {
                        long _k_ = 0;
                        _k_ = _os_.unmarshal_long();
                        xbean.OtherItemCountInfo _v_ = Pod.newOtherItemCountInfoData();
                        _v_.unmarshal(_os_);
                        giveotherinfo.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                } break;
                case 10243: {
                    lastsettime = _os_.unmarshal_long();
                } break;
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.ShituGift copy() {
            // copy, toData and the AsData getters all make new instances; only toDataIf returns
            // this.
            return new Data(this);
        }

        @Override
        public xbean.ShituGift toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.ShituGift toData() {
            return new Data(this);
        }

        @Override
        public xbean.ShituGift toBean() {
            // Builds a new root managed bean from this data through the copying constructor with
            // no parent.
            return new ShituGift(this, null, null);
        }

        @Override
        public xbean.ShituGift toDataIf() {
            return this;
        }

        @Override
        public xbean.ShituGift toBeanIf() {
            return new ShituGift(this, null, null);
        }

        /**
         * A Data sits outside any bean tree, so each of these tree queries throws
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

        public boolean isConst() { return false; }

        @Override
        public boolean isData() { return true; }

        @Override
        public Map<Integer, xbean.ItemCount> getItemcount() {
            // Returns the live field itself; edits through it change this Data at once and are not
            // logged.
            return itemcount;
        }

        @Override
        public Map<Integer, xbean.ItemCount> getItemcountAsData() {
            Data _o_ = this;
            Map<Integer, xbean.ItemCount> itemcount = new HashMap<Integer, xbean.ItemCount>();
            for (Map.Entry<Integer, xbean.ItemCount> _e_ : _o_.itemcount.entrySet())
                itemcount.put(_e_.getKey(), new ItemCount.Data(_e_.getValue()));
            return itemcount;
        }

        @Override
        public Map<Long, xbean.OtherItemCountInfo> getGiveotherinfo() {
            return giveotherinfo;
        }

        @Override
        public Map<Long, xbean.OtherItemCountInfo> getGiveotherinfoAsData() {
            Data _o_ = this;
            Map<Long, xbean.OtherItemCountInfo> giveotherinfo = new HashMap<Long, xbean.OtherItemCountInfo>();
            for (Map.Entry<Long, xbean.OtherItemCountInfo> _e_ : _o_.giveotherinfo.entrySet())
                giveotherinfo.put(_e_.getKey(), new OtherItemCountInfo.Data(_e_.getValue()));
            return giveotherinfo;
        }

        @Override
        public long getLastsettime() {
            return lastsettime;
        }

        @Override
        public void setLastsettime(long _v_) {
            lastsettime = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            Data _o_ = null;
            if (_o1_ instanceof Data) _o_ = (Data)_o1_;
            else return false;
            if (!itemcount.equals(_o_.itemcount)) return false;
            if (!giveotherinfo.equals(_o_.giveotherinfo)) return false;
            if (lastsettime != _o_.lastsettime) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += itemcount.hashCode();
            _h_ += giveotherinfo.hashCode();
            _h_ += (int)lastsettime;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(itemcount);
            _sb_.append(",");
            _sb_.append(giveotherinfo);
            _sb_.append(",");
            _sb_.append(lastsettime);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * Data whose instances are reused through dataPool. Its assign methods clear and refill the
     * existing maps instead of allocating new ones.
     */
    public static final class PoolData extends Data {
        /**
         * Supplies PoolData instances; newBean is the factory the pool uses to make a new one.
         */
        public static BeanPool<xbean.ShituGift> dataPool = new BeanPool<xbean.ShituGift>() {
            @Override
            protected xbean.ShituGift newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an instance from the pool, fills it from the source, and inside a transaction
         * registers it through Procedure.paddData. The cast depends on dataPool holding only
         * PoolData, which newBean ensures. A null source throws NullPointerException, and any
         * other implementation throws UnsupportedOperationException.
         */
        public static PoolData newData(xbean.ShituGift bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null)
                throw new NullPointerException();
            if (bean instanceof ShituGift) data.assign((ShituGift)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Outside a transaction Transaction.current() is null, so the instance is returned
            // without being registered.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Hands this instance back to dataPool rather than doing nothing as the managed bean
            // does.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            // Empties both maps for reuse; lastsettime keeps its value until the next assign
            // overwrites it.
            itemcount.clear();
            giveotherinfo.clear();
        }

        /**
         * Fills the reused maps with pooled nested copies from ItemCount.PoolData and
         * OtherItemCountInfo.PoolData, so the nested values also come from their pools.
         */
        private void assign(ShituGift _o_) {
            itemcount.clear();
            for (Map.Entry<Integer, xbean.ItemCount> _e_ : _o_.itemcount.entrySet())
                itemcount.put(_e_.getKey(), ItemCount.PoolData.newData(_e_.getValue()));
            giveotherinfo.clear();
            for (Map.Entry<Long, xbean.OtherItemCountInfo> _e_ : _o_.giveotherinfo.entrySet())
                giveotherinfo.put(_e_.getKey(), OtherItemCountInfo.PoolData.newData(_e_.getValue()));
            lastsettime = _o_.lastsettime;
        }

        private void assign(Data _o_) {
            itemcount.clear();
            for (Map.Entry<Integer, xbean.ItemCount> _e_ : _o_.itemcount.entrySet())
                itemcount.put(_e_.getKey(), ItemCount.PoolData.newData(_e_.getValue()));
            giveotherinfo.clear();
            for (Map.Entry<Long, xbean.OtherItemCountInfo> _e_ : _o_.giveotherinfo.entrySet())
                giveotherinfo.put(_e_.getKey(), OtherItemCountInfo.PoolData.newData(_e_.getValue()));
            lastsettime = _o_.lastsettime;
        }

        @Override
        public xbean.ShituGift copy() {
            return newData(this);
        }
    }
}
