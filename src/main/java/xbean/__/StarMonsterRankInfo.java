/*
 * Holds one rank entry of a list of team member ids plus npcid, round and killtime, in three
 * forms: the managed bean, a read-only Const view over it, and a detached Data copy with a pooled
 * PoolData subclass. Bean setters record a log entry before writing, so a change can be rolled
 * back, while Data setters write directly. Each form converts to the others through copy, toData,
 * toBean, toPoolData and their If variants, and all of them share one tagged binary layout in
 * marshal and unmarshal. PoolData instances come from a shared pool and are registered with the
 * running procedure when a transaction is active.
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
import xdb.logs.LogLong;
import xdb.util.BeanPool;

public final class StarMonsterRankInfo extends XBean implements xbean.StarMonsterRankInfo {
	/**
	 * The order of the ids is kept and takes part in equals, hashCode and the wire form, so two
	 * entries with the same ids in another order differ.
	 */
	protected LinkedList<Long> teammemberids;
	protected int npcid;
	protected int round;
	protected long killtime;

	public void _reset_unsafe_add_() {
	}

	/**
	 * Only the list is emptied; npcid, round and killtime keep their current values.
	 */
	public void _reset_unsafe_() {
	 teammemberids.clear();
	}
   
	/**
	 * Starts with an empty list, so marshal, equals and the getters never meet a null list on a
	 * fresh bean.
	 */
	StarMonsterRankInfo(int _xdb_id, XBean _xdb_parent, String _xdb_parent_varname) {
		super(_xdb_parent, _xdb_parent_varname);
		this.teammemberids = new LinkedList<Long>();
	}

	public StarMonsterRankInfo() {
		this(0, null, null);
	}

	public StarMonsterRankInfo(StarMonsterRankInfo _o1_) {
		this(_o1_, null, null);
	}

	/**
	 * Builds a bean from any of the three forms; a Const is unwrapped to the bean it views and
	 * copied field by field, and any other implementation is rejected.
	 */
	StarMonsterRankInfo(xbean.StarMonsterRankInfo _o1_, XBean _o_o_, String _o_v_) {
		super(_o_o_, _o_v_);
		if (_o1_ instanceof StarMonsterRankInfo) assign((StarMonsterRankInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

    /**
     * A fresh LinkedList is made rather than sharing the source list, so later edits to either
     * object do not reach the other.
     */
    private void assign(StarMonsterRankInfo _o_) {
		_o_._xdb_verify_unsafe_();
		this.teammemberids = new LinkedList<Long>();
    	this.teammemberids.addAll(_o_.teammemberids);
		this.npcid = _o_.npcid;
		this.round = _o_.round;
		this.killtime = _o_.killtime;
    }

    private void assign(Data _o_) {
		this.teammemberids = new LinkedList<Long>();
    	this.teammemberids.addAll(_o_.teammemberids);
		this.npcid = _o_.npcid;
		this.round = _o_.round;
		this.killtime = _o_.killtime;
    }

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The field count is written first so unmarshal knows how many tag and value pairs follow.
		final int _MAX_VARS_ = 4;
		_os_.marshal((short)_MAX_VARS_);

		// Each tag is a short written before its value, and unmarshal switches on the same four
		// constants, so a tag changed here must be changed in both unmarshal methods and in
		// Data.marshal too.
		_os_.marshal((short)0x5001);
		{
			OctetsStream _os_a = _os_;
			// The list goes into its own stream, a compact count followed by one long per id,
			// which is then appended to the outer stream as one block; with ids 7 and 9 the inner
			// stream holds the count 2 then the two longs.
			_os_ = new OctetsStream();
			_os_.compact_uint32(teammemberids.size());
			for (Long _v_ : teammemberids) {
				_os_.marshal(_v_.longValue());
			}
			_os_a.marshal(_os_);
			// The outer stream is restored so the later fields are written to it and it is the one
			// returned.
			_os_ = _os_a;
		}

		_os_.marshal((short)0x2002);
		_os_.marshal(npcid);

		_os_.marshal((short)0x2003);
		_os_.marshal(round);

		_os_.marshal((short)0x2804);
		_os_.marshal(killtime);


		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Fields are read in whatever order their tags appear, and a field that is absent keeps
		// its current value.
		int _nvars_ = _os_.unmarshal_short();
		for (; _nvars_ > 0; --_nvars_) {
			short _k_ = _os_.unmarshal_short();
			switch (_k_) {
			case 0x5001: {
				{
					OctetsStream _os_a = _os_;
					// Reads the list's block back as one Octets value and parses the count and ids
					// from a wrapped copy, leaving the outer stream positioned just after the
					// block.
					_os_ = OctetsStream.wrap(_os_a.unmarshal_Octets());
					for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						// Ids are appended to the list as it stands; it is not cleared first.
						teammemberids.add(_v_);
					}
					_os_ = _os_a;
				}
				break;
			}
			case 0x2002: {
				npcid = _os_.unmarshal_int();
				break;
			}
			case 0x2003: {
				round = _os_.unmarshal_int();
				break;
			}
			case 0x2804: {
				killtime = _os_.unmarshal_long();
				break;
			}
			default:
				// A tag this code does not know is handed to skipUnknownField so the remaining
				// fields can still be read.
				XBean.skipUnknownField(_k_, _os_);
				break;
			}
		}

		return _os_;
	}

	@Override
	public xbean.StarMonsterRankInfo copy() {
		_xdb_verify_unsafe_();
		return new StarMonsterRankInfo(this);
	}

	@Override
	public xbean.StarMonsterRankInfo toPoolData() {
		// The result comes from the shared pool, not from a new allocation.
		return StarMonsterRankInfo.PoolData.newData(this);
	}

	@Override
	public xbean.StarMonsterRankInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.StarMonsterRankInfo toBean() {
		_xdb_verify_unsafe_();
		// Makes a new unmanaged bean with no parent and a separate copy of the list.
		return new StarMonsterRankInfo(this); // same as copy
	}

	@Override
	public xbean.StarMonsterRankInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.StarMonsterRankInfo toBeanIf() {
		_xdb_verify_unsafe_();
		// The object is already a bean, so it is returned itself rather than copied.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Each call makes a new Const view; it holds no data of its own and reads this bean's
		// fields when used.
		return new Const();
	}



	@Override
	public List<Long> getTeammemberids() {
		_xdb_verify_unsafe_();
		// Returns the field passed through Logs.logList under this bean's key for the field, not
		// the raw LinkedList, so list edits go through that wrapper.
		return Logs.logList(new LogKey(this, "teammemberids"), teammemberids);
	}

	@Override
	public List<Long> getTeammemberidsAsData() {
		_xdb_verify_unsafe_();
		StarMonsterRankInfo _o_ = this;
    	// A separate copy, so changes to the returned list never reach the bean.
    	List<Long> teammemberids = new LinkedList<Long>();
    	teammemberids.addAll(_o_.teammemberids);
		return teammemberids;
	}

	@Override
	public int getNpcid() {
		_xdb_verify_unsafe_();
		return npcid;
	}

	@Override
	public int getRound() {
		_xdb_verify_unsafe_();
		return round;
	}

	@Override
	public long getKilltime() {
		_xdb_verify_unsafe_();
		return killtime;
	}



	@Override
	public void setNpcid(int _v_) {
		_xdb_verify_unsafe_();
		// The log is registered before the field changes: the LogInt receives the old npcid, and
		// its rollback writes the saved value back.
		Logs.logIf(new LogKey(this, "npcid") {
			protected Log create() {
				return new LogInt(this, StarMonsterRankInfo.this.npcid) {
					public void rollback() { npcid = _xdb_saved; }
				};
			}
		});
		npcid = _v_;
	}

	@Override
	public void setRound(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "round") {
			protected Log create() {
				return new LogInt(this, StarMonsterRankInfo.this.round) {
					public void rollback() { round = _xdb_saved; }
				};
			}
		});
		round = _v_;
	}

	@Override
	public void setKilltime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "killtime") {
			protected Log create() {
				return new LogLong(this, StarMonsterRankInfo.this.killtime) {
					public void rollback() { killtime = _xdb_saved; }
				};
			}
		});
		killtime = _v_;
	}



	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		StarMonsterRankInfo _o_ = null;
		// A Const is compared through the bean it views, so a bean and its own view are equal; a
		// Data object never equals a bean.
		if ( _o1_ instanceof StarMonsterRankInfo ) _o_ = (StarMonsterRankInfo)_o1_;
		else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!this.teammemberids.equals(_o_.teammemberids)) return false;
		if (npcid != _o_.npcid) return false;
		if (round != _o_.round) return false;
		if (killtime != _o_.killtime) return false;
		return true;

	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += this.teammemberids.hashCode();
		_h_ += npcid;
		_h_ += round;
		// The compound += narrows the long sum back to int, so only the low 32 bits of killtime
		// affect the hash; a killtime of 4294967301 adds the same as 5.
		_h_ += killtime;
		return _h_;

	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// The output looks like ([3, 4],1001,2,1700) for two ids, npcid 1001, round 2 and killtime
		// 1700.
		_sb_.append("(");
		_sb_.append(teammemberids);
		_sb_.append(",");
		_sb_.append(npcid);
		_sb_.append(",");
		_sb_.append(round);
		_sb_.append(",");
		_sb_.append(killtime);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		// One change listener is registered per field, named to match the log keys the getters and
		// setters use.
		lb.add(new ListenableChanged().setVarName("teammemberids"));
		lb.add(new ListenableChanged().setVarName("npcid"));
		lb.add(new ListenableChanged().setVarName("round"));
		lb.add(new ListenableChanged().setVarName("killtime"));
		return lb;
	}

	/**
	 * Read-only view of the enclosing bean: reads come from the live bean, and every setter, reset
	 * and unmarshal throws UnsupportedOperationException.
	 */
	private class Const implements xbean.StarMonsterRankInfo {
		StarMonsterRankInfo nThis() {
			return StarMonsterRankInfo.this;
		}

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }


		@Override
		public xbean.StarMonsterRankInfo copy() {
			return StarMonsterRankInfo.this.copy();
		}

		@Override
		public xbean.StarMonsterRankInfo toPoolData() {
			return StarMonsterRankInfo.this.toPoolData();
		}

		@Override
		public xbean.StarMonsterRankInfo toData() {
			return StarMonsterRankInfo.this.toData();
		}

		@Override
		public xbean.StarMonsterRankInfo toBean() {
			return StarMonsterRankInfo.this.toBean();
		}

		@Override
		public xbean.StarMonsterRankInfo toDataIf() {
			return StarMonsterRankInfo.this.toDataIf();
		}

		@Override
		public xbean.StarMonsterRankInfo toBeanIf() {
			return StarMonsterRankInfo.this.toBeanIf();
		}


		@Override
		public List<Long> getTeammemberids() {
			StarMonsterRankInfo.this._xdb_verify_unsafe_();
			// The list is wrapped with Consts.constList rather than handed out raw, so the view
			// gives no direct access to the bean's field.
			return Consts.constList(StarMonsterRankInfo.this.teammemberids);
		}

		@Override
		public List<Long> getTeammemberidsAsData() {
			StarMonsterRankInfo.this._xdb_verify_unsafe_();
			StarMonsterRankInfo _o_ = StarMonsterRankInfo.this;
	    	List<Long> teammemberids = new LinkedList<Long>();
	    	teammemberids.addAll(_o_.teammemberids);
			return teammemberids;
		}

		@Override
		public int getNpcid() {
			StarMonsterRankInfo.this._xdb_verify_unsafe_();
			return StarMonsterRankInfo.this.npcid;
		}

		@Override
		public int getRound() {
			StarMonsterRankInfo.this._xdb_verify_unsafe_();
			return StarMonsterRankInfo.this.round;
		}

		@Override
		public long getKilltime() {
			StarMonsterRankInfo.this._xdb_verify_unsafe_();
			return StarMonsterRankInfo.this.killtime;
		}



		@Override
		public void setNpcid(int _v_) { StarMonsterRankInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setRound(int _v_) { StarMonsterRankInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setKilltime(long _v_) { StarMonsterRankInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }


		public Bean toConst() {
			StarMonsterRankInfo.this._xdb_verify_unsafe_();
			// Already a Const view, so it returns itself instead of making another.
			return this;
		}

		public boolean isConst() { StarMonsterRankInfo.this._xdb_verify_unsafe_(); return true; }

		@Override
		public boolean isData() { return StarMonsterRankInfo.this.isData(); }

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			// Writing is allowed because it only reads the bean; the bytes are the same as the
			// bean's own.
			return StarMonsterRankInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			StarMonsterRankInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return StarMonsterRankInfo.this.xdbParent(); }
		public boolean xdbManaged() { return StarMonsterRankInfo.this.xdbManaged(); }
		public String xdbVarname() { return StarMonsterRankInfo.this.xdbVarname(); }
		public Long xdbObjId() { return StarMonsterRankInfo.this.xdbObjId(); }

		@Override
		public boolean equals(Object _o1_) {
			return StarMonsterRankInfo.this.equals(_o1_);
		}

		@Override
		public int hashCode() {
			return StarMonsterRankInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return StarMonsterRankInfo.this.toString();
		}
	}

	/**
	 * Detached copy with the same fields and wire form; it keeps no parent, so the xdb parent and
	 * id methods throw, and setters write without any log.
	 */
	public static class Data implements xbean.StarMonsterRankInfo {
		protected LinkedList<Long> teammemberids;
		protected int npcid;
		protected int round;
		protected long killtime;

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		
		public Data() {
			this.teammemberids = new LinkedList<Long>();
		}

		/**
		 * Accepts the same three forms as the bean constructor; a Const is unwrapped to the bean
		 * it views.
		 */
		Data(xbean.StarMonsterRankInfo _o1_) {
			if (_o1_ instanceof StarMonsterRankInfo) assign((StarMonsterRankInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(StarMonsterRankInfo _o_) {
			this.teammemberids = new LinkedList<Long>();
	    	this.teammemberids.addAll(_o_.teammemberids);
			this.npcid = _o_.npcid;
			this.round = _o_.round;
			this.killtime = _o_.killtime;
		}

		private void assign(Data _o_) {
			this.teammemberids = new LinkedList<Long>();
	    	this.teammemberids.addAll(_o_.teammemberids);
			this.npcid = _o_.npcid;
			this.round = _o_.round;
			this.killtime = _o_.killtime;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			final int _MAX_VARS_ = 4;
			_os_.marshal((short)_MAX_VARS_);

			_os_.marshal((short)0x5001);
			{
				OctetsStream _os_a = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(teammemberids.size());
				for (Long _v_ : teammemberids) {
					_os_.marshal(_v_.longValue());
				}
				_os_a.marshal(_os_);
				_os_ = _os_a;
			}

			_os_.marshal((short)0x2002);
			_os_.marshal(npcid);

			_os_.marshal((short)0x2003);
			_os_.marshal(round);

			_os_.marshal((short)0x2804);
			_os_.marshal(killtime);


			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			int _nvars_ = _os_.unmarshal_short();
			for (; _nvars_ > 0; --_nvars_) {
				short _k_ = _os_.unmarshal_short();
				switch (_k_) {
				case 0x5001: {
					{
						OctetsStream _os_a = _os_;
						_os_ = OctetsStream.wrap(_os_a.unmarshal_Octets());
						for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
							long _v_ = 0;
							_v_ = _os_.unmarshal_long();
							// As in the bean, ids are appended to the current list without
							// clearing it.
							teammemberids.add(_v_);
						}
						_os_ = _os_a;
					}
					break;
				}
				case 0x2002: {
					npcid = _os_.unmarshal_int();
					break;
				}
				case 0x2003: {
					round = _os_.unmarshal_int();
					break;
				}
				case 0x2804: {
					killtime = _os_.unmarshal_long();
					break;
				}
				default:
					XBean.skipUnknownField(_k_, _os_);
					break;
				}
			}

			return _os_;
		}

		@Override
		public xbean.StarMonsterRankInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.StarMonsterRankInfo toPoolData() {
			return StarMonsterRankInfo.PoolData.newData(this);
		}

		@Override
		public xbean.StarMonsterRankInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.StarMonsterRankInfo toBean() {
			return new StarMonsterRankInfo(this, null, null);
		}

		@Override
		public xbean.StarMonsterRankInfo toDataIf() {
			// Already a Data, so it is returned itself instead of copied.
			return this;
		}

		@Override
		public xbean.StarMonsterRankInfo toBeanIf() {
			return new StarMonsterRankInfo(this, null, null);
		}


		public boolean xdbManaged() { throw new UnsupportedOperationException(); }
		public Bean xdbParent() { throw new UnsupportedOperationException(); }
		public String xdbVarname() { throw new UnsupportedOperationException(); }
		public Long xdbObjId() { throw new UnsupportedOperationException(); }

		public Bean toConst() { throw new UnsupportedOperationException(); }

		public boolean isConst() { return false; }

		@Override
		public boolean isData() { return true; }

		@Override
		public List<Long> getTeammemberids() {
			// Returns the live list, so edits through it change this Data directly with no
			// logging.
			return teammemberids;
		}

		@Override
		public List<Long> getTeammemberidsAsData() {
			Data _o_ = this;
	    	List<Long> teammemberids = new LinkedList<Long>();
	    	teammemberids.addAll(_o_.teammemberids);
			return teammemberids;
		}

		@Override
		public int getNpcid() {
			return npcid;
		}

		@Override
		public int getRound() {
			return round;
		}

		@Override
		public long getKilltime() {
			return killtime;
		}

		@Override
		public void setNpcid(int _v_) { npcid = _v_; }

		@Override
		public void setRound(int _v_) { round = _v_; }

		@Override
		public void setKilltime(long _v_) { killtime = _v_; }


		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data, including a PoolData, can be equal; a bean or Const with the same
			// values is not.
			if ( _o1_ instanceof Data ) {
				Data _o_ = (Data)_o1_;
				if (!teammemberids.equals(_o_.teammemberids)) return false;
				if (npcid != _o_.npcid) return false;
				if (round != _o_.round) return false;
				if (killtime != _o_.killtime) return false;
				return true;
			} else return false;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += teammemberids.hashCode();
			_h_ += npcid;
			_h_ += round;
			// The same narrowing as the bean's hashCode applies, so equal contents give the same
			// hash in both forms.
			_h_ += killtime;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(teammemberids);
			_sb_.append(",");
			_sb_.append(npcid);
			_sb_.append(",");
			_sb_.append(round);
			_sb_.append(",");
			_sb_.append(killtime);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Reusable Data taken from dataPool; its assign methods refill the existing list instead of
	 * making a new one.
	 */
	public static final class PoolData extends Data {
		@Override
		public void _reset_unsafe_add_() {
			// Hands this object back to the pool for reuse; it should not be used after that.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		  teammemberids.clear();
		}


		/**
		 * The single pool shared by all callers; newBean supplies a PoolData when the pool needs
		 * another instance.
		 */
		public static BeanPool<xbean.StarMonsterRankInfo> dataPool = new BeanPool<xbean.StarMonsterRankInfo>() {
			@Override
			protected xbean.StarMonsterRankInfo newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.StarMonsterRankInfo _o1_) {
			// An instance is taken from the pool before the null check, so a null argument throws
			// NullPointerException after that take.
			PoolData _d_ = (PoolData)dataPool.get();
			if (_o1_ == null)
			    throw new NullPointerException();
			if (_o1_ instanceof StarMonsterRankInfo) _d_.assign((StarMonsterRankInfo)_o1_);
			else if (_o1_ instanceof Data) _d_.assign((Data)_o1_);
			else if (_o1_ instanceof Const) _d_.assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction the pooled copy is passed to Procedure.paddData; outside one it
			// is only returned.
			if (Transaction.current() != null) Procedure.paddData(_d_);
			return _d_;
		}

		private void assign(StarMonsterRankInfo _o_) {
		  // The list is cleared before refilling so ids left over from a previous use of this
		  // pooled object do not remain.
		  teammemberids.clear();
		  teammemberids.addAll(_o_.teammemberids);
		  npcid = _o_.npcid;
		  round = _o_.round;
		  killtime = _o_.killtime;
		}

		private void assign(Data _o_) {
		  teammemberids.clear();
		  teammemberids.addAll(_o_.teammemberids);
		  npcid = _o_.npcid;
		  round = _o_.round;
		  killtime = _o_.killtime;
		}

		@Override
		public xbean.StarMonsterRankInfo copy() {
			// Copying a pooled object gives another pooled object, not a plain Data.
			return StarMonsterRankInfo.PoolData.newData(this);
		}

	}
}
