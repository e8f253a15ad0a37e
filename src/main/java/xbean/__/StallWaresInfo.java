/*
 * Holds one long counter and four keyed maps of child records, in three forms that share a single
 * wire format. The outer bean checks access through _xdb_verify_unsafe_, passes its live maps
 * through Logs.logMap, and logs nextid changes so a rollback can restore them. Const is a
 * read-only view over that same bean. Data is a detached holder with plain getters, and PoolData
 * is a Data taken from a BeanPool and reset for reuse. Conversions between the forms go through
 * assign overloads that dispatch on the runtime type. marshal and unmarshal write and read a field
 * count followed by tag-value pairs, with each map nested in its own octets blob.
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
 * Bean form, attached to an optional parent and variable name. Its fields are touched only after
 * _xdb_verify_unsafe_, and the nested Const and Data classes read these same protected fields
 * directly.
 */
public final class StallWaresInfo extends XBean implements xbean.StallWaresInfo {
    /**
     * The only scalar field. It is changed through setNextid so that a log entry is registered
     * before the write. On the wire it follows tag 10241.
     */
    protected long nextid;
    /**
     * Long-keyed map of child beans. Each value is created with this bean as parent and the name
     * "petwaresmap", the same string used for its LogKey and its listener.
     */
    protected HashMap<Long, xbean.PetWaresInfo> petwaresmap;
    /**
     * Long-keyed map, built the same way as petwaresmap under the name "itemwaresmap".
     */
    protected HashMap<Long, xbean.ItemWaresInfo> itemwaresmap;
    /**
     * Int-keyed map. Keys are written with marshal(int) and read with unmarshal_int, so the key
     * width must stay the same on both sides.
     */
    protected HashMap<Integer, xbean.WaresLockInfo> wareslocks;
    /**
     * Int-keyed map handled exactly like wareslocks under the name "waresprices".
     */
    protected HashMap<Integer, xbean.WaresPriceInfo> waresprices;


    /**
     * Left empty in the bean form. Only PoolData overrides it to hand itself back to its pool,
     * while Const and Data throw.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Empties the four maps but leaves nextid unchanged, so a caller that needs a zeroed counter
     * must set it separately.
     */
    public void _reset_unsafe_() {
        petwaresmap.clear();
        itemwaresmap.clear();
        wareslocks.clear();
        waresprices.clear();
    }

    /**
     * Passes the parent and variable name to XBean and allocates four empty maps, so getters and
     * unmarshal never meet a null map. The int argument is never read; it only tells this overload
     * apart from the copy constructor.
     */
    @SuppressWarnings("UnusedDeclaration")
    StallWaresInfo(int ignored_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        petwaresmap = new HashMap<Long, xbean.PetWaresInfo>();
        itemwaresmap = new HashMap<Long, xbean.ItemWaresInfo>();
        wareslocks = new HashMap<Integer, xbean.WaresLockInfo>();
        waresprices = new HashMap<Integer, xbean.WaresPriceInfo>();
    }

    /**
     * Top-level bean with no parent and no variable name.
     */
    public StallWaresInfo() {
        this(0, null, null);
    }

    /**
     * Copies another bean into a new top-level bean through the dispatching constructor below.
     */
    public StallWaresInfo(StallWaresInfo _o_) {
        this(_o_, null, null);
    }

