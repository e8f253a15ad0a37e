/*
 * Holds one record made of a start time, two ints, a map from long ids to int values and an
 * ordered list of long ids, in three forms that convert into each other. The managed voteData bean
 * checks access on every call and registers undo logs with xdb in its setters and collection
 * getters. The private Const view reads the same bean live and rejects writes. Data, and its
 * pooled subclass PoolData, is a plain copy with no checks or logging. All forms share one tagged
 * binary layout: a short field count, then a short tag and a value per field, with each collection
 * written as a nested length-prefixed block.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xdb.Bean;
import xdb.Consts;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.XBean;
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.util.BeanPool;

/**----- 投票结构
投票信息
*/
public final class voteData extends XBean implements xbean.voteData {
	protected long votebegintime;
	protected int hardlevel;
	protected int voteresult;
	/**
	 * Never null after construction, but unmarshal may swap in a new, presized map.
	 */
	protected HashMap<Long,Integer> votemembers;
	/**
	 * Keeps insertion order and allows repeated ids; unmarshal appends to it.
	 */
	protected LinkedList<Long> allvotemembers;

	/**
	 * Does nothing for the bean; PoolData overrides it to hand itself back to its pool.
	 */
	public void _reset_unsafe_add_() {}
	/**
	 * Clears the raw collections directly, not through the logged wrappers from the getters, so no
	 * undo entry is made; the three scalar fields keep their values.
	 */
	public void _reset_unsafe_() {
		votemembers.clear();
		allvotemembers.clear();
	}

	/**
	 * The parent bean and variable name go to XBean; both collections start empty.
	 */
	voteData(int __, XBean _xp_, String _vn_) {
		super(_xp_,_vn_);
		votemembers = new HashMap<Long,Integer>();
		allvotemembers = new LinkedList<Long>();
	}

	public voteData() {
		this(0,null,null);
	}

	public voteData(voteData _o_) {
		this(_o_,null,null);
	}

