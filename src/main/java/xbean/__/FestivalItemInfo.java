/*
 * Holds festival reward claim data: a map of int keys to int values, a long freshtime and an int
 * isawarded, in three forms that implement the same interface. The main bean logs each scalar
 * setter through xdb so a transaction can roll the field back, and hands out its map through
 * xdb.Logs.logMap. Const is a read-only view over a bean, Data is a detached copy with no logging,
 * and PoolData is a Data reused through a BeanPool. All forms write one tagged binary layout, so
 * output marshalled by one form can be unmarshalled by another. Conversions that build a new
 * object copy the map entry by entry instead of sharing it.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.Bean;
import xdb.Log;
import xdb.LogKey;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableMap;
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.util.BeanPool;

/**
 * 节日信息
 */
public final class FestivalItemInfo extends XBean implements xbean.FestivalItemInfo {

    //节日奖励领取信息
    protected java.util.HashMap<Integer, Integer> festivalitemmap;

    /**
     * Serialized under tag 0x2802 as a long; setFreshtime logs before it replaces the value.
     */
    protected long freshtime;

    /**
     * Serialized under tag 0x2003 as an int; setIsawarded logs before it replaces the value.
     */
    protected int isawarded;

    /**
     * Does nothing for the bean; among the forms here, only PoolData gives this a body, and Data
     * and Const throw.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Empties the map and leaves freshtime and isawarded unchanged.
     */
    public void _reset_unsafe_() {
        festivalitemmap.clear();
    }

    /**
     * Parent bean and variable name go to XBean; the map starts empty and both scalars start at 0.
     */
    FestivalItemInfo(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        festivalitemmap = new java.util.HashMap<Integer, Integer>();
    }

    /**
     * Creates a standalone bean with no parent and no variable name.
     */
    public FestivalItemInfo() {
        this(0, null, null);
    }

    public FestivalItemInfo(FestivalItemInfo _o_) {
        this(_o_, null, null);
    }

    /**
     * Accepts any of the three forms: a Const is unwrapped to its outer bean first, and any other
     * implementation of the interface throws UnsupportedOperationException.
     */
    FestivalItemInfo(xbean.FestivalItemInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof FestivalItemInfo) assign((FestivalItemInfo)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Fills a fresh HashMap so later edits to either bean stay out of the other; keys and values
     * are immutable Integers, so copying references is enough.
     */
    private void assign(FestivalItemInfo _o_) {
        _o_._xdb_verify_unsafe_();
        festivalitemmap = new java.util.HashMap<Integer, Integer>();
        for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.festivalitemmap.entrySet())
            festivalitemmap.put(_e_.getKey(), _e_.getValue());
        freshtime = _o_.freshtime;
        isawarded = _o_.isawarded;
    }