    /**
     * Dispatches on the runtime type: a bean is copied directly, a Data goes through its own
     * assign, and a Const is unwrapped to the bean it views. Any other implementation throws
     * UnsupportedOperationException. This constructor calls super itself, so the maps are
     * allocated inside assign rather than by the base constructor.
     */
    @SuppressWarnings("CloneDoesntCallSuperClone")
    StallWaresInfo(xbean.StallWaresInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof StallWaresInfo) assign((StallWaresInfo)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Verifies the source first, then rebuilds each map from scratch. Every child value is
     * re-created with this bean as parent and the field name, so the new maps hold new child
     * objects rather than the source's.
     */
    private void assign(StallWaresInfo _o_) {
        _o_._xdb_verify_unsafe_();
        nextid = _o_.nextid;
        petwaresmap = new HashMap<Long, xbean.PetWaresInfo>();
        for (Map.Entry<Long, xbean.PetWaresInfo> _e_ : _o_.petwaresmap.entrySet())
            petwaresmap.put(_e_.getKey(), new PetWaresInfo(_e_.getValue(), this, "petwaresmap"));
        itemwaresmap = new HashMap<Long, xbean.ItemWaresInfo>();
        for (Map.Entry<Long, xbean.ItemWaresInfo> _e_ : _o_.itemwaresmap.entrySet())
            itemwaresmap.put(_e_.getKey(), new ItemWaresInfo(_e_.getValue(), this, "itemwaresmap"));
        wareslocks = new HashMap<Integer, xbean.WaresLockInfo>();
        for (Map.Entry<Integer, xbean.WaresLockInfo> _e_ : _o_.wareslocks.entrySet())
            wareslocks.put(_e_.getKey(), new WaresLockInfo(_e_.getValue(), this, "wareslocks"));
        waresprices = new HashMap<Integer, xbean.WaresPriceInfo>();
        for (Map.Entry<Integer, xbean.WaresPriceInfo> _e_ : _o_.waresprices.entrySet())
            waresprices.put(_e_.getKey(), new WaresPriceInfo(_e_.getValue(), this, "waresprices"));
    }

    /**
     * Same rebuild from a detached Data, with no verification call because Data has no such check.
     * The children become beans parented to this one.
     */
    private void assign(Data _o_) {
        nextid = _o_.nextid;
        petwaresmap = new HashMap<Long, xbean.PetWaresInfo>();
        for (Map.Entry<Long, xbean.PetWaresInfo> _e_ : _o_.petwaresmap.entrySet())
            petwaresmap.put(_e_.getKey(), new PetWaresInfo(_e_.getValue(), this, "petwaresmap"));
        itemwaresmap = new HashMap<Long, xbean.ItemWaresInfo>();
        for (Map.Entry<Long, xbean.ItemWaresInfo> _e_ : _o_.itemwaresmap.entrySet())
            itemwaresmap.put(_e_.getKey(), new ItemWaresInfo(_e_.getValue(), this, "itemwaresmap"));
        wareslocks = new HashMap<Integer, xbean.WaresLockInfo>();
        for (Map.Entry<Integer, xbean.WaresLockInfo> _e_ : _o_.wareslocks.entrySet())
            wareslocks.put(_e_.getKey(), new WaresLockInfo(_e_.getValue(), this, "wareslocks"));
        waresprices = new HashMap<Integer, xbean.WaresPriceInfo>();
        for (Map.Entry<Integer, xbean.WaresPriceInfo> _e_ : _o_.waresprices.entrySet())
            waresprices.put(_e_.getKey(), new WaresPriceInfo(_e_.getValue(), this, "waresprices"));
    }

    /**
     * Writes the field count, then five tag-value pairs in a fixed order. Each map is serialized
     * into a fresh OctetsStream and then appended to the outer stream as one octets value, which
     * lets unmarshal take the whole map as a unit with unmarshal_Octets.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // The count 5 matches the number of tag-value pairs written below. unmarshal uses it as
        // its loop bound, so adding or removing a field means changing this number too.
        _os_.marshal((short)5);
        _os_.marshal((short)10241);
        // nextid goes out as a plain long right after its tag, matching unmarshal_long on the
        // reading side.
        _os_.marshal(nextid);
        _os_.marshal((short)22530);
            { OctetsStream _os_tmp_=_os_; _os_=new OctetsStream();
            // The entry count is compact-encoded, and unmarshal reads it back with
            // uncompact_uint32 before the entries.
            _os_.compact_uint32(petwaresmap.size());
            for (Map.Entry<Long, xbean.PetWaresInfo> _e_ : petwaresmap.entrySet()) {
               _os_.marshal(_e_.getKey().longValue());
               _e_.getValue().marshal(_os_);
            }
            // Appends the inner stream to the saved outer one and restores _os_. Without the
            // restore, the next tag would land in the inner stream and the method would return the
            // wrong stream.
            _os_tmp_.marshal(_os_);_os_=_os_tmp_; }
        _os_.marshal((short)22531);
            { OctetsStream _os_tmp_=_os_; _os_=new OctetsStream();
            // Same nesting as petwaresmap, again with long keys.
            _os_.compact_uint32(itemwaresmap.size());
            for (Map.Entry<Long, xbean.ItemWaresInfo> _e_ : itemwaresmap.entrySet()) {
               _os_.marshal(_e_.getKey().longValue());
               _e_.getValue().marshal(_os_);
            }
            _os_tmp_.marshal(_os_);_os_=_os_tmp_; }
        _os_.marshal((short)22532);
            { OctetsStream _os_tmp_=_os_; _os_=new OctetsStream();
            // Same nesting, but the keys here are ints.
            _os_.compact_uint32(wareslocks.size());
            for (Map.Entry<Integer, xbean.WaresLockInfo> _e_ : wareslocks.entrySet()) {
               // The key is written as an int through intValue, which pairs with unmarshal_int in
               // the reader.
               _os_.marshal(_e_.getKey().intValue());
               _e_.getValue().marshal(_os_);
            }
            _os_tmp_.marshal(_os_);_os_=_os_tmp_; }
        _os_.marshal((short)22533);
            { OctetsStream _os_tmp_=_os_; _os_=new OctetsStream();
            // Same nesting with int keys, for the last of the four maps.
            _os_.compact_uint32(waresprices.size());
            for (Map.Entry<Integer, xbean.WaresPriceInfo> _e_ : waresprices.entrySet()) {
               _os_.marshal(_e_.getKey().intValue());
               _e_.getValue().marshal(_os_);
            }
            _os_tmp_.marshal(_os_);_os_=_os_tmp_; }
        return _os_;
    }

    /**
     * Reads a count, then that many tag-value pairs in whatever order they arrive. Known tags fill
     * the matching field and any other tag goes to XBean.skipUnknownField. A tag absent from the
     * input leaves its field as it was.
     */
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // The loop bound is the short that marshal writes first. A count of zero or below reads
        // nothing further.
        for (int _n_ = _os_.unmarshal_short(); _n_ > 0; _n_--) {
            short _state_ = _os_.unmarshal_short();
            switch (_state_) {
            case 10241: {
                nextid = _os_.unmarshal_long();
                break;
            }
            case 22530: {
                { OctetsStream _os_tmp_ = _os_; _os_ = OctetsStream.wrap(_os_tmp_.unmarshal_Octets());
                    int _size_ = _os_.uncompact_uint32();
                    // For 12 or more entries, a new map is allocated with capacity twice the
                    // count. For example, 20 entries give capacity 40, which HashMap rounds to 64
                    // with a resize threshold of 48, so the fill never resizes. Smaller counts are
                    // put into the current map.
                    if (_size_ >= 12) petwaresmap = new HashMap<Long, xbean.PetWaresInfo>(_size_ * 2);
                    for (int _j_ = _size_; _j_ > 0; --_j_) {
                        long _k_ = 0; _k_ = _os_.unmarshal_long();
                        // Each value is created as a child bean of this one under the field name,
                        // and only then does its own unmarshal fill it.
                        xbean.PetWaresInfo _v_ = new PetWaresInfo(0, this, "petwaresmap"); _v_.unmarshal(_os_);
                        petwaresmap.put(_k_, _v_);
                    }
                    _os_ = _os_tmp_; }
                break;
            }
            case 22531: {
                { OctetsStream _os_tmp_ = _os_; _os_ = OctetsStream.wrap(_os_tmp_.unmarshal_Octets());
                    int _size_ = _os_.uncompact_uint32();
                    // Same capacity rule and fill as petwaresmap.
                    if (_size_ >= 12) itemwaresmap = new HashMap<Long, xbean.ItemWaresInfo>(_size_ * 2);
                    for (int _j_ = _size_; _j_ > 0; --_j_) {
                        long _k_ = 0; _k_ = _os_.unmarshal_long();
                        xbean.ItemWaresInfo _v_ = new ItemWaresInfo(0, this, "itemwaresmap"); _v_.unmarshal(_os_);
                        itemwaresmap.put(_k_, _v_);
                    }
                    _os_ = _os_tmp_; }
                break;
            }
            case 22532: {
                { OctetsStream _os_tmp_ = _os_; _os_ = OctetsStream.wrap(_os_tmp_.unmarshal_Octets());
                    int _size_ = _os_.uncompact_uint32();
                    // Same capacity rule, for an int-keyed map.
                    if (_size_ >= 12) wareslocks = new HashMap<Integer, xbean.WaresLockInfo>(_size_ * 2);
                    for (int _j_ = _size_; _j_ > 0; --_j_) {
                        // The int key matches the intValue written by marshal.
                        int _k_ = 0; _k_ = _os_.unmarshal_int();
                        xbean.WaresLockInfo _v_ = new WaresLockInfo(0, this, "wareslocks"); _v_.unmarshal(_os_);
                        wareslocks.put(_k_, _v_);
                    }
                    _os_ = _os_tmp_; }
                break;
            }
            case 22533: {
                { OctetsStream _os_tmp_ = _os_; _os_ = OctetsStream.wrap(_os_tmp_.unmarshal_Octets());
                    int _size_ = _os_.uncompact_uint32();
                    // Same capacity rule for the last map.
                    if (_size_ >= 12) waresprices = new HashMap<Integer, xbean.WaresPriceInfo>(_size_ * 2);
                    for (int _j_ = _size_; _j_ > 0; --_j_) {
                        int _k_ = 0; _k_ = _os_.unmarshal_int();
                        xbean.WaresPriceInfo _v_ = new WaresPriceInfo(0, this, "waresprices"); _v_.unmarshal(_os_);
                        waresprices.put(_k_, _v_);
                    }
                    _os_ = _os_tmp_; }
                break;
            }
            default: {
                      // There is no break here, but this is the last case, so control leaves the
                      // switch and the loop counts down to the next pair.
                      XBean.skipUnknownField(_state_, _os_);
            }
            }
        }
        return _os_;
    }

