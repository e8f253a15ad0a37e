/*
 * Holds an InstanceSave record in the same four forms as InstanceNpcServ: ints saveid, status and
 * savescore, plus two maps, subsaves (int to int) and rolescores (long to int). The attached bean
 * logs scalar writes through Logs.logIf and hands out its maps through Logs.logMap. Const exposes
 * the maps through Consts.constMap, Data owns plain HashMaps, and PoolData reuses one pair of maps
 * across loans from a static BeanPool. Conversions copy the maps entry by entry, so a converted
 * copy never shares a map with its source. All forms read and write one tagged layout in which
 * each map is nested as a length-delimited block.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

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

@SuppressWarnings({"unchecked", "rawtypes"})
public final class InstanceSave extends XBean implements xbean.InstanceSave {
	protected int saveid;
	protected int status;
	// Never null in a constructed object: the base constructor and every assign allocate the maps,
	// and unmarshal replaces them only with new maps.
	protected HashMap<Integer, Integer> subsaves;
	protected HashMap<Long, Integer> rolescores;
	protected int savescore;

	public void _reset_unsafe_add_() {
	}

	// Empties both maps in place and leaves the scalar fields as they are.
	public void _reset_unsafe_() {
		subsaves.clear();
		rolescores.clear();
	}

	// Base constructor: the int argument is unused. It allocates the two empty maps that every
	// other path relies on being non-null.
	InstanceSave(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		subsaves = new HashMap<Integer, Integer>();
		rolescores = new HashMap<Long, Integer>();
	}

	public InstanceSave() {
		this(0, null, null);
	}

	public InstanceSave(InstanceSave _o_) {
		this(_o_, null, null);
	}

	// Skips the base constructor, so the maps come only from assign. A null or foreign
	// implementation fails every instanceof test and throws UnsupportedOperationException.
	InstanceSave(xbean.InstanceSave _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof InstanceSave) assign((InstanceSave)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	// Builds fresh HashMaps and copies the entries, so later edits to either bean do not reach the
	// other. Keys and values are immutable boxed numbers, so this copy is complete.
	private void assign(InstanceSave _o_) {
		_o_._xdb_verify_unsafe_();
		saveid = _o_.saveid;
		status = _o_.status;
		subsaves = new HashMap<Integer, Integer>();
		subsaves.putAll(_o_.subsaves);
		rolescores = new HashMap<Long, Integer>();
		rolescores.putAll(_o_.rolescores);
		savescore = _o_.savescore;
	}

	private void assign(Data _o_) {
		saveid = _o_.saveid;
		status = _o_.status;
		subsaves = new HashMap<Integer, Integer>();
		subsaves.putAll(_o_.subsaves);
		rolescores = new HashMap<Long, Integer>();
		rolescores.putAll(_o_.rolescores);
		savescore = _o_.savescore;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)5);
		_os_.marshal((short)8193);
		_os_.marshal(saveid);
		_os_.marshal((short)8194);
		_os_.marshal(status);
		_os_.marshal((short)22531);
		{
			// Points _os_ at the scratch stream. It must be swapped back before the next tag is
			// written, or later fields would land inside the map block.
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(subsaves.size());
			for (Map.Entry<Integer, Integer> _e_ : subsaves.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().intValue());
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)22532);
		{
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(rolescores.size());
			for (Map.Entry<Long, Integer> _e_ : rolescores.entrySet()) {
				_os_.marshal(_e_.getKey().longValue());
				_os_.marshal(_e_.getValue().intValue());
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)8197);
		_os_.marshal(savescore);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				saveid = _os_.unmarshal_int();
				break;
			}
			case 8194: {
				status = _os_.unmarshal_int();
				break;
			}
			case 22531: {
				// Pulls the whole map block out as one octets value and decodes it from a wrapped
				// stream. It then restores the outer stream, which is already positioned after the
				// block.
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// With 12 or more entries, the map is replaced by a new one presized to twice the
				// count (20 entries gives capacity 40), which drops any previous entries. With
				// fewer, entries are put into the existing map, so keys already present survive
				// unless overwritten. A key repeated in the stream keeps its last value.
				if (size >= 12) subsaves = new HashMap<Integer, Integer>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					subsaves.put(_k_, _v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 22532: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// Uses the same sizing rule as subsaves, with long keys.
				if (size >= 12) rolescores = new HashMap<Long, Integer>(size * 2);
				for (; size > 0; --size) {
					long _k_ = 0;
					_k_ = _os_.unmarshal_long();
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					rolescores.put(_k_, _v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 8197: {
				savescore = _os_.unmarshal_int();
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	// Both copy and toBean give a new parentless bean with copied maps, while toData and toDataIf
	// give a new Data.
	@Override
	public xbean.InstanceSave copy() {
		_xdb_verify_unsafe_();
		return new InstanceSave(this);
	}

	@Override
	public xbean.InstanceSave toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.InstanceSave toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.InstanceSave toBean() {
		_xdb_verify_unsafe_();
		return new InstanceSave(this);
	}

	@Override
	public xbean.InstanceSave toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.InstanceSave toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	// Builds a new Const view on every call.
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getSaveid() {
		_xdb_verify_unsafe_();
		return saveid;
	}

	@Override
	public int getStatus() {
		_xdb_verify_unsafe_();
		return status;
	}

	@Override
	public Map<Integer, Integer> getSubsaves() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "subsaves"), subsaves);
	}

	@Override
	public Map<Integer, Integer> getSubsavesAsData() {
		_xdb_verify_unsafe_();
		InstanceSave _o_ = this;
		Map<Integer, Integer> subsaves = new HashMap<Integer, Integer>();
		subsaves.putAll(_o_.subsaves);
		return subsaves;
	}

	@Override
	public Map<Long, Integer> getRolescores() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "rolescores"), rolescores);
	}

	@Override
	public Map<Long, Integer> getRolescoresAsData() {
		_xdb_verify_unsafe_();
		InstanceSave _o_ = this;
		Map<Long, Integer> rolescores = new HashMap<Long, Integer>();
		rolescores.putAll(_o_.rolescores);
		return rolescores;
	}

	@Override
	public int getSavescore() {
		_xdb_verify_unsafe_();
		return savescore;
	}

	// Each scalar setter registers a LogInt holding the current value before it writes, and that
	// log's rollback restores the saved value into the field.
	@Override
	public void setSaveid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "saveid") {
			protected Log create() {
				return new LogInt(this, saveid) {
					public void rollback() { saveid = _xdb_saved; }
				};
			}
		});
		saveid = _v_;
	}

	@Override
	public void setStatus(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "status") {
			protected Log create() {
				return new LogInt(this, status) {
					public void rollback() { status = _xdb_saved; }
				};
			}
		});
		status = _v_;
	}

	@Override
	public void setSavescore(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "savescore") {
			protected Log create() {
				return new LogInt(this, savescore) {
					public void rollback() { savescore = _xdb_saved; }
				};
			}
		});
		savescore = _v_;
	}

	// Compares the scalars and both maps with HashMap.equals, so map contents matter but insertion
	// order does not. Only an InstanceSave or its Const can match; a Data with equal contents does
	// not.
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		InstanceSave _o_ = null;
		if (_o1_ instanceof InstanceSave) _o_ = (InstanceSave)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (saveid != _o_.saveid) return false;
		if (status != _o_.status) return false;
		if (!subsaves.equals(_o_.subsaves)) return false;
		if (!rolescores.equals(_o_.rolescores)) return false;
		if (savescore != _o_.savescore) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += saveid;
		_h_ += status;
		_h_ += subsaves.hashCode();
		_h_ += rolescores.hashCode();
		_h_ += savescore;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(saveid).append(",");
		_sb_.append(status).append(",");
		_sb_.append(subsaves).append(",");
		_sb_.append(rolescores).append(",");
		_sb_.append(savescore);
		_sb_.append(")");
		return _sb_.toString();
	}

	// Maps get ListenableMap entries and scalars get ListenableChanged entries, keyed by the same
	// names as the LogKeys.
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("saveid"));
		lb.add(new ListenableChanged().setVarName("status"));
		lb.add(new ListenableMap().setVarName("subsaves"));
		lb.add(new ListenableMap().setVarName("rolescores"));
		lb.add(new ListenableChanged().setVarName("savescore"));
		return lb;
	}

	// Read-only view over this bean: scalar getters read the live fields, map getters pass the
	// live maps to Consts.constMap, and the AsData getters copy. All setters and unmarshal throw
	// UnsupportedOperationException after the verify step.
	private class Const implements xbean.InstanceSave {
		InstanceSave nThis() {
			return InstanceSave.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.InstanceSave copy() {
			return InstanceSave.this.copy();
		}

		@Override
		public xbean.InstanceSave toPoolData() {
			return InstanceSave.this.toPoolData();
		}

		@Override
		public xbean.InstanceSave toData() {
			return InstanceSave.this.toData();
		}

		@Override
		public xbean.InstanceSave toBean() {
			return InstanceSave.this.toBean();
		}

		@Override
		public xbean.InstanceSave toDataIf() {
			return InstanceSave.this.toDataIf();
		}

		@Override
		public xbean.InstanceSave toBeanIf() {
			return InstanceSave.this.toBeanIf();
		}

		@Override
		public int getSaveid() {
			InstanceSave.this._xdb_verify_unsafe_();
			return saveid;
		}

		@Override
		public int getStatus() {
			InstanceSave.this._xdb_verify_unsafe_();
			return status;
		}

		@Override
		public Map<Integer, Integer> getSubsaves() {
			InstanceSave.this._xdb_verify_unsafe_();
			return Consts.constMap(subsaves);
		}

		@Override
		public Map<Integer, Integer> getSubsavesAsData() {
			InstanceSave.this._xdb_verify_unsafe_();
			InstanceSave _o_ = InstanceSave.this;
			Map<Integer, Integer> subsaves = new HashMap<Integer, Integer>();
			subsaves.putAll(_o_.subsaves);
			return subsaves;
		}

		@Override
		public Map<Long, Integer> getRolescores() {
			InstanceSave.this._xdb_verify_unsafe_();
			return Consts.constMap(rolescores);
		}

		@Override
		public Map<Long, Integer> getRolescoresAsData() {
			InstanceSave.this._xdb_verify_unsafe_();
			InstanceSave _o_ = InstanceSave.this;
			Map<Long, Integer> rolescores = new HashMap<Long, Integer>();
			rolescores.putAll(_o_.rolescores);
			return rolescores;
		}

		@Override
		public int getSavescore() {
			InstanceSave.this._xdb_verify_unsafe_();
			return savescore;
		}

		@Override
		public void setSaveid(int _v_) {
			InstanceSave.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setStatus(int _v_) {
			InstanceSave.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setSavescore(int _v_) {
			InstanceSave.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			InstanceSave.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			InstanceSave.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return InstanceSave.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return InstanceSave.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			InstanceSave.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return InstanceSave.this.xdbParent(); }
		public boolean xdbManaged() { return InstanceSave.this.xdbManaged(); }
		public String xdbVarname() { return InstanceSave.this.xdbVarname(); }
		public Long xdbObjId() { return InstanceSave.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return InstanceSave.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return InstanceSave.this.hashCode();
		}

		@Override
		public String toString() {
			return InstanceSave.this.toString();
		}
	}

	// Detached holder: getSubsaves and getRolescores return the raw maps, so edits through them
	// change this Data directly, and the setters write with no logging.
	public static class Data implements xbean.InstanceSave {
		protected int saveid;
		protected int status;
		protected HashMap<Integer, Integer> subsaves;
		protected HashMap<Long, Integer> rolescores;
		protected int savescore;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Allocates the maps here; the copying constructor leaves that to assign.
		 */
		public Data() {
			subsaves = new HashMap<Integer, Integer>();
			rolescores = new HashMap<Long, Integer>();
		}

		Data(xbean.InstanceSave _o1_) {
			if (_o1_ instanceof InstanceSave) assign((InstanceSave)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Reads the bean's maps directly and copies them into new HashMaps.
		 */
		private void assign(InstanceSave _o_) {
			saveid = _o_.saveid;
			status = _o_.status;
			subsaves = new HashMap<Integer, Integer>();
			subsaves.putAll(_o_.subsaves);
			rolescores = new HashMap<Long, Integer>();
			rolescores.putAll(_o_.rolescores);
			savescore = _o_.savescore;
		}

		private void assign(Data _o_) {
			saveid = _o_.saveid;
			status = _o_.status;
			subsaves = new HashMap<Integer, Integer>();
			subsaves.putAll(_o_.subsaves);
			rolescores = new HashMap<Long, Integer>();
			rolescores.putAll(_o_.rolescores);
			savescore = _o_.savescore;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)5);
			_os_.marshal((short)8193);
			_os_.marshal(saveid);
			_os_.marshal((short)8194);
			_os_.marshal(status);
			_os_.marshal((short)22531);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(subsaves.size());
				for (Map.Entry<Integer, Integer> _e_ : subsaves.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().intValue());
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)22532);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(rolescores.size());
				for (Map.Entry<Long, Integer> _e_ : rolescores.entrySet()) {
					_os_.marshal(_e_.getKey().longValue());
					_os_.marshal(_e_.getValue().intValue());
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)8197);
			_os_.marshal(savescore);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					saveid = _os_.unmarshal_int();
					break;
				}
				case 8194: {
					status = _os_.unmarshal_int();
					break;
				}
				case 22531: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) subsaves = new HashMap<Integer, Integer>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						subsaves.put(_k_, _v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 22532: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) rolescores = new HashMap<Long, Integer>(size * 2);
					for (; size > 0; --size) {
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						rolescores.put(_k_, _v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 8197: {
					savescore = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.InstanceSave copy() {
			return new Data(this);
		}

		@Override
		public xbean.InstanceSave toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.InstanceSave toData() {
			return new Data(this);
		}

		@Override
		public xbean.InstanceSave toBean() {
			// Builds a parentless bean from a copy of this data.
			return new InstanceSave(this, null, null);
		}

		@Override
		public xbean.InstanceSave toDataIf() {
			return this;
		}

		@Override
		public xbean.InstanceSave toBeanIf() {
			return new InstanceSave(this, null, null);
		}

		/**
		 * Data has no parent, variable name or object id, so these lookups and toConst throw
		 * UnsupportedOperationException.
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

		@Override
		public boolean isData() {
			return true;
		}

		@Override
		public int getSaveid() {
			return saveid;
		}

		@Override
		public int getStatus() {
			return status;
		}

		@Override
		public Map<Integer, Integer> getSubsaves() {
			return subsaves;
		}

		@Override
		public Map<Integer, Integer> getSubsavesAsData() {
			Data _o_ = this;
			Map<Integer, Integer> subsaves = new HashMap<Integer, Integer>();
			subsaves.putAll(_o_.subsaves);
			return subsaves;
		}

		@Override
		public Map<Long, Integer> getRolescores() {
			return rolescores;
		}

		@Override
		public Map<Long, Integer> getRolescoresAsData() {
			Data _o_ = this;
			Map<Long, Integer> rolescores = new HashMap<Long, Integer>();
			rolescores.putAll(_o_.rolescores);
			return rolescores;
		}

		@Override
		public int getSavescore() {
			return savescore;
		}

		@Override
		public void setSaveid(int _v_) {
			saveid = _v_;
		}

		@Override
		public void setStatus(int _v_) {
			status = _v_;
		}

		@Override
		public void setSavescore(int _v_) {
			savescore = _v_;
		}

		/**
		 * Equal only to another Data, including a PoolData since it is a subclass, with the same
		 * scalars and map contents.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (saveid != _o_.saveid) return false;
				if (status != _o_.status) return false;
				if (!subsaves.equals(_o_.subsaves)) return false;
				if (!rolescores.equals(_o_.rolescores)) return false;
				if (savescore != _o_.savescore) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += saveid;
			_h_ += status;
			_h_ += subsaves.hashCode();
			_h_ += rolescores.hashCode();
			_h_ += savescore;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(saveid).append(",");
			_sb_.append(status).append(",");
			_sb_.append(subsaves).append(",");
			_sb_.append(rolescores).append(",");
			_sb_.append(savescore);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	// Pooled Data whose two maps are allocated once by the Data constructor when the pool creates
	// it, then cleared and refilled on every reuse.
	public static final class PoolData extends Data {
		public static BeanPool<xbean.InstanceSave> dataPool = new BeanPool<xbean.InstanceSave>() {
			protected xbean.InstanceSave newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an object from dataPool, overwrites every field from the source, and passes it to
		 * Procedure.paddData when a transaction is current. A null source throws
		 * NullPointerException, and an unknown implementation throws
		 * UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.InstanceSave bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof InstanceSave) data.assign((InstanceSave)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Returns this object to dataPool so newData can reissue it.
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Empties the reused maps; the scalars are overwritten by the next assign.
		 */
		@Override
		public void _reset_unsafe_() {
			subsaves.clear();
			rolescores.clear();
		}

		/**
		 * Clears and refills the existing maps instead of allocating new ones, so a pooled object
		 * keeps its map instances. Without the clear, entries from a previous loan would remain.
		 */
		private void assign(InstanceSave _o_) {
			saveid = _o_.saveid;
			status = _o_.status;
			subsaves.clear();
			subsaves.putAll(_o_.subsaves);
			rolescores.clear();
			rolescores.putAll(_o_.rolescores);
			savescore = _o_.savescore;
		}

		private void assign(Data _o_) {
			saveid = _o_.saveid;
			status = _o_.status;
			subsaves.clear();
			subsaves.putAll(_o_.subsaves);
			rolescores.clear();
			rolescores.putAll(_o_.rolescores);
			savescore = _o_.savescore;
		}

		@Override
		public xbean.InstanceSave copy() {
			// Copies into another pooled object.
			return newData(this);
		}
	}
}
