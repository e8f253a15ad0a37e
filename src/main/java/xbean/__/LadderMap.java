/*
 * Holds a map from int keys to ladder info records as a managed bean, with three other forms of
 * the same content: a read-only Const view, a detached Data copy and a pooled PoolData copy.
 * Conversions between the forms copy each value into the target form, so the copy shares no
 * LadderInfo objects with its source. Every form writes one tagged field, 0x5801, whose payload is
 * a nested octets block holding the entry count and the key and value pairs. Readers loop over the
 * field count and skip tags they do not know. Pooled copies are drawn from a static pool, and
 * inside a transaction they are also handed to the current procedure.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

import xbean.Pod;

import xdb.Bean;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.util.BeanPool;

/**
 * The managed form: values put into its map are LadderInfo beans whose parent is this bean, under
 * the variable name "ladderrankmap".
 */
public final class LadderMap extends XBean implements xbean.LadderMap {
    /**
     * Replaced by a fresh map in assign and in unmarshal when 12 or more entries arrive, so other
     * code should not keep a reference to it.
     */
    protected HashMap<Integer,xbean.LadderInfo> ladderrankmap;

    /**
     * Does nothing for the bean; only PoolData overrides this to return itself to the pool.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Empties the map in place rather than replacing it.
     */
    public void _reset_unsafe_() {
        ladderrankmap.clear();
    }

    /**
     * Shared base constructor: parent and variable name go to XBean, and the map starts empty.
     */
    LadderMap(int __, XBean _xp_, String _vn_) {
        super(_xp_,_vn_);
        ladderrankmap = new HashMap<Integer,xbean.LadderInfo>();
    }

    /**
     * Builds a bean with no parent and no variable name.
     */
    public LadderMap() {
        this(0,null,null);
    }


    public LadderMap(LadderMap _o_) {
        this(_o_, null, null);
    }

