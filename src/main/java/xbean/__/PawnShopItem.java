/*
 * Stores one record in several forms that all implement xbean.PawnShopItem: an int price, an
 * int-to-int map oldpricemap, int buy and sell counts, and two int lists. The outer bean is the
 * transactional form. Its setters log the old value before writing, so the change can be rolled
 * back, and its collection getters pass the live collections through xdb log wrappers. Const is a
 * read-only view over one bean, Data is a detached copy with no logging, and PoolData is a Data
 * that a shared pool hands out and takes back. Conversions between the forms deep-copy the map and
 * lists, and bean and Data share one tagged binary layout in marshal and unmarshal.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.Bean;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.util.BeanPool;

/**
 * In this transactional form, most public accessors, setters and conversions first call
 * _xdb_verify_unsafe_(); toPoolData, newListenable and the two reset methods do not.
 */
public final class PawnShopItem extends XBean implements xbean.PawnShopItem {
    protected int price;
    /**
     * The map is created on every constructor path, so the code here dereferences it without null
     * checks. assign and a large unmarshal may replace the instance, so holding on to an old
     * reference is not reliable.
     */
    protected java.util.HashMap<Integer, Integer> oldpricemap;
    protected int buycount;
    protected int sellcount;
    /**
     * marshal, unmarshal, the copies and toString all keep the insertion order of both lists, and
     * equals compares them element by element in that order.
     */
    protected java.util.LinkedList<Integer> last24hourbuy;
    protected java.util.LinkedList<Integer> last24hoursell;

    /**
     * Has an empty body in the bean form; Const and Data throw here, and PoolData uses it to hand
     * itself back to its pool.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Empties the three collections in place and keeps the same instances. price, buycount and
     * sellcount are left as they are, and nothing is logged.
     */
    public void _reset_unsafe_() {
        oldpricemap.clear();
        last24hourbuy.clear();
        last24hoursell.clear();
    }

    /**
     * Base constructor for an empty bean: it creates the three collections and passes _xp_ and
     * _vn_ to XBean, both null for a free-standing bean. The int argument is never read.
     */
    PawnShopItem(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        {
            oldpricemap = new java.util.HashMap<Integer, Integer>();
            last24hourbuy = new java.util.LinkedList<Integer>();
            last24hoursell = new java.util.LinkedList<Integer>();
        }
    }

    /**
     * Gives an empty bean with no parent, where price and both counts start at 0 and all
     * collections are empty.
     */
    public PawnShopItem() {
        this(0, null, null);
    }

    /**
     * Makes a parentless deep copy of another bean through the dispatching constructor below.
     */
    public PawnShopItem(PawnShopItem _o_) {
        this(_o_, null, null);
    }

