/*
 * Stores six numeric fields of a record in three forms that share one interface: a managed bean
 * whose setters register undo logs, a read-only Const view of a live bean, and a detached Data
 * snapshot with a pooled PoolData subtype. Conversions such as copy, toData, toBean and toPoolData
 * move values between these forms. Each form serializes to the same layout: a short field count,
 * then one short tag and one value per field. Unknown tags are skipped on read. The managed bean
 * checks itself through _xdb_verify_unsafe_ before touching any field.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.Bean;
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
 * Managed form of the record, with a parent bean and variable name passed to XBean; changes made
 * through its setters can be rolled back.
 */
public final class NpcInfo extends XBean implements xbean.NpcInfo {
	/**
	 * Only Java defaults apply to these fields, so a new bean reads as all zeros.
	 */
	protected int isinbattle;
	protected int beatednum;
	protected long belongrole;
	protected long createtime;
	protected int activityid;
	protected int score;

	/**
	 * Both reset hooks do nothing here, unlike Const and Data, where they throw.
	 */
	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	/**
	 * The unused int parameter gives this constructor a distinct signature from the three-argument
	 * copy constructor.
	 */
	NpcInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		// isinbattle 变量没有默认值
		// beatednum 变量没有默认值
		// belongrole 变量没有默认值
		// createtime 变量没有默认值
		// activityid 变量没有默认值
		// score 变量没有默认值
	}

	/**
	 * Builds a bean with no parent or variable name and every field zero.
	 */
	public NpcInfo() {
        this(0, null, null);
	}

	/**
	 * Creates an unparented copy; a null argument fails every instanceof test below and ends in
	 * UnsupportedOperationException.
	 */
	public NpcInfo(NpcInfo _o_) {
        this(_o_, null, null);
	}

	/**
	 * A Const is unwrapped to the live bean it views, so copying a Const copies that bean's
	 * current values.
	 */
	NpcInfo(xbean.NpcInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof NpcInfo) assign((NpcInfo)_o1_);
		else if (_o1_ instanceof NpcInfo.Data) assign((NpcInfo.Data)_o1_);
		else if (_o1_ instanceof NpcInfo.Const) assign(((NpcInfo.Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * The source bean is checked before its fields are read, just as its own getters would check
	 * it.
	 */
	private void assign(NpcInfo _o_) {
        _o_._xdb_verify_unsafe_();
		isinbattle = _o_.isinbattle;
		beatednum = _o_.beatednum;
		belongrole = _o_.belongrole;
		createtime = _o_.createtime;
		activityid = _o_.activityid;
		score = _o_.score;
	}

	private void assign(NpcInfo.Data _o_) {
		isinbattle = _o_.isinbattle;
		beatednum = _o_.beatednum;
		belongrole = _o_.belongrole;
		createtime = _o_.createtime;
		activityid = _o_.activityid;
		score = _o_.score;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
		// The count written first must equal the number of tag/value pairs that follow, because
		// unmarshal loops exactly that many times.
		_os_.marshal((short)6);
		// Tags are matched by value on read, not by position, so each tag must stay the same in
		// marshal and in both unmarshal switches.
		_os_.marshal((short)8193);
		_os_.marshal(isinbattle);
		_os_.marshal((short)8194);
		_os_.marshal(beatednum);
		_os_.marshal((short)10243);
		_os_.marshal(belongrole);
		_os_.marshal((short)10244);
		_os_.marshal(createtime);
		_os_.marshal((short)8197);
		_os_.marshal(activityid);
		_os_.marshal((short)8198);
		_os_.marshal(score);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        // Fields are assigned directly here and do not go through the setters, so no undo log is
        // recorded for values read from a stream.
        _xdb_verify_unsafe_();
		// A field missing from the stream keeps its current value; for example, a count of 2 with
		// tags 8193 and 8198 updates only isinbattle and score.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				isinbattle = _os_.unmarshal_int();
				break;
			}
			case 8194: {
				beatednum = _os_.unmarshal_int();
				break;
			}
			case 10243: {
				belongrole = _os_.unmarshal_long();
				break;
			}
			case 10244: {
				createtime = _os_.unmarshal_long();
				break;
			}
			case 8197: {
				activityid = _os_.unmarshal_int();
				break;
			}
			case 8198: {
				score = _os_.unmarshal_int();
				break;
			}
			default:
				// Unrecognized tags are handed to skipUnknownField, which lets a stream carrying
				// extra fields still be read.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.NpcInfo copy() {
        _xdb_verify_unsafe_();
		// The copy has no parent, so changing it does not affect this bean.
		return new NpcInfo(this);
	}

	@Override
	public xbean.NpcInfo toPoolData() {
		// Takes an instance from the shared pool rather than allocating a plain Data.
		return NpcInfo.PoolData.newData(this);
	}


	@Override
	public xbean.NpcInfo toData() {
		_xdb_verify_unsafe_();
		return new NpcInfo.Data(this);
	}

	@Override
	public xbean.NpcInfo toBean() {
		_xdb_verify_unsafe_();
		return new NpcInfo(this); // same as copy
	}

	@Override
	public xbean.NpcInfo toDataIf() {
		_xdb_verify_unsafe_();
		// Unlike Data.toDataIf, this produces a new snapshot each time.
		return new NpcInfo.Data(this);
	}

	@Override
	public xbean.NpcInfo toBeanIf() {
		_xdb_verify_unsafe_();
		// Returns this bean itself, so callers see and make changes on the same object.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// The Const holds no values of its own, so its reads show later changes made to this bean.
		return new NpcInfo.Const(); 
	}

	@Override
	public int getIsinbattle() {
        _xdb_verify_unsafe_();
		return isinbattle;
	}

	@Override
	public int getBeatednum() {
        _xdb_verify_unsafe_();
		return beatednum;
	}

	@Override
	public long getBelongrole() {
        _xdb_verify_unsafe_();
		return belongrole;
	}

	@Override
	public long getCreatetime() {
        _xdb_verify_unsafe_();
		return createtime;
	}

	@Override
	public int getActivityid() {
        _xdb_verify_unsafe_();
		return activityid;
	}

	@Override
	public int getScore() {
        _xdb_verify_unsafe_();
		return score;
	}

	@Override
	public void setIsinbattle(int _v_) {
        _xdb_verify_unsafe_();
		// The log entry is built from the value read before the assignment below; if the
		// assignment came first, rollback would restore the new value. For example, setting
		// isinbattle from 0 to 1 and rolling back restores 0.
		Logs.logIf(new LogKey(this, "isinbattle") { 
			protected Log create() {
				return new LogInt(this, NpcInfo.this.isinbattle) {
					public void rollback() {
						NpcInfo.this.isinbattle = _xdb_saved;
					}
				};
			}
		});
		isinbattle = _v_;
	}

	@Override
	public void setBeatednum(int _v_) {
        _xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "beatednum") { 
			protected Log create() {
				return new LogInt(this, NpcInfo.this.beatednum) {
					public void rollback() {
						NpcInfo.this.beatednum = _xdb_saved;
					}
				};
			}
		});
		beatednum = _v_;
	}

	@Override
	public void setBelongrole(long _v_) {
        _xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "belongrole") { 
			protected Log create() {
				// Long fields use LogLong so the saved value is kept at full 64-bit width.
				return new LogLong(this, NpcInfo.this.belongrole) {
					public void rollback() {
						NpcInfo.this.belongrole = _xdb_saved;
					}
				};
			}
		});
		belongrole = _v_;
	}

	@Override
	public void setCreatetime(long _v_) {
        _xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "createtime") { 
			protected Log create() {
				return new LogLong(this, NpcInfo.this.createtime) {
					public void rollback() {
						NpcInfo.this.createtime = _xdb_saved;
					}
				};
			}
		});
		createtime = _v_;
	}

	@Override
	public void setActivityid(int _v_) {
        _xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "activityid") { 
			protected Log create() {
				return new LogInt(this, NpcInfo.this.activityid) {
					public void rollback() {
						NpcInfo.this.activityid = _xdb_saved;
					}
				};
			}
		});
		activityid = _v_;
	}

	@Override
	public void setScore(int _v_) {
        _xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "score") { 
			protected Log create() {
				return new LogInt(this, NpcInfo.this.score) {
					public void rollback() {
						NpcInfo.this.score = _xdb_saved;
					}
				};
			}
		});
		score = _v_;
	}

	/**
	 * Accepts only a bean or a Const; a Data with the same six values compares unequal.
	 */
	@Override
	public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
		NpcInfo _o_ = null;
		if (_o1_ instanceof NpcInfo) _o_ = (NpcInfo)_o1_;
		else if (_o1_ instanceof NpcInfo.Const) _o_ = ((NpcInfo.Const)_o1_).nThis();
		else return false;
		if (isinbattle != _o_.isinbattle) return false;
		if (beatednum != _o_.beatednum) return false;
		if (belongrole != _o_.belongrole) return false;
		if (createtime != _o_.createtime) return false;
		if (activityid != _o_.activityid) return false;
		if (score != _o_.score) return false;
		return true;
	}

	@Override
	public final int hashCode() {
        _xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += isinbattle;
		_h_ += beatednum;
		_h_ += (int)belongrole;
		_h_ += (int)createtime;
		_h_ += activityid;
		_h_ += score;
		return _h_;
	}

	@Override
	public String toString() {
        _xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(isinbattle).append(",");
		_sb_.append(beatednum).append(",");
		_sb_.append(belongrole).append(",");
		_sb_.append(createtime).append(",");
		_sb_.append(activityid).append(",");
		_sb_.append(score);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Each listener uses the same field name as the LogKey strings in the setters.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("isinbattle"));
		lb.add(new ListenableChanged().setVarName("beatednum"));
		lb.add(new ListenableChanged().setVarName("belongrole"));
		lb.add(new ListenableChanged().setVarName("createtime"));
		lb.add(new ListenableChanged().setVarName("activityid"));
		lb.add(new ListenableChanged().setVarName("score"));
		return lb;
	}

	/**
	 * Read-only view bound to the enclosing bean; nThis lets the copying code reach the bean's
	 * fields.
	 */
	private class Const implements xbean.NpcInfo {
		NpcInfo nThis() {
			return NpcInfo.this;
		}

		/**
		 * Resetting is refused through the read-only view.
		 */
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.NpcInfo copy() {
			return NpcInfo.this.copy();
		}

		@Override
		public xbean.NpcInfo toPoolData() {
			return NpcInfo.this.toPoolData();
		}

		@Override
		public xbean.NpcInfo toData() {
			return NpcInfo.this.toData();
		}

		@Override
		public xbean.NpcInfo toBean() {
			return NpcInfo.this.toBean();
		}

		@Override
		public xbean.NpcInfo toDataIf() {
			return NpcInfo.this.toDataIf();
		}

		@Override
		public xbean.NpcInfo toBeanIf() {
			return NpcInfo.this.toBeanIf();
		}

		/**
		 * Reads come from the live enclosing bean after the same check its own getters make.
		 */
		@Override
		public int getIsinbattle() {
			NpcInfo.this._xdb_verify_unsafe_();
			return NpcInfo.this.isinbattle;
		}

		@Override
		public int getBeatednum() {
			NpcInfo.this._xdb_verify_unsafe_();
			return NpcInfo.this.beatednum;
		}

		@Override
		public long getBelongrole() {
			NpcInfo.this._xdb_verify_unsafe_();
			return NpcInfo.this.belongrole;
		}

		@Override
		public long getCreatetime() {
			NpcInfo.this._xdb_verify_unsafe_();
			return NpcInfo.this.createtime;
		}

		@Override
		public int getActivityid() {
			NpcInfo.this._xdb_verify_unsafe_();
			return NpcInfo.this.activityid;
		}

		@Override
		public int getScore() {
			NpcInfo.this._xdb_verify_unsafe_();
			return NpcInfo.this.score;
		}

		/**
		 * Each setter runs the bean check first, then refuses the write.
		 */
		@Override
		public void setIsinbattle(int _v_) {
			NpcInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setBeatednum(int _v_) {
			NpcInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setBelongrole(long _v_) {
			NpcInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setCreatetime(long _v_) {
			NpcInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setActivityid(int _v_) {
			NpcInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setScore(int _v_) {
			NpcInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * A Const is already read-only, so it returns itself.
		 */
		public Bean toConst() {
			NpcInfo.this._xdb_verify_unsafe_();
			return this; 
		}

		public boolean isConst() {
			NpcInfo.this._xdb_verify_unsafe_();
			return true; 
		}

		@Override
		public boolean isData() {
			return NpcInfo.this.isData();
		}

		/**
		 * Marshal can go through the view because it only reads, while unmarshal below writes and
		 * is refused.
		 */
		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return NpcInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			NpcInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public xdb.Bean xdbParent() {
			return NpcInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return NpcInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return NpcInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return NpcInfo.this.xdbObjId();
		}

		/**
		 * Equality and hashing use the enclosing bean, so a Const equals its bean and has the same
		 * hash.
		 */
		@Override
		public boolean equals(Object obj) {
			return NpcInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return NpcInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return NpcInfo.this.toString();
		}

	}

	/**
	 * Detached value copy with no parent, no undo logging and no verify checks; setters simply
	 * overwrite fields.
	 */
	public static class Data implements xbean.NpcInfo {
		protected int isinbattle;
		protected int beatednum;
		protected long belongrole;
		protected long createtime;
		protected int activityid;
		protected int score;


		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		/**
		 * Same dispatch as the bean's copy constructor; null or any other implementation throws
		 * UnsupportedOperationException.
		 */
		Data(xbean.NpcInfo _o1_) {
			if (_o1_ instanceof NpcInfo) assign((NpcInfo)_o1_);
			else if (_o1_ instanceof NpcInfo.Data) assign((NpcInfo.Data)_o1_);
			else if (_o1_ instanceof NpcInfo.Const) assign(((NpcInfo.Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Reads the bean's fields directly, without the verify check that the bean's own assign
		 * performs.
		 */
		private void assign(NpcInfo _o_) {
			isinbattle = _o_.isinbattle;
			beatednum = _o_.beatednum;
			belongrole = _o_.belongrole;
			createtime = _o_.createtime;
			activityid = _o_.activityid;
			score = _o_.score;
		}

		private void assign(NpcInfo.Data _o_) {
			isinbattle = _o_.isinbattle;
			beatednum = _o_.beatednum;
			belongrole = _o_.belongrole;
			createtime = _o_.createtime;
			activityid = _o_.activityid;
			score = _o_.score;
		}

		/**
		 * Writes exactly the bean's layout, so either form can read bytes written by the other.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)6);
			_os_.marshal((short)8193);
			_os_.marshal(isinbattle);
			_os_.marshal((short)8194);
			_os_.marshal(beatednum);
			_os_.marshal((short)10243);
			_os_.marshal(belongrole);
			_os_.marshal((short)10244);
			_os_.marshal(createtime);
			_os_.marshal((short)8197);
			_os_.marshal(activityid);
			_os_.marshal((short)8198);
			_os_.marshal(score);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					isinbattle = _os_.unmarshal_int();
					break;
				}
				case 8194: {
					beatednum = _os_.unmarshal_int();
					break;
				}
				case 10243: {
					belongrole = _os_.unmarshal_long();
					break;
				}
				case 10244: {
					createtime = _os_.unmarshal_long();
					break;
				}
				case 8197: {
					activityid = _os_.unmarshal_int();
					break;
				}
				case 8198: {
					score = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.NpcInfo copy() {
			// Each copy is a new plain Data, even when called on a PoolData, which overrides this
			// method.
			return new NpcInfo.Data(this);
		}

		@Override
		public xbean.NpcInfo toPoolData() {
			return NpcInfo.PoolData.newData(this);
		}

		@Override
		public xbean.NpcInfo toData() {
			return new NpcInfo.Data(this);
		}

		@Override
		public xbean.NpcInfo toBean() {
			// The bean made here has no parent or variable name.
			return new NpcInfo(this, null, null);
		}

		@Override
		public xbean.NpcInfo toDataIf() {
			// Already a snapshot, so it returns itself without copying.
			return this;
		}

		@Override
		public xbean.NpcInfo toBeanIf() {
			return new NpcInfo(this, null, null);
		}

		/**
		 * A detached snapshot has no parent, variable name or object id, so these queries throw.
		 */
		public boolean xdbManaged() {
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

		public Bean toConst() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Data never presents itself as the read-only view.
		 */
		public boolean isConst() {
			return false;
		}

		@Override
		public boolean isData() {
			return true;
		}

		@Override
		public int getIsinbattle() {
			return isinbattle;
		}

		@Override
		public int getBeatednum() {
			return beatednum;
		}

		@Override
		public long getBelongrole() {
			return belongrole;
		}

		@Override
		public long getCreatetime() {
			return createtime;
		}

		@Override
		public int getActivityid() {
			return activityid;
		}

		@Override
		public int getScore() {
			return score;
		}

		/**
		 * Assignment is direct, with nothing to roll back.
		 */
		@Override
		public void setIsinbattle(int _v_) {
			isinbattle = _v_;
		}

		@Override
		public void setBeatednum(int _v_) {
			beatednum = _v_;
		}

		@Override
		public void setBelongrole(long _v_) {
			belongrole = _v_;
		}

		@Override
		public void setCreatetime(long _v_) {
			createtime = _v_;
		}

		@Override
		public void setActivityid(int _v_) {
			activityid = _v_;
		}

		@Override
		public void setScore(int _v_) {
			score = _v_;
		}

		/**
		 * Accepts any Data, including PoolData, but never a bean or a Const.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (isinbattle != _o_.isinbattle) return false;
				if (beatednum != _o_.beatednum) return false;
				if (belongrole != _o_.belongrole) return false;
				if (createtime != _o_.createtime) return false;
				if (activityid != _o_.activityid) return false;
				if (score != _o_.score) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			// Same wrapping sum as the bean's hash, so a bean and its snapshot hash alike even
			// though they do not compare equal.
			int _h_ = 0;
			_h_ += isinbattle;
			_h_ += beatednum;
			_h_ += (int)belongrole;
			_h_ += (int)createtime;
			_h_ += activityid;
			_h_ += score;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(isinbattle).append(",");
			_sb_.append(beatednum).append(",");
			_sb_.append(belongrole).append(",");
			_sb_.append(createtime).append(",");
			_sb_.append(activityid).append(",");
			_sb_.append(score);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

    /**
     * Data instances taken from and returned to a shared static pool.
     */
    public static final class PoolData extends NpcInfo.Data {
        /**
         * newBean supplies a fresh empty PoolData for the pool to hand out.
         */
        public static BeanPool<xbean.NpcInfo> dataPool = new BeanPool<xbean.NpcInfo>() {
            @Override
            protected xbean.NpcInfo newBean() {
                return new NpcInfo.PoolData();
            }
        };
        /**
         * Takes a pooled instance and overwrites all six fields from the source. Within a running
         * transaction, the instance is also passed to Procedure.paddData.
         */
        public static PoolData newData(xbean.NpcInfo bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null)
                throw new NullPointerException();
            // A Const is unwrapped to its live bean here, just as in the constructors.
            if (bean instanceof NpcInfo) data.assign((NpcInfo)bean);
            else if (bean instanceof NpcInfo.Data) data.assign((NpcInfo.Data)bean);
            else if (bean instanceof NpcInfo.Const) data.assign(((NpcInfo.Const)bean).nThis());
            else throw new UnsupportedOperationException();
            if (Transaction.current() != null) {
                Procedure.paddData(data);
            }
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Hands this instance back to dataPool rather than clearing its fields.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
        }

        /**
         * Data's assign methods are private and so are not members of PoolData; these copies let
         * newData fill a pooled instance.
         */
        private void assign(NpcInfo _o_) {
            isinbattle = _o_.isinbattle;
            beatednum = _o_.beatednum;
            belongrole = _o_.belongrole;
            createtime = _o_.createtime;
            activityid = _o_.activityid;
            score = _o_.score;
        }

        private void assign(NpcInfo.Data _o_) {
            isinbattle = _o_.isinbattle;
            beatednum = _o_.beatednum;
            belongrole = _o_.belongrole;
            createtime = _o_.createtime;
            activityid = _o_.activityid;
            score = _o_.score;
        }

        /**
         * A copy of pooled data is also drawn from the pool, through newData.
         */
        @Override
        public xbean.NpcInfo copy() {
            return NpcInfo.PoolData.newData(this);
        }
    }
}
