/*
 * Stores a record of ten fields, nine scalars and a list of longs, in three forms behind the
 * xbean.TerritoryBattleRole interface. The forms are the managed bean, whose setters register a
 * rollback log before writing; a Const view that reads the bean but rejects writes; and plain Data
 * copies, which can also be drawn from a pool. Conversions such as copy, toData, toBean,
 * toPoolData and the If variants move values between forms and copy the list each time. Every form
 * writes the same tagged binary layout: a field count, then tag and value pairs, with the list in
 * its own nested block. Reading goes by tag, and unknown tags are passed to
 * XBean.skipUnknownField.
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
 * Managed form. Every accessor calls _xdb_verify_unsafe_ before touching a field, and each setter
 * hands Logs.logIf a rollback log before it changes its field.
 */
public final  class TerritoryBattleRole extends XBean implements xbean.TerritoryBattleRole {
	protected int territory;
	protected int winstreak;
	protected int gatherscore;
	protected int gathernum;
	protected int lostnum;
	protected long lastbattletime;
	protected long lastgathertime;
	protected long resettime;
	/**
	 * Never null once constructed: each constructor path creates a LinkedList, either directly or
	 * inside assign, which throws before returning if the source form is unsupported.
	 */
	protected LinkedList<Long> lostroles; 
	protected int samerolelostnum;


     /**
      * Does nothing for the managed bean. The same call on PoolData returns the object to its
      * pool.
      */
     public void _reset_unsafe_add_() {
     }

     /**
      * Empties only lostroles and leaves the scalar fields with their values.
      */
     public void _reset_unsafe_() {
     	lostroles.clear();
     }

	/**
	 * Builds a bean with zeroed scalars and an empty list, attached through XBean to the given
	 * parent and variable name.
	 */
	TerritoryBattleRole(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		lostroles = new LinkedList<Long>();
	}


	/**
	 * Detached empty bean with no parent and no variable name.
	 */
	public TerritoryBattleRole() {
		this(0, null, null);
	}

