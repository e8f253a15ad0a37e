/*
 * Holds a map from long keys to FestivalRankRecord values in four forms: the managed bean, a
 * read-only Const view over a bean, a detached Data copy, and PoolData, a Data subclass whose
 * instances are recycled through a BeanPool. The conversion methods (copy, toData, toBean,
 * toConst, toPoolData) move between these forms, rebuilding each record as the target form's value
 * type. marshal and unmarshal share one tagged layout: a field count, the tag 22529, then the
 * whole map as a nested octets block of compact size followed by key/record pairs. Both ends of
 * that layout must change together.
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

public final class FestivalRankMap extends XBean implements xbean.FestivalRankMap {
    /**
     * Keys are record ids. Values are bean records parented to this object under the name
     * "recordsmap", the same name used by the LogKey in getRecordsmap and by newListenable.
     */
    protected HashMap<Long, xbean.FestivalRankRecord> recordsmap;

    /**
     * A no-op for the bean itself. Only PoolData overrides it, to hand the instance back to its
     * pool.
     */
    public void _reset_unsafe_add_() {
    }

    public void _reset_unsafe_() {
        recordsmap.clear();
    }

    /**
     * The unused int parameter only separates this parent-aware constructor from the copy
     * constructors. It leaves the map empty.
     */
    FestivalRankMap(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        recordsmap = new HashMap<Long, xbean.FestivalRankRecord>();
    }

    public FestivalRankMap() {
        this(0, null, null);
    }

    public FestivalRankMap(FestivalRankMap _o_) {
        this(_o_, null, null);
    }

    /**
     * Chooses the copy path from the runtime type of the source. A Const view is unwrapped to the
     * bean behind it, and any other implementation is rejected with UnsupportedOperationException.
     */
    FestivalRankMap(xbean.FestivalRankMap _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof FestivalRankMap) assign((FestivalRankMap)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Deep copy: each record is rebuilt as a new bean parented to this object, so the two beans
     * never share records.
     */
    private void assign(FestivalRankMap _o_) {
        _o_._xdb_verify_unsafe_();
        recordsmap = new HashMap<Long, xbean.FestivalRankRecord>();
        for (Map.Entry<Long, xbean.FestivalRankRecord> _e_ : _o_.recordsmap.entrySet())
            recordsmap.put(_e_.getKey(), new FestivalRankRecord(_e_.getValue(), this, "recordsmap"));
    }

    /**
     * Unlike the bean overload, this does not call the verify check, since Data is not tied to a
     * bean.
     */
    private void assign(Data _o_) {
        recordsmap = new HashMap<Long, xbean.FestivalRankRecord>();
        for (Map.Entry<Long, xbean.FestivalRankRecord> _e_ : _o_.recordsmap.entrySet())
            recordsmap.put(_e_.getKey(), new FestivalRankRecord(_e_.getValue(), this, "recordsmap"));
    }

    @Override
	public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // Field count (1), then the tag that unmarshal matches to find this map.
        _os_.marshal((short)1);
        _os_.marshal((short)22529);
        // The map is written into a scratch stream so it can be appended as one length-prefixed
        // octets block. A reader that does not know the tag can then skip the whole block.
        OctetsStream _temp_map_; _temp_map_ = _os_; _os_ = new OctetsStream();
        _os_.compact_uint32(recordsmap.size());
        for (Map.Entry<Long, xbean.FestivalRankRecord> _e_ : recordsmap.entrySet()) {
            _os_.marshal(_e_.getKey().longValue());
            _e_.getValue().marshal(_os_);
        }
        _temp_map_.marshal(_os_);
        // Restores the caller's stream so the returned stream is the one passed in, now holding
        // the block.
        _os_ = _temp_map_;
		return _os_;
	}

    @Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
		// Reads as many tagged fields as the count says. Only tag 22529 is understood, and any
		// other tag is handed to skipUnknownField.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 22529: {
				// Unwraps the nested octets block written by marshal. The outer stream is saved so
				// reading resumes after the block.
				OctetsStream _temp_map_; _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// For 12 or more entries a fresh map sized to twice the count replaces the current
				// one; for example, 20 entries give capacity 40. For smaller counts, entries are
				// put into the existing map.
				if (size >= 12) recordsmap = new HashMap<Long, xbean.FestivalRankRecord>(size*2);
				for (; size > 0; --size) {
					long _k_ = 0;
					_k_ = _os_.unmarshal_long();
					// Each record is created as a bean parented to this map before its own fields
					// are read into it.
					xbean.FestivalRankRecord _v_ = new FestivalRankRecord(0, this, "recordsmap");
					_v_.unmarshal(_os_);
					recordsmap.put(_k_, _v_);
				}
				_os_ = _temp_map_;
				break;
			}
			default:
				skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

    @Override
	public xbean.FestivalRankMap copy() {
        _xdb_verify_unsafe_();
        return new FestivalRankMap(this);
    }

    /**
     * Takes a pooled Data snapshot without the verify call that the other conversions make.
     */
    @Override
    public xbean.FestivalRankMap toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.FestivalRankMap toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.FestivalRankMap toBean() {
        _xdb_verify_unsafe_();
        return new FestivalRankMap(this);
    }

    @Override
    public xbean.FestivalRankMap toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Already a bean, so this object itself is returned rather than a copy.
     */
    @Override
    public xbean.FestivalRankMap toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call wraps this bean in a new read-only Const view.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public Map<Long, xbean.FestivalRankRecord> getRecordsmap() {
        _xdb_verify_unsafe_();
        // Returns the map wrapped by Logs.logMap under a LogKey naming this bean and the field,
        // rather than the raw HashMap.
        return Logs.logMap(new LogKey(this, "recordsmap"), recordsmap);
    }

    @Override
    public Map<Long, xbean.FestivalRankRecord> getRecordsmapAsData() {
        _xdb_verify_unsafe_();
        FestivalRankMap _o_ = this;
        Map<Long, xbean.FestivalRankRecord> recordsmap = new HashMap<Long, xbean.FestivalRankRecord>();
        for (Map.Entry<Long, xbean.FestivalRankRecord> _e_ : _o_.recordsmap.entrySet())
            recordsmap.put(_e_.getKey(), new FestivalRankRecord.Data(_e_.getValue()));
        return recordsmap;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        FestivalRankMap _o_ = null;
        // A Const view compares as the bean behind it. A Data object is never equal to a bean,
        // even with the same entries.
        if (_o1_ instanceof FestivalRankMap) _o_ = (FestivalRankMap)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (!recordsmap.equals(_o_.recordsmap)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // Only the map contributes, which keeps the hash consistent with equals.
        _h_ += recordsmap.hashCode();
        return _h_;
    }

    @Override
	public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        // Renders the map in parentheses, for example "({7=...})".
        _sb_.append("(");
        _sb_.append(recordsmap);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Describes one listenable map under the variable name "recordsmap", which must match the
     * field name used in the log key.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableMap().setVarName("recordsmap"));
        return lb;
    }

    /**
     * A read-only view sharing the outer bean's state. Conversions, marshal, equality and the xdb
     * metadata all delegate to the bean, while the reset and unmarshal methods throw.
     */
    private class Const implements xbean.FestivalRankMap {
        FestivalRankMap nThis() {
            return FestivalRankMap.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.FestivalRankMap copy() {
            return FestivalRankMap.this.copy();
        }

        @Override
        public xbean.FestivalRankMap toPoolData() {
            return FestivalRankMap.this.toPoolData();
        }

        @Override
        public xbean.FestivalRankMap toData() {
            return FestivalRankMap.this.toData();
        }

        @Override
        public xbean.FestivalRankMap toBean() {
            return FestivalRankMap.this.toBean();
        }

        @Override
        public xbean.FestivalRankMap toDataIf() {
            return FestivalRankMap.this.toDataIf();
        }

        @Override
        public xbean.FestivalRankMap toBeanIf() {
            return FestivalRankMap.this.toBeanIf();
        }

        @Override
        public Map<Long, xbean.FestivalRankRecord> getRecordsmap() {
            FestivalRankMap.this._xdb_verify_unsafe_();
            // Returns the bean's live map through Consts.constMap instead of the logging wrapper
            // the bean itself returns.
            return Consts.constMap(FestivalRankMap.this.recordsmap);
        }

        @Override
        public Map<Long, xbean.FestivalRankRecord> getRecordsmapAsData() {
            FestivalRankMap.this._xdb_verify_unsafe_();
            FestivalRankMap _o_ = FestivalRankMap.this;
            Map<Long, xbean.FestivalRankRecord> recordsmap = new HashMap<Long, xbean.FestivalRankRecord>();
            for (Map.Entry<Long, xbean.FestivalRankRecord> _e_ : _o_.recordsmap.entrySet())
                recordsmap.put(_e_.getKey(), new FestivalRankRecord.Data(_e_.getValue()));
            return recordsmap;
        }

        public Bean toConst() {
            FestivalRankMap.this._xdb_verify_unsafe_();
            // Already a const view, so it returns itself.
            return this;
        }

        public boolean isConst() {
            FestivalRankMap.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return FestivalRankMap.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return FestivalRankMap.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            FestivalRankMap.this._xdb_verify_unsafe_();
            // The check runs before the throw, so a failing verify surfaces first.
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return FestivalRankMap.this.xdbParent();
        }

        public boolean xdbManaged() {
            return FestivalRankMap.this.xdbManaged();
        }

        public String xdbVarname() {
            return FestivalRankMap.this.xdbVarname();
        }

        public Long xdbObjId() {
            return FestivalRankMap.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return FestivalRankMap.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return FestivalRankMap.this.hashCode();
        }

        @Override
        public String toString() {
            return FestivalRankMap.this.toString();
        }
    }

    /**
     * A detached copy with no parent, whose values are FestivalRankRecord.Data. The xdb metadata
     * methods and toConst throw because no bean backs it.
     */
    public static class Data implements xbean.FestivalRankMap {
        protected HashMap<Long, xbean.FestivalRankRecord> recordsmap;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            recordsmap = new HashMap<Long, xbean.FestivalRankRecord>();
        }

        /**
         * Accepts a bean, a Const view (unwrapped to its bean) or another Data. Records are copied
         * as FestivalRankRecord.Data in every case.
         */
        Data(xbean.FestivalRankMap _o1_) {
            if (_o1_ instanceof FestivalRankMap) assign((FestivalRankMap)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(FestivalRankMap _o_) {
            recordsmap = new HashMap<Long, xbean.FestivalRankRecord>();
            for (Map.Entry<Long, xbean.FestivalRankRecord> _e_ : _o_.recordsmap.entrySet())
                recordsmap.put(_e_.getKey(), new FestivalRankRecord.Data(_e_.getValue()));
        }

        private void assign(Data _o_) {
            recordsmap = new HashMap<Long, xbean.FestivalRankRecord>();
            for (Map.Entry<Long, xbean.FestivalRankRecord> _e_ : _o_.recordsmap.entrySet())
                recordsmap.put(_e_.getKey(), new FestivalRankRecord.Data(_e_.getValue()));
        }

        @Override
		public final OctetsStream marshal(OctetsStream _os_) {
            // Same wire layout as the bean's marshal, so either form can read what the other
            // writes.
            _os_.marshal((short)1);
            _os_.marshal((short)22529);
            OctetsStream _temp_map_; _temp_map_ = _os_; _os_ = new OctetsStream();
            _os_.compact_uint32(recordsmap.size());
            for (Map.Entry<Long, xbean.FestivalRankRecord> _e_ : recordsmap.entrySet()) {
                _os_.marshal(_e_.getKey().longValue());
                _e_.getValue().marshal(_os_);
            }
            _temp_map_.marshal(_os_);
            _os_ = _temp_map_;
			return _os_;
		}

        @Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 22529: {
					OctetsStream _temp_map_; _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// Same size rule as the bean: 12 or more entries replace the map, and fewer
					// are added to the existing one.
					if (size >= 12) recordsmap = new HashMap<Long, xbean.FestivalRankRecord>(size*2);
					for (; size > 0; --size) {
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						// Values are read into record Data objects from Pod instead of parented
						// beans.
						xbean.FestivalRankRecord _v_ = Pod.newFestivalRankRecordData();
						_v_.unmarshal(_os_);
						recordsmap.put(_k_, _v_);
					}
					_os_ = _temp_map_;
					break;
				}
				default:
					skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

        @Override
		public xbean.FestivalRankMap copy() {
            return new Data(this);
        }

        @Override
        public xbean.FestivalRankMap toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.FestivalRankMap toData() {
            return new Data(this);
        }

        @Override
        public xbean.FestivalRankMap toBean() {
            // Builds a new bean with no parent or variable name, deep-copying the records as
            // beans.
            return new FestivalRankMap(this, null, null);
        }

        @Override
        public xbean.FestivalRankMap toDataIf() {
            // Returns this object because it is already Data; toData and copy return new copies
            // instead.
            return this;
        }

        @Override
        public xbean.FestivalRankMap toBeanIf() {
            return new FestivalRankMap(this, null, null);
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

        /**
         * Returns the live field without a wrapper, so edits change this Data directly.
         */
        @Override
        public Map<Long, xbean.FestivalRankRecord> getRecordsmap() {
            return recordsmap;
        }

        @Override
        public Map<Long, xbean.FestivalRankRecord> getRecordsmapAsData() {
            Data _o_ = this;
            Map<Long, xbean.FestivalRankRecord> recordsmap = new HashMap<Long, xbean.FestivalRankRecord>();
            for (Map.Entry<Long, xbean.FestivalRankRecord> _e_ : _o_.recordsmap.entrySet())
                recordsmap.put(_e_.getKey(), new FestivalRankRecord.Data(_e_.getValue()));
            return recordsmap;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Equal only to another Data, PoolData included, with an equal map. A bean with the
            // same entries is not equal.
            if (!(_o1_ instanceof Data)) return false;
            Data _o_ = (Data)_o1_;
            if (!recordsmap.equals(_o_.recordsmap)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += recordsmap.hashCode();
            return _h_;
        }

        @Override
		public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(recordsmap);
            _sb_.append(")");
            return _sb_.toString();
        }
    }
    /**
     * Data whose instances come from dataPool and are refilled in place. Its map is cleared and
     * reused rather than reallocated, and its records are pooled record Data.
     */
    public static final class PoolData extends Data {
        public static BeanPool<xbean.FestivalRankMap> dataPool = new BeanPool<xbean.FestivalRankMap>() {
            @Override
            protected xbean.FestivalRankMap newBean() {
                return new PoolData();
            }
        };

        /**
         * The pool is read before the null check, so a null argument still takes an instance from
         * the pool before throwing. Inside a transaction the filled object is passed to
         * Procedure.paddData.
         */
        public static PoolData newData(xbean.FestivalRankMap bean) {
            PoolData data = (PoolData) dataPool.get();
            if (bean == null) throw new NullPointerException();
            if (bean instanceof FestivalRankMap) data.assign((FestivalRankMap)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            if (Transaction.current() != null) Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Hands this instance back to dataPool.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            recordsmap.clear();
        }

        /**
         * Clears the reused map, then fills it with pooled record copies from
         * FestivalRankRecord.PoolData.newData.
         */
        private void assign(FestivalRankMap _o_) {
            recordsmap.clear();
            for (Map.Entry<Long, xbean.FestivalRankRecord> _e_ : _o_.recordsmap.entrySet())
                recordsmap.put(_e_.getKey(), FestivalRankRecord.PoolData.newData(_e_.getValue()));
        }

        private void assign(Data _o_) {
            recordsmap.clear();
            for (Map.Entry<Long, xbean.FestivalRankRecord> _e_ : _o_.recordsmap.entrySet())
                recordsmap.put(_e_.getKey(), FestivalRankRecord.PoolData.newData(_e_.getValue()));
        }

        @Override
        public xbean.FestivalRankMap copy() {
            // A copy is another pooled instance, so it follows the same pool and transaction rules
            // as newData.
            return newData(this);
        }
    }
}
