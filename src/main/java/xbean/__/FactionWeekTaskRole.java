/*
 * Keeps eight numeric fields of a per-role record in a transactional xdb bean. It also offers
 * three other forms: a read-only Const view over the live bean, a detached Data copy, and a pooled
 * PoolData copy. Writes to the bean go through setters that register a rollback log before
 * changing the field, while Data and PoolData assign their fields directly with no logging. All
 * forms write the same tagged layout, a field count followed by a short tag before each value, so
 * the bean and Data can read each other's output. Conversions between forms go through assign
 * methods that copy every field one to one.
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
 * The managed form: its fields are read or written only after _xdb_verify_unsafe_ runs, and its
 * setters are the only place in this class that records rollback logs.
 */
public final class FactionWeekTaskRole extends XBean implements xbean.FactionWeekTaskRole {
	/**
	 * All eight fields start at zero in a fresh bean, Data or PoolData, and a field that an
	 * unmarshal stream omits keeps whatever value it already had.
	 */
	protected int completenum;
	protected int allcompletenum;
	protected int abandonnum;
	protected long lastreceivetasktime;
	protected int curtaskid;
	protected int curaddaward;
	protected long taskmirrorroleid;
	protected int extraawardstatus;

	/**
	 * Empty in the bean. In Const and Data the same two reset hooks throw
	 * UnsupportedOperationException, and only PoolData gives _reset_unsafe_add_ a body.
	 */
	@Override
	public void _reset_unsafe_add_() {
	}

	@Override
	public void _reset_unsafe_() {
	}

