/*
 * Holds an integer config id and an ordered list of integers in three forms: a managed bean whose
 * setter records rollback logs, a read-only Const view over that bean, and detached Data copies,
 * with PoolData recycling Data instances through a BeanPool. Every conversion between forms goes
 * through an assign overload, which copies configid and builds a fresh list from the source's
 * elements, so a copy never shares its list with its source. The bean, Data and PoolData write and
 * read the same field layout, and Const marshals by delegating to the bean, so a stream written by
 * one form can be read by the others. Bean methods run _xdb_verify_unsafe_ before touching state;
 * Data and PoolData skip that check and keep no logs.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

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

public final class LuckyWheelInfo extends XBean implements xbean.LuckyWheelInfo {
    protected int configid;
    /**
     * Changes made through getIteminfo go through the list returned by Logs.logList rather than
     * straight into this field, while reset, assign and unmarshal work on the raw field.
     */
    protected LinkedList<Integer> iteminfo;

    @Override
    public void _reset_unsafe_add_() {
    }

    @Override
    public void _reset_unsafe_() {
        // Clears the list in place but leaves configid untouched.
        iteminfo.clear();
    }

    LuckyWheelInfo(int _xdb_branch_id_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        iteminfo = new LinkedList<Integer>();
    }

    public LuckyWheelInfo() {
        // A null parent and null name give a bean that is not attached to any parent.
        this(0, null, null);
    }

    public LuckyWheelInfo(LuckyWheelInfo _o_) {
        this(_o_, null, null);
    }

    LuckyWheelInfo(xbean.LuckyWheelInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        // A Const is unwrapped to the bean it views, so all three accepted forms copy from real
        // fields; any other implementation of the interface is rejected.
        if (_o1_ instanceof LuckyWheelInfo) assign((LuckyWheelInfo)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    private void assign(LuckyWheelInfo _o_) {
        // Runs the source bean's own verify check before its fields are read, which the Data
        // overload below has no need for.
        _o_._xdb_verify_unsafe_();
        configid = _o_.configid;
        // A new list rather than the source's list, so later edits to either bean stay separate.
        iteminfo = new LinkedList<Integer>();
        iteminfo.addAll(_o_.iteminfo);
    }

    private void assign(Data _o_) {
        configid = _o_.configid;
        iteminfo = new LinkedList<Integer>();
        iteminfo.addAll(_o_.iteminfo);
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // Field count first; unmarshal loops that many times, reading an id and then that field's
        // value.
        _os_.marshal((short)2);
        _os_.marshal((short)8193);
        _os_.marshal(configid);
        // The list is not written inline: it is built in a separate stream as a compact element
        // count plus each int, then appended as one length-prefixed blob. For example, [5, 7]
        // becomes a count of 2 and two ints inside that blob.
        _os_.marshal((short)20482);
        {
            OctetsStream _tos_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(iteminfo.size());
            for (Integer _v_ : iteminfo) {
                _os_.marshal(_v_);
            }
            _tos_.marshal(_os_);
            // Restores the outer stream so the caller gets back the same stream it passed in, now
            // holding both fields.
            _os_ = _tos_;
        }
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // A count of zero or less reads no fields and leaves the bean unchanged.
        for (int _size_ = _os_.unmarshal_short(); _size_ > 0; --_size_) {
            short _id_ = _os_.unmarshal_short();
            switch (_id_) {
            case 8193: {
                configid = _os_.unmarshal_int();
                break;
            }
            case 20482: {
                {
                    OctetsStream _tos_ = _os_;
                    // Reads the list's blob and parses it as its own stream, so element reads stay
                    // inside the bytes marshal wrote for the list.
                    _os_ = OctetsStream.wrap(_tos_.unmarshal_Octets());
                    for (int _size_1 = _os_.uncompact_uint32(); _size_1 > 0; --_size_1) {
                        int _v_ = 0;
                        _v_ = _os_.unmarshal_int();
                        // Appends to whatever iteminfo already holds; the list is not cleared
                        // before reading.
                        iteminfo.add(_v_);
                    }
                    _os_ = _tos_;
                }
                break;
            }
            default:
                // Ids other than the two known ones are passed to skipUnknownField so the loop can
                // go on to the next field.
                XBean.skipUnknownField(_id_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.LuckyWheelInfo copy() {
        _xdb_verify_unsafe_();
        return new LuckyWheelInfo(this);
    }

    @Override
    public xbean.LuckyWheelInfo toPoolData() {
        // Unlike copy and toData, this takes an instance from the shared pool and does not call
        // the verify check itself.
        return PoolData.newData(this);
    }

    @Override
    public xbean.LuckyWheelInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.LuckyWheelInfo toBean() {
        _xdb_verify_unsafe_();
        return new LuckyWheelInfo(this);
    }

    @Override
    public xbean.LuckyWheelInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.LuckyWheelInfo toBeanIf() {
        _xdb_verify_unsafe_();
        // Already a bean, so no copy is made; toDataIf above always builds a new Data.
        return this;
    }

    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public int getConfigid() {
        _xdb_verify_unsafe_();
        return configid;
    }

    @Override
    public List<Integer> getIteminfo() {
        _xdb_verify_unsafe_();
        // The raw list is wrapped together with a key naming this bean and field, so edits to it
        // go through the logging layer.
        return Logs.logList(new LogKey(this, "iteminfo"), iteminfo);
    }

    @Override
    public List<Integer> getIteminfoAsData() {
        _xdb_verify_unsafe_();
        LuckyWheelInfo _o_ = this;
        // A plain copy of the elements, detached from both the bean and the logging layer.
        List<Integer> iteminfo = new LinkedList<Integer>();
        iteminfo.addAll(_o_.iteminfo);
        return iteminfo;
    }

    @Override
    public void setConfigid(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "configid") {
            @Override
            protected Log create() {
                return new LogInt(this, configid) {
                    @Override
                    public void rollback() { configid = _xdb_saved; }
                };
            }});
        configid = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        LuckyWheelInfo _o_ = null;
        // A Const counts as its underlying bean, so a bean equals its own Const view; a Data with
        // the same values is not equal, because it falls to the false branch.
        if (_o1_ instanceof LuckyWheelInfo) _o_ = (LuckyWheelInfo)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (configid != _o_.configid) return false;
        if (!iteminfo.equals(_o_.iteminfo)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // Sum of configid and the list's hash; for example, configid 3 with an empty list gives 3
        // + 1 = 4, since an empty List hashes to 1.
        _h_ += configid;
        _h_ += iteminfo.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(configid);
        _sb_.append(",");
        // The list prints through LinkedList.toString, so a bean with id 3 and items 5 and 7 shows
        // as (3,[5, 7]).
        _sb_.append(iteminfo);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Registers one change listener entry for each of the two fields, named as the logging keys
     * name them.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("configid"));
        lb.add(new ListenableChanged().setVarName("iteminfo"));
        return lb;
    }

    /**
     * A read-only view over the enclosing bean; reads and conversions go to the live bean, while
     * reset, setConfigid and unmarshal throw.
     */
    private class Const implements xbean.LuckyWheelInfo {
        LuckyWheelInfo nThis() {
            return LuckyWheelInfo.this;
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
        public xbean.LuckyWheelInfo copy() {
            return LuckyWheelInfo.this.copy();
        }

        @Override
        public xbean.LuckyWheelInfo toPoolData() {
            return LuckyWheelInfo.this.toPoolData();
        }

        @Override
        public xbean.LuckyWheelInfo toData() {
            return LuckyWheelInfo.this.toData();
        }

        @Override
        public xbean.LuckyWheelInfo toBean() {
            return LuckyWheelInfo.this.toBean();
        }

        @Override
        public xbean.LuckyWheelInfo toDataIf() {
            return LuckyWheelInfo.this.toDataIf();
        }

        @Override
        public xbean.LuckyWheelInfo toBeanIf() {
            return LuckyWheelInfo.this.toBeanIf();
        }

        @Override
        public int getConfigid() {
            _xdb_verify_unsafe_();
            return configid;
        }

        @Override
        public List<Integer> getIteminfo() {
            _xdb_verify_unsafe_();
            // The raw list is handed to Consts.constList instead of being returned directly as the
            // Data getter does.
            return Consts.constList(iteminfo);
        }

        @Override
        public List<Integer> getIteminfoAsData() {
            _xdb_verify_unsafe_();
            LuckyWheelInfo _o_ = LuckyWheelInfo.this;
            List<Integer> iteminfo = new LinkedList<Integer>();
            iteminfo.addAll(_o_.iteminfo);
            return iteminfo;
        }

        @Override
        public void setConfigid(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        @Override
        public Bean toConst() {
            _xdb_verify_unsafe_();
            // Already a const view, so it returns itself instead of building another wrapper.
            return this;
        }

        @Override
        public boolean isConst() {
            _xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return LuckyWheelInfo.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return LuckyWheelInfo.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public Bean xdbParent() {
            return LuckyWheelInfo.this.xdbParent();
        }

        @Override
        public boolean xdbManaged() {
            return LuckyWheelInfo.this.xdbManaged();
        }

        @Override
        public String xdbVarname() {
            return LuckyWheelInfo.this.xdbVarname();
        }

        @Override
        public Long xdbObjId() {
            return LuckyWheelInfo.this.xdbObjId();
        }

        @Override
        public boolean equals(Object _o1_) {
            return LuckyWheelInfo.this.equals(_o1_);
        }

        @Override
        public int hashCode() {
            return LuckyWheelInfo.this.hashCode();
        }

        @Override
        public String toString() {
            return LuckyWheelInfo.this.toString();
        }
    }

    /**
     * A detached value holder with no parent, no verify check and no logging; the xdb identity
     * methods throw because it belongs to no managed tree.
     */
    public static class Data implements xbean.LuckyWheelInfo {
        protected int configid;
        protected LinkedList<Integer> iteminfo;

        @Override
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            iteminfo = new LinkedList<Integer>();
        }

        /**
         * Accepts the same three source forms as the bean constructor, and a Const is copied from
         * the bean it views.
         */
        Data(xbean.LuckyWheelInfo _o1_) {
            if (_o1_ instanceof LuckyWheelInfo) assign((LuckyWheelInfo)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(LuckyWheelInfo _o_) {
            configid = _o_.configid;
            iteminfo = new LinkedList<Integer>();
            iteminfo.addAll(_o_.iteminfo);
        }

        private void assign(Data _o_) {
            configid = _o_.configid;
            iteminfo = new LinkedList<Integer>();
            iteminfo.addAll(_o_.iteminfo);
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)2);
            _os_.marshal((short)8193);
            _os_.marshal(configid);
            _os_.marshal((short)20482);
            {
                OctetsStream _tos_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(iteminfo.size());
                for (Integer _v_ : iteminfo) {
                    _os_.marshal(_v_);
                }
                _tos_.marshal(_os_);
                _os_ = _tos_;
            }
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _size_ = _os_.unmarshal_short(); _size_ > 0; --_size_) {
                short _id_ = _os_.unmarshal_short();
                switch (_id_) {
                case 8193: {
                    configid = _os_.unmarshal_int();
                    break;
                }
                case 20482: {
                    {
                        OctetsStream _tos_ = _os_;
                        _os_ = OctetsStream.wrap(_tos_.unmarshal_Octets());
                        for (int _size_1 = _os_.uncompact_uint32(); _size_1 > 0; --_size_1) {
                            int _v_ = 0;
                            _v_ = _os_.unmarshal_int();
                            iteminfo.add(_v_);
                        }
                        _os_ = _tos_;
                    }
                    break;
                }
                default:
                    XBean.skipUnknownField(_id_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.LuckyWheelInfo copy() {
            return new Data(this);
        }

        @Override
        public xbean.LuckyWheelInfo toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.LuckyWheelInfo toData() {
            return new Data(this);
        }

        @Override
        public xbean.LuckyWheelInfo toBean() {
            // Null parent and name give a new bean that is not attached to any parent.
            return new LuckyWheelInfo(this, null, null);
        }

        @Override
        public xbean.LuckyWheelInfo toDataIf() {
            // Already data, so no copy is made.
            return this;
        }

        @Override
        public xbean.LuckyWheelInfo toBeanIf() {
            return new LuckyWheelInfo(this, null, null);
        }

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

        // for bean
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

        @Override
        public int getConfigid() {
            return configid;
        }

        @Override
        public List<Integer> getIteminfo() {
            // Returns the live list, so edits made by the caller change this Data directly.
            return iteminfo;
        }

        @Override
        public List<Integer> getIteminfoAsData() {
            Data _o_ = this;
            List<Integer> iteminfo = new LinkedList<Integer>();
            iteminfo.addAll(_o_.iteminfo);
            return iteminfo;
        }

        @Override
        public void setConfigid(int _v_) {
            configid = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Only another Data (including PoolData) can be equal; a bean with the same values
            // gives false.
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (configid != _o_.configid) return false;
                if (!iteminfo.equals(_o_.iteminfo)) return false;
                return true;
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += configid;
            _h_ += iteminfo.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(configid);
            _sb_.append(",");
            _sb_.append(iteminfo);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    public static final class PoolData extends Data {
        /**
         * Shared pool that creates a fresh PoolData whenever it has none to hand out.
         */
        public static BeanPool<xbean.LuckyWheelInfo> dataPool = new BeanPool<xbean.LuckyWheelInfo>() {
            @Override
            protected xbean.LuckyWheelInfo newBean() { return new PoolData(); }
        };

        public static PoolData newData(xbean.LuckyWheelInfo _o1_) {
            // The instance is taken from the pool before the null check, and every assign overload
            // overwrites configid and refills the list, so values left over from earlier use are
            // replaced.
            PoolData _data_ = (PoolData)dataPool.get();
            if (_o1_ == null) throw new NullPointerException();
            if (_o1_ instanceof LuckyWheelInfo) _data_.assign((LuckyWheelInfo)_o1_);
            else if (_o1_ instanceof Data) _data_.assign((Data)_o1_);
            else if (_o1_ instanceof Const) _data_.assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
            // Inside a transaction the instance is registered with Procedure.paddData; outside one
            // it is simply returned.
            if (Transaction.current() != null) {
                Procedure.paddData(_data_);
            }
            return _data_;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Hands this instance back to the shared pool, unlike Data, which throws here.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            // Empties the list in place so a recycled instance starts with no items; configid is
            // left as it was until the next assign.
            iteminfo.clear();
        }

        private void assign(LuckyWheelInfo _o_) {
            configid = _o_.configid;
            // Reuses the existing list instead of allocating one, since pooled instances are
            // recycled; clearing first stops old items from mixing with the copied ones.
            iteminfo.clear();
            iteminfo.addAll(_o_.iteminfo);
        }

        private void assign(Data _o_) {
            configid = _o_.configid;
            iteminfo.clear();
            iteminfo.addAll(_o_.iteminfo);
        }

        @Override
        public xbean.LuckyWheelInfo copy() {
            // Returns another pooled instance holding the same values, rather than a plain Data as
            // the parent class's copy does.
            return newData(this);
        }
    }
}
