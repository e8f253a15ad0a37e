/*
 * Holds one record of per-role arena state (a long timestamp, eight int counters and scores, an
 * int list and a list of fight reports) in several forms that share one tagged binary layout. The
 * outer bean is the managed form: its getters call _xdb_verify_unsafe_, each scalar setter
 * registers a rollback log before writing, and its list getters return wrappers keyed by bean and
 * field name. Const is a read-only view over a live bean, Data is a detached value with direct
 * field access and no logging, and PoolData is a Data taken from a BeanPool and refilled in place.
 * The conversion methods move values between these forms by copying the scalars and both lists,
 * except where an If variant already has the requested form and returns it.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

import xbean.Pod;

import xdb.Bean;
import xdb.LogKey;
import xdb.XBean;
import xdb.util.BeanPool;

/**
 * Managed form of the record, attached to a parent bean under a variable name given at
 * construction.
 */
public final class ArenaRole extends XBean implements xbean.ArenaRole {
	protected long resettime;
	protected int arenascore;
	protected int todaychallengecount;
	protected int todaybuycount;
	protected int todayfirstwinaward;
	protected int todayfivebattleaward;
	/**
	 * Starts at -1, not 0, through the instance initializer below.
	 */
	protected int historyrank;
	protected int shape;
	protected int fightpower;
	protected LinkedList<Integer> enemy; 
	/**
	 * Elements are ArenaFightReport beans created with this bean as parent, so each report belongs
	 * to exactly one ArenaRole.
	 */
	protected LinkedList<xbean.ArenaFightReport> arenafightreports;

	public void _reset_unsafe_add_() {
	}

	/**
	 * Only the two lists are emptied; the nine scalar fields keep whatever values they held.
	 */
	public void _reset_unsafe_() {
		enemy.clear();
		arenafightreports.clear();
	}

	{
		// The initializer runs before every constructor body, so a new bean has historyrank -1 and
		// two empty lists. Unmarshalling a stream that lacks the historyrank tag leaves it at -1.
		historyrank = -1;
		enemy = new LinkedList<Integer>();
		arenafightreports = new LinkedList<xbean.ArenaFightReport>();
	}