    /**
     * Picks the copy source by runtime type; a Const is unwrapped to its outer bean first, and any
     * other implementation throws UnsupportedOperationException.
     */
    LadderMap(xbean.LadderMap _o1_, XBean _xp_, String _vn_) {
        super(_xp_,_vn_);
        if (_o1_ instanceof LadderMap) assign((LadderMap)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Deep copy from another bean: each value is rewrapped as a new LadderInfo parented to this
     * bean, so the copy shares no value objects with the source.
     */
    private void assign(LadderMap _o_) {
        _o_._xdb_verify_unsafe_();
        ladderrankmap = new HashMap<Integer,xbean.LadderInfo>();
        for (java.util.Map.Entry<Integer, xbean.LadderInfo> _e_ : _o_.ladderrankmap.entrySet())
            this.ladderrankmap.put(_e_.getKey(), new LadderInfo(_e_.getValue(), this, "ladderrankmap"));
    }

    /**
     * Same copy from a Data source, which has no verify step of its own.
     */
    private void assign(Data _o_) {
        ladderrankmap = new HashMap<Integer,xbean.LadderInfo>();
        for (java.util.Map.Entry<Integer, xbean.LadderInfo> _e_ : _o_.ladderrankmap.entrySet())
            this.ladderrankmap.put(_e_.getKey(), new LadderInfo(_e_.getValue(), this, "ladderrankmap"));
    }

    /**
     * Layout: a short count of fields (always 1), the short tag 0x5801, then the map as one octets
     * block.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)1);
        _os_.marshal((short)0x5801);
        // The map is written into a fresh stream and appended as a whole, so unmarshal can read it
        // with one unmarshal_Octets call.
        OctetsStream _temp_map_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(ladderrankmap.size());
        for (java.util.Map.Entry<Integer, xbean.LadderInfo> _e_ : ladderrankmap.entrySet()) {
            _os_.marshal(_e_.getKey().intValue());
            _e_.getValue().marshal(_os_);
        }
        // Writes the inner stream into the outer one, after which the outer stream is restored as
        // the return value.
        _temp_map_.marshal(_os_);
        _os_ = _temp_map_;
        return _os_;
    }

    /**
     * Reads as many tagged fields as the leading short says. An empty map still arrives as tag
     * 0x5801 with a size of 0, and the loop body then does nothing.
     */
    @SuppressWarnings("rawtypes")
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 0x5801:    {
                    OctetsStream _temp_map_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    // With 12 or more entries a new map with twice that capacity replaces the
                    // field, e.g. 20 entries gives capacity 40. With fewer, entries are put into
                    // the current map, and equal keys overwrite earlier values.
                    if (size >= 12) ladderrankmap = new HashMap<Integer,xbean.LadderInfo>(size * 2);
                    for (; size > 0; --size) {
                        int _k_ = 0;
                        _k_ = _os_.unmarshal_int();
                        // Each value is created as a LadderInfo parented to this bean before its
                        // own fields are read from the inner stream.
                        xbean.LadderInfo _v_ = new LadderInfo(0, this, "ladderrankmap");
                        _v_.unmarshal(_os_);
                        ladderrankmap.put(_k_, _v_);
                    }
                    // Switches back to the outer stream so the next tag is read after the map
                    // block.
                    _os_ = _temp_map_;
                }
                break;
            default:
                // An unknown tag is passed with the stream to XBean.skipUnknownField, so data with
                // extra fields can still be read.
                XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.LadderMap copy() {
        _xdb_verify_unsafe_();
        return new LadderMap(this);
    }

    @Override
    public xbean.LadderMap toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.LadderMap toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.LadderMap toBean() {
        _xdb_verify_unsafe_();
        return new LadderMap(this); // same as copy
    }

    @Override
    public xbean.LadderMap toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Already a bean, so the same instance is returned with no copy.
     */
    @Override
    public xbean.LadderMap toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call wraps this bean in a new Const view; Const.toConst returns the view itself.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    /**
     * The map is passed to xdb.Logs.logMap together with a LogKey of this bean and
     * "ladderrankmap", the same name that newListenable registers.
     */
    @Override
    public Map<Integer, xbean.LadderInfo> getLadderrankmap() {
        _xdb_verify_unsafe_();
        return xdb.Logs.logMap(new xdb.LogKey(this, "ladderrankmap"), ladderrankmap);
    }

    /**
     * Builds a separate HashMap of LadderInfo.Data copies, so changes to the result do not reach
     * this bean.
     */
    @Override
    public Map<Integer, xbean.LadderInfo> getLadderrankmapAsData() {
        _xdb_verify_unsafe_();
        LadderMap _o_ = this;
        Map<Integer, xbean.LadderInfo> ladderrankmap = new HashMap<Integer,xbean.LadderInfo>();
        for (java.util.Map.Entry<Integer, xbean.LadderInfo> _e_ : _o_.ladderrankmap.entrySet())
            ladderrankmap.put(_e_.getKey(), new LadderInfo.Data(_e_.getValue()));
        return ladderrankmap;
    }

    /**
     * Accepts another bean or a Const view of one and compares only the maps. A Data with equal
     * content is not equal here.
     */
    @SuppressWarnings("rawtypes")
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        LadderMap _o_ = null;
        if ( _o1_ instanceof LadderMap ) _o_ = (LadderMap)_o1_;
        else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (!ladderrankmap.equals(_o_.ladderrankmap)) return false;
        return true;
    }

    /**
     * Equals the map's hash code, matching equals, which compares only the map.
     */
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += ladderrankmap.hashCode();
        return _h_;
    }