    /**
     * Verified copy as a new top-level bean; it gives the same result as toBean.
     */
    @Override
    public xbean.StallWaresInfo copy() {
        _xdb_verify_unsafe_();
        return new StallWaresInfo(this);
    }

    /**
     * Returns a pooled Data filled from this bean. PoolData.newData also registers it when a
     * transaction is current.
     */
    @Override
    public xbean.StallWaresInfo toPoolData() {
        return PoolData.newData(this);
    }

    /**
     * Detached Data snapshot of the current fields.
     */
    @Override
    public xbean.StallWaresInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.StallWaresInfo toBean() {
        _xdb_verify_unsafe_();
        return new StallWaresInfo(this);
    }

    /**
     * For a bean this always builds a new Data, whereas the Data form returns itself.
     */
    @Override
    public xbean.StallWaresInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Already a bean, so this returns this without copying. Callers that need an independent
     * object use toBean or copy instead.
     */
    @Override
    public xbean.StallWaresInfo toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call returns a new read-only Const view. The view reads this bean's live fields, not a
     * snapshot.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public long getNextid() {
        _xdb_verify_unsafe_();
        return nextid;
    }

    /**
     * Returns the live map passed through Logs.logMap, keyed by a LogKey naming this bean and
     * "petwaresmap". The AsData variant below returns a separate map instead.
     */
    @Override
    public Map<Long, xbean.PetWaresInfo> getPetwaresmap() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "petwaresmap"), petwaresmap);
    }

    /**
     * Builds a new HashMap whose values are PetWaresInfo.Data objects made from each entry, so
     * edits to the returned map do not reach this bean's map.
     */
    @Override
    public Map<Long, xbean.PetWaresInfo> getPetwaresmapAsData() {
        _xdb_verify_unsafe_();
        StallWaresInfo _o_ = this;
        Map<Long, xbean.PetWaresInfo> petwaresmap = new HashMap<Long, xbean.PetWaresInfo>();
        for (Map.Entry<Long, xbean.PetWaresInfo> _e_ : _o_.petwaresmap.entrySet())
            petwaresmap.put(_e_.getKey(), new PetWaresInfo.Data(_e_.getValue()));
        return petwaresmap;
    }

    /**
     * Live map behind a LogKey named "itemwaresmap", in the same pattern as getPetwaresmap.
     */
    @Override
    public Map<Long, xbean.ItemWaresInfo> getItemwaresmap() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "itemwaresmap"), itemwaresmap);
    }

    /**
     * Separate map of ItemWaresInfo.Data values built from each entry.
     */
    @Override
    public Map<Long, xbean.ItemWaresInfo> getItemwaresmapAsData() {
        _xdb_verify_unsafe_();
        StallWaresInfo _o_ = this;
        Map<Long, xbean.ItemWaresInfo> itemwaresmap = new HashMap<Long, xbean.ItemWaresInfo>();
        for (Map.Entry<Long, xbean.ItemWaresInfo> _e_ : _o_.itemwaresmap.entrySet())
            itemwaresmap.put(_e_.getKey(), new ItemWaresInfo.Data(_e_.getValue()));
        return itemwaresmap;
    }

    /**
     * Live int-keyed map behind a LogKey named "wareslocks".
     */
    @Override
    public Map<Integer, xbean.WaresLockInfo> getWareslocks() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "wareslocks"), wareslocks);
    }

    /**
     * Separate map of WaresLockInfo.Data values.
     */
    @Override
    public Map<Integer, xbean.WaresLockInfo> getWareslocksAsData() {
        _xdb_verify_unsafe_();
        StallWaresInfo _o_ = this;
        Map<Integer, xbean.WaresLockInfo> wareslocks = new HashMap<Integer, xbean.WaresLockInfo>();
        for (Map.Entry<Integer, xbean.WaresLockInfo> _e_ : _o_.wareslocks.entrySet())
            wareslocks.put(_e_.getKey(), new WaresLockInfo.Data(_e_.getValue()));
        return wareslocks;
    }

    /**
     * Live int-keyed map behind a LogKey named "waresprices".
     */
    @Override
    public Map<Integer, xbean.WaresPriceInfo> getWaresprices() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "waresprices"), waresprices);
    }

    /**
     * Separate map of WaresPriceInfo.Data values.
     */
    @Override
    public Map<Integer, xbean.WaresPriceInfo> getWarespricesAsData() {
        _xdb_verify_unsafe_();
        StallWaresInfo _o_ = this;
        Map<Integer, xbean.WaresPriceInfo> waresprices = new HashMap<Integer, xbean.WaresPriceInfo>();
        for (Map.Entry<Integer, xbean.WaresPriceInfo> _e_ : _o_.waresprices.entrySet())
            waresprices.put(_e_.getKey(), new WaresPriceInfo.Data(_e_.getValue()));
        return waresprices;
    }

    /**
     * Registers the LogKey before the assignment. Its create() builds a LogLong from the field's
     * value at the time of that call, and its rollback copies _xdb_saved back into nextid.
     * Assigning first would let the log see the new value.
     */
    @Override
    public void setNextid(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "nextid") {
            @Override
            @SuppressWarnings("CloneDoesntCallSuperClone")
            protected Log create() { return new LogLong(this, StallWaresInfo.this.nextid) { @Override public void rollback() { StallWaresInfo.this.nextid = _xdb_saved; }}; }
        });
        nextid = _v_;
    }

    /**
     * Accepts a bean, or a Const unwrapped to its bean, and compares nextid and all four maps by
     * value. A Data argument returns false even when its contents are equal.
     */
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        StallWaresInfo _o_ = null;
        if (_o1_ instanceof StallWaresInfo) _o_ = (StallWaresInfo)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (nextid != _o_.nextid) return false;
        if (!petwaresmap.equals(_o_.petwaresmap)) return false;
        if (!itemwaresmap.equals(_o_.itemwaresmap)) return false;
        if (!wareslocks.equals(_o_.wareslocks)) return false;
        if (!waresprices.equals(_o_.waresprices)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // The cast keeps only the low 32 bits, so nextid 4294967297 contributes 1, the same as
        // nextid 1. Each map hash is then added, so field order does not matter and overflow
        // simply wraps.
        _h_ += (int)nextid;
        _h_ += petwaresmap.hashCode();
        _h_ += itemwaresmap.hashCode();
        _h_ += wareslocks.hashCode();
        _h_ += waresprices.hashCode();
        return _h_;
    }

    /**
     * Formats the five values inside parentheses; for example, nextid 7 with four empty maps gives
     * "(7,{},{},{},{})".
     */
    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(nextid).append(",");
        _sb_.append(petwaresmap).append(",");
        _sb_.append(itemwaresmap).append(",");
        _sb_.append(wareslocks).append(",");
        _sb_.append(waresprices);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Builds one change listener for the scalar and one map listener for each map. The var names
     * must match the strings used in the LogKeys and child constructors.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("nextid"));
        lb.add(new ListenableMap().setVarName("petwaresmap"));
        lb.add(new ListenableMap().setVarName("itemwaresmap"));
        lb.add(new ListenableMap().setVarName("wareslocks"));
        lb.add(new ListenableMap().setVarName("waresprices"));
        return lb;
    }

    /**
     * Read-only view sharing the outer bean's fields. Getters verify through the outer bean and
     * wrap maps with Consts.constMap, while setNextid, unmarshal and both reset methods throw
     * UnsupportedOperationException. Conversions, marshal, equality and the metadata getters
     * delegate to the outer bean.
     */
    private class Const implements xbean.StallWaresInfo {
        /**
         * Lets the assign and equals dispatch treat a Const as the bean it views.
         */
        StallWaresInfo nThis() {
            return StallWaresInfo.this;
        }

        /**
         * Both reset methods throw, so a view is never cleared or recycled.
         */
        public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
        public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

        @Override
        public xbean.StallWaresInfo copy() {
            return StallWaresInfo.this.copy();
        }

        @Override
        public xbean.StallWaresInfo toPoolData() {
            return StallWaresInfo.this.toPoolData();
        }

        @Override
        public xbean.StallWaresInfo toData() {
            return StallWaresInfo.this.toData();
        }

        @Override
        public xbean.StallWaresInfo toBean() {
            return StallWaresInfo.this.toBean();
        }

        @Override
        public xbean.StallWaresInfo toDataIf() {
            return StallWaresInfo.this.toDataIf();
        }

        @Override
        public xbean.StallWaresInfo toBeanIf() {
            return StallWaresInfo.this.toBeanIf();
        }

        /**
         * Reads the outer field directly after the outer bean's check.
         */
        @Override
        public long getNextid() {
            StallWaresInfo.this._xdb_verify_unsafe_();
            return nextid;
        }

        /**
         * Wraps the live map with Consts.constMap instead of Logs.logMap.
         */
        @Override
        public Map<Long, xbean.PetWaresInfo> getPetwaresmap() {
            StallWaresInfo.this._xdb_verify_unsafe_();
            return Consts.constMap(petwaresmap);
        }

        /**
         * Same detached copy as the bean's AsData getter, built from the outer bean's map.
         */
        @Override
        public Map<Long, xbean.PetWaresInfo> getPetwaresmapAsData() {
            StallWaresInfo.this._xdb_verify_unsafe_();
            StallWaresInfo _o_ = StallWaresInfo.this;
            Map<Long, xbean.PetWaresInfo> petwaresmap = new HashMap<Long, xbean.PetWaresInfo>();
            for (Map.Entry<Long, xbean.PetWaresInfo> _e_ : _o_.petwaresmap.entrySet())
                petwaresmap.put(_e_.getKey(), new PetWaresInfo.Data(_e_.getValue()));
            return petwaresmap;
        }

        @Override
        public Map<Long, xbean.ItemWaresInfo> getItemwaresmap() {
            StallWaresInfo.this._xdb_verify_unsafe_();
            return Consts.constMap(itemwaresmap);
        }

        @Override
        public Map<Long, xbean.ItemWaresInfo> getItemwaresmapAsData() {
            StallWaresInfo.this._xdb_verify_unsafe_();
            StallWaresInfo _o_ = StallWaresInfo.this;
            Map<Long, xbean.ItemWaresInfo> itemwaresmap = new HashMap<Long, xbean.ItemWaresInfo>();
            for (Map.Entry<Long, xbean.ItemWaresInfo> _e_ : _o_.itemwaresmap.entrySet())
                itemwaresmap.put(_e_.getKey(), new ItemWaresInfo.Data(_e_.getValue()));
            return itemwaresmap;
        }

        @Override
        public Map<Integer, xbean.WaresLockInfo> getWareslocks() {
            StallWaresInfo.this._xdb_verify_unsafe_();
            return Consts.constMap(wareslocks);
        }

        @Override
        public Map<Integer, xbean.WaresLockInfo> getWareslocksAsData() {
            StallWaresInfo.this._xdb_verify_unsafe_();
            StallWaresInfo _o_ = StallWaresInfo.this;
            Map<Integer, xbean.WaresLockInfo> wareslocks = new HashMap<Integer, xbean.WaresLockInfo>();
            for (Map.Entry<Integer, xbean.WaresLockInfo> _e_ : _o_.wareslocks.entrySet())
                wareslocks.put(_e_.getKey(), new WaresLockInfo.Data(_e_.getValue()));
            return wareslocks;
        }

        @Override
        public Map<Integer, xbean.WaresPriceInfo> getWaresprices() {
            StallWaresInfo.this._xdb_verify_unsafe_();
            return Consts.constMap(waresprices);
        }

        @Override
        public Map<Integer, xbean.WaresPriceInfo> getWarespricesAsData() {
            StallWaresInfo.this._xdb_verify_unsafe_();
            StallWaresInfo _o_ = StallWaresInfo.this;
            Map<Integer, xbean.WaresPriceInfo> waresprices = new HashMap<Integer, xbean.WaresPriceInfo>();
            for (Map.Entry<Integer, xbean.WaresPriceInfo> _e_ : _o_.waresprices.entrySet())
                waresprices.put(_e_.getKey(), new WaresPriceInfo.Data(_e_.getValue()));
            return waresprices;
        }

        /**
         * Always throws, after the outer bean's access check.
         */
        @Override
        public void setNextid(long _v_) {
            StallWaresInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * Already a view, so it returns itself rather than creating another one.
         */
        public Bean toConst() {
            StallWaresInfo.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            StallWaresInfo.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return StallWaresInfo.this.isData();
        }

        /**
         * Marshalling is allowed on the view and writes the outer bean's bytes, whereas unmarshal
         * below throws.
         */
        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return StallWaresInfo.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            StallWaresInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return StallWaresInfo.this.xdbParent();
        }

        public boolean xdbManaged() {
            return StallWaresInfo.this.xdbManaged();
        }

        public String xdbVarname() {
            return StallWaresInfo.this.xdbVarname();
        }

        public Long xdbObjId() {
            return StallWaresInfo.this.xdbObjId();
        }

        /**
         * Delegates to the outer equals, which unwraps Const, so a view equals its own bean and
         * two views of equal beans are equal.
         */
        @Override
        public boolean equals(Object _o_) {
            return StallWaresInfo.this.equals(_o_);
        }

        @Override
        public int hashCode() {
            return StallWaresInfo.this.hashCode();
        }

        @Override
        public String toString() {
            return StallWaresInfo.this.toString();
        }

    }

    /**
     * Detached form with the same fields and wire format but no parent. Getters return the fields
     * themselves and setNextid writes without logging. xdbParent, xdbVarname, xdbObjId, xdbManaged
     * and toConst throw.
     */
    public static class Data implements xbean.StallWaresInfo {
        protected long nextid;
        protected HashMap<Long, xbean.PetWaresInfo> petwaresmap;
        protected HashMap<Long, xbean.ItemWaresInfo> itemwaresmap;
        protected HashMap<Integer, xbean.WaresLockInfo> wareslocks;
        protected HashMap<Integer, xbean.WaresPriceInfo> waresprices;


        /**
         * Plain Data throws on reset; only PoolData overrides both methods.
         */
        public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
        public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

        /**
         * Allocates empty maps. PoolData depends on these existing, because its assign clears the
         * maps rather than replacing them.
         */
        public Data() {
            petwaresmap = new HashMap<Long, xbean.PetWaresInfo>();
            itemwaresmap = new HashMap<Long, xbean.ItemWaresInfo>();
            wareslocks = new HashMap<Integer, xbean.WaresLockInfo>();
            waresprices = new HashMap<Integer, xbean.WaresPriceInfo>();
        }

        /**
         * Dispatches on the runtime type like the bean's copy constructor, unwrapping a Const and
         * throwing for any other implementation.
         */
        @SuppressWarnings("CloneDoesntCallSuperClone")
        Data(xbean.StallWaresInfo _o1_) {
            if (_o1_ instanceof StallWaresInfo) assign((StallWaresInfo)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Turns every value into its child type's Data form, so the copy holds no child beans.
         */
        private void assign(StallWaresInfo _o_) {
            nextid = _o_.nextid;
            petwaresmap = new HashMap<Long, xbean.PetWaresInfo>();
            for (Map.Entry<Long, xbean.PetWaresInfo> _e_ : _o_.petwaresmap.entrySet())
                petwaresmap.put(_e_.getKey(), new PetWaresInfo.Data(_e_.getValue()));
            itemwaresmap = new HashMap<Long, xbean.ItemWaresInfo>();
            for (Map.Entry<Long, xbean.ItemWaresInfo> _e_ : _o_.itemwaresmap.entrySet())
                itemwaresmap.put(_e_.getKey(), new ItemWaresInfo.Data(_e_.getValue()));
            wareslocks = new HashMap<Integer, xbean.WaresLockInfo>();
            for (Map.Entry<Integer, xbean.WaresLockInfo> _e_ : _o_.wareslocks.entrySet())
                wareslocks.put(_e_.getKey(), new WaresLockInfo.Data(_e_.getValue()));
            waresprices = new HashMap<Integer, xbean.WaresPriceInfo>();
            for (Map.Entry<Integer, xbean.WaresPriceInfo> _e_ : _o_.waresprices.entrySet())
                waresprices.put(_e_.getKey(), new WaresPriceInfo.Data(_e_.getValue()));
        }

        /**
         * Same conversion from another Data, with new maps and new Data values.
         */
        private void assign(Data _o_) {
            nextid = _o_.nextid;
            petwaresmap = new HashMap<Long, xbean.PetWaresInfo>();
            for (Map.Entry<Long, xbean.PetWaresInfo> _e_ : _o_.petwaresmap.entrySet())
                petwaresmap.put(_e_.getKey(), new PetWaresInfo.Data(_e_.getValue()));
            itemwaresmap = new HashMap<Long, xbean.ItemWaresInfo>();
            for (Map.Entry<Long, xbean.ItemWaresInfo> _e_ : _o_.itemwaresmap.entrySet())
                itemwaresmap.put(_e_.getKey(), new ItemWaresInfo.Data(_e_.getValue()));
            wareslocks = new HashMap<Integer, xbean.WaresLockInfo>();
            for (Map.Entry<Integer, xbean.WaresLockInfo> _e_ : _o_.wareslocks.entrySet())
                wareslocks.put(_e_.getKey(), new WaresLockInfo.Data(_e_.getValue()));
            waresprices = new HashMap<Integer, xbean.WaresPriceInfo>();
            for (Map.Entry<Integer, xbean.WaresPriceInfo> _e_ : _o_.waresprices.entrySet())
                waresprices.put(_e_.getKey(), new WaresPriceInfo.Data(_e_.getValue()));
        }

        /**
         * Produces the same bytes as the bean's marshal, so either form can read what the other
         * wrote.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)5);
            _os_.marshal((short)10241);
            _os_.marshal(nextid);
            _os_.marshal((short)22530);
                { OctetsStream _os_tmp_=_os_; _os_=new OctetsStream();
                _os_.compact_uint32(petwaresmap.size());
                for (Map.Entry<Long, xbean.PetWaresInfo> _e_ : petwaresmap.entrySet()) {
                   _os_.marshal(_e_.getKey().longValue());
                   _e_.getValue().marshal(_os_);
                }
                _os_tmp_.marshal(_os_);_os_=_os_tmp_; }
            _os_.marshal((short)22531);
                { OctetsStream _os_tmp_=_os_; _os_=new OctetsStream();
                _os_.compact_uint32(itemwaresmap.size());
                for (Map.Entry<Long, xbean.ItemWaresInfo> _e_ : itemwaresmap.entrySet()) {
                   _os_.marshal(_e_.getKey().longValue());
                   _e_.getValue().marshal(_os_);
                }
                _os_tmp_.marshal(_os_);_os_=_os_tmp_; }
            _os_.marshal((short)22532);
                { OctetsStream _os_tmp_=_os_; _os_=new OctetsStream();
                _os_.compact_uint32(wareslocks.size());
                for (Map.Entry<Integer, xbean.WaresLockInfo> _e_ : wareslocks.entrySet()) {
                   _os_.marshal(_e_.getKey().intValue());
                   _e_.getValue().marshal(_os_);
                }
                _os_tmp_.marshal(_os_);_os_=_os_tmp_; }
            _os_.marshal((short)22533);
                { OctetsStream _os_tmp_=_os_; _os_=new OctetsStream();
                _os_.compact_uint32(waresprices.size());
                for (Map.Entry<Integer, xbean.WaresPriceInfo> _e_ : waresprices.entrySet()) {
                   _os_.marshal(_e_.getKey().intValue());
                   _e_.getValue().marshal(_os_);
                }
                _os_tmp_.marshal(_os_);_os_=_os_tmp_; }
            return _os_;
        }

        /**
         * Uses the same tag handling as the bean's unmarshal. Values come from the Pod factories
         * as Data objects instead of child beans.
         */
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _n_ = _os_.unmarshal_short(); _n_ > 0; _n_--) {
                short _state_ = _os_.unmarshal_short();
                switch (_state_) {
                case 10241: {
                    nextid = _os_.unmarshal_long();
                    break;
                }
                case 22530: {
                    { OctetsStream _os_tmp_ = _os_; _os_ = OctetsStream.wrap(_os_tmp_.unmarshal_Octets());
                        int _size_ = _os_.uncompact_uint32();
                        // Same rule: a new map with doubled capacity at 12 or more entries,
                        // otherwise the current map.
                        if (_size_ >= 12) petwaresmap = new HashMap<Long, xbean.PetWaresInfo>(_size_ * 2);
                        for (int _j_ = _size_; _j_ > 0; --_j_) {
                            long _k_ = 0; _k_ = _os_.unmarshal_long();
                            // The Pod factory supplies a Data value with no parent, which its own
                            // unmarshal then fills.
                            xbean.PetWaresInfo _v_ = Pod.newPetWaresInfoData(); _v_.unmarshal(_os_);
                            petwaresmap.put(_k_, _v_);
                        }
                        _os_ = _os_tmp_; }
                    break;
                }
                case 22531: {
                    { OctetsStream _os_tmp_ = _os_; _os_ = OctetsStream.wrap(_os_tmp_.unmarshal_Octets());
                        int _size_ = _os_.uncompact_uint32();
                        if (_size_ >= 12) itemwaresmap = new HashMap<Long, xbean.ItemWaresInfo>(_size_ * 2);
                        for (int _j_ = _size_; _j_ > 0; --_j_) {
                            long _k_ = 0; _k_ = _os_.unmarshal_long();
                            xbean.ItemWaresInfo _v_ = Pod.newItemWaresInfoData(); _v_.unmarshal(_os_);
                            itemwaresmap.put(_k_, _v_);
                        }
                        _os_ = _os_tmp_; }
                    break;
                }
                case 22532: {
                    { OctetsStream _os_tmp_ = _os_; _os_ = OctetsStream.wrap(_os_tmp_.unmarshal_Octets());
                        int _size_ = _os_.uncompact_uint32();
                        if (_size_ >= 12) wareslocks = new HashMap<Integer, xbean.WaresLockInfo>(_size_ * 2);
                        for (int _j_ = _size_; _j_ > 0; --_j_) {
                            int _k_ = 0; _k_ = _os_.unmarshal_int();
                            xbean.WaresLockInfo _v_ = Pod.newWaresLockInfoData(); _v_.unmarshal(_os_);
                            wareslocks.put(_k_, _v_);
                        }
                        _os_ = _os_tmp_; }
                    break;
                }
                case 22533: {
                    { OctetsStream _os_tmp_ = _os_; _os_ = OctetsStream.wrap(_os_tmp_.unmarshal_Octets());
                        int _size_ = _os_.uncompact_uint32();
                        if (_size_ >= 12) waresprices = new HashMap<Integer, xbean.WaresPriceInfo>(_size_ * 2);
                        for (int _j_ = _size_; _j_ > 0; --_j_) {
                            int _k_ = 0; _k_ = _os_.unmarshal_int();
                            xbean.WaresPriceInfo _v_ = Pod.newWaresPriceInfoData(); _v_.unmarshal(_os_);
                            waresprices.put(_k_, _v_);
                        }
                        _os_ = _os_tmp_; }
                    break;
                }
                default: {
                          XBean.skipUnknownField(_state_, _os_);
                }
                }
            }
            return _os_;
        }

        /**
         * copy and toData both return a new Data with rebuilt maps.
         */
        @Override
        public xbean.StallWaresInfo copy() {
            return new Data(this);
        }

        @Override
        public xbean.StallWaresInfo toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.StallWaresInfo toData() {
            return new Data(this);
        }

        /**
         * toBean and toBeanIf both build a new top-level bean through the dispatching constructor.
         */
        @Override
        public xbean.StallWaresInfo toBean() {
            return new StallWaresInfo(this, null, null);
        }

        /**
         * Already Data, so this returns itself.
         */
        @Override
        public xbean.StallWaresInfo toDataIf() {
            return this;
        }

        @Override
        public xbean.StallWaresInfo toBeanIf() {
            return new StallWaresInfo(this, null, null);
        }

        /**
         * A Data has no parent context, so these four metadata methods throw.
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
        public long getNextid() {
            return nextid;
        }

        /**
         * Returns the field itself, so edits through it change this Data directly.
         */
        @Override
        public Map<Long, xbean.PetWaresInfo> getPetwaresmap() {
            return petwaresmap;
        }

        @Override
        public Map<Long, xbean.PetWaresInfo> getPetwaresmapAsData() {
            Data _o_ = this;
            Map<Long, xbean.PetWaresInfo> petwaresmap = new HashMap<Long, xbean.PetWaresInfo>();
            for (Map.Entry<Long, xbean.PetWaresInfo> _e_ : _o_.petwaresmap.entrySet())
                petwaresmap.put(_e_.getKey(), new PetWaresInfo.Data(_e_.getValue()));
            return petwaresmap;
        }

        @Override
        public Map<Long, xbean.ItemWaresInfo> getItemwaresmap() {
            return itemwaresmap;
        }

        @Override
        public Map<Long, xbean.ItemWaresInfo> getItemwaresmapAsData() {
            Data _o_ = this;
            Map<Long, xbean.ItemWaresInfo> itemwaresmap = new HashMap<Long, xbean.ItemWaresInfo>();
            for (Map.Entry<Long, xbean.ItemWaresInfo> _e_ : _o_.itemwaresmap.entrySet())
                itemwaresmap.put(_e_.getKey(), new ItemWaresInfo.Data(_e_.getValue()));
            return itemwaresmap;
        }

        @Override
        public Map<Integer, xbean.WaresLockInfo> getWareslocks() {
            return wareslocks;
        }

        @Override
        public Map<Integer, xbean.WaresLockInfo> getWareslocksAsData() {
            Data _o_ = this;
            Map<Integer, xbean.WaresLockInfo> wareslocks = new HashMap<Integer, xbean.WaresLockInfo>();
            for (Map.Entry<Integer, xbean.WaresLockInfo> _e_ : _o_.wareslocks.entrySet())
                wareslocks.put(_e_.getKey(), new WaresLockInfo.Data(_e_.getValue()));
            return wareslocks;
        }

        @Override
        public Map<Integer, xbean.WaresPriceInfo> getWaresprices() {
            return waresprices;
        }

        @Override
        public Map<Integer, xbean.WaresPriceInfo> getWarespricesAsData() {
            Data _o_ = this;
            Map<Integer, xbean.WaresPriceInfo> waresprices = new HashMap<Integer, xbean.WaresPriceInfo>();
            for (Map.Entry<Integer, xbean.WaresPriceInfo> _e_ : _o_.waresprices.entrySet())
                waresprices.put(_e_.getKey(), new WaresPriceInfo.Data(_e_.getValue()));
            return waresprices;
        }

        /**
         * Plain write, with no log and no rollback.
         */
        @Override
        public void setNextid(long _v_) {
            nextid = _v_;
        }

        /**
         * Only another Data, including a PoolData, can be equal. A bean with the same contents is
         * not.
         */
        @Override
        public final boolean equals(Object _o1_) {
            if (!(_o1_ instanceof Data)) return false;
            Data _o_ = (Data)_o1_;
            if (nextid != _o_.nextid) return false;
            if (!petwaresmap.equals(_o_.petwaresmap)) return false;
            if (!itemwaresmap.equals(_o_.itemwaresmap)) return false;
            if (!wareslocks.equals(_o_.wareslocks)) return false;
            if (!waresprices.equals(_o_.waresprices)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // Same formula as the bean's hashCode, so equal contents give equal hashes across both
            // forms.
            int _h_ = 0;
            _h_ += (int)nextid;
            _h_ += petwaresmap.hashCode();
            _h_ += itemwaresmap.hashCode();
            _h_ += wareslocks.hashCode();
            _h_ += waresprices.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(nextid).append(",");
            _sb_.append(petwaresmap).append(",");
            _sb_.append(itemwaresmap).append(",");
            _sb_.append(wareslocks).append(",");
            _sb_.append(waresprices);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * Data recycled through a static BeanPool: newData takes an instance and fills it, and
     * _reset_unsafe_add_ hands it back. Its assign overloads clear and refill the existing maps,
     * building child values with each child type's PoolData.newData.
     */
    public static final class PoolData extends Data {
        /**
         * newBean supplies new PoolData instances, whose maps are created by Data's constructor.
         */
        public static BeanPool<xbean.StallWaresInfo> dataPool = new BeanPool<xbean.StallWaresInfo>() {
            @Override
            protected xbean.StallWaresInfo newBean() { return new PoolData(); }
        };

        /**
         * Takes an instance from the pool, throws NullPointerException for a null bean, and
         * dispatches on the runtime type like the constructors. Because data is statically a
         * PoolData, the private PoolData.assign overloads are the ones called.
         */
        public static PoolData newData(xbean.StallWaresInfo bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) throw new NullPointerException();
            if (bean instanceof StallWaresInfo) data.assign((StallWaresInfo)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Only when a transaction is current is the result registered through
            // Procedure.paddData; otherwise it is just returned.
            if (Transaction.current() != null) Procedure.paddData(data);
            return data;
        }

        /**
         * Hands this instance back to dataPool.
         */
        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }


        /**
         * Clears the maps for reuse. nextid is left in place and is overwritten by the next
         * assign.
         */
        @Override
        public void _reset_unsafe_() {
            petwaresmap.clear();
            itemwaresmap.clear();
            wareslocks.clear();
            waresprices.clear();
        }

        /**
         * Clears before refilling, so entries from the object's previous use are dropped. Values
         * are pooled children from each child type's PoolData.newData rather than new Data
         * objects.
         */
        private void assign(StallWaresInfo _o_) {
            nextid = _o_.nextid;
            petwaresmap.clear();
            for (Map.Entry<Long, xbean.PetWaresInfo> _e_ : _o_.petwaresmap.entrySet())
                petwaresmap.put(_e_.getKey(), PetWaresInfo.PoolData.newData(_e_.getValue()));
            itemwaresmap.clear();
            for (Map.Entry<Long, xbean.ItemWaresInfo> _e_ : _o_.itemwaresmap.entrySet())
                itemwaresmap.put(_e_.getKey(), ItemWaresInfo.PoolData.newData(_e_.getValue()));
            wareslocks.clear();
            for (Map.Entry<Integer, xbean.WaresLockInfo> _e_ : _o_.wareslocks.entrySet())
                wareslocks.put(_e_.getKey(), WaresLockInfo.PoolData.newData(_e_.getValue()));
            waresprices.clear();
            for (Map.Entry<Integer, xbean.WaresPriceInfo> _e_ : _o_.waresprices.entrySet())
                waresprices.put(_e_.getKey(), WaresPriceInfo.PoolData.newData(_e_.getValue()));
        }

        /**
         * Same clear-and-refill, with a Data as the source.
         */
        private void assign(Data _o_) {
            nextid = _o_.nextid;
            petwaresmap.clear();
            for (Map.Entry<Long, xbean.PetWaresInfo> _e_ : _o_.petwaresmap.entrySet())
                petwaresmap.put(_e_.getKey(), PetWaresInfo.PoolData.newData(_e_.getValue()));
            itemwaresmap.clear();
            for (Map.Entry<Long, xbean.ItemWaresInfo> _e_ : _o_.itemwaresmap.entrySet())
                itemwaresmap.put(_e_.getKey(), ItemWaresInfo.PoolData.newData(_e_.getValue()));
            wareslocks.clear();
            for (Map.Entry<Integer, xbean.WaresLockInfo> _e_ : _o_.wareslocks.entrySet())
                wareslocks.put(_e_.getKey(), WaresLockInfo.PoolData.newData(_e_.getValue()));
            waresprices.clear();
            for (Map.Entry<Integer, xbean.WaresPriceInfo> _e_ : _o_.waresprices.entrySet())
                waresprices.put(_e_.getKey(), WaresPriceInfo.PoolData.newData(_e_.getValue()));
        }

        /**
         * A copy of a PoolData is another pooled instance, registered with the current transaction
         * like any newData result.
         */
        @Override
        public xbean.StallWaresInfo copy() {
            return newData(this);
        }

    }
}
