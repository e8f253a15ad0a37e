/*
 * Stores seven fields (totalmoney, totalnum, the hongbaos list of longs, and an int and a long
 * each for world and faction sends) in four forms that share the xbean.SentHongbao interface. The
 * outer bean is the transactional form: its getters and setters first run _xdb_verify_unsafe_, and
 * each setter logs the old value so a rollback can restore it. Const is a read-only view over one
 * bean, Data is a detached copy with plain fields, and PoolData is a Data taken from and given
 * back to a shared BeanPool. The bean and Data write the same tagged byte layout, so bytes written
 * by either can be read by either.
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

/**
 * 已经发送了的红包
 */
public final class SentHongbao extends XBean implements xbean.SentHongbao {

	/**
	 * 红包总金额
	 */
	protected int totalmoney; 

	/**
	 * 红包总数量
	 */
	protected int totalnum; 

	/**
	 * 已经分配的红包
	 */
	protected LinkedList<Long> hongbaos;

	/**
	 * 世界红包今日总共发送的次数
	 */
	protected int everydaysendtimesinworld; 

	/**
	 * 世界红包最近一次发送的时间
	 */
	protected long lastinworldsendtime; 

	/**
	 * 帮派红包今日总共发送的次数
	 */
	protected int everydaysendtimesinfaction; 

	/**
	 * 帮派红包最近一次发送的时间
	 */
	protected long lastinfactionsendtime; 

    /**
     * Does nothing for the bean; in PoolData the same method gives the instance back to its pool.
     */
    public void
    _reset_unsafe_add_() {
    }

    /**
     * Clears only the hongbaos list; the six scalar fields keep their values.
     */
    public void
    _reset_unsafe_() {
        hongbaos.clear();
    }


	/**
	 * Links the bean to a parent bean and variable name through XBean and starts with an empty
	 * list; scalar fields start at Java's zero defaults.
	 */
	SentHongbao(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		hongbaos = new LinkedList<Long>();
	}

	/**
	 * Builds a bean with no parent or variable name, all numbers zero and an empty list.
	 */
	public SentHongbao() {
		this(0, null, null);
	}

	/**
	 * The call resolves to the xbean.SentHongbao constructor below, so the copy gets a null parent
	 * and a null name.
	 */
	public SentHongbao(SentHongbao _o_) {
		this(_o_, null, null);
	}

