/*
 * Holds one record of a date, an opposing role id, a name, an int result and a nested
 * HistoryDetail, in several forms that share one wire format. The outer XBean is the transactional
 * form: each setter records the old value through Logs.logIf so a rollback can restore it, and its
 * methods call _xdb_verify_unsafe_ before touching fields. Const is a read-only view over that
 * same bean whose setters and unmarshal throw, Data is a detached plain copy with no logging, and
 * PoolData reuses Data instances through a BeanPool. Conversions copy between forms through assign
 * overloads that accept any of the three, unwrapping a Const to its bean first.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import xdb.Bean;
import xdb.Consts;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.logs.LogString;
import xdb.util.BeanPool;

/**
 * The name field is kept non-null by the constructors and setName, and equals, hashCode and
 * toString all depend on that.
 */
public final class ArenaFightReport extends XBean implements xbean.ArenaFightReport {
	protected long date;
	protected long oppentroleid;
	protected String name;
	protected int result;
	/**
	 * Child bean created with this bean as parent and "details" as its variable name; constructors
	 * and assign always build a new one rather than sharing the source's child.
	 */
	protected xbean.HistoryDetail details;

	@Override
	public void _reset_unsafe_add_() {
	}

	@Override
	public void _reset_unsafe_() {
		name = "";
		details = null;;
	}

	/**
	 * The int argument is unused by the body; builds an empty bean with name "" and a fresh child
	 * details, so no reference field starts null.
	 */
	ArenaFightReport(int __, XBean __xdb_parent, String __xdb_variable_name) {
		super(__xdb_parent, __xdb_variable_name);
		this.name = "";
		this.details = new HistoryDetail(0, this, "details");
	}

	public ArenaFightReport() {
		this(0, null, null);
	}

	/**
	 * Delegates with no parent or variable name, so the result is a free-standing bean.
	 */
	public ArenaFightReport(ArenaFightReport _o1_) {
		this(_o1_, null, null);
	}