	/**
	 * Only the parent and variable name are passed on; the mask argument is not read here.
	 */
	ArenaRole(int _xdb_mask_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public ArenaRole() {
		this(0, null, null);
	}

	public ArenaRole(ArenaRole _o1_) {
		this(_o1_, null, null);
	}

	/**
	 * Dispatches on the runtime type of the source, and a Const is unwrapped to the bean it views.
	 * Any other implementation, or null (instanceof fails), ends in UnsupportedOperationException.
	 */
	ArenaRole(xbean.ArenaRole _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof ArenaRole) assign((ArenaRole)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Verifies the source bean before reading it. Scalars are copied by value and the enemy list
	 * into a fresh LinkedList. Each report is rebuilt as a new ArenaFightReport parented to this
	 * bean, so the copy shares no list or child object with the source.
	 */
	private void assign(ArenaRole _o_) {
		_o_._xdb_verify_unsafe_();
		resettime = _o_.resettime;
		arenascore = _o_.arenascore;
		todaychallengecount = _o_.todaychallengecount;
		todaybuycount = _o_.todaybuycount;
		todayfirstwinaward = _o_.todayfirstwinaward;
		todayfivebattleaward = _o_.todayfivebattleaward;
		historyrank = _o_.historyrank;
		shape = _o_.shape;
		fightpower = _o_.fightpower;
		enemy = new LinkedList<Integer>();
		enemy.addAll(_o_.enemy);
		arenafightreports = new LinkedList<xbean.ArenaFightReport>();
		for (xbean.ArenaFightReport _v_ : _o_.arenafightreports)
			arenafightreports.add(new ArenaFightReport(_v_, this, "arenafightreports"));
	}

	/**
	 * A Data source is not managed, so no verification happens; otherwise the same deep copy as
	 * the bean overload.
	 */
	private void assign(Data _o_) {
		resettime = _o_.resettime;
		arenascore = _o_.arenascore;
		todaychallengecount = _o_.todaychallengecount;
		todaybuycount = _o_.todaybuycount;
		todayfirstwinaward = _o_.todayfirstwinaward;
		todayfivebattleaward = _o_.todayfivebattleaward;
		historyrank = _o_.historyrank;
		shape = _o_.shape;
		fightpower = _o_.fightpower;
		enemy = new LinkedList<Integer>();
		enemy.addAll(_o_.enemy);
		arenafightreports = new LinkedList<xbean.ArenaFightReport>();
		for (xbean.ArenaFightReport _v_ : _o_.arenafightreports)
			arenafightreports.add(new ArenaFightReport(_v_, this, "arenafightreports"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Field count written first: nine scalars plus two list blocks gives 11, and unmarshal
		// loops that many times. Adding a field means raising this number.
		_os_.marshal((short)11);
		// Each value is preceded by a short tag, and unmarshal switches on the same constants. A
		// tag changed here must also change in both unmarshal methods and in Data.marshal.
		_os_.marshal((short)(10241));_os_.marshal(this.resettime);
		_os_.marshal((short)8194);_os_.marshal(this.arenascore);
		_os_.marshal((short)8195);_os_.marshal(this.todaychallengecount);
		_os_.marshal((short)8196);_os_.marshal(this.todaybuycount);
		_os_.marshal((short)8197);_os_.marshal(this.todayfirstwinaward);
		_os_.marshal((short)8198);_os_.marshal(this.todayfivebattleaward);
		_os_.marshal((short)8199);_os_.marshal(this.historyrank);
		_os_.marshal((short)8200);_os_.marshal(this.shape);
		_os_.marshal((short)8201);_os_.marshal(this.fightpower);
		_os_.marshal((short)20490);
		// Lists go into a separate nested stream so each list lands in the outer stream as one
		// length-prefixed octets block that unmarshal can unwrap as a unit.
		OctetsStream _temp_col_ = _os_;
		_os_ = new OctetsStream();
		// Example: enemy [7, 9] writes a compact count of 2 and then two ints into the nested
		// stream.
		_os_.compact_uint32(enemy.size());
		for (Integer _v_ : enemy)
			_os_.marshal(_v_.intValue());
		// The nested stream is written into the outer one as a single block, then the outer stream
		// is restored so the next tag goes to it and not into the block.
		_temp_col_.marshal(_os_);
		_os_ = _temp_col_;
		_os_.marshal((short)20491);
		OctetsStream _temp_col_1 = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(arenafightreports.size());
		for (xbean.ArenaFightReport _v_ : arenafightreports)
			_v_.marshal(_os_);
		_temp_col_1.marshal(_os_);
		_os_ = _temp_col_1;
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads fields until the count written by marshal runs out. Tags may come in any order; a
		// repeated scalar tag overwrites the earlier value, and a tag that never appears leaves
		// the current value, such as historyrank -1 on a fresh bean.
		for (int _size_ = _os_.unmarshal_short(); _size_ > 0; --_size_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241: this.resettime = _os_.unmarshal_long();
				break;
			case 8194: this.arenascore = _os_.unmarshal_int();
				break;
			case 8195: this.todaychallengecount = _os_.unmarshal_int();
				break;
			case 8196: this.todaybuycount = _os_.unmarshal_int();
				break;
			case 8197: this.todayfirstwinaward = _os_.unmarshal_int();
				break;
			case 8198: this.todayfivebattleaward = _os_.unmarshal_int();
				break;
			case 8199: this.historyrank = _os_.unmarshal_int();
				break;
			case 8200: this.shape = _os_.unmarshal_int();
				break;
			case 8201: this.fightpower = _os_.unmarshal_int();
				break;
			case 20490: {
				OctetsStream _temp_col_ = _os_;
				// Reads one length-prefixed block and parses it through a wrapped stream, so the
				// element loop cannot read past the block into later fields.
				_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int _n_ = _os_.uncompact_uint32(); _n_ > 0; --_n_)
					enemy.add(Integer.valueOf(_os_.unmarshal_int()));
				// Restores the outer stream so the next tag is read after the block.
				_os_ = _temp_col_;
			}
				break;
			case 20491: {
				OctetsStream _temp_col_ = _os_;
				_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int _n_ = _os_.uncompact_uint32(); _n_ > 0; --_n_) {
					// Children are built as beans parented to this bean under the list's variable
					// name, matching what assign produces.
					xbean.ArenaFightReport _v_ = new ArenaFightReport(0, this, "arenafightreports");
					_v_.unmarshal(_os_);
					arenafightreports.add(_v_);
				}
				_os_ = _temp_col_;
			}
				break;
			// Tags not listed above are passed to XBean.skipUnknownField instead of stopping the
			// read.
			default: XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.ArenaRole copy() {
		_xdb_verify_unsafe_();
		// Verifies this bean, then builds a deep copy through the copy constructor with null
		// parent and variable name.
		return new ArenaRole(this);
	}

	@Override
	public xbean.ArenaRole toPoolData() {
		// Draws a PoolData from the pool and fills it from this bean.
		return PoolData.newData(this);
	}

	@Override
	public xbean.ArenaRole toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ArenaRole toBean() {
		_xdb_verify_unsafe_();
		return new ArenaRole(this); // same as copy
	}

	@Override
	public xbean.ArenaRole toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ArenaRole toBeanIf() {
		_xdb_verify_unsafe_();
		// Returns this bean itself, not a copy, so changes through the result go straight to this
		// bean.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Each call makes a new Const, which reads this bean's live fields rather than a snapshot.
		return new Const();
	}

	@Override
	public long getResettime() {
		_xdb_verify_unsafe_();
		return resettime;
	}

	@Override
	public int getArenascore() {
		_xdb_verify_unsafe_();
		return arenascore;
	}

	@Override
	public int getTodaychallengecount() {
		_xdb_verify_unsafe_();
		return todaychallengecount;
	}

	@Override
	public int getTodaybuycount() {
		_xdb_verify_unsafe_();
		return todaybuycount;
	}

	@Override
	public int getTodayfirstwinaward() {
		_xdb_verify_unsafe_();
		return todayfirstwinaward;
	}

	@Override
	public int getTodayfivebattleaward() {
		_xdb_verify_unsafe_();
		return todayfivebattleaward;
	}

	@Override
	public int getHistoryrank() {
		_xdb_verify_unsafe_();
		return historyrank;
	}

	@Override
	public int getShape() {
		_xdb_verify_unsafe_();
		return shape;
	}

	@Override
	public int getFightpower() {
		_xdb_verify_unsafe_();
		return fightpower;
	}

	@Override
	public List<Integer> getEnemy() {
		_xdb_verify_unsafe_();
		// Returns a logging wrapper over the live list keyed by this bean and "enemy", unlike
		// getEnemyAsData, which returns a separate list.
		return xdb.Logs.logList(new LogKey(this, "enemy"), enemy);
	}

	@Override
	public List<Integer> getEnemyAsData() {
		_xdb_verify_unsafe_();
		ArenaRole _o_ = this;
		// assign
		List<Integer> enemy = new LinkedList<Integer>();
		// A fresh LinkedList holding the same Integer values, so changes to it never reach this
		// bean.
		enemy.addAll(_o_.enemy);
		return enemy;
	}

	@Override
	public List<xbean.ArenaFightReport> getArenafightreports() {
		_xdb_verify_unsafe_();
		return xdb.Logs.logList(new LogKey(this, "arenafightreports"), arenafightreports);
	}

	@Override
	public List<xbean.ArenaFightReport> getArenafightreportsAsData() {
		_xdb_verify_unsafe_();
		ArenaRole _o_ = this;
		// assign
		List<xbean.ArenaFightReport> arenafightreports = new LinkedList<xbean.ArenaFightReport>();
		for (xbean.ArenaFightReport _v_ : _o_.arenafightreports)
			arenafightreports.add(new ArenaFightReport.Data(_v_));
		return arenafightreports;
	}

	@Override
	public void setResettime(long _v_) {
		_xdb_verify_unsafe_();
		// logIf runs before the field is assigned, so a LogLong built by create() during that call
		// records the value the field holds before this change, and its rollback() writes that
		// value back. Each setter below follows the same pattern with a LogInt.
		xdb.Logs.logIf(new LogKey(this, "resettime") {
			@Override
			protected xdb.Log create() {
				return new xdb.logs.LogLong(this, resettime) {
						public void rollback() { resettime = _xdb_saved; } };
			}
		});
		resettime = _v_;
	}

	@Override
	public void setArenascore(int _v_) {
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new LogKey(this, "arenascore") {
			@Override
			protected xdb.Log create() {
				return new xdb.logs.LogInt(this, arenascore) {
						public void rollback() { arenascore = _xdb_saved; } };
			}
		});
		arenascore = _v_;
	}

	@Override
	public void setTodaychallengecount(int _v_) {
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new LogKey(this, "todaychallengecount") {
			@Override
			protected xdb.Log create() {
				return new xdb.logs.LogInt(this, todaychallengecount) {
						public void rollback() { todaychallengecount = _xdb_saved; } };
			}
		});
		todaychallengecount = _v_;
	}

	@Override
	public void setTodaybuycount(int _v_) {
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new LogKey(this, "todaybuycount") {
			@Override
			protected xdb.Log create() {
				return new xdb.logs.LogInt(this, todaybuycount) {
						public void rollback() { todaybuycount = _xdb_saved; } };
			}
		});
		todaybuycount = _v_;
	}

	@Override
	public void setTodayfirstwinaward(int _v_) {
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new LogKey(this, "todayfirstwinaward") {
			@Override
			protected xdb.Log create() {
				return new xdb.logs.LogInt(this, todayfirstwinaward) {
						public void rollback() { todayfirstwinaward = _xdb_saved; } };
			}
		});
		todayfirstwinaward = _v_;
	}

