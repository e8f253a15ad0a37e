/*
 * Receives one client protocol relayed by a link and runs it on this server. process first adds
 * linktime to the sending link's statistics. It then looks up the stub for ptype in the Onlines
 * coder, decodes pdata into a new instance and runs it with this Dispatch as its context. It also
 * carries over the connection, receiver and sender, so Onlines can later trace the protocol back
 * to linksid and userid. marshal and unmarshal must keep the same field order: linksid, userid,
 * ptype, pdata, linktime.
 */
package gnet.link;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import xio.Protocol;

/**
 * A client protocol passed on by a link: the client session linksid of the user userid sent the
 * protocol ptype, marshalled in pdata; linktime is when the link got it (ms). The inner protocol is
 * decoded with the client coder (Onlines.getCoder) and run with this as its context, so Onlines can
 * tell who sent it.
 */
public class Dispatch extends __Dispatch__
{
	public static final int PROTOCOL_TYPE = 65546;

	protected void process()
	{
		Onlines onlines = Onlines.getInstance();
		// getLink gives null for a connection Onlines does not hold; the statistics are then
		// skipped, but the protocol is still decoded and run.
		Link link = onlines.getLink(getConnection());
		if (null != link)
			link.getStatistics().exe(linktime);
		Protocol.Stub stub = onlines.getCoder().getStub(ptype);
		// An unknown ptype has no stub, so p stays null and the test below refuses it.
		Protocol p = null == stub ? null : stub.newInstance();
		// A client may not send what is not a client protocol, nor the link's own protocols.
		if (null == p || p.getClass().getPackage() == Dispatch.class.getPackage()) {
			Link.logger.warn("Dispatch: refused protocol type " + ptype + " from user " + userid);
			return;
		}
		// Bad pdata is logged and dropped. Catching Throwable keeps any decoding error or
		// exception from leaving process.
		try {
			p.unmarshal(OctetsStream.wrap(pdata));
		} catch (Throwable e) {
			Link.logger.error("Dispatch: cannot decode " + p.getClass().getName() + " from user " + userid, e);
			return;
		}
		// The context must be set before run: Onlines.find, findRoleid, kick, leave and
		// sendResponse read linksid and userid from it.
		p.setContext(this);
		p.setConnection(getConnection());
		p.setReceiver(getReceiver());
		p.setSender(getSender());
		p.run();
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public int linksid;
	public int userid;
	public int ptype;
	public Octets pdata;
	public long linktime;

	public Dispatch()
	{
		// pdata must never be null, since equals, hashCode and toString dereference it; unmarshal
		// later replaces this empty value.
		pdata = new Octets();
	}

	public Dispatch(int _linksid_, int _userid_, int _ptype_, Octets _pdata_, long _linktime_)
	{
		linksid = _linksid_;
		userid = _userid_;
		ptype = _ptype_;
		pdata = _pdata_;
		linktime = _linktime_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(linksid);
		_os_.marshal(userid);
		_os_.marshal(ptype);
		_os_.marshal(pdata);
		_os_.marshal(linktime);
		return _os_;
	}

	/**
	 * Fields are read back in exactly the order marshal writes them.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		linksid = _os_.unmarshal_int();
		userid = _os_.unmarshal_int();
		ptype = _os_.unmarshal_int();
		pdata = _os_.unmarshal_Octets();
		linktime = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof Dispatch) {
			Dispatch _o_ = (Dispatch)_o1_;
			if (linksid != _o_.linksid) return false;
			if (userid != _o_.userid) return false;
			if (ptype != _o_.ptype) return false;
			if (!pdata.equals(_o_.pdata)) return false;
			if (linktime != _o_.linktime) return false;
			return true;
		}
		return false;
	}

	/**
	 * The hash is the sum of the fields. linktime is narrowed to its low 32 bits, so objects that
	 * are equal still hash alike.
	 */
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += linksid;
		_h_ += userid;
		_h_ += ptype;
		_h_ += pdata.hashCode();
		_h_ += (int)linktime;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(linksid).append(",");
		_sb_.append(userid).append(",");
		_sb_.append(ptype).append(",");
		// Only pdata's size is printed, for example B12 for 12 bytes, never its content.
		_sb_.append("B").append(pdata.size()).append(",");
		_sb_.append(linktime).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
