/*
 * Holds two keyed collections as an xdb bean: ranks maps int keys to CampBattleRankBean, and
 * rankroles maps long keys to CampBattleRankInfo. It converts them among four forms: the managed
 * bean itself, a Const read-only view that delegates to it, a detached Data copy, and a pooled
 * PoolData copy. Each form's constructors and assign methods rebuild both maps, putting the
 * matching form of the nested type in them. marshal writes a field count and then each map under
 * its numeric tag as a nested octets block. unmarshal reads tagged fields back in any order and
 * hands unknown tags to XBean.skipUnknownField.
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

/**
 * Managed form. Both maps are created empty by the package constructor. Nested values put in them
 * here are constructed with this bean as parent and the field name as variable name.
 */
public final class CampBattleRank extends XBean implements xbean.CampBattleRank {
    /**
     * Keyed by int. Values copied or unmarshalled here are nested beans parented to this bean
     * under the name "ranks".
     */
    protected HashMap<Integer, xbean.CampBattleRankBean> ranks;
    /**
     * Keyed by long. Values copied or unmarshalled here are nested beans parented to this bean
     * under the name "rankroles".
     */
    protected HashMap<Long, xbean.CampBattleRankInfo> rankroles;

    /**
     * Does nothing for the managed bean; PoolData overrides it to hand itself back to its pool.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Empties both maps in place, keeping the same HashMap instances rather than replacing them.
     */
    public void _reset_unsafe_() {
        ranks.clear();
        rankroles.clear();
    }

    /**
     * The int argument is never read. Parent and variable name go to XBean, and both maps start
     * empty.
     */
    CampBattleRank(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        ranks = new HashMap<>();
        rankroles = new HashMap<>();
    }

    /**
     * Creates a standalone bean with no parent and no variable name.
     */
    public CampBattleRank() {
        this(0, null, null);
    }

    /**
     * Deep copy of another managed bean with no parent; the dispatching constructor below does the
     * work.
     */
    public CampBattleRank(CampBattleRank _o_) {
        this(_o_, null, null);
    }

