/*
 * Holds one int and one String in four forms that convert into each other. The XBean form records
 * a rollback log before each change. Const is a read-only view over a live bean. Data is a
 * detached copy with no logging. PoolData is a Data drawn from a shared pool. The bean and Data
 * forms share one wire format: a field count, then tag and value pairs. unmarshal dispatches on
 * the tag, so the fields may come in any order.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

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
import xdb.logs.LogString;
import xdb.util.BeanPool;

public final class TopicRole extends XBean implements xbean.TopicRole {
	protected int teamid;
	/**
	 * equals and hashCode call methods on name without a null check, so it is kept non-null:
	 * constructors start it at "", setName rejects null.
	 */
	protected String name;

	public void _reset_unsafe_add_() {
	}

	/**
	 * Clears only name back to ""; teamid keeps its value.
	 */
	public void _reset_unsafe_() {
		this.name = "";
	}

	TopicRole(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		this.name = "";
	}

	public TopicRole() {
		this(0, null, null);
	}

	public TopicRole(final TopicRole _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three implementations: a Const is unwrapped to the bean it views, and any
	 * other type throws.
	 */
	TopicRole(final xbean.TopicRole _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof TopicRole) {
			assign((TopicRole) _o1_);
		} else if (_o1_ instanceof TopicRole.Data) {
			assign((TopicRole.Data) _o1_);
		} else if (_o1_ instanceof TopicRole.Const) {
			assign(((TopicRole.Const) _o1_).nThis());
		} else {
			throw new UnsupportedOperationException();
		}
	}

	/**
	 * The source bean is verified before its fields are read directly, bypassing its getters.
	 */
	private void assign(TopicRole _o_) {
		_o_._xdb_verify_unsafe_();
		this.teamid = _o_.teamid;
		this.name = _o_.name;
	}

	private void assign(TopicRole.Data _o_) {
		this.teamid = _o_.teamid;
		this.name = _o_.name;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Field count; the reader uses it as its loop bound, so it must equal the number of tag
		// and value pairs written below.
		_os_.marshal((short) 2);
		_os_.marshal((short) 8193);
		_os_.marshal(this.teamid);
		_os_.marshal((short) 18434);
		// Encoded as UTF-16LE; both unmarshal methods and the octet accessors must use the same
		// charset.
		_os_.marshal(this.name, "UTF-16LE");
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Runs the loop once per field the stream claims; fields absent from the stream keep their
		// current values, and a count of 0 leaves the bean unchanged.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				this.teamid = _os_.unmarshal_int();
				break;
			}
			case 18434: {
				this.name = _os_.unmarshal_String("UTF-16LE");
				break;
			}
			default:
				// Unknown tags are skipped rather than rejected, so a stream carrying extra fields
				// still parses.
				XBean.skipUnknownField(_tid_, _os_);
				break;
			}
		}
		return _os_;
	}

	@Override
	public xbean.TopicRole copy() {
		_xdb_verify_unsafe_();
		// Produces a new TopicRole with no parent or variable name, detached from this bean's
		// owner.
		return new TopicRole(this);
	}

	@Override
	public xbean.TopicRole toPoolData() {
		return TopicRole.PoolData.newData(this);
	}

	@Override
	public xbean.TopicRole toData() {
		_xdb_verify_unsafe_();
		return new TopicRole.Data(this);
	}

	@Override
	public xbean.TopicRole toBean() {
		_xdb_verify_unsafe_();
		return new TopicRole(this);
	}

	@Override
	public xbean.TopicRole toDataIf() {
		_xdb_verify_unsafe_();
		return new TopicRole.Data(this);
	}

	@Override
	public xbean.TopicRole toBeanIf() {
		_xdb_verify_unsafe_();
		// Already a bean, so no copy is made and the caller gets this same object.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Each call wraps this bean anew; the view reads live fields, so later changes show
		// through it.
		return new Const();
	}

	@Override
	public int getTeamid() {
		_xdb_verify_unsafe_();
		return this.teamid;
	}

	@Override
	public String getName() {
		_xdb_verify_unsafe_();
		return this.name;
	}

	@Override
	public Octets getNameOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getName(), "UTF-16LE");
	}

	@Override
	public void setTeamid(int _v_) {
		_xdb_verify_unsafe_();
		// The log captures the current value and must be registered before the assignment below;
		// rollback writes the saved value back.
		Logs.logIf(new LogKey(this, "teamid") {
			protected Log create() {
				return new LogInt(this, TopicRole.this.teamid) {
					public void rollback() {
						TopicRole.this.teamid = _xdb_saved;
					}
				};
			}
		});
		this.teamid = _v_;
	}

	@Override
	public void setName(String _v_) {
		_xdb_verify_unsafe_();
		// Null is rejected before logging, so a failed call leaves no log entry.
		if (null == _v_) {
			throw new NullPointerException();
		}
		Logs.logIf(new LogKey(this, "name") {
			protected Log create() {
				return new LogString(this, TopicRole.this.name) {
					public void rollback() {
						TopicRole.this.name = _xdb_saved;
					}
				};
			}
		});
		this.name = _v_;
	}

	@Override
	public void setNameOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		// Goes through setName so the null check and rollback logging still apply.
		setName(_v_.getString("UTF-16LE"));
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		// A Const is compared through the bean it views; a Data never equals a bean, even with
		// identical values.
		TopicRole _o_ = null;
		if (_o1_ instanceof TopicRole) {
			_o_ = (TopicRole) _o1_;
		} else if (_o1_ instanceof Const) {
			_o_ = ((Const) _o1_).nThis();
		} else {
			return false;
		}
		if (this.teamid != _o_.teamid) {
			return false;
		}
		if (!this.name.equals(_o_.name)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// Sum of both parts, wrapping on overflow; teamid 5 and name "ab" (hash 3105) give 3110.
		int _h_ = 0;
		_h_ += this.teamid;
		_h_ += this.name.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		// Teamid 5 and name ab render as (5,'ab').
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.teamid);
		_sb_.append(",");
		_sb_.append("'").append(this.name).append("'");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * One change listener per field; the names must match the keys used in the setters' LogKeys.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("teamid"));
		lb.add(new ListenableChanged().setVarName("name"));
		return lb;
	}

	/**
	 * Read-only view of the enclosing bean: reads and conversions delegate to it, while every
	 * setter, unmarshal and both resets throw. equals and hashCode delegate too, so a view equals
	 * its bean.
	 */
	private class Const implements xbean.TopicRole {
		TopicRole nThis() {
			return TopicRole.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.TopicRole copy() {
			return TopicRole.this.copy();
		}

		@Override
		public xbean.TopicRole toPoolData() {
			return TopicRole.this.toPoolData();
		}

		@Override
		public xbean.TopicRole toData() {
			return TopicRole.this.toData();
		}

		@Override
		public xbean.TopicRole toBean() {
			return TopicRole.this.toBean();
		}

		@Override
		public xbean.TopicRole toDataIf() {
			return TopicRole.this.toDataIf();
		}

		@Override
		public xbean.TopicRole toBeanIf() {
			return TopicRole.this.toBeanIf();
		}

		@Override
		public int getTeamid() {
			// Reads the enclosing bean's field directly, after the same verification its getter
			// performs.
			_xdb_verify_unsafe_();
			return teamid;
		}

		@Override
		public String getName() {
			_xdb_verify_unsafe_();
			return name;
		}

		@Override
		public Octets getNameOctets() {
			_xdb_verify_unsafe_();
			return TopicRole.this.getNameOctets();
		}

		@Override
		public void setTeamid(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setName(String _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setNameOctets(Octets _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return TopicRole.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return TopicRole.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return TopicRole.this.xdbParent();
		}

		public boolean xdbManaged() {
			return TopicRole.this.xdbManaged();
		}

		public String xdbVarname() {
			return TopicRole.this.xdbVarname();
		}

		public Long xdbObjId() {
			return TopicRole.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return TopicRole.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return TopicRole.this.hashCode();
		}

		@Override
		public String toString() {
			return TopicRole.this.toString();
		}

	}

	/**
	 * Plain copy of the two fields with no verification, no rollback logs and no owner; the xdb
	 * accessors and toConst throw.
	 */
	public static class Data implements xbean.TopicRole {
		protected int teamid;
		protected String name;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			this.name = "";
		}

		/**
		 * Copies the String reference; since String is immutable, the two copies stay independent.
		 */
		Data(final xbean.TopicRole _o1_) {
			if (_o1_ instanceof TopicRole) {
				assign((TopicRole) _o1_);
			} else if (_o1_ instanceof TopicRole.Data) {
				assign((TopicRole.Data) _o1_);
			} else if (_o1_ instanceof TopicRole.Const) {
				assign(((TopicRole.Const) _o1_).nThis());
			} else {
				throw new UnsupportedOperationException();
			}
		}

		private void assign(TopicRole _o_) {
			this.teamid = _o_.teamid;
			this.name = _o_.name;
		}

		private void assign(TopicRole.Data _o_) {
			this.teamid = _o_.teamid;
			this.name = _o_.name;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short) 2);
			_os_.marshal((short) 8193);
			_os_.marshal(this.teamid);
			_os_.marshal((short) 18434);
			_os_.marshal(this.name, "UTF-16LE");
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					this.teamid = _os_.unmarshal_int();
					break;
				}
				case 18434: {
					this.name = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
					break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.TopicRole copy() {
			return new TopicRole.Data(this);
		}

		@Override
		public xbean.TopicRole toPoolData() {
			return TopicRole.PoolData.newData(this);
		}

		@Override
		public xbean.TopicRole toData() {
			return new TopicRole.Data(this);
		}

		@Override
		public xbean.TopicRole toBean() {
			// Builds a new bean from this data, with no parent and no variable name.
			return new TopicRole(this, null, null);
		}

		@Override
		public xbean.TopicRole toDataIf() {
			// Already a Data, so this same object is returned.
			return this;
		}

		@Override
		public xbean.TopicRole toBeanIf() {
			return new TopicRole(this, null, null);
		}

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
		public int getTeamid() {
			return teamid;
		}

		@Override
		public String getName() {
			return name;
		}

		@Override
		public Octets getNameOctets() {
			return Octets.wrap(getName(), "UTF-16LE");
		}

		@Override
		public void setTeamid(int _v_) {
			teamid = _v_;
		}

		@Override
		public void setName(String _v_) {
			if (null == _v_) {
				throw new NullPointerException();
			}
			name = _v_;
		}

		@Override
		public void setNameOctets(Octets _v_) {
			setName(_v_.getString("UTF-16LE"));
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Matches only Data instances, PoolData included as a subclass; a bean with the same
			// values is unequal.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data) _o1_;
				if (this.teamid != _o_.teamid) {
					return false;
				}
				if (!this.name.equals(_o_.name)) {
					return false;
				}
				return true;
			}
			return false;
		}

		@Override
		public final int hashCode() {
			// Same sum as the bean's hashCode, so equal values hash alike in either form.
			int _h_ = 0;
			_h_ += this.teamid;
			_h_ += this.name.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(this.teamid);
			_sb_.append(",");
			_sb_.append("'").append(this.name).append("'");
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * A Data drawn from a shared pool instead of newly allocated.
	 */
	public static final class PoolData extends TopicRole.Data {
		public static BeanPool<xbean.TopicRole> dataPool = new BeanPool<xbean.TopicRole>() {
			@Override
			protected xbean.TopicRole newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool and copies both fields into it. Inside a transaction it
		 * then registers the instance with the current procedure.
		 */
		public static PoolData newData(xbean.TopicRole bean) {
			PoolData data = (PoolData) dataPool.get();
			if (bean == null) {
				throw new NullPointerException();
			} else if (bean instanceof TopicRole) {
				data.assign((TopicRole) bean);
			} else if (bean instanceof TopicRole.Data) {
				data.assign((TopicRole.Data) bean);
			} else if (bean instanceof TopicRole.Const) {
				data.assign(((TopicRole.Const) bean).nThis());
			} else {
				throw new UnsupportedOperationException();
			}
			if (Transaction.current() != null) {
				Procedure.paddData(data);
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
			// Clears name back to ""; teamid is left as is.
			this.name = "";
		}

		private void assign(TopicRole _o_) {
			this.teamid = _o_.teamid;
			this.name = _o_.name;
		}

		private void assign(TopicRole.Data _o_) {
			this.teamid = _o_.teamid;
			this.name = _o_.name;
		}

		@Override
		public xbean.TopicRole copy() {
			// Copies come from the pool too, so a copy of pooled data is itself pooled.
			return newData(this);
		}
	}
}
