/*
 * Receives customer-service platform commands as XML strings and dispatches each one by the root
 * element's `cmd_data` attribute to a handler registered in `init`. `init` must run before
 * `parseAndHandleXmlRequest`; until then every lookup fails and null is returned. A single
 * `DocumentBuilderFactory`, set up to skip external entities, external DTDs and XInclude, serves
 * all requests. The handler's string is the reply, and null covers both an unknown command and any
 * exception.
 */
package ares.logic.mbean;

import ares.logic.mbean.beans.AddForbidLogin;
import ares.logic.mbean.beans.AddForbidTalk;
import ares.logic.mbean.beans.AuditingDelay;
import ares.logic.mbean.beans.AuditingRebut;
import ares.logic.mbean.beans.AuditingSucc;
import ares.logic.mbean.beans.BatchAddForbidTalk;
import ares.logic.mbean.beans.BatchDelForbidTalk;
import ares.logic.mbean.beans.Bull;
import ares.logic.mbean.beans.ChangeFactionName;
import ares.logic.mbean.beans.ChangeRoleName;
import ares.logic.mbean.beans.ConfirmBill;
import ares.logic.mbean.beans.DelForbidLogin;
import ares.logic.mbean.beans.DelForbidTalk;
import ares.logic.mbean.beans.DelItem;
import ares.logic.mbean.beans.DelMoney;
import ares.logic.mbean.beans.FactionInfo;
import ares.logic.mbean.beans.FactionNotice;
import ares.logic.mbean.beans.ForBidRole;
import ares.logic.mbean.beans.FullServiceMail;
import ares.logic.mbean.beans.GetAccID;
import ares.logic.mbean.beans.GetChannelChat;
import ares.logic.mbean.beans.GetChar;
import ares.logic.mbean.beans.GetCharID;
import ares.logic.mbean.beans.GetCreateRole;
import ares.logic.mbean.beans.GetEquipAndGemInfos;
import ares.logic.mbean.beans.GetForBidRole;
import ares.logic.mbean.beans.GetFreshCardInfo;
import ares.logic.mbean.beans.GetGaeaId;
import ares.logic.mbean.beans.GetGold;
import ares.logic.mbean.beans.GetMoney;
import ares.logic.mbean.beans.GetPetInfos;
import ares.logic.mbean.beans.GetReportInfo;
import ares.logic.mbean.beans.GetRoleForbidLogin;
import ares.logic.mbean.beans.GetRoleForbidTalk;
import ares.logic.mbean.beans.GetRoleInfosByPlatAndAccount;
import ares.logic.mbean.beans.GetRoleReportForbid;
import ares.logic.mbean.beans.GetSnStringInfo;
import ares.logic.mbean.beans.GetXiakeInfos;
import ares.logic.mbean.beans.Gm;
import ares.logic.mbean.beans.KickRole;
import ares.logic.mbean.beans.ReportForbidTalk;
import ares.logic.mbean.beans.SelectAllBill;
import ares.logic.mbean.beans.SelectBill;
import ares.logic.mbean.beans.SelectBillFromPlatformsn;
import ares.logic.mbean.beans.SetChannelChat;
import ares.logic.mbean.beans.SetCreateRole;
import ares.logic.mbean.beans.StartLink;
import ares.logic.mbean.beans.SystemMail;
import ares.logic.mbean.beans.UnForBidRole;
import ares.logic.mbean.beans.Xdbselect;

