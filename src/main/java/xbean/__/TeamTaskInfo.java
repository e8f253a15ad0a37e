/*
 * Holds a team's round, current task library and ordered list of finished task ids, in several
 * forms that share one tagged binary layout. The managed TeamTaskInfo bean logs each setter change
 * through Logs, and the LogInt it registers can restore the old value on rollback. Const is an
 * inner read-only view of one bean. Data and its pooled subclass PoolData are detached copies with
 * no logging. Conversions such as copy, toData, toBean and PoolData.newData check the runtime
 * class, unwrap a Const to its bean, and copy the list element by element rather than sharing it.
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
import xdb.util.BeanPool;

/**
 * Managed form: getters and setters go through _xdb_verify_unsafe_ first, and setters register a
 * log entry before changing a field.
 */
public final  class TeamTaskInfo extends XBean implements xbean.TeamTaskInfo {

	protected int round;
	protected int curtasklib;
	/**
	 * Keeps insertion order and accepts duplicates, since nothing checks for them. It is non-null
	 * after any constructor. assign replaces the list object instead of clearing it.
	 */
	protected LinkedList<Integer> finishedtasks;

    /**
     * Empty for the managed bean; only PoolData gives this a body.
     */
    public void _reset_unsafe_add_(){}
	/**
	 * Clears only the list; round and curtasklib keep their values.
	 */
	@SuppressWarnings("deprecation")
    public void _reset_unsafe_(){ finishedtasks.clear(); }

	/**
	 * The int argument is not read. The list starts empty and both ints start at 0.
	 */
	@SuppressWarnings("deprecation")
    TeamTaskInfo(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        finishedtasks = new LinkedList<Integer>();
    }

    public TeamTaskInfo() {
        this(0, null, null);
    }

    /**
     * The copy has no parent and no variable name, and its list is a new LinkedList holding the
     * same Integer elements.
     */
    public TeamTaskInfo(final TeamTaskInfo _o_) {
        this(_o_, null, null);
    }