	/**
	 * Accepts any of the three forms: a Const is unwrapped to the bean it views, and a PoolData
	 * matches the Data branch because it extends Data. Any other implementation throws
	 * UnsupportedOperationException.
	 */
	voteData(xbean.voteData _o1_, XBean _xp_, String _vn_) {
		super(_xp_,_vn_);
		if (_o1_ instanceof voteData) assign((voteData)_o1_);
		else if (_o1_ instanceof voteData.Data) assign((voteData.Data)_o1_);
		else if (_o1_ instanceof voteData.Const) assign(((voteData.Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Verifies the source before reading it, then fills new containers, so the new bean shares no
	 * collection with the source.
	 */
	private void assign(voteData _o_) {
		_o_._xdb_verify_unsafe_();
		votebegintime = _o_.votebegintime;
		hardlevel = _o_.hardlevel;
		voteresult = _o_.voteresult;
		votemembers = new HashMap<Long,Integer>();
		for (Map.Entry<Long,Integer> _e_ : _o_.votemembers.entrySet())
			votemembers.put(_e_.getKey(),_e_.getValue());
		allvotemembers = new LinkedList<Long>();
		allvotemembers.addAll(_o_.allvotemembers);
	}

	/**
	 * A Data source has no access check, so its fields are read directly.
	 */
	private void assign(voteData.Data _o_) {
		votebegintime = _o_.votebegintime;
		hardlevel = _o_.hardlevel;
		voteresult = _o_.voteresult;
		votemembers = new HashMap<Long,Integer>();
		for (Map.Entry<Long,Integer> _e_ : _o_.votemembers.entrySet())
			votemembers.put(_e_.getKey(),_e_.getValue());
		allvotemembers = new LinkedList<Long>();
		allvotemembers.addAll(_o_.allvotemembers);
	}

	/**
	 * The tags written here must match the case labels in unmarshal. A changed tag would make
	 * stored bytes land in the default branch and be skipped.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The count must equal the number of tag and value pairs written below, because unmarshal
		// loops exactly that many times.
		_os_.marshal((short)5);
		_os_.marshal((short)10241);
		_os_.marshal(votebegintime);
		_os_.marshal((short)8194);
		_os_.marshal(hardlevel);
		_os_.marshal((short)8195);
		_os_.marshal(voteresult);
		_os_.marshal((short)22532);
		{
			// The map is encoded into a scratch stream as a compact entry count followed by a long
			// key and an int value per entry. The whole scratch stream is then written into the
			// outer stream as one octets block, so a reader can step over it as a unit.
			OctetsStream _ptmp_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(votemembers.size());
			for (Map.Entry<Long,Integer> _e_ : votemembers.entrySet()) {
				_os_.marshal(_e_.getKey().longValue());
				_os_.marshal(_e_.getValue().intValue());
			}
			_ptmp_.marshal(_os_);
			// Restores the outer stream so the next tag is written to it, not to the scratch
			// block.
			_os_ = _ptmp_;
		}
		_os_.marshal((short)20485);
		{
			// The list uses the same block scheme: a compact count, then each id in list order, so
			// order survives a round trip.
			OctetsStream _ptmp_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(allvotemembers.size());
			for (long _v_ : allvotemembers)
				_os_.marshal(_v_);
			_ptmp_.marshal(_os_);
			_os_ = _ptmp_;
		}
		return _os_;
	}

	/**
	 * Writes fields directly, without the undo logs the setters register. Fields missing from the
	 * stream keep their current values. Neither collection is cleared first, so reading into a
	 * bean that already holds entries merges with them.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// A count of zero or less reads no fields.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241:
				votebegintime = _os_.unmarshal_long();
				break;
			case 8194:
				hardlevel = _os_.unmarshal_int();
				break;
			case 8195:
				voteresult = _os_.unmarshal_int();
				break;
			case 22532: {
				OctetsStream _ptmp_ = _os_;
				// Each nested block is parsed from its own wrapped stream. After it, reading
				// resumes on the outer stream just past the block, whatever the block held.
				_os_ = OctetsStream.wrap(_ptmp_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// With 20 entries the map is replaced by a new one of capacity 40, dropping what
				// it held. With 5 entries the existing map is kept and the new entries are put
				// into it.
				if (size >= 12) {
					votemembers = new HashMap<Long,Integer>(size * 2);
				}
				for (; size > 0; --size) {
					long _k_ = 0;
					_k_ = _os_.unmarshal_long();
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					// When the same key appears twice, the later value wins.
					votemembers.put(_k_, _v_);
				}
				_os_ = _ptmp_;
				break;
			}
			case 20485: {
				OctetsStream _ptmp_ = _os_;
				_os_ = OctetsStream.wrap(_ptmp_.unmarshal_Octets());
				// Ids are appended in stream order after any already present.
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					long _v_ = 0;
					_v_ = _os_.unmarshal_long();
					allvotemembers.add(_v_);
				}
				_os_ = _ptmp_;
				break;
			}
			default:
				// Unknown tags are handed to skipUnknownField, so bytes holding extra fields can
				// still be read.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	/**
	 * Returns a new bean with no parent, built through the copy constructor.
	 */
	@Override
	public xbean.voteData copy() {
		_xdb_verify_unsafe_();
		return new voteData(this);
	}

	/**
	 * Returns a pooled Data filled from this bean, not a fresh allocation.
	 */
	@Override
	public xbean.voteData toPoolData() {
		return voteData.PoolData.newData(this);
	}

	@Override
	public xbean.voteData toData() {
		_xdb_verify_unsafe_();
		return new voteData.Data(this);
	}

	@Override
	public xbean.voteData toBean() {
		_xdb_verify_unsafe_();
		return new voteData(this);
	}

	/**
	 * The bean always makes a new Data here, but toBeanIf returns this bean itself. Data does the
	 * reverse.
	 */
	@Override
	public xbean.voteData toDataIf() {
		_xdb_verify_unsafe_();
		return new voteData.Data(this);
	}

	@Override
	public xbean.voteData toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * The view reads this bean's live fields, so later changes to the bean show through it.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public long getVotebegintime() {
		_xdb_verify_unsafe_();
		return votebegintime;
	}

	@Override
	public int getHardlevel() {
		_xdb_verify_unsafe_();
		return hardlevel;
	}

	@Override
	public int getVoteresult() {
		_xdb_verify_unsafe_();
		return voteresult;
	}

	/**
	 * Edits made through the returned map are logged under the key "votemembers" so they can be
	 * rolled back. getVotemembersAsData returns an unlogged copy instead.
	 */
	@Override
	public Map<Long,Integer> getVotemembers() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "votemembers"), votemembers);
	}