	/**
	 * The int parameter is never read. This constructor only passes the parent bean and variable
	 * name to XBean, leaving every field at zero.
	 */
	@SuppressWarnings({"unused", "RedundantSuppression"})
	FactionWeekTaskRole(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	/**
	 * Builds a bean with no parent and no variable name.
	 */
	public FactionWeekTaskRole() {
		this(0, null, null);
	}

	public FactionWeekTaskRole(FactionWeekTaskRole _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copies state from any of the three forms: a bean field by field, a Data by its fields, and a
	 * Const by unwrapping it to the bean it views. Any other implementation of the interface
	 * throws UnsupportedOperationException, so a new form must be added to this chain and to the
	 * matching chains in Data and PoolData.newData.
	 */
	FactionWeekTaskRole(xbean.FactionWeekTaskRole _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof FactionWeekTaskRole) {
			assign((FactionWeekTaskRole)_o1_);
		} else if (_o1_ instanceof Data) {
			assign((Data)_o1_);
		} else if (_o1_ instanceof Const) {
			assign(((Const)_o1_).nThis());
		} else
			throw new UnsupportedOperationException();
	}

	/**
	 * Runs the source bean's verify check before reading its fields, unlike the Data overload
	 * below, which reads plain fields.
	 */
	private void assign(FactionWeekTaskRole _o_) {
		_o_._xdb_verify_unsafe_();
		completenum = _o_.completenum;
		allcompletenum = _o_.allcompletenum;
		abandonnum = _o_.abandonnum;
		lastreceivetasktime = _o_.lastreceivetasktime;
		curtaskid = _o_.curtaskid;
		curaddaward = _o_.curaddaward;
		taskmirrorroleid = _o_.taskmirrorroleid;
		extraawardstatus = _o_.extraawardstatus;
	}

	private void assign(Data _o_) {
		completenum = _o_.completenum;
		allcompletenum = _o_.allcompletenum;
		abandonnum = _o_.abandonnum;
		lastreceivetasktime = _o_.lastreceivetasktime;
		curtaskid = _o_.curtaskid;
		curaddaward = _o_.curaddaward;
		taskmirrorroleid = _o_.taskmirrorroleid;
		extraawardstatus = _o_.extraawardstatus;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)8);
		_os_.marshal((short)8193);
		_os_.marshal(completenum);
		_os_.marshal((short)8194);
		_os_.marshal(allcompletenum);
		_os_.marshal((short)8195);
		_os_.marshal(abandonnum);
		_os_.marshal((short)10244);
		_os_.marshal(lastreceivetasktime);
		_os_.marshal((short)8197);
		_os_.marshal(curtaskid);
		_os_.marshal((short)8198);
		_os_.marshal(curaddaward);
		_os_.marshal((short)10247);
		_os_.marshal(taskmirrorroleid);
		_os_.marshal((short)8200);
		_os_.marshal(extraawardstatus);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				completenum = _os_.unmarshal_int();
				break;
			}
			case 8194: {
				allcompletenum = _os_.unmarshal_int();
				break;
			}
			case 8195: {
				abandonnum = _os_.unmarshal_int();
				break;
			}
			case 10244: {
				lastreceivetasktime = _os_.unmarshal_long();
				break;
			}
			case 8197: {
				curtaskid = _os_.unmarshal_int();
				break;
			}
			case 8198: {
				curaddaward = _os_.unmarshal_int();
				break;
			}
			case 10247: {
				taskmirrorroleid = _os_.unmarshal_long();
				break;
			}
			case 8200: {
				extraawardstatus = _os_.unmarshal_int();
				break;
			}
			default:
				skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	/**
	 * copy and toBean both return a new parentless bean built from this one's fields.
	 */
	@Override
	public xbean.FactionWeekTaskRole copy() {
		_xdb_verify_unsafe_();
		return new FactionWeekTaskRole(this);
	}

	/**
	 * Gets a pooled Data from PoolData.newData, which also registers it with the current procedure
	 * when a transaction is active. The verify check is not run first here.
	 */
	@Override
	public xbean.FactionWeekTaskRole toPoolData() {
		return PoolData.newData(this);
	}

	/**
	 * Returns a new detached Data snapshot, which later writes to the bean do not reach.
	 */
	@Override
	public xbean.FactionWeekTaskRole toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.FactionWeekTaskRole toBean() {
		_xdb_verify_unsafe_();
		return new FactionWeekTaskRole(this);
	}

	/**
	 * Always builds a new Data, whereas toBeanIf just returns this bean.
	 */
	@Override
	public xbean.FactionWeekTaskRole toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.FactionWeekTaskRole toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call makes a new Const view. Because the view reads the bean's fields at call time, it
	 * shows later changes made through the bean.
	 */
	@Override
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getCompletenum() {
		_xdb_verify_unsafe_();
		return completenum;
	}

	@Override
	public int getAllcompletenum() {
		_xdb_verify_unsafe_();
		return allcompletenum;
	}

	@Override
	public int getAbandonnum() {
		_xdb_verify_unsafe_();
		return abandonnum;
	}

	@Override
	public long getLastreceivetasktime() {
		_xdb_verify_unsafe_();
		return lastreceivetasktime;
	}

	@Override
	public int getCurtaskid() {
		_xdb_verify_unsafe_();
		return curtaskid;
	}

	@Override
	public int getCuraddaward() {
		_xdb_verify_unsafe_();
		return curaddaward;
	}

	@Override
	public long getTaskmirrorroleid() {
		_xdb_verify_unsafe_();
		return taskmirrorroleid;
	}

	@Override
	public int getExtraawardstatus() {
		_xdb_verify_unsafe_();
		return extraawardstatus;
	}

	/**
	 * Registers a log under the key "completenum" before assigning. If logIf builds the LogInt at
	 * that point, create reads the field before the write below overwrites it, so rollback
	 * restores the earlier value. The other setters follow the same pattern, using LogLong for the
	 * two long fields, and each key string matches a name given in newListenable.
	 */
	@Override
	public void setCompletenum(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "completenum") {
			@Override
			protected Log create() {
				return new LogInt(this, completenum) {
					@Override
					public void rollback() {
						completenum = _xdb_saved;
					}
				};
			}
		});
		completenum = _v_;
	}

	@Override
	public void setAllcompletenum(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "allcompletenum") {
			@Override
			protected Log create() {
				return new LogInt(this, allcompletenum) {
					@Override
					public void rollback() {
						allcompletenum = _xdb_saved;
					}
				};
			}
		});
		allcompletenum = _v_;
	}

	@Override
	public void setAbandonnum(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "abandonnum") {
			@Override
			protected Log create() {
				return new LogInt(this, abandonnum) {
					@Override
					public void rollback() {
						abandonnum = _xdb_saved;
					}
				};
			}
		});
		abandonnum = _v_;
	}

	/**
	 * lastreceivetasktime is a long, so its old value is kept in a LogLong rather than a LogInt.
	 */
	@Override
	public void setLastreceivetasktime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lastreceivetasktime") {
			@Override
			protected Log create() {
				return new LogLong(this, lastreceivetasktime) {
					@Override
					public void rollback() {
						lastreceivetasktime = _xdb_saved;
					}
				};
			}
		});
		lastreceivetasktime = _v_;
	}

	@Override
	public void setCurtaskid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "curtaskid") {
			@Override
			protected Log create() {
				return new LogInt(this, curtaskid) {
					@Override
					public void rollback() {
						curtaskid = _xdb_saved;
					}
				};
			}
		});
		curtaskid = _v_;
	}

	@Override
	public void setCuraddaward(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "curaddaward") {
			@Override
			protected Log create() {
				return new LogInt(this, curaddaward) {
					@Override
					public void rollback() {
						curaddaward = _xdb_saved;
					}
				};
			}
		});
		curaddaward = _v_;
	}

	/**
	 * Same long logging as setLastreceivetasktime, keyed "taskmirrorroleid".
	 */
	@Override
	public void setTaskmirrorroleid(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "taskmirrorroleid") {
			@Override
			protected Log create() {
				return new LogLong(this, taskmirrorroleid) {
					@Override
					public void rollback() {
						taskmirrorroleid = _xdb_saved;
					}
				};
			}
		});
		taskmirrorroleid = _v_;
	}

	@Override
	public void setExtraawardstatus(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "extraawardstatus") {
			@Override
			protected Log create() {
				return new LogInt(this, extraawardstatus) {
					@Override
					public void rollback() {
						extraawardstatus = _xdb_saved;
					}
				};
			}
		});
		extraawardstatus = _v_;
	}

	/**
	 * Accepts only another bean or a Const, which is unwrapped to the bean it views. A Data
	 * holding identical values is not equal here, and Data.equals likewise rejects beans. All
	 * eight fields must match for a true result.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		FactionWeekTaskRole _o_;
		if (_o1_ instanceof FactionWeekTaskRole) {
			_o_ = (FactionWeekTaskRole)_o1_;
		} else if (_o1_ instanceof Const) {
			_o_ = ((Const)_o1_).nThis();
		} else
			return false;
		if (completenum != _o_.completenum) return false;
		if (allcompletenum != _o_.allcompletenum) return false;
		if (abandonnum != _o_.abandonnum) return false;
		if (lastreceivetasktime != _o_.lastreceivetasktime) return false;
		if (curtaskid != _o_.curtaskid) return false;
		if (curaddaward != _o_.curaddaward) return false;
		if (taskmirrorroleid != _o_.taskmirrorroleid) return false;
		if (extraawardstatus != _o_.extraawardstatus) return false;
		return true;
	}

	/**
	 * Sums the fields with int wraparound. Each long is added in long arithmetic, and the compound
	 * assignment keeps the low 32 bits of the result. For example, completenum 3 and curtaskid 5
	 * with every other field zero give 8. Equal beans always get equal sums, so this stays
	 * consistent with equals.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += completenum;
		_h_ += allcompletenum;
		_h_ += abandonnum;
		_h_ += lastreceivetasktime;
		_h_ += curtaskid;
		_h_ += curaddaward;
		_h_ += taskmirrorroleid;
		_h_ += extraawardstatus;
		return _h_;
	}

	/**
	 * Lists the fields in declaration order, comma separated inside parentheses, so a fresh bean
	 * prints (0,0,0,0,0,0,0,0).
	 */
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(completenum).append(",");
		_sb_.append(allcompletenum).append(",");
		_sb_.append(abandonnum).append(",");
		_sb_.append(lastreceivetasktime).append(",");
		_sb_.append(curtaskid).append(",");
		_sb_.append(curaddaward).append(",");
		_sb_.append(taskmirrorroleid).append(",");
		_sb_.append(extraawardstatus).append(")");
		return _sb_.toString();
	}

	/**
	 * Adds one change entry per field. The names here and the setters' LogKey strings must stay
	 * identical for the two to refer to the same field.
	 */
	@Override
	public Listenable newListenable() {
		ListenableBean _lb_ = new ListenableBean();
		_lb_.add(new ListenableChanged().setVarName("completenum"));
		_lb_.add(new ListenableChanged().setVarName("allcompletenum"));
		_lb_.add(new ListenableChanged().setVarName("abandonnum"));
		_lb_.add(new ListenableChanged().setVarName("lastreceivetasktime"));
		_lb_.add(new ListenableChanged().setVarName("curtaskid"));
		_lb_.add(new ListenableChanged().setVarName("curaddaward"));
		_lb_.add(new ListenableChanged().setVarName("taskmirrorroleid"));
		_lb_.add(new ListenableChanged().setVarName("extraawardstatus"));
		return _lb_;
	}

	/**
	 * Read-only view over the enclosing bean. Getters read the outer bean's current fields, and
	 * setters and unmarshal throw UnsupportedOperationException. Conversion, marshal, equality and
	 * xdb metadata calls go to the outer bean.
	 */
	private class Const implements xbean.FactionWeekTaskRole {
		/**
		 * Lets the constructors, equals and the assign chains reach the bean behind a Const.
		 */
		FactionWeekTaskRole nThis() {
			return FactionWeekTaskRole.this;
		}

		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.FactionWeekTaskRole copy() {
			return FactionWeekTaskRole.this.copy();
		}

		@Override
		public xbean.FactionWeekTaskRole toPoolData() {
			return FactionWeekTaskRole.this.toPoolData();
		}

		@Override
		public xbean.FactionWeekTaskRole toData() {
			return FactionWeekTaskRole.this.toData();
		}

		@Override
		public xbean.FactionWeekTaskRole toBean() {
			return FactionWeekTaskRole.this.toBean();
		}

		@Override
		public xbean.FactionWeekTaskRole toDataIf() {
			return FactionWeekTaskRole.this.toDataIf();
		}

		@Override
		public xbean.FactionWeekTaskRole toBeanIf() {
			return FactionWeekTaskRole.this.toBeanIf();
		}

		/**
		 * Reads the enclosing bean's field at call time, so the view never holds a separate copy
		 * of the value.
		 */
		@Override
		public int getCompletenum() {
			_xdb_verify_unsafe_();
			return completenum;
		}

		@Override
		public int getAllcompletenum() {
			_xdb_verify_unsafe_();
			return allcompletenum;
		}

		@Override
		public int getAbandonnum() {
			_xdb_verify_unsafe_();
			return abandonnum;
		}

		@Override
		public long getLastreceivetasktime() {
			_xdb_verify_unsafe_();
			return lastreceivetasktime;
		}

		@Override
		public int getCurtaskid() {
			_xdb_verify_unsafe_();
			return curtaskid;
		}

		@Override
		public int getCuraddaward() {
			_xdb_verify_unsafe_();
			return curaddaward;
		}

		@Override
		public long getTaskmirrorroleid() {
			_xdb_verify_unsafe_();
			return taskmirrorroleid;
		}

		@Override
		public int getExtraawardstatus() {
			_xdb_verify_unsafe_();
			return extraawardstatus;
		}

		@Override
		public void setCompletenum(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setAllcompletenum(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setAbandonnum(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLastreceivetasktime(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setCurtaskid(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setCuraddaward(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setTaskmirrorroleid(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setExtraawardstatus(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Returns this same view rather than creating another, and isConst below reports true.
		 */
		@Override
		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		@Override
		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return FactionWeekTaskRole.this.isData();
		}

		/**
		 * Marshal is allowed because it only reads the bean. Unmarshal below throws because it
		 * would write the bean.
		 */
		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return FactionWeekTaskRole.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() {
			return FactionWeekTaskRole.this.xdbParent();
		}

		@Override
		public boolean xdbManaged() {
			return FactionWeekTaskRole.this.xdbManaged();
		}

		@Override
		public String xdbVarname() {
			return FactionWeekTaskRole.this.xdbVarname();
		}

		@Override
		public Long xdbObjId() {
			return FactionWeekTaskRole.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return FactionWeekTaskRole.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return FactionWeekTaskRole.this.hashCode();
		}

		@Override
		public String toString() {
			return FactionWeekTaskRole.this.toString();
		}
	}

	/**
	 * Detached plain copy with no verify checks, no logging and no parent. Its setters assign
	 * directly, and xdbParent, xdbManaged, xdbVarname, xdbObjId and toConst throw
	 * UnsupportedOperationException.
	 */
	public static class Data implements xbean.FactionWeekTaskRole {
		protected int completenum;
		protected int allcompletenum;
		protected int abandonnum;
		protected long lastreceivetasktime;
		protected int curtaskid;
		protected int curaddaward;
		protected long taskmirrorroleid;
		protected int extraawardstatus;

		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		/**
		 * Same three-way dispatch as the bean's copy constructor; a Const source is copied from
		 * the bean it views.
		 */
		Data(xbean.FactionWeekTaskRole _o1_) {
			if (_o1_ instanceof FactionWeekTaskRole)
				assign((FactionWeekTaskRole)_o1_);
			else if (_o1_ instanceof Data)
				assign((Data)_o1_);
			else if (_o1_ instanceof Const)
				assign(((Const)_o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		/**
		 * Reads the bean's fields directly without running its verify check.
		 */
		private void assign(FactionWeekTaskRole _o_) {
			completenum = _o_.completenum;
			allcompletenum = _o_.allcompletenum;
			abandonnum = _o_.abandonnum;
			lastreceivetasktime = _o_.lastreceivetasktime;
			curtaskid = _o_.curtaskid;
			curaddaward = _o_.curaddaward;
			taskmirrorroleid = _o_.taskmirrorroleid;
			extraawardstatus = _o_.extraawardstatus;
		}

		private void assign(Data _o_) {
			completenum = _o_.completenum;
			allcompletenum = _o_.allcompletenum;
			abandonnum = _o_.abandonnum;
			lastreceivetasktime = _o_.lastreceivetasktime;
			curtaskid = _o_.curtaskid;
			curaddaward = _o_.curaddaward;
			taskmirrorroleid = _o_.taskmirrorroleid;
			extraawardstatus = _o_.extraawardstatus;
		}

		/**
		 * Must stay identical to the bean's marshal, tags and count included, so either form can
		 * read what the other writes.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)8);
			_os_.marshal((short)8193);
			_os_.marshal(completenum);
			_os_.marshal((short)8194);
			_os_.marshal(allcompletenum);
			_os_.marshal((short)8195);
			_os_.marshal(abandonnum);
			_os_.marshal((short)10244);
			_os_.marshal(lastreceivetasktime);
			_os_.marshal((short)8197);
			_os_.marshal(curtaskid);
			_os_.marshal((short)8198);
			_os_.marshal(curaddaward);
			_os_.marshal((short)10247);
			_os_.marshal(taskmirrorroleid);
			_os_.marshal((short)8200);
			_os_.marshal(extraawardstatus);
			return _os_;
		}

		/**
		 * Same tag dispatch as the bean's unmarshal, without the verify check.
		 */
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					completenum = _os_.unmarshal_int();
					break;
				}
				case 8194: {
					allcompletenum = _os_.unmarshal_int();
					break;
				}
				case 8195: {
					abandonnum = _os_.unmarshal_int();
					break;
				}
				case 10244: {
					lastreceivetasktime = _os_.unmarshal_long();
					break;
				}
				case 8197: {
					curtaskid = _os_.unmarshal_int();
					break;
				}
				case 8198: {
					curaddaward = _os_.unmarshal_int();
					break;
				}
				case 10247: {
					taskmirrorroleid = _os_.unmarshal_long();
					break;
				}
				case 8200: {
					extraawardstatus = _os_.unmarshal_int();
					break;
				}
				default:
					skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.FactionWeekTaskRole copy() {
			return new Data(this);
		}

		@Override
		public xbean.FactionWeekTaskRole toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.FactionWeekTaskRole toData() {
			return new Data(this);
		}

		/**
		 * toBean and toBeanIf both build a new parentless bean from this copy, so each call gives
		 * a separate bean.
		 */
		@Override
		public xbean.FactionWeekTaskRole toBean() {
			return new FactionWeekTaskRole(this, null, null);
		}

		/**
		 * Returns this same object, not a copy, so changes made through the result change this
		 * Data.
		 */
		@Override
		public xbean.FactionWeekTaskRole toDataIf() {
			return this;
		}

		@Override
		public xbean.FactionWeekTaskRole toBeanIf() {
			return new FactionWeekTaskRole(this, null, null);
		}

		@Override
		public Bean xdbParent() {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean xdbManaged() {
			throw new UnsupportedOperationException();
		}

		@Override
		public String xdbVarname() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Long xdbObjId() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean toConst() {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean isConst() {
			return false;
		}

		@Override
		public boolean isData() {
			return true;
		}

		@Override
		public int getCompletenum() {
			return completenum;
		}

		@Override
		public int getAllcompletenum() {
			return allcompletenum;
		}

		@Override
		public int getAbandonnum() {
			return abandonnum;
		}

		@Override
		public long getLastreceivetasktime() {
			return lastreceivetasktime;
		}

		@Override
		public int getCurtaskid() {
			return curtaskid;
		}

		@Override
		public int getCuraddaward() {
			return curaddaward;
		}

		@Override
		public long getTaskmirrorroleid() {
			return taskmirrorroleid;
		}

		@Override
		public int getExtraawardstatus() {
			return extraawardstatus;
		}

		@Override
		public void setCompletenum(int _v_) {
			completenum = _v_;
		}

		@Override
		public void setAllcompletenum(int _v_) {
			allcompletenum = _v_;
		}

		@Override
		public void setAbandonnum(int _v_) {
			abandonnum = _v_;
		}

		@Override
		public void setLastreceivetasktime(long _v_) {
			lastreceivetasktime = _v_;
		}

		@Override
		public void setCurtaskid(int _v_) {
			curtaskid = _v_;
		}

		@Override
		public void setCuraddaward(int _v_) {
			curaddaward = _v_;
		}

		@Override
		public void setTaskmirrorroleid(long _v_) {
			taskmirrorroleid = _v_;
		}

		@Override
		public void setExtraawardstatus(int _v_) {
			extraawardstatus = _v_;
		}

		/**
		 * Accepts any Data, a PoolData included, but never a bean or Const, even one with the same
		 * values. The hash below uses the same field sum as the bean.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (completenum != _o_.completenum) return false;
				if (allcompletenum != _o_.allcompletenum) return false;
				if (abandonnum != _o_.abandonnum) return false;
				if (lastreceivetasktime != _o_.lastreceivetasktime) return false;
				if (curtaskid != _o_.curtaskid) return false;
				if (curaddaward != _o_.curaddaward) return false;
				if (taskmirrorroleid != _o_.taskmirrorroleid) return false;
				if (extraawardstatus != _o_.extraawardstatus) return false;
				return true;
			} else
				return false;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += completenum;
			_h_ += allcompletenum;
			_h_ += abandonnum;
			_h_ += lastreceivetasktime;
			_h_ += curtaskid;
			_h_ += curaddaward;
			_h_ += taskmirrorroleid;
			_h_ += extraawardstatus;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(completenum).append(",");
			_sb_.append(allcompletenum).append(",");
			_sb_.append(abandonnum).append(",");
			_sb_.append(lastreceivetasktime).append(",");
			_sb_.append(curtaskid).append(",");
			_sb_.append(curaddaward).append(",");
			_sb_.append(taskmirrorroleid).append(",");
			_sb_.append(extraawardstatus).append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data subclass whose instances come from a shared BeanPool. newBean gives the pool a way to
	 * create a fresh PoolData.
	 */
	public static final class PoolData extends Data {
		/**
		 * A single static pool serves every PoolData created through newData.
		 */
		public static BeanPool<xbean.FactionWeekTaskRole> dataPool = new BeanPool<xbean.FactionWeekTaskRole>() {
			@Override
			protected xbean.FactionWeekTaskRole newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an object from the pool, then overwrites all eight fields from the source, so no
		 * value from an earlier use survives. A null source throws NullPointerException, and an
		 * unknown implementation throws UnsupportedOperationException. Inside a transaction the
		 * result is passed to Procedure.paddData; outside one it is returned without that step.
		 */
		public static PoolData newData(xbean.FactionWeekTaskRole bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof FactionWeekTaskRole)
				data.assign((FactionWeekTaskRole)bean);
			else if (bean instanceof Data)
				data.assign((Data)bean);
			else if (bean instanceof Const)
				data.assign(((Const)bean).nThis());
			else
				throw new UnsupportedOperationException();
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		/**
		 * Hands this object back to the pool through dataPool.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Empty, unlike Data's version of this hook, which throws.
		 */
		@Override
		public void _reset_unsafe_() {
		}

		/**
		 * These mirror Data's two assign overloads and are the ones newData calls on a PoolData.
		 */
		private void assign(FactionWeekTaskRole _o_) {
			completenum = _o_.completenum;
			allcompletenum = _o_.allcompletenum;
			abandonnum = _o_.abandonnum;
			lastreceivetasktime = _o_.lastreceivetasktime;
			curtaskid = _o_.curtaskid;
			curaddaward = _o_.curaddaward;
			taskmirrorroleid = _o_.taskmirrorroleid;
			extraawardstatus = _o_.extraawardstatus;
		}

		private void assign(Data _o_) {
			completenum = _o_.completenum;
			allcompletenum = _o_.allcompletenum;
			abandonnum = _o_.abandonnum;
			lastreceivetasktime = _o_.lastreceivetasktime;
			curtaskid = _o_.curtaskid;
			curaddaward = _o_.curaddaward;
			taskmirrorroleid = _o_.taskmirrorroleid;
			extraawardstatus = _o_.extraawardstatus;
		}

		/**
		 * A copy of pooled data is itself pooled, because it goes through newData rather than new
		 * Data.
		 */
		@Override
		public xbean.FactionWeekTaskRole copy() {
			return newData(this);
		}
	}
}
