/*
 * HTTP handler for charge notices. It reads parameters from the query string or the body and
 * always answers status 200 with a JSON body carrying a code and msg. It checks in order that all
 * seven parameters exist, that the RSA signature over the concatenated fields matches, that the
 * numbers parse, and that the server id is this zone's. A valid request goes to the charge proc
 * along with the open output stream and JSON object. The handler blocks until that proc finishes,
 * and the exchange is closed in every case.
 */
package ares.logic.localhttp.action;

import ares.log.Logger;
import ares.logic.localhttp.proc.TmallNewChargeProc;
import ares.logic.localhttp.util.LocalHttpUtils;
import ares.logic.main.ConfigManager;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

public class TmallNewChargeHandler implements HttpHandler {
	public static Logger logger = Logger.getLogger(TmallNewChargeHandler.class);
	
	@Override
	public void handle(HttpExchange exchange) {
		try {
			Map<String,String> params = getParameters(exchange);			
			URI uri = exchange.getRequestURI();
			String path = uri.getPath();
			
			logger.info("localhttpserver url="+path+" params="+params);			
			//只回200，0表示响应体长度不定
			exchange.sendResponseHeaders(200, 0);
			OutputStream os = exchange.getResponseBody();
			JSONObject jobj = new JSONObject();
			// getParameters returns null when there is neither a query string nor a body.
			if(params == null){
				jobj.put("code", 6);
				jobj.put("msg", "params null");
				os.write(jobj.toString().getBytes());
				return;
			}
			
			String orderNo = params.get("orderNo");
			String roleid = params.get("roleId");
			String goodid = params.get("goodId");
			String goodnum = params.get("goodNum");
			String serverid = params.get("serverId");
			String money = params.get("money");
			String sign = params.get("sign"); 
			if(orderNo == null || roleid == null || goodid == null || goodnum == null ||
			   serverid == null ||  money == null || sign == null){
				jobj.put("code", "6");
				jobj.put("msg", "params null");
				os.write(jobj.toString().getBytes());
				return;
			}
			//拼接验签原串
			String signSource = goodid + goodnum +money + orderNo + roleid
					 + serverid;
			
			// The key is picked by serverid: values above 1000 use one key and all others use
			// another. If serverid is not numeric, the initial value stays.
			String publickey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDL6WueOZMISPFtjfmjqHsExKBUGMPZt+tLM7jNvb/CxviGB1Rjj7+G7F2xCykNvPI0D1gEbdNZk172+l4FDxybL0OZSzvbkIObvsoteZ4ecrjpD4nw8ueLQc07Xc5POn04mEQoEO2x4TuWnEgFn3zfGGQIumfSToc06KUqAoF6gQIDAQAB";
			try{
				if(Integer.parseInt(serverid) > 1000){					
					publickey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDL6WueOZMISPFtjfmjqHsExKBUGMPZt+tLM7jNvb/CxviGB1Rjj7+G7F2xCykNvPI0D1gEbdNZk172+l4FDxybL0OZSzvbkIObvsoteZ4ecrjpD4nw8ueLQc07Xc5POn04mEQoEO2x4TuWnEgFn3zfGGQIumfSToc06KUqAoF6gQIDAQAB";
				} else{
					publickey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCqZASXYyO72fN1GIFr3PNF1UFt7HXyFK6tY+R8mnwSDB3tasZrq+fiY4H1l+nLLzJdILdMrj3C/tz1SCMnIgliE2SYsWc49Lho4d22NOvQB8pPSCoDiYMhs7f5LX+3GmjfFUu3Td9CoBs0LWjh9xLL97rYC3pKWyZONy2KiNfBMQIDAQAB";
				} 
			}catch(Exception e){
				e.printStackTrace();
			}
			// The signed text is goodid, goodnum, money, orderNo, roleid, serverid joined in that
			// order with no separators; e.g. 3, 1, 6, A1, 42, 7 gives 316A1427.
			if(!LocalHttpUtils.doRSACheck(signSource, sign, publickey)){
				jobj.put("code", "4");
				jobj.put("msg", "sign error");
				os.write(jobj.toString().getBytes());
				
				return;
			}
			
			long roleId = -1;
			int goodId = -1;
			int goodNum = -1;
			int serverId = -1;
			// Parsing stops at the first bad value, leaving that field and all later ones at -1.
			// For example, a non-numeric goodNum leaves goodNum and serverId at -1, and the
			// request gets code 6.
			try{
				roleId = Long.parseLong(roleid);
				goodId = Integer.parseInt(goodid);
				goodNum = Integer.parseInt(goodnum);
				serverId = Integer.parseInt(serverid);
			}catch(Exception e){
				logger.error("TmallNewChargeHandler exception=",e);
			}
			if(roleId == -1 || goodId == -1 || goodNum == -1){
				jobj.put("code", "6");
				jobj.put("msg", "params error");
				os.write(jobj.toString().getBytes());
				
				return;
			}
			// Only requests for this server's zone id proceed; any other server id gets code 5.
			if(serverId != ConfigManager.getGsZoneId()){
				jobj.put("code", "5");
				jobj.put("msg", "serverId error");
				os.write(jobj.toString().getBytes());
				
				return;
			}
			TmallNewChargeProc proc = new TmallNewChargeProc(roleId,goodId,goodNum,orderNo,sign,os,jobj);
			// This pool thread blocks until the proc finishes. The proc gets the stream and JSON
			// object, so writing the success reply is up to it before finally closes the exchange.
			proc.submit().get();
		} catch (Exception e) {
			logger.info("TmallNewChargeHandler exception="+e);
		}finally{
			exchange.close();
		}
	}
	
	public Map<String,String> getParameters(HttpExchange exchange) throws Exception{
		String args = getQueryString(exchange);
		Map<String, String> result = new HashMap<String, String>();
		if(args == null){
			return null;
		}
		// Each pair is split at its first =, so a value may itself contain =. Pieces with no = are
		// dropped, later duplicate keys overwrite earlier ones, and values are not URL-decoded.
		String[] kvs = args.split("&");
		for(String kv : kvs){
            int index = kv.indexOf('=');
            
            if(-1 != index) {
                String key = kv.substring(0, index);
                String value = kv.substring(index + 1);
                result.put(key, value);
            } 			
		}
		return result;
	}
	
	public String getQueryString(HttpExchange exchange) throws IOException {
		// GET always uses the URI query; other methods use the body, falling back to the query
		// when the body is empty.
		if(0 == exchange.getRequestMethod().compareToIgnoreCase("GET")) {
			return exchange.getRequestURI().getQuery();
		}
		String requestBodyString = getRequestBodyString(exchange);
		if(0 == requestBodyString.length()) {
			return exchange.getRequestURI().getQuery();
		}
		return requestBodyString;
	}
	public String getRequestBodyString(HttpExchange exchange) throws IOException {
		
        // Lines are appended without their line breaks, so a multi-line body becomes one string.
        BufferedReader bufferreader = new BufferedReader(new InputStreamReader(exchange.getRequestBody(), "UTF-8"));
        StringBuilder resultDataBuilder = new StringBuilder();
        while(true) {
            String line = bufferreader.readLine();
            if(null == line) {
                break;
            }
            resultDataBuilder.append(line);
        }
        return resultDataBuilder.toString();
           
    }
}