    /**
     * Dispatches on the source's runtime type. A bean or a Data is copied directly, a Const is
     * unwrapped to the bean it views, and any other implementation of the interface is rejected
     * with UnsupportedOperationException. This constructor creates no collections itself, because
     * every successful branch goes through an assign that allocates them.
     */
    PawnShopItem(xbean.PawnShopItem _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof PawnShopItem) assign((PawnShopItem)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof xbean.__.PawnShopItem.Const) assign(((xbean.__.PawnShopItem.Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Deep-copies another bean after running that bean's check. The map and both lists are rebuilt
     * as new collections, so later edits to either bean never reach the other. Integer elements
     * are immutable, so sharing them does not link the two beans.
     */
    private void assign(PawnShopItem _o_) {
        _o_._xdb_verify_unsafe_();
        price = _o_.price;
        oldpricemap = new java.util.HashMap<Integer, Integer>();
        for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.oldpricemap.entrySet())
            oldpricemap.put(_e_.getKey(), _e_.getValue());
        buycount = _o_.buycount;
        sellcount = _o_.sellcount;
        last24hourbuy = new java.util.LinkedList<Integer>();
        last24hourbuy.addAll(_o_.last24hourbuy);
        last24hoursell = new java.util.LinkedList<Integer>();
        last24hoursell.addAll(_o_.last24hoursell);
    }

    /**
     * Does the same deep copy for a Data source; Data has no verification hook, so no check is
     * called.
     */
    private void assign(Data _o_) {
        price = _o_.price;
        oldpricemap = new java.util.HashMap<Integer, Integer>();
        for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.oldpricemap.entrySet())
            oldpricemap.put(_e_.getKey(), _e_.getValue());
        buycount = _o_.buycount;
        sellcount = _o_.sellcount;
        last24hourbuy = new java.util.LinkedList<Integer>();
        last24hourbuy.addAll(_o_.last24hourbuy);
        last24hoursell = new java.util.LinkedList<Integer>();
        last24hoursell.addAll(_o_.last24hoursell);
    }

    /**
     * Writes a field count of 6, then each field as a short tag followed by its value, in a fixed
     * order. Both unmarshal methods key on these same tag values, so a tag changed here must also
     * change there and in Data.marshal.
     */
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)6);
        _os_.marshal((short)8193); _os_.marshal(this.price);
        _os_.marshal((short)22530);
        {
        // Serializes the map into a fresh stream, then appends that stream to the caller's stream
        // as one nested octets block, which lets a reader lift the whole block out with
        // unmarshal_Octets. For {5=100} the inner stream holds the compact count 1, then int 5,
        // then int 100.
        OctetsStream _temp_map_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(this.oldpricemap.size());
        for (java.util.Map.Entry<Integer, Integer> _e_ : this.oldpricemap.entrySet()) {
            _os_.marshal(_e_.getKey().intValue()); _os_.marshal(_e_.getValue().intValue());
        }
        _temp_map_.marshal(_os_);
        // Restoring _os_ is required, because the remaining fields and the return value must go to
        // the caller's stream and not to the temporary one.
        _os_ = _temp_map_;
        }
        // Scalars are written straight into the outer stream as a tag and an int, with no nested
        // block.
        _os_.marshal((short)8195); _os_.marshal(this.buycount);
        _os_.marshal((short)8196); _os_.marshal(this.sellcount);
        _os_.marshal((short)20485);
        {
        // Each list uses the same nested-block scheme as the map, writing its elements in list
        // order. An empty list still writes a block that holds only the count 0.
        OctetsStream _temp_col_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(this.last24hourbuy.size());
        for (Integer _v_ : this.last24hourbuy) {
            _os_.marshal(_v_.intValue());
        }
        _temp_col_.marshal(_os_);
        _os_ = _temp_col_;
        }
        _os_.marshal((short)20486);
        {
        OctetsStream _temp_col_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(this.last24hoursell.size());
        for (Integer _v_ : this.last24hoursell) {
            _os_.marshal(_v_.intValue());
        }
        _temp_col_.marshal(_os_);
        _os_ = _temp_col_;
        }
        return _os_;
    }

    /**
     * Reads the field count, then that many tag-value pairs. Tags it does not know go to
     * XBean.skipUnknownField so that later fields stay aligned, and fields missing from the stream
     * keep their current values.
     */
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            // A scalar tag overwrites its field, so if a tag appears twice the last value wins.
            case 8193: { this.price = _os_.unmarshal_int(); break; }
            case 22530:
                {
                OctetsStream _temp_map_ = _os_;
                // Takes the whole nested block out of the outer stream first, so the outer
                // position moves past it however much of it the entry loop reads.
                com.goldhuman.Common.Octets _map_oct_ = _temp_map_.unmarshal_Octets();
                _os_ = OctetsStream.wrap(_map_oct_);
                // With 12 or more entries the map is replaced by a new one, dropping what it held;
                // below 12, entries go into the existing map, so earlier keys survive. The
                // capacity caps the claimed count at the block's byte count divided by 8, then
                // doubles it. For example, 100 entries in an 800-byte block give min(100, 100) * 2
                // = 200, while a claimed 1,000,000 in an 80-byte block gives only 20.
                int size = _os_.uncompact_uint32();
                // presize the map for larger entry counts
                if (size >= 12) {
                    this.oldpricemap = new java.util.HashMap<Integer, Integer>(Math.min(size, _map_oct_.size() / 8) * 2);
                }
                // Reads the key and then the value, the same order marshal writes them, so a
                // repeated key keeps its later value.
                for (; size > 0; size--) {
                    int _k_ = 0;
                    _k_ = _os_.unmarshal_int();
                    int _v_ = 0;
                    _v_ = _os_.unmarshal_int();
                    this.oldpricemap.put(_k_, _v_);
                }
                _os_ = _temp_map_;
                }
                break;
            case 8195: { this.buycount = _os_.unmarshal_int(); break; }
            case 8196: { this.sellcount = _os_.unmarshal_int(); break; }
            case 20485:
                {
                OctetsStream _temp_col_ = _os_;
                // Appends elements to whatever the list already holds, since the list is not
                // cleared here. Reading into a bean that already has entries gives the old entries
                // followed by the decoded ones.
                _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                    int _v_ = 0;
                    _v_ = _os_.unmarshal_int();
                    this.last24hourbuy.add(_v_);
                }
                _os_ = _temp_col_;
                }
                break;
            case 20486:
                {
                OctetsStream _temp_col_ = _os_;
                // The sell list follows the same append rule as the buy list above.
                _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                    int _v_ = 0;
                    _v_ = _os_.unmarshal_int();
                    this.last24hoursell.add(_v_);
                }
                _os_ = _temp_col_;
                }
                break;
            default:
                XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    /**
     * copy and toBean both return a new parentless bean deep-copied from this one.
     */
    public xbean.PawnShopItem copy() {
        _xdb_verify_unsafe_();
        return new PawnShopItem(this);
    }

    /**
     * Returns a pooled Data filled from this bean. Unlike the other conversions it makes no
     * _xdb_verify_unsafe_ call, and PoolData's assign reads the fields directly.
     */
    public xbean.PawnShopItem toPoolData() {
        return PoolData.newData(this);
    }

    public xbean.PawnShopItem toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    public xbean.PawnShopItem toBean() {
        _xdb_verify_unsafe_();
        return new PawnShopItem(this);
    }

    /**
     * From a bean, toDataIf always builds a new Data while toBeanIf returns this same bean. Data
     * reverses this: it returns itself from toDataIf and a new bean from toBeanIf.
     */
    public xbean.PawnShopItem toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    public xbean.PawnShopItem toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Returns a new read-only Const on each call. The view reads this bean's fields instead of
     * copying them, so later changes to the bean show through it.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    public int getPrice() {
        _xdb_verify_unsafe_();
        return price;
    }

    /**
     * Returns the result of xdb.Logs.logMap over the live map, keyed by this bean and the field
     * name, not the map itself.
     */
    public java.util.Map<Integer, Integer> getOldpricemap() {
        _xdb_verify_unsafe_();
        return xdb.Logs.logMap(new xdb.LogKey(this, "oldpricemap"), oldpricemap);
    }

    /**
     * Builds a copy entry by entry into a new HashMap, so edits to it are not logged and never
     * reach the bean.
     */
    public java.util.Map<Integer, Integer> getOldpricemapAsData() {
        _xdb_verify_unsafe_();
        PawnShopItem _o_ = this;
        java.util.Map<Integer, Integer> oldpricemap = new java.util.HashMap<Integer, Integer>();
        for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.oldpricemap.entrySet())
            oldpricemap.put(_e_.getKey(), _e_.getValue());
        return oldpricemap;
    }

    public int getBuycount() {
        _xdb_verify_unsafe_();
        return buycount;
    }

    public int getSellcount() {
        _xdb_verify_unsafe_();
        return sellcount;
    }

    /**
     * Follows the same pattern as getOldpricemap, using xdb.Logs.logList; the AsData variants copy
     * into a new LinkedList.
     */
    public java.util.List<Integer> getLast24hourbuy() {
        _xdb_verify_unsafe_();
        return xdb.Logs.logList(new xdb.LogKey(this, "last24hourbuy"), last24hourbuy);
    }

    public java.util.List<Integer> getLast24hourbuyAsData() {
        _xdb_verify_unsafe_();
        PawnShopItem _o_ = this;
        java.util.List<Integer> last24hourbuy = new java.util.LinkedList<Integer>();
        last24hourbuy.addAll(_o_.last24hourbuy);
        return last24hourbuy;
    }

    public java.util.List<Integer> getLast24hoursell() {
        _xdb_verify_unsafe_();
        return xdb.Logs.logList(new xdb.LogKey(this, "last24hoursell"), last24hoursell);
    }

    public java.util.List<Integer> getLast24hoursellAsData() {
        _xdb_verify_unsafe_();
        PawnShopItem _o_ = this;
        java.util.List<Integer> last24hoursell = new java.util.LinkedList<Integer>();
        last24hoursell.addAll(_o_.last24hoursell);
        return last24hoursell;
    }

    /**
     * Registers the log entry before the write so that LogInt captures the old price, and its
     * rollback restores that saved value. If the assignment came first, rollback would restore the
     * new value instead.
     */
    public void setPrice(int _v_) {
        _xdb_verify_unsafe_();
        xdb.Logs.logIf(new xdb.LogKey(this, "price") {
            protected xdb.Log create() { return new xdb.logs.LogInt(this, price) { public void rollback() { price = _xdb_saved; } }; }
        });
        price = _v_;
    }

    /**
     * Uses the same log-then-write order as setPrice, keyed by buycount.
     */
    public void setBuycount(int _v_) {
        _xdb_verify_unsafe_();
        xdb.Logs.logIf(new xdb.LogKey(this, "buycount") {
            protected xdb.Log create() { return new xdb.logs.LogInt(this, buycount) { public void rollback() { buycount = _xdb_saved; } }; }
        });
        buycount = _v_;
    }

    public void setSellcount(int _v_) {
        _xdb_verify_unsafe_();
        xdb.Logs.logIf(new xdb.LogKey(this, "sellcount") {
            protected xdb.Log create() { return new xdb.logs.LogInt(this, sellcount) { public void rollback() { sellcount = _xdb_saved; } }; }
        });
        sellcount = _v_;
    }

    /**
     * Equals only another bean, or a Const view, with the same six field values. A Data with the
     * same contents is not equal, and Data.equals likewise rejects beans, so a bean and a Data
     * never compare equal in either direction.
     */
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        if (_o1_ instanceof PawnShopItem) {
            PawnShopItem _o_ = (PawnShopItem)_o1_;
            if (this.price != _o_.price) return false;
            if (!this.oldpricemap.equals(_o_.oldpricemap)) return false;
            if (this.buycount != _o_.buycount) return false;
            if (this.sellcount != _o_.sellcount) return false;
            if (!this.last24hourbuy.equals(_o_.last24hourbuy)) return false;
            if (!this.last24hoursell.equals(_o_.last24hoursell)) return false;
            return true;
        } else if (_o1_ instanceof xbean.__.PawnShopItem.Const) {
            PawnShopItem _o_ = ((xbean.__.PawnShopItem.Const)_o1_).nThis();
            if (this.price != _o_.price) return false;
            if (!this.oldpricemap.equals(_o_.oldpricemap)) return false;
            if (this.buycount != _o_.buycount) return false;
            if (this.sellcount != _o_.sellcount) return false;
            if (!this.last24hourbuy.equals(_o_.last24hourbuy)) return false;
            if (!this.last24hoursell.equals(_o_.last24hoursell)) return false;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the plain sum of the six components, letting int overflow wrap. Equal fields give
     * equal sums, so this agrees with equals. Data computes the same sum, so a bean and a Data
     * with the same contents hash alike even though they are not equal.
     */
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += this.price;
        _h_ += this.oldpricemap.hashCode();
        _h_ += this.buycount;
        _h_ += this.sellcount;
        _h_ += this.last24hourbuy.hashCode();
        _h_ += this.last24hoursell.hashCode();
        return _h_;
    }

    /**
     * Prints the fields in declaration order using the collections' own toString. With price 10,
     * map {5=100}, counts 3 and 1, and lists [7] and [], the result is (10,{5=100},3,1,[7],[]).
     */
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.price);
        _sb_.append(",");
        _sb_.append(this.oldpricemap);
        _sb_.append(",");
        _sb_.append(this.buycount);
        _sb_.append(",");
        _sb_.append(this.sellcount);
        _sb_.append(",");
        _sb_.append(this.last24hourbuy);
        _sb_.append(",");
        _sb_.append(this.last24hoursell);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Registers one listener per field by name, using the same names as the LogKey entries above.
     * The map gets a ListenableMap, while the scalars and both lists use ListenableChanged.
     */
    public xdb.logs.Listenable newListenable() {
        xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
        lb.add(new xdb.logs.ListenableChanged().setVarName("price"));
        lb.add(new xdb.logs.ListenableMap().setVarName("oldpricemap"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("buycount"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("sellcount"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("last24hourbuy"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("last24hoursell"));
        return lb;
    }

    /**
     * Read-only view bound to one outer bean. Its getters read that bean's live fields, and its
     * setters, unmarshal and both resets throw UnsupportedOperationException. Conversions,
     * marshal, equality, hashing and the xdb linkage methods all delegate to the outer bean.
     */
    private class Const implements xbean.PawnShopItem {
        /**
         * Exposes the viewed bean so that the constructors, PoolData.newData and equals can unwrap
         * a Const.
         */
        PawnShopItem nThis() {
            return PawnShopItem.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public xbean.PawnShopItem copy() {
            return PawnShopItem.this.copy();
        }

        public xbean.PawnShopItem toPoolData() {
            return PawnShopItem.this.toPoolData();
        }

        public xbean.PawnShopItem toData() {
            return PawnShopItem.this.toData();
        }

        public xbean.PawnShopItem toBean() {
            return PawnShopItem.this.toBean();
        }

        public xbean.PawnShopItem toDataIf() {
            return PawnShopItem.this.toDataIf();
        }

        public xbean.PawnShopItem toBeanIf() {
            return PawnShopItem.this.toBeanIf();
        }

        /**
         * Each getter runs the outer bean's check and returns that bean's current value, so the
         * view never holds a snapshot.
         */
        public int getPrice() {
            PawnShopItem.this._xdb_verify_unsafe_();
            return price;
        }

        /**
         * Wraps the live map with xdb.Consts.constMap instead of the logging wrapper that the
         * bean's getter uses; the lists below are handled the same way with constList.
         */
        public java.util.Map<Integer, Integer> getOldpricemap() {
            PawnShopItem.this._xdb_verify_unsafe_();
            return xdb.Consts.constMap(oldpricemap);
        }

        /**
         * The AsData copies from a Const are plain new collections that are not tied to the bean.
         */
        public java.util.Map<Integer, Integer> getOldpricemapAsData() {
            PawnShopItem.this._xdb_verify_unsafe_();
            PawnShopItem _o_ = PawnShopItem.this;
            java.util.Map<Integer, Integer> oldpricemap = new java.util.HashMap<Integer, Integer>();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.oldpricemap.entrySet())
                oldpricemap.put(_e_.getKey(), _e_.getValue());
            return oldpricemap;
        }

        public int getBuycount() {
            PawnShopItem.this._xdb_verify_unsafe_();
            return buycount;
        }

        public int getSellcount() {
            PawnShopItem.this._xdb_verify_unsafe_();
            return sellcount;
        }

        public java.util.List<Integer> getLast24hourbuy() {
            PawnShopItem.this._xdb_verify_unsafe_();
            return xdb.Consts.constList(last24hourbuy);
        }

        public java.util.List<Integer> getLast24hourbuyAsData() {
            PawnShopItem.this._xdb_verify_unsafe_();
            PawnShopItem _o_ = PawnShopItem.this;
            java.util.List<Integer> last24hourbuy = new java.util.LinkedList<Integer>();
            last24hourbuy.addAll(_o_.last24hourbuy);
            return last24hourbuy;
        }

        public java.util.List<Integer> getLast24hoursell() {
            PawnShopItem.this._xdb_verify_unsafe_();
            return xdb.Consts.constList(last24hoursell);
        }

        public java.util.List<Integer> getLast24hoursellAsData() {
            PawnShopItem.this._xdb_verify_unsafe_();
            PawnShopItem _o_ = PawnShopItem.this;
            java.util.List<Integer> last24hoursell = new java.util.LinkedList<Integer>();
            last24hoursell.addAll(_o_.last24hoursell);
            return last24hoursell;
        }

        public void setPrice(int _v_) {
            PawnShopItem.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setBuycount(int _v_) {
            PawnShopItem.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setSellcount(int _v_) {
            PawnShopItem.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean toConst() {
            PawnShopItem.this._xdb_verify_unsafe_();
            return this;
        }

        /**
         * Reports isConst as true, while isData is delegated so that it reflects the outer bean.
         */
        public boolean isConst() {
            PawnShopItem.this._xdb_verify_unsafe_();
            return true;
        }

        public boolean isData() {
            return PawnShopItem.this.isData();
        }

        /**
         * Marshalling writes the outer bean's fields, while unmarshal below always throws.
         */
        public OctetsStream marshal(OctetsStream _os_) {
            return PawnShopItem.this.marshal(_os_);
        }

        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            PawnShopItem.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public xdb.Bean xdbParent() {
            return PawnShopItem.this.xdbParent();
        }

        @Override
        public boolean xdbManaged() {
            return PawnShopItem.this.xdbManaged();
        }

        @Override
        public String xdbVarname() {
            return PawnShopItem.this.xdbVarname();
        }

        @Override
        public Long xdbObjId() {
            return PawnShopItem.this.xdbObjId();
        }

        /**
         * Equality, hashing and text go to the outer bean, so a Const and its bean compare equal
         * and share a hash code.
         */
        public boolean equals(Object obj) {
            return PawnShopItem.this.equals(obj);
        }

        public int hashCode() {
            return PawnShopItem.this.hashCode();
        }

        public String toString() {
            return PawnShopItem.this.toString();
        }

    }

    /**
     * Detached value form with the same six fields and no parent, logging or checks. Its getters
     * hand out the live collections, so edits through them change this Data directly. toConst and
     * the xdb linkage methods throw UnsupportedOperationException.
     */
    public static class Data implements xbean.PawnShopItem {
        protected int price;
        protected java.util.HashMap<Integer, Integer> oldpricemap;
        protected int buycount;
        protected int sellcount;
        protected java.util.LinkedList<Integer> last24hourbuy;
        protected java.util.LinkedList<Integer> last24hoursell;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * Starts empty with zeroed scalars, matching a fresh bean.
         */
        public Data() {
            oldpricemap = new java.util.HashMap<Integer, Integer>();
            last24hourbuy = new java.util.LinkedList<Integer>();
            last24hoursell = new java.util.LinkedList<Integer>();
        }

        /**
         * Uses the same type dispatch as the bean's copy constructor, unwrapping a Const to its
         * bean. It reads fields directly, without the bean's check.
         */
        Data(xbean.PawnShopItem _o1_) {
            if (_o1_ instanceof PawnShopItem) assign((PawnShopItem)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof xbean.__.PawnShopItem.Const) assign(((xbean.__.PawnShopItem.Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(PawnShopItem _o_) {
            price = _o_.price;
            oldpricemap = new java.util.HashMap<Integer, Integer>();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.oldpricemap.entrySet())
                oldpricemap.put(_e_.getKey(), _e_.getValue());
            buycount = _o_.buycount;
            sellcount = _o_.sellcount;
            last24hourbuy = new java.util.LinkedList<Integer>();
            last24hourbuy.addAll(_o_.last24hourbuy);
            last24hoursell = new java.util.LinkedList<Integer>();
            last24hoursell.addAll(_o_.last24hoursell);
        }

        private void assign(Data _o_) {
            price = _o_.price;
            oldpricemap = new java.util.HashMap<Integer, Integer>();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.oldpricemap.entrySet())
                oldpricemap.put(_e_.getKey(), _e_.getValue());
            buycount = _o_.buycount;
            sellcount = _o_.sellcount;
            last24hourbuy = new java.util.LinkedList<Integer>();
            last24hourbuy.addAll(_o_.last24hourbuy);
            last24hoursell = new java.util.LinkedList<Integer>();
            last24hoursell.addAll(_o_.last24hoursell);
        }

        /**
         * Uses the same tag layout as the bean's marshal, so either form can read what the other
         * writes.
         */
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)6);
            _os_.marshal((short)8193); _os_.marshal(this.price);
            _os_.marshal((short)22530);
            {
            OctetsStream _temp_map_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(this.oldpricemap.size());
            for (java.util.Map.Entry<Integer, Integer> _e_ : this.oldpricemap.entrySet()) {
                _os_.marshal(_e_.getKey().intValue()); _os_.marshal(_e_.getValue().intValue());
            }
            _temp_map_.marshal(_os_);
            _os_ = _temp_map_;
            }
            _os_.marshal((short)8195); _os_.marshal(this.buycount);
            _os_.marshal((short)8196); _os_.marshal(this.sellcount);
            _os_.marshal((short)20485);
            {
            OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(this.last24hourbuy.size());
            for (Integer _v_ : this.last24hourbuy) {
                _os_.marshal(_v_.intValue());
            }
            _temp_col_.marshal(_os_);
            _os_ = _temp_col_;
            }
            _os_.marshal((short)20486);
            {
            OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(this.last24hoursell.size());
            for (Integer _v_ : this.last24hoursell) {
                _os_.marshal(_v_.intValue());
            }
            _temp_col_.marshal(_os_);
            _os_ = _temp_col_;
            }
            return _os_;
        }

        /**
         * Mirrors the bean's unmarshal, including replacing the map only at 12 or more entries and
         * appending decoded list elements to the ones already held.
         */
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 8193: { this.price = _os_.unmarshal_int(); break; }
                case 22530:
                    {
                    OctetsStream _temp_map_ = _os_;
                    com.goldhuman.Common.Octets _map_oct_ = _temp_map_.unmarshal_Octets();
                    _os_ = OctetsStream.wrap(_map_oct_);
                    int size = _os_.uncompact_uint32();
                    // presize the map for larger entry counts
                    if (size >= 12) {
                        this.oldpricemap = new java.util.HashMap<Integer, Integer>(Math.min(size, _map_oct_.size() / 8) * 2);
                    }
                    for (; size > 0; size--) {
                        int _k_ = 0;
                        _k_ = _os_.unmarshal_int();
                        int _v_ = 0;
                        _v_ = _os_.unmarshal_int();
                        this.oldpricemap.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                    }
                    break;
                case 8195: { this.buycount = _os_.unmarshal_int(); break; }
                case 8196: { this.sellcount = _os_.unmarshal_int(); break; }
                case 20485:
                    {
                    OctetsStream _temp_col_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                        int _v_ = 0;
                        _v_ = _os_.unmarshal_int();
                        this.last24hourbuy.add(_v_);
                    }
                    _os_ = _temp_col_;
                    }
                    break;
                case 20486:
                    {
                    OctetsStream _temp_col_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                        int _v_ = 0;
                        _v_ = _os_.unmarshal_int();
                        this.last24hoursell.add(_v_);
                    }
                    _os_ = _temp_col_;
                    }
                    break;
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        /**
         * Copying a plain Data gives a plain Data; PoolData overrides this to stay pooled.
         */
        public xbean.PawnShopItem copy() {
            return new Data(this);
        }

        public xbean.PawnShopItem toPoolData() {
            return PoolData.newData(this);
        }

        public xbean.PawnShopItem toData() {
            return new Data(this);
        }

        /**
         * toBean and toBeanIf both build a new parentless bean deep-copied from this Data.
         */
        public xbean.PawnShopItem toBean() {
            return new PawnShopItem(this, null, null);
        }

        public xbean.PawnShopItem toDataIf() {
            return this;
        }

        public xbean.PawnShopItem toBeanIf() {
            return new PawnShopItem(this, null, null);
        }

        /**
         * Data has no place in the xdb bean tree, so managed state, parent, variable name and
         * object id all throw instead of returning defaults.
         */
        public boolean xdbManaged() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xdb.Bean xdbParent() {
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

        public Bean toConst() {
            throw new UnsupportedOperationException();
        }

        public boolean isConst() {
            return false;
        }

        public boolean isData() {
            return true;
        }

        public int getPrice() {
            return price;
        }

        /**
         * Returns the stored map itself, not a copy; the AsData variant below is the one that
         * copies.
         */
        public java.util.Map<Integer, Integer> getOldpricemap() {
            return oldpricemap;
        }

        public java.util.Map<Integer, Integer> getOldpricemapAsData() {
            Data _o_ = this;
            java.util.Map<Integer, Integer> oldpricemap = new java.util.HashMap<Integer, Integer>();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.oldpricemap.entrySet())
                oldpricemap.put(_e_.getKey(), _e_.getValue());
            return oldpricemap;
        }

        public int getBuycount() {
            return buycount;
        }

        public int getSellcount() {
            return sellcount;
        }

        public java.util.List<Integer> getLast24hourbuy() {
            return last24hourbuy;
        }

        public java.util.List<Integer> getLast24hourbuyAsData() {
            Data _o_ = this;
            java.util.List<Integer> last24hourbuy = new java.util.LinkedList<Integer>();
            last24hourbuy.addAll(_o_.last24hourbuy);
            return last24hourbuy;
        }

        public java.util.List<Integer> getLast24hoursell() {
            return last24hoursell;
        }

        public java.util.List<Integer> getLast24hoursellAsData() {
            Data _o_ = this;
            java.util.List<Integer> last24hoursell = new java.util.LinkedList<Integer>();
            last24hoursell.addAll(_o_.last24hoursell);
            return last24hoursell;
        }

        /**
         * Writes straight to the field with no log entry, so nothing here can be rolled back.
         */
        public void setPrice(int _v_) {
            price = _v_;
        }

        public void setBuycount(int _v_) {
            buycount = _v_;
        }

        public void setSellcount(int _v_) {
            sellcount = _v_;
        }

        /**
         * Equals only another Data, PoolData included, whose six fields all match.
         */
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (this.price != _o_.price) return false;
                if (!this.oldpricemap.equals(_o_.oldpricemap)) return false;
                if (this.buycount != _o_.buycount) return false;
                if (this.sellcount != _o_.sellcount) return false;
                if (!this.last24hourbuy.equals(_o_.last24hourbuy)) return false;
                if (!this.last24hoursell.equals(_o_.last24hoursell)) return false;
                return true;
            } else return false;
        }

        public final int hashCode() {
            int _h_ = 0;
            _h_ += this.price;
            _h_ += this.oldpricemap.hashCode();
            _h_ += this.buycount;
            _h_ += this.sellcount;
            _h_ += this.last24hourbuy.hashCode();
            _h_ += this.last24hoursell.hashCode();
            return _h_;
        }

        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(this.price);
            _sb_.append(",");
            _sb_.append(this.oldpricemap);
            _sb_.append(",");
            _sb_.append(this.buycount);
            _sb_.append(",");
            _sb_.append(this.sellcount);
            _sb_.append(",");
            _sb_.append(this.last24hourbuy);
            _sb_.append(",");
            _sb_.append(this.last24hoursell);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * Data whose instances come from a shared BeanPool and are reused. Its assign overloads refill
     * the existing collections in place instead of allocating new ones.
     */
    public static final class PoolData extends Data {
        /**
         * The pool makes a new empty PoolData when it needs one, and the cast in newData relies on
         * the pool holding only PoolData.
         */
        public static BeanPool<xbean.PawnShopItem> dataPool = new BeanPool<xbean.PawnShopItem>() {
            @Override
            protected xbean.PawnShopItem newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an object from the pool, rejects a null source with NullPointerException, and
         * fills the object with the same type dispatch as the constructors. When a transaction is
         * current, it also registers the object with Procedure.paddData. Because data is typed
         * PoolData, these calls resolve to PoolData's private assign overloads and not to Data's.
         */
        public static PoolData newData(xbean.PawnShopItem bean) {
            PoolData data = (PoolData) dataPool.get();
            if (bean == null) {
                throw new NullPointerException();
            }
            if (bean instanceof PawnShopItem) data.assign((PawnShopItem)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof xbean.__.PawnShopItem.Const) data.assign(((xbean.__.PawnShopItem.Const)bean).nThis());
            else throw new UnsupportedOperationException();
            if (Transaction.current() != null) Procedure.paddData(data);
            return data;
        }

        /**
         * Hands this object back to the pool through the pool's _reset_unsafe_add_.
         */
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Clears the collections in place and keeps the instances so that assign can refill them.
         * price and the counts are left for the next assign to overwrite.
         */
        public void _reset_unsafe_() {
            oldpricemap.clear();
            last24hourbuy.clear();
            last24hoursell.clear();
        }

        /**
         * Clearing before copying matters because the object may come back from the pool still
         * holding entries from earlier use; without the clear, old keys and elements would mix
         * with the new ones.
         */
        private void assign(PawnShopItem _o_) {
            price = _o_.price;
            oldpricemap.clear();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.oldpricemap.entrySet())
                oldpricemap.put(_e_.getKey(), _e_.getValue());
            buycount = _o_.buycount;
            sellcount = _o_.sellcount;
            last24hourbuy.clear();
            last24hourbuy.addAll(_o_.last24hourbuy);
            last24hoursell.clear();
            last24hoursell.addAll(_o_.last24hoursell);
        }

        private void assign(Data _o_) {
            price = _o_.price;
            oldpricemap.clear();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.oldpricemap.entrySet())
                oldpricemap.put(_e_.getKey(), _e_.getValue());
            buycount = _o_.buycount;
            sellcount = _o_.sellcount;
            last24hourbuy.clear();
            last24hourbuy.addAll(_o_.last24hourbuy);
            last24hoursell.clear();
            last24hoursell.addAll(_o_.last24hoursell);
        }

        /**
         * Copying a pooled object gives another pooled object, which is also registered with the
         * current transaction if there is one.
         */
        @Override
        public xbean.PawnShopItem copy() {
            return newData(this);
        }

    }

}