	/**
	 * New detached bean holding the other bean's values. The list is duplicated, so later edits to
	 * either bean do not reach the other.
	 */
	public TerritoryBattleRole(TerritoryBattleRole _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three forms, and a Const is unwrapped to the bean it views so its fields
	 * can be read directly. Any other implementation of the interface throws
	 * UnsupportedOperationException.
	 */
	TerritoryBattleRole(xbean.TerritoryBattleRole _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof TerritoryBattleRole) assign((TerritoryBattleRole)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Copies field by field. lostroles gets a fresh LinkedList, so the two beans never share a
	 * list object.
	 */
	private void assign(TerritoryBattleRole _o_) {
		_o_._xdb_verify_unsafe_();
		territory = _o_.territory;
		winstreak = _o_.winstreak;
		gatherscore = _o_.gatherscore;
		gathernum = _o_.gathernum;
		lostnum = _o_.lostnum;
		lastbattletime = _o_.lastbattletime;
		lastgathertime = _o_.lastgathertime;
		resettime = _o_.resettime;
		lostroles = new LinkedList<Long>();
		lostroles.addAll(_o_.lostroles);
		samerolelostnum = _o_.samerolelostnum;
	}

	/**
	 * Same copy taken from a Data, which has no verify step of its own to call.
	 */
	private void assign(Data _o_) {
		territory = _o_.territory;
		winstreak = _o_.winstreak;
		gatherscore = _o_.gatherscore;
		gathernum = _o_.gathernum;
		lostnum = _o_.lostnum;
		lastbattletime = _o_.lastbattletime;
		lastgathertime = _o_.lastgathertime;
		resettime = _o_.resettime;
		lostroles = new LinkedList<Long>();
		lostroles.addAll(_o_.lostroles);
		samerolelostnum = _o_.samerolelostnum;
	}

 	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)10);
		_os_.marshal((short)8193);
		_os_.marshal(territory);
		_os_.marshal((short)8194);
		_os_.marshal(winstreak);
		_os_.marshal((short)8195);
		_os_.marshal(gatherscore);
		_os_.marshal((short)8196);
		_os_.marshal(gathernum);
		_os_.marshal((short)8197);
		_os_.marshal(lostnum);
		_os_.marshal((short)10246);
		_os_.marshal(lastbattletime);
		_os_.marshal((short)10247);
		_os_.marshal(lastgathertime);
		_os_.marshal((short)10248);
		_os_.marshal(resettime);
		// The list goes through a scratch stream: its compact count and the ids are written there,
		// and that buffer is then written into the outer stream as one octets block, so a reader
		// can wrap or step over it as a unit. For a list holding 7 and 9, the scratch stream gets
		// count 2, then 7, then 9.
		_os_.marshal((short)20489);
		{
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(lostroles.size());
 			for (Long _v_ : lostroles) {
				_os_.marshal(_v_);
			}
			_temp_col_.marshal(_os_);
			// Restoring the outer stream is required. Without it, samerolelostnum would be written
			// into the scratch buffer and the caller would get the scratch stream back.
			_os_ = _temp_col_;
		}
		_os_.marshal((short)8202);
		_os_.marshal(samerolelostnum);
		return _os_;
	}

 	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the field count, then that many tag and value pairs, in whatever order they were
		// written. Tags that never appear leave their fields unchanged, and unknown tags go to
		// XBean.skipUnknownField.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193:
				{
					territory = _os_.unmarshal_int();
				}
				break;
			case 8194:
				{
					winstreak = _os_.unmarshal_int();
				}
				break;
			case 8195:
				{
					gatherscore = _os_.unmarshal_int();
				}
				break;
			case 8196:
				{
					gathernum = _os_.unmarshal_int();
				}
				break;
			case 8197:
				{
					lostnum = _os_.unmarshal_int();
				}
				break;
			case 10246:
				{
					lastbattletime = _os_.unmarshal_long();
				}
				break;
			case 10247:
				{
					lastgathertime = _os_.unmarshal_long();
				}
				break;
			case 10248:
				{
					resettime = _os_.unmarshal_long();
				}
				break;
			case 20489:
				{
					OctetsStream _temp_col_ = _os_;
					// Wraps the octets block written by marshal, then reads the compact count and
					// the ids from it. Ids are appended, so unmarshalling into a bean whose list
					// already has entries keeps those entries ahead of the decoded ones.
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						lostroles.add(_v_);
					}
					// Switches back so the next tag is read from the outer stream rather than from
					// the block.
					_os_ = _temp_col_;
				}
				break;
			case 8202:
				{
					samerolelostnum = _os_.unmarshal_int();
				}
				break;
			default:
				XBean.skipUnknownField(_tid_, _os_); break;
			}
		}
		return _os_;
	}

	@Override
	public xbean.TerritoryBattleRole copy() {
		_xdb_verify_unsafe_();
		return new TerritoryBattleRole(this);
	}

	@Override
	public xbean.TerritoryBattleRole toPoolData() {
		return PoolData.newData(this);
   }

	@Override
	public xbean.TerritoryBattleRole toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.TerritoryBattleRole toBean() {
		_xdb_verify_unsafe_();
		return new TerritoryBattleRole(this); // same as copy
	}


	@Override
	public xbean.TerritoryBattleRole toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.TerritoryBattleRole toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Returns a read-only view over this same bean, not a snapshot, so later setter calls show
	 * through it.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}


	@Override
	public int getTerritory() {
		_xdb_verify_unsafe_();
		return territory;
	}

	@Override
	public int getWinstreak() {
		_xdb_verify_unsafe_();
		return winstreak;
	}

	@Override
	public int getGatherscore() {
		_xdb_verify_unsafe_();
		return gatherscore;
	}

	@Override
	public int getGathernum() {
		_xdb_verify_unsafe_();
		return gathernum;
	}

	@Override
	public int getLostnum() {
		_xdb_verify_unsafe_();
		return lostnum;
	}

	@Override
	public long getLastbattletime() {
		_xdb_verify_unsafe_();
		return lastbattletime;
	}

	@Override
	public long getLastgathertime() {
		_xdb_verify_unsafe_();
		return lastgathertime;
	}

	@Override
	public long getResettime() {
		_xdb_verify_unsafe_();
		return resettime;
	}

	@Override
	public List<Long> getLostroles() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "lostroles"), lostroles);
	}

	@Override
	public List<Long> getLostrolesAsData() {
		_xdb_verify_unsafe_();
		TerritoryBattleRole _o_ = this;
		List<Long> lostroles = new LinkedList<Long>();
		lostroles.addAll(_o_.lostroles);
		return lostroles;
	}

	@Override
	public int getSamerolelostnum() {
		_xdb_verify_unsafe_();
		return samerolelostnum;
	}

	@Override
	public void setTerritory(int _v_) {
		_xdb_verify_unsafe_();
		// The key's create() captures the current territory in a LogInt before the assignment
		// below, and rollback writes that saved value back. The log must be built before the
		// write; otherwise the saved value would already be the new one.
		Logs.logIf(new LogKey(this, "territory") {
			@Override
			protected Log create() {
				return new LogInt(this, territory) {
					public void rollback() { territory = _xdb_saved; }
				};
			}
		});
		territory = _v_;
	}

	@Override
	public void setWinstreak(int _v_) {
		_xdb_verify_unsafe_();
		// Same pattern as setTerritory: the old winstreak is captured before the write and
		// restored on rollback.
		Logs.logIf(new LogKey(this, "winstreak") {
			@Override
			protected Log create() {
				return new LogInt(this, winstreak) {
					public void rollback() { winstreak = _xdb_saved; }
				};
			}
		});
		winstreak = _v_;
	}

	@Override
	public void setGatherscore(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "gatherscore") {
			@Override
			protected Log create() {
				return new LogInt(this, gatherscore) {
					public void rollback() { gatherscore = _xdb_saved; }
				};
			}
		});
		gatherscore = _v_;
	}

	@Override
	public void setGathernum(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "gathernum") {
			@Override
			protected Log create() {
				return new LogInt(this, gathernum) {
					public void rollback() { gathernum = _xdb_saved; }
				};
			}
		});
		gathernum = _v_;
	}

	@Override
	public void setLostnum(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lostnum") {
			@Override
			protected Log create() {
				return new LogInt(this, lostnum) {
					public void rollback() { lostnum = _xdb_saved; }
				};
			}
		});
		lostnum = _v_;
	}

	@Override
	public void setLastbattletime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lastbattletime") {
			@Override
			protected Log create() {
				// The timestamp setters use LogLong, so the full 64-bit old value is saved for
				// rollback.
				return new LogLong(this, lastbattletime) {
					public void rollback() { lastbattletime = _xdb_saved; }
				};
			}
		});
		lastbattletime = _v_;
	}

	@Override
	public void setLastgathertime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lastgathertime") {
			@Override
			protected Log create() {
				return new LogLong(this, lastgathertime) {
					public void rollback() { lastgathertime = _xdb_saved; }
				};
			}
		});
		lastgathertime = _v_;
	}

	@Override
	public void setResettime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "resettime") {
			@Override
			protected Log create() {
				return new LogLong(this, resettime) {
					public void rollback() { resettime = _xdb_saved; }
				};
			}
		});
		resettime = _v_;
	}

	@Override
	public void setSamerolelostnum(int _v_) {
		_xdb_verify_unsafe_();
		// As with the other setters, the log key name must match the name used in newListenable.
		Logs.logIf(new LogKey(this, "samerolelostnum") {
			@Override
			protected Log create() {
				return new LogInt(this, samerolelostnum) {
					public void rollback() { samerolelostnum = _xdb_saved; }
				};
			}
		});
		samerolelostnum = _v_;
	}




	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		TerritoryBattleRole _o_ = null;
		if (_o1_ instanceof TerritoryBattleRole) _o_ = (TerritoryBattleRole)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (territory != _o_.territory) return false;
		if (winstreak != _o_.winstreak) return false;
		if (gatherscore != _o_.gatherscore) return false;
		if (gathernum != _o_.gathernum) return false;
		if (lostnum != _o_.lostnum) return false;
		if (lastbattletime != _o_.lastbattletime) return false;
		if (lastgathertime != _o_.lastgathertime) return false;
		if (resettime != _o_.resettime) return false;
		if (!lostroles.equals(_o_.lostroles)) return false;
		if (samerolelostnum != _o_.samerolelostnum) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += territory;
		_h_ += winstreak;
		_h_ += gatherscore;
		_h_ += gathernum;
		_h_ += lostnum;
		_h_ += lastbattletime;
		_h_ += lastgathertime;
		_h_ += resettime;
		_h_ += lostroles.hashCode();
		_h_ += samerolelostnum;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(territory).append(",");
		_sb_.append(winstreak).append(",");
		_sb_.append(gatherscore).append(",");
		_sb_.append(gathernum).append(",");
		_sb_.append(lostnum).append(",");
		_sb_.append(lastbattletime).append(",");
		_sb_.append(lastgathertime).append(",");
		_sb_.append(resettime).append(",");
		_sb_.append(lostroles).append(",");
		_sb_.append(samerolelostnum);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * One change entry per field, named exactly like the LogKey strings used by the setters and
	 * getLostroles. A new field needs the same name in both places.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("territory"));
		lb.add(new ListenableChanged().setVarName("winstreak"));
		lb.add(new ListenableChanged().setVarName("gatherscore"));
		lb.add(new ListenableChanged().setVarName("gathernum"));
		lb.add(new ListenableChanged().setVarName("lostnum"));
		lb.add(new ListenableChanged().setVarName("lastbattletime"));
		lb.add(new ListenableChanged().setVarName("lastgathertime"));
		lb.add(new ListenableChanged().setVarName("resettime"));
		lb.add(new ListenableChanged().setVarName("lostroles"));
		lb.add(new ListenableChanged().setVarName("samerolelostnum"));
		return lb;
	}


    /**
     * Read-only view over the enclosing bean. Getters read the bean's fields directly, and every
     * setter, _reset call and unmarshal throws UnsupportedOperationException. Most other methods
     * delegate to the bean.
     */
    private class Const implements xbean.TerritoryBattleRole {

        /**
         * Lets the constructors, equals and PoolData.newData reach the bean behind a view.
         */
        TerritoryBattleRole nThis() {
            return TerritoryBattleRole.this;
        }

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }
        @Override
        public xbean.TerritoryBattleRole copy() {
            return TerritoryBattleRole.this.copy();
        }

        @Override
        public xbean.TerritoryBattleRole toPoolData() {
            return TerritoryBattleRole.this.toPoolData();
		}

        @Override
        public xbean.TerritoryBattleRole toData() {
            return TerritoryBattleRole.this.toData();
        }

        @Override
        public xbean.TerritoryBattleRole toBean() {
            return TerritoryBattleRole.this.toBean();
        }

        @Override
        public xbean.TerritoryBattleRole toDataIf() {
            return TerritoryBattleRole.this.toDataIf();
        }

        @Override
        public xbean.TerritoryBattleRole toBeanIf() {
            return TerritoryBattleRole.this.toBeanIf();
        }

			/**
			 * Reads the enclosing bean's current field, so the value can differ between calls if
			 * the bean is changed in between.
			 */
			@Override
	public int getTerritory() {
		TerritoryBattleRole.this._xdb_verify_unsafe_();
		return territory;
	}

	@Override
	public int getWinstreak() {
		TerritoryBattleRole.this._xdb_verify_unsafe_();
		return winstreak;
	}

	@Override
	public int getGatherscore() {
		TerritoryBattleRole.this._xdb_verify_unsafe_();
		return gatherscore;
	}

	@Override
	public int getGathernum() {
		TerritoryBattleRole.this._xdb_verify_unsafe_();
		return gathernum;
	}

	@Override
	public int getLostnum() {
		TerritoryBattleRole.this._xdb_verify_unsafe_();
		return lostnum;
	}

	@Override
	public long getLastbattletime() {
		TerritoryBattleRole.this._xdb_verify_unsafe_();
		return lastbattletime;
	}

	@Override
	public long getLastgathertime() {
		TerritoryBattleRole.this._xdb_verify_unsafe_();
		return lastgathertime;
	}

	@Override
	public long getResettime() {
		TerritoryBattleRole.this._xdb_verify_unsafe_();
		return resettime;
	}

	@Override
	public List<Long> getLostroles() {
		TerritoryBattleRole.this._xdb_verify_unsafe_();
		// Wraps the live list with Consts.constList rather than the logging wrapper the bean's own
		// getter uses.
		return Consts.constList(lostroles);
	}

	@Override
	public List<Long> getLostrolesAsData() {
		TerritoryBattleRole.this._xdb_verify_unsafe_();
		// Copies the bean's list, so the caller gets a list it may edit without touching the bean.
		TerritoryBattleRole _o_ = TerritoryBattleRole.this;
		List<Long> lostroles = new LinkedList<Long>();
		lostroles.addAll(_o_.lostroles);
		return lostroles;
	}

	@Override
	public int getSamerolelostnum() {
		TerritoryBattleRole.this._xdb_verify_unsafe_();
		return samerolelostnum;
	}

	@Override
	public void setTerritory(int _v_) {
		// Each Const setter runs the bean's verify call and then throws, so the view never writes.
		TerritoryBattleRole.this._xdb_verify_unsafe_();
		throw new UnsupportedOperationException();
	}

	@Override
	public void setWinstreak(int _v_) {
		TerritoryBattleRole.this._xdb_verify_unsafe_();
		throw new UnsupportedOperationException();
	}

	@Override
	public void setGatherscore(int _v_) {
		TerritoryBattleRole.this._xdb_verify_unsafe_();
		throw new UnsupportedOperationException();
	}

	@Override
	public void setGathernum(int _v_) {
		TerritoryBattleRole.this._xdb_verify_unsafe_();
		throw new UnsupportedOperationException();
	}

	@Override
	public void setLostnum(int _v_) {
		TerritoryBattleRole.this._xdb_verify_unsafe_();
		throw new UnsupportedOperationException();
	}

	@Override
	public void setLastbattletime(long _v_) {
		TerritoryBattleRole.this._xdb_verify_unsafe_();
		throw new UnsupportedOperationException();
	}

	@Override
	public void setLastgathertime(long _v_) {
		TerritoryBattleRole.this._xdb_verify_unsafe_();
		throw new UnsupportedOperationException();
	}

	@Override
	public void setResettime(long _v_) {
		TerritoryBattleRole.this._xdb_verify_unsafe_();
		throw new UnsupportedOperationException();
	}

	@Override
	public void setSamerolelostnum(int _v_) {
		TerritoryBattleRole.this._xdb_verify_unsafe_();
		throw new UnsupportedOperationException();
	}


        /**
         * A view is already const, so it returns itself rather than a nested view.
         */
        public Bean toConst() {
            TerritoryBattleRole.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            TerritoryBattleRole.this._xdb_verify_unsafe_();
            return true;
        }


        @Override
        public boolean isData() {
            return TerritoryBattleRole.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            // Delegates, so a view serialises exactly like its bean.
            return TerritoryBattleRole.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream arg0) throws MarshalException {
            TerritoryBattleRole.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public Bean xdbParent() {
            return TerritoryBattleRole.this.xdbParent();
        }

        @Override
        public boolean xdbManaged() {
            return TerritoryBattleRole.this.xdbManaged();
        }

        @Override
        public String xdbVarname() {
            return TerritoryBattleRole.this.xdbVarname();
        }

        @Override
        public Long xdbObjId() {
            return TerritoryBattleRole.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return TerritoryBattleRole.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return TerritoryBattleRole.this.hashCode();
        }

        @Override
        public String toString() {
            return TerritoryBattleRole.this.toString();
        }
   }


   /**
    * Unmanaged value holder with the same fields and wire format as the bean. Setters assign
    * directly, with no log and no verify step, and the parent, managed, variable-name and id
    * queries all throw.
    */
   public static class Data implements xbean.TerritoryBattleRole {
		protected int territory;
		protected int winstreak;
		protected int gatherscore;
		protected int gathernum;
		protected int lostnum;
		protected long lastbattletime;
		protected long lastgathertime;
		protected long resettime;
		protected LinkedList<Long> lostroles; 
		protected int samerolelostnum;

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }
		@Override
		public boolean xdbManaged() { throw new UnsupportedOperationException(); }

		@Override
		public Bean xdbParent() { throw new UnsupportedOperationException(); }

		@Override
		public String xdbVarname() { throw new UnsupportedOperationException(); }

		@Override
		public Long xdbObjId() { throw new UnsupportedOperationException(); }

		/**
		 * Starts with zeroed scalars and an empty list. The copying constructor below creates its
		 * list inside assign instead.
		 */
		public Data() {
			lostroles = new LinkedList<Long>();
		}

		/**
		 * Copies from any of the three forms, unwrapping a Const to its bean first. Other
		 * implementations throw UnsupportedOperationException.
		 */
		Data(xbean.TerritoryBattleRole _o1_) {
			if (_o1_ instanceof TerritoryBattleRole) assign((TerritoryBattleRole)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(TerritoryBattleRole _o_) {
			territory = _o_.territory;
			winstreak = _o_.winstreak;
			gatherscore = _o_.gatherscore;
			gathernum = _o_.gathernum;
			lostnum = _o_.lostnum;
			lastbattletime = _o_.lastbattletime;
			lastgathertime = _o_.lastgathertime;
			resettime = _o_.resettime;
			lostroles = new LinkedList<Long>();
			lostroles.addAll(_o_.lostroles);
			samerolelostnum = _o_.samerolelostnum;
		}

		private void assign(Data _o_) {
			territory = _o_.territory;
			winstreak = _o_.winstreak;
			gatherscore = _o_.gatherscore;
			gathernum = _o_.gathernum;
			lostnum = _o_.lostnum;
			lastbattletime = _o_.lastbattletime;
			lastgathertime = _o_.lastgathertime;
			resettime = _o_.resettime;
			lostroles = new LinkedList<Long>();
			lostroles.addAll(_o_.lostroles);
			samerolelostnum = _o_.samerolelostnum;
		}

	 	@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)10);
			_os_.marshal((short)8193);
			_os_.marshal(territory);
			_os_.marshal((short)8194);
			_os_.marshal(winstreak);
			_os_.marshal((short)8195);
			_os_.marshal(gatherscore);
			_os_.marshal((short)8196);
			_os_.marshal(gathernum);
			_os_.marshal((short)8197);
			_os_.marshal(lostnum);
			_os_.marshal((short)10246);
			_os_.marshal(lastbattletime);
			_os_.marshal((short)10247);
			_os_.marshal(lastgathertime);
			_os_.marshal((short)10248);
			_os_.marshal(resettime);
			_os_.marshal((short)20489);
			{
				OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(lostroles.size());
	 			for (Long _v_ : lostroles) {
					_os_.marshal(_v_);
				}
				_temp_col_.marshal(_os_);
				_os_ = _temp_col_;
			}
			_os_.marshal((short)8202);
			_os_.marshal(samerolelostnum);
			return _os_;
		}

	 	@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193:
					{
						territory = _os_.unmarshal_int();
					}
					break;
				case 8194:
					{
						winstreak = _os_.unmarshal_int();
					}
					break;
				case 8195:
					{
						gatherscore = _os_.unmarshal_int();
					}
					break;
				case 8196:
					{
						gathernum = _os_.unmarshal_int();
					}
					break;
				case 8197:
					{
						lostnum = _os_.unmarshal_int();
					}
					break;
				case 10246:
					{
						lastbattletime = _os_.unmarshal_long();
					}
					break;
				case 10247:
					{
						lastgathertime = _os_.unmarshal_long();
					}
					break;
				case 10248:
					{
						resettime = _os_.unmarshal_long();
					}
					break;
				case 20489:
					{
						OctetsStream _temp_col_ = _os_;
						_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
						for (int size = _os_.uncompact_uint32(); size > 0; --size) {
							long _v_ = 0;
							_v_ = _os_.unmarshal_long();
							lostroles.add(_v_);
						}
						_os_ = _temp_col_;
					}
					break;
				case 8202:
					{
						samerolelostnum = _os_.unmarshal_int();
					}
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_); break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.TerritoryBattleRole copy() {
			// copy and toData each make a fresh Data, while toDataIf below returns this object
			// itself.
			return new Data(this);
		}

		@Override
		public xbean.TerritoryBattleRole toPoolData() {
			return PoolData.newData(this);
	   }


		@Override
		public xbean.TerritoryBattleRole toData() {
			return new Data(this);
		}

		@Override
		public xbean.TerritoryBattleRole toBean() {
			// Builds a detached bean from this Data. toBeanIf does the same, because a Data is
			// never already a bean.
			return new TerritoryBattleRole(this, null, null);
		}

		@Override
		public xbean.TerritoryBattleRole toDataIf() {
			return this;
		}

		@Override
		public xbean.TerritoryBattleRole toBeanIf() {
			return new TerritoryBattleRole(this, null, null);
		}

		/**
		 * Data has no const view, so this throws.
		 */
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
		public int getTerritory() {
			return territory;
		}

		@Override
		public int getWinstreak() {
			return winstreak;
		}

		@Override
		public int getGatherscore() {
			return gatherscore;
		}

		@Override
		public int getGathernum() {
			return gathernum;
		}

		@Override
		public int getLostnum() {
			return lostnum;
		}

		@Override
		public long getLastbattletime() {
			return lastbattletime;
		}

		@Override
		public long getLastgathertime() {
			return lastgathertime;
		}

		@Override
		public long getResettime() {
			return resettime;
		}

		@Override
		public List<Long> getLostroles() {
			// Returns the Data's own list, so edits change this Data directly.
			return lostroles;
		}

		@Override
		public List<Long> getLostrolesAsData() {
			Data _o_ = this;
			List<Long> lostroles = new LinkedList<Long>();
			lostroles.addAll(_o_.lostroles);
			return lostroles;
		}

		@Override
		public int getSamerolelostnum() {
			return samerolelostnum;
		}

		@Override
		public void setTerritory(int _v_) {
			territory = _v_;
		}

		@Override
		public void setWinstreak(int _v_) {
			winstreak = _v_;
		}

		@Override
		public void setGatherscore(int _v_) {
			gatherscore = _v_;
		}

		@Override
		public void setGathernum(int _v_) {
			gathernum = _v_;
		}

		@Override
		public void setLostnum(int _v_) {
			lostnum = _v_;
		}

		@Override
		public void setLastbattletime(long _v_) {
			lastbattletime = _v_;
		}

		@Override
		public void setLastgathertime(long _v_) {
			lastgathertime = _v_;
		}

		@Override
		public void setResettime(long _v_) {
			resettime = _v_;
		}

		@Override
		public void setSamerolelostnum(int _v_) {
			samerolelostnum = _v_;
		}


		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (territory != _o_.territory) return false;
				if (winstreak != _o_.winstreak) return false;
				if (gatherscore != _o_.gatherscore) return false;
				if (gathernum != _o_.gathernum) return false;
				if (lostnum != _o_.lostnum) return false;
				if (lastbattletime != _o_.lastbattletime) return false;
				if (lastgathertime != _o_.lastgathertime) return false;
				if (resettime != _o_.resettime) return false;
				if (!lostroles.equals(_o_.lostroles)) return false;
				if (samerolelostnum != _o_.samerolelostnum) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += territory;
			_h_ += winstreak;
			_h_ += gatherscore;
			_h_ += gathernum;
			_h_ += lostnum;
			_h_ += lastbattletime;
			_h_ += lastgathertime;
			_h_ += resettime;
			_h_ += lostroles.hashCode();
			_h_ += samerolelostnum;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(territory).append(",");
			_sb_.append(winstreak).append(",");
			_sb_.append(gatherscore).append(",");
			_sb_.append(gathernum).append(",");
			_sb_.append(lostnum).append(",");
			_sb_.append(lastbattletime).append(",");
			_sb_.append(lastgathertime).append(",");
			_sb_.append(resettime).append(",");
			_sb_.append(lostroles).append(",");
			_sb_.append(samerolelostnum);
			_sb_.append(")");
			return _sb_.toString();
		}
   }

   /**
    * Data objects handed out by a shared BeanPool. Each keeps its list object across uses, so its
    * assign methods clear and refill the list rather than replacing it.
    */
   public final static class PoolData extends Data {

	   /**
	    * Static, so it is shared by every caller. newBean tells the pool how to build a PoolData.
	    */
	   public static BeanPool<xbean.TerritoryBattleRole> dataPool = new BeanPool<xbean.TerritoryBattleRole>() {

		   @Override
		   protected xbean.TerritoryBattleRole newBean() {
			   return new PoolData();
		   }

	   };

	   /**
	    * Takes an object from dataPool and fills it from the given form; a Const is unwrapped to
	    * its bean first. A null argument throws NullPointerException, and an unsupported
	    * implementation throws UnsupportedOperationException.
	    */
	   public static PoolData newData(xbean.TerritoryBattleRole bean) {
		   PoolData data = (PoolData) dataPool.get();
		   if (bean == null) throw new NullPointerException();
		   if (bean instanceof TerritoryBattleRole) data.assign((TerritoryBattleRole) bean);
		   else if (bean instanceof Data) data.assign((Data) bean);
		   else if (bean instanceof Const) data.assign(((Const) bean).nThis());
		   else throw new UnsupportedOperationException();

		   // Inside a transaction the object is passed to Procedure.paddData; outside one it is
		   // returned without that call.
		   if (Transaction.current() != null) Procedure.paddData(data);

		   return data;
	   }

     	@Override
     	public void _reset_unsafe_add_() { dataPool._reset_unsafe_add_(this); }

     	@Override
     	public void _reset_unsafe_() {
 	    	lostroles.clear();
     	}

	   /**
	    * newData calls these private methods, which hide Data's. They reuse the pooled list
	    * through clear and addAll instead of allocating a new one.
	    */
	   private void assign(TerritoryBattleRole _o_) {
			territory = _o_.territory;
			winstreak = _o_.winstreak;
			gatherscore = _o_.gatherscore;
			gathernum = _o_.gathernum;
			lostnum = _o_.lostnum;
			lastbattletime = _o_.lastbattletime;
			lastgathertime = _o_.lastgathertime;
			resettime = _o_.resettime;
			lostroles.clear();
			lostroles.addAll(_o_.lostroles);
			samerolelostnum = _o_.samerolelostnum;
	   }

	   private void assign(Data _o_) {
			territory = _o_.territory;
			winstreak = _o_.winstreak;
			gatherscore = _o_.gatherscore;
			gathernum = _o_.gathernum;
			lostnum = _o_.lostnum;
			lastbattletime = _o_.lastbattletime;
			lastgathertime = _o_.lastgathertime;
			resettime = _o_.resettime;
			lostroles.clear();
			lostroles.addAll(_o_.lostroles);
			samerolelostnum = _o_.samerolelostnum;
	   }

		@Override
		public xbean.TerritoryBattleRole copy() {
			return newData(this);
		}
   }

}
