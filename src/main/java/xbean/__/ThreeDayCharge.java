/*
 * Holds two integer-keyed maps, configstatus of StatusBean and charges of ChargeBean, in three
 * forms that share one interface. The outer bean's map values are children built with this bean as
 * parent and a field name. A Const view reads through to the outer bean and refuses writes, and a
 * detached Data copy has a pooled PoolData subclass. Conversions such as copy, toData, toBean,
 * toPoolData and toConst move values between forms by rebuilding each map entry in the target
 * form's value type. Bean and Data marshal to the same tagged layout, so bytes written by one can
 * be read into the other.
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

public final class ThreeDayCharge extends XBean implements xbean.ThreeDayCharge {
    /**
     * Every path in this class that fills this map builds values as StatusBean children with this
     * bean as parent and "configstatus" as name; charges follows the same rule with ChargeBean and
     * "charges".
     */
    protected HashMap<Integer, xbean.StatusBean> configstatus;
    protected HashMap<Integer, xbean.ChargeBean> charges;

    /**
     * Does nothing for the bean form; only PoolData gives this a body, which hands the instance
     * back to its pool.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Empties both maps in place, keeping the same map objects.
     */
    public void _reset_unsafe_() {
        configstatus.clear();
        charges.clear();
    }

    /**
     * The int parameter is never read; both maps start empty, so the public no-arg constructor
     * yields a bean with no entries.
     */
    ThreeDayCharge(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        configstatus = new HashMap<Integer, xbean.StatusBean>();
        charges = new HashMap<Integer, xbean.ChargeBean>();
    }

    public ThreeDayCharge() {
        this(0, null, null);
    }

    public ThreeDayCharge(ThreeDayCharge _o1_) {
        this(_o1_, null, null);
    }

    /**
     * Copies from any of the three forms, unwrapping a Const to its outer bean via nThis. Any
     * other implementation of the interface is refused with UnsupportedOperationException, and a
     * null source also reaches that throw, since instanceof is false for null.
     */
    ThreeDayCharge(xbean.ThreeDayCharge _o_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o_ instanceof ThreeDayCharge) assign((ThreeDayCharge)_o_);
        else if (_o_ instanceof Data) assign((Data)_o_);
        else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Deep copy: each value is rebuilt as a new StatusBean or ChargeBean whose parent is this
     * bean, so the source's child objects are not placed in this bean's maps. New maps replace
     * whatever the constructor had set.
     */
    private void assign(ThreeDayCharge _o_) {
        _o_._xdb_verify_unsafe_();
        this.configstatus = new HashMap<Integer, xbean.StatusBean>();
        for (Map.Entry<Integer, xbean.StatusBean> _e_ : _o_.configstatus.entrySet())
            this.configstatus.put(_e_.getKey(), new StatusBean(_e_.getValue(), this, "configstatus"));
        this.charges = new HashMap<Integer, xbean.ChargeBean>();
        for (Map.Entry<Integer, xbean.ChargeBean> _e_ : _o_.charges.entrySet())
            this.charges.put(_e_.getKey(), new ChargeBean(_e_.getValue(), this, "charges"));
    }

    /**
     * Same copy from a detached Data; its values become bean children under this bean.
     */
    private void assign(Data _o_) {
        this.configstatus = new HashMap<Integer, xbean.StatusBean>();
        for (Map.Entry<Integer, xbean.StatusBean> _e_ : _o_.configstatus.entrySet())
            this.configstatus.put(_e_.getKey(), new StatusBean(_e_.getValue(), this, "configstatus"));
        this.charges = new HashMap<Integer, xbean.ChargeBean>();
        for (Map.Entry<Integer, xbean.ChargeBean> _e_ : _o_.charges.entrySet())
            this.charges.put(_e_.getKey(), new ChargeBean(_e_.getValue(), this, "charges"));
    }

    /**
     * Layout is a short field count of 2, then for each map a short tag (22529 for configstatus,
     * 22530 for charges) followed by an octets block. A block holds a compact uint32 entry count
     * and then, per entry, the int key and the value's own marshal output. Two empty maps give:
     * count 2, tag 22529, block holding count 0, tag 22530, block holding count 0.
     */
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)2);
        _os_.marshal((short)22529);
        // each map is written as its own nested octets block
        {OctetsStream _temp_map_ = _os_;
            // Entries go into a fresh stream first so the outer stream can take the finished block
            // as one octets value, which unmarshal reads back whole with unmarshal_Octets. The
            // original stream is restored afterwards so the next tag lands on it.
            _os_ = new OctetsStream();
            _os_.compact_uint32(configstatus.size());
            for (Map.Entry<Integer, xbean.StatusBean> _e_ : configstatus.entrySet()) {_os_.marshal((int)_e_.getKey()); _e_.getValue().marshal(_os_);}
            _temp_map_.marshal(_os_);
            _os_ = _temp_map_;
        }
        _os_.marshal((short)22530);
        {OctetsStream _temp_map_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(charges.size());
            for (Map.Entry<Integer, xbean.ChargeBean> _e_ : charges.entrySet()) {_os_.marshal((int)_e_.getKey()); _e_.getValue().marshal(_os_);}
            _temp_map_.marshal(_os_);
            _os_ = _temp_map_;
        }
        return _os_;
    }

    /**
     * Reads the field count and then that many tag-and-block pairs, in whatever order they appear.
     * Tags other than the two known ones go to XBean.skipUnknownField, so streams carrying extra
     * fields still load. Each block is unwrapped into its own stream, and the outer stream is
     * restored before the next tag.
     */
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
            short _t_ = _os_.unmarshal_short();
            switch (_t_) {
                case 22529: { OctetsStream _temp_map_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int _size_=_os_.uncompact_uint32();
                    // Counts of 12 or more replace the map with a fresh one presized to twice the
                    // count, so 20 entries give capacity 40. Smaller counts put entries into the
                    // map already held.
                    if (_size_ >= 12) configstatus = new HashMap<Integer, xbean.StatusBean>(_size_*2);
                    for (; _size_ > 0; --_size_) {
                        int _k_=0; _k_=_os_.unmarshal_int();
                        // Each value is created as a child of this bean under the "configstatus"
                        // name before being filled from the stream.
                        xbean.StatusBean _v_=new StatusBean(0, this, "configstatus");
                        _v_.unmarshal(_os_);
                        configstatus.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                    break; }
                case 22530: { OctetsStream _temp_map_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int _size_=_os_.uncompact_uint32();
                    // Same presizing rule as for configstatus, with 12 as the threshold.
                    if (_size_ >= 12) charges = new HashMap<Integer, xbean.ChargeBean>(_size_*2);
                    for (; _size_ > 0; --_size_) {
                        int _k_=0; _k_=_os_.unmarshal_int();
                        xbean.ChargeBean _v_=new ChargeBean(0, this, "charges");
                        _v_.unmarshal(_os_);
                        charges.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                    break; }
                default: XBean.skipUnknownField(_t_, _os_);
            }
        }
        return _os_;
    }

    /**
     * Returns a new deep-copied bean, never this instance.
     */
    public xbean.ThreeDayCharge copy() {
        _xdb_verify_unsafe_();
        return new ThreeDayCharge(this);
    }

    /**
     * Takes a pooled detached copy; PoolData.newData also registers it when a transaction is
     * running.
     */
    public xbean.ThreeDayCharge toPoolData() {
        return PoolData.newData(this);
    }

    public xbean.ThreeDayCharge toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    public xbean.ThreeDayCharge toBean() {
        _xdb_verify_unsafe_();
        return new ThreeDayCharge(this);
    }

    /**
     * The bean form has no Data to return as is, so this builds a fresh detached copy just as
     * toData does.
     */
    public xbean.ThreeDayCharge toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * toBean always copies, whereas toBeanIf returns this instance because it already is the bean
     * form.
     */
    public xbean.ThreeDayCharge toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call creates a new read-only Const view; views read the live maps of this bean rather
     * than a snapshot.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    /**
     * Hands out the map passed through Logs.logMap with a LogKey of this bean and "configstatus",
     * not the raw field; Data's getter returns its raw map instead.
     */
    public Map<Integer, xbean.StatusBean> getConfigstatus() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "configstatus"), configstatus);
    }

    /**
     * Returns a newly built map whose values are StatusBean.Data objects made from each entry, so
     * adding or removing keys in it leaves this bean's map alone.
     */
    public Map<Integer, xbean.StatusBean> getConfigstatusAsData() {
        _xdb_verify_unsafe_();
        ThreeDayCharge _o_ = this;
        Map<Integer, xbean.StatusBean> configstatus = new HashMap<Integer, xbean.StatusBean>();
        for (Map.Entry<Integer, xbean.StatusBean> _e_ : _o_.configstatus.entrySet())
            configstatus.put(_e_.getKey(), new StatusBean.Data(_e_.getValue()));
        return configstatus;
    }

    public Map<Integer, xbean.ChargeBean> getCharges() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "charges"), charges);
    }

    public Map<Integer, xbean.ChargeBean> getChargesAsData() {
        _xdb_verify_unsafe_();
        ThreeDayCharge _o_ = this;
        Map<Integer, xbean.ChargeBean> charges = new HashMap<Integer, xbean.ChargeBean>();
        for (Map.Entry<Integer, xbean.ChargeBean> _e_ : _o_.charges.entrySet())
            charges.put(_e_.getKey(), new ChargeBean.Data(_e_.getValue()));
        return charges;
    }

    /**
     * Accepts another bean or a Const view, which is unwrapped to its bean, and compares both
     * maps. A Data with the same entries is not equal here because it is neither type.
     */
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        ThreeDayCharge _o_ = null;
        if ( _o1_ instanceof ThreeDayCharge ) _o_ = (ThreeDayCharge)_o1_;
        else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (!configstatus.equals(_o_.configstatus)) return false;
        if (!charges.equals(_o_.charges)) return false;
        return true;
    }

    /**
     * Sum of the two map hashes. A bean and its Const view hash alike, which keeps this consistent
     * with equals.
     */
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += configstatus.hashCode();
        _h_ += charges.hashCode();
        return _h_;
    }

    /**
     * Prints as (configstatus,charges) using the maps' own toString, for example ({},{}) when both
     * are empty.
     */
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(configstatus);
        _sb_.append(",");
        _sb_.append(charges);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Builds one ListenableMap per field, named with the same strings used for the LogKey and
     * child names.
     */
    public Listenable newListenable() {
        ListenableBean _b_ = new ListenableBean();
        _b_.add(new ListenableMap().setVarName("configstatus"));
        _b_.add(new ListenableMap().setVarName("charges"));
        return _b_;
    }

    /**
     * Read-only view of the enclosing bean. Reads go to the outer instance and conversions
     * delegate to it, while the reset methods and unmarshal throw UnsupportedOperationException.
     */
    private class Const implements xbean.ThreeDayCharge {
        ThreeDayCharge nThis() {
            return ThreeDayCharge.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public xbean.ThreeDayCharge copy() {
            return ThreeDayCharge.this.copy();
        }

        public xbean.ThreeDayCharge toPoolData() {
            return ThreeDayCharge.this.toPoolData();
        }

        public xbean.ThreeDayCharge toData() {
            return ThreeDayCharge.this.toData();
        }

        public xbean.ThreeDayCharge toBean() {
            return ThreeDayCharge.this.toBean();
        }

        public xbean.ThreeDayCharge toDataIf() {
            return ThreeDayCharge.this.toDataIf();
        }

        public xbean.ThreeDayCharge toBeanIf() {
            return ThreeDayCharge.this.toBeanIf();
        }

        public Map<Integer, xbean.StatusBean> getConfigstatus() {
            ThreeDayCharge.this._xdb_verify_unsafe_();
            // Wraps the live map with Consts.constMap rather than copying it.
            return Consts.constMap(ThreeDayCharge.this.configstatus);
        }

        /**
         * Unlike getConfigstatus, this builds a new map of StatusBean.Data values made from each
         * entry, separate from the bean's map.
         */
        public Map<Integer, xbean.StatusBean> getConfigstatusAsData() {
            ThreeDayCharge.this._xdb_verify_unsafe_();
            ThreeDayCharge _o_ = ThreeDayCharge.this;
            Map<Integer, xbean.StatusBean> configstatus = new HashMap<Integer, xbean.StatusBean>();
            for (Map.Entry<Integer, xbean.StatusBean> _e_ : _o_.configstatus.entrySet())
                configstatus.put(_e_.getKey(), new StatusBean.Data(_e_.getValue()));
            return configstatus;
        }

        public Map<Integer, xbean.ChargeBean> getCharges() {
            ThreeDayCharge.this._xdb_verify_unsafe_();
            return Consts.constMap(ThreeDayCharge.this.charges);
        }

        public Map<Integer, xbean.ChargeBean> getChargesAsData() {
            ThreeDayCharge.this._xdb_verify_unsafe_();
            ThreeDayCharge _o_ = ThreeDayCharge.this;
            Map<Integer, xbean.ChargeBean> charges = new HashMap<Integer, xbean.ChargeBean>();
            for (Map.Entry<Integer, xbean.ChargeBean> _e_ : _o_.charges.entrySet())
                charges.put(_e_.getKey(), new ChargeBean.Data(_e_.getValue()));
            return charges;
        }

        public Bean toConst() {
            ThreeDayCharge.this._xdb_verify_unsafe_();
            return this;
        }

        /**
         * isConst is hard-wired true only in this view; isData is forwarded to the outer bean.
         */
        public boolean isConst() {
            ThreeDayCharge.this._xdb_verify_unsafe_();
            return true;
        }

        public boolean isData() {
            return ThreeDayCharge.this.isData();
        }

        public OctetsStream marshal(OctetsStream _os_) {
            return ThreeDayCharge.this.marshal(_os_);
        }

        /**
         * A view cannot be loaded from a stream, so this always throws.
         */
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            ThreeDayCharge.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return ThreeDayCharge.this.xdbParent();
        }

        public boolean xdbManaged() {
            return ThreeDayCharge.this.xdbManaged();
        }

        public String xdbVarname() {
            return ThreeDayCharge.this.xdbVarname();
        }

        public Long xdbObjId() {
            return ThreeDayCharge.this.xdbObjId();
        }

        /**
         * Equality, hash and text all come from the outer bean, so a view equals its bean.
         */
        public boolean equals(Object _o_) {
            return ThreeDayCharge.this.equals(_o_);
        }

        public int hashCode() {
            return ThreeDayCharge.this.hashCode();
        }

        public String toString() {
            return ThreeDayCharge.this.toString();
        }

    }

    /**
     * Detached copy with plain HashMaps and no parent. The xdb bookkeeping methods xdbManaged,
     * xdbParent, xdbVarname and xdbObjId, and toConst, throw UnsupportedOperationException.
     */
    public static class Data implements xbean.ThreeDayCharge {
        protected HashMap<Integer, xbean.StatusBean> configstatus;
        protected HashMap<Integer, xbean.ChargeBean> charges;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * PoolData relies on this constructor as well, because its assign clears these maps rather
         * than creating them.
         */
        public Data() {
            configstatus = new HashMap<Integer, xbean.StatusBean>();
            charges = new HashMap<Integer, xbean.ChargeBean>();
        }

        /**
         * Same three-way dispatch as the bean's copying constructor; null or a foreign
         * implementation ends in UnsupportedOperationException.
         */
        Data(xbean.ThreeDayCharge _o_) {
            if (_o_ instanceof ThreeDayCharge) assign((ThreeDayCharge)_o_);
            else if (_o_ instanceof Data) assign((Data)_o_);
            else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Values become StatusBean.Data and ChargeBean.Data objects, so the copy holds no bean
         * children.
         */
        private void assign(ThreeDayCharge _o_) {
            this.configstatus = new HashMap<Integer, xbean.StatusBean>();
            for (Map.Entry<Integer, xbean.StatusBean> _e_ : _o_.configstatus.entrySet())
                this.configstatus.put(_e_.getKey(), new StatusBean.Data(_e_.getValue()));
            this.charges = new HashMap<Integer, xbean.ChargeBean>();
            for (Map.Entry<Integer, xbean.ChargeBean> _e_ : _o_.charges.entrySet())
                this.charges.put(_e_.getKey(), new ChargeBean.Data(_e_.getValue()));
        }

        private void assign(Data _o_) {
            this.configstatus = new HashMap<Integer, xbean.StatusBean>();
            for (Map.Entry<Integer, xbean.StatusBean> _e_ : _o_.configstatus.entrySet())
                this.configstatus.put(_e_.getKey(), new StatusBean.Data(_e_.getValue()));
            this.charges = new HashMap<Integer, xbean.ChargeBean>();
            for (Map.Entry<Integer, xbean.ChargeBean> _e_ : _o_.charges.entrySet())
                this.charges.put(_e_.getKey(), new ChargeBean.Data(_e_.getValue()));
        }

        /**
         * Writes the same tagged layout as the bean's marshal, so data written here unmarshals
         * into a bean and the reverse.
         */
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)2);
            _os_.marshal((short)22529);
            {OctetsStream _temp_map_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(configstatus.size());
                for (Map.Entry<Integer, xbean.StatusBean> _e_ : configstatus.entrySet()) {_os_.marshal((int)_e_.getKey()); _e_.getValue().marshal(_os_);}
                _temp_map_.marshal(_os_);
                _os_ = _temp_map_;
            }
            _os_.marshal((short)22530);
            {OctetsStream _temp_map_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(charges.size());
                for (Map.Entry<Integer, xbean.ChargeBean> _e_ : charges.entrySet()) {_os_.marshal((int)_e_.getKey()); _e_.getValue().marshal(_os_);}
                _temp_map_.marshal(_os_);
                _os_ = _temp_map_;
            }
            return _os_;
        }

        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
                short _t_ = _os_.unmarshal_short();
                switch (_t_) {
                    case 22529: { OctetsStream _temp_map_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                        int _size_=_os_.uncompact_uint32();
                        if (_size_ >= 12) configstatus = new HashMap<Integer, xbean.StatusBean>(_size_*2);
                        for (; _size_ > 0; --_size_) {
                            int _k_=0; _k_=_os_.unmarshal_int();
                            // Values come from Pod factories instead of bean constructors, as a
                            // Data has no parent bean to pass.
                            xbean.StatusBean _v_=Pod.newStatusBeanData();
                            _v_.unmarshal(_os_);
                            configstatus.put(_k_, _v_);
                        }
                        _os_ = _temp_map_;
                        break; }
                    case 22530: { OctetsStream _temp_map_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                        int _size_=_os_.uncompact_uint32();
                        if (_size_ >= 12) charges = new HashMap<Integer, xbean.ChargeBean>(_size_*2);
                        for (; _size_ > 0; --_size_) {
                            int _k_=0; _k_=_os_.unmarshal_int();
                            xbean.ChargeBean _v_=Pod.newChargeBeanData();
                            _v_.unmarshal(_os_);
                            charges.put(_k_, _v_);
                        }
                        _os_ = _temp_map_;
                        break; }
                    default: XBean.skipUnknownField(_t_, _os_);
                }
            }
            return _os_;
        }

        public xbean.ThreeDayCharge copy() {
            return new Data(this);
        }

        public xbean.ThreeDayCharge toPoolData() {
            return PoolData.newData(this);
        }

        public xbean.ThreeDayCharge toData() {
            return new Data(this);
        }

        /**
         * toBean and toBeanIf both build a new bean with no parent, turning each entry into a bean
         * child.
         */
        public xbean.ThreeDayCharge toBean() {
            return new ThreeDayCharge(this, null, null);
        }

        /**
         * Already detached, so this instance is returned as is.
         */
        public xbean.ThreeDayCharge toDataIf() {
            return this;
        }

        public xbean.ThreeDayCharge toBeanIf() {
            return new ThreeDayCharge(this, null, null);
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
         * Returns the raw field, so changes go straight into this Data with no wrapping.
         */
        public Map<Integer, xbean.StatusBean> getConfigstatus() {
            return configstatus;
        }

        public Map<Integer, xbean.StatusBean> getConfigstatusAsData() {
            Data _o_ = this;
            Map<Integer, xbean.StatusBean> configstatus = new HashMap<Integer, xbean.StatusBean>();
            for (Map.Entry<Integer, xbean.StatusBean> _e_ : _o_.configstatus.entrySet())
                configstatus.put(_e_.getKey(), new StatusBean.Data(_e_.getValue()));
            return configstatus;
        }

        public Map<Integer, xbean.ChargeBean> getCharges() {
            return charges;
        }

        public Map<Integer, xbean.ChargeBean> getChargesAsData() {
            Data _o_ = this;
            Map<Integer, xbean.ChargeBean> charges = new HashMap<Integer, xbean.ChargeBean>();
            for (Map.Entry<Integer, xbean.ChargeBean> _e_ : _o_.charges.entrySet())
                charges.put(_e_.getKey(), new ChargeBean.Data(_e_.getValue()));
            return charges;
        }

        /**
         * Matches only other Data instances, PoolData included. A bean or Const with equal maps
         * compares unequal from this side.
         */
        public final boolean equals(Object _o1_) {
            ThreeDayCharge.Data _o_ = null;
            if ( _o1_ instanceof ThreeDayCharge.Data ) _o_ = (ThreeDayCharge.Data)_o1_;
            else return false;
            if (!configstatus.equals(_o_.configstatus)) return false;
            if (!charges.equals(_o_.charges)) return false;
            return true;
        }

        public final int hashCode() {
            int _h_ = 0;
            _h_ += configstatus.hashCode();
            _h_ += charges.hashCode();
            return _h_;
        }

        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(configstatus);
            _sb_.append(",");
            _sb_.append(charges);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * Data variant recycled through dataPool: newData takes an instance from the pool and fills
     * it, and _reset_unsafe_add_ hands it back.
     */
    public static final class PoolData extends Data {
        /**
         * newBean supplies fresh PoolData objects to the pool, each starting with empty maps from
         * Data's no-arg constructor.
         */
        public static BeanPool<xbean.ThreeDayCharge> dataPool = new BeanPool<xbean.ThreeDayCharge>() {
            @Override
            protected xbean.ThreeDayCharge newBean() {
                return new PoolData();
            }
        };

        /**
         * Fills a pooled instance by deep copy, with values also drawn from the StatusBean and
         * ChargeBean pools. Inside a running transaction the result is passed to
         * Procedure.paddData.
         */
        public static PoolData newData(xbean.ThreeDayCharge _o_) {
            PoolData data = (PoolData)dataPool.get();
            if (_o_ == null)
                throw new NullPointerException();
            if (_o_ instanceof ThreeDayCharge) data.assign((ThreeDayCharge)_o_);
            else if (_o_ instanceof Data) data.assign((Data)_o_);
            else if (_o_ instanceof Const) data.assign(((Const)_o_).nThis());
            else throw new UnsupportedOperationException();
            // Outside a transaction the instance is only returned, with no registration.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Clears both maps so the instance holds nothing, while the map objects stay for reuse.
         */
        public void _reset_unsafe_() {
            configstatus.clear();
            charges.clear();
        }

        /**
         * Refills the existing maps instead of allocating new ones, so a recycled instance keeps
         * its HashMaps; earlier entries are cleared first.
         */
        private void assign(ThreeDayCharge _o_) {
            this.configstatus.clear();
            for (Map.Entry<Integer, xbean.StatusBean> _e_ : _o_.configstatus.entrySet())
                this.configstatus.put(_e_.getKey(), StatusBean.PoolData.newData(_e_.getValue()));
            this.charges.clear();
            for (Map.Entry<Integer, xbean.ChargeBean> _e_ : _o_.charges.entrySet())
                this.charges.put(_e_.getKey(), ChargeBean.PoolData.newData(_e_.getValue()));
        }

        private void assign(Data _o_) {
            this.configstatus.clear();
            for (Map.Entry<Integer, xbean.StatusBean> _e_ : _o_.configstatus.entrySet())
                this.configstatus.put(_e_.getKey(), StatusBean.PoolData.newData(_e_.getValue()));
            this.charges.clear();
            for (Map.Entry<Integer, xbean.ChargeBean> _e_ : _o_.charges.entrySet())
                this.charges.put(_e_.getKey(), ChargeBean.PoolData.newData(_e_.getValue()));
        }

        /**
         * Copies go through the pool as well, unlike Data.copy, which allocates a plain Data.
         */
        public xbean.ThreeDayCharge copy() {
            return newData(this);
        }

    }

}