	/**
	 * Changes to the returned map do not reach the bean.
	 */
	@Override
	public Map<Long,Integer> getVotemembersAsData() {
		_xdb_verify_unsafe_();
		voteData _o_ = this;
		Map<Long,Integer> votemembers = new HashMap<Long,Integer>();
		for (Map.Entry<Long,Integer> _e_ : _o_.votemembers.entrySet())
			votemembers.put(_e_.getKey(),_e_.getValue());
		return votemembers;
	}

	@Override
	public List<Long> getAllvotemembers() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "allvotemembers"), allvotemembers);
	}

	@Override
	public List<Long> getAllvotemembersAsData() {
		_xdb_verify_unsafe_();
		voteData _o_ = this;
		List<Long> allvotemembers = new LinkedList<Long>();
		allvotemembers.addAll(_o_.allvotemembers);
		return allvotemembers;
	}

	/**
	 * logIf is given a key and a factory. The LogLong it creates saves the current value, and its
	 * rollback writes that value back.
	 */
	@Override
	public void setVotebegintime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "votebegintime") {
			protected Log create() {
				return new LogLong(this, voteData.this.votebegintime) {
					public void rollback() { voteData.this.votebegintime = _xdb_saved; }
				};
			}
		});
		// The assignment must come after the log is registered, or the log would save the new
		// value as its rollback target.
		votebegintime = _v_;
	}

	@Override
	public void setHardlevel(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "hardlevel") {
			protected Log create() {
				return new LogInt(this, voteData.this.hardlevel) {
					public void rollback() { voteData.this.hardlevel = _xdb_saved; }
				};
			}
		});
		hardlevel = _v_;
	}

	@Override
	public void setVoteresult(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "voteresult") {
			protected Log create() {
				return new LogInt(this, voteData.this.voteresult) {
					public void rollback() { voteData.this.voteresult = _xdb_saved; }
				};
			}
		});
		voteresult = _v_;
	}

	/**
	 * Accepts a bean or a Const, which is unwrapped, but not a Data, so a Data with identical
	 * values compares unequal.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		voteData _o_ = null;
		if (_o1_ instanceof voteData) _o_ = (voteData)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (votebegintime != _o_.votebegintime) return false;
		if (hardlevel != _o_.hardlevel) return false;
		if (voteresult != _o_.voteresult) return false;
		if (!votemembers.equals(_o_.votemembers)) return false;
		if (!allvotemembers.equals(_o_.allvotemembers)) return false;
		return true;
	}

	/**
	 * Sums the parts with int wraparound. Only the low 32 bits of votebegintime count, so
	 * 4294967301 (that is 2^32 + 5) and 5 contribute the same amount.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += (int)votebegintime;
		_h_ += hardlevel;
		_h_ += voteresult;
		_h_ += votemembers.hashCode();
		_h_ += allvotemembers.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(votebegintime).append(",");
		_sb_.append(hardlevel).append(",");
		_sb_.append(voteresult).append(",");
		_sb_.append(votemembers).append(",");
		_sb_.append(allvotemembers);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * The map gets a ListenableMap; the list, like the scalars, gets a ListenableChanged.
	 */
	public xdb.logs.Listenable newListenable() {
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		lb.add(new xdb.logs.ListenableChanged().setVarName("votebegintime"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("hardlevel"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("voteresult"));
		lb.add(new xdb.logs.ListenableMap().setVarName("votemembers"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("allvotemembers"));
		return lb;
	}

	/**
	 * A read-only view over the outer bean's live state. Each getter runs the outer bean's access
	 * check, and collections come back wrapped by constMap or constList. Setters and unmarshal
	 * throw UnsupportedOperationException, while marshal and the conversions delegate to the bean.
	 */
	private class Const implements xbean.voteData {
		voteData nThis() {
			return voteData.this;
		}

		public void _reset_unsafe_add_() {throw new UnsupportedOperationException();}
		public void _reset_unsafe_() {throw new UnsupportedOperationException();}

		@Override
		public xbean.voteData copy() {
			return voteData.this.copy();
		}

		@Override
		public xbean.voteData toPoolData() {
			return voteData.this.toPoolData();
		}

		@Override
		public xbean.voteData toData() {
			return voteData.this.toData();
		}

		@Override
		public xbean.voteData toBean() {
			return voteData.this.toBean();
		}

		@Override
		public xbean.voteData toDataIf() {
			return voteData.this.toDataIf();
		}

		@Override
		public xbean.voteData toBeanIf() {
			return voteData.this.toBeanIf();
		}

		@Override
		public long getVotebegintime() {
			voteData.this._xdb_verify_unsafe_();
			return votebegintime;
		}

		@Override
		public int getHardlevel() {
			voteData.this._xdb_verify_unsafe_();
			return hardlevel;
		}

		@Override
		public int getVoteresult() {
			voteData.this._xdb_verify_unsafe_();
			return voteresult;
		}

		/**
		 * The wrapper covers the live map, so later changes to the bean are visible through it.
		 */
		@Override
		public Map<Long,Integer> getVotemembers() {
			voteData.this._xdb_verify_unsafe_();
			return Consts.constMap(votemembers);
		}

		@Override
		public Map<Long,Integer> getVotemembersAsData() {
			voteData.this._xdb_verify_unsafe_();
			voteData _o_ = voteData.this;
			Map<Long,Integer> votemembers = new HashMap<Long,Integer>();
			for (Map.Entry<Long,Integer> _e_ : _o_.votemembers.entrySet())
				votemembers.put(_e_.getKey(),_e_.getValue());
			return votemembers;
		}

		@Override
		public List<Long> getAllvotemembers() {
			voteData.this._xdb_verify_unsafe_();
			return Consts.constList(allvotemembers);
		}

		@Override
		public List<Long> getAllvotemembersAsData() {
			voteData.this._xdb_verify_unsafe_();
			voteData _o_ = voteData.this;
			List<Long> allvotemembers = new LinkedList<Long>();
			allvotemembers.addAll(_o_.allvotemembers);
			return allvotemembers;
		}

		@Override
		public void setVotebegintime(long _v_) {
			voteData.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setHardlevel(int _v_) {
			voteData.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setVoteresult(int _v_) {
			voteData.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			voteData.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			voteData.this._xdb_verify_unsafe_();
			return true;
		}

		@Override public boolean isData() { return voteData.this.isData(); }

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return voteData.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
			voteData.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return voteData.this.xdbParent();
		}

		public boolean xdbManaged() {
			return voteData.this.xdbManaged();
		}

		public String xdbVarname() {
			return voteData.this.xdbVarname();
		}

		public Long xdbObjId() {
			return voteData.this.xdbObjId();
		}

		/**
		 * Delegates, so a Const and its own bean compare equal in both directions.
		 */
		@Override
		public boolean equals(Object obj) {
			return voteData.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return voteData.this.hashCode();
		}

		@Override
		public String toString() {
			return voteData.this.toString();
		}
	}

	/**
	 * A plain holder with no access checks or logging. Its getters return the live collections, so
	 * edits through them change this object directly. The xdb identity methods and toConst throw
	 * UnsupportedOperationException.
	 */
	public static class Data implements xbean.voteData {
		protected long votebegintime;
		protected int hardlevel;
		protected int voteresult;
		protected HashMap<Long,Integer> votemembers;
		protected LinkedList<Long> allvotemembers;

		public void _reset_unsafe_add_() {throw new UnsupportedOperationException();}
		public void _reset_unsafe_() {throw new UnsupportedOperationException();}

		public Data() {
			votemembers = new HashMap<Long,Integer>();
			allvotemembers = new LinkedList<Long>();
		}

		Data(xbean.voteData _o1_) {
			if (_o1_ instanceof voteData) assign((voteData)_o1_);
			else if (_o1_ instanceof voteData.Data) assign((voteData.Data)_o1_);
			else if (_o1_ instanceof voteData.Const) assign(((voteData.Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(voteData _o_) {
			votebegintime = _o_.votebegintime;
			hardlevel = _o_.hardlevel;
			voteresult = _o_.voteresult;
			votemembers = new HashMap<Long,Integer>();
			for (Map.Entry<Long,Integer> _e_ : _o_.votemembers.entrySet())
				votemembers.put(_e_.getKey(),_e_.getValue());
			allvotemembers = new LinkedList<Long>();
			allvotemembers.addAll(_o_.allvotemembers);
		}

		private void assign(voteData.Data _o_) {
			votebegintime = _o_.votebegintime;
			hardlevel = _o_.hardlevel;
			voteresult = _o_.voteresult;
			votemembers = new HashMap<Long,Integer>();
			for (Map.Entry<Long,Integer> _e_ : _o_.votemembers.entrySet())
				votemembers.put(_e_.getKey(),_e_.getValue());
			allvotemembers = new LinkedList<Long>();
			allvotemembers.addAll(_o_.allvotemembers);
		}

		/**
		 * Uses the same layout and tags as the bean's marshal, so either form can read bytes
		 * written by the other.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)5);
			_os_.marshal((short)10241);
			_os_.marshal(votebegintime);
			_os_.marshal((short)8194);
			_os_.marshal(hardlevel);
			_os_.marshal((short)8195);
			_os_.marshal(voteresult);
			_os_.marshal((short)22532);
			{
				OctetsStream _ptmp_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(votemembers.size());
				for (Map.Entry<Long,Integer> _e_ : votemembers.entrySet()) {
					_os_.marshal(_e_.getKey().longValue());
					_os_.marshal(_e_.getValue().intValue());
				}
				_ptmp_.marshal(_os_);
				_os_ = _ptmp_;
			}
			_os_.marshal((short)20485);
			{
				OctetsStream _ptmp_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(allvotemembers.size());
				for (long _v_ : allvotemembers)
					_os_.marshal(_v_);
				_ptmp_.marshal(_os_);
				_os_ = _ptmp_;
			}
			return _os_;
		}

		/**
		 * Follows the same rules as the bean's unmarshal: collections are not cleared first, and
		 * 12 or more map entries replace the map.
		 */
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241:
					votebegintime = _os_.unmarshal_long();
					break;
				case 8194:
					hardlevel = _os_.unmarshal_int();
					break;
				case 8195:
					voteresult = _os_.unmarshal_int();
					break;
				case 22532: {
					OctetsStream _ptmp_ = _os_;
					_os_ = OctetsStream.wrap(_ptmp_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) {
						votemembers = new HashMap<Long,Integer>(size * 2);
					}
					for (; size > 0; --size) {
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						votemembers.put(_k_, _v_);
					}
					_os_ = _ptmp_;
					break;
				}
				case 20485: {
					OctetsStream _ptmp_ = _os_;
					_os_ = OctetsStream.wrap(_ptmp_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						allvotemembers.add(_v_);
					}
					_os_ = _ptmp_;
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.voteData copy() {
			return new voteData.Data(this);
		}

		@Override
		public xbean.voteData toPoolData() {
			return voteData.PoolData.newData(this);
		}

		@Override
		public xbean.voteData toData() {
			return new voteData.Data(this);
		}

		/**
		 * The resulting bean has no parent.
		 */
		@Override
		public xbean.voteData toBean() {
			return new voteData(this,null,null);
		}

		@Override
		public xbean.voteData toDataIf() {
			return this;
		}

		@Override
		public xbean.voteData toBeanIf() {
			return new voteData(this,null,null);
		}

		public boolean xdbManaged() { throw new UnsupportedOperationException(); }

		public Bean xdbParent() { throw new UnsupportedOperationException(); }

		public String xdbVarname() { throw new UnsupportedOperationException(); }

		public Long xdbObjId() { throw new UnsupportedOperationException(); }

		public Bean toConst() {
			throw new UnsupportedOperationException();
		}

		public boolean isConst() {
			return false;
		}

		@Override public boolean isData() { return true; }

		@Override
		public long getVotebegintime() {
			return votebegintime;
		}

		@Override
		public int getHardlevel() {
			return hardlevel;
		}

		@Override
		public int getVoteresult() {
			return voteresult;
		}

		/**
		 * Returns the live map; edits through it are not logged.
		 */
		@Override
		public Map<Long,Integer> getVotemembers() {
			return votemembers;
		}

		@Override
		public Map<Long,Integer> getVotemembersAsData() {
			Data _o_ = this;
			Map<Long,Integer> votemembers = new HashMap<Long,Integer>();
			for (Map.Entry<Long,Integer> _e_ : _o_.votemembers.entrySet())
				votemembers.put(_e_.getKey(),_e_.getValue());
			return votemembers;
		}

		@Override
		public List<Long> getAllvotemembers() {
			return allvotemembers;
		}

		@Override
		public List<Long> getAllvotemembersAsData() {
			Data _o_ = this;
			List<Long> allvotemembers = new LinkedList<Long>();
			allvotemembers.addAll(_o_.allvotemembers);
			return allvotemembers;
		}

		@Override
		public void setVotebegintime(long _v_) {
			votebegintime = _v_;
		}

		@Override
		public void setHardlevel(int _v_) {
			hardlevel = _v_;
		}

		@Override
		public void setVoteresult(int _v_) {
			voteresult = _v_;
		}

		/**
		 * Only a Data, PoolData included, can be equal. A bean holding the same values is not.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (votebegintime != _o_.votebegintime) return false;
			if (hardlevel != _o_.hardlevel) return false;
			if (voteresult != _o_.voteresult) return false;
			if (!votemembers.equals(_o_.votemembers)) return false;
			if (!allvotemembers.equals(_o_.allvotemembers)) return false;
			return true;
		}

		/**
		 * Uses the same formula as the bean, so a bean and a Data with equal values get equal
		 * hashes even though equals between them is false.
		 */
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += (int)votebegintime;
			_h_ += hardlevel;
			_h_ += voteresult;
			_h_ += votemembers.hashCode();
			_h_ += allvotemembers.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(votebegintime).append(",");
			_sb_.append(hardlevel).append(",");
			_sb_.append(voteresult).append(",");
			_sb_.append(votemembers).append(",");
			_sb_.append(allvotemembers);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data that is reused through dataPool; its containers are cleared and refilled rather than
	 * reallocated.
	 */
	public final static class PoolData extends voteData.Data {
		/**
		 * newBean supplies a new PoolData whenever the pool has to create one.
		 */
		public static BeanPool<xbean.voteData> dataPool = new BeanPool<xbean.voteData>() {
			@Override
			protected xbean.voteData newBean() {
				return new PoolData();
			}
		};

		/**
		 * A null argument fails every instanceof test and reaches the NullPointerException branch.
		 * PoolData's own private assign is the one called here, so containers are reused.
		 */
		public static PoolData newData(xbean.voteData _o1_) {
			PoolData _d_ = (PoolData) dataPool.get();
			if (_o1_ instanceof voteData) _d_.assign((voteData)_o1_);
			else if (_o1_ instanceof voteData.Data) _d_.assign((voteData.Data)_o1_);
			else if (_o1_ instanceof voteData.Const) _d_.assign(((voteData.Const)_o1_).nThis());
			else if (_o1_ == null) throw new NullPointerException();
			else throw new UnsupportedOperationException();
			// The instance is registered with paddData only when a transaction is current.
			if (xdb.Transaction.current() != null)
				xdb.Procedure.paddData(_d_);
			return _d_;
		}

		/**
		 * Hands this instance back to dataPool.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Scalars keep their old values until the next assign overwrites them.
		 */
		@Override
		public void _reset_unsafe_() {
			votemembers.clear();
			allvotemembers.clear();
		}

		/**
		 * Clearing before refilling ensures a reused instance keeps no entries from its previous
		 * use.
		 */
		private void assign(voteData _o_) {
			votebegintime = _o_.votebegintime;
			hardlevel = _o_.hardlevel;
			voteresult = _o_.voteresult;
			votemembers.clear();
			for (Map.Entry<Long,Integer> _e_ : _o_.votemembers.entrySet())
				votemembers.put(_e_.getKey(),_e_.getValue());
			allvotemembers.clear();
			allvotemembers.addAll(_o_.allvotemembers);
		}

		private void assign(voteData.Data _o_) {
			votebegintime = _o_.votebegintime;
			hardlevel = _o_.hardlevel;
			voteresult = _o_.voteresult;
			votemembers.clear();
			for (Map.Entry<Long,Integer> _e_ : _o_.votemembers.entrySet())
				votemembers.put(_e_.getKey(),_e_.getValue());
			allvotemembers.clear();
			allvotemembers.addAll(_o_.allvotemembers);
		}

		/**
		 * The copy is another pooled instance, not a plain Data.
		 */
		@Override
		public xbean.voteData copy() {
			return newData(this);
		}
	}
}