	@Override
	public void setTodayfivebattleaward(int _v_) {
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new LogKey(this, "todayfivebattleaward") {
			@Override
			protected xdb.Log create() {
				return new xdb.logs.LogInt(this, todayfivebattleaward) {
						public void rollback() { todayfivebattleaward = _xdb_saved; } };
			}
		});
		todayfivebattleaward = _v_;
	}

	@Override
	public void setHistoryrank(int _v_) {
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new LogKey(this, "historyrank") {
			@Override
			protected xdb.Log create() {
				return new xdb.logs.LogInt(this, historyrank) {
						public void rollback() { historyrank = _xdb_saved; } };
			}
		});
		historyrank = _v_;
	}

	@Override
	public void setShape(int _v_) {
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new LogKey(this, "shape") {
			@Override
			protected xdb.Log create() {
				return new xdb.logs.LogInt(this, shape) {
						public void rollback() { shape = _xdb_saved; } };
			}
		});
		shape = _v_;
	}

	@Override
	public void setFightpower(int _v_) {
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new LogKey(this, "fightpower") {
			@Override
			protected xdb.Log create() {
				return new xdb.logs.LogInt(this, fightpower) {
						public void rollback() { fightpower = _xdb_saved; } };
			}
		});
		fightpower = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		ArenaRole _o_ = null;
		// Accepts another bean or a Const, which is unwrapped to its bean. A Data holding
		// identical values is not equal to a bean here.
		if (_o1_ instanceof ArenaRole) _o_ = (ArenaRole)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (resettime != _o_.resettime) return false;
		if (arenascore != _o_.arenascore) return false;
		if (todaychallengecount != _o_.todaychallengecount) return false;
		if (todaybuycount != _o_.todaybuycount) return false;
		if (todayfirstwinaward != _o_.todayfirstwinaward) return false;
		if (todayfivebattleaward != _o_.todayfivebattleaward) return false;
		if (historyrank != _o_.historyrank) return false;
		if (shape != _o_.shape) return false;
		if (fightpower != _o_.fightpower) return false;
		if (!enemy.equals(_o_.enemy)) return false;
		if (!arenafightreports.equals(_o_.arenafightreports)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The long is cut to its low 32 bits, so resettime 2^32 + 5 adds 5. A fresh bean hashes to
		// 1: historyrank -1 plus 1 for each empty list.
		_h_ += (int)resettime;
		_h_ += arenascore;
		_h_ += todaychallengecount;
		_h_ += todaybuycount;
		_h_ += todayfirstwinaward;
		_h_ += todayfivebattleaward;
		_h_ += historyrank;
		_h_ += shape;
		_h_ += fightpower;
		_h_ += enemy.hashCode();
		_h_ += arenafightreports.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// A fresh bean prints as (0,0,0,0,0,0,-1,0,0,[],[]).
		_sb_.append("(");
		_sb_.append(resettime).append(",");
		_sb_.append(arenascore).append(",");
		_sb_.append(todaychallengecount).append(",");
		_sb_.append(todaybuycount).append(",");
		_sb_.append(todayfirstwinaward).append(",");
		_sb_.append(todayfivebattleaward).append(",");
		_sb_.append(historyrank).append(",");
		_sb_.append(shape).append(",");
		_sb_.append(fightpower).append(",");
		_sb_.append(enemy).append(",");
		_sb_.append(arenafightreports);
		_sb_.append(")");
		return _sb_.toString();
	}

	public xdb.logs.Listenable newListenable() {
		// One change listener per field, named exactly as the LogKey names the setters and list
		// getters use, so the two must be renamed together.
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		lb.add(new xdb.logs.ListenableChanged().setVarName("resettime"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("arenascore"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("todaychallengecount"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("todaybuycount"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("todayfirstwinaward"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("todayfivebattleaward"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("historyrank"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("shape"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("fightpower"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("enemy"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("arenafightreports"));
		return lb;
	}

	/**
	 * Read-only view bound to its enclosing bean: reads go to that bean's live fields and any
	 * write attempt throws.
	 */
	private class Const implements xbean.ArenaRole {
		ArenaRole nThis() {
			return ArenaRole.this;
		}
		/**
		 * Resetting through the view is refused.
		 */
		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		@Override
		public xbean.ArenaRole copy() {
			return ArenaRole.this.copy();
		}


		@Override
		public xbean.ArenaRole toPoolData() {
			return ArenaRole.this.toPoolData();
		}


		@Override
		public xbean.ArenaRole toData() {
			return ArenaRole.this.toData();
		}

		@Override
		public xbean.ArenaRole toBean() {
			return ArenaRole.this.toBean();
		}

		@Override
		public xbean.ArenaRole toDataIf() {
			return ArenaRole.this.toDataIf();
		}

		@Override
		public xbean.ArenaRole toBeanIf() {
			return ArenaRole.this.toBeanIf();
		}

		@Override
		public long getResettime() {
			// Calls the enclosing bean's verification, then reads that bean's field.
			_xdb_verify_unsafe_();
			return resettime;
		}

		@Override
		public int getArenascore() {
			_xdb_verify_unsafe_();
			return arenascore;
		}

		@Override
		public int getTodaychallengecount() {
			_xdb_verify_unsafe_();
			return todaychallengecount;
		}

		@Override
		public int getTodaybuycount() {
			_xdb_verify_unsafe_();
			return todaybuycount;
		}

		@Override
		public int getTodayfirstwinaward() {
			_xdb_verify_unsafe_();
			return todayfirstwinaward;
		}

		@Override
		public int getTodayfivebattleaward() {
			_xdb_verify_unsafe_();
			return todayfivebattleaward;
		}

		@Override
		public int getHistoryrank() {
			_xdb_verify_unsafe_();
			return historyrank;
		}

		@Override
		public int getShape() {
			_xdb_verify_unsafe_();
			return shape;
		}

		@Override
		public int getFightpower() {
			_xdb_verify_unsafe_();
			return fightpower;
		}

		@Override
		public List<Integer> getEnemy() {
			_xdb_verify_unsafe_();
			// Wraps the live list through xdb.Consts.constList rather than the logging wrapper
			// used by the bean.
			return xdb.Consts.constList(enemy);
		}

		@Override
		public List<Integer> getEnemyAsData() {
			_xdb_verify_unsafe_();
			ArenaRole _o_ = ArenaRole.this;
			List<Integer> enemy = new LinkedList<Integer>();
			enemy.addAll(_o_.enemy);
			return enemy;
		}

		@Override
		public List<xbean.ArenaFightReport> getArenafightreports() {
			_xdb_verify_unsafe_();
			return xdb.Consts.constList(arenafightreports);
		}

		@Override
		public List<xbean.ArenaFightReport> getArenafightreportsAsData() {
			_xdb_verify_unsafe_();
			ArenaRole _o_ = ArenaRole.this;
			List<xbean.ArenaFightReport> arenafightreports = new LinkedList<xbean.ArenaFightReport>();
			for (xbean.ArenaFightReport _v_ : _o_.arenafightreports)
				arenafightreports.add(new ArenaFightReport.Data(_v_));
			return arenafightreports;
		}

		@Override
		public void setResettime(long _v_) {
			_xdb_verify_unsafe_();
			// Verification runs first, then every setter on the view throws.
			throw new UnsupportedOperationException();
		}

		@Override
		public void setArenascore(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setTodaychallengecount(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setTodaybuycount(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setTodayfirstwinaward(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setTodayfivebattleaward(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setHistoryrank(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setShape(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setFightpower(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			_xdb_verify_unsafe_();
			// The view is already constant, so it returns itself.
			return this;
		}

		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return ArenaRole.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			// Writes the enclosing bean's data; reading into the view is refused below.
			return ArenaRole.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return ArenaRole.this.xdbParent();
		}

		public boolean xdbManaged() {
			return ArenaRole.this.xdbManaged();
		}

		public String xdbVarname() {
			return ArenaRole.this.xdbVarname();
		}

		public Long xdbObjId() {
			return ArenaRole.this.xdbObjId();
		}

		@Override
		public boolean equals(Object _o1_) {
			// Delegates to the bean, so a Const equals whatever its bean equals.
			return ArenaRole.this.equals(_o1_);
		}

		@Override
		public int hashCode() {
			return ArenaRole.this.hashCode();
		}

		@Override
		public String toString() {
			return ArenaRole.this.toString();
		}

	}

	/**
	 * Detached value form: no parent, no verification and no rollback logging; getters return the
	 * internal lists directly.
	 */
	public static class Data implements xbean.ArenaRole {
		protected long resettime;
		protected int arenascore;
		protected int todaychallengecount;
		protected int todaybuycount;
		protected int todayfirstwinaward;
		protected int todayfivebattleaward;
		protected int historyrank;
		protected int shape;
		protected int fightpower;
		protected LinkedList<Integer> enemy; 
		protected LinkedList<xbean.ArenaFightReport> arenafightreports; 

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		{
			// Same defaults as the bean: historyrank -1 and two empty lists.
			historyrank = -1;
			enemy = new LinkedList<Integer>();
			arenafightreports = new LinkedList<xbean.ArenaFightReport>();
		}

		public Data() {
		}

		/**
		 * Same dispatch as the bean copy constructor; a PoolData source matches the Data branch.
		 */
		Data(xbean.ArenaRole _o1_) {
			if (_o1_ instanceof ArenaRole) assign((ArenaRole)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Reads the bean's fields without verifying it. Reports become ArenaFightReport.Data
		 * copies rather than beans.
		 */
		private void assign(ArenaRole _o_) {
			resettime = _o_.resettime;
			arenascore = _o_.arenascore;
			todaychallengecount = _o_.todaychallengecount;
			todaybuycount = _o_.todaybuycount;
			todayfirstwinaward = _o_.todayfirstwinaward;
			todayfivebattleaward = _o_.todayfivebattleaward;
			historyrank = _o_.historyrank;
			shape = _o_.shape;
			fightpower = _o_.fightpower;
			enemy = new LinkedList<Integer>();
			enemy.addAll(_o_.enemy);
			arenafightreports = new LinkedList<xbean.ArenaFightReport>();
			for (xbean.ArenaFightReport _v_ : _o_.arenafightreports)
				arenafightreports.add(new ArenaFightReport.Data(_v_));
		}

		private void assign(Data _o_) {
			resettime = _o_.resettime;
			arenascore = _o_.arenascore;
			todaychallengecount = _o_.todaychallengecount;
			todaybuycount = _o_.todaybuycount;
			todayfirstwinaward = _o_.todayfirstwinaward;
			todayfivebattleaward = _o_.todayfivebattleaward;
			historyrank = _o_.historyrank;
			shape = _o_.shape;
			fightpower = _o_.fightpower;
			enemy = new LinkedList<Integer>();
			enemy.addAll(_o_.enemy);
			arenafightreports = new LinkedList<xbean.ArenaFightReport>();
			for (xbean.ArenaFightReport _v_ : _o_.arenafightreports)
				arenafightreports.add(new ArenaFightReport.Data(_v_));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Same count, tags and nested list blocks as the bean's marshal, so either form can
			// read what the other writes.
			_os_.marshal((short)11);
			_os_.marshal((short)(10241));_os_.marshal(this.resettime);
			_os_.marshal((short)8194);_os_.marshal(this.arenascore);
			_os_.marshal((short)8195);_os_.marshal(this.todaychallengecount);
			_os_.marshal((short)8196);_os_.marshal(this.todaybuycount);
			_os_.marshal((short)8197);_os_.marshal(this.todayfirstwinaward);
			_os_.marshal((short)8198);_os_.marshal(this.todayfivebattleaward);
			_os_.marshal((short)8199);_os_.marshal(this.historyrank);
			_os_.marshal((short)8200);_os_.marshal(this.shape);
			_os_.marshal((short)8201);_os_.marshal(this.fightpower);
			_os_.marshal((short)20490);
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(enemy.size());
			for (Integer _v_ : enemy)
				_os_.marshal(_v_.intValue());
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
			_os_.marshal((short)20491);
			OctetsStream _temp_col_1 = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(arenafightreports.size());
			for (xbean.ArenaFightReport _v_ : arenafightreports)
				_v_.marshal(_os_);
			_temp_col_1.marshal(_os_);
			_os_ = _temp_col_1;
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _size_ = _os_.unmarshal_short(); _size_ > 0; --_size_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241: this.resettime = _os_.unmarshal_long();
					break;
				case 8194: this.arenascore = _os_.unmarshal_int();
					break;
				case 8195: this.todaychallengecount = _os_.unmarshal_int();
					break;
				case 8196: this.todaybuycount = _os_.unmarshal_int();
					break;
				case 8197: this.todayfirstwinaward = _os_.unmarshal_int();
					break;
				case 8198: this.todayfivebattleaward = _os_.unmarshal_int();
					break;
				case 8199: this.historyrank = _os_.unmarshal_int();
					break;
				case 8200: this.shape = _os_.unmarshal_int();
					break;
				case 8201: this.fightpower = _os_.unmarshal_int();
					break;
				case 20490: {
					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int _n_ = _os_.uncompact_uint32(); _n_ > 0; --_n_)
						enemy.add(Integer.valueOf(_os_.unmarshal_int()));
					_os_ = _temp_col_;
				}
					break;
				case 20491: {
					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int _n_ = _os_.uncompact_uint32(); _n_ > 0; --_n_) {
						// Reports read into Data are created through Pod's factory rather than as
						// beans parented to a record.
						xbean.ArenaFightReport _v_ = Pod.newArenaFightReportData();
						_v_.unmarshal(_os_);
						arenafightreports.add(_v_);
					}
					_os_ = _temp_col_;
				}
					break;
				default: XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.ArenaRole copy() {
			// A new Data, not pooled, even when called on a PoolData subclass unless overridden
			// (PoolData overrides it).
			return new Data(this);
		}

		@Override
		public xbean.ArenaRole toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.ArenaRole toData() {
			return new Data(this);
		}

		@Override
		public xbean.ArenaRole toBean() {
			// Builds a detached bean with null parent and variable name.
			return new ArenaRole(this, null, null);
		}

		@Override
		public xbean.ArenaRole toDataIf() {
			// Already in data form, so it returns itself without copying.
			return this;
		}

		@Override
		public xbean.ArenaRole toBeanIf() {
			return new ArenaRole(this, null, null);
		}

		public boolean xdbManaged() {
			// A Data has no parent, owner or variable name, so these calls throw
			// UnsupportedOperationException.
			throw new UnsupportedOperationException();
		}

		public xdb.Bean xdbParent() {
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

		public long getResettime() {
			return resettime;
		}

		public int getArenascore() {
			return arenascore;
		}

		public int getTodaychallengecount() {
			return todaychallengecount;
		}

		public int getTodaybuycount() {
			return todaybuycount;
		}

		public int getTodayfirstwinaward() {
			return todayfirstwinaward;
		}

		public int getTodayfivebattleaward() {
			return todayfivebattleaward;
		}

		public int getHistoryrank() {
			return historyrank;
		}

		public int getShape() {
			return shape;
		}

		public int getFightpower() {
			return fightpower;
		}

		public List<Integer> getEnemy() {
			// Returns the internal list itself, so changes to it change this Data.
			return enemy;
		}

		public List<Integer> getEnemyAsData() {
			Data _o_ = this;
			List<Integer> enemy = new LinkedList<Integer>();
			enemy.addAll(_o_.enemy);
			return enemy;
		}

		public List<xbean.ArenaFightReport> getArenafightreports() {
			return arenafightreports;
		}

		public List<xbean.ArenaFightReport> getArenafightreportsAsData() {
			Data _o_ = this;
			List<xbean.ArenaFightReport> arenafightreports = new LinkedList<xbean.ArenaFightReport>();
			for (xbean.ArenaFightReport _v_ : _o_.arenafightreports)
				arenafightreports.add(new ArenaFightReport.Data(_v_));
			return arenafightreports;
		}

		public void setResettime(long _v_) {
			// Plain assignment with no log; changes on a Data cannot be rolled back.
			resettime = _v_;
		}

		public void setArenascore(int _v_) {
			arenascore = _v_;
		}

		public void setTodaychallengecount(int _v_) {
			todaychallengecount = _v_;
		}

		public void setTodaybuycount(int _v_) {
			todaybuycount = _v_;
		}

		public void setTodayfirstwinaward(int _v_) {
			todayfirstwinaward = _v_;
		}

		public void setTodayfivebattleaward(int _v_) {
			todayfivebattleaward = _v_;
		}

		public void setHistoryrank(int _v_) {
			historyrank = _v_;
		}

		public void setShape(int _v_) {
			shape = _v_;
		}

		public void setFightpower(int _v_) {
			fightpower = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data, including a PoolData, can be equal; a bean or Const with the same
			// values returns false.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (resettime != _o_.resettime) return false;
				if (arenascore != _o_.arenascore) return false;
				if (todaychallengecount != _o_.todaychallengecount) return false;
				if (todaybuycount != _o_.todaybuycount) return false;
				if (todayfirstwinaward != _o_.todayfirstwinaward) return false;
				if (todayfivebattleaward != _o_.todayfivebattleaward) return false;
				if (historyrank != _o_.historyrank) return false;
				if (shape != _o_.shape) return false;
				if (fightpower != _o_.fightpower) return false;
				if (!enemy.equals(_o_.enemy)) return false;
				if (!arenafightreports.equals(_o_.arenafightreports)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			// Same sum as the bean's hashCode, so a bean and a Data with equal values hash the
			// same even though equals tells them apart.
			_h_ += (int)resettime;
			_h_ += arenascore;
			_h_ += todaychallengecount;
			_h_ += todaybuycount;
			_h_ += todayfirstwinaward;
			_h_ += todayfivebattleaward;
			_h_ += historyrank;
			_h_ += shape;
			_h_ += fightpower;
			_h_ += enemy.hashCode();
			_h_ += arenafightreports.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(resettime).append(",");
			_sb_.append(arenascore).append(",");
			_sb_.append(todaychallengecount).append(",");
			_sb_.append(todaybuycount).append(",");
			_sb_.append(todayfirstwinaward).append(",");
			_sb_.append(todayfivebattleaward).append(",");
			_sb_.append(historyrank).append(",");
			_sb_.append(shape).append(",");
			_sb_.append(fightpower).append(",");
			_sb_.append(enemy).append(",");
			_sb_.append(arenafightreports);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	public static final class PoolData extends Data {
		/**
		 * Shared pool whose newBean supplies a fresh PoolData when no reused instance is
		 * available.
		 */
		public static BeanPool<xbean.ArenaRole> dataPool = 
			new BeanPool<xbean.ArenaRole>() {
				protected xbean.ArenaRole newBean() { return new PoolData(); }};

		public static PoolData newData(xbean.ArenaRole _o1_) {
			// A reused instance may still hold old values; the assign call below overwrites every
			// scalar and clears both lists before refilling them.
			PoolData data = (PoolData)dataPool.get();
			if (_o1_ == null) throw new NullPointerException();
			if (_o1_ instanceof ArenaRole) data.assign((ArenaRole)_o1_);
			else if (_o1_ instanceof Data) data.assign((Data)_o1_);
			else if (_o1_ instanceof Const) data.assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction the new data is handed to xdb.Procedure.paddData; outside one
			// it is only returned.
			if (xdb.Transaction.current() != null) {
				xdb.Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to the shared pool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Only the lists need clearing because assign overwrites all nine scalars on the next
			// reuse.
			enemy.clear();
			arenafightreports.clear();
		}

		private void assign(ArenaRole _o_) {
			resettime = _o_.resettime;
			arenascore = _o_.arenascore;
			todaychallengecount = _o_.todaychallengecount;
			todaybuycount = _o_.todaybuycount;
			todayfirstwinaward = _o_.todayfirstwinaward;
			todayfivebattleaward = _o_.todayfivebattleaward;
			historyrank = _o_.historyrank;
			shape = _o_.shape;
			fightpower = _o_.fightpower;
			// Cleared first because the instance may come from the pool still holding a previous
			// list.
			enemy.clear(); enemy.addAll(_o_.enemy);
			arenafightreports.clear();
			for (xbean.ArenaFightReport _v_ : _o_.arenafightreports)
				arenafightreports.add(ArenaFightReport.PoolData.newData(_v_));
		}

		private void assign(Data _o_) {
			resettime = _o_.resettime;
			arenascore = _o_.arenascore;
			todaychallengecount = _o_.todaychallengecount;
			todaybuycount = _o_.todaybuycount;
			todayfirstwinaward = _o_.todayfirstwinaward;
			todayfivebattleaward = _o_.todayfivebattleaward;
			historyrank = _o_.historyrank;
			shape = _o_.shape;
			fightpower = _o_.fightpower;
			enemy.clear(); enemy.addAll(_o_.enemy);
			arenafightreports.clear();
			for (xbean.ArenaFightReport _v_ : _o_.arenafightreports)
				arenafightreports.add(ArenaFightReport.PoolData.newData(_v_));
		}

		@Override
		public xbean.ArenaRole copy() {
			// Copies into another pooled instance, so the copy is also registered with a running
			// transaction.
			return newData(this);
		}

	}

}