    /**
     * Dispatches on the runtime class of _o1_. A Const is unwrapped through nThis to the bean it
     * views, and any other implementation of the interface gets UnsupportedOperationException.
     */
    @SuppressWarnings("deprecation")
    TeamTaskInfo(xbean.TeamTaskInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof TeamTaskInfo) assign((TeamTaskInfo)_o1_);
        else if (_o1_ instanceof TeamTaskInfo.Data) assign((TeamTaskInfo.Data)_o1_);
        else if (_o1_ instanceof TeamTaskInfo.Const) assign(((TeamTaskInfo.Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * The source is verified before its fields are read. A fresh LinkedList is used so later edits
     * to either object do not show in the other.
     */
    private void assign(TeamTaskInfo _o_) {
        _o_._xdb_verify_unsafe_();
        round = _o_.round;
        curtasklib = _o_.curtasklib;
        finishedtasks = new LinkedList<Integer>();
        finishedtasks.addAll(_o_.finishedtasks);
    }

    @SuppressWarnings("deprecation")
	private void assign(TeamTaskInfo.Data _o_) {
        round = _o_.round;
        curtasklib = _o_.curtasklib;
        finishedtasks = new LinkedList<Integer>();
        finishedtasks.addAll(_o_.finishedtasks);
    }

    /**
     * Layout: a short field count of 3, then for each field a short tag followed by its value. The
     * tags must match the case labels in both unmarshal methods, because readers pick fields by
     * tag.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
		_os_.marshal((short)3);
        _os_.marshal((short)8193);
        _os_.marshal(round);
        _os_.marshal((short)8194);
        _os_.marshal(curtasklib);
        _os_.marshal((short)20483);
		{
			// The list is first written into its own OctetsStream (compact count, then each int),
			// and that stream is then marshalled into the outer one as one octets value. For [5,
			// 7] the inner stream holds count 2, then 5, then 7.
			OctetsStream _temp_col_  = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(finishedtasks.size());
			for (Integer _v_ : finishedtasks) {
				_os_.marshal(_v_);
			}
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
		}
        return _os_;
    }

    /**
     * Reads a field count, then that many tag and value pairs. Unknown tags go to
     * XBean.skipUnknownField, and a stream with fewer fields leaves the missing ones unchanged.
     * Values are stored directly, without the logging the setters use.
     */
    @SuppressWarnings("deprecation")
	@Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
        {
            short _tid_ = _os_.unmarshal_short();
            switch(_tid_)
            {
            case 8193:
                round = _os_.unmarshal_int();
                break;
            case 8194:
                curtasklib = _os_.unmarshal_int();
                break;
            // The nested block is opened with unmarshal_Octets and wrap, and the outer stream is
            // restored afterward. Elements are appended, so decoding into a bean whose list
            // already has entries keeps them ahead of the decoded ones. A count of 0 adds nothing.
            case 20483:
				{
					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						finishedtasks.add(_v_);
					}
					_os_ = _temp_col_;
				}
                break;
            default:
                XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @SuppressWarnings("deprecation")
    @Override
    public xbean.TeamTaskInfo copy() {
        _xdb_verify_unsafe_();
        return new TeamTaskInfo(this);
    }

    /**
     * Takes a reused PoolData from the shared pool instead of allocating a plain Data.
     */
    @Override
    public xbean.TeamTaskInfo toPoolData() {
        return TeamTaskInfo.PoolData.newData(this);
    }

    @SuppressWarnings("deprecation")
    @Override
    public xbean.TeamTaskInfo toData() {
        _xdb_verify_unsafe_();
        return new TeamTaskInfo.Data(this);
    }

    @Override
    public xbean.TeamTaskInfo toBean() {
        _xdb_verify_unsafe_();
        return new TeamTaskInfo(this); // same with copy
    }

    /**
     * Builds a new Data on every call, because this object is the managed bean.
     */
    @Override
    public xbean.TeamTaskInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new TeamTaskInfo.Data(this);
    }

    /**
     * Returns this same object, with no copy.
     */
    @Override
    public xbean.TeamTaskInfo toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call makes a new Const view. The view reads the live fields, so later changes to the
     * bean show through it.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new TeamTaskInfo.Const();
    }

    @Override
    public int getRound() {
        _xdb_verify_unsafe_();
        return round;
    }

    @Override
    public int getCurtasklib() {
        _xdb_verify_unsafe_();
        return curtasklib;
    }

    /**
     * Wraps the live list with a LogKey named after the field. Edits must go through the returned
     * list, not the field, to be logged like the setters.
     */
    @Override
    public List<Integer> getFinishedtasks() {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "finishedtasks"), finishedtasks);
    }

    /**
     * Detached copy: changing the returned list leaves the bean untouched.
     */
    @Override
    public List<Integer> getFinishedtasksAsData() {
        _xdb_verify_unsafe_();
        TeamTaskInfo _o_ = this;
        {
            List<Integer> finishedtasks = new LinkedList<Integer>();
            finishedtasks.addAll(_o_.finishedtasks);
            return finishedtasks;
        }
    }

