/*
 * Handles a protocol message of type 70 that carries a message-type code and a byte payload.
 * process decodes the payload according to that code: for LIVE_CHAT_MSG it unmarshals a
 * LiveChatMsgBean and passes it to the handler chosen by LiveApnsFactory. On the wire the message
 * is an int followed by the payload octets.
 */
package ares;

import ares.logic.msg.apns.live.ILiveImpl;
import ares.logic.msg.apns.live.LiveApnsFactory;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import xdb.Procedure;

public class ApnsToServer extends __ApnsToServer__ {

    @Override
    protected void process() {
        // The handling is wrapped in an xdb Procedure and handed to submit; the inner code reads
        // the outer instance's msgtype and msgoctets.
        new Procedure() {
            protected boolean process() throws Exception {
                switch (msgtype) {
                    case MsgType.LIVE_CHAT_MSG: {
                        LiveChatMsgBean liveChatMsgBean = new LiveChatMsgBean();
                        liveChatMsgBean.unmarshal(new OctetsStream(ApnsToServer.this.msgoctets));

                        // When the factory returns null, the message gets no further handling.
                        ILiveImpl handler = LiveApnsFactory.getInstance().getApnsLiveHandler(liveChatMsgBean);
                        if (null != handler) {
                            handler.handle();
                        }
                    }
                    break;
                    // Any other code, including PHONE_BIND and SERVER_PHONE_MSG, is only logged;
                    // the procedure returns true in every case.
                    default:
                        xdb.Trace.info("sendAonsMsg is not exist msgtype! msgtype:" + msgtype);
                }
                return true;
            }
        }.submit();
    }

    public static final int PROTOCOL_TYPE = 70;

    public int getType() {
        return PROTOCOL_TYPE;
    }

    public int msgtype;
    public Octets msgoctets;

    public ApnsToServer() {
        msgoctets = new Octets();
    }

    public ApnsToServer(int _msgtype_, Octets _msgoctets_) {
        msgtype = _msgtype_;
        msgoctets = _msgoctets_;
    }

    public final boolean _validator_() {
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) throw new VerifyError("validator failed");
        _os_.marshal(msgtype);
        _os_.marshal(msgoctets);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        msgtype = _os_.unmarshal_int();
        msgoctets = _os_.unmarshal_Octets();
        // Validation runs after reading here but before writing in marshal; it accepts every
        // value.
        if (!_validator_()) throw new VerifyError("validator failed");
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof ApnsToServer) {
            ApnsToServer _o_ = (ApnsToServer) _o1_;
            if (msgtype != _o_.msgtype) return false;
            if (!msgoctets.equals(_o_.msgoctets)) return false;
            return true;
        }
        return false;
    }

    public int hashCode() {
        int _h_ = 0;
        _h_ += msgtype;
        _h_ += msgoctets.hashCode();
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(msgtype).append(",");
        // The payload is shown only by its size: msgtype 3 with 10 payload bytes gives (3,B10,).
        _sb_.append("B").append(msgoctets.size()).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
