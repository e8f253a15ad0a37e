/*
 * Holds an item id and a count in three forms: the managed bean, whose setters record rollback
 * logs; a read-only Const view of one bean; and a detached Data copy, with PoolData reusing Data
 * instances from a shared pool. Every form writes the same layout: a short field count, then for
 * each field a short tag followed by an int. Reading loops over the stored count, matches tags in
 * any order and hands unrecognised tags to XBean.skipUnknownField. Conversions between forms go
 * through assign overloads that dispatch on the concrete class and throw
 * UnsupportedOperationException for any other implementation.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.Bean;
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

public final class ItemCount extends XBean implements xbean.ItemCount {
    protected int itemid;
    protected int count;

    public void _reset_unsafe_add_() { }

    public void _reset_unsafe_() { }

    /**
     * Passes parent bean and variable name to XBean and leaves both fields at their default of 0.
     */
    ItemCount(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
    }

    public ItemCount() {
        this(0, null, null);
    }

    public ItemCount(ItemCount _o_) {
        this(_o_, null, null);
    }

    /**
     * A Const source is unwrapped to its enclosing bean, so copying a Const copies that bean's
     * current values.
     */
    ItemCount(xbean.ItemCount _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof ItemCount) assign((ItemCount)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    private void assign(ItemCount _o_) {
        // The source bean is verified before its fields are read directly, without its getters.
        _o_._xdb_verify_unsafe_();
        itemid = _o_.itemid;
        count = _o_.count;
    }

    /**
     * Data is detached, so there is nothing to verify before reading it.
     */
    private void assign(Data _o_) {
        itemid = _o_.itemid;
        count = _o_.count;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // The count of 2 written first tells unmarshal how many tag and value pairs follow; the
        // tags must match the cases there.
        _os_.marshal((short)2);
        _os_.marshal((short)8193);
        _os_.marshal(itemid);
        _os_.marshal((short)8194);
        _os_.marshal(count);
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Counts down from the stored field count, for example 2 reads two pairs; a field whose
        // tag never appears keeps whatever value it had before, because nothing is reset first.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 8193: {
                itemid = _os_.unmarshal_int();
                break;
            }
            case 8194: {
                count = _os_.unmarshal_int();
                break;
            }
            default:
                XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.ItemCount copy() {
        _xdb_verify_unsafe_();
        return new ItemCount(this);
    }

    @Override
    public xbean.ItemCount toPoolData() {
        // Returns a pooled Data copy; see PoolData.newData for how the pool and the transaction
        // are used.
        return PoolData.newData(this);
    }

    @Override
    public xbean.ItemCount toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.ItemCount toBean() {
        _xdb_verify_unsafe_();
        return new ItemCount(this);
    }

    @Override
    public xbean.ItemCount toDataIf() {
        // A bean always converts to a fresh Data, so later changes to either one don't affect the
        // other.
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.ItemCount toBeanIf() {
        // Already a bean, so it returns itself with no copy, and changes made through the result
        // are logged on this bean.
        _xdb_verify_unsafe_();
        return this;
    }

    public Bean toConst() {
        _xdb_verify_unsafe_();
        // Const is an inner class bound to this bean, so it shows later changes rather than a
        // snapshot.
        return new Const();
    }

    @Override
    public int getItemid() {
        _xdb_verify_unsafe_();
        return itemid;
    }

    @Override
    public int getCount() {
        _xdb_verify_unsafe_();
        return count;
    }

    @Override
    public void setItemid(int _v_) {
        _xdb_verify_unsafe_();
        // The log is created from the current field value before the assignment below, so rollback
        // restores the old value; assigning first would save the new one.
        Logs.logIf(new LogKey(this, "itemid") {
            protected Log create() {
                return new LogInt(this, ItemCount.this.itemid) {
                    public void rollback() { ItemCount.this.itemid = _xdb_saved; }
                };
            }
        });
        itemid = _v_;
    }

    @Override
    public void setCount(int _v_) {
        _xdb_verify_unsafe_();
        // Same pattern as setItemid, keyed on the name "count".
        Logs.logIf(new LogKey(this, "count") {
            protected Log create() {
                return new LogInt(this, ItemCount.this.count) {
                    public void rollback() { ItemCount.this.count = _xdb_saved; }
                };
            }
        });
        count = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        // Only a bean or a Const is compared; a Data with the same values returns false.
        ItemCount _o_ = null;
        if (_o1_ instanceof ItemCount) _o_ = (ItemCount)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (itemid != _o_.itemid) return false;
        if (count != _o_.count) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        // The hash is the plain int sum, so (3,5) and (5,3) both hash to 8, and large values wrap
        // around.
        int _h_ = 0;
        _h_ += itemid;
        _h_ += count;
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        // Produces "(itemid,count)", for example "(7,2)".
        _sb_.append("(");
        _sb_.append(itemid);
        _sb_.append(",");
        _sb_.append(count);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Registers one change listener per field; the names must match the LogKey names used in the
     * setters.
     */
    public Listenable newListenable(){
    	ListenableBean lb = new ListenableBean();
    	lb.add(new ListenableChanged().setVarName("itemid"));
    	lb.add(new ListenableChanged().setVarName("count"));
    	return lb;
    }

    /**
     * Read-only view of the enclosing bean: reads and conversions forward to it, while setters and
     * unmarshal throw UnsupportedOperationException after the verify check.
     */
    private class Const implements xbean.ItemCount {
        ItemCount nThis() {
            return ItemCount.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.ItemCount copy() {
            return ItemCount.this.copy();
        }

        @Override
        public xbean.ItemCount toPoolData() {
            return ItemCount.this.toPoolData();
        }

        @Override
        public xbean.ItemCount toData() {
            return ItemCount.this.toData();
        }

        @Override
        public xbean.ItemCount toBean() {
            return ItemCount.this.toBean();
        }

        @Override
        public xbean.ItemCount toDataIf() {
            return ItemCount.this.toDataIf();
        }

        @Override
        public xbean.ItemCount toBeanIf() {
            return ItemCount.this.toBeanIf();
        }

        @Override
        public int getItemid() {
            // Reads the outer bean's field directly after the same verify check the bean's getter
            // makes.
            _xdb_verify_unsafe_();
            return itemid;
        }

        @Override
        public int getCount() {
            _xdb_verify_unsafe_();
            return count;
        }

        @Override
        public void setItemid(int _v_) {
            // Verification runs first, so a verify failure is raised before the
            // unsupported-operation error.
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setCount(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean toConst() {
            _xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            _xdb_verify_unsafe_();
            return true;
        }

        /**
         * isData forwards to the outer bean, while isConst above always answers true.
         */
        @Override
        public boolean isData() {
            return ItemCount.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return ItemCount.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return ItemCount.this.xdbParent();
        }

        public boolean xdbManaged() {
            return ItemCount.this.xdbManaged();
        }

        public String xdbVarname() {
            return ItemCount.this.xdbVarname();
        }

        public Long xdbObjId() {
            return ItemCount.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return ItemCount.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return ItemCount.this.hashCode();
        }

        @Override
        public String toString() {
            return ItemCount.this.toString();
        }
    }

    /**
     * Detached value holder with plain getters and setters: no verification, no logging, and the
     * xdb identity and toConst methods throw.
     */
    public static class Data implements xbean.ItemCount {
        protected int itemid;
        protected int count;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
        }

        /**
         * Same dispatch as the bean's copy constructor, but the bean's fields are read without
         * calling its verify check.
         */
        Data(xbean.ItemCount _o1_) {
            if (_o1_ instanceof ItemCount) assign((ItemCount)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(ItemCount _o_) {
            itemid = _o_.itemid;
            count = _o_.count;
        }

        private void assign(Data _o_) {
            itemid = _o_.itemid;
            count = _o_.count;
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)2);
            _os_.marshal((short)8193);
            _os_.marshal(itemid);
            _os_.marshal((short)8194);
            _os_.marshal(count);
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 8193: {
                    itemid = _os_.unmarshal_int();
                    break;
                }
                case 8194: {
                    count = _os_.unmarshal_int();
                    break;
                }
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.ItemCount copy() {
            return new Data(this);
        }

        @Override
        public xbean.ItemCount toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.ItemCount toData() {
            return new Data(this);
        }

        @Override
        public xbean.ItemCount toBean() {
            // Both toBean and toBeanIf build a new bean with no parent and no variable name.
            return new ItemCount(this, null, null);
        }

        @Override
        public xbean.ItemCount toDataIf() {
            // Already Data, so it returns itself instead of copying.
            return this;
        }

        @Override
        public xbean.ItemCount toBeanIf() {
            return new ItemCount(this, null, null);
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
        public int getItemid() {
            return itemid;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public void setItemid(int _v_) {
            itemid = _v_;
        }

        @Override
        public void setCount(int _v_) {
            count = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // PoolData also passes this check as a subclass, but a bean or a Const never does,
            // even with equal values.
            if (!(_o1_ instanceof Data)) return false;
            Data _o_ = (Data)_o1_;
            if (itemid != _o_.itemid) return false;
            if (count != _o_.count) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += itemid;
            _h_ += count;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(itemid);
            _sb_.append(",");
            _sb_.append(count);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    public static final class PoolData extends Data {
        /**
         * Shared pool for every thread; newBean creates the PoolData instances it hands out, which
         * is what makes the cast in newData hold.
         */
        public static BeanPool<xbean.ItemCount> dataPool = new BeanPool<xbean.ItemCount>() {
            @Override
            protected xbean.ItemCount newBean() {
                return new PoolData();
            }
        };

        public static PoolData newData(xbean.ItemCount bean) {
            // A null bean raises NullPointerException; any other unsupported implementation raises
            // UnsupportedOperationException.
            PoolData data = (PoolData) dataPool.get();
            if (bean == null) throw new NullPointerException();
            if (bean instanceof ItemCount) data.assign((ItemCount)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Inside a running transaction the pooled copy is registered with Procedure.paddData;
            // outside one, the caller alone holds it.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Hands this instance back to the shared pool so a later newData can reuse it.
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Fields are left as they are; newData overwrites both fields through assign before
         * returning, so reused instances never keep their old values.
         */
        @Override
        public void _reset_unsafe_() {

        }

        /**
         * Both assign overloads write the protected fields inherited from Data.
         */
        private void assign(ItemCount _o_) {
            itemid = _o_.itemid;
            count = _o_.count;
        }

        private void assign(Data _o_) {
            itemid = _o_.itemid;
            count = _o_.count;
        }

        @Override
        public xbean.ItemCount copy() {
            // Copies are also drawn from the pool, and inside a transaction they are registered
            // like any other newData result.
            return newData(this);
        }
    }
}
