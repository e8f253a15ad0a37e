/*
 * Handles a GM command that either switches the MsgLogger singleton on or off with one argument,
 * or passes a string to its setIp with the two arguments "ip" and a value, replying to the GM each
 * time.
 */
package ares.logic.gm;

import ares.logic.msg.checker.MsgLogger;

public class Cmd_msgloger extends GMCommand{

	@Override
	boolean exec(String[] args) {
		
		// Exactly "true" or "false" is accepted; any other single word gets the short hint and
		// returns false.
		if(args.length ==1){
			switch(args[0]){
			case "true":
				MsgLogger.getInstance().setOpen(true);
				sendToGM("msgloger open suc !");
				return true;
			case "false":
				MsgLogger.getInstance().setOpen(false);
				sendToGM("msgloger close suc !");
				return true;
				default:
				  sendToGM("//msgloger true/false");
				   return false;
			}
		}else if(args.length == 2){
			String type =args[0];
             String param =args[1];
			switch(type){
			case "ip":
				MsgLogger.getInstance().setIp(param);
				sendToGM("msgloger set ip suc :" +param);
				return true;
			default:
				sendToGM("//msgloger ip 192.168.1.1:6008");
				return false;
			}
		}else{
			// Zero or more than two arguments fall through to the full usage text and the final
			// false.
			sendToGM(usage());
		}
		return false;
	}

	@Override
	String usage() {
		return "//msgloger true/false   \r\n"
		      +"//msgloger ip 192.168.1.1:6008";
	}

}
