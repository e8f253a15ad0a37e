/*
 * Holds one record of three int fields, one long field and three lists in several forms that share
 * one interface: the transactional bean, a read-only Const view over it, detached Data copies, and
 * PoolData, which recycles Data instances through a pool. On the bean, each scalar setter records
 * an undo entry before writing, and the list getters return log-wrapped views, while Data and
 * PoolData change their fields directly. Conversions go through copy, toData, toBean and the ...If
 * variants, each dispatching on the concrete source type and copying lists into new or cleared
 * lists. marshal and unmarshal use one tagged layout that is identical in the bean and in Data, so
 * either form can read what the other writes.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;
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

/**
 * The managed form. Fields are read through accessors that first call _xdb_verify_unsafe_, list
 * getters return log-wrapped views, and scalar setters record the old value before overwriting it.
 */
public final class RandomBattle extends XBean implements xbean.RandomBattle {
	protected int todaynum;
	protected long lasttime;
	protected ArrayList<Integer> rolls; // 骰子数值
	protected int battleconfid; // 当前正在进行随机的battleconfid
	protected ArrayList<Integer> battles; // 随机范围
	protected int awardid;
	protected ArrayList<Long/* roleid */> roleids; // 玩家列表

	/**
	 * Does nothing for the bean; only PoolData overrides this to hand itself back to the pool.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Clears only the three lists in place, on the raw fields rather than through the logged
	 * getter views; the four scalar fields keep their values.
	 */
	public void _reset_unsafe_() {
		rolls.clear();
		battles.clear();
		roleids.clear();
	}

	@SuppressWarnings("deprecation")
	RandomBattle(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		rolls = new ArrayList<Integer>();
		battles = new ArrayList<Integer>();
		roleids = new ArrayList<Long/* roleid */>();
	}

	public RandomBattle() {
		this(0, null, null);
	}

	public RandomBattle(RandomBattle _o_) {
		this(_o_, null, null);
	}