	/**
	 * Accepts any of the three forms; a Const is unwrapped to its bean so the copy reads the live
	 * fields, and any other implementation throws UnsupportedOperationException.
	 */
	ArenaFightReport(xbean.ArenaFightReport _o_, XBean __xdb_parent, String __xdb_variable_name) {
		super(__xdb_parent, __xdb_variable_name);
		if (_o_ instanceof ArenaFightReport) assign((ArenaFightReport)_o_);
		else if (_o_ instanceof Data) assign((Data)_o_);
		else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Copies the scalars and shares the immutable name string, but deep-copies details into a new
	 * child parented to this bean, so later edits to either side stay separate. It runs the
	 * source's _xdb_verify_unsafe_ first, which the Data overload does not.
	 */
	private void assign(ArenaFightReport _o_) {
		_o_._xdb_verify_unsafe_();
		this.date = _o_.date;
		this.oppentroleid = _o_.oppentroleid;
		this.name = _o_.name;
		this.result = _o_.result;
		this.details = new HistoryDetail(_o_.details, this, "details");
	}

	private void assign(Data _o_) {
		this.date = _o_.date;
		this.oppentroleid = _o_.oppentroleid;
		this.name = _o_.name;
		this.result = _o_.result;
		this.details = new HistoryDetail(_o_.details, this, "details");
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)5);
		_os_.marshal((short)10241);
		_os_.marshal(this.date);
		_os_.marshal((short)10242);
		_os_.marshal(this.oppentroleid);
		_os_.marshal((short)18435);
		_os_.marshal(this.name, "UTF-16LE");
		_os_.marshal((short)8196);
		_os_.marshal(this.result);
		_os_.marshal((short)24581);
		{
			OctetsStream _tos_ = _os_;
			_os_ = new OctetsStream();
			this.details.marshal(_os_);
			_tos_.marshal(_os_);
			_os_ = _tos_;
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
			short _t_ = _os_.unmarshal_short();
			switch (_t_) {
			case 10241:
				this.date = _os_.unmarshal_long();
				break;
			case 10242:
				this.oppentroleid = _os_.unmarshal_long();
				break;
			case 18435:
				this.name = _os_.unmarshal_String("UTF-16LE");
				break;
			case 8196:
				this.result = _os_.unmarshal_int();
				break;
			case 24581:
				{
					OctetsStream _tos_ = _os_;
					_os_ = OctetsStream.wrap(_tos_.unmarshal_Octets());
					this.details.unmarshal(_os_);
					_os_ = _tos_;
				}
				break;
			default:
				skipUnknownField(_t_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.ArenaFightReport copy() {
		_xdb_verify_unsafe_();
		return new ArenaFightReport(this);
	}

	@Override
	public xbean.ArenaFightReport toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.ArenaFightReport toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ArenaFightReport toBean() {
		_xdb_verify_unsafe_();
		return new ArenaFightReport(this);
	}

	@Override
	public xbean.ArenaFightReport toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ArenaFightReport toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	@SuppressWarnings("deprecation")
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public long getDate() {
		_xdb_verify_unsafe_();
		return date;
	}

	@Override
	public long getOppentroleid() {
		_xdb_verify_unsafe_();
		return oppentroleid;
	}

	@Override
	public String getName() {
		_xdb_verify_unsafe_();
		return name;
	}

	@Override
	public Octets getNameOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getName(), "UTF-16LE");
	}

	@Override
	public int getResult() {
		_xdb_verify_unsafe_();
		return result;
	}

	@Override
	public xbean.HistoryDetail getDetails() {
		_xdb_verify_unsafe_();
		return details;
	}

	@Override
	public xbean.HistoryDetail getDetailsAsData() {
		return details.toData();
	}

	@Override
	public void setDate(long date) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "date") {
			protected Log create() {
				return new LogLong(this, ArenaFightReport.this.date) {
					public void rollback() {
						ArenaFightReport.this.date = _xdb_saved;
					}
				};
			}
		});
		this.date = date;
	}

	@Override
	public void setOppentroleid(long oppentroleid) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "oppentroleid") {
			protected Log create() {
				return new LogLong(this, ArenaFightReport.this.oppentroleid) {
					public void rollback() {
						ArenaFightReport.this.oppentroleid = _xdb_saved;
					}
				};
			}
		});
		this.oppentroleid = oppentroleid;
	}

	@Override
	public void setName(String name) {
		_xdb_verify_unsafe_();
		if (null == name)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "name") {
			protected Log create() {
				return new LogString(this, ArenaFightReport.this.name) {
					public void rollback() {
						ArenaFightReport.this.name = _xdb_saved;
					}
				};
			}
		});
		this.name = name;
	}

	@Override
	public void setNameOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		setName(_v_.getString("UTF-16LE"));
	}

	@Override
	public void setResult(int result) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "result") {
			protected Log create() {
				return new LogInt(this, ArenaFightReport.this.result) {
					public void rollback() {
						ArenaFightReport.this.result = _xdb_saved;
					}
				};
			}
		});
		this.result = result;
	}

	@Override
	public boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		ArenaFightReport _o_ = null;
		if (_o1_ instanceof ArenaFightReport) _o_ = (ArenaFightReport)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (this.date != _o_.date) return false;
		if (this.oppentroleid != _o_.oppentroleid) return false;
		if (!this.name.equals(_o_.name)) return false;
		if (this.result != _o_.result) return false;
		if (!this.details.equals(_o_.details)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += (int)this.date;
		_h_ += (int)this.oppentroleid;
		_h_ += this.name.hashCode();
		_h_ += this.result;
		_h_ += this.details.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(date).append(",");
		_sb_.append(oppentroleid).append(",");
		_sb_.append("'").append(name).append("'").append(",");
		_sb_.append(result).append(",");
		_sb_.append(details);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Adds one change entry per field, five in all, using the same variable names as the LogKey
	 * and child names above.
	 */
	public xdb.logs.Listenable newListenable() {
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		lb.add(new xdb.logs.ListenableChanged().setVarName("date"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("oppentroleid"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("name"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("result"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("details"));
		return lb;
	}

	@SuppressWarnings("deprecation")
	private class Const implements xbean.ArenaFightReport {
		ArenaFightReport nThis() {
			return ArenaFightReport.this;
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
		public xbean.ArenaFightReport copy() {
			return ArenaFightReport.this.copy();
		}

		@Override
		public xbean.ArenaFightReport toPoolData() {
			return ArenaFightReport.this.toPoolData();
		}

		@Override
		public xbean.ArenaFightReport toData() {
			return ArenaFightReport.this.toData();
		}

		@Override
		public xbean.ArenaFightReport toBean() {
			return ArenaFightReport.this.toBean();
		}

		@Override
		public xbean.ArenaFightReport toDataIf() {
			return ArenaFightReport.this.toDataIf();
		}

		@Override
		public xbean.ArenaFightReport toBeanIf() {
			return ArenaFightReport.this.toBeanIf();
		}

		@Override
		public long getDate() {
			// Const has no _xdb_verify_unsafe_ of its own, so this runs the enclosing bean's check
			// before reading its field.
			_xdb_verify_unsafe_();
			return date;
		}

		@Override
		public long getOppentroleid() {
			_xdb_verify_unsafe_();
			return oppentroleid;
		}

		@Override
		public String getName() {
			_xdb_verify_unsafe_();
			return name;
		}

		@Override
		public Octets getNameOctets() {
			_xdb_verify_unsafe_();
			return ArenaFightReport.this.getNameOctets();
		}

		@Override
		public int getResult() {
			_xdb_verify_unsafe_();
			return result;
		}

		@Override
		public xbean.HistoryDetail getDetails() {
			_xdb_verify_unsafe_();
			return (xbean.HistoryDetail) Consts.toConst(details);
		}

		@Override
		public xbean.HistoryDetail getDetailsAsData() {
			return details.toData();
		}

		@Override
		public void setDate(long date) {
			_xdb_verify_unsafe_();
			throw new java.lang.UnsupportedOperationException();
		}

		@Override
		public void setOppentroleid(long oppentroleid) {
			_xdb_verify_unsafe_();
			throw new java.lang.UnsupportedOperationException();
		}

		@Override
		public void setName(String name) {
			_xdb_verify_unsafe_();
			throw new java.lang.UnsupportedOperationException();
		}

		@Override
		public void setNameOctets(Octets _v_) {
			_xdb_verify_unsafe_();
			throw new java.lang.UnsupportedOperationException();
		}

		@Override
		public void setResult(int result) {
			_xdb_verify_unsafe_();
			throw new java.lang.UnsupportedOperationException();
		}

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
			return ArenaFightReport.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return ArenaFightReport.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new java.lang.UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return ArenaFightReport.this.xdbParent();
		}

		public boolean xdbManaged() {
			return ArenaFightReport.this.xdbManaged();
		}

		public String xdbVarname() {
			return ArenaFightReport.this.xdbVarname();
		}

		@Override
		public Long xdbObjId() {
			return ArenaFightReport.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return ArenaFightReport.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return ArenaFightReport.this.hashCode();
		}

		@Override
		public String toString() {
			return ArenaFightReport.this.toString();
		}
	}

	/**
	 * Detached copy with the same fields and wire format but no parent, no _xdb_verify_unsafe_
	 * calls and no logging; setters assign directly and the xdb identity methods throw.
	 */
	public static class Data implements xbean.ArenaFightReport {
		protected long date;
		protected long oppentroleid;
		protected String name;
		protected int result;
		protected xbean.HistoryDetail details;

		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Starts with name "" and an empty HistoryDetail.Data so the non-null rule holds for a
		 * fresh instance.
		 */
		public Data() {
			this.name = "";
			this.details = new HistoryDetail.Data();
		}

		/**
		 * Same three-way dispatch as the bean constructor; a Const is copied from its underlying
		 * bean.
		 */
		Data(xbean.ArenaFightReport _o_) {
			if (_o_ instanceof ArenaFightReport) assign((ArenaFightReport)_o_);
			else if (_o_ instanceof Data) assign((Data)_o_);
			else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * details becomes a HistoryDetail.Data copy, never the bean's own child.
		 */
		private void assign(ArenaFightReport _o_) {
			this.date = _o_.date;
			this.oppentroleid = _o_.oppentroleid;
			this.name = _o_.name;
			this.result = _o_.result;
			this.details = new HistoryDetail.Data(_o_.details);
		}

		private void assign(Data _o_) {
			this.date = _o_.date;
			this.oppentroleid = _o_.oppentroleid;
			this.name = _o_.name;
			this.result = _o_.result;
			this.details = new HistoryDetail.Data(_o_.details);
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)5);
			_os_.marshal((short)10241);
			_os_.marshal(this.date);
			_os_.marshal((short)10242);
			_os_.marshal(this.oppentroleid);
			_os_.marshal((short)18435);
			_os_.marshal(this.name, "UTF-16LE");
			_os_.marshal((short)8196);
			_os_.marshal(this.result);
			_os_.marshal((short)24581);
			{
				OctetsStream _tos_ = _os_;
				_os_ = new OctetsStream();
				this.details.marshal(_os_);
				_tos_.marshal(_os_);
				_os_ = _tos_;
			}
			return _os_;
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
				short _t_ = _os_.unmarshal_short();
				switch (_t_) {
				case 10241:
					this.date = _os_.unmarshal_long();
					break;
				case 10242:
					this.oppentroleid = _os_.unmarshal_long();
					break;
				case 18435:
					this.name = _os_.unmarshal_String("UTF-16LE");
					break;
				case 8196:
					this.result = _os_.unmarshal_int();
					break;
				case 24581:
					{
						OctetsStream _tos_ = _os_;
						_os_ = OctetsStream.wrap(_tos_.unmarshal_Octets());
						this.details.unmarshal(_os_);
						_os_ = _tos_;
					}
					break;
				default:
					XBean.skipUnknownField(_t_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.ArenaFightReport copy() {
			return new Data(this);
		}

		@Override
		public xbean.ArenaFightReport toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.ArenaFightReport toData() {
			return new Data(this);
		}

		/**
		 * Builds a bean with no parent or variable name from this data; toBeanIf below does the
		 * same.
		 */
		@Override
		public xbean.ArenaFightReport toBean() {
			return new ArenaFightReport(this, null, null);
		}

		@Override
		public xbean.ArenaFightReport toDataIf() {
			return this;
		}

		@Override
		public xbean.ArenaFightReport toBeanIf() {
			return new ArenaFightReport(this, null, null);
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

		@Override
		public Long xdbObjId() {
			throw new UnsupportedOperationException();
		}

		@SuppressWarnings("deprecation")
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
		public long getDate() {
			return date;
		}

		@Override
		public long getOppentroleid() {
			return oppentroleid;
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
		public int getResult() {
			return result;
		}

		@Override
		public xbean.HistoryDetail getDetails() {
			return details;
		}

		@Override
		public xbean.HistoryDetail getDetailsAsData() {
			return details.toData();
		}

		@Override
		public void setDate(long date) {
			this.date = date;
		}

		@Override
		public void setOppentroleid(long oppentroleid) {
			this.oppentroleid = oppentroleid;
		}

		@Override
		public void setName(String name) {
			if (null == name)
				throw new NullPointerException();
			this.name = name;
		}

		@Override
		public void setNameOctets(Octets _v_) {
			setName(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setResult(int result) {
			this.result = result;
		}

		@Override
		public boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (this.date != _o_.date) return false;
				if (this.oppentroleid != _o_.oppentroleid) return false;
				if (!this.name.equals(_o_.name)) return false;
				if (this.result != _o_.result) return false;
				if (!this.details.equals(_o_.details)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public int hashCode() {
			int _h_ = 0;
			_h_ += (int)this.date;
			_h_ += (int)this.oppentroleid;
			_h_ += this.name.hashCode();
			_h_ += this.result;
			_h_ += this.details.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(date).append(",");
			_sb_.append(oppentroleid).append(",");
			_sb_.append("'").append(name).append("'").append(",");
			_sb_.append(result).append(",");
			_sb_.append(details);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data whose instances are reused through dataPool; each reuse must go through newData,
	 * because _reset_unsafe_ clears only name and details.
	 */
	public final static class PoolData extends Data {
		/**
		 * Shared by every caller of newData; newBean is how the pool makes a fresh PoolData.
		 */
		public static BeanPool<xbean.ArenaFightReport> dataPool = new BeanPool<xbean.ArenaFightReport>() {
			protected xbean.ArenaFightReport newBean() {
				return new PoolData();
			}};

		/**
		 * Takes an instance from the pool, copies every field from any of the three forms into it
		 * and, only when a transaction is current, registers it with Procedure.paddData. A null
		 * argument throws NullPointerException.
		 */
		public static PoolData newData(xbean.ArenaFightReport _bean_) {
			PoolData _data_ = (PoolData) dataPool.get();
			if (_bean_ == null)
				throw new NullPointerException();
			if (_bean_ instanceof ArenaFightReport) _data_.assign((ArenaFightReport)_bean_);
			else if (_bean_ instanceof Data) _data_.assign((Data)_bean_);
			else if (_bean_ instanceof Const) _data_.assign(((Const)_bean_).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null)
				Procedure.paddData(_data_);
			return _data_;
		}

		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			this.name = "";
			this.details = null;;
		}

		/**
		 * Takes the child from HistoryDetail's pool as well, so a pooled record holds a pooled
		 * child.
		 */
		private void assign(ArenaFightReport _o_) {
			this.date = _o_.date;
			this.oppentroleid = _o_.oppentroleid;
			this.name = _o_.name;
			this.result = _o_.result;
			this.details = HistoryDetail.PoolData.newData(_o_.details);
		}

		private void assign(Data _o_) {
			this.date = _o_.date;
			this.oppentroleid = _o_.oppentroleid;
			this.name = _o_.name;
			this.result = _o_.result;
			this.details = HistoryDetail.PoolData.newData(_o_.details);
		}

		@Override
		public xbean.ArenaFightReport copy() {
			return newData(this);
		}
	}
}
