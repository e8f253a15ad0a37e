/*
 * A report record stored as a transactional bean: a reported role id, a first-reporter role id, a
 * string-keyed map of ReportInfo entries, a success count and five long timestamps. The outer
 * class is the managed form, whose setters record the old value in xdb's log so a transaction can
 * roll it back. Const is a read-only view over that same bean, Data is a detached copy with plain
 * setters, and PoolData is a Data reused through a BeanPool. All forms share one tagged wire
 * format: a short field count, then a short tag and a value for each field, with the map framed as
 * one nested block. Converting between forms deep-copies the map, rebuilding each entry in the
 * matching ReportInfo form.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;

import xbean.Pod;

import xdb.Bean;
import xdb.LogKey;
import xdb.Transaction;
import xdb.XBean;
import xdb.util.BeanPool;

/**
 * The managed form; every public accessor first calls _xdb_verify_unsafe_, and every change to a
 * scalar field goes through a logged setter.
 */
public final class ReportInfos extends XBean implements xbean.ReportInfos {
	/**
	 * Nothing to do here; only the pooled Data subclass returns itself to a pool.
	 */
	@Override
	public void _reset_unsafe_add_(){
	}
	/**
	 * Clears only the map; the scalar fields keep their values.
	 */
	@Override
	public void _reset_unsafe_(){
		reportmsgs.clear();
	}
	protected long reportedroleid;
	protected long firstreportroleid;
	protected HashMap<String,xbean.ReportInfo> reportmsgs; // 举报身份
	protected int successcount;
	protected long firstsuccesstime;
	protected long lastreporttime;
	protected long gmtgettime;
	protected long lastreportsucesstime;
	/**
	 * The int parameter is ignored and only tells this constructor apart; the parent bean and
	 * variable name go to XBean, and the map starts empty.
	 */
	ReportInfos(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		reportmsgs = new HashMap<String,xbean.ReportInfo>();
	}
	/**
	 * Builds a bean with no parent and no variable name, with zero fields and an empty map.
	 */
	public ReportInfos() {
		this(0, null, null);
	}
	public ReportInfos(ReportInfos _o_) {
		this(_o_, null, null);
	}
	/**
	 * Chooses the copy source by runtime type: another bean or a Data is copied as is, a Const is
	 * unwrapped through nThis so the bean behind it is copied, and any other implementation
	 * throws.
	 */
	ReportInfos(xbean.ReportInfos _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof ReportInfos) assign((ReportInfos)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}
	/**
	 * Scalars are copied by value, but the map is rebuilt: each value is wrapped in a new
	 * ReportInfo with this bean as parent under "reportmsgs", so the copy owns its entries and
	 * later changes never reach the source's entries.
	 */
	private void assign(ReportInfos _o_) {
		_o_._xdb_verify_unsafe_();
		reportedroleid = _o_.reportedroleid;
		firstreportroleid = _o_.firstreportroleid;
		reportmsgs = new HashMap<String,xbean.ReportInfo>();
		for (java.util.Map.Entry<String,xbean.ReportInfo> _e_ : _o_.reportmsgs.entrySet())
			reportmsgs.put(_e_.getKey(), new ReportInfo(_e_.getValue(), this, "reportmsgs"));
		successcount = _o_.successcount;
		firstsuccesstime = _o_.firstsuccesstime;
		lastreporttime = _o_.lastreporttime;
		gmtgettime = _o_.gmtgettime;
		lastreportsucesstime = _o_.lastreportsucesstime;
	}
	/**
	 * Same deep copy as the bean version, but a Data has no transactional state, so the source is
	 * not verified.
	 */
	private void assign(Data _o_) {
		reportedroleid = _o_.reportedroleid;
		firstreportroleid = _o_.firstreportroleid;
		reportmsgs = new HashMap<String,xbean.ReportInfo>();
		for (java.util.Map.Entry<String,xbean.ReportInfo> _e_ : _o_.reportmsgs.entrySet())
			reportmsgs.put(_e_.getKey(), new ReportInfo(_e_.getValue(), this, "reportmsgs"));
		successcount = _o_.successcount;
		firstsuccesstime = _o_.firstsuccesstime;
		lastreporttime = _o_.lastreporttime;
		gmtgettime = _o_.gmtgettime;
		lastreportsucesstime = _o_.lastreportsucesstime;
	}
	/**
	 * Writes 8 as the field count, then eight tag and value pairs; the count must equal the number
	 * of pairs written, and each tag must match the case in unmarshal that reads it back.
	 */
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)8);
		_os_.marshal((short)10241);
		_os_.marshal(reportedroleid);
		_os_.marshal((short)10242);
		_os_.marshal(firstreportroleid);
		_os_.marshal((short)22531);
		// The map is written into a fresh stream and then appended to the outer one as a single
		// octets block, which unmarshal reads back with unmarshal_Octets. For two entries the
		// block holds the compact count 2, then key, value, key, value, with each key in UTF-16LE.
		OctetsStream _temp_map_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(reportmsgs.size());
		for (java.util.Map.Entry<String,xbean.ReportInfo> _e_ : reportmsgs.entrySet()) {
			_os_.marshal(_e_.getKey(), "UTF-16LE");
			_e_.getValue().marshal(_os_);
		}
		_temp_map_.marshal(_os_);
		// Switches back to the outer stream so the remaining scalar tags follow the map block.
		_os_ = _temp_map_;
		_os_.marshal((short)8196);
		_os_.marshal(successcount);
		_os_.marshal((short)10245);
		_os_.marshal(firstsuccesstime);
		_os_.marshal((short)10246);
		_os_.marshal(lastreporttime);
		_os_.marshal((short)10247);
		_os_.marshal(gmtgettime);
		_os_.marshal((short)10248);
		_os_.marshal(lastreportsucesstime);
		return _os_;
	}
	/**
	 * Reads the field count and then that many tagged fields in any order. A field whose tag is
	 * absent keeps its current value, and an unknown tag is passed to skipUnknownField rather than
	 * failing.
	 */
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241: {
				reportedroleid = _os_.unmarshal_long();
				break;
			}
			case 10242: {
				firstreportroleid = _os_.unmarshal_long();
				break;
			}
			case 22531: {
				OctetsStream _temp_map_ = _os_;
				// Reads the framed map block and parses it from its own stream, so the entry
				// parsing stays inside the block's bounds.
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// Only at 12 or more entries is the map replaced by a new one with capacity
				// size*2. With 20 entries the old contents are dropped and the capacity is 40;
				// with 3 the entries are put into the existing map, overwriting equal keys and
				// keeping the others.
				if (size >= 12) {
					reportmsgs = new HashMap<String,xbean.ReportInfo>(size * 2);
				}
				while (size-- > 0) {
					String _k_ = "";
					_k_ = _os_.unmarshal_String("UTF-16LE");
					// Each value is created with this bean as its parent before it reads its own
					// fields from the block.
					xbean.ReportInfo _v_ = new ReportInfo(0, this, "reportmsgs");
					_v_.unmarshal(_os_);
					reportmsgs.put(_k_, _v_);
				}
				// Restores the outer stream, whose position is already past the whole map block,
				// so the next tag is read correctly.
				_os_ = _temp_map_;
				break;
			}
			case 8196: {
				successcount = _os_.unmarshal_int();
				break;
			}
			case 10245: {
				firstsuccesstime = _os_.unmarshal_long();
				break;
			}
			case 10246: {
				lastreporttime = _os_.unmarshal_long();
				break;
			}
			case 10247: {
				gmtgettime = _os_.unmarshal_long();
				break;
			}
			case 10248: {
				lastreportsucesstime = _os_.unmarshal_long();
				break;
			}
			default: {
				XBean.skipUnknownField(_tid_, _os_);
			}
			}
		}
		return _os_;
	}
	/**
	 * Returns a new managed bean with no parent, deep-copied as in assign.
	 */
	public xbean.ReportInfos copy() {
		_xdb_verify_unsafe_();
		return new ReportInfos(this);
	}
	/**
	 * Takes a reused PoolData from the pool and fills it from this bean.
	 */
	public xbean.ReportInfos toPoolData() {
		return PoolData.newData(this);
	}
	public xbean.ReportInfos toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	public xbean.ReportInfos toBean() {
		_xdb_verify_unsafe_();
		return new ReportInfos(this);
	}
	/**
	 * Always a new Data, because this form is never itself a Data.
	 */
	public xbean.ReportInfos toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	/**
	 * Already the bean form, so this returns itself and makes no copy.
	 */
	public xbean.ReportInfos toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}
	/**
	 * Each call makes a new read-only view; the view shares this bean's fields and makes no copy
	 * of them.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}
	public long getReportedroleid() {
		_xdb_verify_unsafe_();
		return reportedroleid;
	}
	public long getFirstreportroleid() {
		_xdb_verify_unsafe_();
		return firstreportroleid;
	}
	/**
	 * Returns the map wrapped by xdb.Logs.logMap under the key "reportmsgs", so changes made
	 * through the returned map are logged, not the raw field.
	 */
	public java.util.Map<String,xbean.ReportInfo> getReportmsgs() {
		_xdb_verify_unsafe_();
		return xdb.Logs.logMap(new LogKey(this, "reportmsgs"), reportmsgs);
	}
	/**
	 * Builds a detached map in which each value is copied into a ReportInfo.Data; changing it has
	 * no effect on this bean.
	 */
	public java.util.Map<String,xbean.ReportInfo> getReportmsgsAsData() {
		_xdb_verify_unsafe_();
		ReportInfos _o_ = this;
		java.util.Map<String,xbean.ReportInfo> reportmsgs = new HashMap<String,xbean.ReportInfo>();
		for (java.util.Map.Entry<String,xbean.ReportInfo> _e_ : _o_.reportmsgs.entrySet())
			reportmsgs.put(_e_.getKey(), new ReportInfo.Data(_e_.getValue()));
		return reportmsgs;
	}
	public int getSuccesscount() {
		_xdb_verify_unsafe_();
		return successcount;
	}
	public long getFirstsuccesstime() {
		_xdb_verify_unsafe_();
		return firstsuccesstime;
	}
	public long getLastreporttime() {
		_xdb_verify_unsafe_();
		return lastreporttime;
	}
	public long getGmtgettime() {
		_xdb_verify_unsafe_();
		return gmtgettime;
	}
	public long getLastreportsucesstime() {
		_xdb_verify_unsafe_();
		return lastreportsucesstime;
	}
	/**
	 * The log entry is requested before the assignment; its create method captures the field's
	 * value at that point in a LogLong, and rollback writes that saved value back. The other
	 * setters below follow the same pattern, using LogInt for the int count.
	 */
	public void setReportedroleid(long _v_) {
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "reportedroleid") {
			@Override
			protected xdb.Log create() {
				return new xdb.logs.LogLong(this, reportedroleid) {
					@Override
					public void rollback() { reportedroleid = _xdb_saved; }
				};
			}
		});
		reportedroleid = _v_;
	}
	public void setFirstreportroleid(long _v_) {
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "firstreportroleid") {
			@Override
			protected xdb.Log create() {
				return new xdb.logs.LogLong(this, firstreportroleid) {
					@Override
					public void rollback() { firstreportroleid = _xdb_saved; }
				};
			}
		});
		firstreportroleid = _v_;
	}
	public void setSuccesscount(int _v_) {
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "successcount") {
			@Override
			protected xdb.Log create() {
				return new xdb.logs.LogInt(this, successcount) {
					@Override
					public void rollback() { successcount = _xdb_saved; }
				};
			}
		});
		successcount = _v_;
	}
	public void setFirstsuccesstime(long _v_) {
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "firstsuccesstime") {
			@Override
			protected xdb.Log create() {
				return new xdb.logs.LogLong(this, firstsuccesstime) {
					@Override
					public void rollback() { firstsuccesstime = _xdb_saved; }
				};
			}
		});
		firstsuccesstime = _v_;
	}
	public void setLastreporttime(long _v_) {
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "lastreporttime") {
			@Override
			protected xdb.Log create() {
				return new xdb.logs.LogLong(this, lastreporttime) {
					@Override
					public void rollback() { lastreporttime = _xdb_saved; }
				};
			}
		});
		lastreporttime = _v_;
	}
	public void setGmtgettime(long _v_) {
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "gmtgettime") {
			@Override
			protected xdb.Log create() {
				return new xdb.logs.LogLong(this, gmtgettime) {
					@Override
					public void rollback() { gmtgettime = _xdb_saved; }
				};
			}
		});
		gmtgettime = _v_;
	}
	public void setLastreportsucesstime(long _v_) {
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "lastreportsucesstime") {
			@Override
			protected xdb.Log create() {
				return new xdb.logs.LogLong(this, lastreportsucesstime) {
					@Override
					public void rollback() { lastreportsucesstime = _xdb_saved; }
				};
			}
		});
		lastreportsucesstime = _v_;
	}
	/**
	 * Accepts another bean or a Const over a bean; a Data holding the same values is never equal.
	 * Scalars are compared directly and the map with HashMap.equals, which relies on the entries'
	 * own equals.
	 */
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		ReportInfos _o_ = null;
		if (_o1_ instanceof ReportInfos) _o_ = (ReportInfos)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (reportedroleid != _o_.reportedroleid) return false;
		if (firstreportroleid != _o_.firstreportroleid) return false;
		if (!reportmsgs.equals(_o_.reportmsgs)) return false;
		if (successcount != _o_.successcount) return false;
		if (firstsuccesstime != _o_.firstsuccesstime) return false;
		if (lastreporttime != _o_.lastreporttime) return false;
		if (gmtgettime != _o_.gmtgettime) return false;
		if (lastreportsucesstime != _o_.lastreportsucesstime) return false;
		return true;
	}
	/**
	 * Adds the fields together, with each long cast to int, which keeps only its low 32 bits; for
	 * example, 4294967301 contributes 5. The sum wraps on overflow.
	 */
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += (int)reportedroleid;
		_h_ += (int)firstreportroleid;
		_h_ += reportmsgs.hashCode();
		_h_ += successcount;
		_h_ += (int)firstsuccesstime;
		_h_ += (int)lastreporttime;
		_h_ += (int)gmtgettime;
		_h_ += (int)lastreportsucesstime;
		return _h_;
	}
	/**
	 * Prints the fields in declaration order as one parenthesized, comma-separated list, with the
	 * map in HashMap's own format.
	 */
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(reportedroleid);
		_sb_.append(",");
		_sb_.append(firstreportroleid);
		_sb_.append(",");
		_sb_.append(reportmsgs);
		_sb_.append(",");
		_sb_.append(successcount);
		_sb_.append(",");
		_sb_.append(firstsuccesstime);
		_sb_.append(",");
		_sb_.append(lastreporttime);
		_sb_.append(",");
		_sb_.append(gmtgettime);
		_sb_.append(",");
		_sb_.append(lastreportsucesstime);
		_sb_.append(")");
		return _sb_.toString();
	}
	/**
	 * Registers one listener per field: a map listener for reportmsgs and change listeners for the
	 * scalars. Each name here must match the LogKey name used by that field's setter or map
	 * getter.
	 */
	public xdb.logs.Listenable newListenable() {
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		lb.add(new xdb.logs.ListenableChanged().setVarName("reportedroleid"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("firstreportroleid"));
		lb.add(new xdb.logs.ListenableMap().setVarName("reportmsgs"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("successcount"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("firstsuccesstime"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("lastreporttime"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("gmtgettime"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("lastreportsucesstime"));
		return lb;
	}
	/**
	 * A read-only view over the enclosing bean: getters read the bean's current fields,
	 * conversions and metadata calls delegate to it, and every setter, unmarshal and reset throws
	 * UnsupportedOperationException.
	 */
	private class Const implements xbean.ReportInfos {
		ReportInfos nThis() {
			return ReportInfos.this;
		}
		@Override
		public void _reset_unsafe_add_(){
			throw new UnsupportedOperationException();
		}
		@Override
		public void _reset_unsafe_(){
			throw new UnsupportedOperationException();
		}
		public xbean.ReportInfos copy() {
			return ReportInfos.this.copy();
		}
		public xbean.ReportInfos toData() {
			return ReportInfos.this.toData();
		}
	public xbean.ReportInfos toPoolData() {
		return ReportInfos.this.toPoolData();
	}
		public xbean.ReportInfos toBean() {
			return ReportInfos.this.toBean();
		}
		public xbean.ReportInfos toDataIf() {
			return ReportInfos.this.toDataIf();
		}
		public xbean.ReportInfos toBeanIf() {
			return ReportInfos.this.toBeanIf();
		}
		public long getReportedroleid() {
			_xdb_verify_unsafe_();
			return reportedroleid;
		}
		public long getFirstreportroleid() {
			_xdb_verify_unsafe_();
			return firstreportroleid;
		}
		/**
		 * Wraps the live map with xdb.Consts.constMap instead of the logged wrapper the bean
		 * returns.
		 */
		public java.util.Map<String,xbean.ReportInfo> getReportmsgs() {
			_xdb_verify_unsafe_();
			return xdb.Consts.constMap(reportmsgs);
		}
		public java.util.Map<String,xbean.ReportInfo> getReportmsgsAsData() {
			_xdb_verify_unsafe_();
			ReportInfos _o_ = ReportInfos.this;
			java.util.Map<String,xbean.ReportInfo> reportmsgs = new HashMap<String,xbean.ReportInfo>();
			for (java.util.Map.Entry<String,xbean.ReportInfo> _e_ : _o_.reportmsgs.entrySet())
				reportmsgs.put(_e_.getKey(), new ReportInfo.Data(_e_.getValue()));
			return reportmsgs;
		}
		public int getSuccesscount() {
			_xdb_verify_unsafe_();
			return successcount;
		}
		public long getFirstsuccesstime() {
			_xdb_verify_unsafe_();
			return firstsuccesstime;
		}
		public long getLastreporttime() {
			_xdb_verify_unsafe_();
			return lastreporttime;
		}
		public long getGmtgettime() {
			_xdb_verify_unsafe_();
			return gmtgettime;
		}
		public long getLastreportsucesstime() {
			_xdb_verify_unsafe_();
			return lastreportsucesstime;
		}
		/**
		 * The view is verified before the call is refused, so both checks run on every setter.
		 */
		public void setReportedroleid(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		public void setFirstreportroleid(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		public void setSuccesscount(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		public void setFirstsuccesstime(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		public void setLastreporttime(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		public void setGmtgettime(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		public void setLastreportsucesstime(long _v_) {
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
		public boolean isData() {
			return ReportInfos.this.isData();
		}
		public OctetsStream marshal(OctetsStream _os_) {
			return ReportInfos.this.marshal(_os_);
		}
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		public Bean xdbParent() {
			return ReportInfos.this.xdbParent();
		}
		public boolean xdbManaged() {
			return ReportInfos.this.xdbManaged();
		}
		public String xdbVarname() {
			return ReportInfos.this.xdbVarname();
		}
		public Long xdbObjId() {
			return ReportInfos.this.xdbObjId();
		}
		public boolean equals(Object obj) {
			return ReportInfos.this.equals(obj);
		}
		public int hashCode() {
			return ReportInfos.this.hashCode();
		}
		public String toString() {
			return ReportInfos.this.toString();
		}
	}
	/**
	 * A detached value holder: it does no verification and no logging, its setters write the
	 * fields directly, and the xdb metadata methods throw because it belongs to no parent or
	 * table.
	 */
	public static class Data implements xbean.ReportInfos {
	@Override
	public void _reset_unsafe_add_(){
		throw new UnsupportedOperationException();
	}
	@Override
	public void _reset_unsafe_(){
		throw new UnsupportedOperationException();
	}
		protected long reportedroleid;
		protected long firstreportroleid;
		protected HashMap<String,xbean.ReportInfo> reportmsgs;
		protected int successcount;
		protected long firstsuccesstime;
		protected long lastreporttime;
		protected long gmtgettime;
		protected long lastreportsucesstime;
		public Data() {
			reportmsgs = new HashMap<String,xbean.ReportInfo>();
		}
		/**
		 * Chooses the copy source by runtime type, like the bean constructor, but map values
		 * become ReportInfo.Data instead of managed beans.
		 */
		Data(xbean.ReportInfos _o1_) {
			if (_o1_ instanceof ReportInfos) assign((ReportInfos)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}
		private void assign(ReportInfos _o_) {
			reportedroleid = _o_.reportedroleid;
			firstreportroleid = _o_.firstreportroleid;
			reportmsgs = new HashMap<String,xbean.ReportInfo>();
			for (java.util.Map.Entry<String,xbean.ReportInfo> _e_ : _o_.reportmsgs.entrySet())
				reportmsgs.put(_e_.getKey(), new ReportInfo.Data(_e_.getValue()));
			successcount = _o_.successcount;
			firstsuccesstime = _o_.firstsuccesstime;
			lastreporttime = _o_.lastreporttime;
			gmtgettime = _o_.gmtgettime;
			lastreportsucesstime = _o_.lastreportsucesstime;
		}
		private void assign(Data _o_) {
			reportedroleid = _o_.reportedroleid;
			firstreportroleid = _o_.firstreportroleid;
			reportmsgs = new HashMap<String,xbean.ReportInfo>();
			for (java.util.Map.Entry<String,xbean.ReportInfo> _e_ : _o_.reportmsgs.entrySet())
				reportmsgs.put(_e_.getKey(), new ReportInfo.Data(_e_.getValue()));
			successcount = _o_.successcount;
			firstsuccesstime = _o_.firstsuccesstime;
			lastreporttime = _o_.lastreporttime;
			gmtgettime = _o_.gmtgettime;
			lastreportsucesstime = _o_.lastreportsucesstime;
		}
		/**
		 * Produces the same bytes as the bean's marshal, so either form can be read back into the
		 * other.
		 */
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)8);
			_os_.marshal((short)10241);
			_os_.marshal(reportedroleid);
			_os_.marshal((short)10242);
			_os_.marshal(firstreportroleid);
			_os_.marshal((short)22531);
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(reportmsgs.size());
			for (java.util.Map.Entry<String,xbean.ReportInfo> _e_ : reportmsgs.entrySet()) {
				_os_.marshal(_e_.getKey(), "UTF-16LE");
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
			_os_.marshal((short)8196);
			_os_.marshal(successcount);
			_os_.marshal((short)10245);
			_os_.marshal(firstsuccesstime);
			_os_.marshal((short)10246);
			_os_.marshal(lastreporttime);
			_os_.marshal((short)10247);
			_os_.marshal(gmtgettime);
			_os_.marshal((short)10248);
			_os_.marshal(lastreportsucesstime);
			return _os_;
		}
		/**
		 * Same tag handling as the bean's unmarshal, including the rule that the map is replaced
		 * only at 12 or more entries; values come from Pod.newReportInfoData instead of beans with
		 * a parent.
		 */
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241: {
					reportedroleid = _os_.unmarshal_long();
					break;
				}
				case 10242: {
					firstreportroleid = _os_.unmarshal_long();
					break;
				}
				case 22531: {
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) {
						reportmsgs = new HashMap<String,xbean.ReportInfo>(size * 2);
					}
					while (size-- > 0) {
						String _k_ = "";
						_k_ = _os_.unmarshal_String("UTF-16LE");
						xbean.ReportInfo _v_ = Pod.newReportInfoData();
						_v_.unmarshal(_os_);
						reportmsgs.put(_k_, _v_);
					}
					_os_ = _temp_map_;
					break;
				}
				case 8196: {
					successcount = _os_.unmarshal_int();
					break;
				}
				case 10245: {
					firstsuccesstime = _os_.unmarshal_long();
					break;
				}
				case 10246: {
					lastreporttime = _os_.unmarshal_long();
					break;
				}
				case 10247: {
					gmtgettime = _os_.unmarshal_long();
					break;
				}
				case 10248: {
					lastreportsucesstime = _os_.unmarshal_long();
					break;
				}
				default: {
					XBean.skipUnknownField(_tid_, _os_);
				}
				}
			}
			return _os_;
		}
		/**
		 * Both copy and toData return a new Data with a deep-copied map.
		 */
		public xbean.ReportInfos copy() {
			return new Data(this);
		}
		public xbean.ReportInfos toData() {
			return new Data(this);
		}
	public xbean.ReportInfos toPoolData() {
		return PoolData.newData(this);
	}
		/**
		 * The new bean has no parent or variable name, so it is not attached to any table.
		 */
		public xbean.ReportInfos toBean() {
			return new ReportInfos(this, null, null);
		}
		/**
		 * Already a Data, so it returns itself and makes no copy.
		 */
		public xbean.ReportInfos toDataIf() {
			return this;
		}
		public xbean.ReportInfos toBeanIf() {
			return new ReportInfos(this, null, null);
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
		public boolean isData() {
			return true;
		}
		public long getReportedroleid() {
			return reportedroleid;
		}
		public long getFirstreportroleid() {
			return firstreportroleid;
		}
		/**
		 * Returns the live map itself; writes through it change this Data directly and are not
		 * logged.
		 */
		public java.util.Map<String,xbean.ReportInfo> getReportmsgs() {
			return reportmsgs;
		}
		public java.util.Map<String,xbean.ReportInfo> getReportmsgsAsData() {
			Data _o_ = this;
			java.util.Map<String,xbean.ReportInfo> reportmsgs = new HashMap<String,xbean.ReportInfo>();
			for (java.util.Map.Entry<String,xbean.ReportInfo> _e_ : _o_.reportmsgs.entrySet())
				reportmsgs.put(_e_.getKey(), new ReportInfo.Data(_e_.getValue()));
			return reportmsgs;
		}
		public int getSuccesscount() {
			return successcount;
		}
		public long getFirstsuccesstime() {
			return firstsuccesstime;
		}
		public long getLastreporttime() {
			return lastreporttime;
		}
		public long getGmtgettime() {
			return gmtgettime;
		}
		public long getLastreportsucesstime() {
			return lastreportsucesstime;
		}
		public void setReportedroleid(long _v_) {
			reportedroleid = _v_;
		}
		public void setFirstreportroleid(long _v_) {
			firstreportroleid = _v_;
		}
		public void setSuccesscount(int _v_) {
			successcount = _v_;
		}
		public void setFirstsuccesstime(long _v_) {
			firstsuccesstime = _v_;
		}
		public void setLastreporttime(long _v_) {
			lastreporttime = _v_;
		}
		public void setGmtgettime(long _v_) {
			gmtgettime = _v_;
		}
		public void setLastreportsucesstime(long _v_) {
			lastreportsucesstime = _v_;
		}
		/**
		 * Equal only to another Data, which also matches a PoolData because of instanceof; a
		 * managed bean with the same values is not equal.
		 */
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (reportedroleid != _o_.reportedroleid) return false;
				if (firstreportroleid != _o_.firstreportroleid) return false;
				if (!reportmsgs.equals(_o_.reportmsgs)) return false;
				if (successcount != _o_.successcount) return false;
				if (firstsuccesstime != _o_.firstsuccesstime) return false;
				if (lastreporttime != _o_.lastreporttime) return false;
				if (gmtgettime != _o_.gmtgettime) return false;
				if (lastreportsucesstime != _o_.lastreportsucesstime) return false;
				return true;
			} else {
				return false;
			}
		}
		public final int hashCode() {
			int _h_ = 0;
			_h_ += (int)reportedroleid;
			_h_ += (int)firstreportroleid;
			_h_ += reportmsgs.hashCode();
			_h_ += successcount;
			_h_ += (int)firstsuccesstime;
			_h_ += (int)lastreporttime;
			_h_ += (int)gmtgettime;
			_h_ += (int)lastreportsucesstime;
			return _h_;
		}
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(reportedroleid);
			_sb_.append(",");
			_sb_.append(firstreportroleid);
			_sb_.append(",");
			_sb_.append(reportmsgs);
			_sb_.append(",");
			_sb_.append(successcount);
			_sb_.append(",");
			_sb_.append(firstsuccesstime);
			_sb_.append(",");
			_sb_.append(lastreporttime);
			_sb_.append(",");
			_sb_.append(gmtgettime);
			_sb_.append(",");
			_sb_.append(lastreportsucesstime);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data that a BeanPool reuses. Its assign methods clear and refill the existing map instead
	 * of allocating a new one, and they take map values from ReportInfo.PoolData.
	 */
	public final static class PoolData extends Data {
	    /**
	     * Shared by every caller; the pool calls newBean for a new PoolData when it has none to
	     * hand out.
	     */
	    public static BeanPool<xbean.ReportInfos> dataPool = new BeanPool<xbean.ReportInfos>() {
			@Override
			protected xbean.ReportInfos newBean() {
				return new PoolData();
			}
	    };
		/**
		 * Takes an instance from the pool and refills it from the given bean, Data or Const view.
		 * A null source throws NullPointerException, and any other implementation throws
		 * UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.ReportInfos bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean)
				throw new NullPointerException();
			else if (bean instanceof ReportInfos)
				data.assign((ReportInfos)bean);
			else if (bean instanceof Data)
				data.assign((Data)bean);
			else if (bean instanceof Const)
				data.assign(((Const)bean).nThis());
			else
				throw new UnsupportedOperationException();
			// Outside a transaction the object is only returned; inside one it is also handed to
			// xdb.Procedure.paddData.
			if (Transaction.current() != null)
				xdb.Procedure.paddData(data);
			return data;
		}
	/**
	 * Hands this object back to dataPool.
	 */
	@Override
	public void _reset_unsafe_add_(){
	    	dataPool._reset_unsafe_add_(this);
	}
	/**
	 * Clears only the map; the scalar fields keep their old values until the next assign
	 * overwrites them.
	 */
	@Override
	public void _reset_unsafe_(){
		reportmsgs.clear();
	}
		/**
		 * Data's assign methods are private, so newData, which runs inside PoolData, resolves to
		 * these versions; they keep the pooled object's existing map.
		 */
		private void assign(ReportInfos _o_) {
			reportedroleid = _o_.reportedroleid;
			firstreportroleid = _o_.firstreportroleid;
			reportmsgs.clear();
			for (java.util.Map.Entry<String,xbean.ReportInfo> _e_ : _o_.reportmsgs.entrySet())
				reportmsgs.put(_e_.getKey(), ReportInfo.PoolData.newData(_e_.getValue()));
			successcount = _o_.successcount;
			firstsuccesstime = _o_.firstsuccesstime;
			lastreporttime = _o_.lastreporttime;
			gmtgettime = _o_.gmtgettime;
			lastreportsucesstime = _o_.lastreportsucesstime;
		}
		private void assign(Data _o_) {
			reportedroleid = _o_.reportedroleid;
			firstreportroleid = _o_.firstreportroleid;
			reportmsgs.clear();
			for (java.util.Map.Entry<String,xbean.ReportInfo> _e_ : _o_.reportmsgs.entrySet())
				reportmsgs.put(_e_.getKey(), ReportInfo.PoolData.newData(_e_.getValue()));
			successcount = _o_.successcount;
			firstsuccesstime = _o_.firstsuccesstime;
			lastreporttime = _o_.lastreporttime;
			gmtgettime = _o_.gmtgettime;
			lastreportsucesstime = _o_.lastreportsucesstime;
		}
		/**
		 * Returns another pooled copy rather than a plain Data.
		 */
		public xbean.ReportInfos copy() {
			return newData(this);
		}
	}
}