	@SuppressWarnings("deprecation")
	RandomBattle(xbean.RandomBattle _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof RandomBattle) assign((RandomBattle)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Lists are copied into fresh ArrayLists, so later changes to either object's lists never
	 * reach the other. The elements are boxed Integer and Long values, so copying the references
	 * is enough. The source bean is verified first, unlike in the Data overload below.
	 */
	private void assign(RandomBattle _o_) {
		_o_._xdb_verify_unsafe_();
		todaynum = _o_.todaynum;
		lasttime = _o_.lasttime;
		rolls = new ArrayList<Integer>();
		rolls.addAll(_o_.rolls);
		battleconfid = _o_.battleconfid;
		battles = new ArrayList<Integer>();
		battles.addAll(_o_.battles);
		awardid = _o_.awardid;
		roleids = new ArrayList<Long/* roleid */>();
		roleids.addAll(_o_.roleids);
	}

	/**
	 * Same copy steps from a Data source, without a verify call on the source.
	 */
	private void assign(Data _o_) {
		todaynum = _o_.todaynum;
		lasttime = _o_.lasttime;
		rolls = new ArrayList<Integer>();
		rolls.addAll(_o_.rolls);
		battleconfid = _o_.battleconfid;
		battles = new ArrayList<Integer>();
		battles.addAll(_o_.battles);
		awardid = _o_.awardid;
		roleids = new ArrayList<Long/* roleid */>();
		roleids.addAll(_o_.roleids);
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)7);
		_os_.marshal((short)8193);
		_os_.marshal(todaynum);
		_os_.marshal((short)10242);
		_os_.marshal(lasttime);
		_os_.marshal((short)20483);
		{ OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream(); _os_.compact_uint32(rolls.size());
		for (Integer _v_ : rolls) {
			_os_.marshal(_v_.intValue());
		} _temp_col_.marshal(_os_); _os_ = _temp_col_; }
		_os_.marshal((short)8196);
		_os_.marshal(battleconfid);
		_os_.marshal((short)20485);
		{ OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream(); _os_.compact_uint32(battles.size());
		for (Integer _v_ : battles) {
			_os_.marshal(_v_.intValue());
		} _temp_col_.marshal(_os_); _os_ = _temp_col_; }
		_os_.marshal((short)8198);
		_os_.marshal(awardid);
		_os_.marshal((short)20487);
		{ OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream(); _os_.compact_uint32(roleids.size());
		for (Long _v_ : roleids) {
			_os_.marshal(_v_.longValue());
		} _temp_col_.marshal(_os_); _os_ = _temp_col_; }
		// Returns the outer stream, because each list block restores _os_ before the next field is
		// written.
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				todaynum = _os_.unmarshal_int();
				break;
			}
			case 8196: {
				battleconfid = _os_.unmarshal_int();
				break;
			}
			case 8198: {
				awardid = _os_.unmarshal_int();
				break;
			}
			case 10242: {
				lasttime = _os_.unmarshal_long();
				break;
			}
			case 20483: {
				{ OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; size--) {
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					rolls.add(_v_);
				}
				_os_ = _temp_col_; }
				break;
			}
			case 20485: {
				{ OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; size--) {
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					battles.add(_v_);
				}
				_os_ = _temp_col_; }
				break;
			}
			case 20487: {
				{ OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; size--) {
					long _v_ = 0;
					_v_ = _os_.unmarshal_long();
					roleids.add(_v_);
				}
				_os_ = _temp_col_; }
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.RandomBattle copy() {
		_xdb_verify_unsafe_();
		return new RandomBattle(this);
	}

	@Override
	public xbean.RandomBattle toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.RandomBattle toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.RandomBattle toBean() {
		_xdb_verify_unsafe_();
		return new RandomBattle(this);
	}

	@Override
	public xbean.RandomBattle toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.RandomBattle toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call returns a new Const view. The view reads this bean's live fields, so later writes
	 * to the bean show through it.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getTodaynum() {
		_xdb_verify_unsafe_();
		return todaynum;
	}

	@Override
	public long getLasttime() {
		_xdb_verify_unsafe_();
		return lasttime;
	}

	@Override
	public List<Integer> getRolls() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "rolls"), rolls);
	}

	@Override
	public List<Integer> getRollsAsData() {
		_xdb_verify_unsafe_();
		RandomBattle _o_ = this;
		List<Integer> rolls = new ArrayList<Integer>();
		rolls.addAll(_o_.rolls);
		return rolls;
	}

	@Override
	public int getBattleconfid() {
		_xdb_verify_unsafe_();
		return battleconfid;
	}

	@Override
	public List<Integer> getBattles() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "battles"), battles);
	}

	@Override
	public List<Integer> getBattlesAsData() {
		_xdb_verify_unsafe_();
		RandomBattle _o_ = this;
		List<Integer> battles = new ArrayList<Integer>();
		battles.addAll(_o_.battles);
		return battles;
	}

	@Override
	public int getAwardid() {
		_xdb_verify_unsafe_();
		return awardid;
	}

	@Override
	public List<Long/* roleid */> getRoleids() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "roleids"), roleids);
	}

	@Override
	public List<Long/* roleid */> getRoleidsAsData() {
		_xdb_verify_unsafe_();
		RandomBattle _o_ = this;
		List<Long/* roleid */> roleids = new ArrayList<Long/* roleid */>();
		roleids.addAll(_o_.roleids);
		return roleids;
	}

	@Override
	public void setTodaynum(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "todaynum") {
			protected Log create() {
				return new LogInt(this, todaynum) {
					public void rollback() {
						RandomBattle.this.todaynum = _xdb_saved;
					}
				};
			}
		});
		todaynum = _v_;
	}

	@Override
	public void setLasttime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lasttime") {
			protected Log create() {
				return new LogLong(this, lasttime) {
					public void rollback() {
						RandomBattle.this.lasttime = _xdb_saved;
					}
				};
			}
		});
		lasttime = _v_;
	}

	@Override
	public void setBattleconfid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "battleconfid") {
			protected Log create() {
				return new LogInt(this, battleconfid) {
					public void rollback() {
						RandomBattle.this.battleconfid = _xdb_saved;
					}
				};
			}
		});
		battleconfid = _v_;
	}

	@Override
	public void setAwardid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "awardid") {
			protected Log create() {
				return new LogInt(this, awardid) {
					public void rollback() {
						RandomBattle.this.awardid = _xdb_saved;
					}
				};
			}
		});
		awardid = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		RandomBattle _o_ = null;
		if (_o1_ instanceof RandomBattle) _o_ = (RandomBattle)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (todaynum != _o_.todaynum) return false;
		if (lasttime != _o_.lasttime) return false;
		if (!rolls.equals(_o_.rolls)) return false;
		if (battleconfid != _o_.battleconfid) return false;
		if (!battles.equals(_o_.battles)) return false;
		if (awardid != _o_.awardid) return false;
		if (!roleids.equals(_o_.roleids)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += todaynum;
		_h_ += lasttime;
		_h_ += rolls.hashCode();
		_h_ += battleconfid;
		_h_ += battles.hashCode();
		_h_ += awardid;
		_h_ += roleids.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(todaynum).append(",");
		_sb_.append(lasttime).append(",");
		_sb_.append(rolls).append(",");
		_sb_.append(battleconfid).append(",");
		_sb_.append(battles).append(",");
		_sb_.append(awardid).append(",");
		_sb_.append(roleids);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one change entry per field, using the same names as the LogKeys in the getters and
	 * setters.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("todaynum"));
		lb.add(new ListenableChanged().setVarName("lasttime"));
		lb.add(new ListenableChanged().setVarName("rolls"));
		lb.add(new ListenableChanged().setVarName("battleconfid"));
		lb.add(new ListenableChanged().setVarName("battles"));
		lb.add(new ListenableChanged().setVarName("awardid"));
		lb.add(new ListenableChanged().setVarName("roleids"));
		return lb;
	}

	/**
	 * Read-only view of the enclosing bean. Getters read its live fields, and list getters pass
	 * them through Consts.constList. Every setter and unmarshal throws
	 * UnsupportedOperationException after the verify call. Conversions, marshal, equality and the
	 * xdb queries delegate to the bean.
	 */
	private class Const implements xbean.RandomBattle {
		/**
		 * Exposes the wrapped bean so that copy constructors, equals and PoolData.newData can
		 * unwrap a Const and read its fields.
		 */
		RandomBattle nThis() {
			return RandomBattle.this;
		}

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		@Override
		public xbean.RandomBattle copy() {
			return RandomBattle.this.copy();
		}

		@Override
		public xbean.RandomBattle toPoolData() {
			return RandomBattle.this.toPoolData();
		}

		@Override
		public xbean.RandomBattle toData() {
			return RandomBattle.this.toData();
		}

		@Override
		public xbean.RandomBattle toBean() {
			return RandomBattle.this.toBean();
		}

		@Override
		public xbean.RandomBattle toDataIf() {
			return RandomBattle.this.toDataIf();
		}

		@Override
		public xbean.RandomBattle toBeanIf() {
			return RandomBattle.this.toBeanIf();
		}

		@Override
		public int getTodaynum() {
			RandomBattle.this._xdb_verify_unsafe_();
			return todaynum;
		}

		@Override
		public long getLasttime() {
			RandomBattle.this._xdb_verify_unsafe_();
			return lasttime;
		}

		@Override
		public List<Integer> getRolls() {
			RandomBattle.this._xdb_verify_unsafe_();
			return Consts.constList(rolls);
		}

		@Override
		public List<Integer> getRollsAsData() {
			RandomBattle.this._xdb_verify_unsafe_();
			RandomBattle _o_ = RandomBattle.this;
			List<Integer> rolls = new ArrayList<Integer>();
			rolls.addAll(_o_.rolls);
			return rolls;
		}

		@Override
		public int getBattleconfid() {
			RandomBattle.this._xdb_verify_unsafe_();
			return battleconfid;
		}

		@Override
		public List<Integer> getBattles() {
			RandomBattle.this._xdb_verify_unsafe_();
			return Consts.constList(battles);
		}

		@Override
		public List<Integer> getBattlesAsData() {
			RandomBattle.this._xdb_verify_unsafe_();
			RandomBattle _o_ = RandomBattle.this;
			List<Integer> battles = new ArrayList<Integer>();
			battles.addAll(_o_.battles);
			return battles;
		}

		@Override
		public int getAwardid() {
			RandomBattle.this._xdb_verify_unsafe_();
			return awardid;
		}

		@Override
		public List<Long/* roleid */> getRoleids() {
			RandomBattle.this._xdb_verify_unsafe_();
			return Consts.constList(roleids);
		}

		@Override
		public List<Long/* roleid */> getRoleidsAsData() {
			RandomBattle.this._xdb_verify_unsafe_();
			RandomBattle _o_ = RandomBattle.this;
			List<Long/* roleid */> roleids = new ArrayList<Long/* roleid */>();
			roleids.addAll(_o_.roleids);
			return roleids;
		}

		@Override
		public void setTodaynum(int _v_) {
			RandomBattle.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLasttime(long _v_) {
			RandomBattle.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setBattleconfid(int _v_) {
			RandomBattle.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setAwardid(int _v_) {
			RandomBattle.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Returns this view itself rather than creating another one.
		 */
		public Bean toConst() {
			RandomBattle.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			RandomBattle.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return RandomBattle.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return RandomBattle.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			RandomBattle.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return RandomBattle.this.xdbParent();
		}

		public boolean xdbManaged() {
			return RandomBattle.this.xdbManaged();
		}

		public String xdbVarname() {
			return RandomBattle.this.xdbVarname();
		}

		public Long xdbObjId() {
			return RandomBattle.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return RandomBattle.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return RandomBattle.this.hashCode();
		}

		@Override
		public String toString() {
			return RandomBattle.this.toString();
		}
	}

	/**
	 * Detached plain copy with the same fields. It makes no verify calls and records no logs,
	 * setters and list getters act on its own fields directly, and the parent-related xdb queries
	 * and toConst throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.RandomBattle {
		protected int todaynum;
		protected long lasttime;
		protected ArrayList<Integer> rolls; // 骰子数值
		protected int battleconfid; // 当前正在进行随机的battleconfid
		protected ArrayList<Integer> battles; // 随机范围
		protected int awardid;
		protected ArrayList<Long/* roleid */> roleids; // 玩家列表

		/**
		 * Both resets throw for a plain Data; PoolData overrides them.
		 */
		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		/**
		 * Only this constructor creates the lists up front; the copying constructor below relies
		 * on assign to create them.
		 */
		public Data() {
			rolls = new ArrayList<Integer>();
			battles = new ArrayList<Integer>();
			roleids = new ArrayList<Long/* roleid */>();
		}

		/**
		 * Dispatches on the source type exactly as the bean's copy constructor does, and throws
		 * for unknown implementations.
		 */
		Data(xbean.RandomBattle _o1_) {
			if (_o1_ instanceof RandomBattle) assign((RandomBattle)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(RandomBattle _o_) {
			todaynum = _o_.todaynum;
			lasttime = _o_.lasttime;
			rolls = new ArrayList<Integer>();
			rolls.addAll(_o_.rolls);
			battleconfid = _o_.battleconfid;
			battles = new ArrayList<Integer>();
			battles.addAll(_o_.battles);
			awardid = _o_.awardid;
			roleids = new ArrayList<Long/* roleid */>();
			roleids.addAll(_o_.roleids);
		}

		private void assign(Data _o_) {
			todaynum = _o_.todaynum;
			lasttime = _o_.lasttime;
			rolls = new ArrayList<Integer>();
			rolls.addAll(_o_.rolls);
			battleconfid = _o_.battleconfid;
			battles = new ArrayList<Integer>();
			battles.addAll(_o_.battles);
			awardid = _o_.awardid;
			roleids = new ArrayList<Long/* roleid */>();
			roleids.addAll(_o_.roleids);
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)7);
			_os_.marshal((short)8193);
			_os_.marshal(todaynum);
			_os_.marshal((short)10242);
			_os_.marshal(lasttime);
			_os_.marshal((short)20483);
			{ OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream(); _os_.compact_uint32(rolls.size());
			for (Integer _v_ : rolls) {
				_os_.marshal(_v_.intValue());
			} _temp_col_.marshal(_os_); _os_ = _temp_col_; }
			_os_.marshal((short)8196);
			_os_.marshal(battleconfid);
			_os_.marshal((short)20485);
			{ OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream(); _os_.compact_uint32(battles.size());
			for (Integer _v_ : battles) {
				_os_.marshal(_v_.intValue());
			} _temp_col_.marshal(_os_); _os_ = _temp_col_; }
			_os_.marshal((short)8198);
			_os_.marshal(awardid);
			_os_.marshal((short)20487);
			{ OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream(); _os_.compact_uint32(roleids.size());
			for (Long _v_ : roleids) {
				_os_.marshal(_v_.longValue());
			} _temp_col_.marshal(_os_); _os_ = _temp_col_; }
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Same reading rules as the bean's unmarshal: unknown tags are skipped, absent fields
			// are kept, and list elements are appended.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					todaynum = _os_.unmarshal_int();
					break;
				}
				case 8196: {
					battleconfid = _os_.unmarshal_int();
					break;
				}
				case 8198: {
					awardid = _os_.unmarshal_int();
					break;
				}
				case 10242: {
					lasttime = _os_.unmarshal_long();
					break;
				}
				case 20483: {
					{ OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; size--) {
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						rolls.add(_v_);
					}
					_os_ = _temp_col_; }
					break;
				}
				case 20485: {
					{ OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; size--) {
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						battles.add(_v_);
					}
					_os_ = _temp_col_; }
					break;
				}
				case 20487: {
					{ OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; size--) {
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						roleids.add(_v_);
					}
					_os_ = _temp_col_; }
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.RandomBattle copy() {
			// Always returns a plain Data; PoolData overrides this to stay pooled.
			return new Data(this);
		}

		@Override
		public xbean.RandomBattle toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.RandomBattle toData() {
			return new Data(this);
		}

		@Override
		public xbean.RandomBattle toBean() {
			// Builds a parentless bean through the package-private copy constructor. toBeanIf does
			// the same, because a Data is never a bean.
			return new RandomBattle(this, null, null);
		}

		@Override
		public xbean.RandomBattle toDataIf() {
			// A Data already is data, so the same object is returned and the caller shares it.
			return this;
		}

		@Override
		public xbean.RandomBattle toBeanIf() {
			return new RandomBattle(this, null, null);
		}

		public boolean xdbManaged() { throw new UnsupportedOperationException(); }
		public Bean xdbParent() { throw new UnsupportedOperationException(); }
		public String xdbVarname() { throw new UnsupportedOperationException(); }
		public Long xdbObjId() { throw new UnsupportedOperationException(); }
		public Bean toConst() { throw new UnsupportedOperationException(); }

		public boolean isConst() {
			return false;
		}

		@Override
		public boolean isData() {
			return true;
		}

		@Override
		public int getTodaynum() {
			return todaynum;
		}

		@Override
		public long getLasttime() {
			return lasttime;
		}

		@Override
		public List<Integer> getRolls() {
			// Returns the internal list itself, so callers change this Data by mutating it;
			// getRollsAsData gives an independent copy.
			return rolls;
		}

		@Override
		public List<Integer> getRollsAsData() {
			Data _o_ = this;
			List<Integer> rolls = new ArrayList<Integer>();
			rolls.addAll(_o_.rolls);
			return rolls;
		}

		@Override
		public int getBattleconfid() {
			return battleconfid;
		}

		@Override
		public List<Integer> getBattles() {
			return battles;
		}

		@Override
		public List<Integer> getBattlesAsData() {
			Data _o_ = this;
			List<Integer> battles = new ArrayList<Integer>();
			battles.addAll(_o_.battles);
			return battles;
		}

		@Override
		public int getAwardid() {
			return awardid;
		}

		@Override
		public List<Long/* roleid */> getRoleids() {
			return roleids;
		}

		@Override
		public List<Long/* roleid */> getRoleidsAsData() {
			Data _o_ = this;
			List<Long/* roleid */> roleids = new ArrayList<Long/* roleid */>();
			roleids.addAll(_o_.roleids);
			return roleids;
		}

		@Override
		public void setTodaynum(int _v_) {
			todaynum = _v_;
		}

		@Override
		public void setLasttime(long _v_) {
			lasttime = _v_;
		}

		@Override
		public void setBattleconfid(int _v_) {
			battleconfid = _v_;
		}

		@Override
		public void setAwardid(int _v_) {
			awardid = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data, including a PoolData, can compare equal. A bean or a Const with
			// the same values compares false here, and the bean's equals likewise rejects a Data.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (todaynum != _o_.todaynum) return false;
				if (lasttime != _o_.lasttime) return false;
				if (!rolls.equals(_o_.rolls)) return false;
				if (battleconfid != _o_.battleconfid) return false;
				if (!battles.equals(_o_.battles)) return false;
				if (awardid != _o_.awardid) return false;
				if (!roleids.equals(_o_.roleids)) return false;
				return true;
			}
			return false;
		}

		@Override
		public final int hashCode() {
			// Same summation as the bean's hashCode, so a Data and a bean with equal values hash
			// alike even though equals separates them.
			int _h_ = 0;
			_h_ += todaynum;
			_h_ += lasttime;
			_h_ += rolls.hashCode();
			_h_ += battleconfid;
			_h_ += battles.hashCode();
			_h_ += awardid;
			_h_ += roleids.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(todaynum).append(",");
			_sb_.append(lasttime).append(",");
			_sb_.append(rolls).append(",");
			_sb_.append(battleconfid).append(",");
			_sb_.append(battles).append(",");
			_sb_.append(awardid).append(",");
			_sb_.append(roleids);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data instances recycled through the static dataPool. newData takes one from the pool and
	 * overwrites every field, and _reset_unsafe_add_ hands an instance back.
	 */
	public static final class PoolData extends Data {
		/**
		 * The pool's factory builds PoolData objects, which is why the cast in newData holds.
		 */
		public static BeanPool<xbean.RandomBattle> dataPool = new BeanPool<xbean.RandomBattle>() {
			@Override
			protected xbean.RandomBattle newBean() { return new PoolData(); }
		};

		public static PoolData newData(xbean.RandomBattle bean) {
			// The instance is taken from the pool before bean is checked, so a null argument
			// throws NullPointerException after the get.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			// PoolData's own assign overloads run here; they clear and refill the lists the
			// instance already owns instead of allocating new ones. All seven fields are
			// overwritten, so nothing from the instance's previous use survives.
			if (bean instanceof RandomBattle) data.assign((RandomBattle)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a running transaction, the data is handed to Procedure.paddData; outside one,
			// it is returned without that registration.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() { dataPool._reset_unsafe_add_(this); }
		@Override
		public void _reset_unsafe_() { rolls.clear(); battles.clear(); roleids.clear(); }

		/**
		 * Unlike Data's assign, this one keeps the existing lists and refills them, so the pooled
		 * instance reuses its list objects.
		 */
		private void assign(RandomBattle _o_) {
			todaynum = _o_.todaynum;
			lasttime = _o_.lasttime;
			rolls.clear();
			rolls.addAll(_o_.rolls);
			battleconfid = _o_.battleconfid;
			battles.clear();
			battles.addAll(_o_.battles);
			awardid = _o_.awardid;
			roleids.clear();
			roleids.addAll(_o_.roleids);
		}

		private void assign(Data _o_) {
			todaynum = _o_.todaynum;
			lasttime = _o_.lasttime;
			rolls.clear();
			rolls.addAll(_o_.rolls);
			battleconfid = _o_.battleconfid;
			battles.clear();
			battles.addAll(_o_.battles);
			awardid = _o_.awardid;
			roleids.clear();
			roleids.addAll(_o_.roleids);
		}

		@Override
		public xbean.RandomBattle copy() {
			return newData(this);
		}
	}
}