    /**
     * Same copy for a Data source, with no verification call because Data is not an XBean.
     */
    private void assign(Data _o_) {
        festivalitemmap = new java.util.HashMap<Integer, Integer>();
        for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.festivalitemmap.entrySet())
            festivalitemmap.put(_e_.getKey(), _e_.getValue());
        freshtime = _o_.freshtime;
        isawarded = _o_.isawarded;
    }

    /**
     * Layout is a short field count of 3, then each field as a short tag followed by its value:
     * 0x5801 for the map, 0x2802 for freshtime, 0x2003 for isawarded.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)3);
        _os_.marshal((short)0x5801);
        // The map is first written to a scratch stream as a compact entry count followed by a key
        // int and a value int per entry. That stream is then appended whole to the outer one, and
        // _os_ must point back at the outer stream before the scalars are written.
        OctetsStream _temp_map_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(festivalitemmap.size());
        for (java.util.Map.Entry<Integer, Integer> _e_ : festivalitemmap.entrySet()) {
            _os_.marshal(_e_.getKey().intValue());
            _os_.marshal(_e_.getValue().intValue());
        }
        _temp_map_.marshal(_os_);
        _os_ = _temp_map_;
        _os_.marshal((short)0x2802);
        _os_.marshal((long)freshtime);
        _os_.marshal((short)0x2003);
        _os_.marshal(isawarded);
        return _os_;
    }

    /**
     * Reads the field count, then that many tagged fields in any order, and returns the same
     * stream it was given.
     */
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // An unrecognised tag goes to skipUnknownField, so a stream that carries extra fields can
        // still be read.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch(_tid_) {
            case 0x5801:
                {
                    OctetsStream _temp_map_ = _os_;
                    // The map arrives as one octets block; entries are read from a wrapped copy,
                    // which leaves the outer stream just past the block, and _os_ is switched back
                    // afterwards.
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    // Only a count of 12 or more replaces the map with a presized one whose
                    // capacity is twice the count; for example, 20 entries give capacity 40.
                    // Smaller counts are put into the existing map.
                    if (size >= 12)
                        festivalitemmap = new java.util.HashMap<Integer, Integer>(size*2);
                    for (; size > 0; --size) {
                        int _k_ = 0;
                    _k_ = _os_.unmarshal_int();
                            int _v_ = 0;
                    _v_ = _os_.unmarshal_int();
                    festivalitemmap.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                }
                break;
            case 0x2802:
                freshtime = _os_.unmarshal_long();
                break;
            case 0x2003:
                isawarded	= _os_.unmarshal_int();
                break;
            default:
                XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    /**
     * Returns a new unparented bean with its own copy of the map.
     */
    @Override
    public xbean.FestivalItemInfo copy() {
        _xdb_verify_unsafe_();
        return new FestivalItemInfo(this);
    }

    /**
     * Fills an instance taken from the pool; see PoolData.newData for the transaction hook.
     */
    @Override
    public xbean.FestivalItemInfo toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.FestivalItemInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.FestivalItemInfo toBean() {
        _xdb_verify_unsafe_();
        return new FestivalItemInfo(this); // same as copy
    }

    /**
     * Unlike Data.toDataIf, which returns itself, the bean form always builds a new Data copy.
     */
    @Override
    public xbean.FestivalItemInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Already a bean, so returns itself without copying.
     */
    @Override
    public xbean.FestivalItemInfo toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * The view reads the outer fields directly, so later changes to this bean show through it.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    /**
     * 返回节日奖励领取信息
     */
    @Override
    public java.util.Map<Integer, Integer> getFestivalitemmap() {
        _xdb_verify_unsafe_();
        // Returns the result of xdb.Logs.logMap for the live map under a key naming this bean and
        // field, not the raw field; use getFestivalitemmapAsData for a detached copy.
        return xdb.Logs.logMap(new LogKey(this, "festivalitemmap"), festivalitemmap);
    }

    /**
     * 返回节日奖励领取信息
     */
    @Override
    public java.util.Map<Integer, Integer> getFestivalitemmapAsData() {
        _xdb_verify_unsafe_();
        FestivalItemInfo _o_ = this;
        // Returns a plain HashMap copy; editing it leaves this bean untouched and writes no log.
        java.util.Map<Integer, Integer> festivalitemmap = new java.util.HashMap<Integer, Integer>();
        for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.festivalitemmap.entrySet())
            festivalitemmap.put(_e_.getKey(), _e_.getValue());
        return festivalitemmap;
    }

    @Override
    public long getFreshtime() {
        _xdb_verify_unsafe_();
        return freshtime;
    }

    @Override
    public int getIsawarded() {
        _xdb_verify_unsafe_();
        return isawarded;
    }

    @Override
    public void setFreshtime(long _v_) {
        _xdb_verify_unsafe_();
        // The rollback writes the saved value back into freshtime; the log call comes before the
        // assignment so that the old value is the one available to save.
        xdb.Logs.logIf(new LogKey(this, "freshtime") {
            protected Log create() { return new LogLong(this, freshtime) {
                public void rollback() { freshtime = _xdb_saved; }}; }}
        );
        freshtime = _v_;
    }

    @Override
    public void setIsawarded(int _v_) {
        _xdb_verify_unsafe_();
        // Same pattern as setFreshtime: log first, then assign, so rollback can restore the
        // earlier isawarded.
        xdb.Logs.logIf(new LogKey(this, "isawarded") {
            protected Log create() { return new LogInt(this, isawarded) {
                public void rollback() { isawarded = _xdb_saved; }}; }}
        );
        isawarded = _v_;
    }

    /**
     * A Const is compared through its outer bean, so a bean equals its own read-only view. A Data
     * never equals a bean, because Data is not a subclass of this class.
     */
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        FestivalItemInfo _o_ = null;
        if (_o1_ instanceof FestivalItemInfo) _o_ = (FestivalItemInfo)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (!festivalitemmap.equals(_o_.festivalitemmap)) return false;
        if (freshtime != _o_.freshtime) return false;
        if (isawarded != _o_.isawarded) return false;
        return true;
    }

    /**
     * Sum of the map's hash, the low 32 bits of freshtime and isawarded. For example, an empty
     * map, freshtime 0x100000005 and isawarded 1 give 0 + 5 + 1 = 6.
     */
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += festivalitemmap.hashCode();
        _h_ += (int)freshtime;
        _h_ += isawarded;
        return _h_;
    }

    /**
     * Prints as (map,freshtime,isawarded); for example, ({1=2},100,0).
     */
    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(festivalitemmap);
        _sb_.append(",");
        _sb_.append(freshtime);
        _sb_.append(",");
        _sb_.append(isawarded);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * One listener slot per field: a map listener for the map and change listeners for the two
     * scalars, named with the same strings the accessors put in their LogKeys.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableMap().setVarName("festivalitemmap"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("freshtime"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("isawarded"));
        return lb;
    }

    /**
     * Read-only view over the enclosing bean. Reads go to the outer fields, conversions and
     * marshal delegate to the bean, and the setters, resets and unmarshal throw
     * UnsupportedOperationException.
     */
    private class Const implements xbean.FestivalItemInfo {

        /**
         * Lets the outer class unwrap a view to its bean in the constructors, equals and newData.
         */
        FestivalItemInfo nThis() {
            return FestivalItemInfo.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.FestivalItemInfo copy() {
            return FestivalItemInfo.this.copy();
        }

        @Override
        public xbean.FestivalItemInfo toPoolData() {
            return FestivalItemInfo.this.toPoolData();
        }

        @Override
        public xbean.FestivalItemInfo toData() {
            return FestivalItemInfo.this.toData();
        }

        @Override
        public xbean.FestivalItemInfo toBean() {
            return FestivalItemInfo.this.toBean();
        }

        @Override
        public xbean.FestivalItemInfo toDataIf() {
            return FestivalItemInfo.this.toDataIf();
        }

        @Override
        public xbean.FestivalItemInfo toBeanIf() {
            return FestivalItemInfo.this.toBeanIf();
        }

        @Override
        public java.util.Map<Integer, Integer> getFestivalitemmap() {
            _xdb_verify_unsafe_();
            // Wraps the live map with xdb.Consts.constMap instead of the logged wrapper the bean
            // returns.
            return xdb.Consts.constMap(festivalitemmap);
        }

        @Override
        public java.util.Map<Integer, Integer> getFestivalitemmapAsData() {
            _xdb_verify_unsafe_();
            FestivalItemInfo _o_ = FestivalItemInfo.this;
            java.util.Map<Integer, Integer> festivalitemmap = new java.util.HashMap<Integer, Integer>();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.festivalitemmap.entrySet())
                festivalitemmap.put(_e_.getKey(), _e_.getValue());
            return festivalitemmap;
        }

        @Override
        public long getFreshtime() {
            _xdb_verify_unsafe_();
            return freshtime;
        }

        @Override
        public int getIsawarded() {
            _xdb_verify_unsafe_();
            return isawarded;
        }

        @Override
        public void setFreshtime(long _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setIsawarded(int _v_) {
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

        @Override
        public boolean isData() {
            return FestivalItemInfo.this.isData();
        }

        /**
         * Marshalling writes the bean's current state; unmarshal is the only stream operation the
         * view refuses.
         */
        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return FestivalItemInfo.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public xdb.Bean xdbParent() {
            return FestivalItemInfo.this.xdbParent();
        }

        public boolean xdbManaged() {
            return FestivalItemInfo.this.xdbManaged();
        }

        public String xdbVarname() {
            return FestivalItemInfo.this.xdbVarname();
        }

        public Long xdbObjId() {
            return FestivalItemInfo.this.xdbObjId();
        }

        /**
         * Delegating equals and hashCode makes a view interchangeable with its bean as a map key
         * or set member.
         */
        @Override
        public boolean equals(Object obj) {
            return FestivalItemInfo.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return FestivalItemInfo.this.hashCode();
        }

        @Override
        public String toString() {
            return FestivalItemInfo.this.toString();
        }

    }

    /**
     * Detached value copy with the bean's fields and wire format but no parent, logging or
     * verification; its setters assign directly and its xdb identity queries throw.
     */
    public static class Data implements xbean.FestivalItemInfo {
        protected java.util.HashMap<Integer, Integer> festivalitemmap;
        protected long freshtime;
        protected int isawarded;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * Starts with an empty map and both scalars at 0.
         */
        public Data() {
            festivalitemmap = new java.util.HashMap<Integer, Integer>();
        }

        /**
         * Same dispatch as the bean's copying constructor; a Const is read through its outer bean.
         */
        Data(xbean.FestivalItemInfo _o1_) {
            if (_o1_ instanceof FestivalItemInfo) assign((FestivalItemInfo)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(FestivalItemInfo _o_) {
            festivalitemmap = new java.util.HashMap<Integer, Integer>();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.festivalitemmap.entrySet())
                festivalitemmap.put(_e_.getKey(), _e_.getValue());
            freshtime = _o_.freshtime;
            isawarded = _o_.isawarded;
        }

        private void assign(Data _o_) {
            festivalitemmap = new java.util.HashMap<Integer, Integer>();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.festivalitemmap.entrySet())
                festivalitemmap.put(_e_.getKey(), _e_.getValue());
            freshtime = _o_.freshtime;
            isawarded = _o_.isawarded;
        }

        /**
         * Same layout as the bean's marshal, so each form can read what the other writes.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)3);
            _os_.marshal((short)0x5801);
            OctetsStream _temp_map_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(festivalitemmap.size());
            for (java.util.Map.Entry<Integer, Integer> _e_ : festivalitemmap.entrySet()) {
                _os_.marshal(_e_.getKey().intValue());
                _os_.marshal(_e_.getValue().intValue());
            }
            _temp_map_.marshal(_os_);
            _os_ = _temp_map_;
            _os_.marshal((short)0x2802);
            _os_.marshal((long)freshtime);
            _os_.marshal((short)0x2003);
            _os_.marshal(isawarded);
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch(_tid_) {
                case 0x5801:
                    {
                        OctetsStream _temp_map_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                        int size = _os_.uncompact_uint32();
                        // Same presizing rule as the bean: 12 or more entries get a new map with
                        // capacity twice the count.
                        if (size >= 12)
                            festivalitemmap = new java.util.HashMap<Integer, Integer>(size*2);
                        for (; size > 0; --size) {
                            int _k_ = 0;
                    _k_ = _os_.unmarshal_int();
                                int _v_ = 0;
                    _v_ = _os_.unmarshal_int();
                    festivalitemmap.put(_k_, _v_);
                        }
                        _os_ = _temp_map_;
                    }
                    break;
                case 0x2802:
                    freshtime = _os_.unmarshal_long();
                    break;
                case 0x2003:
                    isawarded	= _os_.unmarshal_int();
                    break;
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        /**
         * Builds a new plain Data; PoolData overrides this to draw from the pool instead.
         */
        @Override
        public xbean.FestivalItemInfo copy() {
            return new Data(this);
        }

        @Override
        public xbean.FestivalItemInfo toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.FestivalItemInfo toData() {
            return new Data(this);
        }

        /**
         * Builds a new unparented bean from this copy.
         */
        @Override
        public xbean.FestivalItemInfo toBean() {
            return new FestivalItemInfo(this, null, null);
        }

        /**
         * Already a Data, so returns itself.
         */
        @Override
        public xbean.FestivalItemInfo toDataIf() {
            return this;
        }

        @Override
        public xbean.FestivalItemInfo toBeanIf() {
            return new FestivalItemInfo(this, null, null);
        }

        /**
         * A detached copy has no parent, variable name or object id, so these queries and toConst
         * throw.
         */
        public xdb.Bean xdbParent() {
            throw new UnsupportedOperationException();
        }

        public boolean xdbManaged() {
            throw new UnsupportedOperationException();
        }

        public String xdbVarname() {
            throw new UnsupportedOperationException();
        }

        public Long xdbObjId() {
            throw new UnsupportedOperationException();
        }

        public xdb.Bean toConst() {
            throw new UnsupportedOperationException();
        }

        public boolean isConst() {
            return false;
        }

        @Override
        public boolean isData() {
            return true;
        }

        /**
         * Returns the live field, so edits through it change this Data directly and write no log.
         */
        @Override
        public java.util.Map<Integer, Integer> getFestivalitemmap() {
            return festivalitemmap;
        }

        @Override
        public java.util.Map<Integer, Integer> getFestivalitemmapAsData() {
            Data _o_ = this;
            java.util.Map<Integer, Integer> festivalitemmap = new java.util.HashMap<Integer, Integer>();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.festivalitemmap.entrySet())
                festivalitemmap.put(_e_.getKey(), _e_.getValue());
            return festivalitemmap;
        }

        @Override
        public long getFreshtime() {
            return freshtime;
        }

        @Override
        public int getIsawarded() {
            return isawarded;
        }

        @Override
        public void setFreshtime(long _v_) {
            freshtime = _v_;
        }

        @Override
        public void setIsawarded(int _v_) {
            isawarded = _v_;
        }

        /**
         * Only another Data, PoolData included, can be equal; a bean or Const holding the same
         * values compares unequal.
         */
        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (!festivalitemmap.equals(_o_.festivalitemmap)) return false;
                if (freshtime != _o_.freshtime) return false;
                if (isawarded != _o_.isawarded) return false;
                return true;
            } else return false;
        }

        /**
         * Same sum as the bean's hashCode, so a Data and a bean with equal content hash alike.
         */
        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += festivalitemmap.hashCode();
            _h_ += (int)freshtime;
            _h_ += isawarded;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(festivalitemmap);
            _sb_.append(",");
            _sb_.append(freshtime);
            _sb_.append(",");
            _sb_.append(isawarded);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * Data instances reused through a shared BeanPool. newData fills one from any form and, inside
     * a transaction, hands it to xdb.Procedure.paddData.
     */
    public final static class PoolData extends Data {

        /**
         * Creates a fresh PoolData whenever the pool needs a new instance.
         */
        public static BeanPool<xbean.FestivalItemInfo> dataPool = new BeanPool<xbean.FestivalItemInfo>() {
            @Override
            protected xbean.FestivalItemInfo newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an instance from the pool first, then copies the source into it. A null source
         * throws NullPointerException, and an unknown implementation throws
         * UnsupportedOperationException.
         */
        public static PoolData newData(xbean.FestivalItemInfo bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null)
                throw new NullPointerException();
            if (bean instanceof FestivalItemInfo) data.assign((FestivalItemInfo)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // The instance is passed to xdb.Procedure.paddData only while a transaction is
            // current; outside one, only the caller holds it.
            if (xdb.Transaction.current() != null)
                xdb.Procedure.paddData(data);
            return data;
        }

        /**
         * Passes this instance to the pool's _reset_unsafe_add_ instead of throwing as Data does.
         */
        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Clears only the map; freshtime and isawarded keep their old values until the next assign
         * overwrites them.
         */
        @Override
        public void _reset_unsafe_() {
            festivalitemmap.clear();
        }

        /**
         * Clears and refills the existing map instead of allocating a new one, because a pooled
         * instance may still hold entries from its previous use.
         */
        private void assign(FestivalItemInfo _o_) {
            festivalitemmap.clear();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.festivalitemmap.entrySet())
                festivalitemmap.put(_e_.getKey(), _e_.getValue());
            freshtime = _o_.freshtime;
            isawarded = _o_.isawarded;
        }

        private void assign(Data _o_) {
            festivalitemmap.clear();
            for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.festivalitemmap.entrySet())
                festivalitemmap.put(_e_.getKey(), _e_.getValue());
            freshtime = _o_.freshtime;
            isawarded = _o_.isawarded;
        }

        /**
         * Copies come from the pool too, so they get the same transaction registration as newData.
         */
        @Override
        public xbean.FestivalItemInfo copy() {
            return newData(this);
        }

    }

}