import com.goldhuman.service.mhsdinterfaces.LogInfo;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ClientSocketRequest {
	
	/**
	 * Built once at class load; each request takes a fresh `DocumentBuilder` from it, because
	 * builders are not required to be thread-safe.
	 */
	static DocumentBuilderFactory dbf = createDocumentBuilderFactory();
	/**
	 * Filled only by `init`; one handler instance is shared by every request with that command
	 * name, and a repeated key replaces the earlier entry.
	 */
	static Map<String,IRequestHandler> xmlNameToClassMap = new HashMap<String,IRequestHandler>();
	public static final RoleControlImpl ROLE_CONTROL_IMPL = new RoleControlImpl();
	public static final GameControlImpl GAME_CONTROL_IMPL = new GameControlImpl() ;
	public static final LogInfo loginfo = new LogInfo(0, "客服平台",
			"客服平台操作指令");

	// 禁止解析外部实体和外部DTD
	private static DocumentBuilderFactory createDocumentBuilderFactory() {
		// If the parser rejects any feature, the exception is printed and the remaining
		// `setFeature` calls in this block are skipped, but the XInclude and entity-expansion
		// settings below still apply.
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		try {
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		}
		factory.setXIncludeAware(false);
		// Entity references stay unexpanded in the DOM, on top of the external-entity features set
		// above.
		factory.setExpandEntityReferences(false);
		return factory;
	}

	/**
	 * Each key is the same string passed to its handler's constructor. Calling `init` again swaps
	 * in new handler instances under the same keys.
	 */
	public static void init(){
		xmlNameToClassMap.put("AddForbidTalk", new AddForbidTalk("AddForbidTalk"));
		xmlNameToClassMap.put("AddForbidLogin", new AddForbidLogin("AddForbidLogin"));
		xmlNameToClassMap.put("DelForbidTalk", new DelForbidTalk("DelForbidTalk"));
		xmlNameToClassMap.put("DelForbidLogin", new DelForbidLogin("DelForbidLogin"));
		xmlNameToClassMap.put("GetAccID", new GetAccID("GetAccID"));
		xmlNameToClassMap.put("GetCharID", new GetCharID("GetCharID"));
		xmlNameToClassMap.put("Bull", new Bull("Bull"));
		xmlNameToClassMap.put("GetGold", new GetGold("GetGold"));
		xmlNameToClassMap.put("GetMoney", new GetMoney("GetMoney"));
		xmlNameToClassMap.put("GetRoleForbidLogin", new GetRoleForbidLogin("GetRoleForbidLogin"));
		xmlNameToClassMap.put("GetRoleForbidTalk", new GetRoleForbidTalk("GetRoleForbidTalk"));
		xmlNameToClassMap.put("GetChar", new GetChar("GetChar"));
		xmlNameToClassMap.put("Xdbselect", new Xdbselect("Xdbselect"));
		xmlNameToClassMap.put("SelectBill", new SelectBill("SelectBill"));
		xmlNameToClassMap.put("SelectAllBill", new SelectAllBill("SelectAllBill"));
		xmlNameToClassMap.put("KickRole", new KickRole("KickRole"));
		xmlNameToClassMap.put("FactionInfo", new FactionInfo("FactionInfo"));
		xmlNameToClassMap.put("GetFreshCardInfo", new GetFreshCardInfo("GetFreshCardInfo"));
		xmlNameToClassMap.put("GetSnStringInfo", new GetSnStringInfo("GetSnStringInfo"));
		xmlNameToClassMap.put("StartLink", new StartLink("StartLink"));
		xmlNameToClassMap.put("Gm", new Gm("Gm"));
		xmlNameToClassMap.put("SystemMail", new SystemMail("SystemMail"));
		xmlNameToClassMap.put("FullServiceMail", new FullServiceMail("FullServiceMail"));
		xmlNameToClassMap.put("ConfirmBill", new ConfirmBill("ConfirmBill"));
		xmlNameToClassMap.put("SelectBillFromPlatformsn", new SelectBillFromPlatformsn("SelectBillFromPlatformsn"));
		xmlNameToClassMap.put("GetReportInfo", new GetReportInfo("GetReportInfo"));
		xmlNameToClassMap.put("ReportForbidTalk", new ReportForbidTalk("ReportForbidTalk"));
		xmlNameToClassMap.put("GetGaeaId", new GetGaeaId("GetGaeaId"));
		xmlNameToClassMap.put("GetRoleReportForbid", new GetRoleReportForbid("GetRoleReportForbid"));
		xmlNameToClassMap.put("AuditingDelay", new AuditingDelay("AuditingDelay"));
		xmlNameToClassMap.put("AuditingRebut", new AuditingRebut("AuditingRebut"));
		xmlNameToClassMap.put("AuditingSucc", new AuditingSucc("AuditingSucc"));
		xmlNameToClassMap.put("DelMoney", new DelMoney("DelMoney"));
		xmlNameToClassMap.put("DelItem", new DelItem("DelItem"));
		xmlNameToClassMap.put("BatchAddForbidTalk", new BatchAddForbidTalk("BatchAddForbidTalk"));
		xmlNameToClassMap.put("BatchDelForbidTalk", new BatchDelForbidTalk("BatchDelForbidTalk"));
		xmlNameToClassMap.put("GetRoleInfosByPlatAndAccount", new GetRoleInfosByPlatAndAccount("GetRoleInfosByPlatAndAccount"));
		xmlNameToClassMap.put("ForBidRole", new ForBidRole("ForBidRole"));
		xmlNameToClassMap.put("UnForBidRole", new UnForBidRole("UnForBidRole"));
		xmlNameToClassMap.put("GetForBidRole", new GetForBidRole("GetForBidRole"));
		xmlNameToClassMap.put("GetChannelChat", new GetChannelChat("GetChannelChat"));
		xmlNameToClassMap.put("GetCreateRole", new GetCreateRole("GetCreateRole"));
		xmlNameToClassMap.put("SetChannelChat", new SetChannelChat("SetChannelChat"));
		xmlNameToClassMap.put("SetCreateRole", new SetCreateRole("SetCreateRole"));
		xmlNameToClassMap.put("GetEquipAndGemInfos", new GetEquipAndGemInfos("GetEquipAndGemInfos"));
		xmlNameToClassMap.put("GetPetInfos", new GetPetInfos("GetPetInfos"));
		xmlNameToClassMap.put("GetXiakeInfos", new GetXiakeInfos("GetXiakeInfos"));
		xmlNameToClassMap.put("FactionNotice", new FactionNotice("FactionNotice"));
		xmlNameToClassMap.put("ChangeFactionName", new ChangeFactionName("ChangeFactionName"));
		xmlNameToClassMap.put("ChangeRoleName", new ChangeRoleName("ChangeRoleName"));
	}
	public static String parseAndHandleXmlRequest(String xmlString) {
		try{
			DocumentBuilder db = dbf.newDocumentBuilder();
			// The string is handed to the parser as UTF-8 bytes, which the parser reads correctly
			// when the XML declares UTF-8 or no encoding at all.
			byte[] bs = xmlString.getBytes("UTF-8");
			ByteArrayInputStream bais = new ByteArrayInputStream(bs);
			Document document = db.parse(bais);
			Element root = document.getDocumentElement();
			// An absent attribute or a name with no registered handler finds no entry, and the
			// request gets a null reply.
			String name = root.getAttribute("cmd_data");
			IRequestHandler handler = xmlNameToClassMap.get(name);
			if(handler == null) return null;
			// The handler gets the whole root element, so it reads its own parameters from the
			// XML.
			return handler.process(root);
		}catch(Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}
}
