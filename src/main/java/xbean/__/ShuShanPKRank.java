/*
 * Holds one ranking record: an ordered list of rank units, a season id and a map of long keys to
 * long values. It comes in four forms. The managed bean records every change through the xdb log
 * so a transaction can roll it back. Const is a read-only view of a bean. Data is a detached copy
 * with no logging. PoolData is a Data that is reused from a pool. All forms share one tagged
 * binary layout, so a stream written by any of them can be read by any other.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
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
import xdb.logs.LogInt;
import xdb.util.BeanPool;

/**
 * Managed form: getters wrap collections in logging views and setters record the old value before
 * they write, so changes stay undoable inside a transaction.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ShuShanPKRank extends XBean implements xbean.ShuShanPKRank {
    // Units are kept in rank order; each element is built with this bean as parent and "ranklist"
    // as its variable name.
    protected LinkedList<xbean.ShuShanPKRankUnit> ranklist;
    protected int seasonid; // 赛季ID
    // Keyed and valued by longs; marshal writes both as 8-byte longs.
    protected HashMap<Long, Long> seasonjoinroles;

    // Empty on the managed bean; only PoolData uses this to return itself to its pool.
    public void _reset_unsafe_add_() {
	}

    // Clears both collections but leaves seasonid as it was.
    public void _reset_unsafe_() {
        ranklist.clear();
        seasonjoinroles.clear();
    }

    // Base constructor: passes parent and variable name to XBean and starts with empty
    // collections; the int argument is not read.
    ShuShanPKRank(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        ranklist = new LinkedList<>();
        seasonjoinroles = new HashMap<>();
    }

    // A bean with no parent and no variable name.
    public ShuShanPKRank() {
        this(0, null, null);
    }

    public ShuShanPKRank(ShuShanPKRank _o_) {
        this(_o_, null, null);
    }

    // Dispatches on the source's form; a Const is unwrapped to the bean behind it, and any other
    // implementation of the interface is rejected.
    ShuShanPKRank(xbean.ShuShanPKRank _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof ShuShanPKRank) {
            assign((ShuShanPKRank) _o1_);
        }
        else if (_o1_ instanceof Data) {
            assign((Data) _o1_);
        }
        else if (_o1_ instanceof Const) {
            assign(((Const) _o1_).nThis());
        }
        else {
            throw new UnsupportedOperationException();
        }
    }

    // Deep copy from another bean: the source is verified first, then every unit is rebuilt under
    // this bean, so the two never share elements.
    private void assign(ShuShanPKRank _o_) {
        _o_._xdb_verify_unsafe_();
        ranklist = new LinkedList<>();
        for (xbean.ShuShanPKRankUnit _v_ : _o_.ranklist) {
            // Wrapping each unit gives it this bean as parent, so later edits to it are logged
            // against this bean and not the source.
            ranklist.add(new ShuShanPKRankUnit(_v_, this, "ranklist"));
        }
        seasonid = _o_.seasonid;
        seasonjoinroles = new HashMap<>();
        for (Map.Entry<Long, Long> _e_ : _o_.seasonjoinroles.entrySet())
            seasonjoinroles.put(_e_.getKey(), _e_.getValue());
    }

    // Same copy as the bean overload, but a Data source has no xdb state to verify.
    private void assign(Data _o_) {
        ranklist = new LinkedList<>();
        for (xbean.ShuShanPKRankUnit _v_ : _o_.ranklist) {
            ranklist.add(new ShuShanPKRankUnit(_v_, this, "ranklist"));
        }
        seasonid = _o_.seasonid;
        seasonjoinroles = new HashMap<>();
        for (Map.Entry<Long, Long> _e_ : _o_.seasonjoinroles.entrySet())
            seasonjoinroles.put(_e_.getKey(), _e_.getValue());
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        // Layout: a short field count, then for each field a short tag followed by its value. The
        // count written here must equal the number of tagged fields that follow.
        _xdb_verify_unsafe_();
        _os_.marshal((short)3);
        // The list is written into a separate stream and embedded as one length-prefixed octets
        // block, so a reader can skip it whole by its length.
        _os_.marshal((short)20481);
        { OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
        // Element count first, in compact form, then each unit's own encoding.
        _os_.compact_uint32(ranklist.size());
        for (xbean.ShuShanPKRankUnit _v_ : ranklist)
            _v_.marshal(_os_);
        _temp_col_.marshal(_os_); _os_ = _temp_col_; }
        // The season id is written inline, with no nested block.
        _os_.marshal((short)8194);
        _os_.marshal(seasonid);
        // The map is also framed as its own octets block, like the list.
        _os_.marshal((short)22531);
        { OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream();
        _os_.compact_uint32(seasonjoinroles.size());
        for (Map.Entry<Long, Long> _e_ : seasonjoinroles.entrySet()) {
        	_os_.marshal(((Number)_e_.getKey()).longValue());
            _os_.marshal(((Number)_e_.getValue()).longValue());
        }
        _temp_map_.marshal(_os_); _os_ = _temp_map_; }
        return _os_;
    }

    // Reads the field count, then one tag per field. Fields may come in any order and may be
    // absent; an absent field keeps its current value.
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Decoded list entries are added to what the list already holds, and map entries are put
        // into the current map.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 8194: {
                seasonid = _os_.unmarshal_int();
                break;
            }
            case 20481: {
                { OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                // The nested block is read from its own wrapped stream; afterwards the outer
                // stream resumes just past the block.
                for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                    // New units are created with this bean as parent, matching what assign builds.
                    xbean.ShuShanPKRankUnit _v_ = new ShuShanPKRankUnit(0, this, "ranklist");
                    _v_.unmarshal(_os_);
                    ranklist.add(_v_);
                }
                _os_ = _temp_col_; }
                break;
            }
            case 22531: {
                { OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                int size = _os_.uncompact_uint32();
                // For 12 or more entries the map is replaced by one presized to twice the count;
                // for example, 20 entries give an initial capacity of 40. Smaller maps are filled
                // in place.
                if (size >= 12) {
                	seasonjoinroles = new HashMap<Long, Long>(size * 2);
                }
                for (; size > 0; size--) {
                	long _k_ = 0;
                    _k_ = _os_.unmarshal_long();
                    long _v_ = 0;
                    _v_ = _os_.unmarshal_long();
                    seasonjoinroles.put(_k_, _v_);
                }
                _os_ = _temp_map_; }
                break;
            }
            default:
                // Tags this reader does not know are skipped, so streams that carry extra fields
                // still decode.
                XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.ShuShanPKRank copy() {
        _xdb_verify_unsafe_();
        return new ShuShanPKRank(this);
    }

    @Override
    public xbean.ShuShanPKRank toPoolData() {
		return PoolData.newData(this);
    }

    @Override
    public xbean.ShuShanPKRank toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.ShuShanPKRank toBean() {
        _xdb_verify_unsafe_();
        return new ShuShanPKRank(this);
    }

    @Override
    public xbean.ShuShanPKRank toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.ShuShanPKRank toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    // Each call returns a new read-only view over this same bean, not a snapshot.
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public List<xbean.ShuShanPKRankUnit> getRanklist() {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "ranklist"), ranklist);
    }

    @Override
    public List<xbean.ShuShanPKRankUnit> getRanklistAsData() {

        _xdb_verify_unsafe_();


        ShuShanPKRank _o_ = this;
        List<xbean.ShuShanPKRankUnit> ranklist = new LinkedList<>();
        for (xbean.ShuShanPKRankUnit _v_ : _o_.ranklist)
            ranklist.add(new ShuShanPKRankUnit.Data(_v_));
        return ranklist;
    }

    @Override
    public int getSeasonid() {
        _xdb_verify_unsafe_();
        return seasonid;
    }

    @Override
    public Map<Long, Long> getSeasonjoinroles() {
        _xdb_verify_unsafe_();
        // A logging view of the live map; the AsData variant below returns a plain copy instead.
        return Logs.logMap(new LogKey(this, "seasonjoinroles"), seasonjoinroles);
    }

    @Override
    public Map<Long, Long> getSeasonjoinrolesAsData() {
        _xdb_verify_unsafe_();
        ShuShanPKRank _o_ = this;
        Map<Long, Long> seasonjoinroles = new HashMap<>();
        for (Map.Entry<Long, Long> _e_ : _o_.seasonjoinroles.entrySet())
            seasonjoinroles.put(_e_.getKey(), _e_.getValue());
        return seasonjoinroles;
    }

    @Override
    public void setSeasonid(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "seasonid") {
            @Override
            protected Log create() {
                return new LogInt(this, seasonid) {
                    @Override
                    public void rollback() {
                        seasonid = _xdb_saved;
                    }
                };
            }});
        seasonid = _v_;
    }

    // Accepts another bean or a Const wrapper and compares its contents; a Data never compares
    // equal here.
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        ShuShanPKRank _o_ = null;
        if (_o1_ instanceof ShuShanPKRank) _o_ = (ShuShanPKRank)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (!ranklist.equals(_o_.ranklist)) return false;
        if (seasonid != _o_.seasonid) return false;
        if (!seasonjoinroles.equals(_o_.seasonjoinroles)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += ranklist.hashCode();
        _h_ += seasonid;
        _h_ += seasonjoinroles.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(ranklist);
        _sb_.append(",");
        _sb_.append(seasonid);
        _sb_.append(",");
        _sb_.append(seasonjoinroles);
        _sb_.append(")");
        return _sb_.toString();
    }

    // Registers one change listener per variable. The map uses ListenableMap so its entry-level
    // changes can be reported.
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("ranklist"));
        lb.add(new ListenableChanged().setVarName("seasonid"));
        lb.add(new ListenableMap().setVarName("seasonjoinroles"));
        return lb;
    }

    // Read-only view: reads go to the outer bean, collection getters return unmodifiable wrappers,
    // and every mutator throws.
    private class Const implements xbean.ShuShanPKRank {
        ShuShanPKRank nThis() {
            return ShuShanPKRank.this;
        }

        /**
         * A view has no state of its own to reset.
         */
        public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

        @Override
        public xbean.ShuShanPKRank copy() {
            return ShuShanPKRank.this.copy();
        }

        @Override
        public xbean.ShuShanPKRank toPoolData() {
            return ShuShanPKRank.this.toPoolData();
        }

        @Override
        public xbean.ShuShanPKRank toData() {
            return ShuShanPKRank.this.toData();
        }

        @Override
        public xbean.ShuShanPKRank toBean() {
            return ShuShanPKRank.this.toBean();
        }

        @Override
        public xbean.ShuShanPKRank toDataIf() {
            return ShuShanPKRank.this.toDataIf();
        }

        @Override
        public xbean.ShuShanPKRank toBeanIf() {
            return ShuShanPKRank.this.toBeanIf();
        }

        @Override
        public List<xbean.ShuShanPKRankUnit> getRanklist() {
            ShuShanPKRank.this._xdb_verify_unsafe_();
            return Consts.constList(ranklist);
        }

        @Override
        public List<xbean.ShuShanPKRankUnit> getRanklistAsData() {
            ShuShanPKRank.this._xdb_verify_unsafe_();


            ShuShanPKRank _o_ = ShuShanPKRank.this;
            List<xbean.ShuShanPKRankUnit> ranklist = new LinkedList<>();
            for (xbean.ShuShanPKRankUnit _v_ : _o_.ranklist)
                ranklist.add(new ShuShanPKRankUnit.Data(_v_));
            return ranklist;
        }

        @Override
        public int getSeasonid() {
            ShuShanPKRank.this._xdb_verify_unsafe_();
            return seasonid;
        }

        @Override
        public Map<Long, Long> getSeasonjoinroles() {
            ShuShanPKRank.this._xdb_verify_unsafe_();
            return Consts.constMap(seasonjoinroles);
        }

        @Override
        public Map<Long, Long> getSeasonjoinrolesAsData() {
            ShuShanPKRank.this._xdb_verify_unsafe_();
            ShuShanPKRank _o_ = ShuShanPKRank.this;
            Map<Long, Long> seasonjoinroles = new HashMap<>();
            for (Map.Entry<Long, Long> _e_ : _o_.seasonjoinroles.entrySet())
                seasonjoinroles.put(_e_.getKey(), _e_.getValue());
            return seasonjoinroles;
        }

        @Override
        public void setSeasonid(int _v_) {
            ShuShanPKRank.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }


        public Bean toConst() {
            ShuShanPKRank.this._xdb_verify_unsafe_();
            return this;
        }

        /**
         * The only form that reports itself as const.
         */
        public boolean isConst() {
            ShuShanPKRank.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return ShuShanPKRank.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return ShuShanPKRank.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            ShuShanPKRank.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return ShuShanPKRank.this.xdbParent();
        }

        public boolean xdbManaged() {
        	return ShuShanPKRank.this.xdbManaged();
        }

        public String xdbVarname()
        {
        	return ShuShanPKRank.this.xdbVarname();
        }
        
        public Long xdbObjId()
        {
        	return ShuShanPKRank.this.xdbObjId();
        }
        
        @Override
        public boolean equals(Object obj) {
            return ShuShanPKRank.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return ShuShanPKRank.this.hashCode();
        }

        @Override
        public String toString() {
            return ShuShanPKRank.this.toString();
        }
    }

    // Detached copy: plain fields, no parent and no logging. Getters hand out the live
    // collections, so edits through them change this object directly.
    public static class Data implements xbean.ShuShanPKRank {
        protected LinkedList<xbean.ShuShanPKRankUnit> ranklist;
        protected int seasonid;
        protected HashMap<Long, Long> seasonjoinroles;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
            ranklist = new LinkedList<>();
            seasonjoinroles = new HashMap<>();
        }

        /**
         * Copies from any of the three forms, unwrapping a Const to its bean; other
         * implementations are rejected.
         */
        Data(xbean.ShuShanPKRank _o1_) {
            if (_o1_ instanceof ShuShanPKRank) assign((ShuShanPKRank)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * List elements become unit Data copies, so this object shares no units with its source.
         */
        private void assign(ShuShanPKRank _o_) {
            ranklist = new LinkedList<>();
            for (xbean.ShuShanPKRankUnit _v_ : _o_.ranklist) {
                ranklist.add(new ShuShanPKRankUnit.Data(_v_));
            }
            seasonid = _o_.seasonid;
            seasonjoinroles = new HashMap<>();
            for (Map.Entry<Long, Long> _e_ : _o_.seasonjoinroles.entrySet())
                seasonjoinroles.put(_e_.getKey(), _e_.getValue());
        }

        private void assign(Data _o_) {
            ranklist = new LinkedList<>();
            for (xbean.ShuShanPKRankUnit _v_ : _o_.ranklist) {
                ranklist.add(new ShuShanPKRankUnit.Data(_v_));
            }
            seasonid = _o_.seasonid;
            seasonjoinroles = new HashMap<>();
            for (Map.Entry<Long, Long> _e_ : _o_.seasonjoinroles.entrySet())
                seasonjoinroles.put(_e_.getKey(), _e_.getValue());
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)3);
            _os_.marshal((short)20481);
            { OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
            _os_.compact_uint32(ranklist.size());
            for (xbean.ShuShanPKRankUnit _v_ : ranklist)
                _v_.marshal(_os_);
            _temp_col_.marshal(_os_); _os_ = _temp_col_; }
            _os_.marshal((short)8194);
            _os_.marshal(seasonid);
            _os_.marshal((short)22531);
            { OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream();
            _os_.compact_uint32(seasonjoinroles.size());
            for (Map.Entry<Long, Long> _e_ : seasonjoinroles.entrySet()) {
            	_os_.marshal(((Number)_e_.getKey()).longValue());
                _os_.marshal(((Number)_e_.getValue()).longValue());
            }
            _temp_map_.marshal(_os_); _os_ = _temp_map_; }
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 8194: {
                    seasonid = _os_.unmarshal_int();
                    break;
                }
                case 20481: {
                    { OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                        // Elements are created through Pod as unit Data objects, not bound to any
                        // parent.
                        xbean.ShuShanPKRankUnit _v_ = Pod.newShuShanPKRankUnitData();
                        _v_.unmarshal(_os_);
                        ranklist.add(_v_);
                    }
                    _os_ = _temp_col_; }
                    break;
                }
                case 22531: {
                    { OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    if (size >= 12) {
                    	seasonjoinroles = new HashMap<Long, Long>(size * 2);
                    }
                    for (; size > 0; size--) {
                    	long _k_ = 0;
                        _k_ = _os_.unmarshal_long();
                        long _v_ = 0;
                        _v_ = _os_.unmarshal_long();
                        seasonjoinroles.put(_k_, _v_);
                    }
                    _os_ = _temp_map_; }
                    break;
                }
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.ShuShanPKRank copy() {
            return new Data(this);
        }

        @Override
        public xbean.ShuShanPKRank toPoolData() {
			return PoolData.newData(this);
        }

        @Override
        public xbean.ShuShanPKRank toData() {
            return new Data(this);
        }

        @Override
        public xbean.ShuShanPKRank toBean() {
            return new ShuShanPKRank(this, null, null);
        }

        @Override
        public xbean.ShuShanPKRank toDataIf() {
            return this;
        }

        @Override
        public xbean.ShuShanPKRank toBeanIf() {
            return new ShuShanPKRank(this, null, null);
        }

        /**
         * A Data has no xdb parent, name or id, so all of these queries throw.
         */
        public boolean xdbManaged() {
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            throw new UnsupportedOperationException();
        }

        public String xdbVarname()
        {
        	throw new UnsupportedOperationException();
        }

        public Long xdbObjId()
        {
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
        public List<xbean.ShuShanPKRankUnit> getRanklist() {
            return ranklist;
        }

        @Override
        public List<xbean.ShuShanPKRankUnit> getRanklistAsData() {

            Data _o_ = this;
            List<xbean.ShuShanPKRankUnit> ranklist = new LinkedList<>();
            for (xbean.ShuShanPKRankUnit _v_ : _o_.ranklist)
                ranklist.add(new ShuShanPKRankUnit.Data(_v_));
            return ranklist;
        }

        @Override
        public int getSeasonid() {
            return seasonid;
        }

        @Override
        public Map<Long, Long> getSeasonjoinroles() {
            return seasonjoinroles;
        }

        @Override
        public Map<Long, Long> getSeasonjoinrolesAsData() {
            Data _o_ = this;
            Map<Long, Long> seasonjoinroles = new HashMap<>();
            for (Map.Entry<Long, Long> _e_ : _o_.seasonjoinroles.entrySet())
                seasonjoinroles.put(_e_.getKey(), _e_.getValue());
            return seasonjoinroles;
        }

        @Override
        public void setSeasonid(int _v_) {
            seasonid = _v_;
        }

        /**
         * Only another Data can be equal; a bean or Const with the same contents gives false.
         */
        @Override
        public final boolean equals(Object _o1_) {
            Data _o_ = null;
            if (_o1_ instanceof Data) _o_=(Data)_o1_;
            else return false;
            if (!ranklist.equals(_o_.ranklist)) return false;
            if (seasonid != _o_.seasonid) return false;
            if (!seasonjoinroles.equals(_o_.seasonjoinroles)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += ranklist.hashCode();
            _h_ += seasonid;
            _h_ += seasonjoinroles.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(ranklist);
            _sb_.append(",");
            _sb_.append(seasonid);
            _sb_.append(",");
            _sb_.append(seasonjoinroles);
            _sb_.append(")");
            return _sb_.toString();
        }

    }
	// Data instances reused through a pool. newData fills a pooled instance, and
	// _reset_unsafe_add_ hands it back to the pool.
	public static final class PoolData extends ShuShanPKRank.Data{

		/**
		 * Creates a fresh PoolData whenever the pool has none to hand out.
		 */
		public static BeanPool<xbean.ShuShanPKRank> dataPool =
				new BeanPool<xbean.ShuShanPKRank>(){

				@Override
				protected xbean.ShuShanPKRank newBean() {
					return new PoolData();
				}
		};

		/**
		 * Takes an instance from the pool, refills it from the source, then registers it with the
		 * current procedure if a transaction is running.
		 */
		public static PoolData newData(xbean.ShuShanPKRank bean){
			@SuppressWarnings("unchecked")
			PoolData data = (PoolData)dataPool.get();

			if (bean == null)
				throw new NullPointerException();
			else if (bean instanceof ShuShanPKRank)
				data.assign((ShuShanPKRank) bean);
			else if (bean instanceof Data)
				data.assign((Data) bean);
			else if (bean instanceof Const)
				data.assign(((Const) bean).nThis());
			else
				throw new UnsupportedOperationException();

			// Outside a transaction the instance is not registered, so its caller holds it alone.
			if(Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_(){
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_(){
			ranklist.clear();
			seasonjoinroles.clear();
		}

		/**
		 * The lists already exist on a reused instance, so they are cleared and refilled rather
		 * than replaced.
		 */
		private void assign(ShuShanPKRank _o_){

			ranklist.clear();
            for (xbean.ShuShanPKRankUnit _v_ : _o_.ranklist) {
                // Each unit is also drawn from its own pool, keeping nested elements pooled too.
                ranklist.add(ShuShanPKRankUnit.PoolData.newData(_v_));
            }
            seasonid = _o_.seasonid;
            seasonjoinroles.clear();
            for (Map.Entry<Long, Long> _e_ : _o_.seasonjoinroles.entrySet())
                seasonjoinroles.put(_e_.getKey(), _e_.getValue());
		}

		private void assign(Data _o_){

			ranklist.clear();
            for (xbean.ShuShanPKRankUnit _v_ : _o_.ranklist) {
                ranklist.add(ShuShanPKRankUnit.PoolData.newData(_v_));
            }
            seasonid = _o_.seasonid;
            seasonjoinroles.clear();
            for (Map.Entry<Long, Long> _e_ : _o_.seasonjoinroles.entrySet())
                seasonjoinroles.put(_e_.getKey(), _e_.getValue());
		}

		@Override
		public xbean.ShuShanPKRank copy(){
			return newData(this);
		}
	}

}
