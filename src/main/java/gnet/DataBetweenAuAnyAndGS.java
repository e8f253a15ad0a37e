/*
 * Carries data between the account server and this server: flag, the data type qtype, the user id
 * and an opaque payload. process passes the whole message to
 * DataBetweenAuAnyAndGSHandler.startHandle inside an xdb.Procedure. A false result from call() is
 * logged as a warning with the qtype, and any exception is logged as an error, so no failure
 * leaves process. The fields are written and read in the order flag, qtype, userid, info.
 */
package gnet;

import ares.logic.DataBetweenAuAnyAndGSHandler;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import org.apache.log4j.Logger;

/**
 * Data between the account server (through the delivery server) and this server: qtype says what
 * info (marshalled) holds; flag 2 marks what this server sends.
 */
public class DataBetweenAuAnyAndGS extends __DataBetweenAuAnyAndGS__
{
	public static final int PROTOCOL_TYPE = 501;
	private static final Logger logger = Logger.getLogger(DataBetweenAuAnyAndGS.class);

	protected void process()
	{
		try {
			// The handler receives this message object itself, so it reads all four fields
			// straight from it.
			if (!new xdb.Procedure() { protected boolean process() throws Exception { return DataBetweenAuAnyAndGSHandler.startHandle(DataBetweenAuAnyAndGS.this); } }.call())
				logger.warn("DataBetweenAuAnyAndGS: no handler for qtype " + qtype);
		} catch (Exception e) {
			logger.error("DataBetweenAuAnyAndGS: qtype " + qtype, e);
		}
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public int flag;
	public int qtype;
	public int userid;
	public Octets info;

	public DataBetweenAuAnyAndGS()
	{
		info = new Octets();
	}

	public DataBetweenAuAnyAndGS(int _flag_, int _qtype_, int _userid_, Octets _info_)
	{
		flag = _flag_;
		qtype = _qtype_;
		userid = _userid_;
		info = _info_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	/**
	 * Wire order: flag, qtype, userid, info. unmarshal reads them back in this order.
	 */
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(flag);
		_os_.marshal(qtype);
		_os_.marshal(userid);
		_os_.marshal(info);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		flag = _os_.unmarshal_int();
		qtype = _os_.unmarshal_int();
		userid = _os_.unmarshal_int();
		info = _os_.unmarshal_Octets();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof DataBetweenAuAnyAndGS) {
			DataBetweenAuAnyAndGS _o_ = (DataBetweenAuAnyAndGS)_o1_;
			if (flag != _o_.flag) return false;
			if (qtype != _o_.qtype) return false;
			if (userid != _o_.userid) return false;
			if (!info.equals(_o_.info)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += flag;
		_h_ += qtype;
		_h_ += userid;
		_h_ += info.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(flag).append(",");
		_sb_.append(qtype).append(",");
		_sb_.append(userid).append(",");
		_sb_.append("B").append(info.size()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
