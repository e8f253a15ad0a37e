/*
 * Holds one charge record: a map from integer keys to AppsChargeNum values, a long refresh time
 * and a string appid, in three forms that share the same fields and wire layout. The managed bean
 * records a rollback log for each change through xdb.Logs, the Const inner class is a view that
 * forwards reads to its enclosing bean and throws on writes, and Data (with its pooled subclass
 * PoolData) is a detached copy with plain setters. Conversions between forms go through assign
 * overloads that pick the source's runtime type and deep-copy every map value into the target's
 * own form. Marshalling writes a field count followed by tagged fields, with the map packed into a
 * nested octets block, so readers can skip tags they do not know.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.HashMap;
import java.util.Map;

import xbean.Pod;

import xdb.Bean;
import xdb.LogKey;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.LogLong;
import xdb.logs.LogString;
import xdb.util.BeanPool;

public final class AppsRmb6ChargeInfo extends XBean implements xbean.AppsRmb6ChargeInfo {
    /**
     * Values held by the bean are AppsChargeNum beans created with this object as parent and the
     * name chargenums; getChargenums hands out a logged wrapper around this map rather than the
     * map itself.
     */
    protected HashMap<java.lang.Integer,xbean.AppsChargeNum> chargenums; // 充值次数
    protected long refreshtime; // 上次刷新日期
    /**
     * Kept non-null: constructors start it as the empty string and setAppid rejects null, which
     * lets equals, hashCode and marshal use it without null checks.
     */
    protected String appid; // 充值渠道

    /**
     * Does nothing on the managed bean; only PoolData uses this hook, to hand itself back to its
     * pool.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Empties the map and sets appid back to the empty string; refreshtime is not touched here.
     */
    public void _reset_unsafe_() {
        chargenums.clear();
        appid = "";
    }

    /**
     * Base constructor that the public constructors chain to: it starts with an empty map and
     * empty appid and passes the parent bean and variable name to XBean.
     */
    AppsRmb6ChargeInfo(int __, XBean _xp_, String _vn_) {
        super(_xp_,_vn_);
        chargenums = new HashMap<java.lang.Integer,xbean.AppsChargeNum>();
        appid = "";
    }

    /**
     * Builds a bean with no parent and no variable name.
     */
    public AppsRmb6ChargeInfo() {
        this(0,null,null);
    }

    public AppsRmb6ChargeInfo(AppsRmb6ChargeInfo _o_) {
        this(_o_,null,null);
    }

    /**
     * Picks the copy routine from the source's runtime type; a Const view is unwrapped to its
     * enclosing bean first, and any other implementation, including null, ends in
     * UnsupportedOperationException.
     */
    AppsRmb6ChargeInfo(xbean.AppsRmb6ChargeInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_,_vn_);
        if (_o1_ instanceof AppsRmb6ChargeInfo) assign((AppsRmb6ChargeInfo)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Deep copy from another bean: each value becomes a new AppsChargeNum parented to this object,
     * so the two beans never share children; the String is shared, which is harmless because
     * strings are immutable.
     */
    private void assign(AppsRmb6ChargeInfo _o_) {
        _o_._xdb_verify_unsafe_();
        chargenums = new HashMap<java.lang.Integer,xbean.AppsChargeNum>();
        for (java.util.Map.Entry<java.lang.Integer,xbean.AppsChargeNum> _e_ : _o_.chargenums.entrySet())
            chargenums.put(_e_.getKey(), new AppsChargeNum(_e_.getValue(), this, "chargenums"));
        refreshtime = _o_.refreshtime;
        appid = _o_.appid;
    }

    /**
     * Same deep copy as above, but from a detached Data; the source is not verified because Data
     * has no such check.
     */
    private void assign(Data _o_) {
        chargenums = new HashMap<java.lang.Integer,xbean.AppsChargeNum>();
        for (java.util.Map.Entry<java.lang.Integer,xbean.AppsChargeNum> _e_ : _o_.chargenums.entrySet())
            chargenums.put(_e_.getKey(), new AppsChargeNum(_e_.getValue(), this, "chargenums"));
        refreshtime = _o_.refreshtime;
        appid = _o_.appid;
    }

    @Override
    public final OctetsStream marshal(OctetsStream os) {
        _xdb_verify_unsafe_();
        // The field count: three tagged fields follow, and unmarshal loops exactly this many
        // times.
        os.marshal((short)3);
        os.marshal((short)22529);
        // The map goes into a fresh inner stream so it can be written to the caller's stream as
        // one octets value that unmarshal reads back with unmarshal_Octets.
        OctetsStream _temp_ = os;
        os = new OctetsStream();
        os.compact_uint32(chargenums.size());
        for (Map.Entry<java.lang.Integer,xbean.AppsChargeNum> _e_ : chargenums.entrySet()) {
            os.marshal(((java.lang.Integer)_e_.getKey()).intValue());
            _e_.getValue().marshal(os);
        }
        // Appends the whole inner stream to the outer stream as a single octets value.
        _temp_.marshal(os);
        // Switches back to the caller's stream so the remaining fields land there and the caller's
        // stream is what gets returned.
        os = _temp_;
        os.marshal((short)10242);
        os.marshal(refreshtime);
        os.marshal((short)18435);
        // The charset must match the one used by unmarshal, getAppidOctets and setAppidOctets, or
        // the text would not round-trip.
        os.marshal(appid, "UTF-16LE");
        return os;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream os) throws MarshalException {
        _xdb_verify_unsafe_();
        // Number of tagged fields in the input; each pass reads one tag and then that field's
        // value.
        int _n_ = os.unmarshal_short();
        for (short _t_; _n_ > 0; --_n_) {
            switch (_t_ = os.unmarshal_short()) {
            case 22529: {
                OctetsStream _temp_ = os;
                os = OctetsStream.wrap(_temp_.unmarshal_Octets());
                int _i_ = os.uncompact_uint32();
                // Large maps get a new presized HashMap: 20 entries give an initial capacity of
                // 40; with fewer than 12 entries the entries go into the current map.
                if (_i_ >= 12) {
                    chargenums = new HashMap<java.lang.Integer,xbean.AppsChargeNum>(_i_ * 2);
                }
                for (; _i_ > 0; --_i_) {
                    int k = 0;
                    {
                        k = os.unmarshal_int();
                    }
                    // Each value is read into a new child bean parented to this object; if a key
                    // repeats, the later entry replaces the earlier one in the map.
                    xbean.AppsChargeNum v = new AppsChargeNum(0, this, "chargenums");
                    v.unmarshal(os);
                    chargenums.put(k, v);
                }
                // The outer stream's position is already past the whole block, so reading
                // continues with the next tag.
                os = _temp_;
            }
            break;
            case 10242: {
                refreshtime = os.unmarshal_long();
            }
            break;
            case 18435: {
                appid = os.unmarshal_String("UTF-16LE");
            }
            break;
            default:
                // An unknown tag is passed to skipUnknownField so that data carrying fields this
                // class lacks can still be read.
                XBean.skipUnknownField(_t_, os);
            }
        }
        return os;
    }

    @Override
    public xbean.AppsRmb6ChargeInfo copy() {
        _xdb_verify_unsafe_();
        return new AppsRmb6ChargeInfo(this);
    }

    @Override
    public xbean.AppsRmb6ChargeInfo toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.AppsRmb6ChargeInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.AppsRmb6ChargeInfo toBean() {
        _xdb_verify_unsafe_();
        return new AppsRmb6ChargeInfo(this); // same as copy
    }

    @Override
    public xbean.AppsRmb6ChargeInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.AppsRmb6ChargeInfo toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call creates a new Const view that reads this object's fields directly.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    /**
     * Read-only view over the enclosing bean: getters read its fields, conversions and xdb
     * metadata forward to it, and setters, resets and unmarshal throw
     * UnsupportedOperationException.
     */
    private class Const implements xbean.AppsRmb6ChargeInfo {
        /**
         * Used by the assign dispatchers and by the bean's equals to reach the enclosing bean.
         */
        AppsRmb6ChargeInfo nThis() {
            return AppsRmb6ChargeInfo.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.AppsRmb6ChargeInfo copy() {
            return AppsRmb6ChargeInfo.this.copy();
        }

        @Override
        public xbean.AppsRmb6ChargeInfo toPoolData() {
            return AppsRmb6ChargeInfo.this.toPoolData();
        }

        @Override
        public xbean.AppsRmb6ChargeInfo toData() {
            return AppsRmb6ChargeInfo.this.toData();
        }

        @Override
        public xbean.AppsRmb6ChargeInfo toBean() {
            return AppsRmb6ChargeInfo.this.toBean();
        }

        @Override
        public xbean.AppsRmb6ChargeInfo toDataIf() {
            return AppsRmb6ChargeInfo.this.toDataIf();
        }

        @Override
        public xbean.AppsRmb6ChargeInfo toBeanIf() {
            return AppsRmb6ChargeInfo.this.toBeanIf();
        }

        @Override
        public Map<java.lang.Integer,xbean.AppsChargeNum> getChargenums() {
            _xdb_verify_unsafe_();
            return xdb.Consts.constMap(chargenums);
        }

        @Override
        public Map<java.lang.Integer,xbean.AppsChargeNum> getChargenumsAsData() {
            _xdb_verify_unsafe_();
            {
                AppsRmb6ChargeInfo _o_ = AppsRmb6ChargeInfo.this;
                Map<java.lang.Integer,xbean.AppsChargeNum> chargenums = new HashMap<java.lang.Integer,xbean.AppsChargeNum>();
                for (java.util.Map.Entry<java.lang.Integer,xbean.AppsChargeNum> _e_ : _o_.chargenums.entrySet())
                    chargenums.put(_e_.getKey(), new AppsChargeNum.Data(_e_.getValue()));
                return chargenums;
            }
        }

        @Override
        public long getRefreshtime() {
            _xdb_verify_unsafe_();
            return refreshtime;
        }

        @Override
        public String getAppid() {
            _xdb_verify_unsafe_();
            return appid;
        }

        @Override
        public Octets getAppidOctets() {
            _xdb_verify_unsafe_();
            return AppsRmb6ChargeInfo.this.getAppidOctets();
        }

        @Override
        public void setRefreshtime(long _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setAppid(String _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setAppidOctets(Octets _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * A view is already constant, so it returns itself.
         */
        public Bean toConst() {
            _xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            _xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return AppsRmb6ChargeInfo.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return AppsRmb6ChargeInfo.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return AppsRmb6ChargeInfo.this.xdbParent();
        }

        public boolean xdbManaged() {
            return AppsRmb6ChargeInfo.this.xdbManaged();
        }

        public java.lang.String xdbVarname() {
            return AppsRmb6ChargeInfo.this.xdbVarname();
        }

        public java.lang.Long xdbObjId() {
            return AppsRmb6ChargeInfo.this.xdbObjId();
        }

        public boolean equals(Object _o1_) {
            // Forwards to the bean, whose equals unwraps Const, so a view and its bean compare
            // equal in both directions.
            return AppsRmb6ChargeInfo.this.equals(_o1_);
        }

        public int hashCode() {
            return AppsRmb6ChargeInfo.this.hashCode();
        }

        public String toString() {
            return AppsRmb6ChargeInfo.this.toString();
        }

    }

    /**
     * Detached copy with no parent and no logs: setters write straight to the fields and
     * getChargenums returns the live map.
     */
    public static class Data implements xbean.AppsRmb6ChargeInfo {
        protected HashMap<java.lang.Integer,xbean.AppsChargeNum> chargenums; // 充值次数
        protected long refreshtime; // 上次刷新日期
        protected String appid; // 充值渠道

        /**
         * Resetting is rejected on a plain Data; PoolData overrides both reset methods.
         */
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            chargenums = new HashMap<java.lang.Integer,xbean.AppsChargeNum>();
            appid = "";
        }

        /**
         * Same type dispatch as the bean's copy constructor; null is not an instance of any branch
         * and so ends in UnsupportedOperationException.
         */
        Data(xbean.AppsRmb6ChargeInfo _o1_) {
            if (_o1_ instanceof AppsRmb6ChargeInfo) assign((AppsRmb6ChargeInfo)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Copies each value as an AppsChargeNum.Data, so the result holds no beans.
         */
        private void assign(AppsRmb6ChargeInfo _o_) {
            chargenums = new HashMap<java.lang.Integer,xbean.AppsChargeNum>();
            for (java.util.Map.Entry<java.lang.Integer,xbean.AppsChargeNum> _e_ : _o_.chargenums.entrySet())
                chargenums.put(_e_.getKey(), new AppsChargeNum.Data(_e_.getValue()));
            refreshtime = _o_.refreshtime;
            appid = _o_.appid;
        }

        private void assign(Data _o_) {
            chargenums = new HashMap<java.lang.Integer,xbean.AppsChargeNum>();
            for (java.util.Map.Entry<java.lang.Integer,xbean.AppsChargeNum> _e_ : _o_.chargenums.entrySet())
                chargenums.put(_e_.getKey(), new AppsChargeNum.Data(_e_.getValue()));
            refreshtime = _o_.refreshtime;
            appid = _o_.appid;
        }

        @Override
        public final OctetsStream marshal(OctetsStream os) {
            os.marshal((short)3);
            os.marshal((short)22529);
            OctetsStream _temp_ = os;
            os = new OctetsStream();
            os.compact_uint32(chargenums.size());
            for (Map.Entry<java.lang.Integer,xbean.AppsChargeNum> _e_ : chargenums.entrySet()) {
                os.marshal(((java.lang.Integer)_e_.getKey()).intValue());
                _e_.getValue().marshal(os);
            }
            _temp_.marshal(os);
            os = _temp_;
            os.marshal((short)10242);
            os.marshal(refreshtime);
            os.marshal((short)18435);
            os.marshal(appid, "UTF-16LE");
            return os;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream os) throws MarshalException {
            int _n_ = os.unmarshal_short();
            for (short _t_; _n_ > 0; --_n_) {
                switch (_t_ = os.unmarshal_short()) {
                case 22529: {
                    OctetsStream _temp_ = os;
                    os = OctetsStream.wrap(_temp_.unmarshal_Octets());
                    int _i_ = os.uncompact_uint32();
                    if (_i_ >= 12) {
                        chargenums = new HashMap<java.lang.Integer,xbean.AppsChargeNum>(_i_ * 2);
                    }
                    for (; _i_ > 0; --_i_) {
                        int k = 0;
                        {
                            k = os.unmarshal_int();
                        }
                        xbean.AppsChargeNum v = Pod.newAppsChargeNumData();
                        v.unmarshal(os);
                        chargenums.put(k, v);
                    }
                    os = _temp_;
                }
                break;
                case 10242: {
                    refreshtime = os.unmarshal_long();
                }
                break;
                case 18435: {
                    appid = os.unmarshal_String("UTF-16LE");
                }
                break;
                default:
                    XBean.skipUnknownField(_t_, os);
                }
            }
            return os;
        }

        @Override
        public xbean.AppsRmb6ChargeInfo copy() {
            return new Data(this);
        }

        @Override
        public xbean.AppsRmb6ChargeInfo toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.AppsRmb6ChargeInfo toData() {
            return new Data(this);
        }

        @Override
        public xbean.AppsRmb6ChargeInfo toBean() {
            // Builds a new unparented bean with a deep copy of this data.
            return new AppsRmb6ChargeInfo(this, null, null);
        }

        @Override
        public xbean.AppsRmb6ChargeInfo toDataIf() {
            // Already a Data, so it returns itself without copying.
            return this;
        }

        @Override
        public xbean.AppsRmb6ChargeInfo toBeanIf() {
            return new AppsRmb6ChargeInfo(this, null, null);
        }

        /**
         * A Data is not attached to any record, so each xdb metadata query throws.
         */
        public boolean xdbManaged() {
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            throw new UnsupportedOperationException();
        }

        public java.lang.String xdbVarname() {
            throw new UnsupportedOperationException();
        }

        public java.lang.Long xdbObjId() {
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
        public Map<java.lang.Integer,xbean.AppsChargeNum> getChargenums() {
            return chargenums;
        }

        @Override
        public Map<java.lang.Integer,xbean.AppsChargeNum> getChargenumsAsData() {
            {
                Data _o_ = this;
                Map<java.lang.Integer,xbean.AppsChargeNum> chargenums = new HashMap<java.lang.Integer,xbean.AppsChargeNum>();
                for (java.util.Map.Entry<java.lang.Integer,xbean.AppsChargeNum> _e_ : _o_.chargenums.entrySet())
                    chargenums.put(_e_.getKey(), new AppsChargeNum.Data(_e_.getValue()));
                return chargenums;
            }
        }

        @Override
        public long getRefreshtime() {
            return refreshtime;
        }

        @Override
        public String getAppid() {
            return appid;
        }

        @Override
        public Octets getAppidOctets() {
            // Encodes the current appid as UTF-16LE bytes.
            return Octets.wrap(getAppid(), "UTF-16LE");
        }

        @Override
        public void setRefreshtime(long _v_) {
            refreshtime = _v_;
        }

        @Override
        public void setAppid(String _v_) {
            if (null == _v_)
                throw new NullPointerException();
            appid = _v_;
        }

        @Override
        public void setAppidOctets(Octets _v_) {
            setAppid(_v_.getString("UTF-16LE"));
        }

        @Override
        public final boolean equals(Object _o1_) {
            Data _o_ = null;
            if (_o1_ instanceof Data) _o_ = (Data)_o1_;
            else return false;
            if (!chargenums.equals(_o_.chargenums)) return false;
            if (refreshtime != _o_.refreshtime) return false;
            if (!appid.equals(_o_.appid)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += chargenums.hashCode();
            _h_ += (int)refreshtime;
            _h_ += appid.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(chargenums);
            _sb_.append(",");
            _sb_.append(refreshtime);
            _sb_.append(",");
            _sb_.append("'").append(appid).append("'");
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * Pooled Data: instances come from dataPool and are refilled by assign, which reuses the
     * existing map instead of allocating a new one.
     */
    public static final class PoolData extends Data {
        /**
         * Shared pool of PoolData objects; newBean supplies a fresh PoolData when the pool needs
         * one.
         */
        public static BeanPool<xbean.AppsRmb6ChargeInfo> dataPool = new BeanPool<xbean.AppsRmb6ChargeInfo>() {
            @Override
            protected xbean.AppsRmb6ChargeInfo newBean() {
                return new PoolData();
            }

        };

        /**
         * Takes an object from the pool and fills it from any form; a null source throws
         * NullPointerException and an unknown implementation throws UnsupportedOperationException.
         */
        public static PoolData newData(xbean.AppsRmb6ChargeInfo _o1_) {
            PoolData _data_ = (PoolData)dataPool.get();
            {
                if (_o1_ == null)
                    throw new NullPointerException();
                if (_o1_ instanceof AppsRmb6ChargeInfo) _data_.assign((AppsRmb6ChargeInfo)_o1_);
                else if (_o1_ instanceof Data) _data_.assign((Data)_o1_);
                else if (_o1_ instanceof Const) _data_.assign(((Const)_o1_).nThis());
                else throw new UnsupportedOperationException();
            }
            // Inside a transaction the pooled object is passed to Procedure.paddData; outside one
            // it is returned without registering.
            if (xdb.Transaction.current() != null) xdb.Procedure.paddData(_data_);
            return _data_;
        }

        public void _reset_unsafe_add_() {
            // Hands this object back to dataPool for reuse.
            dataPool._reset_unsafe_add_(this);
        }

        public void _reset_unsafe_() {
            // Clears the state left from earlier use; refreshtime is overwritten by the next
            // assign.
            chargenums.clear();
            appid = "";
        }

        private void assign(AppsRmb6ChargeInfo _o_) {
            // Clears and reuses the pooled map; each value becomes a pooled AppsChargeNum copy.
            chargenums.clear();
            for (java.util.Map.Entry<java.lang.Integer,xbean.AppsChargeNum> _e_ : _o_.chargenums.entrySet())
                chargenums.put(_e_.getKey(), AppsChargeNum.PoolData.newData(_e_.getValue()));
            refreshtime = _o_.refreshtime;
            appid = _o_.appid;
        }

        private void assign(Data _o_) {
            chargenums.clear();
            for (java.util.Map.Entry<java.lang.Integer,xbean.AppsChargeNum> _e_ : _o_.chargenums.entrySet())
                chargenums.put(_e_.getKey(), AppsChargeNum.PoolData.newData(_e_.getValue()));
            refreshtime = _o_.refreshtime;
            appid = _o_.appid;
        }

        @Override
        public xbean.AppsRmb6ChargeInfo copy() {
            return newData(this);
        }

    }

    @Override
    public Map<java.lang.Integer,xbean.AppsChargeNum> getChargenums() {
        _xdb_verify_unsafe_();
        return xdb.Logs.logMap(new LogKey(this, "chargenums"), chargenums);
    }

    @Override
    public Map<java.lang.Integer,xbean.AppsChargeNum> getChargenumsAsData() {
        _xdb_verify_unsafe_();
        {
            AppsRmb6ChargeInfo _o_ = this;
            Map<java.lang.Integer,xbean.AppsChargeNum> chargenums = new HashMap<java.lang.Integer,xbean.AppsChargeNum>();
            for (java.util.Map.Entry<java.lang.Integer,xbean.AppsChargeNum> _e_ : _o_.chargenums.entrySet())
                chargenums.put(_e_.getKey(), new AppsChargeNum.Data(_e_.getValue()));
            return chargenums;
        }
    }

    @Override
    public long getRefreshtime() {
        _xdb_verify_unsafe_();
        return refreshtime;
    }

    @Override
    public String getAppid() {
        _xdb_verify_unsafe_();
        return appid;
    }

    @Override
    public Octets getAppidOctets() {
        _xdb_verify_unsafe_();
        return Octets.wrap(getAppid(), "UTF-16LE");
    }

    @Override
    public void setRefreshtime(long _v_) {
        _xdb_verify_unsafe_();
        xdb.Logs.logIf(new LogKey(this,"refreshtime") {
            protected xdb.Log create() { return new LogLong(this, AppsRmb6ChargeInfo.this.refreshtime) {
                public void rollback() { AppsRmb6ChargeInfo.this.refreshtime = _xdb_saved; }}; }});
    refreshtime = _v_;
    }

    @Override
    public void setAppid(String _v_) {
        _xdb_verify_unsafe_();
        if (null == _v_)
            throw new NullPointerException();
        xdb.Logs.logIf(new LogKey(this,"appid") {
            protected xdb.Log create() { return new LogString(this, AppsRmb6ChargeInfo.this.appid) {
                public void rollback() { AppsRmb6ChargeInfo.this.appid = _xdb_saved; }}; }});
        appid = _v_;
    }

    @Override
    public void setAppidOctets(Octets _v_) {
        _xdb_verify_unsafe_();
        setAppid(_v_.getString("UTF-16LE"));
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        AppsRmb6ChargeInfo _o_ = null;
        if (_o1_ instanceof AppsRmb6ChargeInfo) _o_ = (AppsRmb6ChargeInfo)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (!chargenums.equals(_o_.chargenums)) return false;
        if (refreshtime != _o_.refreshtime) return false;
        if (!appid.equals(_o_.appid)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += chargenums.hashCode();
        _h_ += (int)refreshtime;
        _h_ += appid.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(chargenums);
        _sb_.append(",");
        _sb_.append(refreshtime);
        _sb_.append(",");
        _sb_.append("'").append(appid).append("'");
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Builds one listenable for each field, named chargenums, refreshtime and appid to match the
     * names the setters and getChargenums pass to LogKey.
     */
    public Listenable newListenable() {
        xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
        lb.add(new xdb.logs.ListenableMap().setVarName("chargenums"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("refreshtime"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("appid"));
        return lb;
    }
}
