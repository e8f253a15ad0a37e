/*
 * Holds a list of report entries and an int activity id, in three forms plus a pooled variant. The
 * managed bean logs writes so a transaction can undo them, Const is a read-only view over that
 * bean, Data is a detached plain copy, and PoolData is a Data refilled from a BeanPool instead of
 * being allocated. Every form writes the same layout: a short field count of 2, tag 20481 with the
 * list as a nested octets block, then tag 8194 with the int. Reading skips unknown tags.
 * Converting between forms rebuilds each list entry as the matching form of SoulWheelReportInfo.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

import xbean.Pod;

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

public final class SoulWheelReport extends XBean implements xbean.SoulWheelReport
{
	/**
	 * Each entry is a SoulWheelReportInfo whose parent is this bean and whose variable name is
	 * "soulwheelreports", as both assign and unmarshal create them.
	 */
	protected LinkedList<xbean.SoulWheelReportInfo> soulwheelreports; 
	protected int activityid; 

	
	/**
	 * Does nothing for the bean, unlike PoolData, which hands itself back to its pool here.
	 */
	public void _reset_unsafe_add_()
	{
	}

	/**
	 * Clears only the list; activityid keeps its value.
	 */
	public void _reset_unsafe_()
	{
		this.soulwheelreports.clear(); 
	}

	/**
	 * The int argument is never read. The list starts empty and activityid starts at Java's
	 * default of 0.
	 */
	SoulWheelReport(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		soulwheelreports = new LinkedList<xbean.SoulWheelReportInfo>(); 
	}

	public SoulWheelReport()
	{
		// A standalone bean with no parent and no variable name.
		this(0, null, null);
	}

	public SoulWheelReport(SoulWheelReport _o_)
	{
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three forms. A Const is unwrapped to the bean it views, and any other
	 * implementation throws UnsupportedOperationException.
	 */
	SoulWheelReport(xbean.SoulWheelReport _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		if (_o1_ instanceof SoulWheelReport) assign((SoulWheelReport)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(SoulWheelReport _o_)
	{
		// The source is verified before its fields are read. Each entry is rebuilt as a new
		// SoulWheelReportInfo whose parent is this bean, so no entry object is shared with the
		// source.
		_o_._xdb_verify_unsafe_();
		soulwheelreports = new LinkedList<xbean.SoulWheelReportInfo>();
		for (xbean.SoulWheelReportInfo _v_ : _o_.soulwheelreports)
			soulwheelreports.add(new SoulWheelReportInfo(_v_, this, "soulwheelreports"));
		activityid = _o_.activityid;
	}

	/**
	 * A Data source has no verify step because Data keeps no transactional state.
	 */
	private void assign(Data _o_)
	{
		soulwheelreports = new LinkedList<xbean.SoulWheelReportInfo>();
		for (xbean.SoulWheelReportInfo _v_ : _o_.soulwheelreports)
			soulwheelreports.add(new SoulWheelReportInfo(_v_, this, "soulwheelreports"));
		activityid = _o_.activityid;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		// write fields count
		_os_.marshal((short)2);
		// marshal field 
		_os_.marshal((short)20481);
		{
			// the list is written as a nested octets block
			OctetsStream _temp_col_ = _os_;
			// Entries are written into a fresh stream, and _temp_col_.marshal then puts that whole
			// stream into the outer one as a single octets value, which unmarshal reads back with
			// unmarshal_Octets.
			_os_ = new OctetsStream();
			_os_.compact_uint32(soulwheelreports.size());
			for (xbean.SoulWheelReportInfo _v_ : soulwheelreports)
			{
				_v_.marshal(_os_);
			}
			_temp_col_.marshal(_os_);
			// Switching back to the outer stream is required so that the next tag and activityid
			// land there and not inside the nested block.
			_os_ = _temp_col_;
		}
		// marshal field 
		_os_.marshal((short)8194);
		_os_.marshal(activityid); 
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Reads as many tag/value pairs as the leading count says, in any order. The list is not
		// cleared first, so decoded entries are appended after any already present. A count of 0
		// leaves both fields unchanged.
		_xdb_verify_unsafe_();
		// read fields count
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
		{
			// unmarshal field 
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
			case 20481:
				{
					OctetsStream _temp_col_ = _os_;
					// The nested block is unwrapped into its own stream, so reading entries cannot
					// run into the fields after it. For a size of 2, --_size_ yields 1 and then 0
					// and the loop runs twice; it stops at -1.
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int _size_ = _os_.uncompact_uint32();
					while (--_size_ >= 0)
					{
						// Like assign, each decoded entry is given this bean as parent.
						xbean.SoulWheelReportInfo _v_ = new SoulWheelReportInfo(0, this, "soulwheelreports");
						_v_.unmarshal(_os_);
						soulwheelreports.add(_v_);
					}
					_os_ = _temp_col_;
				}
				break;
			case 8194:
				activityid = _os_.unmarshal_int(); 
				break;
			default:
				// Skipping unrecognised tags lets a stream that carries extra fields still load.
				XBean.skipUnknownField(_tid_, _os_);
				break;
			}
		}
		return _os_;
	}

	@Override
	public xbean.SoulWheelReport copy()
	{
		_xdb_verify_unsafe_();
		// The copy is a new standalone bean with no parent.
		return new SoulWheelReport(this);
	}

	@Override
	public xbean.SoulWheelReport toPoolData()
	{
		// Returns a pooled detached copy; see PoolData.newData.
		return PoolData.newData(this);
	}

	@Override
	public xbean.SoulWheelReport toData()
{
	_xdb_verify_unsafe_();
	// Both toData and toDataIf build a new Data. toBean builds a new bean, whereas toBeanIf
	// returns this same bean.
	return new xbean.__.SoulWheelReport.Data(this); 
}

	@Override
	public xbean.SoulWheelReport toBean()
{
	_xdb_verify_unsafe_();
	return new xbean.__.SoulWheelReport(this);
}

	@Override
	public xbean.SoulWheelReport toDataIf()
{
	_xdb_verify_unsafe_();
	return new xbean.__.SoulWheelReport.Data(this);
}

	@Override
	public xbean.SoulWheelReport toBeanIf()
{
	_xdb_verify_unsafe_();
	return this;
}

	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		// Const is a view over this bean, not a copy, so it reads the live fields.
		return new Const();
	}

	@Override
	public List<xbean.SoulWheelReportInfo> getSoulwheelreports()
	{
		_xdb_verify_unsafe_();
		// The raw LinkedList is not handed out. Callers get the list that Logs.logList builds for
		// the key (this, "soulwheelreports").
		return Logs.logList(new LogKey(this, "soulwheelreports"), 
				this.soulwheelreports);
	}

	@Override
	public List<xbean.SoulWheelReportInfo> getSoulwheelreportsAsData()
	{
		_xdb_verify_unsafe_();
		SoulWheelReport _o_ = this;
		// The result is a new LinkedList that is not tied to this bean. Each entry is passed
		// through SoulWheelReportInfo.Data's constructor.
		java.util.List<xbean.SoulWheelReportInfo> soulwheelreports = new LinkedList<xbean.SoulWheelReportInfo>();
		for (xbean.SoulWheelReportInfo _v_ : _o_.soulwheelreports)
			soulwheelreports.add(new SoulWheelReportInfo.Data(_v_));
		return soulwheelreports;
	}

	@Override
	public int getActivityid()
	{
		_xdb_verify_unsafe_();
		return activityid;
	}

	@Override
	public void setActivityid(int _v_)
	{
		_xdb_verify_unsafe_();
		// The log entry must be created before the assignment below. LogInt captures the current
		// activityid as _xdb_saved, and rollback writes it back. For example, with activityid 5,
		// calling setActivityid(9) and then rolling back restores 5.
		Logs.logIf(new LogKey(this, "activityid") {
			protected Log create() {
				return new LogInt(this, activityid) {
					public void rollback() { activityid = _xdb_saved; }
				};
			}
		});
		activityid = _v_;
	}

	@Override
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		SoulWheelReport _o_ = null;
		// A Const is unwrapped, so a bean equals its own Const view. A Data never equals a bean
		// here.
		if (_o1_ instanceof SoulWheelReport) _o_ = (SoulWheelReport)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!soulwheelreports.equals(_o_.soulwheelreports)) return false;
		if (activityid != _o_.activityid) return false;
		return true;
	}

	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += soulwheelreports.hashCode();
		// The hash is the list's hash plus activityid. An empty list hashes to 1 under the List
		// contract, so an empty list with activityid 7 gives 8.
		_h_ += activityid;
		return _h_;
	}

	@Override
	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// An empty list with activityid 7 prints as "([],7)".
		_sb_.append(soulwheelreports);
		_sb_.append(",");
		_sb_.append(activityid);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable()
	{
		// Registers one change listener for each field, under the same names the LogKeys use.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("soulwheelreports"));
		lb.add(new ListenableChanged().setVarName("activityid"));
		return lb;
	}

	/**
	 * Reads delegate to the outer bean's live fields. Every mutator, and unmarshal, throws
	 * UnsupportedOperationException.
	 */
	private class Const implements xbean.SoulWheelReport
	{
		SoulWheelReport nThis()
		{
			return SoulWheelReport.this;
		}

		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.SoulWheelReport copy()
		{
			return SoulWheelReport.this.copy();
		}

		@Override
		public xbean.SoulWheelReport toPoolData()
		{
			return SoulWheelReport.this.toPoolData();
		}

		@Override
		public xbean.SoulWheelReport toData()
		{
			return SoulWheelReport.this.toData();
		}

		@Override
		public xbean.SoulWheelReport toBean()
		{
			return SoulWheelReport.this.toBean();
		}

		@Override
		public xbean.SoulWheelReport toDataIf()
		{
			return SoulWheelReport.this.toDataIf();
		}

		@Override
		public xbean.SoulWheelReport toBeanIf()
		{
			return SoulWheelReport.this.toBeanIf();
		}

		@Override
		public List<xbean.SoulWheelReportInfo> getSoulwheelreports()
		{
			_xdb_verify_unsafe_();
			// Wraps the live list with Consts.constList instead of returning it directly.
			return Consts.constList(SoulWheelReport.this.soulwheelreports);
		}

		@Override
		public List<xbean.SoulWheelReportInfo> getSoulwheelreportsAsData()
		{
			_xdb_verify_unsafe_();
			SoulWheelReport _o_ = SoulWheelReport.this;
			java.util.List<xbean.SoulWheelReportInfo> soulwheelreports = new LinkedList<xbean.SoulWheelReportInfo>();
			for (xbean.SoulWheelReportInfo _v_ : _o_.soulwheelreports)
				soulwheelreports.add(new SoulWheelReportInfo.Data(_v_));
			return soulwheelreports;
		}

		@Override
		public int getActivityid()
		{
			_xdb_verify_unsafe_();
			return SoulWheelReport.this.activityid;
		}

		@Override
		public void setActivityid(int _v_)
		{ _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		public Bean toConst()
		{
			_xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst()
		{
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData()
		{
			return SoulWheelReport.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_)
		{
			return SoulWheelReport.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			// A Const view cannot be filled from a stream.
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent()
		{
			return SoulWheelReport.this.xdbParent();
		}

		public boolean xdbManaged()
		{
			return SoulWheelReport.this.xdbManaged();
		}

		public String xdbVarname()
		{
			return SoulWheelReport.this.xdbVarname();
		}

		public Long xdbObjId()
		{
			return SoulWheelReport.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj)
		{
			return SoulWheelReport.this.equals(obj);
		}

		@Override
		public int hashCode()
		{
			return SoulWheelReport.this.hashCode();
		}

		@Override
		public String toString()
		{
			return SoulWheelReport.this.toString();
		}
	}

	/**
	 * A detached copy with no verify calls and no logging; setters write the fields directly. The
	 * xdb identity methods throw because a Data has no parent or variable name.
	 */
	public static class Data implements xbean.SoulWheelReport
	{
		protected LinkedList<xbean.SoulWheelReportInfo> soulwheelreports; 
		protected int activityid; 

		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		public Data()
		{
			soulwheelreports = new LinkedList<xbean.SoulWheelReportInfo>(); 
		}

		/**
		 * Uses the same dispatch as the bean's copying constructor, except that a Const is read
		 * through the bean it views.
		 */
		Data(xbean.SoulWheelReport _o1_)
		{
			if (_o1_ instanceof SoulWheelReport) assign((SoulWheelReport)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(SoulWheelReport _o_)
		{
			// Entries become SoulWheelReportInfo.Data, so the copy holds none of the bean's entry
			// objects.
			soulwheelreports = new LinkedList<xbean.SoulWheelReportInfo>();
			for (xbean.SoulWheelReportInfo _v_ : _o_.soulwheelreports)
				soulwheelreports.add(new SoulWheelReportInfo.Data(_v_));
			activityid = _o_.activityid;
		}

		private void assign(Data _o_)
		{
			soulwheelreports = new LinkedList<xbean.SoulWheelReportInfo>();
			for (xbean.SoulWheelReportInfo _v_ : _o_.soulwheelreports)
				soulwheelreports.add(new SoulWheelReportInfo.Data(_v_));
			activityid = _o_.activityid;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			// write fields count
			_os_.marshal((short)2);
			// marshal field 
			_os_.marshal((short)20481);
			{
				OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(soulwheelreports.size());
				for (xbean.SoulWheelReportInfo _v_ : soulwheelreports)
				{
					_v_.marshal(_os_);
				}
				_temp_col_.marshal(_os_);
				_os_ = _temp_col_;
			}
			// marshal field 
			_os_.marshal((short)8194);
			_os_.marshal(activityid); 
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			// read fields count
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
			{
				// unmarshal field 
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_)
				{
				case 20481:
					{
						OctetsStream _temp_col_ = _os_;
						_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
						int _size_ = _os_.uncompact_uint32();
						while (--_size_ >= 0)
						{
							// Entries are created through Pod.newSoulWheelReportInfoData rather
							// than as parented beans.
							xbean.SoulWheelReportInfo _v_ = Pod.newSoulWheelReportInfoData();
							_v_.unmarshal(_os_);
							soulwheelreports.add(_v_);
						}
						_os_ = _temp_col_;
					}
					break;
				case 8194:
					activityid = _os_.unmarshal_int(); 
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
					break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.SoulWheelReport copy()
		{
			// copy and toData both return a new Data, while toDataIf returns this same object.
			return new Data(this);
		}

		@Override
		public xbean.SoulWheelReport toPoolData()
		{
			return PoolData.newData(this);
		}

		@Override
		public xbean.SoulWheelReport toData()
		{
			return new Data(this);
		}

		@Override
		public xbean.SoulWheelReport toBean()
		{
			// toBean and toBeanIf both build a new standalone bean with no parent.
			return new SoulWheelReport(this, null, null);
		}

		@Override
		public xbean.SoulWheelReport toDataIf()
		{
			return this;
		}

		@Override
		public xbean.SoulWheelReport toBeanIf()
		{
			return new SoulWheelReport(this, null, null);
		}

		public boolean xdbManaged()
		{
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent()
		{
			throw new UnsupportedOperationException();
		}

		public String xdbVarname()
		{
			throw new UnsupportedOperationException();
		}

		public Long xdbObjId()
		{
			throw new UnsupportedOperationException();
		}

		public Bean toConst()
		{
			throw new UnsupportedOperationException();
		}

		public boolean isConst()
		{
			return false;
		}

		@Override
		public boolean isData()
		{
			return true;
		}

		@Override
		public List<xbean.SoulWheelReportInfo> getSoulwheelreports()
		{
			// Returns the field itself, so callers can change this Data's list in place.
			return soulwheelreports;
		}

		@Override
		public List<xbean.SoulWheelReportInfo> getSoulwheelreportsAsData()
		{
			Data _o_ = this;
			java.util.List<xbean.SoulWheelReportInfo> soulwheelreports = new LinkedList<xbean.SoulWheelReportInfo>();
			for (xbean.SoulWheelReportInfo _v_ : _o_.soulwheelreports)
				soulwheelreports.add(new SoulWheelReportInfo.Data(_v_));
			return soulwheelreports;
		}

		@Override
		public int getActivityid()
		{
			return activityid;
		}

		@Override
		public void setActivityid(int _v_)
		{ activityid = _v_; }

		@Override
		public final boolean equals(Object _o1_)
		{
			// Any Data, including a PoolData, can be equal to this when both fields match. A bean
			// with the same contents never is, and bean.equals on a Data is false as well.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!soulwheelreports.equals(_o_.soulwheelreports)) return false;
				if (activityid != _o_.activityid) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode()
		{
			int _h_ = 0;
			_h_ += soulwheelreports.hashCode();
			_h_ += activityid;
			return _h_;
		}

		@Override
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(soulwheelreports);
			_sb_.append(",");
			_sb_.append(activityid);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Instances are taken from dataPool and refilled by newData instead of being allocated each
	 * time.
	 */
	public final static class PoolData extends Data
	{
		public static BeanPool<xbean.SoulWheelReport> dataPool = new BeanPool<xbean.SoulWheelReport>()
		{
			@Override
			protected xbean.SoulWheelReport newBean()
			{
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.SoulWheelReport bean)
		{
			// Takes an instance from the pool, then fills it from a source of any form. A null
			// source throws NullPointerException.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof SoulWheelReport) data.assign((SoulWheelReport)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction the filled instance is registered through Procedure.paddData;
			// outside one, it is not registered.
			if (Transaction.current() != null) Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_()
		{
			// Hands this instance back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_()
		{
			// Clears only the list; activityid stays until the next assign overwrites it.
			this.soulwheelreports.clear(); 
		}

		/**
		 * Data's assign methods are private, so these are separate methods. newData calls these
		 * because data is typed as PoolData.
		 */
		private void assign(SoulWheelReport _o_)
		{
			// The list is cleared in place because a pooled instance may still hold entries from
			// earlier use. New entries are also taken from SoulWheelReportInfo's pool.
			soulwheelreports.clear();
			for (xbean.SoulWheelReportInfo _v_ : _o_.soulwheelreports)
				soulwheelreports.add(SoulWheelReportInfo.PoolData.newData(_v_));
			activityid = _o_.activityid;
		}

		private void assign(Data _o_)
		{
			soulwheelreports.clear();
			for (xbean.SoulWheelReportInfo _v_ : _o_.soulwheelreports)
				soulwheelreports.add(SoulWheelReportInfo.PoolData.newData(_v_));
			activityid = _o_.activityid;
		}

		@Override
		public xbean.SoulWheelReport copy()
		{
			// The copy goes through newData, so it is another pooled instance and not a plain
			// Data.
			return newData(this);
		}
	}



}