	/**
	 * Chooses the copy by the source's runtime type: a Const is unwrapped to the bean it views,
	 * and any other implementation of the interface throws UnsupportedOperationException. PoolData
	 * is a Data, so it takes the Data branch.
	 */
	SentHongbao(xbean.SentHongbao _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof SentHongbao) assign((SentHongbao)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Runs the source's own _xdb_verify_unsafe_ check before reading its fields. A new list is
	 * built so that later edits to either bean's hongbaos never show in the other; only the Long
	 * references, which are immutable, are shared.
	 */
	private void assign(SentHongbao _o_) {
		_o_._xdb_verify_unsafe_();
		totalmoney = _o_.totalmoney;
		totalnum = _o_.totalnum;
		hongbaos = new LinkedList<Long>();
		hongbaos.addAll(_o_.hongbaos);
		everydaysendtimesinworld = _o_.everydaysendtimesinworld;
		lastinworldsendtime = _o_.lastinworldsendtime;
		everydaysendtimesinfaction = _o_.everydaysendtimesinfaction;
		lastinfactionsendtime = _o_.lastinfactionsendtime;
	}

	/**
	 * Same copy from a detached Data, with no verify check, since Data has none.
	 */
	private void assign(Data _o_) {
		totalmoney = _o_.totalmoney;
		totalnum = _o_.totalnum;
		hongbaos = new LinkedList<Long>();
		hongbaos.addAll(_o_.hongbaos);
		everydaysendtimesinworld = _o_.everydaysendtimesinworld;
		lastinworldsendtime = _o_.lastinworldsendtime;
		everydaysendtimesinfaction = _o_.everydaysendtimesinfaction;
		lastinfactionsendtime = _o_.lastinfactionsendtime;
	}

	/**
	 * Writes a field count, then each field as a short tag followed by its value; the tags must
	 * stay matched to the cases in both unmarshal methods. The list is first written to its own
	 * stream as a compact count and then each long, and that stream is marshalled into the outer
	 * one as a single block, which unmarshal reads back with unmarshal_Octets.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// This count must equal the number of tagged fields written below, because unmarshal loops
		// exactly that many times.
		_os_.marshal((short)7);
		_os_.marshal((short)8193); _os_.marshal(totalmoney);
		_os_.marshal((short)8194); _os_.marshal(totalnum);
		_os_.marshal((short)20483);
				{
				// Keeps the caller's stream aside while the list goes into a fresh one, then
				// restores it so the later fields land in the caller's stream.
				OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(hongbaos.size());
				for (Long _v_ : hongbaos) { _os_.marshal(_v_.longValue()); }
				_temp_col_.marshal(_os_);
				_os_ = _temp_col_;
				}
		_os_.marshal((short)8196); _os_.marshal(everydaysendtimesinworld);
		_os_.marshal((short)10245); _os_.marshal(lastinworldsendtime);
		_os_.marshal((short)8198); _os_.marshal(everydaysendtimesinfaction);
		_os_.marshal((short)10247); _os_.marshal(lastinfactionsendtime);
		return _os_;
	}

	/**
	 * Reads the field count, then a tag and a value for each field. Fields may arrive in any
	 * order, tags not listed here go to XBean.skipUnknownField, and a field missing from the input
	 * keeps its current value. For example, input count 1, tag 8194 and int 5 sets only totalnum
	 * to 5.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
				case 8193: { totalmoney = _os_.unmarshal_int(); break; }
				case 8194: { totalnum = _os_.unmarshal_int(); break; }
				case 20483 : {
					OctetsStream _temp_col_ = _os_;
					// The list arrives as one octets block, so the outer stream moves past the
					// whole block in one read, and the elements are read from a wrapped copy of
					// that block.
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					// Each long is appended with add after any elements already in the list.
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						// hongbaos
					long _v_ = 0;
					_v_ = _os_.unmarshal_long();
					this.hongbaos.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 8196: { everydaysendtimesinworld = _os_.unmarshal_int(); break; }
				case 10245: { lastinworldsendtime = _os_.unmarshal_long(); break; }
				case 8198: { everydaysendtimesinfaction = _os_.unmarshal_int(); break; }
				case 10247: { lastinfactionsendtime = _os_.unmarshal_long(); break; }
				default: XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	/**
	 * Returns a new bean with no parent, the same as toBean.
	 */
	@Override
	public xbean.SentHongbao copy() {
		_xdb_verify_unsafe_();
		return new SentHongbao(this);
	}

	/**
	 * Takes a PoolData from the shared pool, filled with this bean's values; see PoolData.newData.
	 */
	@Override
	public xbean.SentHongbao toPoolData() {
		return PoolData.newData(this);
	}

	/**
	 * Returns a new Data copy; edits to it are plain field writes and are not logged.
	 */
	@Override
	public xbean.SentHongbao toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.SentHongbao toBean() {
		_xdb_verify_unsafe_();
		return new SentHongbao(this);
	}

	/**
	 * For the bean, this variant still copies like toData, whereas toBeanIf returns this.
	 */
	@Override
	public xbean.SentHongbao toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Already a bean, so no copy is made and edits through the result change this instance.
	 */
	@Override
	public xbean.SentHongbao toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Returns a new Const view on each call; the view reads this bean's live fields rather than a
	 * snapshot.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getTotalmoney() {
		_xdb_verify_unsafe_();
		return totalmoney;
	}

	@Override
	public int getTotalnum() {
        _xdb_verify_unsafe_();
        return totalnum;
	}

	/**
	 * Returns the list wrapped by Logs.logList under the key "hongbaos", the same name
	 * newListenable registers, instead of the raw field.
	 */
	@Override
	public List<Long> getHongbaos() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "hongbaos"), hongbaos);
	}

    /**
     * Returns a new LinkedList holding the current elements; changes to it do not reach the bean.
     */
    @Override
    public List<Long> getHongbaosAsData() {
        _xdb_verify_unsafe_();
        SentHongbao _o_ = this;
        List<Long> hongbaos = new LinkedList<Long>();
        hongbaos.addAll(_o_.hongbaos);
        return hongbaos;
    }

	@Override
	public int getEverydaysendtimesinworld() {
		_xdb_verify_unsafe_();
		return everydaysendtimesinworld;
	}

	@Override
	public long getLastinworldsendtime() {
		_xdb_verify_unsafe_();
		return lastinworldsendtime;
	}

	@Override
	public int getEverydaysendtimesinfaction() {
		_xdb_verify_unsafe_();
		return everydaysendtimesinfaction;
	}

	@Override
	public long getLastinfactionsendtime() {
		_xdb_verify_unsafe_();
		return lastinfactionsendtime;
	}

	/**
	 * Registers a log through Logs.logIf before assigning. The LogInt is built from the value held
	 * before the assignment, and its rollback writes that saved value back. The LogKey names the
	 * field the same way newListenable does, and the other five setters follow this pattern.
	 */
	@Override
	public void setTotalmoney(int _v_) {
        _xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "totalmoney") {
			@Override
			protected Log create() {
				return new LogInt(this, totalmoney) {
					@Override
					public void rollback() { totalmoney = _xdb_saved; }
				};
			}
		});
		totalmoney = _v_;
	}

	@Override
	public void setTotalnum(int _v_) {
        _xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "totalnum") {
			@Override
			protected Log create() {
				return new LogInt(this, totalnum) {
					@Override
					public void rollback() { totalnum = _xdb_saved; }
				};
			}
		});
		totalnum = _v_;
	}

	@Override
	public void setEverydaysendtimesinworld(int _v_) {
        _xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "everydaysendtimesinworld") {
			@Override
			protected Log create() {
				return new LogInt(this, everydaysendtimesinworld) {
					@Override
					public void rollback() { everydaysendtimesinworld = _xdb_saved; }
				};
			}
		});
		everydaysendtimesinworld = _v_;
	}

	/**
	 * LogLong is used here instead of LogInt, so a rollback restores the full 64-bit value.
	 */
	@Override
	public void setLastinworldsendtime(long _v_) {
        _xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lastinworldsendtime") {
			@Override
			protected Log create() {
				return new LogLong(this, lastinworldsendtime) {
					@Override
					public void rollback() { lastinworldsendtime = _xdb_saved; }
				};
			}
		});
		lastinworldsendtime = _v_;
	}

	@Override
	public void setEverydaysendtimesinfaction(int _v_) {
        _xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "everydaysendtimesinfaction") {
			@Override
			protected Log create() {
				return new LogInt(this, everydaysendtimesinfaction) {
					@Override
					public void rollback() { everydaysendtimesinfaction = _xdb_saved; }
				};
			}
		});
		everydaysendtimesinfaction = _v_;
	}

	@Override
	public void setLastinfactionsendtime(long _v_) {
        _xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lastinfactionsendtime") {
			@Override
			protected Log create() {
				return new LogLong(this, lastinfactionsendtime) {
					@Override
					public void rollback() { lastinfactionsendtime = _xdb_saved; }
				};
			}
		});
		lastinfactionsendtime = _v_;
	}

	/**
	 * Accepts another bean, or a Const, which is compared through the bean it views; a Data or
	 * PoolData with equal values gives false. The lists compare element by element in order, so
	 * [1, 2] and [2, 1] differ.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		SentHongbao _o_ = null;
		if (_o1_ instanceof SentHongbao) _o_ = (SentHongbao)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (totalmoney != _o_.totalmoney) return false;
		if (totalnum != _o_.totalnum) return false;
		if (!hongbaos.equals(_o_.hongbaos)) return false;
		if (everydaysendtimesinworld != _o_.everydaysendtimesinworld) return false;
		if (lastinworldsendtime != _o_.lastinworldsendtime) return false;
		if (everydaysendtimesinfaction != _o_.everydaysendtimesinfaction) return false;
		if (lastinfactionsendtime != _o_.lastinfactionsendtime) return false;
		return true;
	}

	/**
	 * Adds all fields into an int; each long is added by compound assignment, which keeps the low
	 * 32 bits of the sum. For example, totalmoney 100, totalnum 5, an empty list (whose hashCode
	 * is 1) and the other fields zero give 106.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += totalmoney;
		_h_ += totalnum;
		_h_ += hongbaos.hashCode();
		_h_ += everydaysendtimesinworld;
		_h_ += lastinworldsendtime;
		_h_ += everydaysendtimesinfaction;
		_h_ += lastinfactionsendtime;
		return _h_;
	}

	/**
	 * Lists the fields in declaration order; totalmoney 100, totalnum 5, list [1, 2] and zeros
	 * elsewhere give (100,5,[1, 2],0,0,0,0).
	 */
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(totalmoney).append(",");
		_sb_.append(totalnum).append(",");
		_sb_.append(hongbaos).append(",");
		_sb_.append(everydaysendtimesinworld).append(",");
		_sb_.append(lastinworldsendtime).append(",");
		_sb_.append(everydaysendtimesinfaction).append(",");
		_sb_.append(lastinfactionsendtime).append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one change entry per field, with the same names used in the setters' and
	 * getHongbaos' LogKeys.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("totalmoney"));
		lb.add(new ListenableChanged().setVarName("totalnum"));
		lb.add(new ListenableChanged().setVarName("hongbaos"));
		lb.add(new ListenableChanged().setVarName("everydaysendtimesinworld"));
		lb.add(new ListenableChanged().setVarName("lastinworldsendtime"));
		lb.add(new ListenableChanged().setVarName("everydaysendtimesinfaction"));
		lb.add(new ListenableChanged().setVarName("lastinfactionsendtime"));
		return lb;
	}

	/**
	 * Read-only view over the enclosing bean: getters read its live fields, while conversion,
	 * marshal, equality and the xdb queries delegate to it, and every setter and unmarshal throws
	 * UnsupportedOperationException.
	 */
	private class Const implements xbean.SentHongbao {

        /**
         * Lets the bean's copy and equality code reach the viewed bean instead of the view.
         */
        SentHongbao nThis() {
            return SentHongbao.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

		@Override
		public xbean.SentHongbao copy() {
			return SentHongbao.this.copy();
		}

		@Override
		public xbean.SentHongbao toPoolData() {
			return SentHongbao.this.toPoolData();
		}

		@Override
		public xbean.SentHongbao toData() {
			return SentHongbao.this.toData();
		}

		@Override
		public xbean.SentHongbao toBean() {
			return SentHongbao.this.toBean();
		}

		@Override
		public xbean.SentHongbao toDataIf() {
			return SentHongbao.this.toDataIf();
		}

		@Override
		public xbean.SentHongbao toBeanIf() {
			return SentHongbao.this.toBeanIf();
		}

		@Override
		public int getTotalmoney() {
			_xdb_verify_unsafe_();
			return totalmoney;
		}

		@Override
		public int getTotalnum() {
			_xdb_verify_unsafe_();
			return totalnum;
		}

		/**
		 * Returns the list through Consts.constList instead of the logged wrapper that the bean's
		 * getter gives.
		 */
		@Override
		public List<Long> getHongbaos() {
			_xdb_verify_unsafe_();
			return Consts.constList(hongbaos);
		}

		@Override
		public List<Long> getHongbaosAsData() {
			_xdb_verify_unsafe_();
			SentHongbao _o_ = SentHongbao.this;
			List<Long> hongbaos = new LinkedList<Long>();
			hongbaos.addAll(_o_.hongbaos);
			return hongbaos;
		}

		@Override
		public int getEverydaysendtimesinworld() {
			_xdb_verify_unsafe_();
			return everydaysendtimesinworld;
		}

		@Override
		public long getLastinworldsendtime() {
			_xdb_verify_unsafe_();
			return lastinworldsendtime;
		}

		@Override
		public int getEverydaysendtimesinfaction() {
			_xdb_verify_unsafe_();
			return everydaysendtimesinfaction;
		}

		@Override
		public long getLastinfactionsendtime() {
			_xdb_verify_unsafe_();
			return lastinfactionsendtime;
		}

		@Override
		public void setTotalmoney(int _v_) {
            _xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setTotalnum(int _v_) {
            _xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setEverydaysendtimesinworld(int _v_) {
            _xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLastinworldsendtime(long _v_) {
            _xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setEverydaysendtimesinfaction(int _v_) {
            _xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLastinfactionsendtime(long _v_) {
            _xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Already a view, so it returns itself rather than a new Const.
		 */
		public Bean toConst() {
		    _xdb_verify_unsafe_();
			return this;
		}

        public boolean isConst() {
            _xdb_verify_unsafe_();
            return true;
        }

		/**
		 * Reports what the viewed bean reports rather than a fixed value.
		 */
		@Override
		public boolean isData() {
			return SentHongbao.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return SentHongbao.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            _xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return SentHongbao.this.xdbParent();
		}

        public boolean xdbManaged() {
            return SentHongbao.this.xdbManaged();
        }

        public String xdbVarname() {
            return SentHongbao.this.xdbVarname();
        }

        public Long xdbObjId() {
            return SentHongbao.this.xdbObjId();
        }

		/**
		 * Delegates, so a view and its bean compare and hash the same way.
		 */
		@Override
		public boolean equals(Object obj) {
			return SentHongbao.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return SentHongbao.this.hashCode();
		}

		@Override
		public String toString() {
			return SentHongbao.this.toString();
		}

	}

	/**
	 * Detached plain copy with no parent, no verify checks and no logging; its setters assign
	 * directly and record nothing for a transaction.
	 */
	public static class Data implements xbean.SentHongbao {
		/**
		 * 红包总金额
		 */
		protected int totalmoney; 

		/**
		 * 红包总数量
		 */
		protected int totalnum; 

		/**
		 * 已经分配的红包
		 */
		protected LinkedList<Long> hongbaos;

		/**
		 * 世界红包今日总共发送的次数
		 */
		protected int everydaysendtimesinworld; 

		/**
		 * 世界红包最近一次发送的时间
		 */
		protected long lastinworldsendtime; 

		/**
		 * 帮派红包今日总共发送的次数
		 */
		protected int everydaysendtimesinfaction; 

		/**
		 * 帮派红包最近一次发送的时间
		 */
		protected long lastinfactionsendtime; 

        public void
        _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void
        _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }


		/**
		 * Starts with zeros and an empty list; PoolData instances are built through this
		 * constructor too and keep reusing that list.
		 */
		public Data() {
			hongbaos = new LinkedList<Long>();
		}

		/**
		 * Uses the same runtime-type dispatch as the bean's copy constructor; copying from a bean
		 * reads its fields directly, without running its verify check.
		 */
		Data(xbean.SentHongbao _o1_) {
			if (_o1_ instanceof SentHongbao) assign((SentHongbao)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(SentHongbao _o_) {
			totalmoney = _o_.totalmoney;
			totalnum = _o_.totalnum;
			hongbaos = new LinkedList<Long>();
			hongbaos.addAll(_o_.hongbaos);
			everydaysendtimesinworld = _o_.everydaysendtimesinworld;
			lastinworldsendtime = _o_.lastinworldsendtime;
			everydaysendtimesinfaction = _o_.everydaysendtimesinfaction;
			lastinfactionsendtime = _o_.lastinfactionsendtime;
		}

		private void assign(Data _o_) {
			totalmoney = _o_.totalmoney;
			totalnum = _o_.totalnum;
			hongbaos = new LinkedList<Long>();
			hongbaos.addAll(_o_.hongbaos);
			everydaysendtimesinworld = _o_.everydaysendtimesinworld;
			lastinworldsendtime = _o_.lastinworldsendtime;
			everydaysendtimesinfaction = _o_.everydaysendtimesinfaction;
			lastinfactionsendtime = _o_.lastinfactionsendtime;
		}

		/**
		 * Writes the same tagged layout as the bean's marshal, so bytes from either form read into
		 * the other.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)7);
			_os_.marshal((short)8193); _os_.marshal(totalmoney);
			_os_.marshal((short)8194); _os_.marshal(totalnum);
			_os_.marshal((short)20483);
				{
				OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(hongbaos.size());
				for (Long _v_ : hongbaos) { _os_.marshal(_v_.longValue()); }
				_temp_col_.marshal(_os_);
				_os_ = _temp_col_;
				}
			_os_.marshal((short)8196); _os_.marshal(everydaysendtimesinworld);
			_os_.marshal((short)10245); _os_.marshal(lastinworldsendtime);
			_os_.marshal((short)8198); _os_.marshal(everydaysendtimesinfaction);
			_os_.marshal((short)10247); _os_.marshal(lastinfactionsendtime);
			return _os_;
		}

		/**
		 * Follows the same reading rules as the bean's unmarshal: fields in any order, unknown
		 * tags skipped, absent fields kept, and list values appended.
		 */
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
					case 8193: { totalmoney = _os_.unmarshal_int(); break; }
					case 8194: { totalnum = _os_.unmarshal_int(); break; }
					case 20483 : {
						OctetsStream _temp_col_ = _os_;
						_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
						for (int size = _os_.uncompact_uint32(); size > 0; --size) {
							// hongbaos
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						this.hongbaos.add(_v_);
						}
						_os_ = _temp_col_;
						break;
					}
					case 8196: { everydaysendtimesinworld = _os_.unmarshal_int(); break; }
					case 10245: { lastinworldsendtime = _os_.unmarshal_long(); break; }
					case 8198: { everydaysendtimesinfaction = _os_.unmarshal_int(); break; }
					case 10247: { lastinfactionsendtime = _os_.unmarshal_long(); break; }
					default: XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.SentHongbao copy() {
			return new Data(this);
		}

		@Override
		public xbean.SentHongbao toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.SentHongbao toData() {
			return new Data(this);
		}

		/**
		 * Builds a new bean with no parent; toBeanIf does the same, since a Data is never already
		 * a bean.
		 */
		@Override
		public xbean.SentHongbao toBean() {
			return new SentHongbao(this, null, null);
		}

		/**
		 * Already a Data, so it returns this, and callers share the instance.
		 */
		@Override
		public xbean.SentHongbao toDataIf() {
			return this;
		}

		@Override
		public xbean.SentHongbao toBeanIf() {
			return new SentHongbao(this, null, null);
		}

		/**
		 * A Data has no parent or variable name, so these xdb identity queries throw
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
		public int getTotalmoney() {
			return totalmoney;
		}

		@Override
		public int getTotalnum() {
			return totalnum;
		}

		/**
		 * Returns the field itself, so edits through it change this Data directly.
		 */
		@Override
		public List<Long> getHongbaos() {
			return hongbaos;
		}


        @Override
        public List<Long> getHongbaosAsData() {
            Data _o_ = this;
            List<Long> hongbaos = new LinkedList<Long>();
            hongbaos.addAll(_o_.hongbaos);
            return hongbaos;
        }

		@Override
		public int getEverydaysendtimesinworld() {
			return everydaysendtimesinworld;
		}

		@Override
		public long getLastinworldsendtime() {
			return lastinworldsendtime;
		}

		@Override
		public int getEverydaysendtimesinfaction() {
			return everydaysendtimesinfaction;
		}

		@Override
		public long getLastinfactionsendtime() {
			return lastinfactionsendtime;
		}

		@Override
		public void setTotalmoney(int _v_) {
			totalmoney = _v_;
		}

		@Override
		public void setTotalnum(int _v_) {
			totalnum = _v_;
		}

		@Override
		public void setEverydaysendtimesinworld(int _v_) {
			everydaysendtimesinworld = _v_;
		}

		@Override
		public void setLastinworldsendtime(long _v_) {
			lastinworldsendtime = _v_;
		}

		@Override
		public void setEverydaysendtimesinfaction(int _v_) {
			everydaysendtimesinfaction = _v_;
		}

		@Override
		public void setLastinfactionsendtime(long _v_) {
			lastinfactionsendtime = _v_;
		}

		/**
		 * Only a Data, including a PoolData, can match; a bean with equal values gives false.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (totalmoney != _o_.totalmoney) return false;
				if (totalnum != _o_.totalnum) return false;
				if (!hongbaos.equals(_o_.hongbaos)) return false;
				if (everydaysendtimesinworld != _o_.everydaysendtimesinworld) return false;
				if (lastinworldsendtime != _o_.lastinworldsendtime) return false;
				if (everydaysendtimesinfaction != _o_.everydaysendtimesinfaction) return false;
				if (lastinfactionsendtime != _o_.lastinfactionsendtime) return false;
				return true;
			} else {
				return false;
			}
		}

		/**
		 * Computes the same sum as the bean's hashCode, so equal values hash alike across forms
		 * even though equals does not match across forms.
		 */
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += totalmoney;
			_h_ += totalnum;
			_h_ += hongbaos.hashCode();
			_h_ += everydaysendtimesinworld;
			_h_ += lastinworldsendtime;
			_h_ += everydaysendtimesinfaction;
			_h_ += lastinfactionsendtime;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(totalmoney).append(",");
			_sb_.append(totalnum).append(",");
			_sb_.append(hongbaos).append(",");
			_sb_.append(everydaysendtimesinworld).append(",");
			_sb_.append(lastinworldsendtime).append(",");
			_sb_.append(everydaysendtimesinfaction).append(",");
			_sb_.append(lastinfactionsendtime).append(")");
			return _sb_.toString();
		}

	}

    /**
     * A Data subclass whose instances come from the shared static dataPool through newData and go
     * back to it through _reset_unsafe_add_.
     */
    public final static class PoolData extends Data {
        public static BeanPool<xbean.SentHongbao> dataPool = new BeanPool<xbean.SentHongbao>() {
            @Override
            protected xbean.SentHongbao newBean() {
                // Supplies a fresh instance whenever the pool needs to create one.
                return new PoolData();
            }
        };

        /**
         * Takes an instance from the pool before checking the argument, then copies the source's
         * fields by runtime type; null throws NullPointerException, and an unknown implementation
         * throws UnsupportedOperationException.
         */
        public static PoolData newData(xbean.SentHongbao bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null)
                throw new NullPointerException();
            else if (bean instanceof SentHongbao)
                data.assign((SentHongbao)bean);
            else if (bean instanceof Data)
                data.assign((Data)bean);
            else if (bean instanceof Const)
                data.assign(((Const)bean).nThis());
            else
                throw new UnsupportedOperationException();
            // When a transaction is current, the filled instance is passed to Procedure.paddData;
            // outside a transaction it is returned without that step.
            if (Transaction.current() != null)
            	Procedure.paddData(data);
            return data;
        }

        @Override
        public void
        _reset_unsafe_add_() {
            // Gives this instance back to dataPool.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void
        _reset_unsafe_() {
            // Empties the list; the scalar fields keep their values until the next assign
            // overwrites them.
            hongbaos.clear();
        }


        /**
         * Clears and refills the existing list instead of allocating a new one, since the instance
         * may be reused from the pool. All seven fields are overwritten, so no value from a
         * previous use carries over.
         */
        private void assign(SentHongbao _o_) {
            totalmoney = _o_.totalmoney;
            totalnum = _o_.totalnum;
            hongbaos.clear();
            hongbaos.addAll(_o_.hongbaos);
            everydaysendtimesinworld = _o_.everydaysendtimesinworld;
            lastinworldsendtime = _o_.lastinworldsendtime;
            everydaysendtimesinfaction = _o_.everydaysendtimesinfaction;
            lastinfactionsendtime = _o_.lastinfactionsendtime;
        }

        private void assign(Data _o_) {
            totalmoney = _o_.totalmoney;
            totalnum = _o_.totalnum;
            hongbaos.clear();
            hongbaos.addAll(_o_.hongbaos);
            everydaysendtimesinworld = _o_.everydaysendtimesinworld;
            lastinworldsendtime = _o_.lastinworldsendtime;
            everydaysendtimesinfaction = _o_.everydaysendtimesinfaction;
            lastinfactionsendtime = _o_.lastinfactionsendtime;
        }

        /**
         * Copies into another pooled instance rather than a plain Data.
         */
        @Override
        public xbean.SentHongbao copy() {
            return newData(this);
        }

    }

}