    /**
     * Wraps the map's own text in parentheses, e.g. an empty map gives "({})".
     */
    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(ladderrankmap);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Registers a single ListenableMap under "ladderrankmap", the only field this bean has.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new xdb.logs.ListenableMap().setVarName("ladderrankmap"));
        return lb;
    }

    /**
     * Read-only view of the outer bean: reads and conversions are delegated to it, while the reset
     * methods and unmarshal throw.
     */
    private class Const implements xbean.LadderMap {
        LadderMap nThis() {
            return LadderMap.this;
        }

        public void _reset_unsafe_add_() {
            throw new java.lang.UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new java.lang.UnsupportedOperationException();
        }

        @Override
        public xbean.LadderMap copy() {
            return LadderMap.this.copy();
        }

        @Override
        public xbean.LadderMap toPoolData() {
            return LadderMap.this.toPoolData();
        }

        @Override
        public xbean.LadderMap toData() {
            return LadderMap.this.toData();
        }

        @Override
        public xbean.LadderMap toBean() {
            return LadderMap.this.toBean();
        }

        @Override
        public xbean.LadderMap toDataIf() {
            return LadderMap.this.toDataIf();
        }

        @Override
        public xbean.LadderMap toBeanIf() {
            return LadderMap.this.toBeanIf();
        }

        /**
         * Returns the outer map wrapped by xdb.Consts.constMap rather than the logged map that the
         * bean getter returns.
         */
        @Override
        public Map<Integer, xbean.LadderInfo> getLadderrankmap() {
            LadderMap.this._xdb_verify_unsafe_();
            return xdb.Consts.constMap(ladderrankmap);
        }

        @Override
        public Map<Integer, xbean.LadderInfo> getLadderrankmapAsData() {
            LadderMap.this._xdb_verify_unsafe_();
            LadderMap _o_ = LadderMap.this;
            Map<Integer, xbean.LadderInfo> ladderrankmap = new HashMap<Integer,xbean.LadderInfo>();
            for (java.util.Map.Entry<Integer, xbean.LadderInfo> _e_ : _o_.ladderrankmap.entrySet())
                ladderrankmap.put(_e_.getKey(), new LadderInfo.Data(_e_.getValue()));
            return ladderrankmap;
        }

        public Bean toConst() {
            LadderMap.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            LadderMap.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return LadderMap.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return LadderMap.this.marshal(_os_);
        }

        /**
         * Runs the outer verify step and then always throws, so a Const view never reads from a
         * stream.
         */
        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            LadderMap.this._xdb_verify_unsafe_();
            throw new java.lang.UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return LadderMap.this.xdbParent();
        }

        public boolean xdbManaged() {
            return LadderMap.this.xdbManaged();
        }

        public String xdbVarname() {
            return LadderMap.this.xdbVarname();
        }

        public Long xdbObjId() {
            return LadderMap.this.xdbObjId();
        }

        @SuppressWarnings("rawtypes")
        @Override
        public boolean equals(Object obj) {
            return LadderMap.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return LadderMap.this.hashCode();
        }

        @Override
        public String toString() {
            return LadderMap.this.toString();
        }

    }

    /**
     * Detached form: its values are LadderInfo.Data, and the xdb parent and identity methods throw
     * because it belongs to no bean tree.
     */
    public static class Data implements xbean.LadderMap {
        protected HashMap<Integer,xbean.LadderInfo> ladderrankmap;

        public void _reset_unsafe_add_() {
            throw new java.lang.UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new java.lang.UnsupportedOperationException();
        }

        public Data() {
            ladderrankmap = new HashMap<Integer,xbean.LadderInfo>();
        }

        /**
         * Same type dispatch as the bean constructor, but values are copied as LadderInfo.Data.
         */
        Data(xbean.LadderMap _o1_) {
            if (_o1_ instanceof LadderMap) assign((LadderMap)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Reads the bean's map directly, with no verify call on the source.
         */
        private void assign(LadderMap _o_) {
            ladderrankmap = new HashMap<Integer,xbean.LadderInfo>();
            for (java.util.Map.Entry<Integer, xbean.LadderInfo> _e_ : _o_.ladderrankmap.entrySet())
                this.ladderrankmap.put(_e_.getKey(), new LadderInfo.Data(_e_.getValue()));
        }

        private void assign(Data _o_) {
            ladderrankmap = new HashMap<Integer,xbean.LadderInfo>();
            for (java.util.Map.Entry<Integer, xbean.LadderInfo> _e_ : _o_.ladderrankmap.entrySet())
                this.ladderrankmap.put(_e_.getKey(), new LadderInfo.Data(_e_.getValue()));
        }

        /**
         * Writes the same layout as the bean's marshal, so the bytes of either form can be read by
         * the other.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)1);
            _os_.marshal((short)0x5801);
            OctetsStream _temp_map_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(ladderrankmap.size());
            for (java.util.Map.Entry<Integer, xbean.LadderInfo> _e_ : ladderrankmap.entrySet()) {
                _os_.marshal(_e_.getKey().intValue());
                _e_.getValue().marshal(_os_);
            }
            _temp_map_.marshal(_os_);
            _os_ = _temp_map_;
            return _os_;
        }

        @SuppressWarnings("rawtypes")
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 0x5801:    {
                        OctetsStream _temp_map_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                        int size = _os_.uncompact_uint32();
                        // Same sizing rule as the bean: 12 or more entries get a new map with
                        // doubled capacity.
                        if (size >= 12) ladderrankmap = new HashMap<Integer,xbean.LadderInfo>(size * 2);
                        for (; size > 0; --size) {
                            int _k_ = 0;
                            _k_ = _os_.unmarshal_int();
                            // Values are created through Pod.newLadderInfoData instead of being
                            // parented to a bean.
                            xbean.LadderInfo _v_ = Pod.newLadderInfoData();
                            _v_.unmarshal(_os_);
                            ladderrankmap.put(_k_, _v_);
                        }
                        _os_ = _temp_map_;
                    }
                    break;
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.LadderMap copy() {
            return new Data(this);
        }

        @Override
        public xbean.LadderMap toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.LadderMap toData() {
            return new Data(this);
        }

        /**
         * Builds a parentless bean with copies of every value.
         */
        @Override
        public xbean.LadderMap toBean() {
            return new LadderMap(this, null, null);
        }

        @Override
        public xbean.LadderMap toDataIf() {
            return this;
        }

        @Override
        public xbean.LadderMap toBeanIf() {
            return new LadderMap(this, null, null);
        }

        /**
         * A Data has no parent, variable name or object id, so each of these calls throws.
         */
        public boolean xdbManaged() {
            throw new java.lang.UnsupportedOperationException();
        }

        public xdb.Bean xdbParent() {
            throw new java.lang.UnsupportedOperationException();
        }

        public String xdbVarname() {
            throw new java.lang.UnsupportedOperationException();
        }

        public Long xdbObjId() {
            throw new java.lang.UnsupportedOperationException();
        }

        public Bean toConst() {
            throw new java.lang.UnsupportedOperationException();
        }

        public boolean isConst() {
            return false;
        }

        @Override
        public boolean isData() {
            return true;
        }

        /**
         * Returns the backing map itself, so changes made through it change this Data.
         */
        @Override
        public Map<Integer, xbean.LadderInfo> getLadderrankmap() {
            return ladderrankmap;
        }

        @Override
        public Map<Integer, xbean.LadderInfo> getLadderrankmapAsData() {
            Data _o_ = this;
            Map<Integer, xbean.LadderInfo> ladderrankmap = new HashMap<Integer,xbean.LadderInfo>();
            for (java.util.Map.Entry<Integer, xbean.LadderInfo> _e_ : _o_.ladderrankmap.entrySet())
                ladderrankmap.put(_e_.getKey(), new LadderInfo.Data(_e_.getValue()));
            return ladderrankmap;
        }

        /**
         * Only another Data, PoolData included, can be equal; a bean with the same entries gives
         * false.
         */
        @SuppressWarnings("rawtypes")
        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data) _o1_;
                if (!ladderrankmap.equals(_o_.ladderrankmap)) return false;
                return true;
            } else return false;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += ladderrankmap.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(ladderrankmap);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * Pooled detached copy that reuses its HashMap between uses; the inherited no-argument Data
     * constructor creates it empty when the pool makes a new instance.
     */
    public static final class PoolData extends Data {
        /**
         * Shared static pool whose newBean creates empty PoolData instances.
         */
        public static BeanPool<xbean.LadderMap> dataPool = new BeanPool<xbean.LadderMap>() {
            @Override
            protected xbean.LadderMap newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an instance from the pool, then fills it from the source. A null source throws
         * NullPointerException.
         */
        public static PoolData newData(xbean.LadderMap bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) {
                throw new java.lang.NullPointerException();
            }
            // These calls resolve to PoolData's own private assign methods, which clear and refill
            // the reused map instead of replacing it.
            if (bean instanceof LadderMap) data.assign((LadderMap)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Inside a transaction the filled copy is handed to xdb.Procedure.paddData.
            if (xdb.Transaction.current() != null) {
                xdb.Procedure.paddData(data);
            }
            return data;
        } 

        /**
         * Returns this instance to dataPool instead of doing nothing as the bean does.
         */
        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Empties the map so a reused instance starts with no entries.
         */
        @Override
        public void _reset_unsafe_() {
            ladderrankmap.clear();
        }

        /**
         * Each value becomes a pooled LadderInfo copy, so pooled maps hold pooled values.
         */
        private void assign(LadderMap _o_) {
            ladderrankmap.clear();
            for (java.util.Map.Entry<Integer, xbean.LadderInfo> _e_ : _o_.ladderrankmap.entrySet())
                this.ladderrankmap.put(_e_.getKey(), LadderInfo.PoolData.newData(_e_.getValue()));
        }

        private void assign(Data _o_) {
            ladderrankmap.clear();
            for (java.util.Map.Entry<Integer, xbean.LadderInfo> _e_ : _o_.ladderrankmap.entrySet())
                this.ladderrankmap.put(_e_.getKey(), LadderInfo.PoolData.newData(_e_.getValue()));
        }

        /**
         * Copies through newData, so the copy comes from the pool too, unlike Data.copy, which
         * builds a new Data.
         */
        @Override
        public xbean.LadderMap copy() {
            return newData(this);
        }

    }

}