    /**
     * Accepts any of the three inner forms. A managed bean or Data is copied directly, and a Const
     * is unwrapped to the bean it views. Any other implementation throws
     * UnsupportedOperationException, and so does null, because instanceof is false for null.
     */
    CampBattleRank(xbean.CampBattleRank _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof CampBattleRank)
            assign((CampBattleRank)_o1_);
        else if (_o1_ instanceof Data)
            assign((Data)_o1_);
        else if (_o1_ instanceof Const)
            assign(((Const) _o1_).nThis());
        else
            throw new UnsupportedOperationException();
    }

    /**
     * Verifies the source first, then rebuilds both maps as new HashMap instances. Each source
     * value is passed to a new nested bean constructed with this bean as parent and the field
     * name.
     */
    private void assign(CampBattleRank _o_) {
        _o_._xdb_verify_unsafe_();
        ranks = new HashMap<>();
        for (Map.Entry<Integer, xbean.CampBattleRankBean> _e_ : _o_.ranks.entrySet())
            ranks.put(_e_.getKey(), new CampBattleRankBean(_e_.getValue(), this, "ranks"));
        rankroles = new HashMap<>();
        for (Map.Entry<Long, xbean.CampBattleRankInfo> _e_ : _o_.rankroles.entrySet())
            rankroles.put(_e_.getKey(), new CampBattleRankInfo(_e_.getValue(), this, "rankroles"));
    }

    /**
     * Same rebuild from a Data source. Data is not an XBean, so there is no verify call on the
     * source.
     */
    private void assign(Data _o_) {
        ranks = new HashMap<>();
        for (Map.Entry<Integer, xbean.CampBattleRankBean> _e_ : _o_.ranks.entrySet())
            ranks.put(_e_.getKey(), new CampBattleRankBean(_e_.getValue(), this, "ranks"));
        rankroles = new HashMap<>();
        for (Map.Entry<Long, xbean.CampBattleRankInfo> _e_ : _o_.rankroles.entrySet())
            rankroles.put(_e_.getKey(), new CampBattleRankInfo(_e_.getValue(), this, "rankroles"));
    }

    /**
     * Layout: a short field count of 2, then for each map a short tag followed by the map encoded
     * into a separate OctetsStream and appended as one Octets value. Inside that value is a
     * compact uint32 entry count and, per entry, the key (int for ranks, long for rankroles)
     * followed by the value's own marshal output. Example: one entry in ranks and an empty
     * rankroles gives count 2, the ranks tag, a block holding count 1 with the int key and value
     * bytes, then the rankroles tag and a block holding only count 0.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // Must match the number of tagged fields written below, because unmarshal reads exactly
        // this many tag-and-value pairs.
        _os_.marshal((short)2);
        _os_.marshal((short)22529);
        // The caller's stream is parked in _temp_map_ while entries go into a fresh stream. That
        // stream is then appended whole, and the caller's stream is restored before the next
        // field.
        OctetsStream _temp_map_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(ranks.size());
        for (Map.Entry<Integer, xbean.CampBattleRankBean> _e_ : ranks.entrySet()) {
            _os_.marshal(_e_.getKey().intValue());
            _e_.getValue().marshal(_os_);
        }
        // Writing the inner stream as one value lets a reader pull the whole map out with
        // unmarshal_Octets before parsing its entries.
        _temp_map_.marshal(_os_);
        _os_ = _temp_map_;
        // The second field uses the same nesting pattern, with long keys.
        _os_.marshal((short)22530);
        OctetsStream _temp_map_1 = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(rankroles.size());
        for (Map.Entry<Long, xbean.CampBattleRankInfo> _e_ : rankroles.entrySet()) {
            _os_.marshal(_e_.getKey().longValue());
            _e_.getValue().marshal(_os_);
        }
        _temp_map_1.marshal(_os_);
        _os_ = _temp_map_1;
        return _os_;
    }

    /**
     * Reads the field count, then that many tag-led fields. Each known tag's block is parsed from
     * its own wrapped stream, so the outer stream resumes right after that block however much of
     * it the entries consumed.
     */
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
                case 22529: {
                    OctetsStream _temp_map_ = _os_;
                    // Extracts the whole nested block, so the outer stream has already moved past
                    // this field before entry parsing begins.
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int _size_ = _os_.uncompact_uint32();
                    // With 12 or more entries, the map is replaced by a new one presized to twice
                    // the count, dropping what it held. With fewer, entries are added into the
                    // existing map and earlier entries under other keys remain. Example: a count
                    // of 20 gives a fresh map with initial capacity 40.
                    if (_size_ >= 12)
                        ranks = new HashMap<Integer, xbean.CampBattleRankBean>(_size_ * 2);
                    for (; _size_ > 0; --_size_) {
                        int _k_ = 0;
                        _k_ = _os_.unmarshal_int();
                        // Each value is a new nested bean parented to this bean under "ranks" and
                        // filled by its own unmarshal. A repeated key overwrites the earlier
                        // value.
                        xbean.CampBattleRankBean _v_ = new CampBattleRankBean(0, this, "ranks");
                        _v_.unmarshal(_os_);
                        ranks.put(_k_, _v_);
                    }
                    // Restores the outer stream, which is now positioned after this field's block.
                    _os_ = _temp_map_;
                    break;
                }
                // Same as the ranks case, but with long keys and CampBattleRankInfo values under
                // "rankroles".
                case 22530: {
                    OctetsStream _temp_map_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int _size_ = _os_.uncompact_uint32();
                    if (_size_ >= 12)
                        rankroles = new HashMap<Long, xbean.CampBattleRankInfo>(_size_ * 2);
                    for (; _size_ > 0; --_size_) {
                        long _k_ = 0;
                        _k_ = _os_.unmarshal_long();
                        xbean.CampBattleRankInfo _v_ = new CampBattleRankInfo(0, this, "rankroles");
                        _v_.unmarshal(_os_);
                        rankroles.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                    break;
                }
                // Any tag other than the two known ones is passed with the outer stream to
                // XBean.skipUnknownField.
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                    break;
            }
        }
        // Returns the outer stream, which each known case restores before breaking.
        return _os_;
    }

    /**
     * Deep copy as a new standalone managed bean with no parent.
     */
    public xbean.CampBattleRank copy() {
        _xdb_verify_unsafe_();
        return new CampBattleRank(this);
    }

    /**
     * Returns a pooled PoolData filled from this bean; PoolData.newData handles the transaction
     * registration.
     */
    public xbean.CampBattleRank toPoolData() {
        return PoolData.newData(this);
    }

    /**
     * Detached Data snapshot whose nested values are Data forms as well.
     */
    public xbean.CampBattleRank toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    public xbean.CampBattleRank toBean() {
        _xdb_verify_unsafe_();
        return new CampBattleRank(this); // same as copy()
    }

    /**
     * Always builds a new Data because this object is a bean; Data.toDataIf returns itself
     * instead.
     */
    public xbean.CampBattleRank toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Already a bean, so it returns itself without copying.
     */
    public xbean.CampBattleRank toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call creates a new Const view over this bean. All such views read this bean's current
     * state.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    /**
     * Returns the live ranks map, not a copy, wrapped by Logs.logMap with a LogKey for this bean
     * and the field name.
     */
    @Override
    public Map<Integer, xbean.CampBattleRankBean> getRanks() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "ranks"), ranks);
    }

    /**
     * Builds a new HashMap whose values are CampBattleRankBean.Data copies. Puts or removes on the
     * result do not touch this bean's map.
     */
    public Map<Integer, xbean.CampBattleRankBean> getRanksAsData() {
        _xdb_verify_unsafe_();
        CampBattleRank _o_ = this;
        Map<Integer, xbean.CampBattleRankBean> ranks = new HashMap<>();
        for (Map.Entry<Integer, xbean.CampBattleRankBean> _e_ : _o_.ranks.entrySet())
            ranks.put(_e_.getKey(), new CampBattleRankBean.Data(_e_.getValue()));
        return ranks;
    }

    /**
     * Returns the live rankroles map, not a copy, wrapped by Logs.logMap with a LogKey for this
     * bean and the field name.
     */
    @Override
    public Map<Long, xbean.CampBattleRankInfo> getRankroles() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "rankroles"), rankroles);
    }

    /**
     * Builds a new HashMap of CampBattleRankInfo.Data copies that is detached from this bean's
     * map.
     */
    public Map<Long, xbean.CampBattleRankInfo> getRankrolesAsData() {
        _xdb_verify_unsafe_();
        CampBattleRank _o_ = this;
        Map<Long, xbean.CampBattleRankInfo> rankroles = new HashMap<>();
        for (Map.Entry<Long, xbean.CampBattleRankInfo> _e_ : _o_.rankroles.entrySet())
            rankroles.put(_e_.getKey(), new CampBattleRankInfo.Data(_e_.getValue()));
        return rankroles;
    }


    /**
     * Equal to another managed bean, or to a Const view, when both maps are equal by
     * HashMap.equals, which compares nested values with their own equals. A Data or any other
     * object is never equal.
     */
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        CampBattleRank _o_ = null;
        if (_o1_ instanceof CampBattleRank) {
            _o_ = (CampBattleRank)_o1_;
        } else if (_o1_ instanceof Const) {
            _o_ = ((Const) _o1_).nThis();
        } else
            return false;
        if (!ranks.equals(_o_.ranks))
            return false;
        if (!rankroles.equals(_o_.rankroles))
            return false;
        return true;
    }

    /**
     * Sum of the two map hash codes, matching equals, which compares the same two maps.
     */
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += ranks.hashCode();
        _h_ += rankroles.hashCode();
        return _h_;
    }

    /**
     * Format is (ranks,rankroles), using each map's toString.
     */
    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(ranks);
        _sb_.append(",");
        _sb_.append(rankroles);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Declares one ListenableMap per field, named to match the field names used in the LogKey
     * values and in the nested variable names.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableMap().setVarName("ranks"));
        lb.add(new ListenableMap().setVarName("rankroles"));
        return lb;
    }




    /**
     * Read-only view bound to the enclosing bean. Reads and conversions delegate to it, map
     * getters return Consts.constMap wrappers, and the reset methods and unmarshal throw
     * UnsupportedOperationException.
     */
    private class Const implements xbean.CampBattleRank {
        /**
         * Lets the outer bean's equals and copying constructors unwrap a view to the bean it
         * reads.
         */
        CampBattleRank nThis() {
            return CampBattleRank.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }



        /**
         * Conversions give the same results as on the bean, so copying a view yields an ordinary
         * mutable bean copy.
         */
        public xbean.CampBattleRank copy() {
            return CampBattleRank.this.copy();
        }

        public xbean.CampBattleRank toPoolData() {
            return CampBattleRank.this.toPoolData();
        }

        public xbean.CampBattleRank toData() {
            return CampBattleRank.this.toData();
        }

        public xbean.CampBattleRank toBean() {
            return CampBattleRank.this.toBean();
        }

        public xbean.CampBattleRank toDataIf() {
            return CampBattleRank.this.toDataIf();
        }

        public xbean.CampBattleRank toBeanIf() {
            return CampBattleRank.this.toBeanIf();
        }


        /**
         * Wraps the live map through Consts.constMap instead of Logs.logMap.
         */
        public Map<Integer, xbean.CampBattleRankBean> getRanks() {
            CampBattleRank.this._xdb_verify_unsafe_();
            return Consts.constMap(CampBattleRank.this.ranks);
        }

        public Map<Integer, xbean.CampBattleRankBean> getRanksAsData() {
            CampBattleRank.this._xdb_verify_unsafe_();
            CampBattleRank _o_ = CampBattleRank.this;
            Map<Integer, xbean.CampBattleRankBean> ranks = new HashMap<>();
            for (Map.Entry<Integer, xbean.CampBattleRankBean> _e_ : _o_.ranks.entrySet())
                ranks.put(_e_.getKey(), new CampBattleRankBean.Data(_e_.getValue()));
            return ranks;
        }

        public Map<Long, xbean.CampBattleRankInfo> getRankroles() {
            CampBattleRank.this._xdb_verify_unsafe_();
            return Consts.constMap(CampBattleRank.this.rankroles);
        }

        public Map<Long, xbean.CampBattleRankInfo> getRankrolesAsData() {
            CampBattleRank.this._xdb_verify_unsafe_();
            CampBattleRank _o_ = CampBattleRank.this;
            Map<Long, xbean.CampBattleRankInfo> rankroles = new HashMap<>();
            for (Map.Entry<Long, xbean.CampBattleRankInfo> _e_ : _o_.rankroles.entrySet())
                rankroles.put(_e_.getKey(), new CampBattleRankInfo.Data(_e_.getValue()));
            return rankroles;
        }


        /**
         * Already a view, so it returns itself.
         */
        public Bean toConst() {
            CampBattleRank.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            CampBattleRank.this._xdb_verify_unsafe_();
            return true;
        }

        public boolean isData() {
            return CampBattleRank.this.isData();
        }


        /**
         * Serializing a view writes the enclosing bean's state.
         */
        public OctetsStream marshal(OctetsStream _os_) {
            return CampBattleRank.this.marshal(_os_);
        }

        /**
         * Verifies the enclosing bean, then always throws, because a view cannot be filled from a
         * stream.
         */
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            CampBattleRank.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }



        /**
         * A view's position in the xdb tree is that of the enclosing bean.
         */
        public Bean xdbParent() {
            return CampBattleRank.this.xdbParent();
        }

        public boolean xdbManaged() {
            return CampBattleRank.this.xdbManaged();
        }

        public String xdbVarname() {
            return CampBattleRank.this.xdbVarname();
        }

        public Long xdbObjId() {
            return CampBattleRank.this.xdbObjId();
        }

        /**
         * Delegates to the bean's equals, so a view equals its own bean and any view on an equal
         * bean.
         */
        public boolean equals(Object obj) {
            return CampBattleRank.this.equals(obj);
        }

        public int hashCode() {
            return CampBattleRank.this.hashCode();
        }

        public String toString() {
            return CampBattleRank.this.toString();
        }
    }



    /**
     * Detached copy that is not an XBean. It makes no verify calls, the xdb position methods and
     * toConst throw, and its getters return its own maps directly.
     */
    public static class Data implements xbean.CampBattleRank {
        /**
         * Filled by assign and unmarshal with the Data form of the nested type.
         */
        protected HashMap<Integer, xbean.CampBattleRankBean> ranks;
        protected HashMap<Long, xbean.CampBattleRankInfo> rankroles;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * Starts with empty maps. PoolData instances are built through this constructor too.
         */
        public Data() {
            ranks = new HashMap<>();
            rankroles = new HashMap<>();
        }

        /**
         * Same dispatch as the bean's copying constructor: null or an unknown implementation
         * throws UnsupportedOperationException.
         */
        Data(xbean.CampBattleRank _o1_) {
            if (_o1_ instanceof CampBattleRank)
                assign((CampBattleRank)_o1_);
            else if (_o1_ instanceof Data)
                assign((Data)_o1_);
            else if (_o1_ instanceof Const)
                assign(((Const) _o1_).nThis());
            else
                throw new UnsupportedOperationException();
        }

        /**
         * Copies values into new CampBattleRankBean.Data and CampBattleRankInfo.Data instances,
         * reading the bean's fields directly without calling its verify step.
         */
        private void assign(CampBattleRank _o_) {
            ranks = new HashMap<>();
            for (Map.Entry<Integer, xbean.CampBattleRankBean> _e_ : _o_.ranks.entrySet())
                ranks.put(_e_.getKey(), new CampBattleRankBean.Data(_e_.getValue()));
            rankroles = new HashMap<>();
            for (Map.Entry<Long, xbean.CampBattleRankInfo> _e_ : _o_.rankroles.entrySet())
                rankroles.put(_e_.getKey(), new CampBattleRankInfo.Data(_e_.getValue()));
        }

        private void assign(Data _o_) {
            ranks = new HashMap<>();
            for (Map.Entry<Integer, xbean.CampBattleRankBean> _e_ : _o_.ranks.entrySet())
                ranks.put(_e_.getKey(), new CampBattleRankBean.Data(_e_.getValue()));
            rankroles = new HashMap<>();
            for (Map.Entry<Long, xbean.CampBattleRankInfo> _e_ : _o_.rankroles.entrySet())
                rankroles.put(_e_.getKey(), new CampBattleRankInfo.Data(_e_.getValue()));
        }

        /**
         * Same wire layout as the managed bean's marshal, so each form's unmarshal parses the
         * other's output.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)2);
            _os_.marshal((short)22529);
            OctetsStream _temp_map_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(ranks.size());
            for (Map.Entry<Integer, xbean.CampBattleRankBean> _e_ : ranks.entrySet()) {
                _os_.marshal(_e_.getKey().intValue());
                _e_.getValue().marshal(_os_);
            }
            _temp_map_.marshal(_os_);
            _os_ = _temp_map_;
            _os_.marshal((short)22530);
            OctetsStream _temp_map_1 = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(rankroles.size());
            for (Map.Entry<Long, xbean.CampBattleRankInfo> _e_ : rankroles.entrySet()) {
                _os_.marshal(_e_.getKey().longValue());
                _e_.getValue().marshal(_os_);
            }
            _temp_map_1.marshal(_os_);
            _os_ = _temp_map_1;
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                    case 22529: {
                        OctetsStream _temp_map_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                        int _size_ = _os_.uncompact_uint32();
                        if (_size_ >= 12)
                            ranks = new HashMap<Integer, xbean.CampBattleRankBean>(_size_ * 2);
                        for (; _size_ > 0; --_size_) {
                            int _k_ = 0;
                            _k_ = _os_.unmarshal_int();
                            xbean.CampBattleRankBean _v_ = Pod.newCampBattleRankBeanData();
                            _v_.unmarshal(_os_);
                            ranks.put(_k_, _v_);
                        }
                        _os_ = _temp_map_;
                        break;
                    }
                    case 22530: {
                        OctetsStream _temp_map_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                        int _size_ = _os_.uncompact_uint32();
                        if (_size_ >= 12)
                            rankroles = new HashMap<Long, xbean.CampBattleRankInfo>(_size_ * 2);
                        for (; _size_ > 0; --_size_) {
                            long _k_ = 0;
                            _k_ = _os_.unmarshal_long();
                            xbean.CampBattleRankInfo _v_ = Pod.newCampBattleRankInfoData();
                            _v_.unmarshal(_os_);
                            rankroles.put(_k_, _v_);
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

        /**
         * Copies into a new plain Data, not a pooled one.
         */
        public xbean.CampBattleRank copy() {
            return new Data(this);
        }

        public xbean.CampBattleRank toPoolData() {
            return PoolData.newData(this);
        }

        public xbean.CampBattleRank toData() {
            return new Data(this);
        }

        /**
         * Converts to a standalone managed bean with no parent.
         */
        public xbean.CampBattleRank toBean() {
            return new CampBattleRank(this, null, null);
        }

        /**
         * Already data, so it returns itself.
         */
        public xbean.CampBattleRank toDataIf() {
            return this;
        }

        public xbean.CampBattleRank toBeanIf() {
            return new CampBattleRank(this, null, null);
        }


        /**
         * Not attached to any xdb tree, so each tree query throws.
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

        public boolean isData() {
            return true;
        }


        /**
         * Returns the map itself, so puts and removes change this Data directly.
         */
        public Map<Integer, xbean.CampBattleRankBean> getRanks() {
            return ranks;
        }

        public Map<Integer, xbean.CampBattleRankBean> getRanksAsData() {
            Data _o_ = this;
            Map<Integer, xbean.CampBattleRankBean> ranks = new HashMap<>();
            for (Map.Entry<Integer, xbean.CampBattleRankBean> _e_ : _o_.ranks.entrySet())
                ranks.put(_e_.getKey(), new CampBattleRankBean.Data(_e_.getValue()));
            return ranks;
        }

        public Map<Long, xbean.CampBattleRankInfo> getRankroles() {
            return rankroles;
        }

        public Map<Long, xbean.CampBattleRankInfo> getRankrolesAsData() {
            Data _o_ = this;
            Map<Long, xbean.CampBattleRankInfo> rankroles = new HashMap<>();
            for (Map.Entry<Long, xbean.CampBattleRankInfo> _e_ : _o_.rankroles.entrySet())
                rankroles.put(_e_.getKey(), new CampBattleRankInfo.Data(_e_.getValue()));
            return rankroles;
        }



        /**
         * Only another Data with equal maps compares equal; a managed bean or Const with the same
         * content does not.
         */
        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (!ranks.equals(_o_.ranks))
                    return false;
                if (!rankroles.equals(_o_.rankroles))
                    return false;
                return true;
            } else
                return false;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += ranks.hashCode();
            _h_ += rankroles.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(ranks);
            _sb_.append(",");
            _sb_.append(rankroles);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * Data whose instances come from a static BeanPool and are refilled in place by assign. Nested
     * values are taken from the nested types' pools as well.
     */
    public final static class PoolData extends Data
    {
        /**
         * Static pool whose newBean supplies fresh, empty PoolData instances.
         */
        public static BeanPool<xbean.CampBattleRank> dataPool = new BeanPool<xbean.CampBattleRank>() {
            protected xbean.CampBattleRank newBean() {
                return new PoolData();
            }
        };

        /**
         * Gets an instance from the pool, throws NullPointerException for a null source, then
         * clears and refills both maps from a bean, Data or Const source. Inside a current
         * transaction, the result is passed to Procedure.paddData before it is returned.
         */
        public static PoolData newData(xbean.CampBattleRank bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null)
                throw new NullPointerException();
            if (bean instanceof CampBattleRank)
                data.assign((CampBattleRank)bean);
            else if (bean instanceof Data)
                data.assign((Data)bean);
            else if (bean instanceof Const)
                data.assign(((Const) bean).nThis());
            else
                throw new UnsupportedOperationException();
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        /**
         * Hands this instance back to dataPool.
         */
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Clears both maps but keeps the map instances for reuse.
         */
        public void _reset_unsafe_() {
            ranks.clear();
            rankroles.clear();
        }

        /**
         * Clears each map before filling it, because a reused pooled instance may still hold
         * earlier entries. Each value becomes a nested PoolData from that type's pool.
         */
        private void assign(CampBattleRank _o_) {
            ranks.clear();
            for (Map.Entry<Integer, xbean.CampBattleRankBean> _e_ : _o_.ranks.entrySet())
                ranks.put(_e_.getKey(), CampBattleRankBean.PoolData.newData(_e_.getValue()));
            rankroles.clear();
            for (Map.Entry<Long, xbean.CampBattleRankInfo> _e_ : _o_.rankroles.entrySet())
                rankroles.put(_e_.getKey(), CampBattleRankInfo.PoolData.newData(_e_.getValue()));
        }

        /**
         * Same clear-and-refill from a Data source, again using the nested pools.
         */
        private void assign(Data _o_) {
            ranks.clear();
            for (Map.Entry<Integer, xbean.CampBattleRankBean> _e_ : _o_.ranks.entrySet())
                ranks.put(_e_.getKey(), CampBattleRankBean.PoolData.newData(_e_.getValue()));
            rankroles.clear();
            for (Map.Entry<Long, xbean.CampBattleRankInfo> _e_ : _o_.rankroles.entrySet())
                rankroles.put(_e_.getKey(), CampBattleRankInfo.PoolData.newData(_e_.getValue()));
        }

        /**
         * Copies into another pooled instance rather than a plain Data, so the copy also goes
         * through the pool and the transaction registration in newData.
         */
        public xbean.CampBattleRank copy() {
            return newData(this);
        }

    }
}