    /**
     * The LogInt is created with the value current at that moment, and its rollback writes that
     * saved value back. The field is assigned only after logIf, so the saved value is the old one.
     * Example: round is 2, setRound(5) runs, and rolling back that log sets round to 2 again.
     */
    @Override
    public void setRound(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "round") {
            @Override protected Log create() {
                return new LogInt(this, round) {
                    @Override public void rollback() { round = _xdb_saved; }
                };
            }
        });
        round = _v_;
    }

    /**
     * Same logging pattern as setRound, keyed on curtasklib.
     */
    @Override
    public void setCurtasklib(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "curtasklib") {
            @Override protected Log create() {
                return new LogInt(this, curtasklib) {
                    @Override public void rollback() { curtasklib = _xdb_saved; }
                };
            }
        });
        curtasklib = _v_;
    }

    /**
     * Accepts another bean or a Const, which is unwrapped to the bean it views. A Data with equal
     * values returns false. Lists compare element by element, in order.
     */
    @SuppressWarnings("deprecation")
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        TeamTaskInfo _o_ = null;
        if ( _o1_ instanceof TeamTaskInfo ) _o_ = (TeamTaskInfo)_o1_;
        else if ( _o1_ instanceof TeamTaskInfo.Const ) _o_ = ((TeamTaskInfo.Const)_o1_).nThis();
        else return false;
        if (round != _o_.round) return false;
        if (curtasklib != _o_.curtasklib) return false;
        if (!finishedtasks.equals(_o_.finishedtasks)) return false;
        return true;
    }

    /**
     * Sums the two ints and the list hash. Example: round 2, curtasklib 3 and an empty list give 2
     * + 3 + 1 = 6, since an empty List hashes to 1.
     */
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += round;
        _h_ += curtasklib;
        _h_ += finishedtasks.hashCode();
        return _h_;
    }

    /**
     * Example: round 2, curtasklib 3 and list [5, 7] give "(2,3,[5, 7])".
     */
    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
		_sb_.append(round).append(",");
		_sb_.append(curtasklib).append(",");
		_sb_.append(finishedtasks);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * One change listener per field, under the same names the LogKeys use in the setters and
     * getFinishedtasks.
     */
    @Override
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("round"));
        lb.add(new ListenableChanged().setVarName("curtasklib"));
        lb.add(new ListenableChanged().setVarName("finishedtasks"));
        return lb;
    }

	/**
	 * Read-only view of the enclosing bean. Getters read its live fields, each setter and
	 * unmarshal throws UnsupportedOperationException, and conversions, marshal and xdb queries
	 * delegate to the bean.
	 */
	private class Const implements xbean.TeamTaskInfo {

	    /**
	     * Gives the dispatching code access to the bean behind a Const.
	     */
	    TeamTaskInfo nThis() {
	        return TeamTaskInfo.this;
	    }

        @Override
        public void _reset_unsafe_add_(){ throw new UnsupportedOperationException(); }
        @Override
        public void _reset_unsafe_(){ throw new UnsupportedOperationException(); }

	    @Override
	    public xbean.TeamTaskInfo copy() {
	        return TeamTaskInfo.this.copy();
	    }

	    @Override
	    public xbean.TeamTaskInfo toPoolData() {
	        return TeamTaskInfo.this.toPoolData();
	    }

	    @Override
	    public xbean.TeamTaskInfo toData() {
	        return TeamTaskInfo.this.toData();
	    }

	    @Override
	    public xbean.TeamTaskInfo toBean() {
	        return TeamTaskInfo.this.toBean();
	    }

	    @Override
	    public xbean.TeamTaskInfo toDataIf() {
	        return TeamTaskInfo.this.toDataIf();
	    }

	    @Override
	    public xbean.TeamTaskInfo toBeanIf() {
	        return TeamTaskInfo.this.toBeanIf();
	    }

		@Override
		public int getRound() {
			_xdb_verify_unsafe_();
			return round;
		}

		@Override
		public int getCurtasklib() {
			_xdb_verify_unsafe_();
			return curtasklib;
		}

		/**
		 * Uses Consts.constList instead of the logging wrapper the bean returns.
		 */
		@Override
		public List<Integer> getFinishedtasks() {
			_xdb_verify_unsafe_();
			return Consts.constList(finishedtasks);
		}

		@Override
		public List<Integer> getFinishedtasksAsData() {
			_xdb_verify_unsafe_();
			TeamTaskInfo _o_ = TeamTaskInfo.this;
			{
				List<Integer> finishedtasks = new LinkedList<Integer>();
				finishedtasks.addAll(_o_.finishedtasks);
				return finishedtasks;
			}
		}

        @Override
        public void setRound(final int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setCurtasklib(final int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }


	    /**
	     * Already a const view, so it returns itself rather than making another.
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
            return TeamTaskInfo.this.isData();
        }

	    @Override
	    public OctetsStream marshal(OctetsStream _os_) {
	    	return TeamTaskInfo.this.marshal(_os_);
	    }

	    @Override
	    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
	        _xdb_verify_unsafe_();
	        throw new UnsupportedOperationException();
	    }

	    @Override
        public Bean xdbParent() {
    	      return TeamTaskInfo.this.xdbParent();
    	}

        @Override
        public boolean xdbManaged() {
    	      return TeamTaskInfo.this.xdbManaged();
        }

        @Override
        public String xdbVarname() {
    	      return TeamTaskInfo.this.xdbVarname();
        }

        @Override
        public Long xdbObjId() {
    	      return TeamTaskInfo.this.xdbObjId();
        }

	    /**
	     * Delegates, so a Const and its own bean compare equal and hash alike.
	     */
	    @Override
	    public boolean equals(Object obj) {
	        return TeamTaskInfo.this.equals(obj);
	    }

	    @Override
	    public int hashCode() {
	        return TeamTaskInfo.this.hashCode();
	    }

	    @Override
	    public String toString() {
	        return TeamTaskInfo.this.toString();
	    }

	}

    /**
     * Detached plain copy. Fields are read and written directly, with no verification or logging.
     * It has no parent, so the xdb queries throw.
     */
    public static class Data implements xbean.TeamTaskInfo {
		protected int round;
		protected int curtasklib;
		/**
		 * Initialised at declaration so that Data() starts with an empty list rather than null.
		 */
		protected LinkedList<Integer> finishedtasks = new LinkedList<>();


        @Override
        public void _reset_unsafe_add_(){ throw new UnsupportedOperationException(); }
        @Override
        public void _reset_unsafe_(){ throw new UnsupportedOperationException(); }

        public Data() {
        }

        /**
         * Same dispatch as the bean's constructor: Const is unwrapped, and other implementations
         * throw UnsupportedOperationException.
         */
        @SuppressWarnings("deprecation")
        Data(xbean.TeamTaskInfo _o1_) {
            if (_o1_ instanceof TeamTaskInfo) assign((TeamTaskInfo)_o1_);
            else if (_o1_ instanceof TeamTaskInfo.Data) assign((TeamTaskInfo.Data)_o1_);
            else if (_o1_ instanceof TeamTaskInfo.Const) assign(((TeamTaskInfo.Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(TeamTaskInfo _o_) {
            round = _o_.round;
            curtasklib = _o_.curtasklib;
            finishedtasks = new LinkedList<Integer>();
            finishedtasks.addAll(_o_.finishedtasks);
        }

        private void assign(TeamTaskInfo.Data _o_) {
            round = _o_.round;
            curtasklib = _o_.curtasklib;
            finishedtasks = new LinkedList<Integer>();
            finishedtasks.addAll(_o_.finishedtasks);
        }

        /**
         * Same count, tags and nested list block as the bean's marshal, so bytes written by either
         * form decode into the other.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
		    _os_.marshal((short)3);
            _os_.marshal((short)8193);
            _os_.marshal(round);
            _os_.marshal((short)8194);
            _os_.marshal(curtasklib);
            _os_.marshal((short)20483);
		    {
			    OctetsStream _temp_col_  = _os_;
			    _os_ = new OctetsStream();
			    _os_.compact_uint32(finishedtasks.size());
			    for (Integer _v_ : finishedtasks) {
				    _os_.marshal(_v_);
			    }
			    _temp_col_.marshal(_os_);
			    _os_ = _temp_col_;
		    }
            return _os_;
        }

        /**
         * Same reading rules as the bean: unknown tags are skipped, and list elements are appended
         * to what the list already holds.
         */
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
            {
                short _tid_ = _os_.unmarshal_short();
                switch(_tid_)
                {
                case 8193:
                    round = _os_.unmarshal_int();
                    break;
                case 8194:
                    curtasklib = _os_.unmarshal_int();
                    break;
                case 20483:
				    {
					    OctetsStream _temp_col_ = _os_;
					    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					    for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						    int _v_ = 0;
						    _v_ = _os_.unmarshal_int();
						    finishedtasks.add(_v_);
					    }
					    _os_ = _temp_col_;
				    }
                    break;
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        /**
         * Makes a new plain Data, not a pooled one.
         */
        @SuppressWarnings("deprecation")
        @Override
        public xbean.TeamTaskInfo copy() {
            return new Data(this);
        }

        @Override
        public xbean.TeamTaskInfo toPoolData() {
        return TeamTaskInfo.PoolData.newData(this);
        }

        @SuppressWarnings("deprecation")
        @Override
        public xbean.TeamTaskInfo toData() {
            return new Data(this);
        }

        /**
         * The new bean has no parent and no variable name.
         */
        @SuppressWarnings("deprecation")
        @Override
        public xbean.TeamTaskInfo toBean() {
            return new TeamTaskInfo(this, null, null); 
        }

        /**
         * Already a data object, so it returns this itself.
         */
        @Override
        public xbean.TeamTaskInfo toDataIf() {
            return this;
        }

        @Override
        public xbean.TeamTaskInfo toBeanIf() {
            return new TeamTaskInfo(this, null, null); 
        }

        /**
         * A Data has no parent, so each xdb query here throws.
         */
        @Override
        public boolean xdbManaged() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Bean xdbParent() {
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
        public int getRound() {
            return round;
        }

        @Override
        public int getCurtasklib() {
            return curtasklib;
        }

        /**
         * Returns the internal list itself, so edits to it change this Data directly.
         */
        @Override
        public List<Integer> getFinishedtasks() {
            return finishedtasks;
        }

        @Override
        public List<Integer> getFinishedtasksAsData() {
            Data _o_ = this;
            {
                List<Integer> finishedtasks = new LinkedList<Integer>();
                finishedtasks.addAll(_o_.finishedtasks);
                return finishedtasks;
            }
        }

        @Override
        public void setRound(final int _v_) {
            round = _v_;
        }

        @Override
        public void setCurtasklib(final int _v_) {
            curtasklib = _v_;
        }

        /**
         * Only Data instances, including PoolData, can be equal; a bean or a Const with the same
         * values returns false.
         */
        @SuppressWarnings("deprecation")
        @Override
        public final boolean equals(Object _o1_) {
            Data _o_ = null;
            if ( _o1_ instanceof Data ) _o_ = (Data)_o1_;
            else return false;
            if (round != _o_.round) return false;
            if (curtasklib != _o_.curtasklib) return false;
            if (!finishedtasks.equals(_o_.finishedtasks)) return false;
            return true;
        }

        /**
         * Same formula as the bean's hashCode, so equal values hash the same in either form.
         */
        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += round;
            _h_ += curtasklib;
            _h_ += finishedtasks.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
		    _sb_.append(round).append(",");
		    _sb_.append(curtasklib).append(",");
		    _sb_.append(finishedtasks);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * Data whose instances come from the static dataPool and keep one list object across reuse.
     */
    public static final class PoolData extends Data {

        /**
         * newBean creates a PoolData, so the cast in newData holds for instances this pool builds.
         */
        public static BeanPool<xbean.TeamTaskInfo> dataPool = new BeanPool<xbean.TeamTaskInfo>() {
               @Override
               protected xbean.TeamTaskInfo newBean() { return new PoolData(); }
           };

        /**
         * Fills a pooled instance from any of the three forms, unwrapping a Const to its bean. A
         * null bean throws NullPointerException, and other implementations throw
         * UnsupportedOperationException. When a transaction is current, the filled instance is
         * also passed to Procedure.paddData.
         */
        public static PoolData newData(xbean.TeamTaskInfo bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) throw new NullPointerException();
            if (bean instanceof TeamTaskInfo)
                data.assign((TeamTaskInfo)bean);
            else if (bean instanceof TeamTaskInfo.Data)
                data.assign((TeamTaskInfo.Data)bean);
            else if (bean instanceof TeamTaskInfo.Const)
                data.assign(((TeamTaskInfo.Const)bean).nThis());
            else throw new UnsupportedOperationException();
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        /**
         * Hands this instance back to dataPool.
         */
        @SuppressWarnings("deprecation")
        @Override
        public void _reset_unsafe_add_() { dataPool._reset_unsafe_add_(this); }
        /**
         * Clears only the list; the ints stay until the next assign overwrites them.
         */
        @SuppressWarnings("deprecation")
        @Override
        public void _reset_unsafe_() { finishedtasks.clear(); }

        /**
         * Clears and refills the existing list instead of replacing it, so a reused instance keeps
         * one list object.
         */
        private void assign(TeamTaskInfo _o_) {
            round = _o_.round;
            curtasklib = _o_.curtasklib;
            finishedtasks.clear();
            finishedtasks.addAll(_o_.finishedtasks);
        }

        private void assign(TeamTaskInfo.Data _o_) {
            round = _o_.round;
            curtasklib = _o_.curtasklib;
            finishedtasks.clear();
            finishedtasks.addAll(_o_.finishedtasks);
        }

        /**
         * Returns another pooled instance through newData, not a plain Data.
         */
        @SuppressWarnings("deprecation")
        @Override
        public xbean.TeamTaskInfo copy() {
            return newData(this);
        }
    }

}
